/*
 * Runs a full-screen text display whose text and options all arrive as extras on the Intent that
 * started it. onCreate picks a layout and a text-scale factor from the screen height, then loads
 * every animation once. It copies the text into two views, sizes and colors them, and starts one
 * animation on each. The animation for tv depends on the speed code and the text length. The same
 * method also wires a sound button, an exit button and a second button that brings the exit button
 * back. The fields filled here are read later by the listeners, and onDestroy releases the speech
 * engine and the sound pool.
 */
package nuri.led.test01;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity is also the speech engine's init listener, because onCreate passes this twice to
 * the TextToSpeech constructor: once as the Context and once as the listener whose onInit the
 * engine calls when it is ready.
 */
public class MainActivity extends Activity implements TextToSpeech.OnInitListener
{
	String str;
	/**
	 * tv and tv2 both show the "key1" text. tv gets an animation chosen from the speed code and
	 * the text length. tv2 gets a font size chosen by length and one of the alp-named animations.
	 */
	TextView tv,tv2,tv1;
	/**
	 * i is the Intent that started this activity, and every option is read from it. i2 is built
	 * once in onCreate so the back key can start FirstActivity without building a new Intent.
	 */
	Intent i,i2;
	Resources r;
	TextToSpeech talker;

	Button gr,exitbt,soundBt;
	Vibrator vibe;

	/**
	 * an1 to an30 are indexed by text length: a text of n characters, with n from 1 to 30, uses
	 * an(n), and the length 0 also uses an1. Their durations from the resources are replaced in
	 * onCreate according to spnum.
	 */
	Animation an1,an2,an3,an4,an5,an6,an7,an8,an9,an10,an11,an12,an13,an14,an15,an16,an17,an18,an19,an20,an21,an22,an23,an24,an25,an26,an27,an28,an29,an30;
	/**
	 * The alp-named animations run the fades on the two buttons, and alpoff2, alponoff and alpon2
	 * are also used on the two text views.
	 */
	Animation alpoff,alpoff1,alponoff,alpon,alpon1,alpon2,alpoff2,alpoff3;
	/**
	 * Like an1 to an30, each of the light, llight, lllight and flight sets holds 30 animations
	 * indexed by text length. They are used only when tbb is true, and onCreate never changes
	 * their durations, so they run with the timing from their resources.
	 */
	Animation light1,light2,light3,light4,light5,light6,light7,light8,light9,light10,light11,light12,light13,light14,light15,light16,light17,light18,light19,light20,light21,light22,light23,light24,light25,light26,light27,light28,light29,light30;
	Animation flight1,flight2,flight3,flight4,flight5,flight6,flight7,flight8,flight9,flight10,flight11,flight12,flight13,flight14,flight15,flight16,flight17,flight18,flight19,flight20,flight21,flight22,flight23,flight24,flight25,flight26,flight27,flight28,flight29,flight30;
	Animation llight1,llight2,llight3,llight4,llight5,llight6,llight7,llight8,llight9,llight10,llight11,llight12,llight13,llight14,llight15,llight16,llight17,llight18,llight19,llight20,llight21,llight22,llight23,llight24,llight25,llight26,llight27,llight28,llight29,llight30;
	Animation lllight1,lllight2,lllight3,lllight4,lllight5,lllight6,lllight7,lllight8,lllight9,lllight10,lllight11,lllight12,lllight13,lllight14,lllight15,lllight16,lllight17,lllight18,lllight19,lllight20,lllight21,lllight22,lllight23,lllight24,lllight25,lllight26,lllight27,lllight28,lllight29,lllight30;
	/**
	 * soundBt's own copy of alpoff2, so restarting it leaves the text's fade alone.
	 */
	Animation soundFade;
	/**
	 * Created in onCreate with a maximum of one stream, so starting a new sound can end the one
	 * already playing.
	 */
	SoundPool sPool;
	/**
	 * Holds the stream id returned by the most recent play call, so the ACTION_UP branch can stop
	 * exactly that sound.
	 */
	int streamId;
	/**
	 * tbb chooses between the an set and the four light-named sets. stopb chooses whether tv gets
	 * a length-based animation at all. Both start as false unless the Intent supplies them.
	 */
	boolean tbb=false,stopb=false;
	/**
	 * sValue is the sound code (0 to 6, listed in onCreate), spnum is the speed code (0 to 3), cl
	 * is the color code and rgb is the custom color used when cl is 0. deviceWidth and
	 * deviceHeight are pixel sizes read once in onCreate.
	 */
	int sValue,spnum,cl,rgb,deviceWidth,deviceHeight;
	/**
	 * Each slot is indexed by sValue, so slots 1 to 5 hold SoundPool sample ids. Only the slot for
	 * the chosen sound is ever loaded. Slot 0 stays 0 because sValue 0 means no sound, and code 6
	 * uses speech instead of the pool.
	 */
	int sBeep[]=new int[6];
	/**
	 * pontMultiply scales the tv2 font size for each screen-height band, and textsize is an extra
	 * factor taken from the Intent. The font size is base × pontMultiply × textsize.
	 */
	float deviceMultiply,pontMultiply,textsize=1.0f;
	AudioManager audioManager;
	
	/**
	 * Set to 1 only in the band for screens at least 1080 pixels tall. For texts of one or two
	 * characters, a value of 1 lowers the tv2 base size from 200 to 180.
	 */
	int size_1080=0;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and the other window calls below, as Activity requires.
        super.onCreate(savedInstanceState);
        // The hardware volume keys then adjust STREAM_MUSIC, the same stream the SoundPool is
        // created on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // FLAG_KEEP_SCREEN_ON stops the display from timing out while the text is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DisplayMetrics dm = new DisplayMetrics();
      	// widthPixels and heightPixels are the current display size in pixels, so the band chosen
      	// below depends on the height in the current orientation.
      	getWindowManager().getDefaultDisplay().getMetrics(dm);
      	deviceWidth = dm.widthPixels;
      	deviceHeight= dm.heightPixels;
      	
       	// The bands are checked from tallest to shortest, so the first threshold the height
       	// reaches wins. For example, a height of 760 fails the 1080 and 800 tests and passes the
       	// 720 test. It gets activity_main and a pontMultiply of 0.86. Any height under 480 falls
       	// through to the last band and gets a pontMultiply of 0.625.
       	if(deviceHeight>=1080)
        {
        	setContentView(R.layout.activity_main_1080);
        	deviceMultiply=1.9f;
        	pontMultiply=1.0f;  
        	// Only this band sets the flag; every other band leaves it at its initial 0.
        	size_1080=1;
        }
        else if(deviceHeight>=800)
        {
        	setContentView(R.layout.activity_main);
        	deviceMultiply=1.3f;
        	pontMultiply=1.0f; 
        }
        else if(deviceHeight>=720)
        {
        	setContentView(R.layout.activity_main);
        	deviceMultiply=1.3f;
        	pontMultiply=0.86f;
        }
        else if(deviceHeight>=540) {
			 setContentView(R.layout.activity_main_540);
			 deviceMultiply = 0.95f;
			 pontMultiply = 0.95f;
		}
        else if(deviceHeight>=480)
        {
        	setContentView(R.layout.activity_main_480);
        	deviceMultiply=0.95f; 
        	pontMultiply=0.687f;
        }
        else
        {
        	setContentView(R.layout.activity_main_480);
        	deviceMultiply=0.9f;
        	pontMultiply=0.625f;
        }
        
        // All 150 length-indexed animations are loaded once here, so choosing one later only means
        // picking a field. Each loadAnimation call returns a separate Animation object, so setting
        // the duration of one object does not change the others.
        an1=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans1); 
        an2=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans2); 
        an3=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans3); 
        an4=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans4);
        an5=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans5);
        an6=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans6);
        an7=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans7);
        an8=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans8);
        an9=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans9);
        an10=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans10);
        an11=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans11);
        an12=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans12);
        an13=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans13);
        an14=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans14);
        an15=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans15);
        an16=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans16);
        an17=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans17);
        an18=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans18);
        an19=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans19);
        an20=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans20);
        an21=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans21); 
        an22=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans22); 
        an23=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans23); 
        an24=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans24);
        an25=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans25);
        an26=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans26);
        an27=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans27);
        an28=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans28);
        an29=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans29);
        an30=AnimationUtils.loadAnimation(MainActivity.this, R.anim.trans30);
        
        // The light set is used when tbb is true and spnum is 2.
        light1=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light1); 
        light2=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light2); 
        light3=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light3); 
        light4=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light4);
        light5=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light5);
        light6=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light6);
        light7=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light7);
        light8=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light8);
        light9=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light9);
        light10=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light10);
        light11=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light11);
        light12=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light12);
        light13=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light13);
        light14=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light14);
        light15=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light15);
        light16=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light16);
        light17=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light17);
        light18=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light18);
        light19=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light19);
        light20=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light20);
        light21=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light21); 
        light22=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light22); 
        light23=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light23); 
        light24=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light24);
        light25=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light25);
        light26=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light26);
        light27=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light27);
        light28=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light28);
        light29=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light29);
        light30=AnimationUtils.loadAnimation(MainActivity.this, R.anim.light30);
        
        // The llight set is used when tbb is true and spnum is 1.
        llight1=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight1); 
        llight2=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight2); 
        llight3=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight3); 
        llight4=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight4);
        llight5=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight5);
        llight6=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight6);
        llight7=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight7);
        llight8=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight8);
        llight9=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight9);
        llight10=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight10);
        llight11=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight11);
        llight12=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight12);
        llight13=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight13);
        llight14=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight14);
        llight15=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight15);
        llight16=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight16);
        llight17=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight17);
        llight18=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight18);
        llight19=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight19);
        llight20=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight20);
        llight21=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight21); 
        llight22=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight22); 
        llight23=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight23); 
        llight24=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight24);
        llight25=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight25);
        llight26=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight26);
        llight27=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight27);
        llight28=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight28);
        llight29=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight29);
        llight30=AnimationUtils.loadAnimation(MainActivity.this, R.anim.llight30);
        
        // The lllight set is used when tbb is true and spnum is 0.
        lllight1=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight1); 
        lllight2=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight2); 
        lllight3=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight3); 
        lllight4=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight4);
        lllight5=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight5);
        lllight6=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight6);
        lllight7=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight7);
        lllight8=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight8);
        lllight9=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight9);
        lllight10=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight10);
        lllight11=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight11);
        lllight12=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight12);
        lllight13=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight13);
        lllight14=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight14);
        lllight15=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight15);
        lllight16=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight16);
        lllight17=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight17);
        lllight18=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight18);
        lllight19=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight19);
        lllight20=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight20);
        lllight21=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight21); 
        lllight22=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight22); 
        lllight23=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight23); 
        lllight24=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight24);
        lllight25=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight25);
        lllight26=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight26);
        lllight27=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight27);
        lllight28=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight28);
        lllight29=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight29);
        lllight30=AnimationUtils.loadAnimation(MainActivity.this, R.anim.lllight30);
        
        // The flight set is used when tbb is true and spnum is 3.
        flight1=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight1); 
        flight2=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight2); 
        flight3=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight3); 
        flight4=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight4);
        flight5=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight5);
        flight6=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight6);
        flight7=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight7);
        flight8=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight8);
        flight9=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight9);
        flight10=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight10);
        flight11=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight11);
        flight12=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight12);
        flight13=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight13);
        flight14=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight14);
        flight15=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight15);
        flight16=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight16);
        flight17=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight17);
        flight18=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight18);
        flight19=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight19);
        flight20=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight20);
        flight21=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight21); 
        flight22=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight22); 
        flight23=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight23); 
        flight24=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight24);
        flight25=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight25);
        flight26=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight26);
        flight27=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight27);
        flight28=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight28);
        flight29=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight29);
        flight30=AnimationUtils.loadAnimation(MainActivity.this, R.anim.flight30);
        
        
        
        // These fade animations are chained by listeners at the end of onCreate. alpoff leads into
        // alpoff1, while alpon and alpoff3 each lead into alpon1 on exitbt and soundFade on
        // soundBt.
        alpoff=AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpoff);
        alpoff1=AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpoff1);
        alpon=AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpon); 
        alpon1=AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpon1); 
        alponoff=AnimationUtils.loadAnimation(MainActivity.this, R.anim.alponoff);
        alpon2=AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpon2); 
        alpoff2=AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpoff2);
        soundFade=AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpoff2);
        alpoff3=AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpoff3); 
        
        // Every layout chosen above must contain these ids, because the lookups are the same
        // whichever layout was set. If an id is missing, the lookup returns null and the first use
        // of that field fails.
        tv=(TextView)findViewById(R.id.tv);
        tv2=(TextView)findViewById(R.id.tv2);
        exitbt=(Button)findViewById(R.id.exitbt);
        gr=(Button)findViewById(R.id.grid);
        // This is used only when the back key is pressed.
        i2 = new Intent(MainActivity.this, FirstActivity.class);
        soundBt=(Button)findViewById(R.id.soundBt);
        
        // The engine starts up asynchronously and reports back through onInit. speak is called
        // only from the sound button's touch listener, never during onCreate.
        talker = new TextToSpeech(this, this);
        
        
        // The exit button fades out with alpoff as soon as the screen opens. The listener on
        // alpoff then chains alpoff1 onto it.
        exitbt.startAnimation(alpoff);
        
        i = getIntent();
        // Each getXxxExtra call takes the field's current value as its default. A missing key
        // therefore keeps the field's initial value: false, 0 or 1.0f.
        stopb=i.getBooleanExtra("stopb_key", stopb);
        String value=i.getStringExtra("key1");
        // Both views receive the same value. The font-size table and the animation choice below
        // read their lengths after this assignment, so they measure the "key1" text.
        tv2.setText(value);
        tv.setText(value);
        
        
        // The arguments are one simultaneous stream, the music stream, and a sample-rate-converter
        // quality of 0.
        sPool = new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        
        // 0)OFF    1)BAM  2)CAR 3)WATER 4)WHISTLE 5)HONK 6)TTS
        
        sValue=i.getIntExtra("useSound1_key", sValue);
        // alpoff3 runs only when some sound is selected. Its end listener then starts the shared
        // fade chain. With sound off, the button is hidden and takes no part in that chain.
        if(sValue!=0)
        	soundBt.startAnimation(alpoff3);
        else
        	soundBt.setVisibility(View.INVISIBLE);
         
        // Only the sample for the chosen code is loaded. load returns at once, before decoding has
        // finished, so a touch that comes very soon after start-up may call play on a sample that
        // is not ready yet.
        if(sValue==1)
        	sBeep[1]=sPool.load(this, R.raw.bam, 1);
        else if(sValue==2)
        	sBeep[2]=sPool.load(this, R.raw.car, 1);
        else if(sValue==3)
        	sBeep[3]=sPool.load(this, R.raw.water, 1);
        else if(sValue==4)
        	sBeep[4]=sPool.load(this, R.raw.whistle, 1);
        else if(sValue==5)
        	sBeep[5]=sPool.load(this, R.raw.honk, 1);
        
        // Returning true only for ACTION_DOWN with sound on is what makes the matching ACTION_UP
        // reach this listener; after a false from ACTION_DOWN the rest of the gesture is not
        // delivered, so the stop below never runs. soundFade restarts on every event of the touch,
        // moves included.
        soundBt.setOnTouchListener(new View.OnTouchListener(){         
			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				// Stays false unless a sound or speech is started on ACTION_DOWN.
				boolean handled = false;
				// Restarting soundFade on every event is what makes the button react visibly to
				// each touch.
				soundBt.startAnimation(soundFade);
				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					// With sValue 0 the button is invisible. This check also keeps a hidden button
					// from playing anything or claiming the gesture.
					if(sValue!=0)
					{
						// Code 6 reads the text shown in tv aloud instead of playing a sample.
						// QUEUE_FLUSH drops any speech still queued, so each new press starts
						// over. Codes 1 to 5 play sBeep[sValue] once at full volume on both
						// channels, with no loop and normal rate.
						if(sValue==6)
						{  
							talker.speak(tv.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
						}
						else
							streamId = sPool.play(sBeep[sValue], 1.0f, 1.0f,0, 0, 1.0f);
						handled = true;
					}
					
				}
				else if(event.getAction() ==MotionEvent.ACTION_UP)
				{
					// This stops the stream that the last ACTION_DOWN started. For speech,
					// streamId still holds the last pool stream, or 0 if the pool has never
					// played, so the stop has no effect on speech.
					sPool.stop(streamId);
				}
				
				// Only ACTION_DOWN with sound on returns true. For every other event the value
				// stays false.
				return handled;
			}		
		});
        
        
        
    // The factor is read here, after the layout is set and before the font-size table below.
    textsize=i.getFloatExtra("textsize_key", textsize);  
        
        // Sizes are in scaled pixels. A one- or two-character text uses a base of 180 when
        // size_1080 is 1 and 200 otherwise; three characters use 180, four use 155, and five or
        // more use 120. For example, at a height of 760 with textsize 1.0, a two-character text
        // gets 200 × 0.86 = 172.
        if(tv2.length()<2)
        {
        	if(size_1080==1)
        		tv2.setTextSize((180*pontMultiply)*textsize);
        	else
        		tv2.setTextSize((200*pontMultiply)*textsize);
        }
        else if(tv2.length()<3)
        {
        	if(size_1080==1)
        		tv2.setTextSize((180*pontMultiply)*textsize);
        	else
        		tv2.setTextSize((200*pontMultiply)*textsize);
        }
        else if(tv2.length()<4)
        	tv2.setTextSize((180*pontMultiply)*textsize);
        else if(tv2.length()<5)
        	tv2.setTextSize((155*pontMultiply)*textsize);
        else
        	tv2.setTextSize((120*pontMultiply)*textsize);
        
    	// cl and rgb take effect only if the Intent sets them, since both fields start at 0.
    	tbb=i.getBooleanExtra("tbb_key", tbb);
    	cl=i.getIntExtra("cl_key", cl);
    	// The speed code arrives as a string and must hold a decimal integer, because parseInt
    	// throws NumberFormatException on a null or non-numeric value. Only the values 0 to 3 have
    	// duration tables and animation sets below.
    	spnum=Integer.parseInt(i.getStringExtra("spd_key"));
    	rgb=i.getIntExtra("rgb_key", rgb);
    	
    	// Only an1 to an30 get new durations, so in this branch a longer text gets a longer run.
    	// an1 is 10000 ms, the steps are mostly 300 ms, and an30 reaches 18600 ms.
    	if(spnum==0)
    	{
        an1.setDuration(10000); an2.setDuration(10300); an3.setDuration(10600); an4.setDuration(10900);
        an5.setDuration(11200); an6.setDuration(11500); an7.setDuration(11800); an8.setDuration(12100);
        an9.setDuration(12400); an10.setDuration(12700); an11.setDuration(13000); an12.setDuration(13300);
        an13.setDuration(13600); an14.setDuration(13900); an15.setDuration(14100); an16.setDuration(14400);
        an17.setDuration(14700); an18.setDuration(15000); an19.setDuration(15300); an20.setDuration(15600);
        an21.setDuration(15900); an22.setDuration(16200); an23.setDuration(16500); an24.setDuration(16800);
        an25.setDuration(17100); an26.setDuration(17400); an27.setDuration(17700); an28.setDuration(18000);
        an29.setDuration(18300); an30.setDuration(18600); 
    		
    	}
    	else if(spnum==1)
    	{
          // This table is mostly 4000 ms shorter per entry than the spnum 0 table: an1 is 6000 ms
          // and an30 is 14600 ms.
          an1.setDuration(6000); an2.setDuration(6300); an3.setDuration(6600); an4.setDuration(6900);
          an5.setDuration(7200); an6.setDuration(7500); an7.setDuration(7800); an8.setDuration(8100);
          an9.setDuration(8400); an10.setDuration(8700); an11.setDuration(9000); an12.setDuration(9300);
          an13.setDuration(9600); an14.setDuration(9900); an15.setDuration(10100); an16.setDuration(10400);
          an17.setDuration(10700); an18.setDuration(11000); an19.setDuration(11300); an20.setDuration(11600);
          an21.setDuration(11900); an22.setDuration(12200); an23.setDuration(12500); an24.setDuration(12800);
          an25.setDuration(13100); an26.setDuration(13400); an27.setDuration(13700); an28.setDuration(14000);
          an29.setDuration(14300); an30.setDuration(14600);         
          
         }
    	else if(spnum==2)
    	{
          // Here the step is 100 ms, so an(n) lasts 3000 + 100 × (n − 1) ms. For example, a
          // 12-character text uses an12, which lasts 3000 + 1100 = 4100 ms.
          an1.setDuration(3000); an2.setDuration(3100); an3.setDuration(3200); an4.setDuration(3300);
          an5.setDuration(3400); an6.setDuration(3500); an7.setDuration(3600); an8.setDuration(3700);
          an9.setDuration(3800); an10.setDuration(3900); an11.setDuration(4000); an12.setDuration(4100);
          an13.setDuration(4200); an14.setDuration(4300); an15.setDuration(4400); an16.setDuration(4500);
          an17.setDuration(4600); an18.setDuration(4700); an19.setDuration(4800); an20.setDuration(4900);
          an21.setDuration(5000); an22.setDuration(5100); an23.setDuration(5200); an24.setDuration(5300);
          an25.setDuration(5400); an26.setDuration(5500); an27.setDuration(5600); an28.setDuration(5700);
          an29.setDuration(5800); an30.setDuration(5900);     
    	}
    	else if(spnum==3)
    	{
    		// The same 100 ms step starts from 1500 ms, so an(n) lasts 1400 + 100 × n ms and an30
    		// ends at 4400 ms.
    		an1.setDuration(1500); an2.setDuration(1600); an3.setDuration(1700); an4.setDuration(1800);
            an5.setDuration(1900); an6.setDuration(2000); an7.setDuration(2100); an8.setDuration(2200);
            an9.setDuration(2300); an10.setDuration(2400); an11.setDuration(2500); an12.setDuration(2600);
            an13.setDuration(2700); an14.setDuration(2800); an15.setDuration(2900); an16.setDuration(3000);
            an17.setDuration(3100); an18.setDuration(3200); an19.setDuration(3300); an20.setDuration(3400);
            an21.setDuration(3500); an22.setDuration(3600); an23.setDuration(3700); an24.setDuration(3800);
            an25.setDuration(3900); an26.setDuration(4000); an27.setDuration(4100); an28.setDuration(4200);
            an29.setDuration(4300); an30.setDuration(4400);
            
    	}
    	
    	// Code 0 applies the custom color from "rgb_key". If that extra is missing, rgb stays 0,
    	// so the text color becomes fully transparent black.
    	if(cl==0)
    	{
    		tv.setTextColor(rgb);
        	tv2.setTextColor(rgb);

    	}
    	
    	
    	// Codes 1 to 3 read fixed color resources. Any other cl value leaves both views with the
    	// color their layout sets.
    	if(cl==1)
    	{
            r=this.getResources();
            int clnum=r.getColor(R.color.Red);
            tv.setTextColor(clnum);
         	tv2.setTextColor(clnum);
    	}
        else if(cl==2)
        {
           r=this.getResources();
           int clnum=r.getColor(R.color.Yellow);
           tv.setTextColor(clnum);   
           tv2.setTextColor(clnum);
        }
        
        else if(cl==3)
        {
            r=this.getResources();
            int clnum=r.getColor(R.color.Green);     
            tv.setTextColor(clnum);
           	tv2.setTextColor(clnum); 
        }
    	
        // The stopb path gives tv a fade instead of a length-based animation, and tbb then decides
        // whether tv2 gets alponoff or alpon2.
        if(stopb==true)
        {
        	tv.startAnimation(alpoff2);
        	if(tbb==true)
        		tv2.startAnimation(alponoff);
        	else
        		tv2.startAnimation(alpon2);
        }
        else
        {
        	// On this path tv2 fades out with alpoff2 while tv runs its length-based animation.
        	tv2.startAnimation(alpoff2);
        	// the animation is chosen by speed and by the length of the text
    		if(tbb==true) 	
        	{
        		   // The speed code selects the set: 0 uses lllight, 1 uses llight, 2 uses light
        		   // and 3 uses flight. A code outside 0 to 3 starts nothing on tv.
        		   if(spnum==0)
        		   {
        			   // The chain below is the same in each set: a text of length L under 31
        			   // starts member max(L, 1). For example, a 5-character text fails every test
        			   // up to "< 5" and meets "< 6", so it starts lllight5. A text of 31 or more
        			   // characters matches no test, so tv starts no animation.
        			   if(tv.length()<2)
                 		{
                 			tv.startAnimation(lllight1);
                 		}
                 		else if(tv.length()<3)
                 		{
                 			tv.startAnimation(lllight2);
                 		}
                 		else if(tv.length()<4)
                 		{
                 			tv.startAnimation(lllight3);
                 		}
                 		else if(tv.length()<5)
                 		{
                 			tv.startAnimation(lllight4);
                 		}
                 		else if(tv.length()<6)
                 		{
                 			tv.startAnimation(lllight5);
                 		}
                 		else if(tv.length()<7)
                 		{
                 			tv.startAnimation(lllight6);
                 		}
                 		else if(tv.length()<8)
                 		{
                 			tv.startAnimation(lllight7);
                 		}
                 		else if(tv.length()<9)
                 		{
                 			tv.startAnimation(lllight8);
                 		}
                 		else if(tv.length()<10)
                 		{
                 			tv.startAnimation(lllight9);
                 		}
                 		else if(tv.length()<11)
                 		{
                 			tv.startAnimation(lllight10);
                 		}
                 		else if(tv.length()<12)
                 		{
                 			tv.startAnimation(lllight11);
                 		}
                 		else if(tv.length()<13)
                 		{
                 			tv.startAnimation(lllight12);
                 		}
                 		else if(tv.length()<14)
                 		{
                 			tv.startAnimation(lllight13);
                 		}
                 		else if(tv.length()<15)
                 		{
                 			tv.startAnimation(lllight14);
                 		}
                 		else if(tv.length()<16)
                 		{
                 			tv.startAnimation(lllight15);
                 		}
                 		else if(tv.length()<17)
                 		{
                 			tv.startAnimation(lllight16);
                 		}
                 		else if(tv.length()<18)
                 		{
                 			tv.startAnimation(lllight17);
                 		}
                 		else if(tv.length()<19)
                 		{
                 			tv.startAnimation(lllight18);
                 		}
                 		else if(tv.length()<20)
                 		{
                 			tv.startAnimation(lllight19);
                 		}
                 		else if(tv.length()<21)
                 		{
                 			tv.startAnimation(lllight20);
                 		}
                 		else if(tv.length()<22)
                 		{
                 			tv.startAnimation(lllight21);
                 		}
                 		else if(tv.length()<23)
                 		{
                 			tv.startAnimation(lllight22);
                 		}
                 		else if(tv.length()<24)
                 		{
                 			tv.startAnimation(lllight23);
                 		}
                 		else if(tv.length()<25)
                 		{
                 			tv.startAnimation(lllight24);
                 		}
                 		else if(tv.length()<26)
                 		{
                 			tv.startAnimation(lllight25);
                 		}
                 		else if(tv.length()<27)
                 		{
                 			tv.startAnimation(lllight26);
                 		}
                 		else if(tv.length()<28)
                 		{
                 			tv.startAnimation(lllight27);
                 		}
                 		else if(tv.length()<29)
                 		{
                 			tv.startAnimation(lllight28);
                 		}
                 		else if(tv.length()<30)
                 		{
                 			tv.startAnimation(lllight29);
                 		}
                 		else if(tv.length()<31)
                 		{
                 			tv.startAnimation(lllight30);
                 		}
        		   }
        		   else if(spnum==1)
        		   {
                 		// This follows the same length-to-index rule, using the llight set.
                 		if(tv.length()<2)
                 		{
                 			tv.startAnimation(llight1);
                 		}
                 		else if(tv.length()<3)
                 		{
                 			tv.startAnimation(llight2);
                 		}
                 		else if(tv.length()<4)
                 		{
                 			tv.startAnimation(llight3);
                 		}
                 		else if(tv.length()<5)
                 		{
                 			tv.startAnimation(llight4);
                 		}
                 		else if(tv.length()<6)
                 		{
                 			tv.startAnimation(llight5);
                 		}
                 		else if(tv.length()<7)
                 		{
                 			tv.startAnimation(llight6);
                 		}
                 		else if(tv.length()<8)
                 		{
                 			tv.startAnimation(llight7);
                 		}
                 		else if(tv.length()<9)
                 		{
                 			tv.startAnimation(llight8);
                 		}
                 		else if(tv.length()<10)
                 		{
                 			tv.startAnimation(llight9);
                 		}
                 		else if(tv.length()<11)
                 		{
                 			tv.startAnimation(llight10);
                 		}
                 		else if(tv.length()<12)
                 		{
                 			tv.startAnimation(llight11);
                 		}
                 		else if(tv.length()<13)
                 		{
                 			tv.startAnimation(llight12);
                 		}
                 		else if(tv.length()<14)
                 		{
                 			tv.startAnimation(llight13);
                 		}
                 		else if(tv.length()<15)
                 		{
                 			tv.startAnimation(llight14);
                 		}
                 		else if(tv.length()<16)
                 		{
                 			tv.startAnimation(llight15);
                 		}
                 		else if(tv.length()<17)
                 		{
                 			tv.startAnimation(llight16);
                 		}
                 		else if(tv.length()<18)
                 		{
                 			tv.startAnimation(llight17);
                 		}
                 		else if(tv.length()<19)
                 		{
                 			tv.startAnimation(llight18);
                 		}
                 		else if(tv.length()<20)
                 		{
                 			tv.startAnimation(llight19);
                 		}
                 		else if(tv.length()<21)
                 		{
                 			tv.startAnimation(llight20);
                 		}
                 		else if(tv.length()<22)
                 		{
                 			tv.startAnimation(llight21);
                 		}
                 		else if(tv.length()<23)
                 		{
                 			tv.startAnimation(llight22);
                 		}
                 		else if(tv.length()<24)
                 		{
                 			tv.startAnimation(llight23);
                 		}
                 		else if(tv.length()<25)
                 		{
                 			tv.startAnimation(llight24);
                 		}
                 		else if(tv.length()<26)
                 		{
                 			tv.startAnimation(llight25);
                 		}
                 		else if(tv.length()<27)
                 		{
                 			tv.startAnimation(llight26);
                 		}
                 		else if(tv.length()<28)
                 		{
                 			tv.startAnimation(llight27);
                 		}
                 		else if(tv.length()<29)
                 		{
                 			tv.startAnimation(llight28);
                 		}
                 		else if(tv.length()<30)
                 		{
                 			tv.startAnimation(llight29);
                 		}
                 		else if(tv.length()<31)
                 		{
                 			tv.startAnimation(llight30);
                 		}
        		   }
        		   else if(spnum==2)
        		   {
        			   // This follows the same length-to-index rule, using the light set.
        			   if(tv.length()<2)
                   		{
                   			tv.startAnimation(light1);
                   		}
                   		else if(tv.length()<3)
                   		{
                   			tv.startAnimation(light2);
                   		}
                   		else if(tv.length()<4)
                   		{
                   			tv.startAnimation(light3);
                   		}
                   		else if(tv.length()<5)
                   		{
                   			tv.startAnimation(light4);
                   		}
                   		else if(tv.length()<6)
                   		{
                   			tv.startAnimation(light5);
                   		}
                   		else if(tv.length()<7)
                   		{
                   			tv.startAnimation(light6);
                   		}
                   		else if(tv.length()<8)
                   		{
                   			tv.startAnimation(light7);
                   		}
                   		else if(tv.length()<9)
                   		{
                   			tv.startAnimation(light8);
                   		}
                   		else if(tv.length()<10)
                   		{
                   			tv.startAnimation(light9);
                   		}
                   		else if(tv.length()<11)
                   		{
                   			tv.startAnimation(light10);
                   		}
                   		else if(tv.length()<12)
                   		{
                   			tv.startAnimation(light11);
                   		}
                   		else if(tv.length()<13)
                   		{
                   			tv.startAnimation(light12);
                   		}
                   		else if(tv.length()<14)
                   		{
                   			tv.startAnimation(light13);
                   		}
                   		else if(tv.length()<15)
                   		{
                   			tv.startAnimation(light14);
                   		}
                   		else if(tv.length()<16)
                   		{
                   			tv.startAnimation(light15);
                   		}
                   		else if(tv.length()<17)
                   		{
                   			tv.startAnimation(light16);
                   		}
                   		else if(tv.length()<18)
                   		{
                   			tv.startAnimation(light17);
                   		}
                   		else if(tv.length()<19)
                   		{
                   			tv.startAnimation(light18);
                   		}
                   		else if(tv.length()<20)
                   		{
                   			tv.startAnimation(light19);
                   		}
                   		else if(tv.length()<21)
                   		{
                   			tv.startAnimation(light20);
                   		}
                   		else if(tv.length()<22)
                   		{
                   			tv.startAnimation(light21);
                   		}
                   		else if(tv.length()<23)
                   		{
                   			tv.startAnimation(light22);
                   		}
                   		else if(tv.length()<24)
                   		{
                   			tv.startAnimation(light23);
                   		}
                   		else if(tv.length()<25)
                   		{
                   			tv.startAnimation(light24);
                   		}
                   		else if(tv.length()<26)
                   		{
                   			tv.startAnimation(light25);
                   		}
                   		else if(tv.length()<27)
                   		{
                   			tv.startAnimation(light26);
                   		}
                   		else if(tv.length()<28)
                   		{
                   			tv.startAnimation(light27);
                   		}
                   		else if(tv.length()<29)
                   		{
                   			tv.startAnimation(light28);
                   		}
                   		else if(tv.length()<30)
                   		{
                   			tv.startAnimation(light29);
                   		}
                   		else if(tv.length()<31)
                   		{
                   			tv.startAnimation(light30);
                   		}
                	}
        			else if(spnum==3)
        			{
        				// This follows the same length-to-index rule, using the flight set.
        				if(tv.length()<2)
                  		{
                  			tv.startAnimation(flight1);
                  		}
                  		else if(tv.length()<3)
                  		{
                  			tv.startAnimation(flight2);
                  		}
                  		else if(tv.length()<4)
                  		{
                  			tv.startAnimation(flight3);
                  		}
                  		else if(tv.length()<5)
                  		{
                  			tv.startAnimation(flight4);
                  		}
                  		else if(tv.length()<6)
                  		{
                  			tv.startAnimation(flight5);
                  		}
                  		else if(tv.length()<7)
                  		{
                  			tv.startAnimation(flight6);
                  		}
                  		else if(tv.length()<8)
                  		{
                  			tv.startAnimation(flight7);
                  		}
                  		else if(tv.length()<9)
                  		{
                  			tv.startAnimation(flight8);
                  		}
                  		else if(tv.length()<10)
                  		{
                  			tv.startAnimation(flight9);
                  		}
                  		else if(tv.length()<11)
                  		{
                  			tv.startAnimation(flight10);
                  		}
                  		else if(tv.length()<12)
                  		{
                  			tv.startAnimation(flight11);
                  		}
                  		else if(tv.length()<13)
                  		{
                  			tv.startAnimation(flight12);
                  		}
                  		else if(tv.length()<14)
                  		{
                  			tv.startAnimation(flight13);
                  		}
                  		else if(tv.length()<15)
                  		{
                  			tv.startAnimation(flight14);
                  		}
                  		else if(tv.length()<16)
                  		{
                  			tv.startAnimation(flight15);
                  		}
                  		else if(tv.length()<17)
                  		{
                  			tv.startAnimation(flight16);
                  		}
                  		else if(tv.length()<18)
                  		{
                  			tv.startAnimation(flight17);
                  		}
                  		else if(tv.length()<19)
                  		{
                  			tv.startAnimation(flight18);
                  		}
                  		else if(tv.length()<20)
                  		{
                  			tv.startAnimation(flight19);
                  		}
                  		else if(tv.length()<21)
                  		{
                  			tv.startAnimation(flight20);
                  		}
                  		else if(tv.length()<22)
                  		{
                  			tv.startAnimation(flight21);
                  		}
                  		else if(tv.length()<23)
                  		{
                  			tv.startAnimation(flight22);
                  		}
                  		else if(tv.length()<24)
                  		{
                  			tv.startAnimation(flight23);
                  		}
                  		else if(tv.length()<25)
                  		{
                  			tv.startAnimation(flight24);
                  		}
                  		else if(tv.length()<26)
                  		{
                  			tv.startAnimation(flight25);
                  		}
                  		else if(tv.length()<27)
                  		{
                  			tv.startAnimation(flight26);
                  		}
                  		else if(tv.length()<28)
                  		{
                  			tv.startAnimation(flight27);
                  		}
                  		else if(tv.length()<29)
                  		{
                  			tv.startAnimation(flight28);
                  		}
                  		else if(tv.length()<30)
                  		{
                  			tv.startAnimation(flight29);
                  		}
                  		else if(tv.length()<31)
                  		{
                  			tv.startAnimation(flight30);
                  		}
        			}
        	}
        	else
        	{	
        		// Without tbb, the an set is used for every speed code, with the durations set
        		// above. For example, with spnum 3 a 7-character text meets "< 8" and starts an7,
        		// which lasts 2100 ms. This chain also stops at length 30.
        		if(tv.length()<2)
        		
        		{
        			tv.startAnimation(an1);
        		}
        		else if(tv.length()<3)
        		{
        			tv.startAnimation(an2);
        		}
        		else if(tv.length()<4)
        		{
        			tv.startAnimation(an3);
        		}
        		else if(tv.length()<5)
        		{
        			tv.startAnimation(an4);
        		}
        		else if(tv.length()<6)
        		{
        			tv.startAnimation(an5);
        		}
        		else if(tv.length()<7)
        		{
        			tv.startAnimation(an6);
        		}
        		else if(tv.length()<8)
        		{
        			tv.startAnimation(an7);
        		}
        		else if(tv.length()<9)
        		{
        			tv.startAnimation(an8);
        		}
        		else if(tv.length()<10)
        		{
        			tv.startAnimation(an9);
        		}
        		else if(tv.length()<11)
        		{
        			tv.startAnimation(an10);
        		}
        		else if(tv.length()<12)
        		{
        			tv.startAnimation(an11);
        		}
        		else if(tv.length()<13)
        		{
        			tv.startAnimation(an12);
        		}
        		else if(tv.length()<14)
        		{
        			tv.startAnimation(an13);
        		}
        		else if(tv.length()<15)
        		{
        			tv.startAnimation(an14);
        		}
        		else if(tv.length()<16)
        		{
        			tv.startAnimation(an15);
        		}
        		else if(tv.length()<17)
        		{
        			tv.startAnimation(an16);
        		}
        		else if(tv.length()<18)
        		{
        			tv.startAnimation(an17);
        		}
        		else if(tv.length()<19)
        		{
        			tv.startAnimation(an18);
        		}
        		else if(tv.length()<20)
        		{
        			tv.startAnimation(an19);
        		}
        		else if(tv.length()<21)
        		{
        			tv.startAnimation(an20);
        		}
        		else if(tv.length()<22)
        		{
        			tv.startAnimation(an21);
        		}
        		else if(tv.length()<23)
        		{
        			tv.startAnimation(an22);
        		}
        		else if(tv.length()<24)
        		{
        			tv.startAnimation(an23);
        		}
        		else if(tv.length()<25)
        		{
        			tv.startAnimation(an24);
        		}
        		else if(tv.length()<26)
        		{
        			tv.startAnimation(an25);
        		}
        		else if(tv.length()<27)
        		{
        			tv.startAnimation(an26);
        		}
        		else if(tv.length()<28)
        		{
        			tv.startAnimation(an27);
        		}
        		else if(tv.length()<29)
        		{
        			tv.startAnimation(an28);
        		}
        		else if(tv.length()<30)
        		{
        			tv.startAnimation(an29);
        		}
        	    else if(tv.length()<31)
        		{
        			tv.startAnimation(an30);
        		}
        	}
        }
        
        
      // A 50 ms vibration confirms the tap before the activity closes. The Vibrator is fetched
      // from the system on every click.
      exitbt.setOnClickListener(new View.OnClickListener(){         
			@Override
			public void onClick(View arg0) {
							vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
							vibe.vibrate(50);
							finish();
			}		
		});
      
      // This brings the exit button back after it has faded.
      gr.setOnClickListener(new View.OnClickListener(){         
			@Override
			public void onClick(View v) { 
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(50);
				 // A view holds one animation at a time, and the alpoff end listener starts
				 // alpoff1. Both are cancelled before alpon starts, so the fade-in is the
				 // animation left on exitbt.
				 alpoff1.cancel();
				 alpoff.cancel();	
				exitbt.startAnimation(alpon);
			}	
			
		});
      
      // This chains the second exit-button fade onto the first: when alpoff ends, alpoff1 starts
      // on the same button.
      alpoff.setAnimationListener(new Animation.AnimationListener() {
  		
  		@Override
  		public void onAnimationStart(Animation animation) { 
  		}
  		
  		@Override
  		public void onAnimationRepeat(Animation animation) {
  		}
  		
  		@Override
  		public void onAnimationEnd(Animation animation) {
  			// This second fade is the one the grid button cancels.
  			exitbt.startAnimation(alpoff1);
  		}
  	});
      
	      // When the fade-in finishes, this listener moves exitbt on to alpon1 and restarts
	      // soundFade on soundBt.
	      alpon.setAnimationListener(new Animation.AnimationListener() {
		  		
		  		@Override
		  		public void onAnimationStart(Animation animation) { 
		  		}
		  		
		  		@Override
		  		public void onAnimationRepeat(Animation animation) {
		  		}
		  		
		  		@Override
		  		public void onAnimationEnd(Animation animation) {
		  			// exitbt moves on to alpon1, and soundBt is faded with its own soundFade
		  			// object, so the text views' alpoff2 is not restarted.
		  			exitbt.startAnimation(alpon1);
		  			soundBt.startAnimation(soundFade);
		  		}
		  	});
	      
	      // soundBt's first fade out ends by bringing the exit button in with alpon1 and fading
	      // soundBt with soundFade, the same chain as alpon's end.
	      alpoff3.setAnimationListener(new Animation.AnimationListener() {
		  		
		  		@Override
		  		public void onAnimationStart(Animation animation) { 
		  		}
		  		
		  		@Override
		  		public void onAnimationRepeat(Animation animation) {
		  		}
		  		
		  		@Override
		  		public void onAnimationEnd(Animation animation) {
		  			exitbt.startAnimation(alpon1);
		  			soundBt.startAnimation(soundFade);
		  		}
		  	});
      
 }//onCreate
 
    /**
     * Only the back key is handled specially. Every other key goes straight to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

        case KeyEvent.KEYCODE_BACK:
        	
        	// FirstActivity is started before this activity finishes, so the user returns to it
        	// instead of to whatever was under this screen. The key event then still reaches
        	// super.onKeyDown, because the case only breaks.
        	startActivity(i2);
        	finish();
        	
            break;
        }
        return super.onKeyDown(keyCode, event);
    }
    
	
    /**
     * Shuts the speech engine down and releases the sound pool.
     */
    @Override
    public void onDestroy()
    {
    	// The superclass call comes first, and the two resources created in onCreate are released
    	// after it.
    	super.onDestroy();
    	talker.shutdown();
    	// After release, the pool and its loaded samples cannot be used again, which is acceptable
    	// because the activity is being destroyed.
    	sPool.release();
    	
    	finish();
    }
    
  
    
	/**
	 * The message shows as a short Toast in this activity's context.
	 */
	private void showMsg(String msg){
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	
	

	/**
	 * The status is not checked, so the sound button calls speak whatever result the engine
	 * reports.
	 */
	@Override
	public void onInit(int status) {
	}
	
	


}//Main
