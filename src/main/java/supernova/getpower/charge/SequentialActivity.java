/*
 * Runs a full-screen screen whose start button plays one shared animation on four images, rewrites
 * seven button labels at once, and opens a horizontal progress dialog. A background thread fills
 * the dialog: it calls computeProgress under a lock on the activity, sleeps 300 ms, and posts each
 * value through the shared handler to the main thread. After the value reaches 100 it waits 800 ms
 * and dismisses the dialog. Each click resets progress and counter and replaces the current
 * dialog, so an older thread stops at its identity check. The interstitial loaded in onCreate is
 * shown when the user presses back.
 */
package supernova.getpower.charge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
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

public class SequentialActivity extends Activity implements AnimationListener {

	Animation sequentialAnimation;
	ImageView logoImage,imageMm;
	Button startButton;
	ImageView logo1Image,imageM;
	/**
	 * Holds the most recent dialog; each worker thread stops once this field no longer points to
	 * its own dialog.
	 */
	ProgressDialog progressDialog;
	private InterstitialAd interstitialAd;
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Shared between the worker, which writes it under the activity lock, and the posted
	 * runnables, which read it on the main thread.
	 */
	private int progress = 0;
	/**
	 * Bound to the main thread's looper because the activity is constructed there.
	 */
	private Handler handler = new Handler();
	private long counter = 0;
	public SequentialActivity() {

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws; the order of
		// these three calls matters.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(
	            WindowManager.LayoutParams.FLAG_FULLSCREEN,
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sequential);
		
		final AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder()
				
				.build();
		// Loaded here so that onBackPressed has an interstitial to show.
		interstitialAd.loadAd(adRequest);
		
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.disableSplash();
		logoImage = (ImageView) findViewById(R.id.imgLogo);
		startButton = (Button) findViewById(R.id.btnStart);
		logo1Image = (ImageView) findViewById(R.id.imglogo1);
		imageM = (ImageView) findViewById(R.id.m);
		imageMm = (ImageView) findViewById(R.id.mm);
		final Button button1 = (Button)findViewById(R.id.button1);
		final Button button3 = (Button)findViewById(R.id.button3);
	    final Button button2 = (Button)findViewById(R.id.button2);
		final Button button4 = (Button)findViewById(R.id.button4);
		final Button button5 = (Button)findViewById(R.id.button5);
		final Button button6 = (Button)findViewById(R.id.button6);
		final Button button8 = (Button)findViewById(R.id.button8);


		
		// load the animation
		sequentialAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.sequential);
		sequentialAnimation.setAnimationListener(this);

		// button click event
		startButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Start animating an image:
				logoImage.startAnimation(sequentialAnimation);
				logo1Image.startAnimation(sequentialAnimation);
				imageM.startAnimation(sequentialAnimation);
				imageMm.startAnimation(sequentialAnimation);
				
				
				
				// The labels change immediately on click, before the dialog runs, and do not
				// depend on the progress values.
				startButton.setText("OPTIMIZED SUCCESSFULLY");
				button1.setText("Radiofrequency interference   :CHECKED");
				button2.setText("Radio propagation 1                    :CHECKED");
				button3.setText("Radio propagation 2                    :CHECKED");
				button4.setText("RP by temperature inversion   :CHECKED");
				button5.setText("Faulty Receiver in base            :CHECKED");
				button6.setText("Radio signal APN                       :CHECKED");
				button8.setText("Co channel interference           :CHECKED");
				
				
				//Progress Bar Dialog
				progressDialog = new ProgressDialog(v.getContext());
				// If the user cancels the dialog, the worker still runs to 100 and then calls
				// dismiss on it.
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
				synchronized (SequentialActivity.this) {
					// Reset under the lock the worker uses, so counter is never changed while
					// computeProgress runs.
					progress = 0;
					counter = 0;
				}
				final ProgressDialog dialog = progressDialog;

				new Thread(new Runnable() {
					public void run() {
						// With steps of 10, 20, 30, 40, 50, 70, 80 and then 100, the loop makes
						// eight passes, about 2.4 s at 300 ms each.
						while (progress < 100) {	
							synchronized (SequentialActivity.this) {
								// A newer click has replaced the dialog, so this thread returns
								// and leaves its own dialog open.
								if (dialog != progressDialog) return;
								progress = computeProgress();
							}

							try {
								Thread.sleep(300);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							// The runnable reads progress when the main thread runs it, so it can
							// show a value newer than the one just computed.
							handler.post(new Runnable() {
								public void run() {
									dialog.setProgress(progress);
								}
							});
						}//end while
							
						
						if (progress >= 100) {
							try {
								// Keeps the full bar visible for 800 ms before dismiss, which is
								// called from this worker thread.
								Thread.sleep(800);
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
		// The call resumes at the stored counter, so counting from 0 takes 100000 steps to return
		// 10. The call after the one that returns 80 runs to 1000001 and returns 100, and any
		// later call returns 100 at once. There is no step for 60 or 90.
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
	

	/**
	 * These empty callbacks only satisfy AnimationListener; nothing here reacts to the animation
	 * finishing.
	 */
	public void onAnimationEnd(Animation arg0) {

	}

	public void onAnimationRepeat(Animation arg0) {

	}

	public void onAnimationStart(Animation arg0) {

	}
	 public void onBackPressed() {
		 // The interstitial is shown first, then the normal back handling finishes the activity.
		 interstitialAd.show();
	 
		
		 super.onBackPressed();
	   
	    }
}
