package nuri.led.test01;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.google.ads.AdView;

@SuppressWarnings("deprecation")
public class FirstActivity extends Activity implements
		CompoundButton.OnCheckedChangeListener, TextToSpeech.OnInitListener {
	ToggleButton tb, stop, set;
	Button bt1, bt2, bt3, bt4, bt5;
	EditText et1;
	Button up, down;
	TextView temp, ptv, ptv2;
	TextView tv1;
	Intent i, i2;
	Vibrator vibe;
	Resources r;
	int color = 2;
	int select1 = 1, select2 = 1;
	Handler handler;
	int xxx,c;
	boolean tbb = false;
	boolean stopb = false;
	boolean setb = false;
	float textsize = 1.0f;
	int textcount = 5;
	String data;

	int deviceWidth, deviceHeight;
	float x, y, deviceMultiply;
	int rgb,color2,rgb2;
	float pontMultiply;
	int phone_480;

	Animation an1, an2, an3, an4, an5, an6, an7, an8, an9, an10,
			an11, an12, an13, an14, an15, an16, an17, an18, an19, an20,
			an21, an22, an23, an24, an25, an26, an27, an28, an29, an30;
	Animation flight1, flight2, flight3, flight4, flight5, flight6,
			flight7, flight8, flight9, flight10, flight11, flight12,
			flight13, flight14, flight15, flight16, flight17, flight18,
			flight19, flight20, flight21, flight22, flight23, flight24,
			flight25, flight26, flight27, flight28, flight29, flight30;
	Animation light1, light2, light3, light4, light5, light6, light7,
			light8, light9, light10, light11, light12, light13, light14,
			light15, light16, light17, light18, light19, light20, light21,
			light22, light23, light24, light25, light26, light27, light28,
			light29, light30;
	Animation llight1, llight2, llight3, llight4, llight5, llight6,
			llight7, llight8, llight9, llight10, llight11, llight12,
			llight13, llight14, llight15, llight16, llight17, llight18,
			llight19, llight20, llight21, llight22, llight23, llight24,
			llight25, llight26, llight27, llight28, llight29, llight30;
	Animation lllight1, lllight2, lllight3, lllight4, lllight5, lllight6,
			lllight7, lllight8, lllight9, lllight10, lllight11, lllight12,
			lllight13, lllight14, lllight15, lllight16, lllight17, lllight18,
			lllight19, lllight20, lllight21, lllight22, lllight23, lllight24,
			lllight25, lllight26, lllight27, lllight28, lllight29, lllight30;
	Animation alponoff, alpon2, alpoff2;
	Animation seton, setoff, setoff1, setoff2;
	Animation start1, start2, start3, start4, start5, start6;
	Animation test1;

	private MyView mv;

	public static final String PRE_NAME = "save";
	/**
	 * Four labels, listed from slowest to fastest.
	 */
	static final String[] JOBS = new String[] { "Worm", "Slow", "Normal", "Fast" };

	SoundPool sPool;
	AudioManager audioManager;
	String[] sound = new String[7];

	int useSound1 = 6;
	/**
	 * Ten slots, each starting as "none"; history and history_assi have the same length and
	 * usehistory starts at the first slot.
	 */
	String[] history = { "none", "none", "none", "none", "none", "none",
			"none", "none", "none", "none" };
	String[] history_assi = { "none", "none", "none", "none", "none", "none",
			"none", "none", "none", "none" };
	int usehistory = 0;
	int[] sBeep = new int[6];
	int streamId;

	SharedPreferences sp;

	History_option h1 = new History_option();
	History_option h2 = new History_option();
	History_option h3 = new History_option();
	History_option h4 = new History_option();
	History_option h5 = new History_option();
	History_option h6 = new History_option();
	History_option h7 = new History_option();
	History_option h8 = new History_option();
	History_option h9 = new History_option();
	History_option h10 = new History_option();


	private AdView adView;
	
	/**
	 * Returning false leaves the long press unconsumed, so the view still goes on to its normal
	 * click handling.
	 */
	View.OnLongClickListener ptvListner = new View.OnLongClickListener() {
		public boolean onLongClick(View v) {
			return false;
		}
	};

	TextToSpeech talker;

	// create the options menu
	public boolean onCreateOptionsMenu(Menu menu) {
		// Hardware volume keys adjust the music stream while this activity is in front; this is
		// set only when the menu is built, not each time it opens.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		super.onCreateOptionsMenu(menu);
		// All items share group 0 and order 0, so they appear in the order added; ids 1 to 6 are
		// what a selection handler must match on.
		menu.add(0, 1, 0, R.string.select1);
		menu.add(0, 2, 0, R.string.select2);
		menu.add(0, 3, 0, R.string.select3);
		menu.add(0, 4, 0, R.string.select4);
		menu.add(0, 5, 0, R.string.history);
		menu.add(0, 6, 0, R.string.select6);
		// Returning true lets the menu be shown; false would hide it.
		return true;
	}
}
