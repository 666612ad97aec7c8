package nuri.led.test01;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

/**
 * Screen whose toggles switch the text between moving and stopped and show or hide the setting
 * controls. tb2 and tb3 store their flags in sp under STOPB_KEY and SETB_KEY on every change.
 */
public class FirstActivity extends Activity implements CompoundButton.OnCheckedChangeListener,
		TextToSpeech.OnInitListener {
	/**
	 * Preference key for stopb. tb2 writes it on every toggle.
	 */
	private static final String STOPB_KEY = "stopb_key";
	/**
	 * Preference key for setb. tb3 writes it on every toggle.
	 */
	private static final String SETB_KEY = "setb_key";
	
	TextView ptv;
	TextView ptv2;
	Button up;
	Button down;
	ToggleButton tb;
	ToggleButton stop;
	Button bt2;
	/**
	 * Text color code read by tb2: 1 is red, 2 is yellow and 3 is green. Any other value leaves
	 * the current text color unchanged.
	 */
	int color=2;
	/**
	 * Chooses the moving animation family when tbb is true: 0 is lllight, 1 is llight, 2 is light
	 * and 3 is flight. Any other value starts no animation on ptv.
	 */
	int select1=1;
	/**
	 * When true, tb2 takes the moving animation from the family chosen by select1 instead of the
	 * an family. When text stops, ptv2 then gets alponoff instead of alpon2.
	 */
	boolean tbb=false;
	boolean stopb=false;
	boolean setb=false;
	SharedPreferences sp;

	Vibrator vibe;
	Resources r;
	
    Animation alpon2, alponoff, alpoff2; 
    Animation setoff, seton, setoff2;
	
	/**
	 * Each 30-slot family here and below is indexed by text length. Slot n is used for n
	 * characters, and slot 1 also covers empty text.
	 */
	Animation an1, an2, an3, an4, an5, an6, an7, an8, an9, an10;
	Animation an11, an12, an13, an14, an15, an16, an17, an18, an19, an20;
	Animation an21, an22, an23, an24, an25, an26, an27, an28, an29, an30;
	
	Animation light1, light2, light3, light4, light5, light6, light7, light8, light9, light10;
	Animation light11, light12, light13, light14, light15, light16, light17, light18, light19, light20;
	Animation light21, light22, light23, light24, light25, light26, light27, light28, light29, light30;
	
	Animation llight1, llight2, llight3, llight4, llight5, llight6, llight7, llight8, llight9, llight10;
	Animation llight11, llight12, llight13, llight14, llight15, llight16, llight17, llight18, llight19, llight20;
	Animation llight21, llight22, llight23, llight24, llight25, llight26, llight27, llight28, llight29, llight30;
	
	Animation lllight1, lllight2, lllight3, lllight4, lllight5, lllight6, lllight7, lllight8, lllight9, lllight10;
	Animation lllight11, lllight12, lllight13, lllight14, lllight15, lllight16, lllight17, lllight18, lllight19, lllight20;
	Animation lllight21, lllight22, lllight23, lllight24, lllight25, lllight26, lllight27, lllight28, lllight29, lllight30;
	
	Animation flight1, flight2, flight3, flight4, flight5, flight6, flight7, flight8, flight9, flight10;
	Animation flight11, flight12, flight13, flight14, flight15, flight16, flight17, flight18, flight19, flight20;
	Animation flight21, flight22, flight23, flight24, flight25, flight26, flight27, flight28, flight29, flight30;
	
	/**
	 * tb3 enables, focuses and animates mv together with tb and stop.
	 */
	private MyView mv;

	/**
	 * Handles the text-stop toggle. It sets and stores stopb, reapplies the text color, then swaps
	 * animations. Stopping fades ptv out and animates ptv2. Moving fades ptv2 out and restarts ptv
	 * with an animation matched to its length.
	 */
	public void tb2(boolean isChecked) {  // 문자멈춤 모드
		
		// Gives a 50 ms vibration on every toggle. The service is looked up again on each call.
		vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		vibe.vibrate(50);
		
		stopb=isChecked;
		
		SharedPreferences.Editor e = sp.edit();		
		e.putBoolean(STOPB_KEY, stopb);		
		// commit() writes synchronously and returns only once the value is stored, so the flag is
		// saved before any animation starts.
		e.commit();
		
		// Reapplies the current color to both text views. color keeps its value in every case.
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
		// While text is stopped, bt2 is disabled and drawn with black text.
		if(stopb==true)
		{
			bt2.setEnabled(false);
			r = getResources();
			bt2.setTextColor(r.getColor(R.color.black));
			
			// up and down are faded in and enabled only when setb is also true. Otherwise they
			// keep their current state.
			if(setb==true)
			{
				up.startAnimation(seton);
				down.startAnimation(seton);
				
				up.setEnabled(true);
				down.setEnabled(true);
			}		
			
			showMsg("Text Stop");
			// ptv fades out through alpoff2. ptv2 is animated with alponoff or alpon2 depending on
			// tbb.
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
			// While text moves, bt2 is enabled again with white text.
			r = getResources();
			bt2.setTextColor(r.getColor(R.color.white));
			bt2.setEnabled(true);
			
			// up and down leave with setoff2 when setb is true, otherwise with alpoff2. Either way
			// they are disabled just after.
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
			
			up.setEnabled(false);
			down.setEnabled(false);
			
			showMsg("Text Move");
			ptv2.startAnimation(alpoff2);
			
			// Only when tbb is true does select1 choose which family drives ptv.
			if(tbb==true)  //고정
			{
				if(select1==0)
				{
					  // Length ladder: the first bound above the length wins, so a length of n
					  // starts slot n. For example, "HELLO" has 5 characters, fails every test up
					  // to < 5, matches < 6 and starts lllight5. Text of 31 or more characters
					  // matches no branch and ptv gets no new animation.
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
					  // Same ladder over the llight family, for select1 equal to 1.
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
					  // Same ladder over the light family, for select1 equal to 2.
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
					  // Same ladder over the flight family, for select1 equal to 3.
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
				 // Same ladder over the an family, used whenever tbb is false. It is independent
				 // of select1, and 31 or more characters start nothing.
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
	 * Handles the settings toggle. mv, stop and tb are enabled and made focusable together, or
	 * disabled together. setb is stored, then seton or setoff plays on them.
	 */
	public void tb3(boolean isChecked) {   // 설정 버튼 모드
		
		vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		vibe.vibrate(50);
		
		setb=isChecked;
		
		if(isChecked==true)
		{
			mv.setEnabled(true);
			mv.setFocusable(true);
			stop.setEnabled(true);
			stop.setFocusable(true);
			tb.setEnabled(true);
			tb.setFocusable(true);
			
			// up and down become focusable here only while text is stopped.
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
			mv.setEnabled(false);
			mv.setFocusable(false);
			stop.setEnabled(false);
			stop.setFocusable(false);
			tb.setEnabled(false);
			tb.setFocusable(false);
			
			// When setb is turned off, up and down lose focusability here only while text moves.
			// Their enabled state is settled again below.
			if(stopb==false)
			{
				up.setEnabled(false);
				up.setFocusable(false);
				down.setEnabled(false);
				down.setFocusable(false);
			}
		}
		
		// Stores setb after the controls are switched. commit() is synchronous, as in tb2.
		SharedPreferences.Editor e = sp.edit();		
		e.putBoolean(SETB_KEY, setb);		
		e.commit();
		
		
		// When setb is true, up and down end this method enabled whatever stopb is. Only the seton
		// animation on them depends on stopb.
		if(setb==true)
		{
			tb.startAnimation(seton);
			stop.startAnimation(seton);
			mv.startAnimation(seton);
			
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
			tb.startAnimation(setoff);	
			stop.startAnimation(setoff);
			mv.startAnimation(setoff);
			
			// up and down play setoff2 only if they were shown, which happens while text is
			// stopped.
			if(stopb==true)
			{
				up.startAnimation(setoff2);
				down.startAnimation(setoff2);
			}
			
			// When setb is false, up and down always end disabled, even while text is stopped.
			up.setEnabled(false);
			down.setEnabled(false);
		}

	
	}	
}
