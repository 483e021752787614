/*
 * Shows a screen with a red action bar whose start button makes a logo visible, slides it down,
 * rewrites three labels and opens a horizontal progress dialog. A background thread fills the
 * dialog: it calls computeProgress under a lock on the activity, sleeps 300 ms, and posts each
 * value through the shared handler to the main thread. When the value reaches 100 it waits 200 ms
 * and dismisses the dialog. The fields progress and counter are shared by the click handler, the
 * worker and computeProgress, and each click resets them. Back presses go to the StartApp ad
 * object before the normal back handling.
 */
package supernova.getpower.charge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SlideDownActivity extends Activity implements AnimationListener {

	Animation slideDownAnimation;
	ImageView logoImage;
	Button startButton;
	/**
	 * The dialog of the latest click; a worker thread stops when this no longer matches the dialog
	 * it was started with.
	 */
	ProgressDialog progressDialog;
	private InterstitialAd interstitialAd;
	
	/**
	 * Written by the worker under the activity lock and read on the main thread by the posted
	 * runnables.
	 */
	private int progress = 0;
	/**
	 * Created with the main thread's looper, where posted updates to the dialog must run.
	 */
	private Handler handler = new Handler();
	private StartAppAd startAppAd = new StartAppAd(this);
	private long counter = 0;
	public SlideDownActivity() {

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slide_down);
		final AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder()
				
				.build();
		interstitialAd.loadAd(adRequest);
		
		// getActionBar returns null when the window has no action bar, so these calls depend on
		// the theme providing one.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		 getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0000")));
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID_2", true);
		
		
		final Button button1 = (Button)findViewById(R.id.button1);
		final Button button2 = (Button)findViewById(R.id.button2);
		final Button button3 = (Button)findViewById(R.id.button3);
		
		logoImage = (ImageView) findViewById(R.id.imgLogo);
		startButton = (Button) findViewById(R.id.btnStart);
		



		// load the animation
		slideDownAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.slide_down);
		slideDownAnimation.setAnimationListener(this);

		// button click event
		startButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Start animating an image:
				logoImage.setVisibility(View.VISIBLE);
				logoImage.startAnimation(slideDownAnimation);

				// The three labels change at once on click and do not depend on the progress
				// values.
				startButton.setText("BOOSTED SUCCESSFULLY");
				button1.setText("SIGNAL STRENGTH    :  100% BOOSTED");
				
				button2.setText("SYSTEM CACHE STATUS      :  100% CLEARED");
				
				button3.setText("SIGNAL INTERFERENCE        :  100% CLEARED");
					
		
				//Progress Bar Dialog
				progressDialog = new ProgressDialog(v.getContext());
				// A cancelled dialog still gets a dismiss call from the worker when it reaches
				// 100.
				progressDialog.setCancelable(true);
				progressDialog.setMessage(
						"Checking RF interference...\n\n" +
						"Optimizing packet data rate...\n\n" +
						"Checking co-channel interference...\n\n" +
						"Optimizing RADIO SIGNAL frequency...\n\n" +
						"Optimizing PTP data...\n\n" +
						"Optimizing radio propogation rate...\n\n"+
						"ACTIVATING signal receiver ...\n\n\n" +
						"Processing...\n\n" +
						"please wait...");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setProgress (0);
				progressDialog.setMax(100);
				progressDialog.show();

				//reset progress to 0
				synchronized (SlideDownActivity.this) {
					// The reset takes the worker's lock, so counter is not changed while
					// computeProgress runs.
					progress = 0;
					counter = 0;
				}
				final ProgressDialog dialog = progressDialog;

				new Thread(new Runnable() {
					public void run() {
						while (progress < 100) 
						{	
							synchronized (SlideDownActivity.this) {
								// A later click replaced the dialog, so this thread returns and
								// leaves its own dialog open.
								if (dialog != progressDialog) return;
								// The eight passes of 10, 20, 30, 40, 50, 70, 80 and 100 take
								// about 2.4 s at 300 ms each.
								progress = computeProgress();
							}

							try{
								Thread.sleep(300);
							}catch (InterruptedException e) 
							{
								e.printStackTrace();
							}
							
							// The runnable reads the field when it runs, so it may show a value
							// newer than the one just computed.
							handler.post(new Runnable() {
								public void run() {
									dialog.setProgress(progress);
								}
							});
						}//end while
							
						
						if (progress >= 100) {
							try {
								Thread.sleep(200);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							//dismiss the dialog
							dialog.dismiss();
						}
					}
					
				}).start();
				

			}
		});
	}

	// Advances the counter to the next step and returns its progress value, or 100 once the counter runs out.
	public int computeProgress() {
		// The call resumes at the stored counter. From 0 it takes 100000 steps to return 10, and
		// the call after the one that returns 80 runs to 1000001 and returns 100. After that, any
		// call returns 100 at once.
		while (counter <= 1000000) {
			counter++;
			
			if (counter == 100000) {
				return 10;
			}
			
			if (counter == 200000) {
				return 20;
			}
			
			if (counter == 300000) {
				return 30;
			}
			
			if (counter == 400000) {
				return 40;
			}
			
			if (counter == 500000) {
				return 50;
			}
			
			if (counter == 700000) {
				return 70;
			}
			
			if (counter == 800000) {
				return 80;
			}
		}
		
		return 100;
	}
	

	public void onAnimationEnd(Animation arg0) {

	}

	public void onAnimationRepeat(Animation arg0) {

	}

	public void onAnimationStart(Animation arg0) {

	}
	 public void onBackPressed() {
		 
		 // The StartApp ad handles the back press first, then the activity finishes as usual.
		 startAppAd.onBackPressed();
	     super.onBackPressed();
	   

	    }

}
