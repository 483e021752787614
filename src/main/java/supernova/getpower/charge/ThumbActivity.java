/*
 * Shows a full-screen page with two frame animations, a status text and two ad banners, one from
 * StartApp and one from AdMob. In onCreate, tapping the second image starts both animations,
 * vibrates the device and changes the text to "Charging...". The StartApp banner is built in code
 * and pinned to the bottom of the layout, while the AdMob banner comes from the layout file. An
 * interstitial ad is also requested. The back key passes through the StartApp ad object before the
 * activity's normal handling.
 */
package supernova.getpower.charge;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ThumbActivity extends Activity implements Animation.AnimationListener {
    
    private InterstitialAd interstitialAd;//for admob
    /**
     * Built when the field is initialized, with the activity as its context; onBackPressed is the
     * only method here that uses it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    
    public void onAnimationStart(Animation animation) {
        
    }
    public void onAnimationEnd(Animation animation) {
        
    }
    public void onAnimationRepeat(Animation animation) {
        
    }
    
    /** Called when the activity is first created. */
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws a runtime
        // exception.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.thumb);
        // Final so the anonymous click listener below can capture it.
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        
        ImageView img = (ImageView) findViewById(R.id.imageView);
        img.setImageDrawable(getResources().getDrawable(R.drawable.solar));
        // The cast only works if the solar drawable resource is an animation list; any other
        // drawable type makes it throw ClassCastException.
        final AnimationDrawable solarAnimation = (AnimationDrawable) img.getDrawable();
        ImageView img2 = (ImageView) findViewById(R.id.imageView2);
        img2.setImageDrawable(getResources().getDrawable(R.drawable.scann));
        final AnimationDrawable scanAnimation = (AnimationDrawable) img2.getDrawable();
        final TextView tv = (TextView) findViewById(R.id.textView);
        
        img2.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
                // Vibrates for 12000 ms, which is 12 seconds. Every tap makes a new vibrate call.
                vibrator.vibrate(12000L);
                solarAnimation.start();
                scanAnimation.start();
                
                // Nothing here resets this text, so it stays after the first tap.
                tv.setText("Charging...");
                
            }
        });
      //for StartApp
        
        StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
        // Called after init so the StartApp splash screen is turned off for this activity.
        StartAppAd.disableSplash();
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.D_layout);

        Banner banner = new Banner(this);
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Together, these two rules center the banner horizontally at the bottom of D_layout.
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl.addView(banner, bannerParameters);
        
     //for Admob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        
        // A plain request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
         mAdView.loadAd(adRequest);
        
        interstitialAd = new InterstitialAd(this);// Insert the Ad Unit ID
        // The ad unit ID is set before loadAd, which AdMob requires.
        interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        // Request for Ads
        AdRequest adRequest2 = new AdRequest.Builder()
    
        .build();
        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest2);

    

    }
    
    @Override
    public void onBackPressed() {

     // Lets the StartApp SDK handle the back press before super finishes the activity.
     startAppAd.onBackPressed();
     super.onBackPressed();
  }
}
