/*
 * Drives the editor's options menu and its back key, and checks what each choice leaves behind:
 * dialogs and their rows, sounds played or spoken, intents started, values stored through sp and
 * controls restored. Each test gets a fresh editor from Screens.editor, picks a menu item by its
 * id with Screens.menu, and then reads the returned dialog, a shadow or the next started intent.
 * Dialog buttons go through press so the main looper has run the click listener before anything is
 * asserted.
 */
package nuri.led.test01;

import static nuri.led.test01.Screens.chooseSpeed;
import static nuri.led.test01.Screens.click;
import static nuri.led.test01.Screens.color;
import static nuri.led.test01.Screens.editor;
import static nuri.led.test01.Screens.menu;
import static nuri.led.test01.Screens.string;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityMenuTest {

	/** Presses a dialog button; the dialog hands the click on through the main looper. */
	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Without idling, the button's listener has not run yet, so a started intent, a finishing
		// editor or a closed dialog would not be seen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String[] items(AlertDialog dialog) {
		// getItems gives CharSequence rows, and assertArrayEquals compares elements with equals,
		// which a non-String CharSequence need not satisfy against a String of the same text, so
		// each row is turned into a String.
		CharSequence[] rows = shadowOf(dialog).getItems();
		String[] texts = new String[rows.length];
		for (int k = 0; k < rows.length; k++)
			texts[k] = rows[k].toString();
		return texts;
	}

	@Test
	public void soundDialogPlaysTheRowsSampleOrSpeaksTheText() {
		FirstActivity editor = editor().get();
		editor.et1.setText("HELLO");

		// Menu id 1 opens the sound dialog; its rows are indexed from 0, None first and TTS last.
		AlertDialog dialog = menu(editor, 1);
		assertEquals(string(R.string.title1), shadowOf(dialog).getTitle());
		assertArrayEquals(new String[] { "None", "Toy", "Car Alarm", "Bubble", "Whistle", "Honk", "TTS" },
				items(dialog));
		ShadowSoundPool pool = shadowOf(editor.sPool);

		// Picking a row plays that row's sample at once, and the row index is what gets stored, 2
		// here.
		shadowOf(dialog).clickOnItem(2);
		assertTrue(pool.wasResourcePlayed(R.raw.car1));
		assertEquals(2, editor.sp.getInt("useSound1_key", -1));

		shadowOf(dialog).clickOnItem(0);
		// None still plays through the pool: the whistle sample's first playback has a left volume
		// of 0.
		assertEquals(0f, pool.getResourcePlaybacks(R.raw.whistle).get(0).leftVolume, 0);
		assertEquals(0, editor.sp.getInt("useSound1_key", -1));

		// The TTS row plays no sample; it speaks whatever et1 holds.
		shadowOf(dialog).clickOnItem(6);
		assertEquals("HELLO", shadowOf(editor.talker).getLastSpokenText());
		assertEquals(6, editor.sp.getInt("useSound1_key", -1));
	}

	@Test
	public void shareOffersTheStoreLinkAsPlainText() {
		FirstActivity editor = editor().get();
		// Menu id 2 starts a chooser directly, with no dialog, so the started intent is read
		// straight off the shadow.
		menu(editor, 2);

		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real SEND intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// A fixed subject and the app's store page as the plain text body.
		assertEquals("LED XE", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://market.android.com/details?id=nuri.led.test01",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void storePageOpensTheAppsMarketEntry() {
		FirstActivity editor = editor().get();
		// Menu id 3 starts a VIEW intent on the store URI of the app's own package.
		menu(editor, 3);

		Intent store = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=nuri.led.test01", store.getDataString());
	}

	@Test
	public void aboutShowsTheCreditsAndQAndAWritesAMail() {
		FirstActivity editor = editor().get();
		AlertDialog about = menu(editor, 4);
		assertEquals(string(R.string.select4), shadowOf(about).getTitle());
		// Only the heading line of the credits is checked, so the rest of the message can change
		// without breaking this test.
		assertTrue(shadowOf(about).getMessage().toString().contains("[ LED XE ] Ver_3.2"));

		// The negative button starts a SENDTO mail intent.
		press(about, DialogInterface.BUTTON_NEGATIVE);
		Intent mail = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:dev3@mail.example", mail.getDataString());

		// A fresh dialog is opened to try the other button.
		about = menu(editor, 4);
		press(about, DialogInterface.BUTTON_POSITIVE);
		assertFalse(about.isShowing());
		// Positive only closes the dialog; nothing is started.
		assertNull(shadowOf(editor).getNextStartedActivity());
	}

	@Test
	public void historyRestoresATextWithItsOptions() {
		FirstActivity editor = editor().get();
		// FIRST is started once in Red with default options, then SECOND in Green with speed row
		// 3, settings on and blink on, so history holds two entries, newest first.
		editor.et1.setText("FIRST");
		click(editor.bt3);
		click(editor.bt1);
		editor.et1.setText("SECOND");
		click(editor.bt5);
		chooseSpeed(editor, 3);
		click(editor.set);
		click(editor.tb);
		click(editor.bt1);

		AlertDialog history = menu(editor, 5);
		assertEquals(string(R.string.history), shadowOf(history).getTitle());
		// Ten slots numbered from 1, newest first; unused slots read none.
		assertArrayEquals(new String[] { "1. SECOND", "2. FIRST", "3. none", "4. none", "5. none", "6. none",
				"7. none", "8. none", "9. none", "10. none" }, items(history));

		// Row 1 is the older entry: restoring it closes the dialog, brings back its text, colour,
		// speed label and both toggles, and stores the row under usehistory_key.
		shadowOf(history).clickOnItem(1);
		assertFalse(history.isShowing());
		assertEquals("FIRST", editor.et1.getText().toString());
		assertEquals(color(R.color.Red), editor.ptv.getCurrentTextColor());
		// FIRST was saved before any speed was picked, so it restores the default low speed, shown
		// with the narrow-screen label.
		assertEquals(string(R.string.speed_low_480), editor.bt2.getText().toString());
		assertFalse(editor.tb.isChecked());
		assertFalse(editor.set.isChecked());
		assertEquals(1, editor.sp.getInt("usehistory_key", -1));

		// Row 0 restores the newest entry with everything SECOND was started with.
		shadowOf(menu(editor, 5)).clickOnItem(0);
		assertEquals("SECOND", editor.et1.getText().toString());
		assertEquals(color(R.color.Green), editor.ptv.getCurrentTextColor());
		assertEquals(string(R.string.speed_fast_480), editor.bt2.getText().toString());
		assertTrue(editor.tb.isChecked());
		assertTrue(editor.set.isChecked());
		assertEquals(0, editor.sp.getInt("usehistory_key", -1));
	}

	@Test
	public void displayItemSuggestsBrightnessAndOpensDisplaySettings() {
		FirstActivity editor = editor().get();
		// Menu id 6 does two things at once: a toast and a start of the system display settings
		// screen.
		menu(editor, 6);

		// The toast is the suggest string with a tilde appended.
		assertEquals(string(R.string.suggest) + "~", ShadowToast.getTextOfLatestToast());
		Intent settings = shadowOf(editor).getNextStartedActivity();
		assertEquals("com.android.settings", settings.getComponent().getPackageName());
		assertEquals("com.android.settings.DisplaySettings", settings.getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeLeavingAndYesLeaves() {
		FirstActivity editor = editor().get();
		// Only the key-down is sent; the exit question already appears on it.
		editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(string(R.string.app_name), shadowOf(exit).getTitle());
		assertEquals(string(R.string.alert_msg_exit), shadowOf(exit).getMessage());
		// Showing the question alone does not finish the editor.
		assertFalse(editor.isFinishing());
		// Yes both moves the task to the back and finishes the editor.
		press(exit, DialogInterface.BUTTON_POSITIVE);
		assertTrue(shadowOf(editor).isTaskMovedToBack());
		assertTrue(editor.isFinishing());
	}

	@Test
	public void noKeepsTheEditorOpen() {
		FirstActivity editor = editor().get();
		// A full press, down then up, is sent here; the dialog read afterwards is the one No
		// answers.
		editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		// No closes the dialog and leaves the editor neither finishing nor moved back.
		press(exit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(exit.isShowing());
		assertFalse(editor.isFinishing());
		assertFalse(shadowOf(editor).isTaskMovedToBack());
	}
}
