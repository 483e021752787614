/*
 * Shows a screen whose rotate button starts a fade and a rotation on a set of images, replaces the
 * button and label texts at once, and opens a horizontal progress dialog. A background thread
 * fills the dialog: it calls computeProgress under a lock on the activity, sleeps, and posts each
 * value to the main thread through the shared handler, which sets it on the dialog. It dismisses
 * the dialog once the value reaches 100. The fields progress and counter are shared by the click
 * handler, the thread and computeProgress, and each click resets them. Banner and interstitial ads
 * are requested in onCreate, and the interstitial shows itself as soon as it loads.
 */
package supernova.getpower.charge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class RotateActivity extends Activity implements AnimationListener 
{

	 /**
	  * Holds the most recent dialog; a worker thread compares its own dialog with this field and
	  * stops when a later click has replaced it.
	  */
	 ProgressDialog progressDialog;
	 private InterstitialAd interstitialAd;
	/**
	 * Last value returned by computeProgress, from 0 to 100; the worker writes it under the
	 * activity lock, and the posted runnables read it without the lock.
	 */
	private int progress = 0;
	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it run
	 * there and may touch the dialog.
	 */
	private Handler handler = new Handler();
	/**
	 * Position of the step count that computeProgress resumes from; each click sets it back to 0.
	 */
	private long counter = 0;
	 private StartAppAd startAppAd = new StartAppAd(this);
	public RotateActivity()
	 {
		 
	 }
	
	 protected void onCreate(Bundle savedInstanceState)
     {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.rotate);
      final AdView adView = (AdView) findViewById(R.id.adView);
 	 adView.loadAd(new AdRequest.Builder().build());
 	 interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder()
		
		.build();
		interstitialAd.loadAd(adRequest);
		// The listener shows the interstitial in onAdLoaded once isLoaded confirms it, so the ad
		// can appear over this screen without any user action.
		interstitialAd.setAdListener(new AdListener() {
		public void onAdLoaded()
		{
			if (interstitialAd.isLoaded())
				interstitialAd.show();
		}

		public void onAdClosed() {

		}

		public void onAdFailedToLoad(int i) {

		}

	});

	
		 final Animation animRotate = AnimationUtils.loadAnimation(this,
	                R.anim.rotate);
		 	
		 	 // Both animations report to this activity, whose listener callbacks are empty, so no
		 	 // later step waits for an animation to end.
		 	 animRotate.setAnimationListener(this);
		 	 
    	 
		 	final Animation fadeIn = AnimationUtils.loadAnimation(this,
	                R.anim.fade);
    	 
		 	fadeIn.setAnimationListener(this);
	
		 	StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		 
	     
	     final ImageView image234 = (ImageView)findViewById(R.id.image234);
	     final ImageView image2 = (ImageView)findViewById(R.id.image2);
	     final ImageView image3 = (ImageView)findViewById(R.id.image3);
		final ImageView imageView5 = (ImageView)findViewById(R.id.ImageView05);
		final ImageView imageView6 = (ImageView)findViewById(R.id.ImageView06);
		final ImageView imageView4 = (ImageView)findViewById(R.id.ImageView04);
		final ImageView imageView3 = (ImageView)findViewById(R.id.ImageView03);
		final ImageView imageView2 = (ImageView)findViewById(R.id.ImageView02);
		final ImageView imageView1 = (ImageView)findViewById(R.id.ImageView01);
	    final Button rotateButton = (Button)findViewById(R.id.rotate);
	    
	    final TextView textView1 = (TextView)findViewById(R.id.textView1);
	    final Button button1 = (Button)findViewById(R.id.button1);
	    final Button button2 = (Button)findViewById(R.id.button2);
	    final Button button4 = (Button)findViewById(R.id.button4);
	    final Button button5 = (Button)findViewById(R.id.button5);
	    final Button button6 = (Button)findViewById(R.id.button6);
		
	    
	    rotateButton.setOnClickListener(new OnClickListener()
	     
	    {

			public void onClick(View v) 
			{
				
				// Start animating an image:
				image234.startAnimation(fadeIn);
				// One Animation object is shared by seven views, so they all turn with the same
				// timing.
				image2.startAnimation(animRotate);
				image3.startAnimation(animRotate);
				imageView3.startAnimation(animRotate);
				imageView2.startAnimation(animRotate);
				imageView1.startAnimation(animRotate);
				imageView4.startAnimation(animRotate);
				imageView5.startAnimation(animRotate);
				imageView6.startAnimation(animRotate);
				
			
				
				// All texts are set in the same click, before the dialog starts, and none of them
				// depends on the progress values.
				rotateButton.setText("  OPTIMIZED SUCCESSFULLY");
	    		button1.setText("Your phone is in GOOD CONDITION now");
	    		
				// This second setText on button1 replaces the text set just above, so only the
				// data-rate line remains visible.
				button1.setText("PTP DATA RATE STATUS   :  CHECKED");
				button2.setText("SIGNAL STRENGTH STATUS   :  CHECKED");
				button4.setText("SIGNAL BOOSTING STATUS     :100% OPTIMIZED");
				button6.setText("SIGNAL INTERFERENCE  :  CHECKED");
				
				button5.setText("       100% OPTIMIZED SUCCESSFULLY       ");
	    		
	    		
	    		//Progress Bar Dialog
	    		progressDialog = new ProgressDialog(v.getContext());
				// With a cancelable dialog the user can close it early; the worker thread keeps
				// running and still calls dismiss on it later.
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
						"please wait.");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setProgress (0);
				progressDialog.setMax(100);
				progressDialog.show();

				//reset progress to 0
				synchronized (RotateActivity.this) {
					// The reset uses the lock the worker holds while it calls computeProgress, so
					// a running thread cannot advance counter in the middle of it.
					progress = 0;
					counter = 0;
				}
				// This copy lets the thread tell whether its dialog is still the current one after
				// further clicks.
				final ProgressDialog dialog = progressDialog;

				new Thread(new Runnable() 
				{
					public void run() 
					{
						// The loop ends when computeProgress returns 100; progress is read here
						// without the lock.
						while (progress < 100) 
						{	
							synchronized (RotateActivity.this) {
								// When a later click has made a new dialog, this thread returns
								// without dismissing its own dialog.
								if (dialog != progressDialog) return;
								// The values come out as 10, 20, 30, 40, 50, 70, 80 and then 100.
								// That is eight passes, about 1.2 s at 150 ms each, and the bar
								// jumps from 50 to 70 and from 80 to 100.
								progress = computeProgress();
							}

							try {
								Thread.sleep(150);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							// The posted runnable reads the field when it runs, not when it is
							// posted, so it may show a newer value.
							handler.post(new Runnable() 
							{
								public void run() {
									dialog.setProgress(progress);
								}
							});
						}//end while
							
						
						if (progress >= 100) {
							try {
								// A short pause before dismiss, which is called here from the
								// worker thread.
								Thread.sleep(8);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							//dismiss the dialog
							dialog.dismiss();
						}
					}
					
				}).start();
				
			}});
	    	
			
      }

	
	// Advances the counter to the next step and returns its progress value, or 100 once the counter runs out.
	public int computeProgress() 
	{
		// Each call resumes from the current counter. From 0, the first call runs 100000 steps and
		// returns 10. After the call that returns 80, the next call runs to 1000001 and returns
		// 100, and any later call returns 100 at once. Callers hold the activity lock, as the
		// worker does.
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
	 * These three AnimationListener callbacks are empty; they are here only to satisfy the
	 * interface.
	 */
	public void onAnimationEnd(Animation arg0) {
		
	}

	public void onAnimationRepeat(Animation arg0) {
		
	}

	public void onAnimationStart(Animation arg0) {
		
	}


}
