package nuri.led.test01;

import android.app.Activity;
import android.content.res.Resources;
import android.speech.tts.TextToSpeech;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

/**
 * Restores one saved display state through History_read: text size, blink, stop and set toggles,
 * text color, and the speed-dependent animations and durations.
 */
public class FirstActivity extends Activity implements CompoundButton.OnCheckedChangeListener, TextToSpeech.OnInitListener  {

	Button bt2;
	ToggleButton tb,stop,set;
	Button up;
	Button down;

	/**
	 * One family of 30 blink animations per speed: flight for speed 3, light for 2, llight for 1,
	 * lllight for 0. Index n is used for text length n.
	 */
	Animation flight1, flight2, flight3, flight4, flight5, flight6, flight7, flight8,flight9,flight10;
	Animation flight11, flight12, flight13, flight14, flight15, flight16, flight17, flight18,flight19,flight20;
	Animation flight21, flight22, flight23, flight24, flight25, flight26, flight27, flight28,flight29,flight30;
	Animation light1, light2, light3, light4, light5, light6, light7, light8,light9,light10;
	Animation light11, light12, light13, light14, light15, light16, light17, light18,light19,light20;
	Animation light21, light22, light23, light24, light25, light26, light27, light28,light29,light30;
	Animation llight1, llight2, llight3, llight4, llight5, llight6, llight7, llight8,llight9,llight10;
	Animation llight11, llight12, llight13, llight14, llight15, llight16, llight17, llight18,llight19,llight20;
	Animation llight21, llight22, llight23, llight24, llight25, llight26, llight27, llight28,llight29,llight30;
	Animation lllight1, lllight2, lllight3, lllight4, lllight5, lllight6, lllight7, lllight8,lllight9,lllight10;
	Animation lllight11, lllight12, lllight13, lllight14, lllight15, lllight16, lllight17, lllight18,lllight19,lllight20;
	Animation lllight21, lllight22, lllight23, lllight24, lllight25, lllight26, lllight27, lllight28,lllight29,lllight30;
	/**
	 * an1 to an30 get their durations per speed in History_read. Each speed's durations rise with
	 * the index.
	 */
	Animation an1, an2, an3, an4, an5, an6, an7, an8,an9,an10;
	Animation an11, an12, an13, an14, an15, an16, an17, an18,an19,an20;
	Animation an21, an22, an23, an24, an25, an26, an27, an28,an29,an30;
	/**
	 * alpoff2 goes to whichever view is set aside in the current stop state. alponoff and alpon2
	 * go to ptv2 while stopped, chosen by tbb.
	 */
	Animation alponoff,alpon2, alpoff2;
	/**
	 * The defaults pick the Yellow branch of the color switch (2) and the second-slowest speed
	 * (1).
	 */
	int color = 2, rgb;
	int select1 = 1;
	boolean tbb = false, stopb = false, setb = false;
	TextView ptv, ptv2;
	private MyView mv;
	/**
	 * Scales every text size set in History_read. It multiplies the length-based base size
	 * together with textsize.
	 */
	float pontMultiply;
	float textsize = 1;
	int textcount = 5;
	int useSound1=6;
	Resources r;
	/**
	 * When 1, the speed button shows the _480 variant of each speed label.
	 */
	int phone_480;
	
	//히스토리로 읽기
	public void History_read(int color_h, int rgb_h, boolean tbb_h, boolean stopb_h, boolean setb_h, int select1_h, float textsize_h, int textcount_h, int useSound1_h) {
		//히스토리에서 읽은 값으로 바꿈
		color=color_h;
		// All fields are overwritten before any view is touched. Everything below reads the
		// fields, not the parameters, so this order matters.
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
			// Fewer characters get a larger size: 1 char gives 110, 2 give 100, 3 give 90, 4 give
			// 75, 5 or more give 63. With pontMultiply 1.5, textsize 1 and "ABC", the size is 1.5
			// * 90 = 135. ptv2 must already hold its text, since the length is read now.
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
			// If this activity is registered as the toggle's listener, a state change here also
			// reaches onCheckedChanged.
			tb.setChecked(true);
		} else {
			tb.setChecked(false);
		}
		//정지 토글 설정
		if (stopb) {
			// Stopped means the speed button is greyed out in black and disabled, and up/down
			// become usable. Running is the reverse.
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
		//설정 토글 설정
		if (setb) {
			// Set on unlocks mv and the stop and blink toggles. It leaves up/down as the stop
			// block left them.
			set.setChecked(true);
			mv.setEnabled(true);
			mv.setFocusable(true);
			stop.setEnabled(true);
			stop.setFocusable(true);
			tb.setEnabled(true);
			tb.setFocusable(true);
		} else {
			set.setChecked(false);
			mv.setEnabled(false);
			mv.setFocusable(false);
			stop.setEnabled(false);
			stop.setFocusable(false);
			tb.setEnabled(false);
			tb.setFocusable(false);
			// Set off disables up/down again even when stopb enabled them above. This block must
			// stay after the stop block for that to win.
			up.setEnabled(false);
			up.setFocusable(false);
			down.setEnabled(false);
			down.setFocusable(false);
		}
		//색깔 설정
		if (color == 0) {
			// Color 0 means a custom color: rgb is applied as-is, and the switch below leaves it
			// alone.
			ptv.setTextColor(rgb);
			ptv2.setTextColor(rgb);

			color = 0;
		}

		// Only 1 to 3 map to fixed colors. Any other value except 0 leaves both text colors
		// unchanged.
		switch (color) {
		case 1:
			color = 1;
			// rgb is cleared for fixed colors, so it only carries a value while color is 0.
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
		// select1 0 to 3 runs from slowest to fastest. A value outside 0 to 3 sets no label,
		// starts no animation and keeps the previous an durations.
		case 0:
			if (phone_480==1) {
				bt2.setText(R.string.speed_llow_480);
			}
			else {
			bt2.setText(R.string.speed_llow);
			}

			// 스톱에 따른 에니메이션
			if (stopb) {
				// While stopped, ptv is set aside and ptv2 is shown, blinking only when tbb is on.
				ptv.startAnimation(alpoff2);
				if (tbb) {
					ptv2.startAnimation(alponoff);
				} else {
					ptv2.startAnimation(alpon2);
				}
			}

			else {
				// While running, ptv2 is set aside. ptv blinks only when tbb is on, and with tbb
				// off no animation is started on ptv here.
				ptv2.startAnimation(alpoff2);
				if (tbb == true) {

					// The animation index equals the text length, with lengths 0 and 1 both using
					// index 1. "HELLO" (5 chars) gets lllight5. Text of 31 or more characters
					// starts no animation.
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

			// Slowest speed: an1 starts at 10000 ms and an30 reaches 18600 ms. These animations
			// are not started in this method; only their durations change.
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

		// Speed 1 uses the llight family with the same stop and blink rules as speed 0.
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
				ptv2.startAnimation(alpoff2);
				if (tbb == true) {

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

			// Speed 1 durations run from 6000 ms (an1) to 14600 ms (an30).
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

		// Speed 2 uses the light family.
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
				ptv2.startAnimation(alpoff2);
				if (tbb == true) {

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

			// Speed 2 durations step 100 ms per index: 3000 ms for an1 to 5900 ms for an30.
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

		// Speed 3 is the fastest and uses the flight family.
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
				ptv2.startAnimation(alpoff2);
				if (tbb == true) {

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

			// Speed 3 durations step 100 ms per index: 1500 ms for an1 to 4400 ms for an30.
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

}
