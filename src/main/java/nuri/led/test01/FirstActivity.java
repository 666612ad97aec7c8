/*
 * Edits a short message, previews it in two text views, and hands it with its display settings to
 * MainActivity. ptv shows the text moving or blinking; its animation is picked from the speed
 * level select1, the on/off flag tbb and the text length. ptv2 shows the text still, sized by its
 * length, while stopb is set. Settings are read back by readData in onCreate and onStart and
 * written by writeData in onStop and onDestroy, and many handlers also commit their own key at
 * once. bt1 pushes the text and settings onto a ten-slot history, and the menu's history dialog
 * restores a slot through History_read.
 */
package nuri.led.test01;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * This screen takes text in et1 and previews it in ptv or ptv2 before launching MainActivity. Its
 * settings and a ten-entry history are kept in the "save" preferences file.
 *
 * Its display state lives in fields, is restored from SharedPreferences in onStart and saved
 * back in onStop and onDestroy.
 *
 * d5 opens the dialog that changes the speed, the label on bt2 and the stored "sel1_key" value.
 *
 * Three toggle buttons drive it: on/off, stop and settings. The on/off state is kept in shared
 * preferences, and the back key asks before leaving.
 *
 * The toggles switch the text between moving and stopped and show or hide the setting
 * controls. tb2 and tb3 store their flags in sp under STOPB_KEY and SETB_KEY on every change.
 *
 * The options menu plays a chosen sound or speaks the entered text, and restores saved texts with
 * their display options.
 *
 * History_read restores one saved display state: text size, blink, stop and set toggles,
 * text color, and the speed-dependent animations and durations.
 */
@SuppressWarnings("deprecation")
public class FirstActivity extends Activity implements
		CompoundButton.OnCheckedChangeListener, TextToSpeech.OnInitListener {
	/**
	 * Preference key for stopb, used by readData, writeData, bt1 and tb2. bt1 also sends stopb to
	 * MainActivity under an extra whose literal text is the same string, so changing this
	 * constant's value would make the preference key and the extra key differ.
	 */
	private static final String STOPB_KEY = "stopb_key";
	/**
	 * Preference key for setb. It is read in readData and written by tb3, bt1 and writeData. setb
	 * is not among the extras bt1 puts on the MainActivity intent, so it lives only in preferences
	 * and in the history slots.
	 */
	private static final String SETB_KEY = "setb_key";
	
	/**
	 * All three are registered with this activity as their checked-change listener in onCreate.
	 * CompoundButton.setChecked calls that listener whenever the state actually flips. So the
	 * setChecked calls in readData and History_read run tb1, tb2 or tb3, with their vibration,
	 * toasts and preference writes, rather than only changing the checked state.
	 */
	ToggleButton tb, stop, set;
	/**
	 * bt1 saves history and launches MainActivity. bt2 opens the speed dialog and shows the
	 * current speed label. bt3, bt4 and bt5 choose the red, yellow and green preset colours. bt2
	 * is disabled while stopb is true, since speed only affects the moving preview.
	 */
	Button bt1, bt2, bt3, bt4, bt5;
	/**
	 * The only text source on the screen. The text watcher copies its content into ptv, ptv2 and
	 * the data field on every edit, and bt1 and writeData store it under "et_key" so readData can
	 * put it back.
	 */
	EditText et1;
	/**
	 * Each press moves textsize by 0.05 and textcount by one, within 0 to 10 steps. tb2 and
	 * readData enable them only in the stopped state, and tb3 and History_read can change that
	 * again through the settings flag.
	 */
	Button up, down;
	// 디스플레이
	TextView temp, ptv, ptv2;
	TextView tv1;
	/**
	 * i is built once in onCreate for MainActivity and reused for every launch. putExtra replaces
	 * the value stored under an existing key, so after bt1 refills the extras the intent carries
	 * only the latest settings. The colour buttons also update "cl_key" on it ahead of time.
	 */
	Intent i, i2;
	/**
	 * Looked up again from the vibrator system service in every handler right before vibrate is
	 * called, so nothing depends on it being set earlier.
	 */
	Vibrator vibe;
	/**
	 * Reassigned from getResources in many places just before a colour or string is read, so every
	 * read goes through a freshly assigned value.
	 */
	Resources r;
	/**
	 * color is 1 for red, 2 for yellow and 3 for green, as set by bt3 to bt5. With color 0 the
	 * ptv2 branch uses rgb when it is nonzero. useSound1 indexes sound.
	 *
	 * color 0 means the custom value in rgb is used, and 1 to 3 pick a resource colour. select1
	 * and select2 are speed levels 0 (slowest) to 3 (fastest). The defaults apply only until
	 * readData finds saved values.
	 *
	 * Text color code read by tb2: 1 is red, 2 is yellow and 3 is green. Any other value leaves
	 * the current text color unchanged.
	 *
	 * The defaults pick the Yellow branch of the color switch (2) and the second-slowest speed
	 * (1).
	 */
	int color = 2;
	// 변수
	/**
	 * select1 runs from 0 to 3 and picks the animation speed, with 0 the slowest.
	 *
	 * Starts at 1, so the llight set is used until something else sets it.
	 *
	 * Chooses the moving animation family when tbb is true: 0 is lllight, 1 is llight, 2 is light
	 * and 3 is flight. Any other value starts no animation on ptv.
	 */
	int select1 = 1, select2 = 1;
	Handler handler;
	int xxx,c;
	/**
	 * tbb selects the light animation families, and stopb shows ptv2 instead of ptv.
	 *
	 * While stopb is set, this chooses alponoff over alpon2 for ptv2. While stopb is clear, it
	 * enables the length-based animation on ptv.
	 *
	 * tbb is the on/off state stored under "tbb_key"; stopb sends tb1 into its stopped branch.
	 *
	 * When true, tb2 takes the moving animation from the family chosen by select1 instead of the
	 * an family. When text stops, ptv2 then gets alponoff instead of alpon2.
	 */
	boolean tbb = false;
	/**
	 * stopb also decides which buttons can be used. readData, tb2 and History_read disable bt2 and
	 * enable up and down when it is true, and do the reverse when it is false.
	 */
	boolean stopb = false;
	/**
	 * Settings flag toggled by set. When true, tb3, readData and History_read enable the on/off
	 * toggle, the stop toggle and the colour box mv. When false, those three are disabled, so tbb,
	 * stopb and the custom colour can only be changed through those controls while settings are
	 * shown.
	 */
	boolean setb = false;
	/**
	 * textsize scales the ptv2 size. textcount counts steps from 0 to 10, and its default of 5
	 * puts textsize 1.0 in the middle.
	 *
	 * Multiplier on the base text sizes in readData; 1.f leaves the base sizes as they are.
	 */
	float textsize = 1.0f;
	/**
	 * Step counter for textsize, normally 0 to 10, with two marker values. up stores 11 after
	 * showing the max-size toast at 10, and down stores -1 after the min-size toast at 0. The next
	 * press in the opposite direction first maps 11 back to 10 or -1 back to 0, then steps.
	 * Pressing up again at 11 does nothing and shows no toast.
	 */
	int textcount = 5;
	/**
	 * Holds the latest et1 text as copied by the text watcher. bt1 declares its own local variable
	 * of the same name, and that local is what goes into the MainActivity intent.
	 */
	String data;

	/**
	 * deviceWidth is measured in pixels of the default display and picks the layout and scale
	 * factors in onCreate. deviceHeight is only recorded.
	 */
	int deviceWidth, deviceHeight;
	float x, y, deviceMultiply;
	/**
	 * rgb is the colour picked from the colour box as a packed ARGB int, and it is used when color
	 * is 0. The preset buttons, and the preset branches in readData and History_read, set it back
	 * to 0. It is stored under "rgb2_key", which readData reads back; the colour box also writes
	 * "rgb_key".
	 */
	int rgb,color2,rgb2;
	/**
	 * Screen-dependent factor applied to every ptv2 text size. It is 1.1 at 1080 pixels or wider,
	 * 1.15 from 800, 1 from 720 and from 540, 0.85 from 480, and 0.625 below. With one character
	 * and textsize 1.0 on a 480-wide screen, ptv2 gets 110 × 0.85 = 93.5, which
	 * TextView.setTextSize(float) reads as scaled pixels.
	 */
	float pontMultiply;
	/**
	 * This is 1 for every width under 720 and 0 otherwise.
	 *
	 * Only the value 1 selects the _480 label strings. Every other value, including the default 0,
	 * uses the regular ones.
	 *
	 * When 1, the speed button shows the _480 variant of each speed label.
	 */
	int phone_480;

	/**
	 * Durations for an1 to an30 are reset in readData for every speed level, so a value set
	 * elsewhere lasts only until the next onStart.
	 *
	 * Indexed 1 to 30. d5 sets all thirty durations together for each speed, and within one speed
	 * a higher index always gets a longer duration.
	 *
	 * The off set, numbered by text length the same way as the on sets.
	 *
	 * Each 30-slot family here and below is indexed by text length. Slot n is used for n
	 * characters, and slot 1 also covers empty text.
	 *
	 * an1 to an30 get their durations per speed in History_read. Each speed's durations rise with
	 * the index.
	 */
	Animation an1, an2, an3, an4, an5, an6, an7, an8, an9, an10,
			an11, an12, an13, an14, an15, an16, an17, an18, an19, an20,
			an21, an22, an23, an24, an25, an26, an27, an28, an29, an30;
	/**
	 * Same length-indexed set, used at speed level 3.
	 *
	 * One family of 30 blink animations per speed: flight for speed 3, light for 2, llight for 1,
	 * lllight for 0. Index n is used for text length n.
	 */
	Animation flight1, flight2, flight3, flight4, flight5, flight6,
			flight7, flight8, flight9, flight10, flight11, flight12,
			flight13, flight14, flight15, flight16, flight17, flight18,
			flight19, flight20, flight21, flight22, flight23, flight24,
			flight25, flight26, flight27, flight28, flight29, flight30;
	/**
	 * Used when ptv text is animated at speed level 2. The number in each name is the character
	 * count of ptv that selects it.
	 *
	 * light, llight, lllight and flight are per-speed families indexed 1 to 30 by text length.
	 * Normal uses light, Slow uses llight, Worm uses lllight and Fast uses flight.
	 *
	 * Four sets of thirty on-animations, picked by select1 and numbered by text length. Each used
	 * entry must be assigned before tb1 runs.
	 */
	Animation light1, light2, light3, light4, light5, light6, light7,
			light8, light9, light10, light11, light12, light13, light14,
			light15, light16, light17, light18, light19, light20, light21,
			light22, light23, light24, light25, light26, light27, light28,
			light29, light30;
	/**
	 * Speed 1 (Slow) blink family, loaded from llight1 to llight30 in onCreate. It is chosen by
	 * the same text-length ladder as the other families, but only when tbb is true and select1 is
	 * 1.
	 */
	Animation llight1, llight2, llight3, llight4, llight5, llight6,
			llight7, llight8, llight9, llight10, llight11, llight12,
			llight13, llight14, llight15, llight16, llight17, llight18,
			llight19, llight20, llight21, llight22, llight23, llight24,
			llight25, llight26, llight27, llight28, llight29, llight30;
	/**
	 * Speed 0 (Worm) family, loaded from lllight1 to lllight30 in onCreate. It is started only in
	 * the tbb-true branches where select1 equals 0.
	 */
	Animation lllight1, lllight2, lllight3, lllight4, lllight5, lllight6,
			lllight7, lllight8, lllight9, lllight10, lllight11, lllight12,
			lllight13, lllight14, lllight15, lllight16, lllight17, lllight18,
			lllight19, lllight20, lllight21, lllight22, lllight23, lllight24,
			lllight25, lllight26, lllight27, lllight28, lllight29, lllight30;
	/**
	 * alpoff2 is started on ptv when stopb is true and on ptv2 when it is false. alpon2 and
	 * alponoff are started only on ptv2.
	 *
	 * alpoff2 goes to whichever view is set aside in the current stop state. alponoff and alpon2
	 * go to ptv2 while stopped, chosen by tbb.
	 */
	Animation alponoff, alpon2, alpoff2;
	/**
	 * Show and hide animations for the settings controls. seton is started when the controls
	 * appear. setoff (on tb, stop and mv) and setoff2 (on up and down) each end by starting
	 * setoff1 on the same views, through listeners set in onCreate. setoff1 is also started
	 * directly in onCreate, so the controls begin in the state a finished hide leaves them in.
	 */
	Animation seton, setoff, setoff1, setoff2;
	Animation start1, start2, start3, start4, start5, start6;
	Animation test1;

	/**
	 * The colour box view, added into colorBoxLayout in onCreate. Its touch listener writes this
	 * activity's color and rgb fields and recolours both previews directly.
	 */
	private MyView mv;

	/**
	 * Name of the private preferences file that holds every saved setting, the current text, the
	 * ten history texts and the ten option slots.
	 */
	public static final String PRE_NAME = "save";
	/**
	 * Four labels, listed from slowest to fastest.
	 *
	 * Row order is the speed index kept in select1 and stored under "sel1_key": 0 Worm, 1 Slow, 2
	 * Normal, 3 Fast. Reordering or inserting entries changes what previously saved values mean.
	 * select1 starts at 1, so Slow is the checked row until another is chosen.
	 */
	static final String[] SPEEDS = new String[] { "Worm", "Slow", "Normal", "Fast" };

	/**
	 * Built anew on each options-menu selection, with room for one stream on the music stream, and
	 * released before that and in onDestroy. The IDs in sBeep are only valid for the pool that
	 * loaded them.
	 */
	SoundPool sPool;
	AudioManager audioManager;
	/**
	 * Row labels of the sound dialog, filled from string resources in onCreate. Rows 0 to 5 share
	 * their index with sBeep, so row 3 plays sBeep[3]. Row 6 speaks the entered text instead of
	 * playing a sample.
	 */
	String[] sound = new String[7];

	/**
	 * Index of the chosen row in sound, 0 to 6. The default 6 preselects the speech row until
	 * "useSound1_key" is found. The value is sent to MainActivity and stored in each history slot.
	 */
	int useSound1 = 6;
	/**
	 * Ten slots, each starting as "none"; history and history_assi have the same length and
	 * usehistory starts at the first slot.
	 *
	 * Ten saved texts, one per slot. "none" marks a slot with no stored text.
	 *
	 * The newest text sits at index 0, and "none" fills unused slots. h1 to h10 hold the settings
	 * for history[0] to history[9].
	 *
	 * Ten slots, each read from "his_key_0" to "his_key_9". "none" stays in any slot that has no
	 * stored value.
	 */
	String[] history = { "none", "none", "none", "none", "none", "none",
			"none", "none", "none", "none" };
	/**
	 * Display labels for the history dialog, rebuilt from history every time the dialog opens.
	 * Entry n reads as the number n+1, then ". ", then the text.
	 */
	String[] history_assi = { "none", "none", "none", "none", "none", "none",
			"none", "none", "none", "none" };
	/**
	 * The row checked when the history dialog opens, which is the last row picked; it is saved
	 * under "usehistory_key". bt1 sets it back to 0 because the launched text ends up in slot 0 in
	 * both of its branches.
	 */
	int usehistory = 0;
	/**
	 * Sample IDs returned by SoundPool.load for six raw sounds. They are refilled each time the
	 * pool is rebuilt in onOptionsItemSelected, and index n is played for sound dialog row n.
	 */
	int[] sBeep = new int[6];
	int streamId;

	// 설정
	SharedPreferences sp;

	/**
	 * Slots h1 to h10 pair with history indexes 0 to 9, but their preference keys are one-based.
	 * So history[3] is stored under "his_key_3", while its options live in h4 under keys like
	 * "4_color_h_key".
	 *
	 * h1 to h10 match the history slots. Slot N is read from keys that start with "N_".
	 */
	History_option h1 = new History_option();
	/**
	 * Each slot is its own object, created once and never replaced. So bt1 shifts slots by copying
	 * field values (h9 into h10, h8 into h9, and so on) rather than by moving references.
	 */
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
	 * Banner created in onCreate. loadAd runs in onCreate, onStart and onResume; stopLoading runs
	 * in onPause and onStop; destroy runs in onDestroy.
	 */
	private AdView adView;
	
	/**
	 * Returns false, so any long press it receives is reported as not handled and the view's
	 * default long-press handling can continue.
	 */
	View.OnLongClickListener ptvListener = new View.OnLongClickListener() {
		public boolean onLongClick(View v) {
			return false;
		}
	};

	/**
	 * Speech engine created in onCreate with this activity as its init listener. onInit ignores
	 * the status, so no language is chosen here. The engine is used only by the sound dialog's
	 * last row and is shut down in onDestroy.
	 */
	TextToSpeech talker;

	// create the options menu
	public boolean onCreateOptionsMenu(Menu menu) {
		// Lets the volume keys adjust the music stream, which SoundPool plays on, while the menu
		// is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		super.onCreateOptionsMenu(menu);
		// The item IDs 1 to 6 are the case labels in onOptionsItemSelected. Changing an ID here
		// means changing the matching case there.
		menu.add(0, 1, 0, R.string.select1);
		menu.add(0, 2, 0, R.string.select2);
		menu.add(0, 3, 0, R.string.select3);
		menu.add(0, 4, 0, R.string.select4);
		menu.add(0, 5, 0, R.string.history);
		menu.add(0, 6, 0, R.string.select6);
		return true;
	}

	/**
	 * Routes the six menu items by ID: 1 opens the sound picker, 2 shares, 3 opens the store page,
	 * 4 shows the about dialog with a contact button, 5 opens the history, and 6 opens display
	 * settings. Cases 1 to 5 return true; case 6 and unknown IDs return false.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The pool and all six samples are rebuilt on every menu selection, before the switch, so
		// case 1 always has sample IDs to play. Only one stream plays at a time. The old pool is
		// released first.
		if (sPool != null)
			sPool.release();
		// One stream at a time on the music stream, with default quality. SoundPool.load returns
		// an ID at once and decodes the sample in the background; these IDs are what play takes.
		sPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		sBeep[0] = sPool.load(this, R.raw.whistle, 1);
		sBeep[1] = sPool.load(this, R.raw.bam1, 1);
		sBeep[2] = sPool.load(this, R.raw.car1, 1);
		sBeep[3] = sPool.load(this, R.raw.water1, 1);
		sBeep[4] = sPool.load(this, R.raw.whistle1, 1);
		sBeep[5] = sPool.load(this, R.raw.honk, 1);

		// Case labels match the item IDs given in onCreateOptionsMenu.
		switch (item.getItemId()) {
		case 1:

			// The ContextThemeWrapper gives the dialog the Holo light dialog theme whatever the
			// activity theme is. Every dialog on this screen is built the same way.
			AlertDialog.Builder soundDialog = new AlertDialog.Builder(
					new ContextThemeWrapper(FirstActivity.this,
							android.R.style.Theme_Holo_Light_Dialog));
			soundDialog.setIcon(R.drawable.ico50);
			soundDialog.setTitle(R.string.title1);
			// The row matching useSound1 starts checked. Picking a row previews and saves it but
			// does not close the dialog; only the neutral button does that.
			soundDialog.setSingleChoiceItems(sound, useSound1,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Row 0 plays sBeep[0] with both channel volumes at 0, so the choice
							// is recorded while nothing is heard.
							if (which == 0) {
								useSound1 = 0;
								sPool.play(sBeep[useSound1], 0, 0, 0, 0, 0);
							} else {
								// Row 6 speaks the current et1 text. QUEUE_FLUSH drops anything
								// still queued on the engine before speaking.
								if (which == 6) {
									useSound1 = which;
									talker.speak(et1.getText().toString(),
											TextToSpeech.QUEUE_FLUSH, null);
								} else {
									// Rows 1 to 5 play the matching sample once at full volume on
									// both channels, with priority 0, no loop and normal rate.
									useSound1 = which;
									sPool.play(sBeep[useSound1], 1, 1, 0, 0, 1);
								}
							}

							// Committed on every tap, so the choice survives even if the dialog
							// stays open while the activity stops.
							SharedPreferences.Editor editor = sp.edit();
							editor.putInt("useSound1_key", useSound1);
							editor.commit();

						}
					});

			// A null listener means the button only closes the dialog.
			soundDialog.setNeutralButton(R.string.button_con, null);
			soundDialog.show();

			return true;
		case 2:
			// Shares a fixed subject and text as plain text through the system chooser, so the
			// user picks the target app.
			Intent snsIntent1 = new Intent(Intent.ACTION_SEND);
			snsIntent1.addCategory(Intent.CATEGORY_DEFAULT);
			snsIntent1.putExtra(Intent.EXTRA_SUBJECT, "LED XE");
			snsIntent1
					.putExtra(Intent.EXTRA_TEXT,
							"https://market.android.com/details?id=nuri.led.test01");
			snsIntent1.setType("text/plain");

			startActivity(Intent.createChooser(snsIntent1, "공유"));

			return true;
		case 3:
			// Opens the app's page through a market: URI with ACTION_VIEW.
			Uri uri = Uri.parse("market://details?id=nuri.led.test01");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);

			return true;
		case 4:

			// About dialog with fixed text. Both buttons share one listener, which tells them
			// apart by its which argument.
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

					// The positive button only closes the dialog. The negative button opens an
					// email compose screen through ACTION_SENDTO with a mailto: URI.
					if (which != DialogInterface.BUTTON_POSITIVE) {

						Intent send = new Intent(Intent.ACTION_SENDTO,
								Uri.parse("mailto:dev3@mail.example"));
						startActivity(send);
					}
				}
			};

			mail.setPositiveButton(R.string.button_con, listener);
			mail.setNegativeButton("Q&A", listener);
			mail.show();
			return true;
		case 5:

			// History picker. The slot texts and all ten option records are reloaded from
			// preferences right before the list is built, so the dialog reflects what bt1 last
			// committed.
			AlertDialog.Builder historyDialog = new AlertDialog.Builder(
					new ContextThemeWrapper(FirstActivity.this,
							android.R.style.Theme_Holo_Light_Dialog));
			historyDialog.setIcon(R.drawable.ico50);
			historyDialog.setTitle(R.string.history);
			
			// Reloads the ten texts from "his_key_0" to "his_key_9". A missing key keeps the value
			// already in memory, which is "none" on a first run.
			int i4=0;
			while(i4<10){
				history[i4] = sp.getString("his_key_" + i4, history[i4]);
				i4=i4+1;
			}
			
			// Builds one-based labels: history[0] holding "HELLO" shows as "1. HELLO", and an
			// unused slot 3 shows as "4. none".
			int i5=0;
			while(i5<10){
				history_assi[i5]=(i5+1)+". "+history[i5];
				i5=i5+1;
			}
			

			// Reloads slot 1's options from keys starting with "1_". Each getter falls back to the
			// field's current value, so a slot never saved keeps the History_option defaults. The
			// same pattern repeats for slots 2 to 10.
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
			
			
			

			// Slot 10 uses the two-digit prefix "10_", matching the keys bt1 writes for h10.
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
			
	
			
			
			// Opens with usehistory checked, over the labels just built in history_assi.
			historyDialog.setSingleChoiceItems(history_assi, usehistory,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							SharedPreferences.Editor editor = sp.edit();
							// Every case runs the same steps for its slot: text into et1,
							// usehistory set, History_read with that slot's nine values, then
							// dismiss. Row which maps to slot h(which+1), so row 0 uses h1 and row
							// 9 uses h10.
							switch (which) {
							case 0:
								// et1.setText runs the text watcher first, with the settings still
								// in force. History_read then replaces those settings and restarts
								// the animations, so the restored ones are what remain on screen.
								et1.setText(history[which]);
								usehistory = which;
								// History_read calls setChecked on tb, stop and set. For each
								// toggle whose state changes, tb1, tb2 or tb3 runs and commits its
								// own flag.
								History_read(h1.color_h, h1.rgb_h,h1.tbb_h,h1.stopb_h,h1.setb_h,h1.select1_h,h1.textsize_h,h1.textcount_h,h1.useSound1_h);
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
							// The chosen row is committed right away. Only usehistory is written
							// here; the restored settings reach preferences through the toggle
							// handlers or later through writeData.
							editor.putInt("usehistory_key", usehistory);
							editor.commit();

						}
					});

			// Closes the list without restoring anything.
			historyDialog.setNeutralButton(R.string.button_con, null);
			historyDialog.show();

			return true;
		// Shows a toast built from a string resource, then opens the system display settings
		// screen by its explicit component name.
		case 6:
			showMsg(r.getString(R.string.suggest)+"~");
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setComponent(new ComponentName("com.android.settings",
					"com.android.settings.DisplaySettings"));
			startActivity(intent);
			// falls through: reports the item as not handled
		default:
			return false;
		}
	}

	/**
	 * Builds the screen in order: layout and scale factors by width, ad banner, launch intent,
	 * preferences, speech, sound labels, all animations, views, colour box, first colours and
	 * durations from field defaults, listeners, and finally readData. Listeners are registered
	 * before readData, so the state it restores replays through the toggle handlers and the text
	 * watcher.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setVolumeControlStream (AudioManager.STREAM_MUSIC);

		// Measured in physical pixels of the default display, not density-independent units.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		deviceWidth = displaymetrics.widthPixels;
		deviceHeight = displaymetrics.heightPixels;

		// pick the layout and scale factors by screen width
		if(deviceWidth >= 1080) {
			setContentView(R.layout.first_1080);
			deviceMultiply = 1.9f;
			pontMultiply = 1.1f;
		} else if (deviceWidth >= 800)  {				
			setContentView(R.layout.first_800);
			deviceMultiply = 1.3f;
			pontMultiply = 1.15f;
		} else if (deviceWidth >= 720)	{
			setContentView(R.layout.first);
			deviceMultiply = 1.3f;
			pontMultiply = 1;
		} else if (deviceWidth >= 540) {
			setContentView(R.layout.first_540);
			deviceMultiply = 0.95f;
			pontMultiply = 1;
			phone_480 = 1;
		} else if (deviceWidth >= 480) {
			setContentView(R.layout.first_480);
			deviceMultiply = 0.95f;
			pontMultiply = 0.85f;
			phone_480 = 1;
		} else {
			setContentView(R.layout.first_480);
			deviceMultiply = 0.95f;
			pontMultiply = 0.625f;
			phone_480 = 1;
		}
		
		// Adds a banner into adLayout and requests its first ad.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.adLayout);
		layout.addView(adView);
		adView.loadAd(new AdRequest());		

		// Target for bt1. Extras are filled right before each launch.
		i= new Intent(this, MainActivity.class);
		// Every read and write of settings on this screen goes through this one instance.
		sp = getSharedPreferences(PRE_NAME, MODE_PRIVATE);
		// Initialisation runs asynchronously and reports to onInit.
		talker = new TextToSpeech(this, this);

		r = getResources();

	    // The order must match sBeep: rows 0 to 5 are sample indexes and row 6 selects speech.
	    sound[0] = r.getString(R.string.none);	
	    sound[1] = r.getString(R.string.Toy);
	    sound[2] = r.getString(R.string.CarAlarm);
	    sound[3] = r.getString(R.string.Bubble);
	    sound[4] = r.getString(R.string.Whistle);
	    sound[5] = r.getString(R.string.Honk);	
	    sound[6] = r.getString(R.string.TTS);

		 // Moving animations for the an family, one per text length. Their durations from the XML
		 // are replaced by the speed-dependent values set below, and again in readData, d5 and
		 // History_read.
		 an1 = AnimationUtils.loadAnimation(this, R.anim.trans1);
		 an2 = AnimationUtils.loadAnimation(this, R.anim.trans2);
		 an3 = AnimationUtils.loadAnimation(this, R.anim.trans3);
		 an4 = AnimationUtils.loadAnimation(this, R.anim.trans4);
		 an5 = AnimationUtils.loadAnimation(this, R.anim.trans5);
		 an6 = AnimationUtils.loadAnimation(this, R.anim.trans6);
		 an7 = AnimationUtils.loadAnimation(this, R.anim.trans7);
		 an8 = AnimationUtils.loadAnimation(this, R.anim.trans8);
		 an9 = AnimationUtils.loadAnimation(this, R.anim.trans9);
		 an10 = AnimationUtils.loadAnimation(this, R.anim.trans10);
		 an11 = AnimationUtils.loadAnimation(this, R.anim.trans11);
		 an12 = AnimationUtils.loadAnimation(this, R.anim.trans12);
		 an13 = AnimationUtils.loadAnimation(this, R.anim.trans13);
		 an14 = AnimationUtils.loadAnimation(this, R.anim.trans14);
		 an15 = AnimationUtils.loadAnimation(this, R.anim.trans15);
		 an16 = AnimationUtils.loadAnimation(this, R.anim.trans16);
		 an17 = AnimationUtils.loadAnimation(this, R.anim.trans17);
		 an18 = AnimationUtils.loadAnimation(this, R.anim.trans18);
		 an19 = AnimationUtils.loadAnimation(this, R.anim.trans19);
		 an20 = AnimationUtils.loadAnimation(this, R.anim.trans20);
		 an21 = AnimationUtils.loadAnimation(this, R.anim.trans21);
		 an22 = AnimationUtils.loadAnimation(this, R.anim.trans22);
		 an23 = AnimationUtils.loadAnimation(this, R.anim.trans23);
		 an24 = AnimationUtils.loadAnimation(this, R.anim.trans24);
		 an25 = AnimationUtils.loadAnimation(this, R.anim.trans25);
		 an26 = AnimationUtils.loadAnimation(this, R.anim.trans26);
		 an27 = AnimationUtils.loadAnimation(this, R.anim.trans27);
		 an28 = AnimationUtils.loadAnimation(this, R.anim.trans28);
		 an29 = AnimationUtils.loadAnimation(this, R.anim.trans29);
		 an30 = AnimationUtils.loadAnimation(this, R.anim.trans30);
		 test1 = AnimationUtils.loadAnimation(this, R.anim.test);
		 start1 = AnimationUtils.loadAnimation(this, R.anim.start1);
		 start2 = AnimationUtils.loadAnimation(this, R.anim.start2);
		 start3 = AnimationUtils.loadAnimation(this, R.anim.start3);
		 start4 = AnimationUtils.loadAnimation(this, R.anim.start4);
		 start5 = AnimationUtils.loadAnimation(this, R.anim.start5);
		 start6 = AnimationUtils.loadAnimation(this, R.anim.start6);
		 // Speed 2 (Normal) family, one per text length, started only while tbb is true and
		 // select1 is 2.
		 light1 = AnimationUtils.loadAnimation(this, R.anim.light1);
		 light2 = AnimationUtils.loadAnimation(this, R.anim.light2);
		 light3 = AnimationUtils.loadAnimation(this, R.anim.light3);
		 light4 = AnimationUtils.loadAnimation(this, R.anim.light4);
		 light5 = AnimationUtils.loadAnimation(this, R.anim.light5);
		 light6 = AnimationUtils.loadAnimation(this, R.anim.light6);
		 light7 = AnimationUtils.loadAnimation(this, R.anim.light7);
		 light8 = AnimationUtils.loadAnimation(this, R.anim.light8);
		 light9 = AnimationUtils.loadAnimation(this, R.anim.light9);
		 light10 = AnimationUtils.loadAnimation(this, R.anim.light10);
		 light11 = AnimationUtils.loadAnimation(this, R.anim.light11);
		 light12 = AnimationUtils.loadAnimation(this, R.anim.light12);
		 light13 = AnimationUtils.loadAnimation(this, R.anim.light13);
		 light14 = AnimationUtils.loadAnimation(this, R.anim.light14);
		 light15 = AnimationUtils.loadAnimation(this, R.anim.light15);
		 light16 = AnimationUtils.loadAnimation(this, R.anim.light16);
		 light17 = AnimationUtils.loadAnimation(this, R.anim.light17);
		 light18 = AnimationUtils.loadAnimation(this, R.anim.light18);
		 light19 = AnimationUtils.loadAnimation(this, R.anim.light19);
		 light20 = AnimationUtils.loadAnimation(this, R.anim.light20);
		 light21 = AnimationUtils.loadAnimation(this, R.anim.light21);
		 light22 = AnimationUtils.loadAnimation(this, R.anim.light22);
		 light23 = AnimationUtils.loadAnimation(this, R.anim.light23);
		 light24 = AnimationUtils.loadAnimation(this, R.anim.light24);
		 light25 = AnimationUtils.loadAnimation(this, R.anim.light25);
		 light26 = AnimationUtils.loadAnimation(this, R.anim.light26);
		 light27 = AnimationUtils.loadAnimation(this, R.anim.light27);
		 light28 = AnimationUtils.loadAnimation(this, R.anim.light28);
		 light29 = AnimationUtils.loadAnimation(this, R.anim.light29);
		 light30 = AnimationUtils.loadAnimation(this, R.anim.light30);
		 // Speed 1 family, loaded in the same one-to-thirty order the length ladders index it by.
		 llight1 = AnimationUtils.loadAnimation(this, R.anim.llight1);
		 llight2 = AnimationUtils.loadAnimation(this, R.anim.llight2);
		 llight3 = AnimationUtils.loadAnimation(this, R.anim.llight3);
		 llight4 = AnimationUtils.loadAnimation(this, R.anim.llight4);
		 llight5 = AnimationUtils.loadAnimation(this, R.anim.llight5);
		 llight6 = AnimationUtils.loadAnimation(this, R.anim.llight6);
		 llight7 = AnimationUtils.loadAnimation(this, R.anim.llight7);
		 llight8 = AnimationUtils.loadAnimation(this, R.anim.llight8);
		 llight9 = AnimationUtils.loadAnimation(this, R.anim.llight9);
		 llight10 = AnimationUtils.loadAnimation(this, R.anim.llight10);
		 llight11 = AnimationUtils.loadAnimation(this, R.anim.llight11);
		 llight12 = AnimationUtils.loadAnimation(this, R.anim.llight12);
		 llight13 = AnimationUtils.loadAnimation(this, R.anim.llight13);
		 llight14 = AnimationUtils.loadAnimation(this, R.anim.llight14);
		 llight15 = AnimationUtils.loadAnimation(this, R.anim.llight15);
		 llight16 = AnimationUtils.loadAnimation(this, R.anim.llight16);
		 llight17 = AnimationUtils.loadAnimation(this, R.anim.llight17);
		 llight18 = AnimationUtils.loadAnimation(this, R.anim.llight18);
		 llight19 = AnimationUtils.loadAnimation(this, R.anim.llight19);
		 llight20 = AnimationUtils.loadAnimation(this, R.anim.llight20);
		 llight21 = AnimationUtils.loadAnimation(this, R.anim.llight21);
		 llight22 = AnimationUtils.loadAnimation(this, R.anim.llight22);
		 llight23 = AnimationUtils.loadAnimation(this, R.anim.llight23);
		 llight24 = AnimationUtils.loadAnimation(this, R.anim.llight24);
		 llight25 = AnimationUtils.loadAnimation(this, R.anim.llight25);
		 llight26 = AnimationUtils.loadAnimation(this, R.anim.llight26);
		 llight27 = AnimationUtils.loadAnimation(this, R.anim.llight27);
		 llight28 = AnimationUtils.loadAnimation(this, R.anim.llight28);
		 llight29 = AnimationUtils.loadAnimation(this, R.anim.llight29);
		 llight30 = AnimationUtils.loadAnimation(this, R.anim.llight30);
		 // Speed 0 family, again one entry per text length from 1 to 30.
		 lllight1 = AnimationUtils.loadAnimation(this, R.anim.lllight1);
		 lllight2 = AnimationUtils.loadAnimation(this, R.anim.lllight2);
		 lllight3 = AnimationUtils.loadAnimation(this, R.anim.lllight3);
		 lllight4 = AnimationUtils.loadAnimation(this, R.anim.lllight4);
		 lllight5 = AnimationUtils.loadAnimation(this, R.anim.lllight5);
		 lllight6 = AnimationUtils.loadAnimation(this, R.anim.lllight6);
		 lllight7 = AnimationUtils.loadAnimation(this, R.anim.lllight7);
		 lllight8 = AnimationUtils.loadAnimation(this, R.anim.lllight8);
		 lllight9 = AnimationUtils.loadAnimation(this, R.anim.lllight9);
		 lllight10 = AnimationUtils.loadAnimation(this, R.anim.lllight10);
		 lllight11 = AnimationUtils.loadAnimation(this, R.anim.lllight11);
		 lllight12 = AnimationUtils.loadAnimation(this, R.anim.lllight12);
		 lllight13 = AnimationUtils.loadAnimation(this, R.anim.lllight13);
		 lllight14 = AnimationUtils.loadAnimation(this, R.anim.lllight14);
		 lllight15 = AnimationUtils.loadAnimation(this, R.anim.lllight15);
		 lllight16 = AnimationUtils.loadAnimation(this, R.anim.lllight16);
		 lllight17 = AnimationUtils.loadAnimation(this, R.anim.lllight17);
		 lllight18 = AnimationUtils.loadAnimation(this, R.anim.lllight18);
		 lllight19 = AnimationUtils.loadAnimation(this, R.anim.lllight19);
		 lllight20 = AnimationUtils.loadAnimation(this, R.anim.lllight20);
		 lllight21 = AnimationUtils.loadAnimation(this, R.anim.lllight21);
		 lllight22 = AnimationUtils.loadAnimation(this, R.anim.lllight22);
		 lllight23 = AnimationUtils.loadAnimation(this, R.anim.lllight23);
		 lllight24 = AnimationUtils.loadAnimation(this, R.anim.lllight24);
		 lllight25 = AnimationUtils.loadAnimation(this, R.anim.lllight25);
		 lllight26 = AnimationUtils.loadAnimation(this, R.anim.lllight26);
		 lllight27 = AnimationUtils.loadAnimation(this, R.anim.lllight27);
		 lllight28 = AnimationUtils.loadAnimation(this, R.anim.lllight28);
		 lllight29 = AnimationUtils.loadAnimation(this, R.anim.lllight29);
		 lllight30 = AnimationUtils.loadAnimation(this, R.anim.lllight30);
		 // Speed 3 (Fast) family, one entry per text length.
		 flight1 = AnimationUtils.loadAnimation(this, R.anim.flight1);
		 flight2 = AnimationUtils.loadAnimation(this, R.anim.flight2);
		 flight3 = AnimationUtils.loadAnimation(this, R.anim.flight3);
		 flight4 = AnimationUtils.loadAnimation(this, R.anim.flight4);
		 flight5 = AnimationUtils.loadAnimation(this, R.anim.flight5);
		 flight6 = AnimationUtils.loadAnimation(this, R.anim.flight6);
		 flight7 = AnimationUtils.loadAnimation(this, R.anim.flight7);
		 flight8 = AnimationUtils.loadAnimation(this, R.anim.flight8);
		 flight9 = AnimationUtils.loadAnimation(this, R.anim.flight9);
		 flight10 = AnimationUtils.loadAnimation(this, R.anim.flight10);
		 flight11 = AnimationUtils.loadAnimation(this, R.anim.flight11);
		 flight12 = AnimationUtils.loadAnimation(this, R.anim.flight12);
		 flight13 = AnimationUtils.loadAnimation(this, R.anim.flight13);
		 flight14 = AnimationUtils.loadAnimation(this, R.anim.flight14);
		 flight15 = AnimationUtils.loadAnimation(this, R.anim.flight15);
		 flight16 = AnimationUtils.loadAnimation(this, R.anim.flight16);
		 flight17 = AnimationUtils.loadAnimation(this, R.anim.flight17);
		 flight18 = AnimationUtils.loadAnimation(this, R.anim.flight18);
		 flight19 = AnimationUtils.loadAnimation(this, R.anim.flight19);
		 flight20 = AnimationUtils.loadAnimation(this, R.anim.flight20);
		 flight21 = AnimationUtils.loadAnimation(this, R.anim.flight21);
		 flight22 = AnimationUtils.loadAnimation(this, R.anim.flight22);
		 flight23 = AnimationUtils.loadAnimation(this, R.anim.flight23);
		 flight24 = AnimationUtils.loadAnimation(this, R.anim.flight24);
		 flight25 = AnimationUtils.loadAnimation(this, R.anim.flight25);
		 flight26 = AnimationUtils.loadAnimation(this, R.anim.flight26);
		 flight27 = AnimationUtils.loadAnimation(this, R.anim.flight27);
		 flight28 = AnimationUtils.loadAnimation(this, R.anim.flight28);
		 flight29 = AnimationUtils.loadAnimation(this, R.anim.flight29);
		 flight30 = AnimationUtils.loadAnimation(this, R.anim.flight30);
		 // Loaded once and restarted wherever needed. tb2 also starts alpoff2 on up and down when
		 // it hides them while settings are off.
		 alpoff2 = AnimationUtils.loadAnimation(this, R.anim.alpoff2);
		 alpon2 = AnimationUtils.loadAnimation(this, R.anim.alpon2);
		 alponoff = AnimationUtils.loadAnimation(this, R.anim.alponoff);
		 // The listeners attached to setoff and setoff2 further down are what make each hide end
		 // with setoff1.
		 seton = AnimationUtils.loadAnimation(this, R.anim.seton);
		 setoff = AnimationUtils.loadAnimation(this, R.anim.setoff);
		 setoff1 = AnimationUtils.loadAnimation(this, R.anim.setoff1);
		 setoff2 = AnimationUtils.loadAnimation(this, R.anim.setoff2);
		 
		// Views from whichever layout was chosen above, so every layout variant must define all of
		// these IDs.
		bt1 = (Button) findViewById(R.id.bt1);
		bt2 = (Button) findViewById(R.id.bt2);
		bt3 = (Button) findViewById(R.id.bt3);
		bt4 = (Button) findViewById(R.id.bt4);
		bt5 = (Button) findViewById(R.id.bt5);
		up = (Button) findViewById(R.id.up);
		down = (Button) findViewById(R.id.down);
		
		et1 = (EditText) findViewById(R.id.et1);
		ptv = (TextView) findViewById(R.id.ptv);
		ptv2 = (TextView) findViewById(R.id.ptv2);
		tb = (ToggleButton) findViewById(R.id.tb);
		stop= (ToggleButton) findViewById(R.id.stop);
		set=(ToggleButton) findViewById(R.id.set);
		
		// The layout that holds the colour box, and the table root of the screen.
		RelativeLayout rL= (RelativeLayout) findViewById(R.id.colorBoxLayout);	
		TableLayout mL = (TableLayout) findViewById(R.id.mainActivityLayout);
		// The colour box is a plain View subclass drawn in onDraw; adding it here places it inside
		// colorBoxLayout.
		mv=new MyView(this);
		rL.addView(mv);				
		setContentView(mL);
		// Touches pick colours. The long-click listener only reports the event as unhandled.
		mv.setOnTouchListener(mv.colorBoxTL);
		mv.setOnLongClickListener(mv.colorBoxLCL);
		
		// Starts setoff1 on every settings control, so they begin in the same state a finished
		// hide leaves them in.
		tb.startAnimation(setoff1);
		stop.startAnimation(setoff1);
		mv.startAnimation(setoff1);
		
		up.startAnimation(setoff1);
		down.startAnimation(setoff1);
		
	// Field defaults are still in force here (stopb false, color 2), so ptv is coloured with the
	// Yellow resource. readData at the end of onCreate applies the saved colour to both previews.
	if ( stopb == true )	{
		if ( rgb != 0 && color == 0 )	{
			ptv2.setTextColor(rgb);
		}	
		if ( color == 1 ){
		    r = getResources();		    
		    ptv2.setTextColor(r.getColor(R.color.Red));
		} else if ( color == 2 ){
		    r = getResources();		    
		    ptv2.setTextColor(r.getColor(R.color.Yellow));
		} else if ( color == 3 ){
		    r = getResources();		    
		    ptv2.setTextColor(r.getColor(R.color.Green));
		}		
	}
	else {
		if ( color == 1 ){
		    r = getResources();		    
		    ptv.setTextColor(r.getColor(R.color.Red));
		} else if ( color == 2 ){
		    r = getResources();		    
		    ptv.setTextColor(r.getColor(R.color.Yellow));
		} else if ( color == 3 ){
		    r = getResources();		    
		    ptv.setTextColor(r.getColor(R.color.Green));
		}
		}
		 
		 		// scroll durations depend on the chosen speed
		 		if ( select1 == 0 ) {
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
		 		}	else if ( select1 == 1)	{
		 			// Speed 1 (Slow): 6000 ms for one character, up to 14600 ms for thirty.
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
		        } else if ( select1 == 2) {
		        	// Speed 2 (Normal): 3000 ms rising by 100 per length to 5900 ms, so a
		        	// twelve-character text runs an12 for 4100 ms.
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
		        } else if ( select1 == 3) {
		        	// Speed 3 (Fast): 1500 ms rising by 100 per length to 4400 ms.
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
		        }

		    // All three toggles share onCheckedChanged, which sorts them by view ID.
		    tb.setOnCheckedChangeListener(this);
			stop.setOnCheckedChangeListener(this);
			set.setOnCheckedChangeListener(this);

		 // First animations from the field defaults, before any text has been set. readData
		 // restarts them once the saved text and state are in place.
		 if ( stopb == true )	{ 
			 	 	 ptv.setVisibility(View.INVISIBLE);
			 		 ptv2.setVisibility(View.VISIBLE);
			 	 	  if ( tbb == true )	{
			 		   ptv2.startAnimation(alponoff);
			 	 	  } else	{
			 	 		 ptv2.startAnimation(alpon2);
			 	 	  }
			 } else	{
				 		ptv2.setVisibility(View.INVISIBLE);
				 	 	 ptv.setVisibility(View.VISIBLE);
				 		 if ( tbb == true )	{
				 			 	// Length ladder used throughout: a text of n characters, 1 to 30,
				 			 	// starts entry n of the family, and an empty text uses entry 1. At
				 			 	// 31 characters or more no branch matches, and no animation is
				 			 	// started on ptv.
				 			 	if ( select1 == 0 ) {
				 			 		if ( ptv.length() < 2 )  {
					    			    ptv.startAnimation(lllight1);
					    		   } else if ( ptv.length() < 3 )  {
					    			    ptv.startAnimation(lllight2);
					    		   } else if ( ptv.length() < 4 )  {
					    			    ptv.startAnimation(lllight3);
					    		   } else if ( ptv.length() < 5 )  {
					    			    ptv.startAnimation(lllight4);
					    		   } else if ( ptv.length() < 6 )  {
					    			    ptv.startAnimation(lllight5);
					    		   } else if ( ptv.length() < 7 )  {
					    			    ptv.startAnimation(lllight6);
					    		   } else if ( ptv.length() < 8 )  {
					    			    ptv.startAnimation(lllight7);
					    		   } else if ( ptv.length() < 9 )  {
					    			    ptv.startAnimation(lllight8);
					    		   } else if ( ptv.length() < 10 )  {
					    			    ptv.startAnimation(lllight9);
					    		   } else if ( ptv.length() < 11 )  {
					    			    ptv.startAnimation(lllight10);
					    		   } else if ( ptv.length() < 12 )  {
					    			    ptv.startAnimation(lllight11);
					    		   } else if ( ptv.length() < 13 )  {
					    			    ptv.startAnimation(lllight12);
					    		   } else if ( ptv.length() < 14 )  {
					    			    ptv.startAnimation(lllight13);
					    		   } else if ( ptv.length() < 15 )  {
					    			    ptv.startAnimation(lllight14);
					    		   } else if ( ptv.length() < 16 )  {
					    			    ptv.startAnimation(lllight15);
					    		   } else if ( ptv.length() < 17 )  {
					    			    ptv.startAnimation(lllight16);
					    		   } else if ( ptv.length() < 18 )  {
					    			    ptv.startAnimation(lllight17);
					    		   } else if ( ptv.length() < 19 )  {
					    			    ptv.startAnimation(lllight18);
					    		   } else if ( ptv.length() < 20 )  {
					    			    ptv.startAnimation(lllight19);
					    		   } else if ( ptv.length() < 21 )  {
					    			    ptv.startAnimation(lllight20);
					    		   } else if ( ptv.length() < 22 )  {
					    			    ptv.startAnimation(lllight21);
					    		   } else if ( ptv.length() < 23 )  {
					    			    ptv.startAnimation(lllight22);
					    		   } else if ( ptv.length() < 24 )  {
					    			    ptv.startAnimation(lllight23);
					    		   } else if ( ptv.length() < 25 )  {
					    			    ptv.startAnimation(lllight24);
					    		   } else if ( ptv.length() < 26 )  {
					    			    ptv.startAnimation(lllight25);
					    		   } else if ( ptv.length() < 27 )  {
					    			    ptv.startAnimation(lllight26);
					    		   } else if ( ptv.length() < 28 )  {
					    			    ptv.startAnimation(lllight27);
					    		   } else if ( ptv.length() < 29 )  {
					    			    ptv.startAnimation(lllight28);
					    		   } else if ( ptv.length() < 30 )  {
					    			    ptv.startAnimation(lllight29);
					    		   } else if ( ptv.length() < 31 )  {
					    			    ptv.startAnimation(lllight30);
					    		   }
				 		    } else if ( select1 == 1)	{
				 		    		// Speed 1 ladder: "GO" has length 2 and starts llight2.
				 		    		if ( ptv.length() < 2 )  {
				 	    			    ptv.startAnimation(llight1);
				 	    		   } else if ( ptv.length() < 3 )  {
				 	   			    ptv.startAnimation(llight2);
				 	   		   } else if ( ptv.length() < 4 )  {
				 	   			    ptv.startAnimation(llight3);
				 	   		   } else if ( ptv.length() < 5 )  {
				 	   			    ptv.startAnimation(llight4);
				 	   		   } else if ( ptv.length() < 6 )  {
				 	   			    ptv.startAnimation(llight5);
				 	   		   } else if ( ptv.length() < 7 )  {
				 	   			    ptv.startAnimation(llight6);
				 	   		   } else if ( ptv.length() < 8 )  {
				 	   			    ptv.startAnimation(llight7);
				 	   		   } else if ( ptv.length() < 9 )  {
				 	   			    ptv.startAnimation(llight8);
				 	   		   } else if ( ptv.length() < 10 )  {
				 	   			    ptv.startAnimation(llight9);
				 	   		   } else if ( ptv.length() < 11 )  {
				 	   			    ptv.startAnimation(llight10);
				 	   		   } else if ( ptv.length() < 12 )  {
				 	   			    ptv.startAnimation(llight11);
				 	   		   } else if ( ptv.length() < 13 )  {
				 	   			    ptv.startAnimation(llight12);
				 	   		   } else if ( ptv.length() < 14 )  {
				 	   			    ptv.startAnimation(llight13);
				 	   		   } else if ( ptv.length() < 15 )  {
				 	   			    ptv.startAnimation(llight14);
				 	   		   } else if ( ptv.length() < 16 )  {
				 	   			    ptv.startAnimation(llight15);
				 	   		   } else if ( ptv.length() < 17 )  {
				 	   			    ptv.startAnimation(llight16);
				 	   		   } else if ( ptv.length() < 18 )  {
				 	   			    ptv.startAnimation(llight17);
				 	   		   } else if ( ptv.length() < 19 )  {
				 	   			    ptv.startAnimation(llight18);
				 	   		   } else if ( ptv.length() < 20 )  {
				 	   			    ptv.startAnimation(llight19);
				 	   		   } else if ( ptv.length() < 21 )  {
				 	   			    ptv.startAnimation(llight20);
				 	   		   } else if ( ptv.length() < 22 )  {
				 	   			    ptv.startAnimation(llight21);
				 	   		   } else if ( ptv.length() < 23 )  {
				 	   			    ptv.startAnimation(llight22);
				 	   		   } else if ( ptv.length() < 24 )  {
				 	   			    ptv.startAnimation(llight23);
				 	   		   } else if ( ptv.length() < 25 )  {
				 	   			    ptv.startAnimation(llight24);
				 	   		   } else if ( ptv.length() < 26 )  {
				 	   			    ptv.startAnimation(llight25);
				 	   		   } else if ( ptv.length() < 27 )  {
				 	   			    ptv.startAnimation(llight26);
				 	   		   } else if ( ptv.length() < 28 )  {
				 	   			    ptv.startAnimation(llight27);
				 	   		   } else if ( ptv.length() < 29 )  {
				 	   			    ptv.startAnimation(llight28);
				 	   		   } else if ( ptv.length() < 30 )  {
				 	   			    ptv.startAnimation(llight29);
				 	   		   } else if ( ptv.length() < 31 )  {
				 	   			    ptv.startAnimation(llight30);
				 	   		   }
				 	   		} else if ( select1 == 2)	{
				 	   			// Speed 2 ladder: "SALE" has length 4 and starts light4.
				 	   			if ( ptv.length() < 2 )  {
				    			    ptv.startAnimation(light1);
				    		   } else if ( ptv.length() < 3 )  {
				   			    ptv.startAnimation(light2);
				   		   } else if ( ptv.length() < 4 )  {
				   			    ptv.startAnimation(light3);
				   		   } else if ( ptv.length() < 5 )  {
				   			    ptv.startAnimation(light4);
				   		   } else if ( ptv.length() < 6 )  {
				   			    ptv.startAnimation(light5);
				   		   } else if ( ptv.length() < 7 )  {
				   			    ptv.startAnimation(light6);
				   		   } else if ( ptv.length() < 8 )  {
				   			    ptv.startAnimation(light7);
				   		   } else if ( ptv.length() < 9 )  {
				   			    ptv.startAnimation(light8);
				   		   } else if ( ptv.length() < 10 )  {
				   			    ptv.startAnimation(light9);
				   		   } else if ( ptv.length() < 11 )  {
				   			    ptv.startAnimation(light10);
				   		   } else if ( ptv.length() < 12 )  {
				   			    ptv.startAnimation(light11);
				   		   } else if ( ptv.length() < 13 )  {
				   			    ptv.startAnimation(light12);
				   		   } else if ( ptv.length() < 14 )  {
				   			    ptv.startAnimation(light13);
				   		   } else if ( ptv.length() < 15 )  {
				   			    ptv.startAnimation(light14);
				   		   } else if ( ptv.length() < 16 )  {
				   			    ptv.startAnimation(light15);
				   		   } else if ( ptv.length() < 17 )  {
				   			    ptv.startAnimation(light16);
				   		   } else if ( ptv.length() < 18 )  {
				   			    ptv.startAnimation(light17);
				   		   } else if ( ptv.length() < 19 )  {
				   			    ptv.startAnimation(light18);
				   		   } else if ( ptv.length() < 20 )  {
				   			    ptv.startAnimation(light19);
				   		   } else if ( ptv.length() < 21 )  {
				   			    ptv.startAnimation(light20);
				   		   } else if ( ptv.length() < 22 )  {
				   			    ptv.startAnimation(light21);
				   		   } else if ( ptv.length() < 23 )  {
				   			    ptv.startAnimation(light22);
				   		   } else if ( ptv.length() < 24 )  {
				   			    ptv.startAnimation(light23);
				   		   } else if ( ptv.length() < 25 )  {
				   			    ptv.startAnimation(light24);
				   		   } else if ( ptv.length() < 26 )  {
				   			    ptv.startAnimation(light25);
				   		   } else if ( ptv.length() < 27 )  {
				   			    ptv.startAnimation(light26);
				   		   } else if ( ptv.length() < 28 )  {
				   			    ptv.startAnimation(light27);
				   		   } else if ( ptv.length() < 29 )  {
				   			    ptv.startAnimation(light28);
				   		   } else if ( ptv.length() < 30 )  {
				   			    ptv.startAnimation(light29);
				   		   } else if ( ptv.length() < 31 )  {
				   			    ptv.startAnimation(light30);
				   		   }
				   		} else if ( select1 == 3)	{
				   			// Speed 3 ladder: a 30-character text starts flight30, the last entry.
				   			if ( ptv.length() < 2 )  {
				    			    ptv.startAnimation(flight1);
				    		   } else if ( ptv.length() < 3 )  {
				   			    ptv.startAnimation(flight2);
				   		   } else if ( ptv.length() < 4 )  {
				   			    ptv.startAnimation(flight3);
				   		   } else if ( ptv.length() < 5 )  {
				   			    ptv.startAnimation(flight4);
				   		   } else if ( ptv.length() < 6 )  {
				   			    ptv.startAnimation(flight5);
				   		   } else if ( ptv.length() < 7 )  {
				   			    ptv.startAnimation(flight6);
				   		   } else if ( ptv.length() < 8 )  {
				   			    ptv.startAnimation(flight7);
				   		   } else if ( ptv.length() < 9 )  {
				   			    ptv.startAnimation(flight8);
				   		   } else if ( ptv.length() < 10 )  {
				   			    ptv.startAnimation(flight9);
				   		   } else if ( ptv.length() < 11 )  {
				   			    ptv.startAnimation(flight10);
				   		   } else if ( ptv.length() < 12 )  {
				   			    ptv.startAnimation(flight11);
				   		   } else if ( ptv.length() < 13 )  {
				   			    ptv.startAnimation(flight12);
				   		   } else if ( ptv.length() < 14 )  {
				   			    ptv.startAnimation(flight13);
				   		   } else if ( ptv.length() < 15 )  {
				   			    ptv.startAnimation(flight14);
				   		   } else if ( ptv.length() < 16 )  {
				   			    ptv.startAnimation(flight15);
				   		   } else if ( ptv.length() < 17 )  {
				   			    ptv.startAnimation(flight16);
				   		   } else if ( ptv.length() < 18 )  {
				   			    ptv.startAnimation(flight17);
				   		   } else if ( ptv.length() < 19 )  {
				   			    ptv.startAnimation(flight18);
				   		   } else if ( ptv.length() < 20 )  {
				   			    ptv.startAnimation(flight19);
				   		   } else if ( ptv.length() < 21 )  {
				   			    ptv.startAnimation(flight20);
				   		   } else if ( ptv.length() < 22 )  {
				   			    ptv.startAnimation(flight21);
				   		   } else if ( ptv.length() < 23 )  {
				   			    ptv.startAnimation(flight22);
				   		   } else if ( ptv.length() < 24 )  {
				   			    ptv.startAnimation(flight23);
				   		   } else if ( ptv.length() < 25 )  {
				   			    ptv.startAnimation(flight24);
				   		   } else if ( ptv.length() < 26 )  {
				   			    ptv.startAnimation(flight25);
				   		   } else if ( ptv.length() < 27 )  {
				   			    ptv.startAnimation(flight26);
				   		   } else if ( ptv.length() < 28 )  {
				   			    ptv.startAnimation(flight27);
				   		   } else if ( ptv.length() < 29 )  {
				   			    ptv.startAnimation(flight28);
				   		   } else if ( ptv.length() < 30 )  {
				   			    ptv.startAnimation(flight29);
				   		   } else if ( ptv.length() < 31 )  {
				   			    ptv.startAnimation(flight30);
				   		   }
				    }
				 	 } else	{
				 		// With tbb false the moving an family is used whatever the speed; the
				 		// speed only shows in the durations set above.
				 		if ( ptv.length() < 2 )  {
			    			    ptv.startAnimation(an1);
			    		   } else if ( ptv.length() < 3 )  {
			   			    ptv.startAnimation(an2);
			   		   } else if ( ptv.length() < 4 )  {
			   			    ptv.startAnimation(an3);
			   		   } else if ( ptv.length() < 5 )  {
			   			    ptv.startAnimation(an4);
			   		   } else if ( ptv.length() < 6 )  {
			   			    ptv.startAnimation(an5);
			   		   } else if ( ptv.length() < 7 )  {
			   			    ptv.startAnimation(an6);
			   		   } else if ( ptv.length() < 8 )  {
			   			    ptv.startAnimation(an7);
			   		   } else if ( ptv.length() < 9 )  {
			   			    ptv.startAnimation(an8);
			   		   } else if ( ptv.length() < 10 )  {
			   			    ptv.startAnimation(an9);
			   		   } else if ( ptv.length() < 11 )  {
			   			    ptv.startAnimation(an10);
			   		   } else if ( ptv.length() < 12 )  {
			   			    ptv.startAnimation(an11);
			   		   } else if ( ptv.length() < 13 )  {
			   			    ptv.startAnimation(an12);
			   		   } else if ( ptv.length() < 14 )  {
			   			    ptv.startAnimation(an13);
			   		   } else if ( ptv.length() < 15 )  {
			   			    ptv.startAnimation(an14);
			   		   } else if ( ptv.length() < 16 )  {
			   			    ptv.startAnimation(an15);
			   		   } else if ( ptv.length() < 17 )  {
			   			    ptv.startAnimation(an16);
			   		   } else if ( ptv.length() < 18 )  {
			   			    ptv.startAnimation(an17);
			   		   } else if ( ptv.length() < 19 )  {
			   			    ptv.startAnimation(an18);
			   		   } else if ( ptv.length() < 20 )  {
			   			    ptv.startAnimation(an19);
			   		   } else if ( ptv.length() < 21 )  {
			   			    ptv.startAnimation(an20);
			   		   } else if ( ptv.length() < 22 )  {
			   			    ptv.startAnimation(an21);
			   		   } else if ( ptv.length() < 23 )  {
			   			    ptv.startAnimation(an22);
			   		   } else if ( ptv.length() < 24 )  {
			   			    ptv.startAnimation(an23);
			   		   } else if ( ptv.length() < 25 )  {
			   			    ptv.startAnimation(an24);
			   		   } else if ( ptv.length() < 26 )  {
			   			    ptv.startAnimation(an25);
			   		   } else if ( ptv.length() < 27 )  {
			   			    ptv.startAnimation(an26);
			   		   } else if ( ptv.length() < 28 )  {
			   			    ptv.startAnimation(an27);
			   		   } else if ( ptv.length() < 29 )  {
			   			    ptv.startAnimation(an28);
			   		   } else if ( ptv.length() < 30 )  {
			   			    ptv.startAnimation(an29);
			   		   } else if ( ptv.length() < 31 )  {
			   			    ptv.startAnimation(an30);
			   		   }
			    }
		 }
		
		// All three callbacks repeat the same work, so one edit refreshes the previews and
		// restarts the animations three times. Each reads et1 directly and ignores its arguments.
		et1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void afterTextChanged(Editable arg0) {
															  
			    // Copies the finished text into both previews and the data field. ptv.length()
			    // below counts these characters.
			    data = et1.getText().toString();
			    ptv.setText(data);
			    ptv2.setText(data);
			    
			    // Size by length: 0 or 1 characters gives 110, 2 gives 100, 3 gives 90, 4 gives
			    // 75, and 5 or more gives 63, each times pontMultiply and textsize. "HELLO" on an
			    // 800-wide screen at textsize 1.0 gets 63 × 1.15 = 72.45.
			    if ( ptv2.length() < 2 ) {
			    	ptv2.setTextSize(110 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 3 ) {
			 	    	ptv2.setTextSize(100 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 4 ) {
			 	    	ptv2.setTextSize(90 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 5 ) {
			 	    	ptv2.setTextSize(75 * pontMultiply * textsize);
			 	     } else {
			 	    	ptv2.setTextSize(63 * pontMultiply * textsize);
			 	     }

				 		// Stopped: ptv runs alpoff2, and ptv2 runs alponoff when tbb is true or
				 		// alpon2 otherwise.
				 		if ( stopb == true )	{
	 		 		ptv.startAnimation(alpoff2);
	 		 		   if ( tbb == true )	{
	 		 			ptv2.startAnimation(alponoff);
	 		 		   } else	{
	 		 			  ptv2.startAnimation(alpon2);
	 		 		   }
	 		 		 } else	{
	 		 			// Moving: ptv2 runs alpoff2, and ptv gets a length-indexed animation from
	 		 			// the family that tbb and select1 pick.
	 		 			ptv2.startAnimation(alpoff2);
	 		 			
					 		 if ( tbb == true )	{
					 			// With tbb true, select1 values 0 to 3 pick lllight, llight, light
					 			// or flight. Any other select1 starts nothing on ptv.
					 			if ( select1 == 0 ) {
			 			 			// "A" or an empty text starts lllight1; "ABC" starts lllight3.
			 			 			if ( ptv.length() < 2 )  {
					    			    ptv.startAnimation(lllight1);
					    		   } else if ( ptv.length() < 3 )  {
					    			    ptv.startAnimation(lllight2);
					    		   } else if ( ptv.length() < 4 )  {
					    			    ptv.startAnimation(lllight3);
					    		   } else if ( ptv.length() < 5 )  {
					    			    ptv.startAnimation(lllight4);
					    		   } else if ( ptv.length() < 6 )  {
					    			    ptv.startAnimation(lllight5);
					    		   } else if ( ptv.length() < 7 )  {
					    			    ptv.startAnimation(lllight6);
					    		   } else if ( ptv.length() < 8 )  {
					    			    ptv.startAnimation(lllight7);
					    		   } else if ( ptv.length() < 9 )  {
					    			    ptv.startAnimation(lllight8);
					    		   } else if ( ptv.length() < 10 )  {
					    			    ptv.startAnimation(lllight9);
					    		   } else if ( ptv.length() < 11 )  {
					    			    ptv.startAnimation(lllight10);
					    		   } else if ( ptv.length() < 12 )  {
					    			    ptv.startAnimation(lllight11);
					    		   } else if ( ptv.length() < 13 )  {
					    			    ptv.startAnimation(lllight12);
					    		   } else if ( ptv.length() < 14 )  {
					    			    ptv.startAnimation(lllight13);
					    		   } else if ( ptv.length() < 15 )  {
					    			    ptv.startAnimation(lllight14);
					    		   } else if ( ptv.length() < 16 )  {
					    			    ptv.startAnimation(lllight15);
					    		   } else if ( ptv.length() < 17 )  {
					    			    ptv.startAnimation(lllight16);
					    		   } else if ( ptv.length() < 18 )  {
					    			    ptv.startAnimation(lllight17);
					    		   } else if ( ptv.length() < 19 )  {
					    			    ptv.startAnimation(lllight18);
					    		   } else if ( ptv.length() < 20 )  {
					    			    ptv.startAnimation(lllight19);
					    		   } else if ( ptv.length() < 21 )  {
					    			    ptv.startAnimation(lllight20);
					    		   } else if ( ptv.length() < 22 )  {
					    			    ptv.startAnimation(lllight21);
					    		   } else if ( ptv.length() < 23 )  {
					    			    ptv.startAnimation(lllight22);
					    		   } else if ( ptv.length() < 24 )  {
					    			    ptv.startAnimation(lllight23);
					    		   } else if ( ptv.length() < 25 )  {
					    			    ptv.startAnimation(lllight24);
					    		   } else if ( ptv.length() < 26 )  {
					    			    ptv.startAnimation(lllight25);
					    		   } else if ( ptv.length() < 27 )  {
					    			    ptv.startAnimation(lllight26);
					    		   } else if ( ptv.length() < 28 )  {
					    			    ptv.startAnimation(lllight27);
					    		   } else if ( ptv.length() < 29 )  {
					    			    ptv.startAnimation(lllight28);
					    		   } else if ( ptv.length() < 30 )  {
					    			    ptv.startAnimation(lllight29);
					    		   } else if ( ptv.length() < 31 )  {
					    			    ptv.startAnimation(lllight30);
					    		   }
			 			 			
					 		    } else if ( select1 == 1 )	{
					 		    	// Slow ladder: a nine-character text starts llight9.
					 		    	if ( ptv.length() < 2 )  {
			 	    			    ptv.startAnimation(llight1);
			 	    		   } else if ( ptv.length() < 3 )  {
			 	   			    ptv.startAnimation(llight2);
			 	   		   } else if ( ptv.length() < 4 )  {
			 	   			    ptv.startAnimation(llight3);
			 	   		   } else if ( ptv.length() < 5 )  {
			 	   			    ptv.startAnimation(llight4);
			 	   		   } else if ( ptv.length() < 6 )  {
			 	   			    ptv.startAnimation(llight5);
			 	   		   } else if ( ptv.length() < 7 )  {
			 	   			    ptv.startAnimation(llight6);
			 	   		   } else if ( ptv.length() < 8 )  {
			 	   			    ptv.startAnimation(llight7);
			 	   		   } else if ( ptv.length() < 9 )  {
			 	   			    ptv.startAnimation(llight8);
			 	   		   } else if ( ptv.length() < 10 )  {
			 	   			    ptv.startAnimation(llight9);
			 	   		   } else if ( ptv.length() < 11 )  {
			 	   			    ptv.startAnimation(llight10);
			 	   		   } else if ( ptv.length() < 12 )  {
			 	   			    ptv.startAnimation(llight11);
			 	   		   } else if ( ptv.length() < 13 )  {
			 	   			    ptv.startAnimation(llight12);
			 	   		   } else if ( ptv.length() < 14 )  {
			 	   			    ptv.startAnimation(llight13);
			 	   		   } else if ( ptv.length() < 15 )  {
			 	   			    ptv.startAnimation(llight14);
			 	   		   } else if ( ptv.length() < 16 )  {
			 	   			    ptv.startAnimation(llight15);
			 	   		   } else if ( ptv.length() < 17 )  {
			 	   			    ptv.startAnimation(llight16);
			 	   		   } else if ( ptv.length() < 18 )  {
			 	   			    ptv.startAnimation(llight17);
			 	   		   } else if ( ptv.length() < 19 )  {
			 	   			    ptv.startAnimation(llight18);
			 	   		   } else if ( ptv.length() < 20 )  {
			 	   			    ptv.startAnimation(llight19);
			 	   		   } else if ( ptv.length() < 21 )  {
			 	   			    ptv.startAnimation(llight20);
			 	   		   } else if ( ptv.length() < 22 )  {
			 	   			    ptv.startAnimation(llight21);
			 	   		   } else if ( ptv.length() < 23 )  {
			 	   			    ptv.startAnimation(llight22);
			 	   		   } else if ( ptv.length() < 24 )  {
			 	   			    ptv.startAnimation(llight23);
			 	   		   } else if ( ptv.length() < 25 )  {
			 	   			    ptv.startAnimation(llight24);
			 	   		   } else if ( ptv.length() < 26 )  {
			 	   			    ptv.startAnimation(llight25);
			 	   		   } else if ( ptv.length() < 27 )  {
			 	   			    ptv.startAnimation(llight26);
			 	   		   } else if ( ptv.length() < 28 )  {
			 	   			    ptv.startAnimation(llight27);
			 	   		   } else if ( ptv.length() < 29 )  {
			 	   			    ptv.startAnimation(llight28);
			 	   		   } else if ( ptv.length() < 30 )  {
			 	   			    ptv.startAnimation(llight29);
			 	   		   } else if ( ptv.length() < 31 )  {
			 	   			    ptv.startAnimation(llight30);
			 	   		   }
					 		} else if ( select1 == 2 )	{
					 			// Normal ladder: an empty text uses light1, the same as one
					 			// character.
					 			if ( ptv.length() < 2 )  {
					    			    ptv.startAnimation(light1);
					    		   } else if ( ptv.length() < 3 )  {
					   			    ptv.startAnimation(light2);
					   		   } else if ( ptv.length() < 4 )  {
					   			    ptv.startAnimation(light3);
					   		   } else if ( ptv.length() < 5 )  {
					   			    ptv.startAnimation(light4);
					   		   } else if ( ptv.length() < 6 )  {
					   			    ptv.startAnimation(light5);
					   		   } else if ( ptv.length() < 7 )  {
					   			    ptv.startAnimation(light6);
					   		   } else if ( ptv.length() < 8 )  {
					   			    ptv.startAnimation(light7);
					   		   } else if ( ptv.length() < 9 )  {
					   			    ptv.startAnimation(light8);
					   		   } else if ( ptv.length() < 10 )  {
					   			    ptv.startAnimation(light9);
					   		   } else if ( ptv.length() < 11 )  {
					   			    ptv.startAnimation(light10);
					   		   } else if ( ptv.length() < 12 )  {
					   			    ptv.startAnimation(light11);
					   		   } else if ( ptv.length() < 13 )  {
					   			    ptv.startAnimation(light12);
					   		   } else if ( ptv.length() < 14 )  {
					   			    ptv.startAnimation(light13);
					   		   } else if ( ptv.length() < 15 )  {
					   			    ptv.startAnimation(light14);
					   		   } else if ( ptv.length() < 16 )  {
					   			    ptv.startAnimation(light15);
					   		   } else if ( ptv.length() < 17 )  {
					   			    ptv.startAnimation(light16);
					   		   } else if ( ptv.length() < 18 )  {
					   			    ptv.startAnimation(light17);
					   		   } else if ( ptv.length() < 19 )  {
					   			    ptv.startAnimation(light18);
					   		   } else if ( ptv.length() < 20 )  {
					   			    ptv.startAnimation(light19);
					   		   } else if ( ptv.length() < 21 )  {
					   			    ptv.startAnimation(light20);
					   		   } else if ( ptv.length() < 22 )  {
					   			    ptv.startAnimation(light21);
					   		   } else if ( ptv.length() < 23 )  {
					   			    ptv.startAnimation(light22);
					   		   } else if ( ptv.length() < 24 )  {
					   			    ptv.startAnimation(light23);
					   		   } else if ( ptv.length() < 25 )  {
					   			    ptv.startAnimation(light24);
					   		   } else if ( ptv.length() < 26 )  {
					   			    ptv.startAnimation(light25);
					   		   } else if ( ptv.length() < 27 )  {
					   			    ptv.startAnimation(light26);
					   		   } else if ( ptv.length() < 28 )  {
					   			    ptv.startAnimation(light27);
					   		   } else if ( ptv.length() < 29 )  {
					   			    ptv.startAnimation(light28);
					   		   } else if ( ptv.length() < 30 )  {
					   			    ptv.startAnimation(light29);
					   		   } else if ( ptv.length() < 31 )  {
					   			    ptv.startAnimation(light30);
					   		   }
					 		} else if ( select1 == 3 )	{
					 			// Fast ladder, same thresholds as the other families.
					 			if ( ptv.length() < 2 )  {
					    			    ptv.startAnimation(flight1);
					    		   } else if ( ptv.length() < 3 )  {
					   			    ptv.startAnimation(flight2);
					   		   } else if ( ptv.length() < 4 )  {
					   			    ptv.startAnimation(flight3);
					   		   } else if ( ptv.length() < 5 )  {
					   			    ptv.startAnimation(flight4);
					   		   } else if ( ptv.length() < 6 )  {
					   			    ptv.startAnimation(flight5);
					   		   } else if ( ptv.length() < 7 )  {
					   			    ptv.startAnimation(flight6);
					   		   } else if ( ptv.length() < 8 )  {
					   			    ptv.startAnimation(flight7);
					   		   } else if ( ptv.length() < 9 )  {
					   			    ptv.startAnimation(flight8);
					   		   } else if ( ptv.length() < 10 )  {
					   			    ptv.startAnimation(flight9);
					   		   } else if ( ptv.length() < 11 )  {
					   			    ptv.startAnimation(flight10);
					   		   } else if ( ptv.length() < 12 )  {
					   			    ptv.startAnimation(flight11);
					   		   } else if ( ptv.length() < 13 )  {
					   			    ptv.startAnimation(flight12);
					   		   } else if ( ptv.length() < 14 )  {
					   			    ptv.startAnimation(flight13);
					   		   } else if ( ptv.length() < 15 )  {
					   			    ptv.startAnimation(flight14);
					   		   } else if ( ptv.length() < 16 )  {
					   			    ptv.startAnimation(flight15);
					   		   } else if ( ptv.length() < 17 )  {
					   			    ptv.startAnimation(flight16);
					   		   } else if ( ptv.length() < 18 )  {
					   			    ptv.startAnimation(flight17);
					   		   } else if ( ptv.length() < 19 )  {
					   			    ptv.startAnimation(flight18);
					   		   } else if ( ptv.length() < 20 )  {
					   			    ptv.startAnimation(flight19);
					   		   } else if ( ptv.length() < 21 )  {
					   			    ptv.startAnimation(flight20);
					   		   } else if ( ptv.length() < 22 )  {
					   			    ptv.startAnimation(flight21);
					   		   } else if ( ptv.length() < 23 )  {
					   			    ptv.startAnimation(flight22);
					   		   } else if ( ptv.length() < 24 )  {
					   			    ptv.startAnimation(flight23);
					   		   } else if ( ptv.length() < 25 )  {
					   			    ptv.startAnimation(flight24);
					   		   } else if ( ptv.length() < 26 )  {
					   			    ptv.startAnimation(flight25);
					   		   } else if ( ptv.length() < 27 )  {
					   			    ptv.startAnimation(flight26);
					   		   } else if ( ptv.length() < 28 )  {
					   			    ptv.startAnimation(flight27);
					   		   } else if ( ptv.length() < 29 )  {
					   			    ptv.startAnimation(flight28);
					   		   } else if ( ptv.length() < 30 )  {
					   			    ptv.startAnimation(flight29);
					   		   } else if ( ptv.length() < 31 )  {
					   			    ptv.startAnimation(flight30);
					   		   }
					 		}
						 } else	{
							 // tbb false: the an family, whose durations come from the last speed
							 // applied.
							 if ( ptv.length() < 2 )  {
					    			    ptv.startAnimation(an1);
					    		   } else if ( ptv.length() < 3 )  {
					   			    ptv.startAnimation(an2);
					   		   } else if ( ptv.length() < 4 )  {
					   			    ptv.startAnimation(an3);
					   		   } else if ( ptv.length() < 5 )  {
					   			    ptv.startAnimation(an4);
					   		   } else if ( ptv.length() < 6 )  {
					   			    ptv.startAnimation(an5);
					   		   } else if ( ptv.length() < 7 )  {
					   			    ptv.startAnimation(an6);
					   		   } else if ( ptv.length() < 8 )  {
					   			    ptv.startAnimation(an7);
					   		   } else if ( ptv.length() < 9 )  {
					   			    ptv.startAnimation(an8);
					   		   } else if ( ptv.length() < 10 )  {
					   			    ptv.startAnimation(an9);
					   		   } else if ( ptv.length() < 11 )  {
					   			    ptv.startAnimation(an10);
					   		   } else if ( ptv.length() < 12 )  {
					   			    ptv.startAnimation(an11);
					   		   } else if ( ptv.length() < 13 )  {
					   			    ptv.startAnimation(an12);
					   		   } else if ( ptv.length() < 14 )  {
					   			    ptv.startAnimation(an13);
					   		   } else if ( ptv.length() < 15 )  {
					   			    ptv.startAnimation(an14);
					   		   } else if ( ptv.length() < 16 )  {
					   			    ptv.startAnimation(an15);
					   		   } else if ( ptv.length() < 17 )  {
					   			    ptv.startAnimation(an16);
					   		   } else if ( ptv.length() < 18 )  {
					   			    ptv.startAnimation(an17);
					   		   } else if ( ptv.length() < 19 )  {
					   			    ptv.startAnimation(an18);
					   		   } else if ( ptv.length() < 20 )  {
					   			    ptv.startAnimation(an19);
					   		   } else if ( ptv.length() < 21 )  {
					   			    ptv.startAnimation(an20);
					   		   } else if ( ptv.length() < 22 )  {
					   			    ptv.startAnimation(an21);
					   		   } else if ( ptv.length() < 23 )  {
					   			    ptv.startAnimation(an22);
					   		   } else if ( ptv.length() < 24 )  {
					   			    ptv.startAnimation(an23);
					   		   } else if ( ptv.length() < 25 )  {
					   			    ptv.startAnimation(an24);
					   		   } else if ( ptv.length() < 26 )  {
					   			    ptv.startAnimation(an25);
					   		   } else if ( ptv.length() < 27 )  {
					   			    ptv.startAnimation(an26);
					   		   } else if ( ptv.length() < 28 )  {
					   			    ptv.startAnimation(an27);
					   		   } else if ( ptv.length() < 29 )  {
					   			    ptv.startAnimation(an28);
					   		   } else if ( ptv.length() < 30 )  {
					   			    ptv.startAnimation(an29);
					   		   } else if ( ptv.length() < 31 )  {
					   			    ptv.startAnimation(an30);
					   		   }
					    }
		 		}

			}

			// Runs before the edit is applied, so et1 still holds the old text here. The previews
			// briefly get the old text and size, and onTextChanged then sets the new ones.
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			    // Reads the editable before the change, not the new text.
			    data = et1.getText().toString();
			    ptv.setText(data);
			    ptv2.setText(data);
			    
			    // Same size ladder as in afterTextChanged, applied to the pre-edit text.
			    if ( ptv2.length() < 2 ) {
			    	ptv2.setTextSize(110 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 3 ) {
			 	    	ptv2.setTextSize(100 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 4 ) {
			 	    	ptv2.setTextSize(90 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 5 ) {
			 	    	ptv2.setTextSize(75 * pontMultiply * textsize);
			 	     } else {
			 	    	ptv2.setTextSize(63 * pontMultiply * textsize);
			 	     }

				 		// Stopped branch, same choice as in afterTextChanged.
				 		if ( stopb == true )	{
	 		 		ptv.startAnimation(alpoff2);
	 		 		   if ( tbb == true )	{
	 		 			ptv2.startAnimation(alponoff);
	 		 		   } else	{
	 		 			  ptv2.startAnimation(alpon2);
	 		 		   }
	 		 		 } else	{
	 		 			// Moving branch: ptv2 is taken out with alpoff2 before ptv is restarted.
	 		 			ptv2.startAnimation(alpoff2);
	 		 			
					 		 // tbb picks between the blink families and the an family.
					 		 if ( tbb == true )	{
			 			 			// Worm ladder on the pre-edit length.
			 			 			if ( select1 == 0 ) {
				 			 			if ( ptv.length() < 2 )  {
						    			    ptv.startAnimation(lllight1);
						    		   } else if ( ptv.length() < 3 )  {
						    			    ptv.startAnimation(lllight2);
						    		   } else if ( ptv.length() < 4 )  {
						    			    ptv.startAnimation(lllight3);
						    		   } else if ( ptv.length() < 5 )  {
						    			    ptv.startAnimation(lllight4);
						    		   } else if ( ptv.length() < 6 )  {
						    			    ptv.startAnimation(lllight5);
						    		   } else if ( ptv.length() < 7 )  {
						    			    ptv.startAnimation(lllight6);
						    		   } else if ( ptv.length() < 8 )  {
						    			    ptv.startAnimation(lllight7);
						    		   } else if ( ptv.length() < 9 )  {
						    			    ptv.startAnimation(lllight8);
						    		   } else if ( ptv.length() < 10 )  {
						    			    ptv.startAnimation(lllight9);
						    		   } else if ( ptv.length() < 11 )  {
						    			    ptv.startAnimation(lllight10);
						    		   } else if ( ptv.length() < 12 )  {
						    			    ptv.startAnimation(lllight11);
						    		   } else if ( ptv.length() < 13 )  {
						    			    ptv.startAnimation(lllight12);
						    		   } else if ( ptv.length() < 14 )  {
						    			    ptv.startAnimation(lllight13);
						    		   } else if ( ptv.length() < 15 )  {
						    			    ptv.startAnimation(lllight14);
						    		   } else if ( ptv.length() < 16 )  {
						    			    ptv.startAnimation(lllight15);
						    		   } else if ( ptv.length() < 17 )  {
						    			    ptv.startAnimation(lllight16);
						    		   } else if ( ptv.length() < 18 )  {
						    			    ptv.startAnimation(lllight17);
						    		   } else if ( ptv.length() < 19 )  {
						    			    ptv.startAnimation(lllight18);
						    		   } else if ( ptv.length() < 20 )  {
						    			    ptv.startAnimation(lllight19);
						    		   } else if ( ptv.length() < 21 )  {
						    			    ptv.startAnimation(lllight20);
						    		   } else if ( ptv.length() < 22 )  {
						    			    ptv.startAnimation(lllight21);
						    		   } else if ( ptv.length() < 23 )  {
						    			    ptv.startAnimation(lllight22);
						    		   } else if ( ptv.length() < 24 )  {
						    			    ptv.startAnimation(lllight23);
						    		   } else if ( ptv.length() < 25 )  {
						    			    ptv.startAnimation(lllight24);
						    		   } else if ( ptv.length() < 26 )  {
						    			    ptv.startAnimation(lllight25);
						    		   } else if ( ptv.length() < 27 )  {
						    			    ptv.startAnimation(lllight26);
						    		   } else if ( ptv.length() < 28 )  {
						    			    ptv.startAnimation(lllight27);
						    		   } else if ( ptv.length() < 29 )  {
						    			    ptv.startAnimation(lllight28);
						    		   } else if ( ptv.length() < 30 )  {
						    			    ptv.startAnimation(lllight29);
						    		   } else if ( ptv.length() < 31 )  {
						    			    ptv.startAnimation(lllight30);
						    		   }
				 			 			
						 		    } else if ( select1 == 1 )	{
						 		    	// Slow ladder on the pre-edit length.
						 		    	if ( ptv.length() < 2 )  {
				 	    			    ptv.startAnimation(llight1);
				 	    		   } else if ( ptv.length() < 3 )  {
				 	   			    ptv.startAnimation(llight2);
				 	   		   } else if ( ptv.length() < 4 )  {
				 	   			    ptv.startAnimation(llight3);
				 	   		   } else if ( ptv.length() < 5 )  {
				 	   			    ptv.startAnimation(llight4);
				 	   		   } else if ( ptv.length() < 6 )  {
				 	   			    ptv.startAnimation(llight5);
				 	   		   } else if ( ptv.length() < 7 )  {
				 	   			    ptv.startAnimation(llight6);
				 	   		   } else if ( ptv.length() < 8 )  {
				 	   			    ptv.startAnimation(llight7);
				 	   		   } else if ( ptv.length() < 9 )  {
				 	   			    ptv.startAnimation(llight8);
				 	   		   } else if ( ptv.length() < 10 )  {
				 	   			    ptv.startAnimation(llight9);
				 	   		   } else if ( ptv.length() < 11 )  {
				 	   			    ptv.startAnimation(llight10);
				 	   		   } else if ( ptv.length() < 12 )  {
				 	   			    ptv.startAnimation(llight11);
				 	   		   } else if ( ptv.length() < 13 )  {
				 	   			    ptv.startAnimation(llight12);
				 	   		   } else if ( ptv.length() < 14 )  {
				 	   			    ptv.startAnimation(llight13);
				 	   		   } else if ( ptv.length() < 15 )  {
				 	   			    ptv.startAnimation(llight14);
				 	   		   } else if ( ptv.length() < 16 )  {
				 	   			    ptv.startAnimation(llight15);
				 	   		   } else if ( ptv.length() < 17 )  {
				 	   			    ptv.startAnimation(llight16);
				 	   		   } else if ( ptv.length() < 18 )  {
				 	   			    ptv.startAnimation(llight17);
				 	   		   } else if ( ptv.length() < 19 )  {
				 	   			    ptv.startAnimation(llight18);
				 	   		   } else if ( ptv.length() < 20 )  {
				 	   			    ptv.startAnimation(llight19);
				 	   		   } else if ( ptv.length() < 21 )  {
				 	   			    ptv.startAnimation(llight20);
				 	   		   } else if ( ptv.length() < 22 )  {
				 	   			    ptv.startAnimation(llight21);
				 	   		   } else if ( ptv.length() < 23 )  {
				 	   			    ptv.startAnimation(llight22);
				 	   		   } else if ( ptv.length() < 24 )  {
				 	   			    ptv.startAnimation(llight23);
				 	   		   } else if ( ptv.length() < 25 )  {
				 	   			    ptv.startAnimation(llight24);
				 	   		   } else if ( ptv.length() < 26 )  {
				 	   			    ptv.startAnimation(llight25);
				 	   		   } else if ( ptv.length() < 27 )  {
				 	   			    ptv.startAnimation(llight26);
				 	   		   } else if ( ptv.length() < 28 )  {
				 	   			    ptv.startAnimation(llight27);
				 	   		   } else if ( ptv.length() < 29 )  {
				 	   			    ptv.startAnimation(llight28);
				 	   		   } else if ( ptv.length() < 30 )  {
				 	   			    ptv.startAnimation(llight29);
				 	   		   } else if ( ptv.length() < 31 )  {
				 	   			    ptv.startAnimation(llight30);
				 	   		   }
						 		} else if ( select1 == 2 )	{
						 			// Normal ladder on the pre-edit length.
						 			if ( ptv.length() < 2 )  {
						    			    ptv.startAnimation(light1);
						    		   } else if ( ptv.length() < 3 )  {
						   			    ptv.startAnimation(light2);
						   		   } else if ( ptv.length() < 4 )  {
						   			    ptv.startAnimation(light3);
						   		   } else if ( ptv.length() < 5 )  {
						   			    ptv.startAnimation(light4);
						   		   } else if ( ptv.length() < 6 )  {
						   			    ptv.startAnimation(light5);
						   		   } else if ( ptv.length() < 7 )  {
						   			    ptv.startAnimation(light6);
						   		   } else if ( ptv.length() < 8 )  {
						   			    ptv.startAnimation(light7);
						   		   } else if ( ptv.length() < 9 )  {
						   			    ptv.startAnimation(light8);
						   		   } else if ( ptv.length() < 10 )  {
						   			    ptv.startAnimation(light9);
						   		   } else if ( ptv.length() < 11 )  {
						   			    ptv.startAnimation(light10);
						   		   } else if ( ptv.length() < 12 )  {
						   			    ptv.startAnimation(light11);
						   		   } else if ( ptv.length() < 13 )  {
						   			    ptv.startAnimation(light12);
						   		   } else if ( ptv.length() < 14 )  {
						   			    ptv.startAnimation(light13);
						   		   } else if ( ptv.length() < 15 )  {
						   			    ptv.startAnimation(light14);
						   		   } else if ( ptv.length() < 16 )  {
						   			    ptv.startAnimation(light15);
						   		   } else if ( ptv.length() < 17 )  {
						   			    ptv.startAnimation(light16);
						   		   } else if ( ptv.length() < 18 )  {
						   			    ptv.startAnimation(light17);
						   		   } else if ( ptv.length() < 19 )  {
						   			    ptv.startAnimation(light18);
						   		   } else if ( ptv.length() < 20 )  {
						   			    ptv.startAnimation(light19);
						   		   } else if ( ptv.length() < 21 )  {
						   			    ptv.startAnimation(light20);
						   		   } else if ( ptv.length() < 22 )  {
						   			    ptv.startAnimation(light21);
						   		   } else if ( ptv.length() < 23 )  {
						   			    ptv.startAnimation(light22);
						   		   } else if ( ptv.length() < 24 )  {
						   			    ptv.startAnimation(light23);
						   		   } else if ( ptv.length() < 25 )  {
						   			    ptv.startAnimation(light24);
						   		   } else if ( ptv.length() < 26 )  {
						   			    ptv.startAnimation(light25);
						   		   } else if ( ptv.length() < 27 )  {
						   			    ptv.startAnimation(light26);
						   		   } else if ( ptv.length() < 28 )  {
						   			    ptv.startAnimation(light27);
						   		   } else if ( ptv.length() < 29 )  {
						   			    ptv.startAnimation(light28);
						   		   } else if ( ptv.length() < 30 )  {
						   			    ptv.startAnimation(light29);
						   		   } else if ( ptv.length() < 31 )  {
						   			    ptv.startAnimation(light30);
						   		   }
						 		} else if ( select1 == 3 )	{
						 			// Fast ladder on the pre-edit length.
						 			if ( ptv.length() < 2 )  {
						    			    ptv.startAnimation(flight1);
						    		   } else if ( ptv.length() < 3 )  {
						   			    ptv.startAnimation(flight2);
						   		   } else if ( ptv.length() < 4 )  {
						   			    ptv.startAnimation(flight3);
						   		   } else if ( ptv.length() < 5 )  {
						   			    ptv.startAnimation(flight4);
						   		   } else if ( ptv.length() < 6 )  {
						   			    ptv.startAnimation(flight5);
						   		   } else if ( ptv.length() < 7 )  {
						   			    ptv.startAnimation(flight6);
						   		   } else if ( ptv.length() < 8 )  {
						   			    ptv.startAnimation(flight7);
						   		   } else if ( ptv.length() < 9 )  {
						   			    ptv.startAnimation(flight8);
						   		   } else if ( ptv.length() < 10 )  {
						   			    ptv.startAnimation(flight9);
						   		   } else if ( ptv.length() < 11 )  {
						   			    ptv.startAnimation(flight10);
						   		   } else if ( ptv.length() < 12 )  {
						   			    ptv.startAnimation(flight11);
						   		   } else if ( ptv.length() < 13 )  {
						   			    ptv.startAnimation(flight12);
						   		   } else if ( ptv.length() < 14 )  {
						   			    ptv.startAnimation(flight13);
						   		   } else if ( ptv.length() < 15 )  {
						   			    ptv.startAnimation(flight14);
						   		   } else if ( ptv.length() < 16 )  {
						   			    ptv.startAnimation(flight15);
						   		   } else if ( ptv.length() < 17 )  {
						   			    ptv.startAnimation(flight16);
						   		   } else if ( ptv.length() < 18 )  {
						   			    ptv.startAnimation(flight17);
						   		   } else if ( ptv.length() < 19 )  {
						   			    ptv.startAnimation(flight18);
						   		   } else if ( ptv.length() < 20 )  {
						   			    ptv.startAnimation(flight19);
						   		   } else if ( ptv.length() < 21 )  {
						   			    ptv.startAnimation(flight20);
						   		   } else if ( ptv.length() < 22 )  {
						   			    ptv.startAnimation(flight21);
						   		   } else if ( ptv.length() < 23 )  {
						   			    ptv.startAnimation(flight22);
						   		   } else if ( ptv.length() < 24 )  {
						   			    ptv.startAnimation(flight23);
						   		   } else if ( ptv.length() < 25 )  {
						   			    ptv.startAnimation(flight24);
						   		   } else if ( ptv.length() < 26 )  {
						   			    ptv.startAnimation(flight25);
						   		   } else if ( ptv.length() < 27 )  {
						   			    ptv.startAnimation(flight26);
						   		   } else if ( ptv.length() < 28 )  {
						   			    ptv.startAnimation(flight27);
						   		   } else if ( ptv.length() < 29 )  {
						   			    ptv.startAnimation(flight28);
						   		   } else if ( ptv.length() < 30 )  {
						   			    ptv.startAnimation(flight29);
						   		   } else if ( ptv.length() < 31 )  {
						   			    ptv.startAnimation(flight30);
						   		   }
						 		}
							 } else	{
								 // an ladder on the pre-edit length.
								 if ( ptv.length() < 2 )  {
						    			    ptv.startAnimation(an1);
						    		   } else if ( ptv.length() < 3 )  {
						   			    ptv.startAnimation(an2);
						   		   } else if ( ptv.length() < 4 )  {
						   			    ptv.startAnimation(an3);
						   		   } else if ( ptv.length() < 5 )  {
						   			    ptv.startAnimation(an4);
						   		   } else if ( ptv.length() < 6 )  {
						   			    ptv.startAnimation(an5);
						   		   } else if ( ptv.length() < 7 )  {
						   			    ptv.startAnimation(an6);
						   		   } else if ( ptv.length() < 8 )  {
						   			    ptv.startAnimation(an7);
						   		   } else if ( ptv.length() < 9 )  {
						   			    ptv.startAnimation(an8);
						   		   } else if ( ptv.length() < 10 )  {
						   			    ptv.startAnimation(an9);
						   		   } else if ( ptv.length() < 11 )  {
						   			    ptv.startAnimation(an10);
						   		   } else if ( ptv.length() < 12 )  {
						   			    ptv.startAnimation(an11);
						   		   } else if ( ptv.length() < 13 )  {
						   			    ptv.startAnimation(an12);
						   		   } else if ( ptv.length() < 14 )  {
						   			    ptv.startAnimation(an13);
						   		   } else if ( ptv.length() < 15 )  {
						   			    ptv.startAnimation(an14);
						   		   } else if ( ptv.length() < 16 )  {
						   			    ptv.startAnimation(an15);
						   		   } else if ( ptv.length() < 17 )  {
						   			    ptv.startAnimation(an16);
						   		   } else if ( ptv.length() < 18 )  {
						   			    ptv.startAnimation(an17);
						   		   } else if ( ptv.length() < 19 )  {
						   			    ptv.startAnimation(an18);
						   		   } else if ( ptv.length() < 20 )  {
						   			    ptv.startAnimation(an19);
						   		   } else if ( ptv.length() < 21 )  {
						   			    ptv.startAnimation(an20);
						   		   } else if ( ptv.length() < 22 )  {
						   			    ptv.startAnimation(an21);
						   		   } else if ( ptv.length() < 23 )  {
						   			    ptv.startAnimation(an22);
						   		   } else if ( ptv.length() < 24 )  {
						   			    ptv.startAnimation(an23);
						   		   } else if ( ptv.length() < 25 )  {
						   			    ptv.startAnimation(an24);
						   		   } else if ( ptv.length() < 26 )  {
						   			    ptv.startAnimation(an25);
						   		   } else if ( ptv.length() < 27 )  {
						   			    ptv.startAnimation(an26);
						   		   } else if ( ptv.length() < 28 )  {
						   			    ptv.startAnimation(an27);
						   		   } else if ( ptv.length() < 29 )  {
						   			    ptv.startAnimation(an28);
						   		   } else if ( ptv.length() < 30 )  {
						   			    ptv.startAnimation(an29);
						   		   } else if ( ptv.length() < 31 )  {
						   			    ptv.startAnimation(an30);
						   		   }
						    }
				 		}

			}

			// Runs once the new characters are in et1, so this pass already shows the new text.
			// afterTextChanged repeats the same work right after.
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
											  
			    // arg0 holds the same new text, but the code rereads et1.
			    data = et1.getText().toString();
			    ptv.setText(data);
			    ptv2.setText(data);
			    
			    // Resizes ptv2 for the new length. Deleting from "ABCDE" to "ABCD" moves it from
			    // the 63 base to the 75 base.
			    if ( ptv2.length() < 2 ) {
			    	ptv2.setTextSize(110 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 3 ) {
			 	    	ptv2.setTextSize(100 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 4 ) {
			 	    	ptv2.setTextSize(90 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 5 ) {
			 	    	ptv2.setTextSize(75 * pontMultiply * textsize);
			 	     } else {
			 	    	ptv2.setTextSize(63 * pontMultiply * textsize);
			 	     }

				 		// Stopped branch, identical to the other two callbacks.
				 		if ( stopb == true )	{
	 		 		ptv.startAnimation(alpoff2);
	 		 		   if ( tbb == true )	{
	 		 			ptv2.startAnimation(alponoff);
	 		 		   } else	{
	 		 			  ptv2.startAnimation(alpon2);
	 		 		   }
	 		 		 } else	{
	 		 			// Moving branch: ptv2 gets alpoff2 first.
	 		 			ptv2.startAnimation(alpoff2);
	 		 			
					 		 // tbb selects the blink families or the an family.
					 		 if ( tbb == true )	{
					 			// Worm ladder on the new length.
					 			if ( select1 == 0 ) {
			 			 			if ( ptv.length() < 2 )  {
					    			    ptv.startAnimation(lllight1);
					    		   } else if ( ptv.length() < 3 )  {
					    			    ptv.startAnimation(lllight2);
					    		   } else if ( ptv.length() < 4 )  {
					    			    ptv.startAnimation(lllight3);
					    		   } else if ( ptv.length() < 5 )  {
					    			    ptv.startAnimation(lllight4);
					    		   } else if ( ptv.length() < 6 )  {
					    			    ptv.startAnimation(lllight5);
					    		   } else if ( ptv.length() < 7 )  {
					    			    ptv.startAnimation(lllight6);
					    		   } else if ( ptv.length() < 8 )  {
					    			    ptv.startAnimation(lllight7);
					    		   } else if ( ptv.length() < 9 )  {
					    			    ptv.startAnimation(lllight8);
					    		   } else if ( ptv.length() < 10 )  {
					    			    ptv.startAnimation(lllight9);
					    		   } else if ( ptv.length() < 11 )  {
					    			    ptv.startAnimation(lllight10);
					    		   } else if ( ptv.length() < 12 )  {
					    			    ptv.startAnimation(lllight11);
					    		   } else if ( ptv.length() < 13 )  {
					    			    ptv.startAnimation(lllight12);
					    		   } else if ( ptv.length() < 14 )  {
					    			    ptv.startAnimation(lllight13);
					    		   } else if ( ptv.length() < 15 )  {
					    			    ptv.startAnimation(lllight14);
					    		   } else if ( ptv.length() < 16 )  {
					    			    ptv.startAnimation(lllight15);
					    		   } else if ( ptv.length() < 17 )  {
					    			    ptv.startAnimation(lllight16);
					    		   } else if ( ptv.length() < 18 )  {
					    			    ptv.startAnimation(lllight17);
					    		   } else if ( ptv.length() < 19 )  {
					    			    ptv.startAnimation(lllight18);
					    		   } else if ( ptv.length() < 20 )  {
					    			    ptv.startAnimation(lllight19);
					    		   } else if ( ptv.length() < 21 )  {
					    			    ptv.startAnimation(lllight20);
					    		   } else if ( ptv.length() < 22 )  {
					    			    ptv.startAnimation(lllight21);
					    		   } else if ( ptv.length() < 23 )  {
					    			    ptv.startAnimation(lllight22);
					    		   } else if ( ptv.length() < 24 )  {
					    			    ptv.startAnimation(lllight23);
					    		   } else if ( ptv.length() < 25 )  {
					    			    ptv.startAnimation(lllight24);
					    		   } else if ( ptv.length() < 26 )  {
					    			    ptv.startAnimation(lllight25);
					    		   } else if ( ptv.length() < 27 )  {
					    			    ptv.startAnimation(lllight26);
					    		   } else if ( ptv.length() < 28 )  {
					    			    ptv.startAnimation(lllight27);
					    		   } else if ( ptv.length() < 29 )  {
					    			    ptv.startAnimation(lllight28);
					    		   } else if ( ptv.length() < 30 )  {
					    			    ptv.startAnimation(lllight29);
					    		   } else if ( ptv.length() < 31 )  {
					    			    ptv.startAnimation(lllight30);
					    		   }
			 			 			
					 		    } else if ( select1 == 1 )	{
					 		    	// Slow ladder on the new length.
					 		    	if ( ptv.length() < 2 )  {
			 	    			    ptv.startAnimation(llight1);
			 	    		   } else if ( ptv.length() < 3 )  {
			 	   			    ptv.startAnimation(llight2);
			 	   		   } else if ( ptv.length() < 4 )  {
			 	   			    ptv.startAnimation(llight3);
			 	   		   } else if ( ptv.length() < 5 )  {
			 	   			    ptv.startAnimation(llight4);
			 	   		   } else if ( ptv.length() < 6 )  {
			 	   			    ptv.startAnimation(llight5);
			 	   		   } else if ( ptv.length() < 7 )  {
			 	   			    ptv.startAnimation(llight6);
			 	   		   } else if ( ptv.length() < 8 )  {
			 	   			    ptv.startAnimation(llight7);
			 	   		   } else if ( ptv.length() < 9 )  {
			 	   			    ptv.startAnimation(llight8);
			 	   		   } else if ( ptv.length() < 10 )  {
			 	   			    ptv.startAnimation(llight9);
			 	   		   } else if ( ptv.length() < 11 )  {
			 	   			    ptv.startAnimation(llight10);
			 	   		   } else if ( ptv.length() < 12 )  {
			 	   			    ptv.startAnimation(llight11);
			 	   		   } else if ( ptv.length() < 13 )  {
			 	   			    ptv.startAnimation(llight12);
			 	   		   } else if ( ptv.length() < 14 )  {
			 	   			    ptv.startAnimation(llight13);
			 	   		   } else if ( ptv.length() < 15 )  {
			 	   			    ptv.startAnimation(llight14);
			 	   		   } else if ( ptv.length() < 16 )  {
			 	   			    ptv.startAnimation(llight15);
			 	   		   } else if ( ptv.length() < 17 )  {
			 	   			    ptv.startAnimation(llight16);
			 	   		   } else if ( ptv.length() < 18 )  {
			 	   			    ptv.startAnimation(llight17);
			 	   		   } else if ( ptv.length() < 19 )  {
			 	   			    ptv.startAnimation(llight18);
			 	   		   } else if ( ptv.length() < 20 )  {
			 	   			    ptv.startAnimation(llight19);
			 	   		   } else if ( ptv.length() < 21 )  {
			 	   			    ptv.startAnimation(llight20);
			 	   		   } else if ( ptv.length() < 22 )  {
			 	   			    ptv.startAnimation(llight21);
			 	   		   } else if ( ptv.length() < 23 )  {
			 	   			    ptv.startAnimation(llight22);
			 	   		   } else if ( ptv.length() < 24 )  {
			 	   			    ptv.startAnimation(llight23);
			 	   		   } else if ( ptv.length() < 25 )  {
			 	   			    ptv.startAnimation(llight24);
			 	   		   } else if ( ptv.length() < 26 )  {
			 	   			    ptv.startAnimation(llight25);
			 	   		   } else if ( ptv.length() < 27 )  {
			 	   			    ptv.startAnimation(llight26);
			 	   		   } else if ( ptv.length() < 28 )  {
			 	   			    ptv.startAnimation(llight27);
			 	   		   } else if ( ptv.length() < 29 )  {
			 	   			    ptv.startAnimation(llight28);
			 	   		   } else if ( ptv.length() < 30 )  {
			 	   			    ptv.startAnimation(llight29);
			 	   		   } else if ( ptv.length() < 31 )  {
			 	   			    ptv.startAnimation(llight30);
			 	   		   }
					 		} else if ( select1 == 2 )	{
					 			// Normal ladder on the new length.
					 			if ( ptv.length() < 2 )  {
					    			    ptv.startAnimation(light1);
					    		   } else if ( ptv.length() < 3 )  {
					   			    ptv.startAnimation(light2);
					   		   } else if ( ptv.length() < 4 )  {
					   			    ptv.startAnimation(light3);
					   		   } else if ( ptv.length() < 5 )  {
					   			    ptv.startAnimation(light4);
					   		   } else if ( ptv.length() < 6 )  {
					   			    ptv.startAnimation(light5);
					   		   } else if ( ptv.length() < 7 )  {
					   			    ptv.startAnimation(light6);
					   		   } else if ( ptv.length() < 8 )  {
					   			    ptv.startAnimation(light7);
					   		   } else if ( ptv.length() < 9 )  {
					   			    ptv.startAnimation(light8);
					   		   } else if ( ptv.length() < 10 )  {
					   			    ptv.startAnimation(light9);
					   		   } else if ( ptv.length() < 11 )  {
					   			    ptv.startAnimation(light10);
					   		   } else if ( ptv.length() < 12 )  {
					   			    ptv.startAnimation(light11);
					   		   } else if ( ptv.length() < 13 )  {
					   			    ptv.startAnimation(light12);
					   		   } else if ( ptv.length() < 14 )  {
					   			    ptv.startAnimation(light13);
					   		   } else if ( ptv.length() < 15 )  {
					   			    ptv.startAnimation(light14);
					   		   } else if ( ptv.length() < 16 )  {
					   			    ptv.startAnimation(light15);
					   		   } else if ( ptv.length() < 17 )  {
					   			    ptv.startAnimation(light16);
					   		   } else if ( ptv.length() < 18 )  {
					   			    ptv.startAnimation(light17);
					   		   } else if ( ptv.length() < 19 )  {
					   			    ptv.startAnimation(light18);
					   		   } else if ( ptv.length() < 20 )  {
					   			    ptv.startAnimation(light19);
					   		   } else if ( ptv.length() < 21 )  {
					   			    ptv.startAnimation(light20);
					   		   } else if ( ptv.length() < 22 )  {
					   			    ptv.startAnimation(light21);
					   		   } else if ( ptv.length() < 23 )  {
					   			    ptv.startAnimation(light22);
					   		   } else if ( ptv.length() < 24 )  {
					   			    ptv.startAnimation(light23);
					   		   } else if ( ptv.length() < 25 )  {
					   			    ptv.startAnimation(light24);
					   		   } else if ( ptv.length() < 26 )  {
					   			    ptv.startAnimation(light25);
					   		   } else if ( ptv.length() < 27 )  {
					   			    ptv.startAnimation(light26);
					   		   } else if ( ptv.length() < 28 )  {
					   			    ptv.startAnimation(light27);
					   		   } else if ( ptv.length() < 29 )  {
					   			    ptv.startAnimation(light28);
					   		   } else if ( ptv.length() < 30 )  {
					   			    ptv.startAnimation(light29);
					   		   } else if ( ptv.length() < 31 )  {
					   			    ptv.startAnimation(light30);
					   		   }
					 		} else if ( select1 == 3 )	{
					 			// Fast ladder on the new length.
					 			if ( ptv.length() < 2 )  {
					    			    ptv.startAnimation(flight1);
					    		   } else if ( ptv.length() < 3 )  {
					   			    ptv.startAnimation(flight2);
					   		   } else if ( ptv.length() < 4 )  {
					   			    ptv.startAnimation(flight3);
					   		   } else if ( ptv.length() < 5 )  {
					   			    ptv.startAnimation(flight4);
					   		   } else if ( ptv.length() < 6 )  {
					   			    ptv.startAnimation(flight5);
					   		   } else if ( ptv.length() < 7 )  {
					   			    ptv.startAnimation(flight6);
					   		   } else if ( ptv.length() < 8 )  {
					   			    ptv.startAnimation(flight7);
					   		   } else if ( ptv.length() < 9 )  {
					   			    ptv.startAnimation(flight8);
					   		   } else if ( ptv.length() < 10 )  {
					   			    ptv.startAnimation(flight9);
					   		   } else if ( ptv.length() < 11 )  {
					   			    ptv.startAnimation(flight10);
					   		   } else if ( ptv.length() < 12 )  {
					   			    ptv.startAnimation(flight11);
					   		   } else if ( ptv.length() < 13 )  {
					   			    ptv.startAnimation(flight12);
					   		   } else if ( ptv.length() < 14 )  {
					   			    ptv.startAnimation(flight13);
					   		   } else if ( ptv.length() < 15 )  {
					   			    ptv.startAnimation(flight14);
					   		   } else if ( ptv.length() < 16 )  {
					   			    ptv.startAnimation(flight15);
					   		   } else if ( ptv.length() < 17 )  {
					   			    ptv.startAnimation(flight16);
					   		   } else if ( ptv.length() < 18 )  {
					   			    ptv.startAnimation(flight17);
					   		   } else if ( ptv.length() < 19 )  {
					   			    ptv.startAnimation(flight18);
					   		   } else if ( ptv.length() < 20 )  {
					   			    ptv.startAnimation(flight19);
					   		   } else if ( ptv.length() < 21 )  {
					   			    ptv.startAnimation(flight20);
					   		   } else if ( ptv.length() < 22 )  {
					   			    ptv.startAnimation(flight21);
					   		   } else if ( ptv.length() < 23 )  {
					   			    ptv.startAnimation(flight22);
					   		   } else if ( ptv.length() < 24 )  {
					   			    ptv.startAnimation(flight23);
					   		   } else if ( ptv.length() < 25 )  {
					   			    ptv.startAnimation(flight24);
					   		   } else if ( ptv.length() < 26 )  {
					   			    ptv.startAnimation(flight25);
					   		   } else if ( ptv.length() < 27 )  {
					   			    ptv.startAnimation(flight26);
					   		   } else if ( ptv.length() < 28 )  {
					   			    ptv.startAnimation(flight27);
					   		   } else if ( ptv.length() < 29 )  {
					   			    ptv.startAnimation(flight28);
					   		   } else if ( ptv.length() < 30 )  {
					   			    ptv.startAnimation(flight29);
					   		   } else if ( ptv.length() < 31 )  {
					   			    ptv.startAnimation(flight30);
					   		   }
					 		}
						 } else	{
							 // an ladder on the new length.
							 if ( ptv.length() < 2 )  {
					    			    ptv.startAnimation(an1);
					    		   } else if ( ptv.length() < 3 )  {
					   			    ptv.startAnimation(an2);
					   		   } else if ( ptv.length() < 4 )  {
					   			    ptv.startAnimation(an3);
					   		   } else if ( ptv.length() < 5 )  {
					   			    ptv.startAnimation(an4);
					   		   } else if ( ptv.length() < 6 )  {
					   			    ptv.startAnimation(an5);
					   		   } else if ( ptv.length() < 7 )  {
					   			    ptv.startAnimation(an6);
					   		   } else if ( ptv.length() < 8 )  {
					   			    ptv.startAnimation(an7);
					   		   } else if ( ptv.length() < 9 )  {
					   			    ptv.startAnimation(an8);
					   		   } else if ( ptv.length() < 10 )  {
					   			    ptv.startAnimation(an9);
					   		   } else if ( ptv.length() < 11 )  {
					   			    ptv.startAnimation(an10);
					   		   } else if ( ptv.length() < 12 )  {
					   			    ptv.startAnimation(an11);
					   		   } else if ( ptv.length() < 13 )  {
					   			    ptv.startAnimation(an12);
					   		   } else if ( ptv.length() < 14 )  {
					   			    ptv.startAnimation(an13);
					   		   } else if ( ptv.length() < 15 )  {
					   			    ptv.startAnimation(an14);
					   		   } else if ( ptv.length() < 16 )  {
					   			    ptv.startAnimation(an15);
					   		   } else if ( ptv.length() < 17 )  {
					   			    ptv.startAnimation(an16);
					   		   } else if ( ptv.length() < 18 )  {
					   			    ptv.startAnimation(an17);
					   		   } else if ( ptv.length() < 19 )  {
					   			    ptv.startAnimation(an18);
					   		   } else if ( ptv.length() < 20 )  {
					   			    ptv.startAnimation(an19);
					   		   } else if ( ptv.length() < 21 )  {
					   			    ptv.startAnimation(an20);
					   		   } else if ( ptv.length() < 22 )  {
					   			    ptv.startAnimation(an21);
					   		   } else if ( ptv.length() < 23 )  {
					   			    ptv.startAnimation(an22);
					   		   } else if ( ptv.length() < 24 )  {
					   			    ptv.startAnimation(an23);
					   		   } else if ( ptv.length() < 25 )  {
					   			    ptv.startAnimation(an24);
					   		   } else if ( ptv.length() < 26 )  {
					   			    ptv.startAnimation(an25);
					   		   } else if ( ptv.length() < 27 )  {
					   			    ptv.startAnimation(an26);
					   		   } else if ( ptv.length() < 28 )  {
					   			    ptv.startAnimation(an27);
					   		   } else if ( ptv.length() < 29 )  {
					   			    ptv.startAnimation(an28);
					   		   } else if ( ptv.length() < 30 )  {
					   			    ptv.startAnimation(an29);
					   		   } else if ( ptv.length() < 31 )  {
					   			    ptv.startAnimation(an30);
					   		   }
					    }
				 		}
				
			}
			
		});
		  
		  // When the hide animation ends on the settings controls, setoff1 is started on the same
		  // three views.
		  setoff.setAnimationListener(new Animation.AnimationListener() {

	            @Override
	            public void onAnimationEnd(Animation arg0)	{
	            	tb.startAnimation(setoff1);
	              	stop.startAnimation(setoff1);
	              	mv.startAnimation(setoff1);
	            }
	    
	            @Override
	            public void onAnimationRepeat(Animation arg0) {
	    
	            }
	    
	            @Override
	            public void onAnimationStart(Animation arg0) {
	    
	            }
	    
	      });
		  
		  // When up and down finish hiding, setoff1 is started on them, matching what happens to
		  // the other controls.
		  setoff2.setAnimationListener(new Animation.AnimationListener() {

	            @Override
	            public void onAnimationEnd(Animation arg0)	{
	            	up.startAnimation(setoff1);
	              	down.startAnimation(setoff1);
	            }

	            @Override
	            public void onAnimationRepeat(Animation arg0) {
	    
	            }
	    
	            @Override
	            public void onAnimationStart(Animation arg0) {
	    
	            }
	    
	      });

		  // Tapping the text field only gives a 50 ms vibration; editing is left to the field
		  // itself.
		  et1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
			        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			        vibe.vibrate(50);
				}
			});
		
	    // Saves the current text and settings as the newest history slot, saves the whole state,
	    // and starts MainActivity with the text and settings as extras.
	    bt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);
				
				// Compared with history[0] by equals, so only the newest slot counts as a
				// duplicate. The same text further down the list is added on top again.
				String hisdata = et1.getText().toString();
				SharedPreferences.Editor h_e = sp.edit();
				
				  // same text as the newest entry: only refresh its settings, otherwise shift the history down
				  if ( hisdata.equals(history[0]) )	{
					  
					  // Same text as slot 0: only h1 takes the current settings and only the "1_"
					  // keys are written. The history strings are saved below with the rest.
					  usehistory = 0;
					  h1.color_h = color;
					  h1.rgb_h = rgb;
					  h1.tbb_h = tbb;
					  h1.stopb_h = stopb;
					  h1.setb_h = setb;
					  h1.select1_h = select1;
					  h1.textsize_h = textsize;
					  h1.textcount_h = textcount;
					  h1.useSound1_h = useSound1;
					  
						h_e.putInt("1_color_h_key", h1.color_h);
						h_e.putInt("1_rgb_h_key", h1.rgb_h);
						h_e.putBoolean("1_tbb_h_key", h1.tbb_h);
						h_e.putBoolean("1_stopb_h_key", h1.stopb_h);
						h_e.putBoolean("1_setb_h_key", h1.setb_h);
						h_e.putInt("1_select1_h_key", h1.select1_h);
						h_e.putFloat("1_textsize_h_key", h1.textsize_h);
						h_e.putInt("1_textcount_h_key", h1.textcount_h);
						h_e.putInt("1_useSound1_h_key", h1.useSound1_h);
						h_e.commit();
					  
				  } else {
			  // Slot 9 is dropped. With history A to J, entering K gives K, A, …, I, and J is
			  // lost. Copying from the bottom up reads each slot before it is overwritten.
			  usehistory = 0;
			  history[9] = history[8];
			  history[8] = history[7];
			  history[7] = history[6];
			  history[6] = history[5];
			  history[5] = history[4];
			  history[4] = history[3];
			  history[3] = history[2];
			  history[2] = history[1];
			  history[1] = history[0];
			  history[0] = hisdata;
			  
			  // The option records shift in the same bottom-up order, so slot n+1 receives slot
			  // n's old values, and h10's previous values are dropped along with history[9].
			  h10.color_h = h9.color_h;
			  h10.rgb_h = h9.rgb_h;
			  h10.tbb_h = h9.tbb_h;
			  h10.stopb_h = h9.stopb_h;
			  h10.setb_h = h9.setb_h;
			  h10.select1_h = h9.select1_h;
			  h10.textsize_h = h9.textsize_h;
			  h10.textcount_h = h9.textcount_h;
			  h10.useSound1_h = h9.useSound1_h;
			  
			  h9.color_h = h8.color_h;
			  h9.rgb_h = h8.rgb_h;
			  h9.tbb_h = h8.tbb_h;
			  h9.stopb_h = h8.stopb_h;
			  h9.setb_h = h8.setb_h;
			  h9.select1_h = h8.select1_h;
			  h9.textsize_h = h8.textsize_h;
			  h9.textcount_h = h8.textcount_h;
			  h9.useSound1_h = h8.useSound1_h;
			  
			  h8.color_h = h7.color_h;
			  h8.rgb_h = h7.rgb_h;
			  h8.tbb_h = h7.tbb_h;
			  h8.stopb_h = h7.stopb_h;
			  h8.setb_h = h7.setb_h;
			  h8.select1_h = h7.select1_h;
			  h8.textsize_h = h7.textsize_h;
			  h8.textcount_h = h7.textcount_h;
			  h8.useSound1_h = h7.useSound1_h;
			  
			  h7.color_h = h6.color_h;
			  h7.rgb_h = h6.rgb_h;
			  h7.tbb_h = h6.tbb_h;
			  h7.stopb_h = h6.stopb_h;
			  h7.setb_h = h6.setb_h;
			  h7.select1_h = h6.select1_h;
			  h7.textsize_h = h6.textsize_h;
			  h7.textcount_h = h6.textcount_h;
			  h7.useSound1_h = h6.useSound1_h;
			  
			  h6.color_h = h5.color_h;
			  h6.rgb_h = h5.rgb_h;
			  h6.tbb_h = h5.tbb_h;
			  h6.stopb_h = h5.stopb_h;
			  h6.setb_h = h5.setb_h;
			  h6.select1_h = h5.select1_h;
			  h6.textsize_h = h5.textsize_h;
			  h6.textcount_h = h5.textcount_h;
			  h6.useSound1_h = h5.useSound1_h;
			  
			  h5.color_h = h4.color_h;
			  h5.rgb_h = h4.rgb_h;
			  h5.tbb_h = h4.tbb_h;
			  h5.stopb_h = h4.stopb_h;
			  h5.setb_h = h4.setb_h;
			  h5.select1_h = h4.select1_h;
			  h5.textsize_h = h4.textsize_h;
			  h5.textcount_h = h4.textcount_h;
			  h5.useSound1_h = h4.useSound1_h;
			  
			  h4.color_h = h3.color_h;
			  h4.rgb_h = h3.rgb_h;
			  h4.tbb_h = h3.tbb_h;
			  h4.stopb_h = h3.stopb_h;
			  h4.setb_h = h3.setb_h;
			  h4.select1_h = h3.select1_h;
			  h4.textsize_h = h3.textsize_h;
			  h4.textcount_h = h3.textcount_h;
			  h4.useSound1_h = h3.useSound1_h;
			  
			  h3.color_h = h2.color_h;
			  h3.rgb_h = h2.rgb_h;
			  h3.tbb_h = h2.tbb_h;
			  h3.stopb_h = h2.stopb_h;
			  h3.setb_h = h2.setb_h;
			  h3.select1_h = h2.select1_h;
			  h3.textsize_h = h2.textsize_h;
			  h3.textcount_h = h2.textcount_h;
			  h3.useSound1_h = h2.useSound1_h;
			  
			  h2.color_h = h1.color_h;
			  h2.rgb_h = h1.rgb_h;
			  h2.tbb_h = h1.tbb_h;
			  h2.stopb_h = h1.stopb_h;
			  h2.setb_h = h1.setb_h;
			  h2.select1_h = h1.select1_h;
			  h2.textsize_h = h1.textsize_h;
			  h2.textcount_h = h1.textcount_h;
			  h2.useSound1_h = h1.useSound1_h;
			  
			  // Slot 1 now holds the settings in effect for the text being launched.
			  h1.color_h = color;
			  h1.rgb_h = rgb;
			  h1.tbb_h = tbb;
			  h1.stopb_h = stopb;
			  h1.setb_h = setb;
			  h1.select1_h = select1;
			  h1.textsize_h = textsize;
			  h1.textcount_h = textcount;
			  h1.useSound1_h = useSound1;
			  
				// All ten slots moved, so all ten key groups are rewritten in a single commit.
				h_e.putInt("1_color_h_key", h1.color_h);
				h_e.putInt("1_rgb_h_key", h1.rgb_h);
				h_e.putBoolean("1_tbb_h_key", h1.tbb_h);
				h_e.putBoolean("1_stopb_h_key", h1.stopb_h);
				h_e.putBoolean("1_setb_h_key", h1.setb_h);
				h_e.putInt("1_select1_h_key", h1.select1_h);
				h_e.putFloat("1_textsize_h_key", h1.textsize_h);
				h_e.putInt("1_textcount_h_key", h1.textcount_h);
				h_e.putInt("1_useSound1_h_key", h1.useSound1_h);
				
				h_e.putInt("2_color_h_key", h2.color_h);
				h_e.putInt("2_rgb_h_key", h2.rgb_h);
				h_e.putBoolean("2_tbb_h_key", h2.tbb_h);
				h_e.putBoolean("2_stopb_h_key", h2.stopb_h);
				h_e.putBoolean("2_setb_h_key", h2.setb_h);
				h_e.putInt("2_select1_h_key", h2.select1_h);
				h_e.putFloat("2_textsize_h_key", h2.textsize_h);
				h_e.putInt("2_textcount_h_key", h2.textcount_h);
				h_e.putInt("2_useSound1_h_key", h2.useSound1_h);
				
				h_e.putInt("3_color_h_key", h3.color_h);
				h_e.putInt("3_rgb_h_key", h3.rgb_h);
				h_e.putBoolean("3_tbb_h_key", h3.tbb_h);
				h_e.putBoolean("3_stopb_h_key", h3.stopb_h);
				h_e.putBoolean("3_setb_h_key", h3.setb_h);
				h_e.putInt("3_select1_h_key", h3.select1_h);
				h_e.putFloat("3_textsize_h_key", h3.textsize_h);
				h_e.putInt("3_textcount_h_key", h3.textcount_h);
				h_e.putInt("3_useSound1_h_key", h3.useSound1_h);
				
				h_e.putInt("4_color_h_key", h4.color_h);
				h_e.putInt("4_rgb_h_key", h4.rgb_h);
				h_e.putBoolean("4_tbb_h_key", h4.tbb_h);
				h_e.putBoolean("4_stopb_h_key", h4.stopb_h);
				h_e.putBoolean("4_setb_h_key", h4.setb_h);
				h_e.putInt("4_select1_h_key", h4.select1_h);
				h_e.putFloat("4_textsize_h_key", h4.textsize_h);
				h_e.putInt("4_textcount_h_key", h4.textcount_h);
				h_e.putInt("4_useSound1_h_key", h4.useSound1_h);
				
				h_e.putInt("5_color_h_key", h5.color_h);
				h_e.putInt("5_rgb_h_key", h5.rgb_h);
				h_e.putBoolean("5_tbb_h_key", h5.tbb_h);
				h_e.putBoolean("5_stopb_h_key", h5.stopb_h);
				h_e.putBoolean("5_setb_h_key", h5.setb_h);
				h_e.putInt("5_select1_h_key", h5.select1_h);
				h_e.putFloat("5_textsize_h_key", h5.textsize_h);
				h_e.putInt("5_textcount_h_key", h5.textcount_h);
				h_e.putInt("5_useSound1_h_key", h5.useSound1_h);
				
				h_e.putInt("6_color_h_key", h6.color_h);
				h_e.putInt("6_rgb_h_key", h6.rgb_h);
				h_e.putBoolean("6_tbb_h_key", h6.tbb_h);
				h_e.putBoolean("6_stopb_h_key", h6.stopb_h);
				h_e.putBoolean("6_setb_h_key", h6.setb_h);
				h_e.putInt("6_select1_h_key", h6.select1_h);
				h_e.putFloat("6_textsize_h_key", h6.textsize_h);
				h_e.putInt("6_textcount_h_key", h6.textcount_h);
				h_e.putInt("6_useSound1_h_key", h6.useSound1_h);
				
				h_e.putInt("7_color_h_key", h7.color_h);
				h_e.putInt("7_rgb_h_key", h7.rgb_h);
				h_e.putBoolean("7_tbb_h_key", h7.tbb_h);
				h_e.putBoolean("7_stopb_h_key", h7.stopb_h);
				h_e.putBoolean("7_setb_h_key", h7.setb_h);
				h_e.putInt("7_select1_h_key", h7.select1_h);
				h_e.putFloat("7_textsize_h_key", h7.textsize_h);
				h_e.putInt("7_textcount_h_key", h7.textcount_h);
				h_e.putInt("7_useSound1_h_key", h7.useSound1_h);
				
				h_e.putInt("8_color_h_key", h8.color_h);
				h_e.putInt("8_rgb_h_key", h8.rgb_h);
				h_e.putBoolean("8_tbb_h_key", h8.tbb_h);
				h_e.putBoolean("8_stopb_h_key", h8.stopb_h);
				h_e.putBoolean("8_setb_h_key", h8.setb_h);
				h_e.putInt("8_select1_h_key", h8.select1_h);
				h_e.putFloat("8_textsize_h_key", h8.textsize_h);
				h_e.putInt("8_textcount_h_key", h8.textcount_h);
				h_e.putInt("8_useSound1_h_key", h8.useSound1_h);
				
				h_e.putInt("9_color_h_key", h9.color_h);
				h_e.putInt("9_rgb_h_key", h9.rgb_h);
				h_e.putBoolean("9_tbb_h_key", h9.tbb_h);
				h_e.putBoolean("9_stopb_h_key", h9.stopb_h);
				h_e.putBoolean("9_setb_h_key", h9.setb_h);
				h_e.putInt("9_select1_h_key", h9.select1_h);
				h_e.putFloat("9_textsize_h_key", h9.textsize_h);
				h_e.putInt("9_textcount_h_key", h9.textcount_h);
				h_e.putInt("9_useSound1_h_key", h9.useSound1_h);
				
				h_e.putInt("10_color_h_key", h10.color_h);
				h_e.putInt("10_rgb_h_key", h10.rgb_h);
				h_e.putBoolean("10_tbb_h_key", h10.tbb_h);
				h_e.putBoolean("10_stopb_h_key", h10.stopb_h);
				h_e.putBoolean("10_setb_h_key", h10.setb_h);
				h_e.putInt("10_select1_h_key", h10.select1_h);
				h_e.putFloat("10_textsize_h_key", h10.textsize_h);
				h_e.putInt("10_textcount_h_key", h10.textcount_h);
				h_e.putInt("10_useSound1_h_key", h10.useSound1_h);
				
				h_e.commit();
				
				  }		
				
				  // Extras for MainActivity. Most keep their field types, but the speed is sent as
				  // a String, so select1 2 becomes "2".
				  String data = et1.getText().toString();
				  i.putExtra("key1", data);
				  i.putExtra("cl_key", color);
				  i.putExtra("tbb_key", tbb);
				  i.putExtra("stopb_key", stopb);
				  i.putExtra("rgb_key", rgb);
				  i.putExtra("useSound1_key", useSound1);
				  i.putExtra("textsize_key", textsize);
				  i.putExtra("textcount_key", textcount);
				  i.putExtra("spd_key", Integer.toString(select1));
				  
				  // A second editor saves the full state, including usehistory and the ten history
				  // strings, before the launch, so readData on return sees the same values.
				  SharedPreferences.Editor e = sp.edit();
				  e.putString("et_key", et1.getText().toString());
				  e.putInt("sel1_key", select1);
				  e.putInt("cll_key", color);
				  e.putInt("rgb2_key", rgb);
				  e.putBoolean("tbb_key", tbb);
				  e.putBoolean(STOPB_KEY, stopb);
				  e.putBoolean(SETB_KEY, setb);
				  e.putFloat("textsize_key", textsize);
				  e.putInt("textcount_key", textcount);
				  e.putInt("useSound1_key", useSound1);	
				  e.putInt("usehistory_key", usehistory);

						  // This loop's i is an int that hides the Intent field i only inside the
						  // loop; startActivity(i) after it uses the Intent.
						  for ( int i = 0; i < 10; ++i )	{
							  e.putString("his_key_"+i, history[i]);
						  }
						  
				  e.commit();
				  // Starts MainActivity on the intent created in onCreate, carrying the extras
				  // just set.
				  startActivity(i);
			
			}
		});
	    
	    // The speed choice is handled in d5.
	    bt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				d5();
			}
		});
	    
	    // Red preset. Only the preview now in use is recoloured; tb2 recolours both when the mode
	    // changes.
	    bt3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);		
		        color = 1;	
		        // Clearing rgb drops the colour box pick once a preset is chosen.
		        rgb = 0;
				if ( stopb == true )	{
				    r = getResources();
				    ptv2.setTextColor(r.getColor(R.color.Red));
				} else	{
				    r = getResources();
				    ptv.setTextColor(r.getColor(R.color.Red));
				}
				    // Updated on the shared intent at once; bt1 sets it again before launching.
				    i.putExtra("cl_key", color);
				    SharedPreferences.Editor e = sp.edit();
					  e.putInt("cll_key", color);
					  e.putInt("rgb2_key", rgb);
					  e.commit();
					  showMsg("Text Color = Red");
			}
		});
	
	    // Yellow preset, the same steps as red with color 2.
	    bt4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);		        
		        color = 2;
		        rgb = 0;
				if ( stopb == true )	{
				    r = getResources();
				    ptv2.setTextColor(r.getColor(R.color.Yellow));
				} else	{
				    r = getResources();
				    ptv.setTextColor(r.getColor(R.color.Yellow));
				}
				    i.putExtra("cl_key", color);
				    SharedPreferences.Editor e = sp.edit();
					  e.putInt("cll_key", color);
					  e.putInt("rgb2_key", rgb);
					  e.commit();
					  showMsg("Text Color = Yellow");
			}
		});
	    
	    // Green preset, the same steps with color 3.
	    bt5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);		
		        color = 3;	
		        rgb = 0;
				if ( stopb == true )	{
				    r = getResources();
				    ptv2.setTextColor(r.getColor(R.color.Green));
				} else	{
				    r = getResources();
				    ptv.setTextColor(r.getColor(R.color.Green));
				}
				    i.putExtra("cl_key", color);
				    SharedPreferences.Editor e = sp.edit();
					  e.putInt("cll_key", color);
					  e.putInt("rgb2_key", rgb);
					  e.commit();
					  showMsg("Text Color = Green");
			}
		});
	    
      // Grows ptv2's text by one 0.05 step of textsize. ptv's size is not changed.
      up.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);	
		        // -1 is the marker down leaves at the minimum. It becomes 0 so this press can step
		        // up to 1.
		        if (textcount==-1){
		        		textcount = 0;
		        }
		        // At 10 the max-size toast shows and 11 marks the limit. 11 fails both tests, so
		        // further up presses do nothing and show nothing.
		        if (textcount==10){
		        	Toast.makeText(FirstActivity.this, R.string.maxsize, Toast.LENGTH_LONG).show();
		        	textcount = 11;
		        }
		        // From the default textcount 5 and textsize 1.0, five presses reach 10 and 1.25.
		        if (textcount<10){
					textsize = textsize + 0.05f;
					textcount++;
		        }
	            
			    // Same size ladder as the text watcher, with the new textsize. A three-character
			    // text at textsize 1.05 on a 720-wide screen gets 90 × 1 × 1.05 = 94.5.
			    if ( ptv2.length() < 2 ) {
			    	ptv2.setTextSize(110 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 3 ) {
			 	    	ptv2.setTextSize(100 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 4 ) {
			 	    	ptv2.setTextSize(90 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 5 ) {
			 	    	ptv2.setTextSize(75 * pontMultiply * textsize);
			 	     } else {
			 	    	ptv2.setTextSize(63 * pontMultiply * textsize);
			 	     }
	            
	            // Both values are committed so readData restores the size and the counter
	            // together.
	            SharedPreferences.Editor e = sp.edit();
				  e.putFloat("textsize_key", textsize);
				  e.putInt("textcount_key", textcount);
				  e.commit();
            }
        });
        
        // Shrinks ptv2's text by one 0.05 step.
        down.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
        	  vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);	
		        // Clears the top marker so this press can step down from 10.
		        if (textcount==11){
		        	textcount = 10;
		        }
		        
                // At 0 the min-size toast shows and -1 marks the limit. -1 fails every test, so
                // more down presses do nothing.
                if (textcount==0){
                	showMsg("Min Size");
                	textcount = -1;
                }
                // From 5 and 1.0, five presses reach 0 and 0.75.
                if (textcount>0){
					textsize = textsize - 0.05f;
					textcount--;
                }

                // Recomputes the size with the smaller factor.
                if ( ptv2.length() < 2 ) {
			    	ptv2.setTextSize(110 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 3 ) {
			 	    	ptv2.setTextSize(100 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 4 ) {
			 	    	ptv2.setTextSize(90 * pontMultiply * textsize);
			 	     } else if ( ptv2.length() < 5 ) {
			 	    	ptv2.setTextSize(75 * pontMultiply * textsize);
			 	     } else {
			 	    	ptv2.setTextSize(63 * pontMultiply * textsize);
			 	     }
	            
	            // Committed together for the same reason as in up.
	            SharedPreferences.Editor e = sp.edit();
				  e.putFloat("textsize_key", textsize);
				  e.putInt("textcount_key", textcount);
				  e.commit();
            }
        });

        // Restores saved state after every listener is in place, so the toggle handlers and the
        // text watcher react to it.
        readData();
	}

	/**
	 * Applies saved state to fields and views in a fixed order: history and option slots, text,
	 * size, sound, on/off, stop, settings, colour, speed, then the speed label, animations and
	 * durations. It runs from onCreate and again from onStart, so a first launch applies it twice.
	 * Each getter falls back to the field's current value when a key is missing.
	 */
	void readData() {
		// The row checked next time the history dialog opens.
		usehistory = sp.getInt("usehistory_key", usehistory);
		// The same ten keys that bt1 writes.
		for (int i = 0; i < 10; i++) {
			history[i] = sp.getString("his_key_" + i, history[i]);
		}

		// The same reload of h1 to h10 that the history dialog performs.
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

		// A missing key gives an empty text.
		String et_value = sp.getString("et_key", "");
		// Each setText runs the three watcher callbacks with the fields as they are now, before
		// the toggles and colour below are restored.
		et1.setText("");
		et1.setText(et_value);

		// Read after the text is set, so the watcher sized ptv2 with the old textsize; the ladder
		// below resizes it with the restored value.
		textsize = sp.getFloat("textsize_key", textsize);
		textcount = sp.getInt("textcount_key", textcount);
		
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

		// Restores the sound choice; nothing plays here.
		useSound1 = sp.getInt("useSound1_key", useSound1);

		// tb.setChecked runs tb1 only when tbb differs from the toggle's state. tb1 then vibrates,
		// may show a light toast, and restarts the animations using the stopb still in memory,
		// since stopb is read only afterwards.
		tbb = sp.getBoolean("tbb_key", tbb);
		if (tbb) {
			tb.setChecked(true);
		} else {
			tb.setChecked(false);
		}

		// Stopped: bt2 is blackened and disabled and up and down are enabled. stop.setChecked runs
		// tb2 when the state flips.
		stopb = sp.getBoolean(STOPB_KEY, stopb);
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
		// Enables or disables the settings controls. set.setChecked runs tb3 on a flip, which can
		// change up and down again.
		setb = sp.getBoolean(SETB_KEY, setb);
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

		// color 0 puts rgb on both previews; 1 to 3 put the preset on both and clear rgb; any
		// other value leaves the views as they are.
		color = sp.getInt("cll_key", color);
		rgb = sp.getInt("rgb2_key", rgb);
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
		// The stored speed is copied into select1 only when it is 0 to 3. A stored value such as 7
		// leaves select1 unchanged.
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

		// Label, animations and durations for the restored speed. A select1 outside 0 to 3 matches
		// no case and leaves all three as they were.
		switch (select1) {
		case 0:
			// The _480 strings are used only when onCreate set phone_480, which happens for widths
			// under 720.
			if (phone_480 == 1)
				bt2.setText(R.string.speed_llow_480);
			else
				bt2.setText(R.string.speed_llow);
			// Same stopped or moving choice as in the text watcher.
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

					// Worm ladder: "STOP" starts lllight4.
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
			// Worm durations, 10000 ms to 18600 ms.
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

		// Slow: label, animations and durations for speed 1.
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

					// Slow ladder: "OPEN NOW" has eight characters and starts llight8.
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

			// Slow durations, 6000 ms to 14600 ms.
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

		// Normal: label, animations and durations for speed 2.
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

					// Normal ladder: a twenty-character text starts light20.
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

			// Normal durations, 3000 ms to 5900 ms.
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

		// Fast: label, animations and durations for speed 3.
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

					// Fast ladder: one character starts flight1.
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

			// Fast durations, 1500 ms to 4400 ms.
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
	 * State is saved here as well as in onStop, so a destroy also writes the current fields. The
	 * speech engine is shut down and the sound pool released.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Releases the banner; it is not used after this.
		adView.destroy();
		// Releases the speech engine.
		talker.shutdown();
		if (sPool != null)
			sPool.release();

		// The state is written after the pool and engine are released; writeData needs only sp and
		// et1.
		writeData();

		finish();
	}

	@Override
	public void onStop() {
		super.onStop();

		// Stops any ad request in progress while the screen is hidden.
		adView.stopLoading();

		// Saves on every stop, so leaving for MainActivity or another app keeps the latest
		// settings.
		writeData();

	}

	@Override
	protected void onPause() {
		super.onPause();

		// Also stops ad loading when the screen loses focus.
		adView.stopLoading();

	}

	/**
	 * Saves the current settings and text, but not the history strings or usehistory; bt1 and the
	 * dialogs write those.
	 */
	void writeData() {
		SharedPreferences.Editor e = sp.edit();

		// The speed goes under "sel1_key", the key readData reads into select2.
		e.putInt("sel1_key", select1);
		e.putString("et_key", et1.getText().toString());

		e.putInt("cll_key", color);
		e.putInt("rgb2_key", rgb);
		e.putBoolean("tbb_key", tbb);
		e.putBoolean(STOPB_KEY, stopb);
		e.putBoolean(SETB_KEY, setb);

		e.putFloat("textsize_key", textsize);
		e.putInt("textcount_key", textcount);
		e.putInt("useSound1_key", useSound1);

		// commit writes synchronously before returning.
		e.commit();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Requests a new ad each time the screen starts.
		adView.loadAd(new AdRequest());

		// Reapplies saved state and restarts the animations each time the screen becomes visible
		// again.
		readData();

	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Requests another ad on resume as well.
		adView.loadAd(new AdRequest());

	}

    // 텍스트 속도 조절
    private void d5() {
        // 진동
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates as the speed dialog opens.
        vibe.vibrate(50);
        // Themed like the other dialogs on this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog));
        builder.setIcon(R.drawable.ico50);
        // The SPEEDS row at index select1 starts checked.
        builder.setTitle(R.string.title2);


        // speed
        builder.setSingleChoiceItems(SPEEDS, select1, new DialogInterface.OnClickListener() {
            // which is the tapped row's index in SPEEDS, 0 to 3. The four branches differ only in
            // the label string, the animation family and the an1 to an30 durations. Any other
            // value skips every branch and only dismisses the dialog.
            public void onClick(DialogInterface dialog, int which ) {
                // Every tap in the list vibrates, including a tap on the row already checked.
                vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(50);
                // Worm: label, select1 0, animations, durations, saved speed and toast.
                if(which==0) {
                    r = getResources();
                    String speed;
                    if(phone_480 == 1) {
                        speed = r.getString(R.string.speed_llow_480);
                    } else {
                        speed = r.getString(R.string.speed_llow);
                    }
                    // The label follows the row, in the short _480 form on narrow screens.
                    bt2.setText(speed);
                    // select1 is set before the animations, so the ladder below reads the new
                    // speed.
                    select1 = 0;
                    // Stopped: only ptv and ptv2 restart; the new speed only affects the moving
                    // view.
                    if(stopb) {
                        ptv.startAnimation(alpoff2);
                        if(tbb) {
                            ptv2.startAnimation(alponoff);
                        } else {
                            ptv2.startAnimation(alpon2);
                        }
                    } else {
                        ptv2.startAnimation(alpoff2);
                        if(tbb) {
                            // Worm ladder on the current ptv length.
                            if(ptv.length() < 2) {
                                ptv.startAnimation(lllight1);
                            } else if(ptv.length() < 3){
                                ptv.startAnimation(lllight2);
                            } else if(ptv.length() < 4){
                                ptv.startAnimation(lllight3);
                            } else if(ptv.length() < 5){
                                ptv.startAnimation(lllight4);
                            } else  if(ptv.length() < 6){
                                ptv.startAnimation(lllight5);
                            } else  if(ptv.length() < 7){
                                ptv.startAnimation(lllight6);
                            } else  if(ptv.length() < 8){
                                ptv.startAnimation(lllight7);
                            } else  if(ptv.length() < 9){
                                ptv.startAnimation(lllight8);
                            } else  if(ptv.length() < 10){
                                ptv.startAnimation(lllight9);
                            } else  if(ptv.length() < 11){
                                ptv.startAnimation(lllight10);
                            } else  if(ptv.length() < 12){
                                ptv.startAnimation(lllight11);
                            } else  if(ptv.length() < 13){
                                ptv.startAnimation(lllight12);
                            } else  if(ptv.length() < 14){
                                ptv.startAnimation(lllight13);
                            } else  if(ptv.length() < 15){
                                ptv.startAnimation(lllight14);
                            } else  if(ptv.length() < 16){
                                ptv.startAnimation(lllight15);
                            } else  if(ptv.length() < 17){
                                ptv.startAnimation(lllight16);
                            } else  if(ptv.length() < 18){
                                ptv.startAnimation(lllight17);
                            } else  if(ptv.length() < 19){
                                ptv.startAnimation(lllight18);
                            } else  if(ptv.length() < 20){
                                ptv.startAnimation(lllight19);
                            } else  if(ptv.length() < 21){
                                ptv.startAnimation(lllight20);
                            } else  if(ptv.length() < 22){
                                ptv.startAnimation(lllight21);
                            } else  if(ptv.length() < 23){
                                ptv.startAnimation(lllight22);
                            } else  if(ptv.length() < 24){
                                ptv.startAnimation(lllight23);
                            } else  if(ptv.length() < 25){
                                ptv.startAnimation(lllight24);
                            } else  if(ptv.length() < 26){
                                ptv.startAnimation(lllight25);
                            } else  if(ptv.length() < 27){
                                ptv.startAnimation(lllight26);
                            } else  if(ptv.length() < 28){
                                ptv.startAnimation(lllight27);
                            } else  if(ptv.length() < 29){
                                ptv.startAnimation(lllight28);
                            } else  if(ptv.length() < 30){
                                ptv.startAnimation(lllight29);
                            } else  if(ptv.length() < 31){
                                ptv.startAnimation(lllight30);
                            }
                        }
                    }
                    // Worm durations; they take effect the next time an an animation starts.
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
                    // Only the speed is committed; the other settings are left as they are.
                    SharedPreferences.Editor e = sp.edit();
                    e.putInt("sel1_key", select1);
                    e.commit();
                    // The toast names the speed in English whatever the label resource says.
                    showMsg("Text Speed = Worm");
                } else if(which==1) {
                    r = getResources();
                    String speed;
                    if(phone_480 == 1) {
                        speed = r.getString(R.string.speed_low_480);
                    } else {
                        speed = r.getString(R.string.speed_low);
                    }
                    // The label is set before select1 changes; neither depends on the other.
                    bt2.setText(speed);
                    select1 = 1;
                    if(stopb) {
                        ptv.startAnimation(alpoff2);
                        if(tbb) {
                            ptv2.startAnimation(alponoff);
                        } else {
                            ptv2.startAnimation(alpon2);
                        }
                    } else {
                        ptv2.startAnimation(alpoff2);
                        if(tbb) {
                            // Slow ladder on the current length.
                            if(ptv.length() < 2) {
                                ptv.startAnimation(llight1);
                            } else if(ptv.length() < 3){
                                ptv.startAnimation(llight2);
                            } else if(ptv.length() < 4){
                                ptv.startAnimation(llight3);
                            } else if(ptv.length() < 5){
                                ptv.startAnimation(llight4);
                            } else  if(ptv.length() < 6){
                                ptv.startAnimation(llight5);
                            } else  if(ptv.length() < 7){
                                ptv.startAnimation(llight6);
                            } else  if(ptv.length() < 8){
                                ptv.startAnimation(llight7);
                            } else  if(ptv.length() < 9){
                                ptv.startAnimation(llight8);
                            } else  if(ptv.length() < 10){
                                ptv.startAnimation(llight9);
                            } else  if(ptv.length() < 11){
                                ptv.startAnimation(llight10);
                            } else  if(ptv.length() < 12){
                                ptv.startAnimation(llight11);
                            } else  if(ptv.length() < 13){
                                ptv.startAnimation(llight12);
                            } else  if(ptv.length() < 14){
                                ptv.startAnimation(llight13);
                            } else  if(ptv.length() < 15){
                                ptv.startAnimation(llight14);
                            } else  if(ptv.length() < 16){
                                ptv.startAnimation(llight15);
                            } else  if(ptv.length() < 17){
                                ptv.startAnimation(llight16);
                            } else  if(ptv.length() < 18){
                                ptv.startAnimation(llight17);
                            } else  if(ptv.length() < 19){
                                ptv.startAnimation(llight18);
                            } else  if(ptv.length() < 20){
                                ptv.startAnimation(llight19);
                            } else  if(ptv.length() < 21){
                                ptv.startAnimation(llight20);
                            } else  if(ptv.length() < 22){
                                ptv.startAnimation(llight21);
                            } else  if(ptv.length() < 23){
                                ptv.startAnimation(llight22);
                            } else  if(ptv.length() < 24){
                                ptv.startAnimation(llight23);
                            } else  if(ptv.length() < 25){
                                ptv.startAnimation(llight24);
                            } else  if(ptv.length() < 26){
                                ptv.startAnimation(llight25);
                            } else  if(ptv.length() < 27){
                                ptv.startAnimation(llight26);
                            } else  if(ptv.length() < 28){
                                ptv.startAnimation(llight27);
                            } else  if(ptv.length() < 29){
                                ptv.startAnimation(llight28);
                            } else  if(ptv.length() < 30){
                                ptv.startAnimation(llight29);
                            } else  if(ptv.length() < 31){
                                ptv.startAnimation(llight30);
                            }
                        }
                    }
                    // Slow durations.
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
                    // Commits the new speed.
                    SharedPreferences.Editor e = sp.edit();
                    e.putInt("sel1_key", select1);
                    e.commit();
                    showMsg("Text Speed = Low");
                } else if(which==2) {
                    r = getResources();
                    String speed;
                    if(phone_480 == 1) {
                        speed = r.getString(R.string.speed_normal_480);
                    } else {
                        speed = r.getString(R.string.speed_normal);
                    }
                    bt2.setText(speed);
                    select1 = 2;
                    if(stopb) {
                        ptv.startAnimation(alpoff2);
                        if(tbb) {
                            ptv2.startAnimation(alponoff);
                        } else {
                            ptv2.startAnimation(alpon2);
                        }
                    } else {
                        ptv2.startAnimation(alpoff2);
                        if(tbb) {
                            // Normal ladder on the current length.
                            if(ptv.length() < 2) {
                                ptv.startAnimation(light1);
                            } else if(ptv.length() < 3){
                                ptv.startAnimation(light2);
                            } else if(ptv.length() < 4){
                                ptv.startAnimation(light3);
                            } else if(ptv.length() < 5){
                                ptv.startAnimation(light4);
                            } else  if(ptv.length() < 6){
                                ptv.startAnimation(light5);
                            } else  if(ptv.length() < 7){
                                ptv.startAnimation(light6);
                            } else  if(ptv.length() < 8){
                                ptv.startAnimation(light7);
                            } else  if(ptv.length() < 9){
                                ptv.startAnimation(light8);
                            } else  if(ptv.length() < 10){
                                ptv.startAnimation(light9);
                            } else  if(ptv.length() < 11){
                                ptv.startAnimation(light10);
                            } else  if(ptv.length() < 12){
                                ptv.startAnimation(light11);
                            } else  if(ptv.length() < 13){
                                ptv.startAnimation(light12);
                            } else  if(ptv.length() < 14){
                                ptv.startAnimation(light13);
                            } else  if(ptv.length() < 15){
                                ptv.startAnimation(light14);
                            } else  if(ptv.length() < 16){
                                ptv.startAnimation(light15);
                            } else  if(ptv.length() < 17){
                                ptv.startAnimation(light16);
                            } else  if(ptv.length() < 18){
                                ptv.startAnimation(light17);
                            } else  if(ptv.length() < 19){
                                ptv.startAnimation(light18);
                            } else  if(ptv.length() < 20){
                                ptv.startAnimation(light19);
                            } else  if(ptv.length() < 21){
                                ptv.startAnimation(light20);
                            } else  if(ptv.length() < 22){
                                ptv.startAnimation(light21);
                            } else  if(ptv.length() < 23){
                                ptv.startAnimation(light22);
                            } else  if(ptv.length() < 24){
                                ptv.startAnimation(light23);
                            } else  if(ptv.length() < 25){
                                ptv.startAnimation(light24);
                            } else  if(ptv.length() < 26){
                                ptv.startAnimation(light25);
                            } else  if(ptv.length() < 27){
                                ptv.startAnimation(light26);
                            } else  if(ptv.length() < 28){
                                ptv.startAnimation(light27);
                            } else  if(ptv.length() < 29){
                                ptv.startAnimation(light28);
                            } else  if(ptv.length() < 30){
                                ptv.startAnimation(light29);
                            } else  if(ptv.length() < 31){
                                ptv.startAnimation(light30);
                            }
                        }
                    }
                    // Normal durations.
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
                    SharedPreferences.Editor e = sp.edit();
                    e.putInt("sel1_key", select1);
                    e.commit();
                    showMsg("Text Speed = Normal");
                } else if(which==3) {
                    r = getResources();
                    String speed;
                    if(phone_480 == 1) {
                        speed = r.getString(R.string.speed_fast_480);
                    } else {
                        speed = r.getString(R.string.speed_fast);
                    }
                    bt2.setText(speed);
                    select1 = 3;
                    if(stopb) {
                        ptv.startAnimation(alpoff2);
                        if(tbb) {
                            ptv2.startAnimation(alponoff);
                        } else {
                            ptv2.startAnimation(alpon2);
                        }
                    } else {
                        ptv2.startAnimation(alpoff2);
                        if(tbb) {
                            // Fast ladder on the current length.
                            if(ptv.length() < 2) {
                                ptv.startAnimation(flight1);
                            } else if(ptv.length() < 3){
                                ptv.startAnimation(flight2);
                            } else if(ptv.length() < 4){
                                ptv.startAnimation(flight3);
                            } else if(ptv.length() < 5){
                                ptv.startAnimation(flight4);
                            } else  if(ptv.length() < 6){
                                ptv.startAnimation(flight5);
                            } else  if(ptv.length() < 7){
                                ptv.startAnimation(flight6);
                            } else  if(ptv.length() < 8){
                                ptv.startAnimation(flight7);
                            } else  if(ptv.length() < 9){
                                ptv.startAnimation(flight8);
                            } else  if(ptv.length() < 10){
                                ptv.startAnimation(flight9);
                            } else  if(ptv.length() < 11){
                                ptv.startAnimation(flight10);
                            } else  if(ptv.length() < 12){
                                ptv.startAnimation(flight11);
                            } else  if(ptv.length() < 13){
                                ptv.startAnimation(flight12);
                            } else  if(ptv.length() < 14){
                                ptv.startAnimation(flight13);
                            } else  if(ptv.length() < 15){
                                ptv.startAnimation(flight14);
                            } else  if(ptv.length() < 16){
                                ptv.startAnimation(flight15);
                            } else  if(ptv.length() < 17){
                                ptv.startAnimation(flight16);
                            } else  if(ptv.length() < 18){
                                ptv.startAnimation(flight17);
                            } else  if(ptv.length() < 19){
                                ptv.startAnimation(flight18);
                            } else  if(ptv.length() < 20){
                                ptv.startAnimation(flight19);
                            } else  if(ptv.length() < 21){
                                ptv.startAnimation(flight20);
                            } else  if(ptv.length() < 22){
                                ptv.startAnimation(flight21);
                            } else  if(ptv.length() < 23){
                                ptv.startAnimation(flight22);
                            } else  if(ptv.length() < 24){
                                ptv.startAnimation(flight23);
                            } else  if(ptv.length() < 25){
                                ptv.startAnimation(flight24);
                            } else  if(ptv.length() < 26){
                                ptv.startAnimation(flight25);
                            } else  if(ptv.length() < 27){
                                ptv.startAnimation(flight26);
                            } else  if(ptv.length() < 28){
                                ptv.startAnimation(flight27);
                            } else  if(ptv.length() < 29){
                                ptv.startAnimation(flight28);
                            } else  if(ptv.length() < 30){
                                ptv.startAnimation(flight29);
                            } else  if(ptv.length() < 31){
                                ptv.startAnimation(flight30);
                            }
                        }
                    }
                    // Fast durations.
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
                    SharedPreferences.Editor e = sp.edit();
                    e.putInt("sel1_key", select1);
                    e.commit();
                    showMsg("Text Speed = Fast");
                }
                // Closes after any tap, after the chosen row's branch has run.
                dialog.dismiss();
            }
        });

        // Shows the speed dialog.
        builder.show();

    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back asks for confirmation. Neither back nor menu reaches super.onKeyDown, and both
		// return false.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			String alertTitle = getResources().getString(R.string.app_name); 
			String buttonMessage = getResources().getString(R.string.alert_msg_exit);
			String buttonYes = getResources().getString(R.string.button_yes);
			String buttonNo = getResources().getString(R.string.button_no);
			
			// Yes sends the app to the background and finishes; No only closes the dialog.
			new AlertDialog.Builder(new ContextThemeWrapper(FirstActivity.this, android.R.style.Theme_Holo_Light_Dialog))
				.setIcon(R.drawable.ico50)
				.setTitle(alertTitle)
				.setMessage(buttonMessage)
				.setPositiveButton(buttonYes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Moves the task to the back, then finishes this activity, which leads to
						// onStop and onDestroy and so to writeData.
						moveTaskToBack(true);
						finish();
					}
				}).setNegativeButton(buttonNo, null)
				.show();
			return false;
		// The menu key returns false without calling super.
		case KeyEvent.KEYCODE_MENU :
			return false;
		}
		// Every other key goes to the default handling.
		return super.onKeyDown(keyCode, event);
	}
	
	
	private void showMsg(String msg) {
		// Short toast on this activity.
		Toast.makeText(FirstActivity.this, msg, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Dispatches by view ID. This also runs when code calls setChecked and the state changes.
		switch (buttonView.getId()) {
		case R.id.set: // 설정
			tb3(isChecked);
			break;
		case R.id.tb: // 켜기, 끄기
			tb1(isChecked);
			break;
		case R.id.stop: // 멈추기
			tb2(isChecked);
			break;
		}
	}

	/**
	 * Stores tbb, commits "tbb_key", then restarts the animations for the current mode.
	 */
	public void tb1(boolean isChecked) {
		vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		vibe.vibrate(50);
		
		// Taken straight from the toggle, so a call from setChecked and a user tap behave the
		// same.
		tbb = isChecked;

		SharedPreferences.Editor e = sp.edit();
		e.putBoolean("tbb_key", tbb);
		e.commit();

		// Stopped: no toast, and only ptv2's animation depends on tbb.
		if(stopb){

			ptv.startAnimation(alpoff2);	

			if(tbb){
				ptv2.startAnimation(alponoff);

			}else{
				ptv2.startAnimation(alpon2);

			}

		} else{

			// Moving: ptv2 goes out with alpoff2 before ptv restarts.
			ptv2.startAnimation(alpoff2);
			if(tbb){ // on
				// select1 picks the set: 0 is lllight, 1 llight, 2 light, 3 flight. Any other
				// value starts no animation and shows no toast.
				if(select1 == 0){
					showMsg("Light = On");
					// "NEON" has length 4 and starts lllight4; the trailing numbers on the ladder
					// are the index minus one.
					if(ptv.length() < 2) // 0
						ptv.startAnimation(lllight1);
					else if(ptv.length() < 3) // 1
						ptv.startAnimation(lllight2);
					else if(ptv.length() < 4) // 2
						ptv.startAnimation(lllight3);
					else if(ptv.length() < 5) // 3
						ptv.startAnimation(lllight4);
					else if(ptv.length() < 6) // 4
						ptv.startAnimation(lllight5);
					else if(ptv.length() < 7) // 5
						ptv.startAnimation(lllight6);
					else if(ptv.length() < 8) // 6
						ptv.startAnimation(lllight7);
					else if(ptv.length() < 9) // 7
						ptv.startAnimation(lllight8);
					else if(ptv.length() < 10) // 8
						ptv.startAnimation(lllight9);
					else if(ptv.length() < 11) // 9
						ptv.startAnimation(lllight10);
					else if(ptv.length() < 12) // 10
						ptv.startAnimation(lllight11);
					else if(ptv.length() < 13) // 11
						ptv.startAnimation(lllight12);
					else if(ptv.length() < 14) // 12
						ptv.startAnimation(lllight13);
					else if(ptv.length() < 15) // 13
						ptv.startAnimation(lllight14);
					else if(ptv.length() < 16) // 14
						ptv.startAnimation(lllight15);
					else if(ptv.length() < 17) // 15
						ptv.startAnimation(lllight16);
					else if(ptv.length() < 18) // 16
						ptv.startAnimation(lllight17);
					else if(ptv.length() < 19) // 17
						ptv.startAnimation(lllight18);
					else if(ptv.length() < 20) // 18
						ptv.startAnimation(lllight19);
					else if(ptv.length() < 21) // 19
						ptv.startAnimation(lllight20);
					else if(ptv.length() < 22) // 20
						ptv.startAnimation(lllight21);
					else if(ptv.length() < 23) // 21
						ptv.startAnimation(lllight22);
					else if(ptv.length() < 24) // 22
						ptv.startAnimation(lllight23);
					else if(ptv.length() < 25) // 23
						ptv.startAnimation(lllight24);
					else if(ptv.length() < 26) // 24
						ptv.startAnimation(lllight25);
					else if(ptv.length() < 27) // 25
						ptv.startAnimation(lllight26);
					else if(ptv.length() < 28) // 26
						ptv.startAnimation(lllight27);
					else if(ptv.length() < 29) // 27
						ptv.startAnimation(lllight28);
					else if(ptv.length() < 30) // 28
						ptv.startAnimation(lllight29);
					else if(ptv.length() < 31) // 29
						ptv.startAnimation(lllight30);
				}
				
				else if(select1 == 1){
					showMsg("Light = On");
					// Slow family; a toast shows before the animation starts.
					if(ptv.length() < 2) // 0
						ptv.startAnimation(llight1);
					else if(ptv.length() < 3) // 1
						ptv.startAnimation(llight2);
					else if(ptv.length() < 4) // 2
						ptv.startAnimation(llight3);
					else if(ptv.length() < 5) // 3
						ptv.startAnimation(llight4);
					else if(ptv.length() < 6) // 4
						ptv.startAnimation(llight5);
					else if(ptv.length() < 7) // 5
						ptv.startAnimation(llight6);
					else if(ptv.length() < 8) // 6
						ptv.startAnimation(llight7);
					else if(ptv.length() < 9) // 7
						ptv.startAnimation(llight8);
					else if(ptv.length() < 10) // 8
						ptv.startAnimation(llight9);
					else if(ptv.length() < 11) // 9
						ptv.startAnimation(llight10);
					else if(ptv.length() < 12) // 10
						ptv.startAnimation(llight11);
					else if(ptv.length() < 13) // 11
						ptv.startAnimation(llight12);
					else if(ptv.length() < 14) // 12
						ptv.startAnimation(llight13);
					else if(ptv.length() < 15) // 13
						ptv.startAnimation(llight14);
					else if(ptv.length() < 16) // 14
						ptv.startAnimation(llight15);
					else if(ptv.length() < 17) // 15
						ptv.startAnimation(llight16);
					else if(ptv.length() < 18) // 16
						ptv.startAnimation(llight17);
					else if(ptv.length() < 19) // 17
						ptv.startAnimation(llight18);
					else if(ptv.length() < 20) // 18
						ptv.startAnimation(llight19);
					else if(ptv.length() < 21) // 19
						ptv.startAnimation(llight20);
					else if(ptv.length() < 22) // 20
						ptv.startAnimation(llight21);
					else if(ptv.length() < 23) // 21
						ptv.startAnimation(llight22);
					else if(ptv.length() < 24) // 22
						ptv.startAnimation(llight23);
					else if(ptv.length() < 25) // 23
						ptv.startAnimation(llight24);
					else if(ptv.length() < 26) // 24
						ptv.startAnimation(llight25);
					else if(ptv.length() < 27) // 25
						ptv.startAnimation(llight26);
					else if(ptv.length() < 28) // 26
						ptv.startAnimation(llight27);
					else if(ptv.length() < 29) // 27
						ptv.startAnimation(llight28);
					else if(ptv.length() < 30) // 28
						ptv.startAnimation(llight29);
					else if(ptv.length() < 31) // 29
						ptv.startAnimation(llight30);

				}
				
				else if(select1 == 2){
					showMsg("Light = On");
					// Normal family, same ladder.
					if(ptv.length() < 2) // 0
						ptv.startAnimation(light1);
					else if(ptv.length() < 3) // 1
						ptv.startAnimation(light2);
					else if(ptv.length() < 4) // 2
						ptv.startAnimation(light3);
					else if(ptv.length() < 5) // 3
						ptv.startAnimation(light4);
					else if(ptv.length() < 6) // 4
						ptv.startAnimation(light5);
					else if(ptv.length() < 7) // 5
						ptv.startAnimation(light6);
					else if(ptv.length() < 8) // 6
						ptv.startAnimation(light7);
					else if(ptv.length() < 9) // 7
						ptv.startAnimation(light8);
					else if(ptv.length() < 10) // 8
						ptv.startAnimation(light9);
					else if(ptv.length() < 11) // 9
						ptv.startAnimation(light10);
					else if(ptv.length() < 12) // 10
						ptv.startAnimation(light11);
					else if(ptv.length() < 13) // 11
						ptv.startAnimation(light12);
					else if(ptv.length() < 14) // 12
						ptv.startAnimation(light13);
					else if(ptv.length() < 15) // 13
						ptv.startAnimation(light14);
					else if(ptv.length() < 16) // 14
						ptv.startAnimation(light15);
					else if(ptv.length() < 17) // 15
						ptv.startAnimation(light16);
					else if(ptv.length() < 18) // 16
						ptv.startAnimation(light17);
					else if(ptv.length() < 19) // 17
						ptv.startAnimation(light18);
					else if(ptv.length() < 20) // 18
						ptv.startAnimation(light19);
					else if(ptv.length() < 21) // 19
						ptv.startAnimation(light20);
					else if(ptv.length() < 22) // 20
						ptv.startAnimation(light21);
					else if(ptv.length() < 23) // 21
						ptv.startAnimation(light22);
					else if(ptv.length() < 24) // 22
						ptv.startAnimation(light23);
					else if(ptv.length() < 25) // 23
						ptv.startAnimation(light24);
					else if(ptv.length() < 26) // 24
						ptv.startAnimation(light25);
					else if(ptv.length() < 27) // 25
						ptv.startAnimation(light26);
					else if(ptv.length() < 28) // 26
						ptv.startAnimation(light27);
					else if(ptv.length() < 29) // 27
						ptv.startAnimation(light28);
					else if(ptv.length() < 30) // 28
						ptv.startAnimation(light29);
					else if(ptv.length() < 31) // 29
						ptv.startAnimation(light30);

				}

				else if(select1 == 3){
					showMsg("Light = On");
					// Fast family, same ladder.
					if(ptv.length() < 2) // 0
						ptv.startAnimation(flight1);
					else if(ptv.length() < 3) // 1
						ptv.startAnimation(flight2);
					else if(ptv.length() < 4) // 2
						ptv.startAnimation(flight3);
					else if(ptv.length() < 5) // 3
						ptv.startAnimation(flight4);
					else if(ptv.length() < 6) // 4
						ptv.startAnimation(flight5);
					else if(ptv.length() < 7) // 5
						ptv.startAnimation(flight6);
					else if(ptv.length() < 8) // 6
						ptv.startAnimation(flight7);
					else if(ptv.length() < 9) // 7
						ptv.startAnimation(flight8);
					else if(ptv.length() < 10) // 8
						ptv.startAnimation(flight9);
					else if(ptv.length() < 11) // 9
						ptv.startAnimation(flight10);
					else if(ptv.length() < 12) // 10
						ptv.startAnimation(flight11);
					else if(ptv.length() < 13) // 11
						ptv.startAnimation(flight12);
					else if(ptv.length() < 14) // 12
						ptv.startAnimation(flight13);
					else if(ptv.length() < 15) // 13
						ptv.startAnimation(flight14);
					else if(ptv.length() < 16) // 14
						ptv.startAnimation(flight15);
					else if(ptv.length() < 17) // 15
						ptv.startAnimation(flight16);
					else if(ptv.length() < 18) // 16
						ptv.startAnimation(flight17);
					else if(ptv.length() < 19) // 17
						ptv.startAnimation(flight18);
					else if(ptv.length() < 20) // 18
						ptv.startAnimation(flight19);
					else if(ptv.length() < 21) // 19
						ptv.startAnimation(flight20);
					else if(ptv.length() < 22) // 20
						ptv.startAnimation(flight21);
					else if(ptv.length() < 23) // 21
						ptv.startAnimation(flight22);
					else if(ptv.length() < 24) // 22
						ptv.startAnimation(flight23);
					else if(ptv.length() < 25) // 23
						ptv.startAnimation(flight24);
					else if(ptv.length() < 26) // 24
						ptv.startAnimation(flight25);
					else if(ptv.length() < 27) // 25
						ptv.startAnimation(flight26);
					else if(ptv.length() < 28) // 26
						ptv.startAnimation(flight27);
					else if(ptv.length() < 29) // 27
						ptv.startAnimation(flight28);
					else if(ptv.length() < 30) // 28
						ptv.startAnimation(flight29);
					else if(ptv.length() < 31) // 29
						ptv.startAnimation(flight30);

				}
			}

			else{ // off
				// Off: the toast shows in the moving state only.
				showMsg("Light = Off");

				// an ladder; e.g. 15 characters start an15, which at speed 2 runs 4400 ms.
				if(ptv.length() < 2) // 0
					ptv.startAnimation(an1);
				else if(ptv.length() < 3) // 1
					ptv.startAnimation(an2);
				else if(ptv.length() < 4) // 2
					ptv.startAnimation(an3);
				else if(ptv.length() < 5) // 3
					ptv.startAnimation(an4);
				else if(ptv.length() < 6) // 4
					ptv.startAnimation(an5);
				else if(ptv.length() < 7) // 5
					ptv.startAnimation(an6);
				else if(ptv.length() < 8) // 6
					ptv.startAnimation(an7);
				else if(ptv.length() < 9) // 7
					ptv.startAnimation(an8);
				else if(ptv.length() < 10) // 8
					ptv.startAnimation(an9);
				else if(ptv.length() < 11) // 9
					ptv.startAnimation(an10);
				else if(ptv.length() < 12) // 10
					ptv.startAnimation(an11);
				else if(ptv.length() < 13) // 11
					ptv.startAnimation(an12);
				else if(ptv.length() < 14) // 12
					ptv.startAnimation(an13);
				else if(ptv.length() < 15) // 13
					ptv.startAnimation(an14);
				else if(ptv.length() < 16) // 14
					ptv.startAnimation(an15);
				else if(ptv.length() < 17) // 15
					ptv.startAnimation(an16);
				else if(ptv.length() < 18) // 16
					ptv.startAnimation(an17);
				else if(ptv.length() < 19) // 17
					ptv.startAnimation(an18);
				else if(ptv.length() < 20) // 18
					ptv.startAnimation(an19);
				else if(ptv.length() < 21) // 19
					ptv.startAnimation(an20);
				else if(ptv.length() < 22) // 20
					ptv.startAnimation(an21);
				else if(ptv.length() < 23) // 21
					ptv.startAnimation(an22);
				else if(ptv.length() < 24) // 22
					ptv.startAnimation(an23);
				else if(ptv.length() < 25) // 23
					ptv.startAnimation(an24);
				else if(ptv.length() < 26) // 24
					ptv.startAnimation(an25);
				else if(ptv.length() < 27) // 25
					ptv.startAnimation(an26);
				else if(ptv.length() < 28) // 26
					ptv.startAnimation(an27);
				else if(ptv.length() < 29) // 27
					ptv.startAnimation(an28);
				else if(ptv.length() < 30) // 28
					ptv.startAnimation(an29);
				else if(ptv.length() < 31) // 29
					ptv.startAnimation(an30);
			}
		}
	}

	/**
	 * Switches between the stopped still preview and the moving one, commits stopb, and updates
	 * bt2, up and down to match.
	 */
	public void tb2(boolean isChecked) {  // 문자멈춤 모드
		
		vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		vibe.vibrate(50);
		
		// Stored before the colour and view work, so anything reading stopb below sees the new
		// mode.
		stopb=isChecked;
		
		// Committed at once under STOPB_KEY.
		SharedPreferences.Editor e = sp.edit();		
		e.putBoolean(STOPB_KEY, stopb);		
		e.commit();
		
		// Preset colours go on both previews, so whichever view is shown next matches. With color
		// 0 neither view is recoloured, and the last picked colour stays on both.
		switch(color)
		{
			case 1:
				color=1;
				r = getResources();
				ptv.setTextColor(r.getColor(R.color.Red));
				ptv2.setTextColor(r.getColor(R.color.Red));				
				break;
				
			case 2:
				color=2;
				r = getResources();
				ptv.setTextColor(r.getColor(R.color.Yellow));
				ptv2.setTextColor(r.getColor(R.color.Yellow));				
				break;
				
			case 3:
				color=3;
				r = getResources();
				ptv.setTextColor(r.getColor(R.color.Green));
				ptv2.setTextColor(r.getColor(R.color.Green));				
				break;
		}
		if(stopb==true)
		{
			// Speed does not apply while stopped, so bt2 is disabled and blackened.
			bt2.setEnabled(false);
			r = getResources();
			bt2.setTextColor(r.getColor(R.color.black));
			
			// Up and down are revealed with seton and enabled only while settings are shown.
			if(setb==true)
			{
				up.startAnimation(seton);
				down.startAnimation(seton);
				
				up.setEnabled(true);
				down.setEnabled(true);
			}		
			
			// The toast shows on every switch into stopped mode.
			showMsg("Text Stop");
			// ptv goes out and ptv2 comes in, chosen by tbb.
			ptv.startAnimation(alpoff2);
		
		
			if(tbb==true)  
			{
				ptv2.startAnimation(alponoff);  
			}
			else
			{
				ptv2.startAnimation(alpon2);                
			}
			
		}
		else
		{
			// Moving: bt2 is white and enabled again.
			r = getResources();
			bt2.setTextColor(r.getColor(R.color.white));
			bt2.setEnabled(true);
			
			// With settings shown, up and down hide through setoff2, whose end starts setoff1;
			// otherwise they just get alpoff2.
			if(setb==true)
			{
				up.startAnimation(setoff2);
				down.startAnimation(setoff2);
			}
			else
			{
				up.startAnimation(alpoff2);
				down.startAnimation(alpoff2);
			}
			
			// The size buttons are disabled in moving mode whatever setb is.
			up.setEnabled(false);
			down.setEnabled(false);
			
			// The toast shows on every switch into moving mode.
			showMsg("Text Move");
			// ptv2 goes out before ptv restarts.
			ptv2.startAnimation(alpoff2);
			
			// tbb true uses the blink family for select1; false uses the an family.
			if(tbb==true)  //고정
			{
				if(select1==0)
				{
					  // Worm ladder by ptv length.
					  if(ptv.length() < 2)
				        {
				        	ptv.startAnimation(lllight1);
				        }
				        else if(ptv.length() < 3)
				        {
				        	ptv.startAnimation(lllight2);
				        }
				        else if(ptv.length() < 4)
				        {
				        	ptv.startAnimation(lllight3);
				        }
				        else if(ptv.length() < 5)
				        {
				        	ptv.startAnimation(lllight4);
				        }
				        else if(ptv.length() < 6)
				        {
				        	ptv.startAnimation(lllight5);
				        }
				        else if(ptv.length() < 7)
				        {
				        	ptv.startAnimation(lllight6);
				        }
				        else if(ptv.length() < 8)
				        {
				        	ptv.startAnimation(lllight7);
				        }
				        else if(ptv.length() < 9)
				        {
				        	ptv.startAnimation(lllight8);
				        }
				        else if(ptv.length() < 10)
				        {
				        	ptv.startAnimation(lllight9);
				        }
				        else if(ptv.length() < 11)
				        {
				        	ptv.startAnimation(lllight10);
				        }
				        else if(ptv.length() < 12)
				        {
				        	ptv.startAnimation(lllight11);
				        }
				        else if(ptv.length() < 13)
				        {
				        	ptv.startAnimation(lllight12);
				        }
				        else if(ptv.length() < 14)
				        {
				        	ptv.startAnimation(lllight13);
				        }
				        else if(ptv.length() < 15)
				        {
				        	ptv.startAnimation(lllight14);
				        }
				        else if(ptv.length() < 16)
				        {
				        	ptv.startAnimation(lllight15);
				        }
				        else if(ptv.length() < 17)
				        {
				        	ptv.startAnimation(lllight16);
				        }
				        else if(ptv.length() < 18)
				        {
				        	ptv.startAnimation(lllight17);
				        }
				        else if(ptv.length() < 19)
				        {
				        	ptv.startAnimation(lllight18);
				        }
				        else if(ptv.length() < 20)
				        {
				        	ptv.startAnimation(lllight19);
				        }
				        else if(ptv.length() < 21)
				        {
				        	ptv.startAnimation(lllight20);
				        }
				        else if(ptv.length() < 22)
				        {
				        	ptv.startAnimation(lllight21);
				        }
				        else if(ptv.length() < 23)
				        {
				        	ptv.startAnimation(lllight22);
				        }
				        else if(ptv.length() < 24)
				        {
				        	ptv.startAnimation(lllight23);
				        }
				        else if(ptv.length() < 25)
				        {
				        	ptv.startAnimation(lllight24);
				        }
				        else if(ptv.length() < 26)
				        {
				        	ptv.startAnimation(lllight25);
				        }
				        else if(ptv.length() < 27)
				        {
				        	ptv.startAnimation(lllight26);
				        }
				        else if(ptv.length() < 28)
				        {
				        	ptv.startAnimation(lllight27);
				        }
				        else if(ptv.length() < 29)
				        {
				        	ptv.startAnimation(lllight28);
				        }
				        else if(ptv.length() < 30)
				        {
				        	ptv.startAnimation(lllight29);
				        }
				        else if(ptv.length() < 31)
				        {
				        	ptv.startAnimation(lllight30);
				        }			      
				}
				else if(select1==1)
				{
					  // Slow ladder by ptv length.
					  if(ptv.length() < 2)
				        {
				        	ptv.startAnimation(llight1);
				        }
				        else if(ptv.length() < 3)
				        {
				        	ptv.startAnimation(llight2);
				        }
				        else if(ptv.length() < 4)
				        {
				        	ptv.startAnimation(llight3);
				        }
				        else if(ptv.length() < 5)
				        {
				        	ptv.startAnimation(llight4);
				        }
				        else if(ptv.length() < 6)
				        {
				        	ptv.startAnimation(llight5);
				        }
				        else if(ptv.length() < 7)
				        {
				        	ptv.startAnimation(llight6);
				        }
				        else if(ptv.length() < 8)
				        {
				        	ptv.startAnimation(llight7);
				        }
				        else if(ptv.length() < 9)
				        {
				        	ptv.startAnimation(llight8);
				        }
				        else if(ptv.length() < 10)
				        {
				        	ptv.startAnimation(llight9);
				        }
				        else if(ptv.length() < 11)
				        {
				        	ptv.startAnimation(llight10);
				        }
				        else if(ptv.length() < 12)
				        {
				        	ptv.startAnimation(llight11);
				        }
				        else if(ptv.length() < 13)
				        {
				        	ptv.startAnimation(llight12);
				        }
				        else if(ptv.length() < 14)
				        {
				        	ptv.startAnimation(llight13);
				        }
				        else if(ptv.length() < 15)
				        {
				        	ptv.startAnimation(llight14);
				        }
				        else if(ptv.length() < 16)
				        {
				        	ptv.startAnimation(llight15);
				        }
				        else if(ptv.length() < 17)
				        {
				        	ptv.startAnimation(llight16);
				        }
				        else if(ptv.length() < 18)
				        {
				        	ptv.startAnimation(llight17);
				        }
				        else if(ptv.length() < 19)
				        {
				        	ptv.startAnimation(llight18);
				        }
				        else if(ptv.length() < 20)
				        {
				        	ptv.startAnimation(llight19);
				        }
				        else if(ptv.length() < 21)
				        {
				        	ptv.startAnimation(llight20);
				        }
				        else if(ptv.length() < 22)
				        {
				        	ptv.startAnimation(llight21);
				        }
				        else if(ptv.length() < 23)
				        {
				        	ptv.startAnimation(llight22);
				        }
				        else if(ptv.length() < 24)
				        {
				        	ptv.startAnimation(llight23);
				        }
				        else if(ptv.length() < 25)
				        {
				        	ptv.startAnimation(llight24);
				        }
				        else if(ptv.length() < 26)
				        {
				        	ptv.startAnimation(llight25);
				        }
				        else if(ptv.length() < 27)
				        {
				        	ptv.startAnimation(llight26);
				        }
				        else if(ptv.length() < 28)
				        {
				        	ptv.startAnimation(llight27);
				        }
				        else if(ptv.length() < 29)
				        {
				        	ptv.startAnimation(llight28);
				        }
				        else if(ptv.length() < 30)
				        {
				        	ptv.startAnimation(llight29);
				        }
				        else if(ptv.length() < 31)
				        {
				        	ptv.startAnimation(llight30);
				        }
				}
				else if(select1==2)
				{
					  // Normal ladder by ptv length.
					  if(ptv.length() < 2)
				        {
				        	ptv.startAnimation(light1);
				        }
				        else if(ptv.length() < 3)
				        {
				        	ptv.startAnimation(light2);
				        }
				        else if(ptv.length() < 4)
				        {
				        	ptv.startAnimation(light3);
				        }
				        else if(ptv.length() < 5)
				        {
				        	ptv.startAnimation(light4);
				        }
				        else if(ptv.length() < 6)
				        {
				        	ptv.startAnimation(light5);
				        }
				        else if(ptv.length() < 7)
				        {
				        	ptv.startAnimation(light6);
				        }
				        else if(ptv.length() < 8)
				        {
				        	ptv.startAnimation(light7);
				        }
				        else if(ptv.length() < 9)
				        {
				        	ptv.startAnimation(light8);
				        }
				        else if(ptv.length() < 10)
				        {
				        	ptv.startAnimation(light9);
				        }
				        else if(ptv.length() < 11)
				        {
				        	ptv.startAnimation(light10);
				        }
				        else if(ptv.length() < 12)
				        {
				        	ptv.startAnimation(light11);
				        }
				        else if(ptv.length() < 13)
				        {
				        	ptv.startAnimation(light12);
				        }
				        else if(ptv.length() < 14)
				        {
				        	ptv.startAnimation(light13);
				        }
				        else if(ptv.length() < 15)
				        {
				        	ptv.startAnimation(light14);
				        }
				        else if(ptv.length() < 16)
				        {
				        	ptv.startAnimation(light15);
				        }
				        else if(ptv.length() < 17)
				        {
				        	ptv.startAnimation(light16);
				        }
				        else if(ptv.length() < 18)
				        {
				        	ptv.startAnimation(light17);
				        }
				        else if(ptv.length() < 19)
				        {
				        	ptv.startAnimation(light18);
				        }
				        else if(ptv.length() < 20)
				        {
				        	ptv.startAnimation(light19);
				        }
				        else if(ptv.length() < 21)
				        {
				        	ptv.startAnimation(light20);
				        }
				        else if(ptv.length() < 22)
				        {
				        	ptv.startAnimation(light21);
				        }
				        else if(ptv.length() < 23)
				        {
				        	ptv.startAnimation(light22);
				        }
				        else if(ptv.length() < 24)
				        {
				        	ptv.startAnimation(light23);
				        }
				        else if(ptv.length() < 25)
				        {
				        	ptv.startAnimation(light24);
				        }
				        else if(ptv.length() < 26)
				        {
				        	ptv.startAnimation(light25);
				        }
				        else if(ptv.length() < 27)
				        {
				        	ptv.startAnimation(light26);
				        }
				        else if(ptv.length() < 28)
				        {
				        	ptv.startAnimation(light27);
				        }
				        else if(ptv.length() < 29)
				        {
				        	ptv.startAnimation(light28);
				        }
				        else if(ptv.length() < 30)
				        {
				        	ptv.startAnimation(light29);
				        }
				        else if(ptv.length() < 31)
				        {
				        	ptv.startAnimation(light30);
				        }
				}
				else if(select1==3)
				{
					  // Fast ladder by ptv length.
					  if(ptv.length() < 2)
				        {
				        	ptv.startAnimation(flight1);
				        }
				        else if(ptv.length() < 3)
				        {
				        	ptv.startAnimation(flight2);
				        }
				        else if(ptv.length() < 4)
				        {
				        	ptv.startAnimation(flight3);
				        }
				        else if(ptv.length() < 5)
				        {
				        	ptv.startAnimation(flight4);
				        }
				        else if(ptv.length() < 6)
				        {
				        	ptv.startAnimation(flight5);
				        }
				        else if(ptv.length() < 7)
				        {
				        	ptv.startAnimation(flight6);
				        }
				        else if(ptv.length() < 8)
				        {
				        	ptv.startAnimation(flight7);
				        }
				        else if(ptv.length() < 9)
				        {
				        	ptv.startAnimation(flight8);
				        }
				        else if(ptv.length() < 10)
				        {
				        	ptv.startAnimation(flight9);
				        }
				        else if(ptv.length() < 11)
				        {
				        	ptv.startAnimation(flight10);
				        }
				        else if(ptv.length() < 12)
				        {
				        	ptv.startAnimation(flight11);
				        }
				        else if(ptv.length() < 13)
				        {
				        	ptv.startAnimation(flight12);
				        }
				        else if(ptv.length() < 14)
				        {
				        	ptv.startAnimation(flight13);
				        }
				        else if(ptv.length() < 15)
				        {
				        	ptv.startAnimation(flight14);
				        }
				        else if(ptv.length() < 16)
				        {
				        	ptv.startAnimation(flight15);
				        }
				        else if(ptv.length() < 17)
				        {
				        	ptv.startAnimation(flight16);
				        }
				        else if(ptv.length() < 18)
				        {
				        	ptv.startAnimation(flight17);
				        }
				        else if(ptv.length() < 19)
				        {
				        	ptv.startAnimation(flight18);
				        }
				        else if(ptv.length() < 20)
				        {
				        	ptv.startAnimation(flight19);
				        }
				        else if(ptv.length() < 21)
				        {
				        	ptv.startAnimation(flight20);
				        }
				        else if(ptv.length() < 22)
				        {
				        	ptv.startAnimation(flight21);
				        }
				        else if(ptv.length() < 23)
				        {
				        	ptv.startAnimation(flight22);
				        }
				        else if(ptv.length() < 24)
				        {
				        	ptv.startAnimation(flight23);
				        }
				        else if(ptv.length() < 25)
				        {
				        	ptv.startAnimation(flight24);
				        }
				        else if(ptv.length() < 26)
				        {
				        	ptv.startAnimation(flight25);
				        }
				        else if(ptv.length() < 27)
				        {
				        	ptv.startAnimation(flight26);
				        }
				        else if(ptv.length() < 28)
				        {
				        	ptv.startAnimation(flight27);
				        }
				        else if(ptv.length() < 29)
				        {
				        	ptv.startAnimation(flight28);
				        }
				        else if(ptv.length() < 30)
				        {
				        	ptv.startAnimation(flight29);
				        }
				        else if(ptv.length() < 31)
				        {
				        	ptv.startAnimation(flight30);
				        }
				}				
			}
			else
			{
				 // an ladder by ptv length, with durations from the last speed applied.
				 if(ptv.length() < 2)
			        {
			        	ptv.startAnimation(an1);
			        }
			        else if(ptv.length() < 3)
			        {
			        	ptv.startAnimation(an2);
			        }
			        else if(ptv.length() < 4)
			        {
			        	ptv.startAnimation(an3);
			        }
			        else if(ptv.length() < 5)
			        {
			        	ptv.startAnimation(an4);
			        }
			        else if(ptv.length() < 6)
			        {
			        	ptv.startAnimation(an5);
			        }
			        else if(ptv.length() < 7)
			        {
			        	ptv.startAnimation(an6);
			        }
			        else if(ptv.length() < 8)
			        {
			        	ptv.startAnimation(an7);
			        }
			        else if(ptv.length() < 9)
			        {
			        	ptv.startAnimation(an8);
			        }
			        else if(ptv.length() < 10)
			        {
			        	ptv.startAnimation(an9);
			        }
			        else if(ptv.length() < 11)
			        {
			        	ptv.startAnimation(an10);
			        }
			        else if(ptv.length() < 12)
			        {
			        	ptv.startAnimation(an11);
			        }
			        else if(ptv.length() < 13)
			        {
			        	ptv.startAnimation(an12);
			        }
			        else if(ptv.length() < 14)
			        {
			        	ptv.startAnimation(an13);
			        }
			        else if(ptv.length() < 15)
			        {
			        	ptv.startAnimation(an14);
			        }
			        else if(ptv.length() < 16)
			        {
			        	ptv.startAnimation(an15);
			        }
			        else if(ptv.length() < 17)
			        {
			        	ptv.startAnimation(an16);
			        }
			        else if(ptv.length() < 18)
			        {
			        	ptv.startAnimation(an17);
			        }
			        else if(ptv.length() < 19)
			        {
			        	ptv.startAnimation(an18);
			        }
			        else if(ptv.length() < 20)
			        {
			        	ptv.startAnimation(an19);
			        }
			        else if(ptv.length() < 21)
			        {
			        	ptv.startAnimation(an20);
			        }
			        else if(ptv.length() < 22)
			        {
			        	ptv.startAnimation(an21);
			        }
			        else if(ptv.length() < 23)
			        {
			        	ptv.startAnimation(an22);
			        }
			        else if(ptv.length() < 24)
			        {
			        	ptv.startAnimation(an23);
			        }
			        else if(ptv.length() < 25)
			        {
			        	ptv.startAnimation(an24);
			        }
			        else if(ptv.length() < 26)
			        {
			        	ptv.startAnimation(an25);
			        }
			        else if(ptv.length() < 27)
			        {
			        	ptv.startAnimation(an26);
			        }
			        else if(ptv.length() < 28)
			        {
			        	ptv.startAnimation(an27);
			        }
			        else if(ptv.length() < 29)
			        {
			        	ptv.startAnimation(an28);
			        }
			        else if(ptv.length() < 30)
			        {
			        	ptv.startAnimation(an29);
			        }
			        else if(ptv.length() < 31)
			        {
			        	ptv.startAnimation(an30);
			        }
			}
		
			
		}
	}
	
	/**
	 * Shows or hides the settings controls, enables or disables them, commits setb and starts the
	 * matching animations.
	 */
	public void tb3(boolean isChecked) {   // 설정 버튼 모드
		
		vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		vibe.vibrate(50);
		
		// Taken straight from the toggle, like tbb and stopb in the other handlers.
		setb=isChecked;
		
		// Settings on: the colour box, the stop toggle and the on/off toggle become usable.
		if(isChecked==true)
		{
			mv.setEnabled(true);
			mv.setFocusable(true);
			stop.setEnabled(true);
			stop.setFocusable(true);
			tb.setEnabled(true);
			tb.setFocusable(true);
			
			// up and down are enabled here only while stopped.
			if(stopb==true)
			{
				up.setEnabled(true);
				up.setFocusable(true);
				down.setEnabled(true);
				down.setFocusable(true);			
			}
		}
		else
		{
			// Settings off: the same three controls are disabled.
			mv.setEnabled(false);
			mv.setFocusable(false);
			stop.setEnabled(false);
			stop.setFocusable(false);
			tb.setEnabled(false);
			tb.setFocusable(false);
			
			// up and down are disabled here only while moving.
			if(stopb==false)
			{
				up.setEnabled(false);
				up.setFocusable(false);
				down.setEnabled(false);
				down.setFocusable(false);
			}
		}
		
		// Committed at once under SETB_KEY.
		SharedPreferences.Editor e = sp.edit();		
		e.putBoolean(SETB_KEY, setb);		
		e.commit();
		
		
		// These later lines decide the final enabled state of up and down: enabled whenever setb
		// is true and disabled whenever it is false, whatever stopb is.
		if(setb==true)
		{
			tb.startAnimation(seton);
			stop.startAnimation(seton);
			mv.startAnimation(seton);
			
			// Enabled even in moving mode; seton is started on them only when stopped.
			up.setEnabled(true);
			down.setEnabled(true);
			
			if(stopb==true)
			{
				up.startAnimation(seton);
				down.startAnimation(seton);
				
				up.setEnabled(true);
				down.setEnabled(true);
			}
		}	
		else
		{
			// setoff's end listener then starts setoff1 on these three views.
			tb.startAnimation(setoff);	
			stop.startAnimation(setoff);
			mv.startAnimation(setoff);
			
			// up and down get setoff2 only when stopped, so its end listener chains to setoff1.
			if(stopb==true)
			{
				up.startAnimation(setoff2);
				down.startAnimation(setoff2);
			}
			
			// Disabled in every case once settings are off.
			up.setEnabled(false);
			down.setEnabled(false);
		}

	
	}	

	//히스토리로 읽기
	public void History_read(int color_h, int rgb_h, boolean tbb_h, boolean stopb_h, boolean setb_h, int select1_h, float textsize_h, int textcount_h, int useSound1_h) {
		//히스토리에서 읽은 값으로 바꿈
		color=color_h;
		// All nine values are assigned before any view is touched, so the toggle handlers fired by
		// setChecked below already see the restored settings. Nothing is committed here directly;
		// the values reach preferences through those handlers or through writeData in onStop.
		rgb=rgb_h;
		tbb=tbb_h;
		stopb=stopb_h;
		setb=setb_h;
		select1=select1_h;
		textsize=textsize_h;
		textcount=textcount_h;
		useSound1=useSound1_h;
		//히스토리 값에 따른 뷰들 설정
		//텍스트 임시 메세지 텍스트 사이즈 지정
		if (ptv2.length() < 2) {
			// Same size ladder as elsewhere, using the restored textsize.
			ptv2.setTextSize(pontMultiply * 110 * textsize);
		} else if (ptv2.length() < 3) {
			ptv2.setTextSize(pontMultiply * 100 * textsize);
		} else if (ptv2.length() < 4) {
			ptv2.setTextSize(pontMultiply * 90 * textsize);
		} else if (ptv2.length() < 5) {
			ptv2.setTextSize(pontMultiply * 75 * textsize);
		} else {
			ptv2.setTextSize(pontMultiply * 63 * textsize);
		}
		//점멸 토글 설정
		if (tbb) {
			// tb.setChecked runs tb1 only if the state flips.
			tb.setChecked(true);
		} else {
			tb.setChecked(false);
		}
		//정지 토글 설정
		if (stopb) {
			// Stopped: bt2 is blackened and disabled, and up and down are enabled; stop.setChecked
			// runs tb2 on a flip.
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
			// Moving: bt2 is white and enabled, and up and down are disabled.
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
		//설정 토글 설정
		if (setb) {
			// When setb is true, up and down keep what the stop branch gave them.
			set.setChecked(true);
			mv.setEnabled(true);
			mv.setFocusable(true);
			stop.setEnabled(true);
			stop.setFocusable(true);
			tb.setEnabled(true);
			tb.setFocusable(true);
		} else {
			// When setb is false, up and down are disabled after the stop branch enabled them.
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
		//색깔 설정
		if (color == 0) {
			// color 0 applies the custom rgb to both previews.
			ptv.setTextColor(rgb);
			ptv2.setTextColor(rgb);

			color = 0;
		}

		// Presets 1 to 3 recolour both previews and clear rgb; other values fall through with no
		// change.
		switch (color) {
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
		}

		// 설정값에 따라 버튼 속도변경
		switch (select1) {
		// Worm: label, animations by mode, and durations.
		case 0:
			if (phone_480==1) {
				bt2.setText(R.string.speed_llow_480);
			}
			else {
			bt2.setText(R.string.speed_llow);
			}

			// 스톱에 따른 에니메이션
			if (stopb) {
				ptv.startAnimation(alpoff2);
				if (tbb) {
					ptv2.startAnimation(alponoff);
				} else {
					ptv2.startAnimation(alpon2);
				}
			}

			else {
				// Moving: ptv2 goes out first.
				ptv2.startAnimation(alpoff2);
				if (tbb == true) {

					// Worm ladder by ptv length.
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
					}

					else if (ptv.length() < 7) {
						ptv.startAnimation(lllight6);
					}

					else if (ptv.length() < 8) {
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

					}

					else if (ptv.length() < 14) {
						ptv.startAnimation(lllight13);

					} else if (ptv.length() < 15) {
						ptv.startAnimation(lllight14);

					} else if (ptv.length() < 16) {
						ptv.startAnimation(lllight15);

					}

					else if (ptv.length() < 17) {
						ptv.startAnimation(lllight16);

					} else if (ptv.length() < 18) {
						ptv.startAnimation(lllight17);

					} else if (ptv.length() < 19) {
						ptv.startAnimation(lllight18);

					} else if (ptv.length() < 20) {
						ptv.startAnimation(lllight19);

					}

					else if (ptv.length() < 21) {
						ptv.startAnimation(lllight20);

					}

					else if (ptv.length() < 22) {
						ptv.startAnimation(lllight21);

					}

					else if (ptv.length() < 23) {
						ptv.startAnimation(lllight22);

					}

					else if (ptv.length() < 24) {
						ptv.startAnimation(lllight23);

					} else if (ptv.length() < 25) {
						ptv.startAnimation(lllight24);

					} else if (ptv.length() < 26) {
						ptv.startAnimation(lllight25);

					}

					else if (ptv.length() < 27) {
						ptv.startAnimation(lllight26);

					} else if (ptv.length() < 28) {
						ptv.startAnimation(lllight27);

					} else if (ptv.length() < 29) {
						ptv.startAnimation(lllight28);

					}

					else if (ptv.length() < 30) {
						ptv.startAnimation(lllight29);

					} else if (ptv.length() < 31) {
						ptv.startAnimation(lllight30);
					}

				}

			}

			// Worm durations.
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

		// Slow: label, animations by mode, and durations.
		case 1:
			if (phone_480==1) {
				bt2.setText(R.string.speed_low_480);
				}
				else {
			bt2.setText(R.string.speed_low);
				}

			// 스톱에 따른 에니메이션
			if (stopb) {
				ptv.startAnimation(alpoff2);
				if (tbb) {
					ptv2.startAnimation(alponoff);
				} else {
					ptv2.startAnimation(alpon2);
				}
			}

			else {
				// Moving branch for Slow.
				ptv2.startAnimation(alpoff2);
				if (tbb == true) {

					// Slow ladder by ptv length.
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
					}

					else if (ptv.length() < 7) {
						ptv.startAnimation(llight6);
					}

					else if (ptv.length() < 8) {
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

					}

					else if (ptv.length() < 17) {
						ptv.startAnimation(llight16);

					} else if (ptv.length() < 18) {
						ptv.startAnimation(llight17);

					} else if (ptv.length() < 19) {
						ptv.startAnimation(llight18);

					} else if (ptv.length() < 20) {
						ptv.startAnimation(llight19);

					}

					else if (ptv.length() < 21) {
						ptv.startAnimation(llight20);

					}

					else if (ptv.length() < 22) {
						ptv.startAnimation(llight21);

					}

					else if (ptv.length() < 23) {
						ptv.startAnimation(llight22);

					}

					else if (ptv.length() < 24) {
						ptv.startAnimation(llight23);

					} else if (ptv.length() < 25) {
						ptv.startAnimation(llight24);

					} else if (ptv.length() < 26) {
						ptv.startAnimation(llight25);

					}

					else if (ptv.length() < 27) {
						ptv.startAnimation(llight26);

					} else if (ptv.length() < 28) {
						ptv.startAnimation(llight27);

					} else if (ptv.length() < 29) {
						ptv.startAnimation(llight28);

					}

					else if (ptv.length() < 30) {
						ptv.startAnimation(llight29);

					} else if (ptv.length() < 31) {
						ptv.startAnimation(llight30);
					}

				}

			}

			// Slow durations.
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

		// Normal: label, animations by mode, and durations.
		case 2:
			if (phone_480==1) {
			bt2.setText(R.string.speed_normal_480);
			}
			else {
			bt2.setText(R.string.speed_normal);
			}

			// 스톱에 따른 에니메이션
			if (stopb) {
				ptv.startAnimation(alpoff2);
				if (tbb) {
					ptv2.startAnimation(alponoff);
				} else {
					ptv2.startAnimation(alpon2);
				}
			}

			else {
				// Moving branch for Normal.
				ptv2.startAnimation(alpoff2);
				if (tbb == true) {

					// Normal ladder by ptv length.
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
					}

					else if (ptv.length() < 7) {
						ptv.startAnimation(light6);
					}

					else if (ptv.length() < 8) {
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

					}

					else if (ptv.length() < 17) {
						ptv.startAnimation(light16);

					} else if (ptv.length() < 18) {
						ptv.startAnimation(light17);

					} else if (ptv.length() < 19) {
						ptv.startAnimation(light18);

					} else if (ptv.length() < 20) {
						ptv.startAnimation(light19);

					}

					else if (ptv.length() < 21) {
						ptv.startAnimation(light20);

					}

					else if (ptv.length() < 22) {
						ptv.startAnimation(light21);

					}

					else if (ptv.length() < 23) {
						ptv.startAnimation(light22);

					}

					else if (ptv.length() < 24) {
						ptv.startAnimation(light23);

					} else if (ptv.length() < 25) {
						ptv.startAnimation(light24);

					} else if (ptv.length() < 26) {
						ptv.startAnimation(light25);

					}

					else if (ptv.length() < 27) {
						ptv.startAnimation(light26);

					} else if (ptv.length() < 28) {
						ptv.startAnimation(light27);

					} else if (ptv.length() < 29) {
						ptv.startAnimation(light28);

					}

					else if (ptv.length() < 30) {
						ptv.startAnimation(light29);

					} else if (ptv.length() < 31) {
						ptv.startAnimation(light30);
					}

				}

			}

			// Normal durations.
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

		// Fast: label, animations by mode, and durations.
		case 3:
			if (phone_480==1) {
				bt2.setText(R.string.speed_fast_480);
				}
				else {
			bt2.setText(R.string.speed_fast);
				}

			// 스톱에 따른 에니메이션
			if (stopb) {
				ptv.startAnimation(alpoff2);
				if (tbb) {
					ptv2.startAnimation(alponoff);
				} else {
					ptv2.startAnimation(alpon2);
				}
			}

			else {
				// Moving branch for Fast.
				ptv2.startAnimation(alpoff2);
				if (tbb == true) {

					// Fast ladder by ptv length.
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
					}

					else if (ptv.length() < 7) {
						ptv.startAnimation(flight6);
					}

					else if (ptv.length() < 8) {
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

					}

					else if (ptv.length() < 17) {
						ptv.startAnimation(flight16);

					} else if (ptv.length() < 18) {
						ptv.startAnimation(flight17);

					} else if (ptv.length() < 19) {
						ptv.startAnimation(flight18);

					} else if (ptv.length() < 20) {
						ptv.startAnimation(flight19);

					}

					else if (ptv.length() < 21) {
						ptv.startAnimation(flight20);

					}

					else if (ptv.length() < 22) {
						ptv.startAnimation(flight21);

					}

					else if (ptv.length() < 23) {
						ptv.startAnimation(flight22);

					}

					else if (ptv.length() < 24) {
						ptv.startAnimation(flight23);

					} else if (ptv.length() < 25) {
						ptv.startAnimation(flight24);

					} else if (ptv.length() < 26) {
						ptv.startAnimation(flight25);

					}

					else if (ptv.length() < 27) {
						ptv.startAnimation(flight26);

					} else if (ptv.length() < 28) {
						ptv.startAnimation(flight27);

					} else if (ptv.length() < 29) {
						ptv.startAnimation(flight28);

					}

					else if (ptv.length() < 30) {
						ptv.startAnimation(flight29);

					} else if (ptv.length() < 31) {
						ptv.startAnimation(flight30);
					}

				}

			}

			// Fast durations. A select1 outside 0 to 3 leaves the label, animations and durations
			// unchanged.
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
     * The status is ignored, so speech uses the engine's default language.
     */
    public void onInit(int status) { }

    class Run implements Runnable { public void run() {  } }
    
    /**
     * Draws the colour-box bitmap with a marker at the last picked point, and turns touches on it
     * into a custom text colour for both previews.
     */
    class MyView extends View {
		/**
		 * Touch position in bitmap coordinates, that is the view position less the 3, 5 drawing
		 * offset.
		 */
		float x=0, y=0;
		 BitmapDrawable drawable ;
		 Bitmap bit ;
		 
		public MyView(Context context) { super(context); }
		public void onDraw(Canvas canvas) {

			// A fresh Paint and a bitmap lookup on every draw.
			Paint m_paint = new Paint();
			m_paint.setAntiAlias(true);
			// The bitmap is kept in bit, which the touch listener reads pixels from.
			drawable= (BitmapDrawable)getResources().getDrawable(R.drawable.colorbox2);
			bit = drawable.getBitmap();
			// Drawn 3 pixels from the left and 5 from the top.
			canvas.drawBitmap(bit,3, 5, m_paint);
			// x and y are bitmap coordinates, so the marker is drawn at the same 3, 5 offset.
			m_paint.setColor(Color.WHITE);
			// White outline only, so the picked colour stays visible inside the ring.
			m_paint.setStyle(Paint.Style.STROKE);
			// Marker circle at the last touched point, only inside the bitmap
			if(x>0 && y>0 && x<=bit.getWidth() && y<=bit.getHeight()) {
				// Radius 7, centred back in view coordinates.
				canvas.drawCircle(x+3,y+5,7,m_paint);
			}
		} 

		/**
		 * Reports long presses as unhandled.
		 */
		public OnLongClickListener colorBoxLCL =  new OnLongClickListener() {
			public boolean onLongClick(View v) { return false;  }
		};
		
		// Picks the text color from the touched pixel of the color box and saves it on release
		public OnTouchListener colorBoxTL = new OnTouchListener() {
	        // Handles down, move and up the same way; other actions return false.
	        public boolean onTouch(View v, final MotionEvent e) {
		        if(e.getAction()==MotionEvent.ACTION_MOVE || e.getAction()==MotionEvent.ACTION_DOWN
		        		|| e.getAction()==MotionEvent.ACTION_UP) {
		        	// The bitmap is drawn 3, 5 pixels in, so the point is taken relative to it.
		        	x = e.getX() - 3;
		        	y = e.getY() - 5;
		        	// Each bound check ends the chain without reading a pixel. A touch at view x 2
		        	// gives x -1, which is clamped to 0 and returns false, so the marker is hidden
		        	// because drawing needs x above 0.
		        	if(x<0) x=0;
		        	else {
			        	if(y<0) y=0;
			        	else {
				        	if(x>=bit.getWidth()) x=bit.getWidth();
				        	else {
					        	if(y>=bit.getHeight()) { y=bit.getHeight(); }
					        	else {
					  	            // Reached only with x in 0 up to the width and y in 0 up to
					  	            // the height, so getPixel stays in range. A touch at view
					  	            // point 53, 25 reads pixel 50, 20.
					  	            rgb =  bit.getPixel((int)x,(int)y);
						            // color 0 switches the previews to the custom colour mode.
						            color = 0;
					                ptv.setTextColor(rgb);
					                ptv2.setTextColor(rgb);
					                MyView.this.invalidate();
					                // Only on release is the pick committed, so dragging previews
					                // colours without writing preferences.
					                if(e.getAction()==MotionEvent.ACTION_UP) {   
					                	color = 0; 
	    	    	    				SharedPreferences.Editor editor = sp.edit();
		        		    			// Written under both keys; readData reads back "rgb2_key".
		        		    			editor.putInt("rgb_key", rgb);
		        		    			editor.putInt("rgb2_key", rgb);
		        		    			editor.putInt("cll_key", color);
	    	    	    				editor.commit(); 
				                		MyView.this.invalidate();
		  	    	    			}
				                	// Consumes the event, so the rest of the gesture keeps
				                	// arriving here.
				                	return true;
				                }
				            }
		            	}
		            }
				}
		    // A down event that lands outside the bitmap is not consumed, so that gesture's later
		    // moves are not delivered to this listener.
		    return false; 
			} // touchListener 

		}; // touchListener 
		
	}; // MyView 
}
