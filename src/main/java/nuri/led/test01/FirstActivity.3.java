package nuri.led.test01;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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
 */
public class FirstActivity
	extends Activity
    implements TextToSpeech.OnInitListener, CompoundButton.OnCheckedChangeListener {

	Intent i;
	TextToSpeech talker;
	String data;
	SharedPreferences	sp;
	Resources	r;

	ToggleButton tb, stop, set;
	TextView ptv, ptv2;
	Button bt1, bt2, bt3, bt4, bt5, up, down;
	EditText et1;
	Vibrator	vibe;

	int deviceWidth;
	int deviceHeight;
	float pontMultiply;
	float deviceMultiply;
	/**
	 * This is 1 for every width under 720 and 0 otherwise.
	 */
	int phone_480 = 0;

	/**
	 * color is 1 for red, 2 for yellow and 3 for green, as set by bt3 to bt5. With color 0 the
	 * ptv2 branch uses rgb when it is nonzero. useSound1 indexes sound.
	 */
	int color=2, rgb, useSound1 = 6;
	/**
	 * select1 runs from 0 to 3 and picks the animation speed, with 0 the slowest.
	 */
	int	select1 = 1;
	/**
	 * tbb selects the light animation families, and stopb shows ptv2 instead of ptv.
	 */
	boolean tbb=false, stopb=false, setb=false;

	/**
	 * textsize scales the ptv2 size. textcount counts steps from 0 to 10, and its default of 5
	 * puts textsize 1.0 in the middle.
	 */
	float 	textsize = 1.0f;
	int textcount = 5;
	String[] sound = new String[7];

	Animation an1, an2, an3, an4, an5, an6, an7, an8, an9, an10, an11, an12, an13, an14, an15, an16, an17, an18, an19, an20, an21, an22, an23, an24, an25, an26, an27, an28, an29, an30;
	Animation test1;
	Animation start1, start2, start3, start4, start5, start6;
	Animation light1, light2, light3, light4, light5, light6, light7, light8, light9, light10, light11, light12, light13, light14, light15, light16, light17, light18, light19, light20, light21, light22, light23, light24, light25, light26, light27, light28, light29, light30 ;
	Animation llight1, llight2, llight3, llight4, llight5, llight6, llight7, llight8, llight9, llight10, llight11, llight12, llight13, llight14, llight15, llight16, llight17, llight18, llight19, llight20, llight21, llight22, llight23, llight24, llight25, llight26, llight27, llight28, llight29, llight30 ;
	Animation lllight1, lllight2, lllight3, lllight4, lllight5, lllight6, lllight7, lllight8, lllight9, lllight10, lllight11, lllight12, lllight13, lllight14, lllight15, lllight16, lllight17, lllight18, lllight19, lllight20, lllight21, lllight22, lllight23, lllight24, lllight25, lllight26, lllight27, lllight28, lllight29, lllight30 ;
	Animation flight1, flight2, flight3, flight4, flight5, flight6, flight7, flight8, flight9, flight10, flight11, flight12, flight13, flight14, flight15, flight16, flight17, flight18, flight19, flight20, flight21, flight22, flight23, flight24, flight25, flight26, flight27, flight28, flight29, flight30 ;
	Animation alpoff2, alpon2, setoff, setoff1, setoff2, alponoff, seton; 
	
	private MyView	mv;
	
	/**
	 * The newest text sits at index 0, and "none" fills unused slots. h1 to h10 hold the settings
	 * for history[0] to history[9].
	 */
	String[]	history = {"none","none","none","none","none","none","none","none","none","none"};
	int		usehistory =0;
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The volume keys adjust the media stream while this activity is in front. Text-to-speech
		// plays on that stream by default.
		setVolumeControlStream (AudioManager.STREAM_MUSIC);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		// This is the pixel width of the default display when the activity is created, and it
		// picks the layout below.
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		deviceWidth = displaymetrics.widthPixels;
		deviceHeight = displaymetrics.heightPixels;

		// pick the layout and scale factors by screen width
		if(deviceWidth >= 1080) {
			// Branches test the widest threshold first, so each width takes the first one it
			// reaches. For example, 1000 px gets first_800 with pontMultiply 1.15.
			setContentView(R.layout.first_1080);
			deviceMultiply = (float) 1.9;
			pontMultiply = (float) 1.1;
		} else if (deviceWidth >= 800)  {				
			setContentView(R.layout.first_800);
			deviceMultiply = (float) 1.3;
			pontMultiply = (float) 1.15;
		} else if (deviceWidth >= 720)	{
			setContentView(R.layout.first);
			deviceMultiply = (float) 1.3;
			pontMultiply = 1;
		} else if (deviceWidth >= 540) {
			// This covers 540 to 719 px. phone_480 is 1 for every width under 720.
			setContentView(R.layout.first_540);
			deviceMultiply = (float) 0.95;
			pontMultiply = 1;
			phone_480 = 1;
		} else if (deviceWidth >= 480) {
			setContentView(R.layout.first_480);
			deviceMultiply = (float) 0.95;
			pontMultiply = (float) 0.85;
			phone_480 = 1;
		} else {
			// Widths under 480 reuse first_480 with the smallest text factor. A 1-character ptv2
			// is then 110 × 0.625 = 68.75 sp at textsize 1.0.
			setContentView(R.layout.first_480);
			deviceMultiply = (float) 0.95;
			pontMultiply = (float) 0.625;
			phone_480 = 1;
		}
		
		// This must follow setContentView. adLayout exists only once a layout is inflated, and
		// findViewById returns null before that.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.adLayout);
		layout.addView(adView);
		adView.loadAd(new AdRequest());		

		i= new Intent(this, MainActivity.class);
		sp = getSharedPreferences("save", MODE_PRIVATE);
		// This activity receives onInit when the engine is ready. The engine cannot speak before
		// that callback.
		talker = new TextToSpeech(this, this);

		r = getResources();

	    // useSound1 indexes this array from 0 to 6. Its default of 6 points at the TTS entry.
	    sound[0] = r.getString(R.string.none);	
	    sound[1] = r.getString(R.string.Toy);
	    sound[2] = r.getString(R.string.CarAlarm);
	    sound[3] = r.getString(R.string.Bubble);
	    sound[4] = r.getString(R.string.Whistle);
	    sound[5] = r.getString(R.string.Honk);	
	    sound[6] = r.getString(R.string.TTS);

		 // loadAnimation returns a new instance on each call. The setDuration calls below
		 // therefore change only these fields and leave the resources alone.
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
		 alpoff2 = AnimationUtils.loadAnimation(this, R.anim.alpoff2);
		 alpon2 = AnimationUtils.loadAnimation(this, R.anim.alpon2);
		 alponoff = AnimationUtils.loadAnimation(this, R.anim.alponoff);
		 seton = AnimationUtils.loadAnimation(this, R.anim.seton);
		 setoff = AnimationUtils.loadAnimation(this, R.anim.setoff);
		 setoff1 = AnimationUtils.loadAnimation(this, R.anim.setoff1);
		 setoff2 = AnimationUtils.loadAnimation(this, R.anim.setoff2);
		 
		// These lookups use the layout picked above. Every layout variant must define these ids,
		// or a lookup returns null and the listener setup below throws.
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
		
		RelativeLayout rL= (RelativeLayout) findViewById(R.id.colorBoxLayout);	
		TableLayout mL = (TableLayout) findViewById(R.id.mainActivityLayout);
		mv=new MyView(this);
		rL.addView(mv);				
		// This replaces the content with mL, taken from the layout just inflated. Only views
		// inside mL stay on screen, so colorBoxLayout, adLayout and the controls found above must
		// be its descendants.
		setContentView(mL);
		mv.setOnTouchListener(mv.colorBoxTL);
		mv.setOnLongClickListener(mv.colorBoxLCL);
		
		// setoff1 is one instance started on several views at once. The setoff and setoff2
		// listeners below restart it on these same views.
		tb.startAnimation(setoff1);
		stop.startAnimation(setoff1);
		mv.startAnimation(setoff1);
		
		up.startAnimation(setoff1);
		down.startAnimation(setoff1);
		
	// This block runs before readData() at the end of onCreate, so it sees the fields as declared:
	// stopb is false and color is 2, which colors ptv yellow. With color 0 and a nonzero rgb the
	// ptv2 branch uses the custom color, and rgb 0 counts as no custom color. In the ptv branch,
	// color 0 leaves the text color as the layout set it.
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
		 			// select1 runs from 0, the slowest, to 3, the fastest. Speed 0 starts at 10000
		 			// ms and speed 1 at 6000 ms, both adding 300 ms per step; speed 2 starts at
		 			// 3000 ms and speed 3 at 1500 ms, both adding 100 ms. In speeds 0 and 1 the
		 			// an14 to an15 step is 200 ms. A select1 outside 0 to 3 keeps the durations
		 			// from the XML. Example: at speed 2, a 5-character text runs an5 for 3400 ms.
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

		    // The three toggles share this activity as their listener.
		    tb.setOnCheckedChangeListener(this);
			stop.setOnCheckedChangeListener(this);
			set.setOnCheckedChangeListener(this);

		 // This sets the initial visibility. With stopb the text shows in ptv2 and ptv is hidden,
		 // and otherwise the reverse. INVISIBLE keeps the hidden view's space in the layout, so
		 // the other view does not shift.
		 if ( stopb == true )	{ 
			 	 	 ptv.setVisibility(View.INVISIBLE);
			 		 ptv2.setVisibility(View.VISIBLE);
			 	 	  // With tbb, ptv2 gets alponoff; without it, alpon2.
			 	 	  if ( tbb == true )	{
			 		   ptv2.startAnimation(alponoff);
			 	 	  } else	{
			 	 		 ptv2.startAnimation(alpon2);
			 	 	  }
			 } else	{
				 		ptv2.setVisibility(View.INVISIBLE);
				 	 	 ptv.setVisibility(View.VISIBLE);
				 		 if ( tbb == true )	{
				 			 	// This is the same length ladder as in the text watcher. Here ptv
				 			 	// still holds the layout's text, because the watcher is attached
				 			 	// only below and has not yet copied et1.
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
				 		// Without tbb, ptv runs an1 to an30, using the durations just set for the
				 		// current select1.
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
		
		// All three callbacks run the same body and read et1 directly instead of their arguments.
		// In beforeTextChanged the EditText still holds the old text, so that pass shows the
		// pre-edit string. onTextChanged and afterTextChanged then show the new one. Each edit
		// therefore starts the animations three times, and the last call, from afterTextChanged,
		// is the one that stays.
		et1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void afterTextChanged(Editable arg0) {
															  
			    // ptv and ptv2 always get the same text, and stopb decides which of them is shown.
			    data = et1.getText().toString();
			    ptv.setText(data);
			    ptv2.setText(data);
			    
			    // ptv2 size steps down with length: 0 or 1 character gives 110, 2 gives 100, 3
			    // gives 90, 4 gives 75 and 5 or more gives 63, each times pontMultiply and
			    // textsize. Example: at width 800 pontMultiply is 1.15, so 3 characters at
			    // textsize 1.0 is 90 × 1.15 = 103.5 sp.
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

				 		// Only animations switch here; the visibility of ptv and ptv2 is not
				 		// changed. The fade-out on one view and the fade-in on the other carry the
				 		// switch.
				 		if ( stopb == true )	{
	 		 		ptv.startAnimation(alpoff2);
	 		 		   if ( tbb == true )	{
	 		 			ptv2.startAnimation(alponoff);
	 		 		   } else	{
	 		 			  ptv2.startAnimation(alpon2);
	 		 		   }
	 		 		 } else	{
	 		 			// When stopb is false, ptv2 fades out and ptv gets an animation picked by
	 		 			// its text length.
	 		 			ptv2.startAnimation(alpoff2);
	 		 			
					 		 // With tbb set, select1 picks the family: 0 uses lllight, 1 llight, 2
					 		 // light and 3 flight. These durations come only from the resources,
					 		 // because onCreate retimes only an1 to an30. Any other select1 starts
					 		 // nothing on ptv.
					 		 if ( tbb == true )	{
					 			if ( select1 == 0 ) {
			 			 			// The ladder maps a text length n to the nth animation, and
			 			 			// length 0 shares the first. Lengths of 31 or more match no
			 			 			// branch and start nothing new.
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
							 // Without tbb the an series is used, retimed by select1 in onCreate.
							 // Example: at select1 1, 5 characters start an5 for 7200 ms.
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

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			    // This callback runs before the edit is applied, so et1 still has the old contents
			    // here.
			    data = et1.getText().toString();
			    ptv.setText(data);
			    ptv2.setText(data);
			    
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

				 		if ( stopb == true )	{
	 		 		ptv.startAnimation(alpoff2);
	 		 		   if ( tbb == true )	{
	 		 			ptv2.startAnimation(alponoff);
	 		 		   } else	{
	 		 			  ptv2.startAnimation(alpon2);
	 		 		   }
	 		 		 } else	{
	 		 			ptv2.startAnimation(alpoff2);
	 		 			
					 		 if ( tbb == true )	{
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

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
											  
			    // This callback runs once the new text is in place and before afterTextChanged.
			    data = et1.getText().toString();
			    ptv.setText(data);
			    ptv2.setText(data);
			    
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

				 		if ( stopb == true )	{
	 		 		ptv.startAnimation(alpoff2);
	 		 		   if ( tbb == true )	{
	 		 			ptv2.startAnimation(alponoff);
	 		 		   } else	{
	 		 			  ptv2.startAnimation(alpon2);
	 		 		   }
	 		 		 } else	{
	 		 			ptv2.startAnimation(alpoff2);
	 		 			
					 		 if ( tbb == true )	{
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
		  
		  // When setoff ends, setoff1 restarts on tb, stop and mv, chaining the two animations.
		  // setoff is not started in onCreate.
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
		  
		  // This is the same hand-off for up and down once setoff2 ends.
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

		  // Each click fetches the vibrator and buzzes for 50 ms; every button handler here
		  // repeats this.
		  et1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
			        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			        vibe.vibrate(50);
				}
			});
		
	    bt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);
				
				// Only history[0] is compared. Text that matches an older slot is added again as a
				// new newest entry rather than moved to the front.
				String hisdata = et1.getText().toString();
				SharedPreferences.Editor h_e = sp.edit();
				
				  // same text as the newest entry: only refresh its settings, otherwise shift the history down
				  if ( hisdata.equals(history[0]) )	{
					  
					  // This branch rewrites only the 1_ keys. Slots 2 to 10 keep their saved
					  // values, and the his_key_ strings are written back unchanged below.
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
						// commit writes to storage on the UI thread before returning.
						h_e.commit();
					  
				  } else {
			  usehistory = 0;
			  // The shift runs from the oldest slot toward the newest so each entry is read before
			  // it is overwritten. The old history[9] is dropped. Example: with A in history[0],
			  // typing B gives history[0] = B and history[1] = A.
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
			  
			  // The settings slots move in the same oldest-first order as the strings. Values are
			  // copied field by field so each hN keeps its own History_option object. Assigning h2
			  // = h1 instead would make two slots share one object, and a later change to one
			  // would show in both.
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
				
				// All ten slots are written in one commit, so 1_ to 10_ keys always match the
				// shifted objects.
				h_e.commit();
				
				  }		
				
				  // This local data shadows the field of the same name. Preference keys and extra
				  // keys differ for the same value. Color is cll_key in preferences and cl_key on
				  // the Intent, rgb is rgb2_key and rgb_key, and speed is the int sel1_key but the
				  // String extra spd_key.
				  String data = et1.getText().toString();
				  // i is a single Intent kept for the life of the activity. Extras set here and by
				  // the color buttons stay on it between launches, and each put replaces the
				  // earlier value for that key.
				  i.putExtra("key1", data);
				  i.putExtra("cl_key", color);
				  i.putExtra("tbb_key", tbb);
				  i.putExtra("stopb_key", stopb);
				  i.putExtra("rgb_key", rgb);
				  i.putExtra("useSound1_key", useSound1);
				  i.putExtra("textsize_key", textsize);
				  i.putExtra("textcount_key", textcount);
				  // Speed goes out as text, so select1 2 becomes "2". It has to be read back as a
				  // String extra, not an int extra.
				  String sel = Integer.toString(select1);
				  i.putExtra("spd_key", sel);
				  
				  // This is a second editor on the same file. Its commit follows the history
				  // commit above, so both sets of keys are written before startActivity runs.
				  SharedPreferences.Editor e = sp.edit();
				  e.putString("et_key", et1.getText().toString());
				  e.putInt("sel1_key", select1);
				  e.putInt("cll_key", color);
				  e.putInt("rgb2_key", rgb);
				  e.putBoolean("tbb_key", tbb);
				  e.putBoolean("stopb_key", stopb);
				  // setb is saved to preferences but is not put on the Intent.
				  e.putBoolean("setb_key", setb);
				  e.putFloat("textsize_key", textsize);
				  e.putInt("textcount_key", textcount);
				  e.putInt("useSound1_key", useSound1);	
				  e.putInt("usehistory_key", usehistory);

						  // The loop counter named i hides the Intent field only inside this loop,
						  // so startActivity below still receives the Intent. Keys run from
						  // his_key_0 to his_key_9, so his_key_0 pairs with the 1_ settings keys
						  // and his_key_9 pairs with the 10_ keys.
						  for ( int i = 0; i < 10; ++i )	{
							  e.putString("his_key_"+i, history[i]);
						  }
						  
				  e.commit();
				  startActivity(i);
			
			}
		});
	    
	    bt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				d5();
			}
		});
	    
	    bt3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
		        // Picking a preset color clears rgb to 0, so any custom color is dropped. The
		        // color goes to whichever view stopb makes visible.
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);		
		        color = 1;	
		        rgb = 0;
				if ( stopb == true )	{
				    r = getResources();
				    ptv2.setTextColor(r.getColor(R.color.Red));
				} else	{
				    r = getResources();
				    ptv.setTextColor(r.getColor(R.color.Red));
				}
				    // This updates the shared Intent and the saved color at once, without waiting
				    // for bt1.
				    i.putExtra("cl_key", color);
				    SharedPreferences.Editor e = sp.edit();
					  e.putInt("cll_key", color);
					  e.putInt("rgb2_key", rgb);
					  e.commit();
					  showMsg("Text Color = Red");
			}
		});
	
	    bt4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);		        
		        // This is the yellow counterpart of the red handler and writes color 2.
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
	    
	    bt5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);		
		        // This is the green counterpart and writes color 3.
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
	    
      up.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
		        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);	
		        // textcount runs from 0 to 10, each step moving textsize by 0.05. The values -1
		        // and 11 mark that the min or max message has already shown. From the defaults
		        // (count 5, size 1.0) the range is 0.75 to 1.25. Coming up from -1 first resets to
		        // 0, so this press still grows the text.
		        if (textcount==-1){
		        		textcount = 0;
		        }
		        // Reaching 10 shows the toast once and sets 11. Further up presses then change
		        // nothing until down is pressed.
		        if (textcount==10 && textcount == 10){
		        	Toast.makeText(FirstActivity.this, R.string.maxsize, Toast.LENGTH_LONG).show();
		        	textcount = 11;
		        }
		        if (textcount<10){
					// Repeated float steps can leave textsize slightly off an exact multiple of
					// 0.05.
					textsize = textsize + 0.05f;
					textcount++;
		        }
	            
			    // Only ptv2 is resized here; ptv keeps its size.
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
	            
	            // textcount_key stores the marks -1 and 11 as they are, along with the plain
	            // counts.
	            SharedPreferences.Editor e = sp.edit();
				  e.putFloat("textsize_key", textsize);
				  e.putInt("textcount_key", textcount);
				  e.commit();
            }
        });
        
        down.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
        	  vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		        vibe.vibrate(50);	
		        // Leaving the max mark turns 11 into 10, so this press shrinks the text at once.
		        if (textcount==11){
		        	textcount = 10;
		        }
		        
                // At 0 the message shows once, and the mark -1 stops further steps until up is
                // pressed.
                if (textcount==0 && textcount == 0){
                	showMsg("Min Size");
                	textcount = -1;
                }
                if (textcount>0){
					textsize = textsize - 0.05f;
					textcount--;
                }

                // This uses the same size ladder as the text watcher, applied with the new
                // textsize.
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
	            
	            SharedPreferences.Editor e = sp.edit();
				  e.putFloat("textsize_key", textsize);
				  e.putInt("textcount_key", textcount);
				  e.commit();
            }
        });

        // readData() runs last, after every listener is attached and after the display blocks
        // above have already used the field values.
        readData();
	}

}
