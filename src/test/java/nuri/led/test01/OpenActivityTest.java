/*
 * Checks that the splash screen hands over to the editor on its own during setup, with no user
 * action.
 */
package nuri.led.test01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {
	// The open animation ends during start-up, then FirstActivity is started and the splash
	// finishes.
	@Test
	public void openButtonAnimationStartsTheEditorAndFinishes() {
		OpenActivity open = Robolectric.buildActivity(OpenActivity.class).setup().get();

		// The editor is the started activity, and the splash finishes itself.
		Intent next = shadowOf(open).getNextStartedActivity();
		assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(open.isFinishing());
	}
}
