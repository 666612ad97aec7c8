/*
 * Checks the editor screen's own controls: typing into et1 fills the two previews, the colour,
 * speed, size, blink, stop and settings controls change the previews and the values stored through
 * sp, bt1 saves the text into a ten-slot history and starts the sign with its options as extras,
 * and the screen's state survives a stop and a recreate. Every test starts from a fresh editor
 * built by Screens.editor and drives it only through enabled views with Screens.click, so a
 * control left disabled fails the test instead of being clicked.
 */
package nuri.led.test01;

import static nuri.led.test01.Screens.chooseSpeed;
import static nuri.led.test01.Screens.click;
import static nuri.led.test01.Screens.color;
import static nuri.led.test01.Screens.editor;
import static nuri.led.test01.Screens.firstChild;
import static nuri.led.test01.Screens.sp;
import static nuri.led.test01.Screens.string;
import static nuri.led.test01.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import com.google.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

	/**
	 * Reads only the latest toast; tests reset the toasts where an older identical toast would
	 * otherwise still match.
	 */
	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void typingPreviewsTheTextAndStartsItsScroll() {
		FirstActivity editor = editor().get();

		editor.et1.setText("HELLO");

		assertEquals("HELLO", editor.ptv.getText().toString());
		assertEquals("HELLO", editor.ptv2.getText().toString());
		// HELLO has five letters, which gives the still preview ptv2 a base size of 63 sp times
		// pontMultiply; ptv scrolls with an5, lasting 7200 ms at the default speed, while ptv2
		// runs alpoff2.
		assertEquals(sp(63 * editor.pontMultiply), editor.ptv2.getTextSize(), 0.01f);
		assertSame(editor.an5, editor.ptv.getAnimation());
		assertEquals(7200, editor.an5.getDuration());
		assertSame(editor.alpoff2, editor.ptv2.getAnimation());
	}

	@Test
	public void previewSizeAndScrollFollowTheTextLength() {
		FirstActivity editor = editor().get();
		// The length picks both the still size and the scroll: 0 or 1 letter gives 110 and an1, 2
		// gives 100 and an2, 3 gives 90 and an3, 4 gives 75 and an4, and 30 letters give 63 and
		// an30; the empty text behaves like one letter.
		String[] texts = { "", "A", "AB", "ABC", "ABCD", "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234" };
		int[] sizes = { 110, 110, 100, 90, 75, 63 };
		Animation[] scrolls = { editor.an1, editor.an1, editor.an2, editor.an3,
				editor.an4, editor.an30 };
		for (int k = 0; k < texts.length; k++) {
			editor.et1.setText(texts[k]);
			assertEquals(texts[k], sp(sizes[k] * editor.pontMultiply), editor.ptv2.getTextSize(), 0.01f);
			assertSame(texts[k], scrolls[k], editor.ptv.getAnimation());
		}
	}

	@Test
	public void startSavesTheTextAndOpensTheSignWithItsOptions() {
		FirstActivity editor = editor().get();
		editor.et1.setText("HI");
		click(editor.bt3);
		click(editor.bt1);

		// The extras show the defaults next to the chosen Red (cl_key 1): sound row 6, textsize
		// 1.0 with textcount 5, spd_key "1", blink and stop off, rgb 0.
		Intent sign = shadowOf(editor).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), sign.getComponent().getClassName());
		assertEquals("HI", sign.getStringExtra("key1"));
		assertEquals(1, sign.getIntExtra("cl_key", -1));
		assertFalse(sign.getBooleanExtra("tbb_key", true));
		assertFalse(sign.getBooleanExtra("stopb_key", true));
		assertEquals(0, sign.getIntExtra("rgb_key", -1));
		assertEquals(6, sign.getIntExtra("useSound1_key", -1));
		assertEquals(1.0f, sign.getFloatExtra("textsize_key", 0), 0);
		assertEquals(5, sign.getIntExtra("textcount_key", -1));
		assertEquals("1", sign.getStringExtra("spd_key"));
		SharedPreferences saved = editor.sp;
		assertEquals("HI", saved.getString("et_key", null));
		// The new text goes to his_key_0 and untouched slots read none; colour keys count from 1,
		// so 1_color_h_key holds slot 0's colour code, 1 for Red.
		assertEquals("HI", saved.getString("his_key_0", null));
		assertEquals("none", saved.getString("his_key_1", null));
		assertEquals(1, saved.getInt("1_color_h_key", -1));
		assertEquals(1, saved.getInt("cll_key", -1));
	}

	@Test
	public void aNewTextShiftsTheHistoryAndTheSameTextRefreshesSlotOne() {
		FirstActivity editor = editor().get();
		// The empty text is started in Red (code 1), then B in Green (code 3), so B takes slot 0
		// and the empty text shifts to slot 1 with its colour.
		editor.et1.setText("");
		click(editor.bt3);
		click(editor.bt1);
		editor.et1.setText("B");
		click(editor.bt5);
		click(editor.bt1);
		SharedPreferences saved = editor.sp;
		assertEquals("B", saved.getString("his_key_0", null));
		assertEquals("", saved.getString("his_key_1", null));
		assertEquals(3, saved.getInt("1_color_h_key", -1));
		assertEquals(1, saved.getInt("2_color_h_key", -1));

		// Starting B again, now in Yellow, shifts nothing: slot 0 keeps B with its colour code
		// refreshed to 2, and slot 2 stays none.
		click(editor.bt4);
		click(editor.bt1);

		assertEquals("B", saved.getString("his_key_0", null));
		assertEquals("", saved.getString("his_key_1", null));
		assertEquals("none", saved.getString("his_key_2", null));
		assertEquals(2, saved.getInt("1_color_h_key", -1));
		assertEquals(1, saved.getInt("2_color_h_key", -1));
	}

	@Test
	public void speedDialogLabelsSavesAndRetimesTheScroll() {
		FirstActivity editor = editor().get();
		click(editor.bt2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(string(R.string.title2), shadowOf(dialog).getTitle());
		// Rows run from 0, Worm, to 3, Fast.
		assertEquals("Fast", shadowOf(dialog).getItems()[3]);

		shadowOf(dialog).clickOnItem(3);

		assertFalse(dialog.isShowing());
		assertEquals(3, editor.sp.getInt("sel1_key", -1));
		assertEquals("Text Speed = Fast", toast());
		// Fast times the one-letter scroll at 1500 ms and the thirty-letter one at 4400 ms; Worm
		// below gives 10000 and 18600, so every scroll is retimed, not only the one showing.
		assertEquals(1500, editor.an1.getDuration());
		assertEquals(4400, editor.an30.getDuration());

		chooseSpeed(editor, 0);

		assertEquals(0, editor.sp.getInt("sel1_key", -1));
		assertEquals("Text Speed = Worm", toast());
		assertEquals(10000, editor.an1.getDuration());
		assertEquals(18600, editor.an30.getDuration());
	}

	@Test
	public void aNarrowScreenShowsTheShortSpeedLabels() {
		// The default qualifiers give a narrow screen, on which bt2 shows the _480 labels.
		FirstActivity editor = editor().get();
		chooseSpeed(editor, 2);
		assertEquals(string(R.string.speed_normal_480), editor.bt2.getText().toString());
		chooseSpeed(editor, 0);
		assertEquals(string(R.string.speed_llow_480), editor.bt2.getText().toString());
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp")
	public void aWideScreenShowsTheFullSpeedLabels() {
		// At 800 dp wide bt2 shows the full labels; before any choice it reads the default low
		// speed.
		FirstActivity editor = editor().get();
		assertEquals(string(R.string.speed_low), editor.bt2.getText().toString());
		chooseSpeed(editor, 3);
		assertEquals(string(R.string.speed_fast), editor.bt2.getText().toString());
	}

	@Test
	public void colourButtonsColourTheVisiblePreview() {
		FirstActivity editor = editor().get();
		editor.et1.setText("LED");

		click(editor.bt3);
		assertEquals(color(R.color.Red), editor.ptv.getCurrentTextColor());
		assertEquals(1, editor.sp.getInt("cll_key", -1));
		// A colour button writes its code to cll_key and to the cl_key extra of i, and resets
		// rgb2_key to 0.
		assertEquals(0, editor.sp.getInt("rgb2_key", -1));
		assertEquals(1, editor.i.getIntExtra("cl_key", -1));
		assertEquals("Text Color = Red", toast());

		click(editor.bt5);
		assertEquals(color(R.color.Green), editor.ptv.getCurrentTextColor());
		assertEquals(3, editor.sp.getInt("cll_key", -1));
		assertEquals("Text Color = Green", toast());

		// With settings on and the text stopped, the colour goes to the still preview ptv2 while
		// ptv keeps the Green it had.
		click(editor.set);
		click(editor.stop);
		click(editor.bt4);
		assertEquals(color(R.color.Yellow), editor.ptv2.getCurrentTextColor());
		assertEquals(color(R.color.Green), editor.ptv.getCurrentTextColor());
		assertEquals(2, editor.i.getIntExtra("cl_key", -1));
		assertEquals("Text Color = Yellow", toast());
	}

	@Test
	public void touchingTheColourBoxTakesThatPixelsColour() {
		FirstActivity editor = editor().get();
		// The colour box is only enabled while settings are on.
		click(editor.set);
		View box = firstChild(editor, R.id.colorBoxLayout);
		View screen = editor.getWindow().getDecorView();
		// The box's touch takes the colour of a drawn pixel, so the whole window is drawn once
		// first.
		screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
		int yellow = color(R.color.Yellow);

		// At (300, 20) a full touch gives Yellow, and rgb_key stays unset, still reading the
		// default -1.
		touch(box, MotionEvent.ACTION_DOWN, 300, 20);
		touch(box, MotionEvent.ACTION_UP, 300, 20);
		assertEquals(yellow, editor.ptv.getCurrentTextColor());
		assertEquals(-1, editor.sp.getInt("rgb_key", -1));

		// At (20, 20) the down event already colours both previews, but nothing is stored until
		// the finger goes up.
		touch(box, MotionEvent.ACTION_DOWN, 20, 20);
		int picked = 0xFF3366FF;
		assertEquals(picked, editor.ptv.getCurrentTextColor());
		assertEquals(picked, editor.ptv2.getCurrentTextColor());
		assertEquals(-1, editor.sp.getInt("rgb_key", -1));

		touch(box, MotionEvent.ACTION_UP, 20, 20);
		// On up the picked colour is stored as both rgb_key and rgb2_key, and cll_key drops to 0,
		// so no button colour stays selected.
		assertEquals(picked, editor.sp.getInt("rgb_key", 0));
		assertEquals(picked, editor.sp.getInt("rgb2_key", 0));
		assertEquals(0, editor.sp.getInt("cll_key", -1));
	}

	@Test
	public void sizeButtonsResizeTheStoppedPreview() {
		FirstActivity editor = editor().get();
		editor.et1.setText("AB");
		click(editor.set);

		click(editor.up);
		// Each press moves textsize by 0.05 and textcount by one from 1.0 and 5: one up gives 1.05
		// and 6, two downs then give 0.95 and 4, and ptv2 is AB's base of 100 sp times
		// pontMultiply times textsize.
		assertEquals(1.05f, editor.sp.getFloat("textsize_key", 0), 1e-4f);
		assertEquals(6, editor.sp.getInt("textcount_key", -1));
		assertEquals(sp(100 * editor.pontMultiply * 1.05f), editor.ptv2.getTextSize(), 0.01f);

		click(editor.down);
		click(editor.down);
		assertEquals(0.95f, editor.sp.getFloat("textsize_key", 0), 1e-4f);
		assertEquals(4, editor.sp.getInt("textcount_key", -1));
		assertEquals(sp(100 * editor.pontMultiply * 0.95f), editor.ptv2.getTextSize(), 0.01f);
	}

	@Test
	public void sizeStopsTenStepsApartAndSaysSoAtBothEnds() {
		FirstActivity editor = editor().get();
		click(editor.set);
		for (int k = 0; k < 5; k++)
			click(editor.up);
		// Five ups from 1.0 reach the top, 1.25, at textcount 10; the range 0.75 to 1.25 is ten
		// steps.
		assertEquals(1.25f, editor.textsize, 1e-4f);
		// Cleared so the next check sees only the limit message.
		ShadowToast.reset();

		// Past the top the size stays at 1.25, the maxsize toast shows and textcount records 11.
		click(editor.up);
		assertEquals(string(R.string.maxsize), toast());
		assertEquals(1.25f, editor.textsize, 1e-4f);
		assertEquals(11, editor.sp.getInt("textcount_key", -1));

		click(editor.down);
		assertEquals(1.20f, editor.textsize, 1e-4f);
		for (int k = 0; k < 9; k++)
			click(editor.down);
		// Ten downs from 1.25 reach 0.75; one more keeps 0.75, shows Min Size and records
		// textcount -1.
		assertEquals(0.75f, editor.textsize, 1e-4f);
		click(editor.down);
		assertEquals("Min Size", toast());
		assertEquals(0.75f, editor.textsize, 1e-4f);
		assertEquals(-1, editor.sp.getInt("textcount_key", 0));

		// The first up after the bottom lands one step inside: 0.80 with textcount 1.
		click(editor.up);
		assertEquals(0.80f, editor.textsize, 1e-4f);
		assertEquals(1, editor.sp.getInt("textcount_key", -1));
	}

	@Test
	public void blinkToggleSwitchesBetweenTheBlinkAndScrollFamilies() {
		FirstActivity editor = editor().get();
		editor.et1.setText("HELLO");
		click(editor.set);

		// Blink on swaps the ptv scroll for the blink animation of the same length, llight5 for
		// five letters; off brings back an5.
		click(editor.tb);
		assertTrue(editor.sp.getBoolean("tbb_key", false));
		assertEquals("Light = On", toast());
		assertSame(editor.llight5, editor.ptv.getAnimation());

		click(editor.tb);
		assertFalse(editor.sp.getBoolean("tbb_key", true));
		assertEquals("Light = Off", toast());
		assertSame(editor.an5, editor.ptv.getAnimation());
	}

	@Test
	public void everySpeedBlinksWithItsOwnFamilyAndSaysSo() {
		FirstActivity editor = editor().get();
		editor.et1.setText("HEY");
		click(editor.set);
		// HEY has three letters; each speed 0 to 3 has its own three-letter blink animation, from
		// lllight3 to flight3.
		Animation[] families = { editor.lllight3, editor.llight3, editor.light3,
				editor.flight3 };
		for (int speed = 0; speed < 4; speed++) {
			chooseSpeed(editor, speed);
			// Reset so each speed's toast is checked on its own.
			ShadowToast.reset();
			click(editor.tb);
			assertEquals("speed " + speed, "Light = On", toast());
			assertSame("speed " + speed, families[speed], editor.ptv.getAnimation());
			// Blink goes off again so the next speed starts from the scroll.
			click(editor.tb);
		}
	}

	@Test
	public void stopShowsTheStillPreviewAndMoveScrollsAgain() {
		FirstActivity editor = editor().get();
		editor.et1.setText("HI");
		click(editor.bt3);
		click(editor.set);

		// Stop disables bt2 and turns its text black, so the speed cannot be picked while stopped;
		// ptv2 shows the Red still text through alpon2 and ptv runs alpoff2.
		click(editor.stop);
		assertTrue(editor.sp.getBoolean("stopb_key", false));
		assertFalse(editor.bt2.isEnabled());
		assertEquals(color(R.color.black), editor.bt2.getCurrentTextColor());
		assertSame(editor.alpon2, editor.ptv2.getAnimation());
		assertSame(editor.alpoff2, editor.ptv.getAnimation());
		assertEquals(color(R.color.Red), editor.ptv2.getCurrentTextColor());
		assertEquals("Text Stop", toast());

		// Move undoes all of that and restarts the two-letter scroll an2 on ptv.
		click(editor.stop);
		assertFalse(editor.sp.getBoolean("stopb_key", true));
		assertTrue(editor.bt2.isEnabled());
		assertEquals(color(R.color.white), editor.bt2.getCurrentTextColor());
		assertSame(editor.an2, editor.ptv.getAnimation());
		assertSame(editor.alpoff2, editor.ptv2.getAnimation());
		assertEquals("Text Move", toast());
	}

	@Test
	public void settingsToggleLocksAndUnlocksTheControls() {
		FirstActivity editor = editor().get();
		View box = firstChild(editor, R.id.colorBoxLayout);
		// These controls start disabled and follow the settings toggle together; the toggle also
		// animates tb with seton or setoff.
		View[] locked = { box, editor.stop, editor.tb, editor.up, editor.down };
		for (View view : locked)
			assertFalse(view.isEnabled());

		click(editor.set);
		for (View view : locked)
			assertTrue(view.isEnabled());
		assertTrue(editor.sp.getBoolean("setb_key", false));
		assertSame(editor.seton, editor.tb.getAnimation());

		click(editor.set);
		for (View view : locked)
			assertFalse(view.isEnabled());
		assertFalse(editor.sp.getBoolean("setb_key", true));
		assertSame(editor.setoff, editor.tb.getAnimation());
	}

	@Test
	public void theEditorComesBackAsItWasLeft() {
		// The state left behind: settings on, Fast, Green, one size step up, blink on and stop on.
		ActivityController<FirstActivity> first = editor();
		FirstActivity editor = first.get();
		editor.et1.setText("KEEP");
		click(editor.set);
		chooseSpeed(editor, 3);
		click(editor.bt5);
		click(editor.up);
		click(editor.tb);
		click(editor.stop);
		// Stopping the activity writes et_key and sel1_key.
		first.pause().stop();
		assertEquals("KEEP", editor.sp.getString("et_key", null));
		assertEquals(3, editor.sp.getInt("sel1_key", -1));
		// A restart keeps the typed text in et1.
		first.restart().start().resume();
		assertEquals("KEEP", editor.et1.getText().toString());

		// recreate builds a new FirstActivity, so the checks below read again, not editor.
		first.recreate();
		FirstActivity again = first.get();

		assertEquals("KEEP", again.et1.getText().toString());
		// KEEP has four letters, base 75 sp, times the saved 1.05.
		assertEquals(sp(75 * again.pontMultiply * 1.05f), again.ptv2.getTextSize(), 0.01f);
		assertTrue(again.tb.isChecked());
		assertTrue(again.stop.isChecked());
		assertTrue(again.set.isChecked());
		assertEquals(color(R.color.Green), again.ptv.getCurrentTextColor());
		assertEquals(string(R.string.speed_fast_480), again.bt2.getText().toString());
		// Stop and blink together give ptv2 the alponoff animation.
		assertSame(again.alponoff, again.ptv2.getAnimation());
	}

	@Test
	public void theAdBannerLoadsWhileTheEditorIsInFront() {
		ActivityController<FirstActivity> controller = editor();
		// The banner is the first child of adLayout.
		AdView banner = (AdView) firstChild(controller.get(), R.id.adLayout);
		// The banner reads Ad while loaded and an empty text once paused or stopped; start after a
		// restart loads it again before resume.
		assertEquals("Ad", banner.getText().toString());

		controller.pause();
		assertEquals("", banner.getText().toString());
		controller.resume();
		assertEquals("Ad", banner.getText().toString());
		controller.pause().stop();
		assertEquals("", banner.getText().toString());
		controller.restart().start();
		assertEquals("Ad", banner.getText().toString());
		controller.resume().pause().stop().destroy();
		// Destroy leaves the banner GONE.
		assertEquals(View.GONE, banner.getVisibility());
	}
}
