package nuri.led.test01;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen driven by three toggle buttons: on/off, stop and settings. The on/off state is kept in
 * shared preferences, and the back key asks before leaving.
 */
public class FirstActivity extends Activity implements CompoundButton.OnCheckedChangeListener, TextToSpeech.OnInitListener{

	TextView ptv, ptv2;
	/**
	 * Four sets of thirty on-animations, picked by select1 and numbered by text length. Each used
	 * entry must be assigned before tb1 runs.
	 */
	Animation light1, light2, light3, light4, light5, light6, light7, light8, light9, light10, 
		light11, light12, light13, light14, light15, light16, light17, light18, light19,
		light20, light21, light22, light23, light24, light25, light26, light27, light28,
		light29, light30;
	Animation llight1, llight2, llight3, llight4, llight5, llight6, llight7, llight8, llight9, llight10, 
		llight11, llight12, llight13, llight14, llight15, llight16, llight17, llight18, llight19,
		llight20, llight21, llight22, llight23, llight24, llight25, llight26, llight27, llight28,
		llight29, llight30;
	Animation lllight1, lllight2, lllight3, lllight4, lllight5, lllight6, lllight7, lllight8, lllight9, lllight10, 
		lllight11, lllight12, lllight13, lllight14, lllight15, lllight16, lllight17, lllight18, lllight19,
		lllight20, lllight21, lllight22, lllight23, lllight24, lllight25, lllight26, lllight27, lllight28,
		lllight29, lllight30;
	Animation flight1, flight2, flight3, flight4, flight5, flight6, flight7, flight8, flight9, flight10, 
		flight11, flight12, flight13, flight14, flight15, flight16, flight17, flight18, flight19,
		flight20, flight21, flight22, flight23, flight24, flight25, flight26, flight27, flight28,
		flight29, flight30;
	
	/**
	 * The off set, numbered by text length the same way as the on sets.
	 */
	Animation an1, an2, an3, an4, an5, an6, an7, an8, an9, an10, 
	an11, an12, an13, an14, an15, an16, an17, an18, an19,
	an20, an21, an22, an23, an24, an25, an26, an27, an28,
	an29, an30;

	Animation alpon2, alpoff2, alponoff;
	Vibrator vibe;
	/**
	 * Starts at 1, so the llight set is used until something else sets it.
	 */
	int select1 = 1;

	/**
	 * tbb is the on/off state stored under "tbb_key"; stopb sends tb1 into its stopped branch.
	 */
	boolean tbb = false, stopb = false;

	SharedPreferences sp;
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			String alertTitle = getResources().getString(R.string.app_name); 
			String buttonMessage = getResources().getString(R.string.alert_msg_exit);
			String buttonYes = getResources().getString(R.string.button_yes);
			String buttonNo = getResources().getString(R.string.button_no);
			
			new AlertDialog.Builder(new ContextThemeWrapper(FirstActivity.this, android.R.style.Theme_Holo_Light_Dialog))
				.setIcon(R.drawable.ico50)
				.setTitle(alertTitle)
				.setMessage(buttonMessage)
				.setPositiveButton(buttonYes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The whole task goes to the back before this activity finishes, so no
						// other activity of the task comes to the front.
						moveTaskToBack(true);
						finish();
					}
				}).setNegativeButton(buttonNo, null)
				.show();
			// Returning without calling super keeps the default back handling from running here.
			// The activity is left only through the dialog's yes button; no just closes the
			// dialog.
			return false;
		case KeyEvent.KEYCODE_MENU :
			// super.onKeyDown is skipped for the menu key as well.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	private void showMsg(String msg) {
		Toast.makeText(FirstActivity.this, msg, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Buttons with any other id are ignored.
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
	 * Handles the on/off toggle: vibrates, stores the new state, then animates ptv and ptv2
	 * depending on stopb, tbb and select1.
	 */
	public void tb1(boolean isChecked) {
		// The service is fetched again on every toggle; the vibration lasts 50 ms.
		vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		vibe.vibrate(50);
		
		tbb = isChecked;

		// The state is saved before any animation starts, so it is stored even if the view code
		// below throws. commit() writes synchronously on the UI thread. sp must be assigned before
		// the first toggle, or this throws a NullPointerException.
		SharedPreferences.Editor e = sp.edit();
		e.putBoolean("tbb_key", tbb);
		e.commit();

		// While stopb is set, the length ladders are skipped: ptv gets alpoff2 and only ptv2
		// animates, chosen by tbb.
		if(stopb){

			ptv.startAnimation(alpoff2);	

			if(tbb){
				ptv2.startAnimation(alponoff);

			}else{
				ptv2.startAnimation(alpon2);

			}

		} else{

			// ptv2 gets alpoff2 here, the mirror of the stopped branch, where ptv gets it.
			ptv2.startAnimation(alpoff2);
			if(tbb){ // on
				// select1 picks the set: 0 is lllight, 1 llight, 2 light, 3 flight. Any other
				// value starts no animation and shows no toast. Only 0 starts an animation without
				// a toast.
				if(select1 == 0){
					// The text length picks the animation: lengths 0 and 1 both use number 1, a
					// length L from 2 to 30 uses number L, and a length of 31 or more matches no
					// branch, so nothing starts. Example: a length of 5 fails "< 5" and passes "<
					// 6", giving lllight5.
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
					// Same length ladder as the select1 == 0 case, over the llight set; a length
					// of 12 gives llight12.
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
					// Same length ladder over the light set. Keep the thresholds in step with the
					// other sets so the same text picks the same number in each.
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
					// Same length ladder over the flight set.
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
				showMsg("Light = Off");

				// Off always uses the an set with the same ladder, whatever select1 is and
				// whichever set was used when the light was turned on.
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

}
