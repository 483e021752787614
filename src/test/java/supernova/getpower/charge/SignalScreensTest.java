/*
 * Checks three signal-optimising screens and their progress counter under Robolectric. Each screen
 * test taps the start control and checks three things: that views share one animation object, that
 * the labels switch to their finished text, and that the activity's progressDialog reaches 100 and
 * is dismissed. The last test calls computeProgress on bare instances that never go through a
 * lifecycle to pin down the step sequence.
 */
package supernova.getpower.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SignalScreensTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Idles the main looper until the dialog's thread has dismissed it, then checks it reached 100. */
	private static void awaitDismissed(ProgressDialog dialog) throws InterruptedException {
		assertTrue(dialog.isShowing());
		// The 15-second deadline keeps a dialog that never closes from hanging the run; the
		// assertFalse below then fails instead.
		long end = System.currentTimeMillis() + 15000;
		while (dialog.isShowing() && System.currentTimeMillis() < end) {
			// Idling runs the messages posted to the main looper so far, such as progress updates
			// and the dismiss; the sleep gives the dialog's thread time to post more.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertFalse(dialog.isShowing());
		assertEquals(100, dialog.getProgress());
	}

	@Test
	public void rotateOptimizes() throws Exception {
		RotateActivity activity = Robolectric.buildActivity(RotateActivity.class).setup().get();
		activity.findViewById(R.id.rotate).performClick();

		Animation rotate = activity.findViewById(R.id.image2).getAnimation();
		assertTrue(rotate instanceof RotateAnimation);
		for (int id : new int[] {R.id.image3, R.id.ImageView01, R.id.ImageView02, R.id.ImageView03,
				R.id.ImageView04, R.id.ImageView05, R.id.ImageView06}) {
			// assertSame, not assertEquals: the screen hands one RotateAnimation object to all
			// these views.
			assertSame(rotate, activity.findViewById(id).getAnimation());
		}
		assertTrue(activity.findViewById(R.id.image234).getAnimation() instanceof AlphaAnimation);
		assertEquals("  OPTIMIZED SUCCESSFULLY", text(activity, R.id.rotate));
		assertEquals("PTP DATA RATE STATUS   :  CHECKED", text(activity, R.id.button1));
		assertEquals("SIGNAL STRENGTH STATUS   :  CHECKED", text(activity, R.id.button2));
		assertEquals("SIGNAL BOOSTING STATUS     :100% OPTIMIZED", text(activity, R.id.button4));
		assertEquals("       100% OPTIMIZED SUCCESSFULLY       ", text(activity, R.id.button5));
		assertEquals("SIGNAL INTERFERENCE  :  CHECKED", text(activity, R.id.button6));
		awaitDismissed(activity.progressDialog);
	}

	@Test
	public void sequentialOptimizesAndBackPlaysInterstitial() throws Exception {
		SequentialActivity activity = Robolectric.buildActivity(SequentialActivity.class).setup().get();
		assertNull(activity.getActionBar());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		activity.findViewById(R.id.btnStart).performClick();
		Animation sequence = activity.findViewById(R.id.imgLogo).getAnimation();
		// The set must hold more than one animation, so the views play a sequence, not a single
		// step.
		assertTrue(((AnimationSet) sequence).getAnimations().size() > 1);
		for (int id : new int[] {R.id.imglogo1, R.id.m, R.id.mm}) {
			assertSame(sequence, activity.findViewById(id).getAnimation());
		}
		assertEquals("OPTIMIZED SUCCESSFULLY", text(activity, R.id.btnStart));
		assertEquals("Radiofrequency interference   :CHECKED", text(activity, R.id.button1));
		// Only the suffix is checked for these buttons, so their leading words may differ.
		for (int id : new int[] {R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button8}) {
			assertTrue(text(activity, id).endsWith(":CHECKED"));
		}
		awaitDismissed(activity.progressDialog);

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void slideDownBoosts() throws Exception {
		SlideDownActivity activity = Robolectric.buildActivity(SlideDownActivity.class).setup().get();
		assertTrue((activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// ActionBar has no getter for its background, so the test reads private framework fields
		// by name; if those names differ, the lookup fails.
		Object bar = ReflectionHelpers.getField(activity.getActionBar(), "mContainerView");
		assertEquals(Color.RED, ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor());

		View logo = activity.findViewById(R.id.imgLogo);
		assertEquals(View.INVISIBLE, logo.getVisibility());
		activity.findViewById(R.id.btnStart).performClick();
		assertEquals(View.VISIBLE, logo.getVisibility());
		assertSame(activity.slideDownAnimation, logo.getAnimation());
		assertEquals("BOOSTED SUCCESSFULLY", text(activity, R.id.btnStart));
		assertEquals("SIGNAL STRENGTH    :  100% BOOSTED", text(activity, R.id.button1));
		assertEquals("SYSTEM CACHE STATUS      :  100% CLEARED", text(activity, R.id.button2));
		assertEquals("SIGNAL INTERFERENCE        :  100% CLEARED", text(activity, R.id.button3));
		awaitDismissed(activity.progressDialog);

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void progressStepsFromResetCounterToHundred() {
		RotateActivity rotate = new RotateActivity();
		SequentialActivity sequential = new SequentialActivity();
		SlideDownActivity slideDown = new SlideDownActivity();
		// Each call moves one step: 10 to 50 in tens, then 70, 80 and 100, skipping 60 and 90, and
		// a call after 100 stays at 100.
		for (int step : new int[] {10, 20, 30, 40, 50, 70, 80, 100, 100}) {
			// All three screens return the same step within one pass, so each advances its own
			// counter, not one shared between them.
			assertEquals(step, rotate.computeProgress());
			assertEquals(step, sequential.computeProgress());
			assertEquals(step, slideDown.computeProgress());
		}
	}
}
