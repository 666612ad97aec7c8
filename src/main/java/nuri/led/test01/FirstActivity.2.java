package nuri.led.test01;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Activity that plays a chosen sound or speaks the entered text, and restores saved texts with
 * their display options.
 */
public class FirstActivity extends Activity implements
		CompoundButton.OnCheckedChangeListener, TextToSpeech.OnInitListener {
	TextToSpeech talker;
	SoundPool sPool;
	/**
	 * Sample IDs from SoundPool.load, in the same order as the first six rows of sound.
	 */
	int[] sBeep = new int[6];
	Intent i;
	
	Resources r;
	SharedPreferences sp;
	EditText et1;
	String[] sound = new String[7];
	/**
	 * Index into sound, where 6 selects speech rather than a sample. It is also the row
	 * preselected when the sound dialog opens.
	 */
	int useSound1 = 6;
	/**
	 * Ten saved texts, one per slot. "none" marks a slot with no stored text.
	 */
	String[] history = {"none","none","none","none","none","none","none","none","none","none"};
	String[] history_assi = {"none","none","none","none","none","none","none","none","none","none"};
	int usehistory = 0;
	/**
	 * Slots h1 to h10 pair with history indexes 0 to 9, but their preference keys are one-based.
	 * So history[3] is stored under "his_key_3", while its options live in h4 under keys like
	 * "4_color_h_key".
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
	
	
	/**
	 * Handles options menu items 1 to 6. Handled items return true, and item 6 and any other ID
	 * return false.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The pool and all six samples are rebuilt on every menu selection, before the switch, so
		// case 1 always has sample IDs to play. Only one stream plays at a time.
		sPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		sBeep[0] = sPool.load(this, R.raw.whistle, 1);
		sBeep[1] = sPool.load(this, R.raw.bam1, 1);
		sBeep[2] = sPool.load(this, R.raw.car1, 1);
		sBeep[3] = sPool.load(this, R.raw.water1, 1);
		sBeep[4] = sPool.load(this, R.raw.whistle1, 1);
		sBeep[5] = sPool.load(this, R.raw.honk, 1);

		switch (item.getItemId()) {
		case 1:

			AlertDialog.Builder airline = new AlertDialog.Builder(
					new ContextThemeWrapper(FirstActivity.this,
							android.R.style.Theme_Holo_Light_Dialog));
			airline.setIcon(R.drawable.ico50);
			airline.setTitle(R.string.title1);
			// sound needs seven rows so that row indexes 0 to 6 match useSound1.
			airline.setSingleChoiceItems(sound, useSound1,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (which == 0) {
								useSound1 = 0;
								// Choice 0 is silent: the sample is started with both channel
								// volumes at 0.
								sPool.play(sBeep[useSound1], 0, 0, 0, 0, 0);
							} else {
								if (which == 6) {
									// Index 6 has no sample in sBeep, which holds only 0 to 5. It
									// speaks the current text instead, and QUEUE_FLUSH drops any
									// speech still pending.
									useSound1 = which;
									talker.speak(et1.getText().toString(),
											TextToSpeech.QUEUE_FLUSH, null);
								} else {
									useSound1 = which;
									// Full volume on both channels, no loop, normal rate.
									sPool.play(sBeep[useSound1], 1, 1, 0, 0, 1);
								}
							}

							// The choice is saved on every tap, not when the dialog closes. Commit
							// writes it synchronously.
							SharedPreferences.Editor editor = sp.edit();
							editor.putInt("useSound1_key", useSound1);
							editor.commit();

						}
					});

			// The neutral button has no listener, so it only closes the dialog and keeps whatever
			// was already chosen.
			airline.setNeutralButton(R.string.button_con, null);
			airline.show();

			return true;
		case 2:
			Intent snsIntent1 = new Intent(Intent.ACTION_SEND);
			snsIntent1.addCategory(Intent.CATEGORY_DEFAULT);
			snsIntent1.putExtra(Intent.EXTRA_SUBJECT, "LED XE");
			snsIntent1
					.putExtra(Intent.EXTRA_TEXT,
							"https://market.android.com/details?id=nuri.led.test01");
			snsIntent1.setType("text/plain");

			// The chooser lets the user pick which app shares the plain-text message.
			startActivity(Intent.createChooser(snsIntent1, "공유"));

			return true;
		case 3:
			Uri uri = Uri.parse("market://details?id=nuri.led.test01");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);

			return true;
		case 4:

			AlertDialog.Builder mail = new AlertDialog.Builder(
					new ContextThemeWrapper(FirstActivity.this,
							android.R.style.Theme_Holo_Light_Dialog));
			mail.setIcon(R.drawable.ico50);
			mail.setTitle(R.string.select4);
			mail.setMessage("\r\n"
					+ "[ LED XE ]"
					+ " Ver_3.2"
					+ "\r\n\r\n"
					+ "김민수\r\n(dev1@mail.example)\r\n"
					+ "박지은\r\n(dev2@mail.example)\r\n"
					+ "정현우\r\n(dev3@mail.example)\r\n" + "오수진\r\n(dev4@mail.example)"
					+ "\r\n");

			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					// Both buttons share this listener. The positive button only closes the
					// dialog, and any other button opens a mail composer.
					if (which != DialogInterface.BUTTON_POSITIVE) {

						Intent send = new Intent(Intent.ACTION_SENDTO,
								Uri.parse("mailto:dev3@mail.example"));
						startActivity(send);
					}
				}
			};

			// The same listener is used for both buttons and tells them apart by which.
			mail.setPositiveButton(R.string.button_con, listener);
			mail.setNegativeButton("Q&A", listener);
			mail.show();
			return true;
		case 5:

			AlertDialog.Builder setting = new AlertDialog.Builder(
					new ContextThemeWrapper(FirstActivity.this,
							android.R.style.Theme_Holo_Light_Dialog));
			setting.setIcon(R.drawable.ico50);
			setting.setTitle(R.string.history);
			
			int i4=0;
			while(i4<10){
				// A missing key keeps the current entry, so slots never saved stay "none".
				history[i4] = sp.getString("his_key_" + i4, history[i4]);
				i4=i4+1;
			}
			
			int i5=0;
			while(i5<10){
				// Builds the numbered row label, e.g. history[0] = "hello" gives "1. hello".
				String ho = Integer.toString((i5+1));
				ho = ho+". ";
				history_assi[i5]=ho+history[i5];
				i5=i5+1;
			}
			

			// Each read passes the field's current value as the default, so a key that was never
			// stored leaves the field unchanged rather than resetting it.
			h1.color_h =sp.getInt("1_color_h_key",
					h1.color_h);
			h1.rgb_h = sp.getInt("1_rgb_h_key",
					h1.rgb_h);
			h1.tbb_h = sp.getBoolean(
					"1_tbb_h_key", h1.tbb_h);
			h1.stopb_h = sp.getBoolean(
					"1_stopb_h_key", h1.stopb_h);
			h1.setb_h = sp.getBoolean(
					"1_setb_h_key", h1.setb_h);
			h1.select1_h = sp.getInt(
					"1_select1_h_key", h1.select1_h);
			h1.textsize_h = sp.getFloat(
					"1_textsize_h_key", h1.textsize_h);
			h1.textcount_h = sp.getInt(
					"1_textcount_h_key", h1.textcount_h);
			h1.useSound1_h = sp.getInt(
					"1_useSound1_h_key", h1.useSound1_h);
			
			
			

			h2.color_h =sp.getInt("2_color_h_key",
					h2.color_h);
			h2.rgb_h = sp.getInt("2_rgb_h_key",
					h2.rgb_h);
			h2.tbb_h = sp.getBoolean(
					"2_tbb_h_key", h2.tbb_h);
			h2.stopb_h = sp.getBoolean(
					"2_stopb_h_key", h2.stopb_h);
			h2.setb_h = sp.getBoolean(
					"2_setb_h_key", h2.setb_h);
			h2.select1_h = sp.getInt(
					"2_select1_h_key", h2.select1_h);
			h2.textsize_h = sp.getFloat(
					"2_textsize_h_key", h2.textsize_h);
			h2.textcount_h = sp.getInt(
					"2_textcount_h_key", h2.textcount_h);
			h2.useSound1_h = sp.getInt(
					"2_useSound1_h_key", h2.useSound1_h);
			
			
			

			h3.color_h =sp.getInt("3_color_h_key",
					h3.color_h);
			h3.rgb_h = sp.getInt("3_rgb_h_key",
					h3.rgb_h);
			h3.tbb_h = sp.getBoolean(
					"3_tbb_h_key", h3.tbb_h);
			h3.stopb_h = sp.getBoolean(
					"3_stopb_h_key", h3.stopb_h);
			h3.setb_h = sp.getBoolean(
					"3_setb_h_key", h3.setb_h);
			h3.select1_h = sp.getInt(
					"3_select1_h_key", h3.select1_h);
			h3.textsize_h = sp.getFloat(
					"3_textsize_h_key", h3.textsize_h);
			h3.textcount_h = sp.getInt(
					"3_textcount_h_key", h3.textcount_h);
			h3.useSound1_h = sp.getInt(
					"3_useSound1_h_key", h3.useSound1_h);
			
			
			

			h4.color_h =sp.getInt("4_color_h_key",
					h4.color_h);
			h4.rgb_h = sp.getInt("4_rgb_h_key",
					h4.rgb_h);
			h4.tbb_h = sp.getBoolean(
					"4_tbb_h_key", h4.tbb_h);
			h4.stopb_h = sp.getBoolean(
					"4_stopb_h_key", h4.stopb_h);
			h4.setb_h = sp.getBoolean(
					"4_setb_h_key", h4.setb_h);
			h4.select1_h = sp.getInt(
					"4_select1_h_key", h4.select1_h);
			h4.textsize_h = sp.getFloat(
					"4_textsize_h_key", h4.textsize_h);
			h4.textcount_h = sp.getInt(
					"4_textcount_h_key", h4.textcount_h);
			h4.useSound1_h = sp.getInt(
					"4_useSound1_h_key", h4.useSound1_h);
			
			
			

			h5.color_h =sp.getInt("5_color_h_key",
					h5.color_h);
			h5.rgb_h = sp.getInt("5_rgb_h_key",
					h5.rgb_h);
			h5.tbb_h = sp.getBoolean(
					"5_tbb_h_key", h5.tbb_h);
			h5.stopb_h = sp.getBoolean(
					"5_stopb_h_key", h5.stopb_h);
			h5.setb_h = sp.getBoolean(
					"5_setb_h_key", h5.setb_h);
			h5.select1_h = sp.getInt(
					"5_select1_h_key", h5.select1_h);
			h5.textsize_h = sp.getFloat(
					"5_textsize_h_key", h5.textsize_h);
			h5.textcount_h = sp.getInt(
					"5_textcount_h_key", h5.textcount_h);
			h5.useSound1_h = sp.getInt(
					"5_useSound1_h_key", h5.useSound1_h);
			
			
			

			h6.color_h =sp.getInt("6_color_h_key",
					h6.color_h);
			h6.rgb_h = sp.getInt("6_rgb_h_key",
					h6.rgb_h);
			h6.tbb_h = sp.getBoolean(
					"6_tbb_h_key", h6.tbb_h);
			h6.stopb_h = sp.getBoolean(
					"6_stopb_h_key", h6.stopb_h);
			h6.setb_h = sp.getBoolean(
					"6_setb_h_key", h6.setb_h);
			h6.select1_h = sp.getInt(
					"6_select1_h_key", h6.select1_h);
			h6.textsize_h = sp.getFloat(
					"6_textsize_h_key", h6.textsize_h);
			h6.textcount_h = sp.getInt(
					"6_textcount_h_key", h6.textcount_h);
			h6.useSound1_h = sp.getInt(
					"6_useSound1_h_key", h6.useSound1_h);
			
			
			

			h7.color_h =sp.getInt("7_color_h_key",
					h7.color_h);
			h7.rgb_h = sp.getInt("7_rgb_h_key",
					h7.rgb_h);
			h7.tbb_h = sp.getBoolean(
					"7_tbb_h_key", h7.tbb_h);
			h7.stopb_h = sp.getBoolean(
					"7_stopb_h_key", h7.stopb_h);
			h7.setb_h = sp.getBoolean(
					"7_setb_h_key", h7.setb_h);
			h7.select1_h = sp.getInt(
					"7_select1_h_key", h7.select1_h);
			h7.textsize_h = sp.getFloat(
					"7_textsize_h_key", h7.textsize_h);
			h7.textcount_h = sp.getInt(
					"7_textcount_h_key", h7.textcount_h);
			h7.useSound1_h = sp.getInt(
					"7_useSound1_h_key", h7.useSound1_h);
			
			
			

			h8.color_h =sp.getInt("8_color_h_key",
					h8.color_h);
			h8.rgb_h = sp.getInt("8_rgb_h_key",
					h8.rgb_h);
			h8.tbb_h = sp.getBoolean(
					"8_tbb_h_key", h8.tbb_h);
			h8.stopb_h = sp.getBoolean(
					"8_stopb_h_key", h8.stopb_h);
			h8.setb_h = sp.getBoolean(
					"8_setb_h_key", h8.setb_h);
			h8.select1_h = sp.getInt(
					"8_select1_h_key", h8.select1_h);
			h8.textsize_h = sp.getFloat(
					"8_textsize_h_key", h8.textsize_h);
			h8.textcount_h = sp.getInt(
					"8_textcount_h_key", h8.textcount_h);
			h8.useSound1_h = sp.getInt(
					"8_useSound1_h_key", h8.useSound1_h);
			
			
			

			h9.color_h =sp.getInt("9_color_h_key",
					h9.color_h);
			h9.rgb_h = sp.getInt("9_rgb_h_key",
					h9.rgb_h);
			h9.tbb_h = sp.getBoolean(
					"9_tbb_h_key", h9.tbb_h);
			h9.stopb_h = sp.getBoolean(
					"9_stopb_h_key", h9.stopb_h);
			h9.setb_h = sp.getBoolean(
					"9_setb_h_key", h9.setb_h);
			h9.select1_h = sp.getInt(
					"9_select1_h_key", h9.select1_h);
			h9.textsize_h = sp.getFloat(
					"9_textsize_h_key", h9.textsize_h);
			h9.textcount_h = sp.getInt(
					"9_textcount_h_key", h9.textcount_h);
			h9.useSound1_h = sp.getInt(
					"9_useSound1_h_key", h9.useSound1_h);
			
			
			

			h10.color_h =sp.getInt("10_color_h_key",
					h10.color_h);
			h10.rgb_h = sp.getInt("10_rgb_h_key",
					h10.rgb_h);
			h10.tbb_h = sp.getBoolean(
					"10_tbb_h_key", h10.tbb_h);
			h10.stopb_h = sp.getBoolean(
					"10_stopb_h_key", h10.stopb_h);
			h10.setb_h = sp.getBoolean(
					"10_setb_h_key", h10.setb_h);
			h10.select1_h = sp.getInt(
					"10_select1_h_key", h10.select1_h);
			h10.textsize_h = sp.getFloat(
					"10_textsize_h_key", h10.textsize_h);
			h10.textcount_h = sp.getInt(
					"10_textcount_h_key", h10.textcount_h);
			h10.useSound1_h = sp.getInt(
					"10_useSound1_h_key", h10.useSound1_h);
			
	
			
			
			// usehistory marks the last restored slot as the checked row.
			setting.setSingleChoiceItems(history_assi, usehistory,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							SharedPreferences.Editor editor = sp.edit();
							// The list position picks slot which + 1. Tapping position 0 restores
							// the text from history[0] and the options from h1.
							switch (which) {
							case 0:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h1.color_h, h1.rgb_h,h1.tbb_h,h1.stopb_h,h1.setb_h,h1.select1_h,h1.textsize_h,h1.textcount_h,h1.useSound1_h);
								// The dialog closes as soon as a slot is restored.
								dialog.dismiss();
								break;
							case 1:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h2.color_h, h2.rgb_h,h2.tbb_h,h2.stopb_h,h2.setb_h,h2.select1_h,h2.textsize_h,h2.textcount_h,h2.useSound1_h);
								dialog.dismiss();
								break;
							case 2:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h3.color_h, h3.rgb_h,h3.tbb_h,h3.stopb_h,h3.setb_h,h3.select1_h,h3.textsize_h,h3.textcount_h,h3.useSound1_h);
								dialog.dismiss();
								break;
							case 3:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h4.color_h, h4.rgb_h,h4.tbb_h,h4.stopb_h,h4.setb_h,h4.select1_h,h4.textsize_h,h4.textcount_h,h4.useSound1_h);
								dialog.dismiss();
								break;
							case 4:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h5.color_h, h5.rgb_h,h5.tbb_h,h5.stopb_h,h5.setb_h,h5.select1_h,h5.textsize_h,h5.textcount_h,h5.useSound1_h);
								dialog.dismiss();
								break;
							case 5:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h6.color_h, h6.rgb_h,h6.tbb_h,h6.stopb_h,h6.setb_h,h6.select1_h,h6.textsize_h,h6.textcount_h,h6.useSound1_h);
								dialog.dismiss();
								break;
							case 6:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h7.color_h, h7.rgb_h,h7.tbb_h,h7.stopb_h,h7.setb_h,h7.select1_h,h7.textsize_h,h7.textcount_h,h7.useSound1_h);
								dialog.dismiss();
								break;
							case 7:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h8.color_h, h8.rgb_h,h8.tbb_h,h8.stopb_h,h8.setb_h,h8.select1_h,h8.textsize_h,h8.textcount_h,h8.useSound1_h);
								dialog.dismiss();
								break;
							case 8:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h9.color_h, h9.rgb_h,h9.tbb_h,h9.stopb_h,h9.setb_h,h9.select1_h,h9.textsize_h,h9.textcount_h,h9.useSound1_h);
								dialog.dismiss();
								break;
							case 9:
								et1.setText(history[which]);
								usehistory = which;
								History_read(h10.color_h, h10.rgb_h,h10.tbb_h,h10.stopb_h,h10.setb_h,h10.select1_h,h10.textsize_h,h10.textcount_h,h10.useSound1_h);
								dialog.dismiss();
								break;
							}
							// Runs after the switch, so the saved index is the one just chosen.
							editor.putInt("usehistory_key", usehistory);
							editor.commit();

						}
					});

			setting.setNeutralButton(R.string.button_con, null);
			setting.show();

			return true;
		case 6:
			// A hint is shown first, then the system display settings are opened by explicit
			// component name.
			showMsg(r.getString(R.string.suggest)+"~");
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setComponent(new ComponentName("com.android.settings",
					"com.android.settings.DisplaySettings"));
			startActivity(intent);
			// falls through: reports the item as not handled
		default:
			// Returning false leaves the item to other handlers.
			return false;
		}
	}

}
