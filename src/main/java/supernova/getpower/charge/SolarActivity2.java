/*
 * Runs a full-screen screen that plays a frame animation from the solar2 drawable. The play button
 * starts the frames, fades in a text and starts an endless bounce on one image, and the stop
 * button halts the frames, fades the text out and clears the bounce. The animations are loaded
 * once in onCreate and shared by both buttons. A StartApp 3D banner is added in code at the bottom
 * centre of the root layout, beside AdMob banner and interstitial requests. Back presses go to the
 * StartApp ad object first.
 */
package supernova.getpower.charge;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.banner3d.Banner3D;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SolarActivity2 extends Activity implements AnimationListener {

	Button playButton, stopButton;

    private InterstitialAd interstitialAd;
	 private StartAppAd startAppAd = new StartAppAd(this);
	   
	
	public SolarActivity2() {

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.solar2);
		final Animation animBounce = AnimationUtils.loadAnimation(this,
	                R.anim.bounce_infinite_little);
		 	
		// The activity listens, but its callbacks are empty, so the bounce only ends when stop
		// calls clearAnimation.
		animBounce.setAnimationListener(this);
	
		final Animation fadeIn = AnimationUtils.loadAnimation(this,
                R.anim.fade_in);
		
		fadeIn.setAnimationListener(this);

	final Animation fadeOut = AnimationUtils.loadAnimation(this,
     R.anim.fade_out);
	fadeOut.setAnimationListener(this);
		
		final TextView textView1 = (TextView)findViewById(R.id.textView1);
		ImageView solarImage = (ImageView) findViewById(R.id.imageView);
		solarImage.setImageDrawable(getResources().getDrawable(
				R.drawable.solar2));
		// The cast works only if solar2 is an animation-list drawable; any other drawable throws
		// ClassCastException here.
		final AnimationDrawable solarAnimation = (AnimationDrawable) solarImage
				.getDrawable();
		final ImageView imageView1 = (ImageView)findViewById(R.id.imageView1);
		playButton = (Button) findViewById(R.id.button1);
		stopButton = (Button) findViewById(R.id.button2);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.disableSplash();
		
		 RelativeLayout rl = (RelativeLayout)findViewById(R.id.D_layout);
		
        // Created in code and placed by the rules below at the bottom centre of D_layout.
        Banner3D banner = new Banner3D(this);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL); 
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
       rl.addView(banner, adParams);
		
        final AdView adView = (AdView) findViewById(R.id.adView);
      	adView.loadAd(new AdRequest.Builder().build());
      	interstitialAd = new InterstitialAd(this);
  		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
  		AdRequest adRequest = new AdRequest.Builder()
  				
  				.build();
  		interstitialAd.loadAd(adRequest);
		playButton.setOnClickListener(new OnClickListener()
	     
	    {

			public void onClick(View v) 
			{
				// Starts the frame cycle; a later stop leaves the image on whatever frame it
				// reached.
				solarAnimation.start();
				textView1.startAnimation(fadeIn);
				// Set after the fade-in starts, so the text remains visible once the animation
				// ends.
				textView1.setVisibility(View.VISIBLE);
				// The bounce repeats until the stop button clears it, since no listener callback
				// ends it.
				imageView1.startAnimation(animBounce);
				
			}});
		
		
		stopButton.setOnClickListener(new OnClickListener()
	     
        
	    {

			public void onClick(View v) 
			{
				solarAnimation.stop();
				textView1.startAnimation(fadeOut);
				// clearAnimation cancels the bounce at once, so the image jumps back to its
				// resting position without easing.
				imageView1.clearAnimation();
				
			}});
		
		
	}
	
	@Override
	public void onAnimationEnd(Animation arg0) {
		
	}
	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}
	@Override
	public void onAnimationStart(Animation arg0) {
		
	}
	
	
	 public void onBackPressed() {
		
		 // The StartApp ad handles the back press before the activity finishes.
		 startAppAd.onBackPressed();
		 
		 super.onBackPressed();
	   
	    }
	
}
