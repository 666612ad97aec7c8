/*
 * Both activities are resolved from the component names in their intents, so the run follows the
 * manifest and whatever the first screen starts, naming no screen itself. Native graphics mode
 * makes drawing produce real pixels for the saved picture.
 */
package nuri.led.test01;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host as a phone's launcher does: the manifest's launcher activity first,
 * then the activity it asks for. That screen is written to target/screen.png. Run by README's
 * start command, not by its test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
	@Test
	public void start() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("nuri.led.test01");
		Activity open = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
		// If nothing was started during setup, next is null and activityClass throws.
		Intent next = shadowOf(open).getNextStartedActivity();
		Activity shown = Robolectric.buildActivity(activityClass(next), next).setup().get();

		View screen = shown.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size under the fixed qualifiers.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The target directory must already exist, or the stream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality 100 is ignored.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Shown: " + shown.getClass().getSimpleName());
	}

	private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException if the named class is not an Activity.
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}
}
