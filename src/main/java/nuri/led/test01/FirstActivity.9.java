package nuri.led.test01;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

public class FirstActivity extends Activity implements
		    CompoundButton.OnCheckedChangeListener, TextToSpeech.OnInitListener {
	
	TextView ptv,ptv2;
    SharedPreferences sp;
    float x,y;
    
    public void onInit(int status) { }
    int rgb ,  color = 2;
	
    class Run implements Runnable { public void run() {  } }
    
    class MyView extends View {
		float x=0, y=0;
		 BitmapDrawable drawable ;
		 Bitmap bit ;
		 
		public MyView(Context context) { super(context); }
		public void onDraw(Canvas canvas) {

			Paint m_paint = new Paint();
			m_paint.setAntiAlias(true);
			drawable= (BitmapDrawable)getResources().getDrawable(R.drawable.colorbox2);
			bit = drawable.getBitmap();
			canvas.drawBitmap(bit,3, 5, m_paint);
			m_paint.setColor(Color.WHITE);
			m_paint.setStyle(Paint.Style.STROKE);
			// Marker circle at the last touched point, only inside the bitmap
			if(x>0 && y>0 && x<=bit.getWidth() && y<=bit.getHeight()) {
				canvas.drawCircle(x,y,7,m_paint);
			}
		} 

		public OnLongClickListener colorBoxLCL =  new OnLongClickListener() {
			public boolean onLongClick(View v) { return false;  }
		};
		
		// Picks the text color from the touched pixel of the color box and saves it on release
		public OnTouchListener colorBoxTL = new OnTouchListener() {
	        // Returns true only when the point fell inside the bitmap and a pixel was read. A down
	        // event outside it returns false, so Android sends no later events of that gesture to
	        // this listener.
	        public boolean onTouch(View v, final MotionEvent e) {
		        if(e.getAction()==MotionEvent.ACTION_MOVE || e.getAction()==MotionEvent.ACTION_DOWN
		        		|| e.getAction()==MotionEvent.ACTION_UP) {
		        	x = (float)e.getX();
		        	y = (float)e.getY();
		        	if(x<0) x=0;
		        	else {
			        	if(y<0) y=0;
			        	else {
				        	// Each branch clamps just one coordinate and skips the pixel read,
				        	// because getPixel throws for points outside 0..width-1 and
				        	// 0..height-1.
				        	if(x>=bit.getWidth()) x=bit.getWidth();
				        	else {
					        	if(y>=bit.getHeight()) { y=bit.getHeight(); }
					        	else {
					  	            rgb =  bit.getPixel((int)x,(int)y);
						            color = 0;
					                ptv.setTextColor(rgb);
					                ptv2.setTextColor(rgb);
					                // Redraws so onDraw moves the marker circle to the new touch
					                // point.
					                MyView.this.invalidate();
					                // Only the release saves the choice. The same rgb goes under
					                // both "rgb_key" and "rgb2_key", and "cll_key" gets 0.
					                if(e.getAction()==MotionEvent.ACTION_UP) {   
					                	color = 0; 
	    	    	    				SharedPreferences.Editor editor = sp.edit();
		        		    			editor.putInt("rgb_key", rgb);
		        		    			editor.putInt("rgb2_key", rgb);
		        		    			editor.putInt("cll_key", color);
	    	    	    				editor.commit(); 
				                		MyView.this.invalidate();
		  	    	    			}
				                	return true;
				                }
				            }
		            	}
		            }
				}
		    return false; 
			} // touchListener 

		}; // touchListener 
		
	}; // MyView 

}
