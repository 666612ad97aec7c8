/*
 * Shows a splash screen whose button plays an animation, then opens FirstActivity when the
 * animation ends and closes itself.
 */
package nuri.led.test01;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class OpenActivity extends Activity { 
	Button openButton;
    Animation openAnim;
    Intent nextIntent;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.open); 
         
        // Built up front so the end callback only has to launch it.
        nextIntent = new Intent(this, FirstActivity.class); 
         
        openAnim = AnimationUtils.loadAnimation(this, R.anim.open); 
        
        openButton = (Button) findViewById(R.id.open);
        openButton.startAnimation(openAnim);
         
		openAnim.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationEnd(Animation animation) {
				startActivity(nextIntent);
				// Finishing takes the splash screen off the back stack, so pressing Back in
				// FirstActivity does not return here.
				finish();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}

			@Override
			public void onAnimationStart(Animation animation) {
				
			}
        	
        });
     
        
    } 
}
