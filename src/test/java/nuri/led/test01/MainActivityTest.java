/*
 * Checks the sign screen that bt1 opens, always built from the intent the editor really sent, so
 * each test sets options on the editor and then reads the sign. Every call to Screens.sign presses
 * bt1 again and builds a new sign, which is why tests fetch sign anew after changing an option.
 * typed gives a fresh editor holding a text; chooseSound picks a row of the sound dialog.
 */
package nuri.led.test01;

import static nuri.led.test01.Screens.chooseSpeed;
import static nuri.led.test01.Screens.click;
import static nuri.led.test01.Screens.color;
import static nuri.led.test01.Screens.editor;
import static nuri.led.test01.Screens.firstChild;
import static nuri.led.test01.Screens.menu;
import static nuri.led.test01.Screens.sign;
import static nuri.led.test01.Screens.sp;
import static nuri.led.test01.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static FirstActivity typed(String text) {
		FirstActivity editor = editor().get();
		editor.et1.setText(text);
		return editor;
	}

	private static void chooseSound(FirstActivity editor, int row) {
		// Menu id 1 is the sound dialog: row 0 None, 2 Car Alarm, 6 TTS.
		shadowOf(menu(editor, 1)).clickOnItem(row);
	}

	@Test
	public void theSignShowsTheTextInItsColourSizeAndScroll() {
		FirstActivity editor = typed("HELLO");
		click(editor.bt5);
		MainActivity sign = sign(editor).get();

		assertEquals("HELLO", sign.tv.getText().toString());
		assertEquals("HELLO", sign.tv2.getText().toString());
		assertEquals(color(R.color.Green), sign.tv.getCurrentTextColor());
		// Five letters give the sign's still view 120 sp times pontMultiply.
		assertEquals(sp(120 * sign.pontMultiply), sign.tv2.getTextSize(), 0.01f);
		assertSame(sign.an5, sign.tv.getAnimation());
		assertEquals(7200, sign.an5.getDuration());
		assertSame(sign.alpoff2, sign.tv2.getAnimation());
	}

	@Test
	public void eachColourChoiceReachesTheSign() {
		// bt3, bt4 and bt5 give Red, Yellow and Green; each uses a fresh editor so one choice
		// cannot carry over.
		int[] buttons = { R.id.bt3, R.id.bt4, R.id.bt5 };
		int[] colours = { R.color.Red, R.color.Yellow, R.color.Green };
		for (int k = 0; k < 3; k++) {
			FirstActivity editor = typed("RGB");
			click(editor.findViewById(buttons[k]));
			assertEquals(color(colours[k]), sign(editor).get().tv2.getCurrentTextColor());
		}

		FirstActivity editor = typed("RGB");
		click(editor.set);
		View box = firstChild(editor, R.id.colorBoxLayout);
		// Only the box is drawn here, then touched at (5, 5); the sign takes the picked colour on
		// both views.
		box.draw(new Canvas(Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888)));
		touch(box, MotionEvent.ACTION_DOWN, 5, 5);
		touch(box, MotionEvent.ACTION_UP, 5, 5);
		MainActivity sign = sign(editor).get();
		assertEquals(0xFF3366FF, sign.tv.getCurrentTextColor());
		assertEquals(0xFF3366FF, sign.tv2.getCurrentTextColor());
	}

	@Test
	public void eachSpeedTimesTheScrollByLength() {
		// Per speed 0 to 3, the one-letter and thirty-letter scroll times in ms; GO has two
		// letters, so tv runs an2.
		long[][] firstAndLast = { { 10000, 18600 }, { 6000, 14600 }, { 3000, 5900 }, { 1500, 4400 } };
		for (int speed = 0; speed < 4; speed++) {
			FirstActivity editor = typed("GO");
			chooseSpeed(editor, speed);
			MainActivity sign = sign(editor).get();
			assertEquals("speed " + speed, firstAndLast[speed][0], sign.an1.getDuration());
			assertEquals("speed " + speed, firstAndLast[speed][1], sign.an30.getDuration());
			assertSame("speed " + speed, sign.an2, sign.tv.getAnimation());
		}
	}

	@Test
	public void theTextLengthPicksTheScrollAndTheStillSize() {
		String thirty = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234";
		String[] texts = { "", "A", thirty, thirty + "5" };
		// Empty and one letter give 200 and an1, thirty letters 120 and an30; a thirty-first
		// letter keeps 120 but leaves tv with no animation.
		int[] sizes = { 200, 200, 120, 120 };
		for (int k = 0; k < texts.length; k++) {
			MainActivity sign = sign(typed(texts[k])).get();
			Object[] scrolls = { sign.an1, sign.an1, sign.an30, null };
			assertEquals(texts[k], texts[k], sign.tv.getText().toString());
			assertSame(texts[k], scrolls[k], sign.tv.getAnimation());
			assertEquals(texts[k], sp(sizes[k] * sign.pontMultiply), sign.tv2.getTextSize(), 0.01f);
		}
	}

	@Test
	public void blinkAndStopPickTheirAnimations() {
		FirstActivity editor = typed("WAVE");
		click(editor.set);
		chooseSpeed(editor, 2);
		click(editor.tb);
		MainActivity sign = sign(editor).get();
		// WAVE, four letters at speed 2 with blink on, blinks with light4.
		assertSame(sign.light4, sign.tv.getAnimation());

		// Adding stop shows tv2 with alponoff; turning blink off again gives alpon2.
		click(editor.stop);
		sign = sign(editor).get();
		assertSame(sign.alponoff, sign.tv2.getAnimation());
		assertSame(sign.alpoff2, sign.tv.getAnimation());

		click(editor.tb);
		sign = sign(editor).get();
		assertSame(sign.alpon2, sign.tv2.getAnimation());
	}

	@Test
	public void theSoundButtonPlaysWhileHeldOrSpeaks() {
		FirstActivity editor = typed("HONK");
		chooseSound(editor, 2);
		MainActivity sign = sign(editor).get();
		assertEquals(View.VISIBLE, sign.soundBt.getVisibility());
		touch(sign.soundBt, MotionEvent.ACTION_DOWN, 5, 5);
		// The press plays car on the sign, not the car1 the sound dialog played.
		assertTrue(shadowOf(sign.sPool).wasResourcePlayed(R.raw.car));
		touch(sign.soundBt, MotionEvent.ACTION_UP, 5, 5);

		chooseSound(editor, 6);
		sign = sign(editor).get();
		// With TTS the press speaks the sign's text.
		touch(sign.soundBt, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals("HONK", shadowOf(sign.talker).getLastSpokenText());

		chooseSound(editor, 0);
		sign = sign(editor).get();
		// None hides the button but keeps its space: INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, sign.soundBt.getVisibility());
	}

	@Test
	public void exitGridAndBackLeaveOrShowTheSign() {
		ActivityController<MainActivity> shown = sign(typed("BYE"));
		MainActivity sign = shown.get();
		// gr brings up exitbt with alpon; exitbt then vibrates for 50 ms and finishes the sign.
		click(sign.gr);
		assertSame(sign.alpon, sign.exitbt.getAnimation());
		click(sign.exitbt);
		assertEquals(50, shadowOf(sign.getSystemService(Vibrator.class)).getMilliseconds());
		assertTrue(sign.isFinishing());
		shown.pause().stop().destroy();
		// Destroying the sign shuts down its talker.
		assertTrue(shadowOf(sign.talker).isShutdown());

		sign = sign(typed("BACK")).get();
		// Back starts FirstActivity and finishes the sign, rather than only finishing.
		sign.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent back = shadowOf(sign).getNextStartedActivity();
		assertEquals(FirstActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(sign.isFinishing());
	}
}
