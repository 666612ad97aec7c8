package nuri.led.test01;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.speech.tts.TextToSpeech;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Main screen activity. Its display state lives in fields, is restored from SharedPreferences in
 * onStart and saved back in onStop and onDestroy.
 */
public class FirstActivity extends Activity implements CompoundButton.OnCheckedChangeListener,
		TextToSpeech.OnInitListener {

	/**
	 * color 0 means the custom value in rgb is used, and 1 to 3 pick a resource colour. select1
	 * and select2 are speed levels 0 (slowest) to 3 (fastest). The defaults apply only until
	 * readData finds saved values.
	 */
	int color = 2, select1 = 1, select2 = 1;
	boolean tbb = false, stopb = false, setb = false;
	/**
	 * Multiplier on the base text sizes in readData; 1.f leaves the base sizes as they are.
	 */
	float textsize = 1.f;
	int textcount = 5;
	int useSound1 = 6;

	float pontMultiply;

	EditText et1;
	TextView ptv, ptv2;
	Button bt2, up, down;
	private MyView mv;

	ToggleButton tb, stop, set;
	/**
	 * Durations for an1 to an30 are reset in readData for every speed level, so a value set
	 * elsewhere lasts only until the next onStart.
	 */
	Animation an1, an2, an3, an4, an5, an6, an7, an8, an9, an10;
	Animation an11, an12, an13, an14, an15, an16, an17, an18, an19, an20;
	Animation an21, an22, an23, an24, an25, an26, an27, an28, an29, an30;
	/**
	 * Used when ptv text is animated at speed level 2. The number in each name is the character
	 * count of ptv that selects it.
	 */
	Animation light1, light2, light3, light4, light5, light6, light7, light8,
			light9, light10;
	Animation light11, light12, light13, light14, light15, light16, light17,
			light18, light19, light20;
	Animation light21, light22, light23, light24, light25, light26, light27,
			light28, light29, light30;
	/**
	 * Same length-indexed set as light1 to light30, used at speed level 1.
	 */
	Animation llight1, llight2, llight3, llight4, llight5, llight6, llight7,
			llight8, llight9, llight10;
	Animation llight11, llight12, llight13, llight14, llight15, llight16,
			llight17, llight18, llight19, llight20;
	Animation llight21, llight22, llight23, llight24, llight25, llight26,
			llight27, llight28, llight29, llight30;
	/**
	 * Same length-indexed set, used at speed level 0.
	 */
	Animation lllight1, lllight2, lllight3, lllight4, lllight5, lllight6,
			lllight7, lllight8, lllight9, lllight10;
	Animation lllight11, lllight12, lllight13, lllight14, lllight15,
			lllight16, lllight17, lllight18, lllight19, lllight20;
	Animation lllight21, lllight22, lllight23, lllight24, lllight25,
			lllight26, lllight27, lllight28, lllight29, lllight30;
	/**
	 * Same length-indexed set, used at speed level 3.
	 */
	Animation flight1, flight2, flight3, flight4, flight5, flight6, flight7,
			flight8, flight9, flight10;
	Animation flight11, flight12, flight13, flight14, flight15, flight16,
			flight17, flight18, flight19, flight20;
	Animation flight21, flight22, flight23, flight24, flight25, flight26,
			flight27, flight28, flight29, flight30;
	Animation alponoff, alpon2, alpoff2;

	Resources r;
	SharedPreferences sp;
	int rgb;
	int phone_480;

	/**
	 * Ten slots, each read from "his_key_0" to "his_key_9". "none" stays in any slot that has no
	 * stored value.
	 */
	String[] history = { "none", "none", "none", "none", "none", "none",
			"none", "none", "none", "none" };
	int usehistory = 0;
	
	/**
	 * h1 to h10 match the history slots. Slot N is read from keys that start with "N_".
	 */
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

	Intent i;

	private AdView adView;

	
	/**
	 * Restores saved state into fields and views. Every getter falls back to the field's current
	 * value, so a key that was never written leaves that field unchanged rather than reset. The
	 * views must be bound before this runs.
	 */
	void readData() {
		usehistory = sp.getInt("usehistory_key", usehistory);
		for (int i = 0; i < 10; i++) {
			history[i] = sp.getString("his_key_" + i, history[i]);
		}

		h1.color_h = sp.getInt("1_color_h_key", h1.color_h);
		h1.rgb_h = sp.getInt("1_rgb_h_key", h1.rgb_h);
		h1.tbb_h = sp.getBoolean("1_tbb_h_key", h1.tbb_h);
		h1.stopb_h = sp.getBoolean("1_stopb_h_key", h1.stopb_h);
		h1.setb_h = sp.getBoolean("1_setb_h_key", h1.setb_h);
		h1.select1_h = sp.getInt("1_select1_h_key", h1.select1_h);
		h1.textsize_h = sp.getFloat("1_textsize_h_key", h1.textsize_h);
		h1.textcount_h = sp.getInt("1_textcount_h_key", h1.textcount_h);
		h1.useSound1_h = sp.getInt("1_useSound1_h_key", h1.useSound1_h);

		h2.color_h = sp.getInt("2_color_h_key", h2.color_h);
		h2.rgb_h = sp.getInt("2_rgb_h_key", h2.rgb_h);
		h2.tbb_h = sp.getBoolean("2_tbb_h_key", h2.tbb_h);
		h2.stopb_h = sp.getBoolean("2_stopb_h_key", h2.stopb_h);
		h2.setb_h = sp.getBoolean("2_setb_h_key", h2.setb_h);
		h2.select1_h = sp.getInt("2_select1_h_key", h2.select1_h);
		h2.textsize_h = sp.getFloat("2_textsize_h_key", h2.textsize_h);
		h2.textcount_h = sp.getInt("2_textcount_h_key", h2.textcount_h);
		h2.useSound1_h = sp.getInt("2_useSound1_h_key", h2.useSound1_h);

		h3.color_h = sp.getInt("3_color_h_key", h3.color_h);
		h3.rgb_h = sp.getInt("3_rgb_h_key", h3.rgb_h);
		h3.tbb_h = sp.getBoolean("3_tbb_h_key", h3.tbb_h);
		h3.stopb_h = sp.getBoolean("3_stopb_h_key", h3.stopb_h);
		h3.setb_h = sp.getBoolean("3_setb_h_key", h3.setb_h);
		h3.select1_h = sp.getInt("3_select1_h_key", h3.select1_h);
		h3.textsize_h = sp.getFloat("3_textsize_h_key", h3.textsize_h);
		h3.textcount_h = sp.getInt("3_textcount_h_key", h3.textcount_h);
		h3.useSound1_h = sp.getInt("3_useSound1_h_key", h3.useSound1_h);

		h4.color_h = sp.getInt("4_color_h_key", h4.color_h);
		h4.rgb_h = sp.getInt("4_rgb_h_key", h4.rgb_h);
		h4.tbb_h = sp.getBoolean("4_tbb_h_key", h4.tbb_h);
		h4.stopb_h = sp.getBoolean("4_stopb_h_key", h4.stopb_h);
		h4.setb_h = sp.getBoolean("4_setb_h_key", h4.setb_h);
		h4.select1_h = sp.getInt("4_select1_h_key", h4.select1_h);
		h4.textsize_h = sp.getFloat("4_textsize_h_key", h4.textsize_h);
		h4.textcount_h = sp.getInt("4_textcount_h_key", h4.textcount_h);
		h4.useSound1_h = sp.getInt("4_useSound1_h_key", h4.useSound1_h);

		h5.color_h = sp.getInt("5_color_h_key", h5.color_h);
		h5.rgb_h = sp.getInt("5_rgb_h_key", h5.rgb_h);
		h5.tbb_h = sp.getBoolean("5_tbb_h_key", h5.tbb_h);
		h5.stopb_h = sp.getBoolean("5_stopb_h_key", h5.stopb_h);
		h5.setb_h = sp.getBoolean("5_setb_h_key", h5.setb_h);
		h5.select1_h = sp.getInt("5_select1_h_key", h5.select1_h);
		h5.textsize_h = sp.getFloat("5_textsize_h_key", h5.textsize_h);
		h5.textcount_h = sp.getInt("5_textcount_h_key", h5.textcount_h);
		h5.useSound1_h = sp.getInt("5_useSound1_h_key", h5.useSound1_h);

		h6.color_h = sp.getInt("6_color_h_key", h6.color_h);
		h6.rgb_h = sp.getInt("6_rgb_h_key", h6.rgb_h);
		h6.tbb_h = sp.getBoolean("6_tbb_h_key", h6.tbb_h);
		h6.stopb_h = sp.getBoolean("6_stopb_h_key", h6.stopb_h);
		h6.setb_h = sp.getBoolean("6_setb_h_key", h6.setb_h);
		h6.select1_h = sp.getInt("6_select1_h_key", h6.select1_h);
		h6.textsize_h = sp.getFloat("6_textsize_h_key", h6.textsize_h);
		h6.textcount_h = sp.getInt("6_textcount_h_key", h6.textcount_h);
		h6.useSound1_h = sp.getInt("6_useSound1_h_key", h6.useSound1_h);

		h7.color_h = sp.getInt("7_color_h_key", h7.color_h);
		h7.rgb_h = sp.getInt("7_rgb_h_key", h7.rgb_h);
		h7.tbb_h = sp.getBoolean("7_tbb_h_key", h7.tbb_h);
		h7.stopb_h = sp.getBoolean("7_stopb_h_key", h7.stopb_h);
		h7.setb_h = sp.getBoolean("7_setb_h_key", h7.setb_h);
		h7.select1_h = sp.getInt("7_select1_h_key", h7.select1_h);
		h7.textsize_h = sp.getFloat("7_textsize_h_key", h7.textsize_h);
		h7.textcount_h = sp.getInt("7_textcount_h_key", h7.textcount_h);
		h7.useSound1_h = sp.getInt("7_useSound1_h_key", h7.useSound1_h);

		h8.color_h = sp.getInt("8_color_h_key", h8.color_h);
		h8.rgb_h = sp.getInt("8_rgb_h_key", h8.rgb_h);
		h8.tbb_h = sp.getBoolean("8_tbb_h_key", h8.tbb_h);
		h8.stopb_h = sp.getBoolean("8_stopb_h_key", h8.stopb_h);
		h8.setb_h = sp.getBoolean("8_setb_h_key", h8.setb_h);
		h8.select1_h = sp.getInt("8_select1_h_key", h8.select1_h);
		h8.textsize_h = sp.getFloat("8_textsize_h_key", h8.textsize_h);
		h8.textcount_h = sp.getInt("8_textcount_h_key", h8.textcount_h);
		h8.useSound1_h = sp.getInt("8_useSound1_h_key", h8.useSound1_h);

		h9.color_h = sp.getInt("9_color_h_key", h9.color_h);
		h9.rgb_h = sp.getInt("9_rgb_h_key", h9.rgb_h);
		h9.tbb_h = sp.getBoolean("9_tbb_h_key", h9.tbb_h);
		h9.stopb_h = sp.getBoolean("9_stopb_h_key", h9.stopb_h);
		h9.setb_h = sp.getBoolean("9_setb_h_key", h9.setb_h);
		h9.select1_h = sp.getInt("9_select1_h_key", h9.select1_h);
		h9.textsize_h = sp.getFloat("9_textsize_h_key", h9.textsize_h);
		h9.textcount_h = sp.getInt("9_textcount_h_key", h9.textcount_h);
		h9.useSound1_h = sp.getInt("9_useSound1_h_key", h9.useSound1_h);

		h10.color_h = sp.getInt("10_color_h_key", h10.color_h);
		h10.rgb_h = sp.getInt("10_rgb_h_key", h10.rgb_h);
		h10.tbb_h = sp.getBoolean("10_tbb_h_key", h10.tbb_h);
		h10.stopb_h = sp.getBoolean("10_stopb_h_key", h10.stopb_h);
		h10.setb_h = sp.getBoolean("10_setb_h_key", h10.setb_h);
		h10.select1_h = sp.getInt("10_select1_h_key", h10.select1_h);
		h10.textsize_h = sp.getFloat("10_textsize_h_key", h10.textsize_h);
		h10.textcount_h = sp.getInt("10_textcount_h_key", h10.textcount_h);
		h10.useSound1_h = sp.getInt("10_useSound1_h_key", h10.useSound1_h);

		// An unsaved field comes back as an empty string, not null.
		String et_value = sp.getString("et_key", "");
		et1.setText("");
		et1.setText(et_value);

		textsize = sp.getFloat("textsize_key", textsize);
		textcount = sp.getInt("textcount_key", textcount);
		
		// Font size steps down as ptv2 gets longer. The length here is the text ptv2 already
		// holds. Example: 3 characters, pontMultiply 1.0 and textsize 1.2 give 90 * 1.0 * 1.2 =
		// 108.
		if (ptv2.length() < 2)
			ptv2.setTextSize(110.f * pontMultiply * textsize);
		else if (ptv2.length() < 3)
			ptv2.setTextSize(100.f * pontMultiply * textsize);
		else if (ptv2.length() < 4)
			ptv2.setTextSize(90.f * pontMultiply * textsize);
		else if (ptv2.length() < 5)
			ptv2.setTextSize(75.f * pontMultiply * textsize);
		else
			ptv2.setTextSize(63.f * pontMultiply * textsize);

		useSound1 = sp.getInt("useSound1_key", useSound1);

		tbb = sp.getBoolean("tbb_key", tbb);
		if (tbb) {
			tb.setChecked(true);
		} else {
			tb.setChecked(false);
		}

		// In the stopped state the speed button is disabled and up/down are enabled. Otherwise it
		// is the reverse.
		stopb = sp.getBoolean("stopb_key", stopb);
		if (stopb) {

			r = getResources();
			bt2.setTextColor(r.getColor(R.color.black));
			bt2.setEnabled(false);
			bt2.setFocusable(false);
			up.setEnabled(true);
			up.setFocusable(true);
			down.setEnabled(true);
			down.setFocusable(true);
			stop.setChecked(true);
		} else {

			r = getResources();
			bt2.setTextColor(r.getColor(R.color.white));
			bt2.setEnabled(true);
			bt2.setFocusable(true);
			up.setEnabled(false);
			up.setFocusable(false);
			down.setEnabled(false);
			down.setFocusable(false);
			stop.setChecked(false);
		}
		// This block runs after the stopb block and sets up/down again, so setb has the final say.
		// With setb false, up/down stay disabled even when stopb is true. With setb true, they are
		// enabled even when stopb is false.
		setb = sp.getBoolean("setb_key", setb);
		if (setb) {
			set.setChecked(true);
			mv.setEnabled(true);
			mv.setFocusable(true);
			stop.setEnabled(true);
			stop.setFocusable(true);
			tb.setEnabled(true);
			tb.setFocusable(true);
			up.setEnabled(true);
			up.setFocusable(true);
			down.setEnabled(true);
			down.setFocusable(true);

		} else {
			set.setChecked(false);
			mv.setEnabled(false);
			mv.setFocusable(false);
			stop.setEnabled(false);
			stop.setFocusable(false);
			tb.setEnabled(false);
			tb.setFocusable(false);
			up.setEnabled(false);
			up.setFocusable(false);
			down.setEnabled(false);
			down.setFocusable(false);
		}

		// Stored values outside 0 to 3 leave the text colour as it was and keep color unchanged.
		color = sp.getInt("cll_key", color);
		rgb = sp.getInt("rgb2_key", rgb);
		// Only the custom colour uses rgb. Cases 1 to 3 below set rgb to 0, so the custom colour
		// is lost once a preset is chosen.
		if (color == 0) {
			ptv.setTextColor(rgb);
			ptv2.setTextColor(rgb);
			color = 0;
		}
		switch (color) {
		case 0:
			break;
		case 1:
			color = 1;
			rgb = 0;
			r = getResources();
			ptv.setTextColor(r.getColor(R.color.Red));
			ptv2.setTextColor(r.getColor(R.color.Red));
			break;
		case 2:
			color = 2;
			rgb = 0;
			r = getResources();
			ptv.setTextColor(r.getColor(R.color.Yellow));
			ptv2.setTextColor(r.getColor(R.color.Yellow));
			break;
		case 3:
			color = 3;
			rgb = 0;
			r = getResources();
			ptv.setTextColor(r.getColor(R.color.Green));
			ptv2.setTextColor(r.getColor(R.color.Green));
			break;
		default:
			break;
		}
		// writeData stores select1 under "sel1_key". It is read into select2 and copied into
		// select1 only when it is 0 to 3; any other value keeps the current select1.
		select2 = sp.getInt("sel1_key", select2);
		switch (select2) {
		case 0:
			select1 = 0;
			break;
		case 1:
			select1 = 1;
			break;
		case 2:
			select1 = 2;
			break;
		case 3:
			select1 = 3;
			break;
		}

		// The four cases differ only in the button label, the animation set and the an1 to an30
		// durations. A change to one case usually has to be made in all four.
		switch (select1) {
		case 0:
			// phone_480 == 1 picks the "_480" label variants. Any other value uses the standard
			// labels.
			if (phone_480 == 1)
				bt2.setText(R.string.speed_llow_480);
			else
				bt2.setText(R.string.speed_llow);
			// Stopped: ptv fades out and ptv2 is shown, blinking (alponoff) when tbb is set, or
			// shown steadily (alpon2) otherwise.
			if (stopb) {
				ptv.startAnimation(alpoff2);
				if (tbb) {
					ptv2.startAnimation(alponoff);
				} else {
					ptv2.startAnimation(alpon2);
				}
			} else {
				// Running: ptv2 is hidden. ptv gets a length-matched animation only when tbb is
				// set. An empty ptv uses the first animation, and text of 31 or more characters
				// starts none.
				ptv2.startAnimation(alpoff2);
				if (tbb) {

					if (ptv.length() < 2) {
						ptv.startAnimation(lllight1);
					} else if (ptv.length() < 3) {
						ptv.startAnimation(lllight2);
					} else if (ptv.length() < 4) {
						ptv.startAnimation(lllight3);
					} else if (ptv.length() < 5) {
						ptv.startAnimation(lllight4);
					} else if (ptv.length() < 6) {
						ptv.startAnimation(lllight5);
					} else if (ptv.length() < 7) {
						ptv.startAnimation(lllight6);
					} else if (ptv.length() < 8) {
						ptv.startAnimation(lllight7);
					} else if (ptv.length() < 9) {
						ptv.startAnimation(lllight8);
					} else if (ptv.length() < 10) {
						ptv.startAnimation(lllight9);
					} else if (ptv.length() < 11) {
						ptv.startAnimation(lllight10);
					} else if (ptv.length() < 12) {
						ptv.startAnimation(lllight11);
					} else if (ptv.length() < 13) {
						ptv.startAnimation(lllight12);
					} else if (ptv.length() < 14) {
						ptv.startAnimation(lllight13);
					} else if (ptv.length() < 15) {
						ptv.startAnimation(lllight14);
					} else if (ptv.length() < 16) {
						ptv.startAnimation(lllight15);
					} else if (ptv.length() < 17) {
						ptv.startAnimation(lllight16);
					} else if (ptv.length() < 18) {
						ptv.startAnimation(lllight17);
					} else if (ptv.length() < 19) {
						ptv.startAnimation(lllight18);
					} else if (ptv.length() < 20) {
						ptv.startAnimation(lllight19);
					} else if (ptv.length() < 21) {
						ptv.startAnimation(lllight20);
					} else if (ptv.length() < 22) {
						ptv.startAnimation(lllight21);
					} else if (ptv.length() < 23) {
						ptv.startAnimation(lllight22);
					} else if (ptv.length() < 24) {
						ptv.startAnimation(lllight23);
					} else if (ptv.length() < 25) {
						ptv.startAnimation(lllight24);
					} else if (ptv.length() < 26) {
						ptv.startAnimation(lllight25);
					} else if (ptv.length() < 27) {
						ptv.startAnimation(lllight26);
					} else if (ptv.length() < 28) {
						ptv.startAnimation(lllight27);
					} else if (ptv.length() < 29) {
						ptv.startAnimation(lllight28);
					} else if (ptv.length() < 30) {
						ptv.startAnimation(lllight29);
					} else if (ptv.length() < 31) {
						ptv.startAnimation(lllight30);
					}
				}
			}
			// Slowest level. Durations run from 10000 ms (an1) up to 18600 ms (an30), so later
			// animations are longer.
			an1.setDuration(10000);
			an2.setDuration(10300);
			an3.setDuration(10600);
			an4.setDuration(10900);
			an5.setDuration(11200);
			an6.setDuration(11500);
			an7.setDuration(11800);
			an8.setDuration(12100);
			an9.setDuration(12400);
			an10.setDuration(12700);
			an11.setDuration(13000);
			an12.setDuration(13300);
			an13.setDuration(13600);
			an14.setDuration(13900);
			an15.setDuration(14100);
			an16.setDuration(14400);
			an17.setDuration(14700);
			an18.setDuration(15000);
			an19.setDuration(15300);
			an20.setDuration(15600);
			an21.setDuration(15900);
			an22.setDuration(16200);
			an23.setDuration(16500);
			an24.setDuration(16800);
			an25.setDuration(17100);
			an26.setDuration(17400);
			an27.setDuration(17700);
			an28.setDuration(18000);
			an29.setDuration(18300);
			an30.setDuration(18600);
			break;

		case 1:
			if (phone_480 == 1)
				bt2.setText(R.string.speed_low_480);
			else
				bt2.setText(R.string.speed_low);
			if (stopb) {
				ptv.startAnimation(alpoff2);
				if (tbb) {
					ptv2.startAnimation(alponoff);
				} else {
					ptv2.startAnimation(alpon2);
				}
			} else {
				ptv2.startAnimation(alpoff2);
				if (tbb) {

					if (ptv.length() < 2) {
						ptv.startAnimation(llight1);
					} else if (ptv.length() < 3) {
						ptv.startAnimation(llight2);
					} else if (ptv.length() < 4) {
						ptv.startAnimation(llight3);
					} else if (ptv.length() < 5) {
						ptv.startAnimation(llight4);
					} else if (ptv.length() < 6) {
						ptv.startAnimation(llight5);
					} else if (ptv.length() < 7) {
						ptv.startAnimation(llight6);
					} else if (ptv.length() < 8) {
						ptv.startAnimation(llight7);
					} else if (ptv.length() < 9) {
						ptv.startAnimation(llight8);
					} else if (ptv.length() < 10) {
						ptv.startAnimation(llight9);
					} else if (ptv.length() < 11) {
						ptv.startAnimation(llight10);
					} else if (ptv.length() < 12) {
						ptv.startAnimation(llight11);
					} else if (ptv.length() < 13) {
						ptv.startAnimation(llight12);
					} else if (ptv.length() < 14) {
						ptv.startAnimation(llight13);
					} else if (ptv.length() < 15) {
						ptv.startAnimation(llight14);
					} else if (ptv.length() < 16) {
						ptv.startAnimation(llight15);
					} else if (ptv.length() < 17) {
						ptv.startAnimation(llight16);
					} else if (ptv.length() < 18) {
						ptv.startAnimation(llight17);
					} else if (ptv.length() < 19) {
						ptv.startAnimation(llight18);
					} else if (ptv.length() < 20) {
						ptv.startAnimation(llight19);
					} else if (ptv.length() < 21) {
						ptv.startAnimation(llight20);
					} else if (ptv.length() < 22) {
						ptv.startAnimation(llight21);
					} else if (ptv.length() < 23) {
						ptv.startAnimation(llight22);
					} else if (ptv.length() < 24) {
						ptv.startAnimation(llight23);
					} else if (ptv.length() < 25) {
						ptv.startAnimation(llight24);
					} else if (ptv.length() < 26) {
						ptv.startAnimation(llight25);
					} else if (ptv.length() < 27) {
						ptv.startAnimation(llight26);
					} else if (ptv.length() < 28) {
						ptv.startAnimation(llight27);
					} else if (ptv.length() < 29) {
						ptv.startAnimation(llight28);
					} else if (ptv.length() < 30) {
						ptv.startAnimation(llight29);
					} else if (ptv.length() < 31) {
						ptv.startAnimation(llight30);
					}
				}
			}

			// Durations run from 6000 ms (an1) to 14600 ms (an30).
			an1.setDuration(6000);
			an2.setDuration(6300);
			an3.setDuration(6600);
			an4.setDuration(6900);
			an5.setDuration(7200);
			an6.setDuration(7500);
			an7.setDuration(7800);
			an8.setDuration(8100);
			an9.setDuration(8400);
			an10.setDuration(8700);
			an11.setDuration(9000);
			an12.setDuration(9300);
			an13.setDuration(9600);
			an14.setDuration(9900);
			an15.setDuration(10100);
			an16.setDuration(10400);
			an17.setDuration(10700);
			an18.setDuration(11000);
			an19.setDuration(11300);
			an20.setDuration(11600);
			an21.setDuration(11900);
			an22.setDuration(12200);
			an23.setDuration(12500);
			an24.setDuration(12800);
			an25.setDuration(13100);
			an26.setDuration(13400);
			an27.setDuration(13700);
			an28.setDuration(14000);
			an29.setDuration(14300);
			an30.setDuration(14600);
			break;

		case 2:
			if (phone_480 == 1)
				bt2.setText(R.string.speed_normal_480);
			else
				bt2.setText(R.string.speed_normal);
			if (stopb) {
				ptv.startAnimation(alpoff2);
				if (tbb) {
					ptv2.startAnimation(alponoff);
				} else {
					ptv2.startAnimation(alpon2);
				}
			} else {
				ptv2.startAnimation(alpoff2);
				if (tbb) {

					if (ptv.length() < 2) {
						ptv.startAnimation(light1);
					} else if (ptv.length() < 3) {
						ptv.startAnimation(light2);
					} else if (ptv.length() < 4) {
						ptv.startAnimation(light3);
					} else if (ptv.length() < 5) {
						ptv.startAnimation(light4);
					} else if (ptv.length() < 6) {
						ptv.startAnimation(light5);
					} else if (ptv.length() < 7) {
						ptv.startAnimation(light6);
					} else if (ptv.length() < 8) {
						ptv.startAnimation(light7);
					} else if (ptv.length() < 9) {
						ptv.startAnimation(light8);
					} else if (ptv.length() < 10) {
						ptv.startAnimation(light9);
					} else if (ptv.length() < 11) {
						ptv.startAnimation(light10);
					} else if (ptv.length() < 12) {
						ptv.startAnimation(light11);
					} else if (ptv.length() < 13) {
						ptv.startAnimation(light12);
					} else if (ptv.length() < 14) {
						ptv.startAnimation(light13);
					} else if (ptv.length() < 15) {
						ptv.startAnimation(light14);
					} else if (ptv.length() < 16) {
						ptv.startAnimation(light15);
					} else if (ptv.length() < 17) {
						ptv.startAnimation(light16);
					} else if (ptv.length() < 18) {
						ptv.startAnimation(light17);
					} else if (ptv.length() < 19) {
						ptv.startAnimation(light18);
					} else if (ptv.length() < 20) {
						ptv.startAnimation(light19);
					} else if (ptv.length() < 21) {
						ptv.startAnimation(light20);
					} else if (ptv.length() < 22) {
						ptv.startAnimation(light21);
					} else if (ptv.length() < 23) {
						ptv.startAnimation(light22);
					} else if (ptv.length() < 24) {
						ptv.startAnimation(light23);
					} else if (ptv.length() < 25) {
						ptv.startAnimation(light24);
					} else if (ptv.length() < 26) {
						ptv.startAnimation(light25);
					} else if (ptv.length() < 27) {
						ptv.startAnimation(light26);
					} else if (ptv.length() < 28) {
						ptv.startAnimation(light27);
					} else if (ptv.length() < 29) {
						ptv.startAnimation(light28);
					} else if (ptv.length() < 30) {
						ptv.startAnimation(light29);
					} else if (ptv.length() < 31) {
						ptv.startAnimation(light30);
					}
				}
			}

			// Durations step by 100 ms, from 3000 ms (an1) to 5900 ms (an30).
			an1.setDuration(3000);
			an2.setDuration(3100);
			an3.setDuration(3200);
			an4.setDuration(3300);
			an5.setDuration(3400);
			an6.setDuration(3500);
			an7.setDuration(3600);
			an8.setDuration(3700);
			an9.setDuration(3800);
			an10.setDuration(3900);
			an11.setDuration(4000);
			an12.setDuration(4100);
			an13.setDuration(4200);
			an14.setDuration(4300);
			an15.setDuration(4400);
			an16.setDuration(4500);
			an17.setDuration(4600);
			an18.setDuration(4700);
			an19.setDuration(4800);
			an20.setDuration(4900);
			an21.setDuration(5000);
			an22.setDuration(5100);
			an23.setDuration(5200);
			an24.setDuration(5300);
			an25.setDuration(5400);
			an26.setDuration(5500);
			an27.setDuration(5600);
			an28.setDuration(5700);
			an29.setDuration(5800);
			an30.setDuration(5900);
			break;

		case 3:
			if (phone_480 == 1)
				bt2.setText(R.string.speed_fast_480);
			else
				bt2.setText(R.string.speed_fast);
			if (stopb) {
				ptv.startAnimation(alpoff2);
				if (tbb) {
					ptv2.startAnimation(alponoff);
				} else {
					ptv2.startAnimation(alpon2);
				}
			} else {
				ptv2.startAnimation(alpoff2);
				if (tbb) {

					if (ptv.length() < 2) {
						ptv.startAnimation(flight1);
					} else if (ptv.length() < 3) {
						ptv.startAnimation(flight2);
					} else if (ptv.length() < 4) {
						ptv.startAnimation(flight3);
					} else if (ptv.length() < 5) {
						ptv.startAnimation(flight4);
					} else if (ptv.length() < 6) {
						ptv.startAnimation(flight5);
					} else if (ptv.length() < 7) {
						ptv.startAnimation(flight6);
					} else if (ptv.length() < 8) {
						ptv.startAnimation(flight7);
					} else if (ptv.length() < 9) {
						ptv.startAnimation(flight8);
					} else if (ptv.length() < 10) {
						ptv.startAnimation(flight9);
					} else if (ptv.length() < 11) {
						ptv.startAnimation(flight10);
					} else if (ptv.length() < 12) {
						ptv.startAnimation(flight11);
					} else if (ptv.length() < 13) {
						ptv.startAnimation(flight12);
					} else if (ptv.length() < 14) {
						ptv.startAnimation(flight13);
					} else if (ptv.length() < 15) {
						ptv.startAnimation(flight14);
					} else if (ptv.length() < 16) {
						ptv.startAnimation(flight15);
					} else if (ptv.length() < 17) {
						ptv.startAnimation(flight16);
					} else if (ptv.length() < 18) {
						ptv.startAnimation(flight17);
					} else if (ptv.length() < 19) {
						ptv.startAnimation(flight18);
					} else if (ptv.length() < 20) {
						ptv.startAnimation(flight19);
					} else if (ptv.length() < 21) {
						ptv.startAnimation(flight20);
					} else if (ptv.length() < 22) {
						ptv.startAnimation(flight21);
					} else if (ptv.length() < 23) {
						ptv.startAnimation(flight22);
					} else if (ptv.length() < 24) {
						ptv.startAnimation(flight23);
					} else if (ptv.length() < 25) {
						ptv.startAnimation(flight24);
					} else if (ptv.length() < 26) {
						ptv.startAnimation(flight25);
					} else if (ptv.length() < 27) {
						ptv.startAnimation(flight26);
					} else if (ptv.length() < 28) {
						ptv.startAnimation(flight27);
					} else if (ptv.length() < 29) {
						ptv.startAnimation(flight28);
					} else if (ptv.length() < 30) {
						ptv.startAnimation(flight29);
					} else if (ptv.length() < 31) {
						ptv.startAnimation(flight30);
					}
				}
			}

			// Fastest level. Durations step by 100 ms, from 1500 ms (an1) to 4400 ms (an30).
			an1.setDuration(1500);
			an2.setDuration(1600);
			an3.setDuration(1700);
			an4.setDuration(1800);
			an5.setDuration(1900);
			an6.setDuration(2000);
			an7.setDuration(2100);
			an8.setDuration(2200);
			an9.setDuration(2300);
			an10.setDuration(2400);
			an11.setDuration(2500);
			an12.setDuration(2600);
			an13.setDuration(2700);
			an14.setDuration(2800);
			an15.setDuration(2900);
			an16.setDuration(3000);
			an17.setDuration(3100);
			an18.setDuration(3200);
			an19.setDuration(3300);
			an20.setDuration(3400);
			an21.setDuration(3500);
			an22.setDuration(3600);
			an23.setDuration(3700);
			an24.setDuration(3800);
			an25.setDuration(3900);
			an26.setDuration(4000);
			an27.setDuration(4100);
			an28.setDuration(4200);
			an29.setDuration(4300);
			an30.setDuration(4400);
			break;

		}
	}

	/**
	 * State is saved here as well as in onStop, so a destroy also writes the current fields.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		adView.destroy();

		writeData();

		finish();
	}

	/**
	 * Saving here pairs with readData in onStart. Whatever is visible when the activity leaves the
	 * screen is what comes back when it returns.
	 */
	@Override
	public void onStop() {
		super.onStop();

		adView.stopLoading();

		writeData();

	}

	/**
	 * Ad loading stops on pause. onResume starts it again.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		adView.stopLoading();

	}

	/**
	 * Saves only the main display state. The keys must match the ones readData reads, or restored
	 * values silently fall back to the field defaults.
	 */
	void writeData() {
		SharedPreferences.Editor e = sp.edit();

		// select1 is stored and readData reads it back through select2.
		e.putInt("sel1_key", select1);
		e.putString("et_key", et1.getText().toString());

		e.putInt("cll_key", color);
		e.putInt("rgb2_key", rgb);
		e.putBoolean("tbb_key", tbb);
		e.putBoolean("stopb_key", stopb);
		e.putBoolean("setb_key", setb);

		e.putFloat("textsize_key", textsize);
		e.putInt("textcount_key", textcount);
		e.putInt("useSound1_key", useSound1);

		// commit() writes synchronously on the calling thread, here the main thread. It completes
		// before onStop or onDestroy returns.
		e.commit();
	}

	/**
	 * An ad is requested here and again in onResume, so a normal start requests twice.
	 */
	@Override
	public void onStart() {
		super.onStart();

		adView.loadAd(new AdRequest());

		// Runs on every start, including a return from the background. It overwrites in-memory
		// field values with the last saved ones.
		readData();

	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	/**
	 * Requests a new ad each time the activity comes back to the foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();

		adView.loadAd(new AdRequest());

	}

}
