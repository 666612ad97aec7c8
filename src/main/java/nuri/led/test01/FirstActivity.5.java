package nuri.led.test01;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.ContextThemeWrapper;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Activity holding the text views, their animations and the speed setting. d5 opens the dialog
 * that changes the speed, the label on bt2 and the stored "sel1_key" value.
 */
public class FirstActivity extends Activity implements CompoundButton.OnCheckedChangeListener, TextToSpeech.OnInitListener {

    /**
     * Row order is the speed index kept in select1 and stored under "sel1_key": 0 Worm, 1 Slow, 2
     * Normal, 3 Fast. Reordering or inserting entries changes what previously saved values mean.
     * select1 starts at 1, so Slow is the checked row until another is chosen.
     */
    static final String[] JOBS = new String[] {"Worm", "Slow",
            "Normal", "Fast"};

    Button bt2;
    Resources r;

    // 디스플레이
    TextView ptv, ptv2;
    /**
     * Indexed 1 to 30. d5 sets all thirty durations together for each speed, and within one speed
     * a higher index always gets a longer duration.
     */
    Animation an1, an2,an3,an4,an5,an6,an7,an8,an9,an10,an11,an12,an13,an14,an15,an16,an17,an18,an19,an20,an21,an22,an23,an24,an25,an26,an27,an28,an29,an30;
    /**
     * light, llight, lllight and flight are per-speed families indexed 1 to 30 by text length.
     * Normal uses light, Slow uses llight, Worm uses lllight and Fast uses flight.
     */
    Animation light1, light2,light3,light4,light5,light6,light7,light8,light9,light10,light11,light12,light13,light14,light15,light16,light17,light18,light19,light20,light21,light22,light23,light24,light25,light26,light27,light28,light29,light30;
    Animation llight1, llight2,llight3,llight4,llight5,llight6,llight7,llight8,llight9,llight10,llight11,llight12,llight13,llight14,llight15,llight16,llight17,llight18,llight19,llight20,llight21,llight22,llight23,llight24,llight25,llight26,llight27,llight28,llight29,llight30;
    Animation lllight1, lllight2,lllight3,lllight4,lllight5,lllight6,lllight7,lllight8,lllight9,lllight10,lllight11,lllight12,lllight13,lllight14,lllight15,lllight16,lllight17,lllight18,lllight19,lllight20,lllight21,lllight22,lllight23,lllight24,lllight25,lllight26,lllight27,lllight28,lllight29,lllight30;
    Animation flight1, flight2,flight3,flight4,flight5,flight6,flight7,flight8,flight9,flight10,flight11,flight12,flight13,flight14,flight15,flight16,flight17,flight18,flight19,flight20,flight21,flight22,flight23,flight24,flight25,flight26,flight27,flight28,flight29,flight30;
    /**
     * alpoff2 is started on ptv when stopb is true and on ptv2 when it is false. alpon2 and
     * alponoff are started only on ptv2.
     */
    Animation alpon2, alpoff2, alponoff;

    // 설정
    SharedPreferences sp;

    // 변수
    int select1 = 1;
    /**
     * While stopb is set, this chooses alponoff over alpon2 for ptv2. While stopb is clear, it
     * enables the length-based animation on ptv.
     */
    boolean tbb = false;
    /**
     * When true, d5 starts alpoff2 on ptv and animates ptv2 instead, with no length-based
     * animation.
     */
    boolean stopb = false;
    /**
     * Only the value 1 selects the _480 label strings. Every other value, including the default 0,
     * uses the regular ones.
     */
    int phone_480;

    /**
     * Reassigned from getSystemService each time d5 or its click listener vibrates.
     */
    Vibrator vibe;


    // 텍스트 속도 조절
    private void d5() {
        // 진동
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 50 ms pulse marks the dialog opening. vibrate needs the VIBRATE permission and throws
        // a SecurityException without it.
        vibe.vibrate(50);
        // The ContextThemeWrapper gives the dialog the Holo light dialog theme, whatever theme the
        // activity itself uses.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog));
        builder.setIcon(R.drawable.ico50);
        builder.setTitle(R.string.title2);


        // speed
        builder.setSingleChoiceItems(JOBS, select1, new DialogInterface.OnClickListener() {
            // which is the tapped row's index in JOBS, 0 to 3. The four branches differ only in
            // the label string, the animation family and the an1 to an30 durations. Any other
            // value skips every branch and only dismisses the dialog.
            public void onClick(DialogInterface dialog, int which ) {
                // Each tap gives its own 50 ms pulse, separate from the one given when the dialog
                // opened.
                vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(50);
                if(which==0) {
                    r = getResources();
                    String speed;
                    if(phone_480 == 1) {
                        speed = r.getString(R.string.speed_llow_480).toString();
                    } else {
                        speed = r.getString(R.string.speed_llow).toString();
                    }
                    bt2.setText(speed);
                    // select1 must be set before the preference write below, because that write
                    // saves this field rather than which.
                    select1 = 0;
                    // While stopb is true, alpoff2 runs on ptv and ptv2 gets alponoff or alpon2
                    // depending on tbb. No length-based animation is started in this case.
                    if(stopb) {
                        ptv.startAnimation(alpoff2);
                        if(tbb) {
                            ptv2.startAnimation(alponoff);
                        } else {
                            ptv2.startAnimation(alpon2);
                        }
                    } else {
                        // Otherwise alpoff2 runs on ptv2, and ptv gets a length-based animation
                        // only when tbb is true. With tbb false, ptv is left as it is.
                        ptv2.startAnimation(alpoff2);
                        if(tbb) {
                            // Picks the lllight animation by text length. A length of 0 or 1 uses
                            // lllight1, and a length n from 2 to 30 uses lllightn, so "hello" (5
                            // characters) starts lllight5. Text of 31 or more characters matches
                            // no branch and starts nothing on ptv.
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
                    // Worm durations rise from 10000 ms for an1 to 18600 ms for an30. None of an1
                    // to an30 is started in this handler. Only their durations change, and the new
                    // values stay on those Animation objects after the dialog closes.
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
                    // commit() writes to storage before returning, so "sel1_key" already holds the
                    // new index when the dialog is dismissed.
                    SharedPreferences.Editor e = sp.edit();
                    e.putInt("sel1_key", select1);
                    e.commit();
                    showMsg("Text Speed = Worm");
                } else if(which==1) {
                    r = getResources();
                    String speed;
                    if(phone_480 == 1) {
                        speed = r.getString(R.string.speed_low_480).toString();
                    } else {
                        speed = r.getString(R.string.speed_low).toString();
                    }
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
                            // Same length mapping as the Worm branch, using llight: 0 or 1
                            // characters start llight1, n from 2 to 30 start llightn, and 31 or
                            // more start nothing.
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
                    // Low durations run from 6000 ms for an1 to 14600 ms for an30, each exactly
                    // 4000 ms shorter than the matching Worm value.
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
                    SharedPreferences.Editor e = sp.edit();
                    e.putInt("sel1_key", select1);
                    e.commit();
                    showMsg("Text Speed = Low");
                } else if(which==2) {
                    r = getResources();
                    String speed;
                    if(phone_480 == 1) {
                        speed = r.getString(R.string.speed_normal_480).toString();
                    } else {
                        speed = r.getString(R.string.speed_normal).toString();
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
                            // Same length mapping with light: 0 or 1 characters start light1, n
                            // from 2 to 30 start lightn, and 31 or more start nothing.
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
                    // Normal durations grow by 100 ms per index: an k gets 3000 + 100 × (k − 1),
                    // so an1 = 3000 and an30 = 5900.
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
                        speed = r.getString(R.string.speed_fast_480).toString();
                    } else {
                        speed = r.getString(R.string.speed_fast).toString();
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
                            // Same length mapping with flight: 0 or 1 characters start flight1, n
                            // from 2 to 30 start flightn, and 31 or more start nothing.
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
                    // Fast uses the same 100 ms step from a lower base: an k gets 1500 + 100 × (k
                    // − 1), so an1 = 1500 and an30 = 4400.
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
                // Tapping a single-choice row does not close an AlertDialog by itself, so the
                // dialog is dismissed here after every tap, including a tap on the row that is
                // already checked.
                dialog.dismiss();
            }
        });

        // The checked row is the value select1 had when d5 was called. Because each choice updates
        // select1, reopening the dialog shows the last choice made in it.
        builder.show();

    }
}
