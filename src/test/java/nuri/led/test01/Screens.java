/*
 * Every helper reaches a screen through the activity that launches it in the app, reading the
 * shadow's next started intent, so extras arrive as in a real run. Input goes through click and
 * touch, and the converters turn resource ids and sp sizes into the values views report.
 */
package nuri.led.test01;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app's screens the way the app itself starts them, and acts as a user can. */
final class Screens {
	private Screens() {
	}

	/** The editor as the splash screen starts it. */
	static ActivityController<FirstActivity> editor() {
		OpenActivity open = Robolectric.buildActivity(OpenActivity.class).setup().get();
		// Building from the intent the splash started keeps whatever it put in it.
		return Robolectric.buildActivity(FirstActivity.class, shadowOf(open).getNextStartedActivity()).setup();
	}

	/** The sign as the editor's start button starts it. */
	static ActivityController<MainActivity> sign(FirstActivity editor) {
		// Pressing bt1 also saves the text into the editor's history, so each call adds or
		// refreshes an entry.
		click(editor.bt1);
		return Robolectric.buildActivity(MainActivity.class, shadowOf(editor).getNextStartedActivity()).setup();
	}

	/** A user can only press what is enabled. */
	static void click(View view) {
		assertTrue(view + " is enabled", view.isEnabled());
		view.performClick();
	}

	/** Opens the speed dialog with bt2 and taps a row. */
	static void chooseSpeed(FirstActivity editor, int row) {
		click(editor.bt2);
		// Relies on bt2 having just shown the speed dialog as the latest alert dialog.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
	}

	/** Picks an item of the options menu that the editor built, and returns the dialog shown last. */
	static AlertDialog menu(FirstActivity editor, int id) {
		// Ids 1 to 6 are the items the editor put in its options menu; if the item shows no
		// dialog, the one returned is whatever was shown last, or null if none was.
		shadowOf(editor).getOptionsMenu().performIdentifierAction(id, 0);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** A finger going down or up at a point of a view. */
	static void touch(View view, int action, float x, float y) {
		// Down and event times and meta state are 0; x and y are relative to the view.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	static View firstChild(FirstActivity editor, int layoutId) {
		// Throws ClassCastException if layoutId is not a ViewGroup, and gives null if it has no
		// children.
		return ((ViewGroup) editor.findViewById(layoutId)).getChildAt(0);
	}

	static float sp(float size) {
		// Converts sp to pixels with the app's display metrics, the unit getTextSize reports, so
		// sizes compare directly.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
	}

	static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static int color(int id) {
		// A null theme resolves the plain colour resource to its ARGB value.
		return RuntimeEnvironment.getApplication().getResources().getColor(id, null);
	}
}
