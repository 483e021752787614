/*
 * Drives three charging screens through Robolectric: each test builds an activity to its resumed
 * state, taps its controls with performClick and checks the frame animations, view animations,
 * text and vibration that follow. The helpers read state back from the view tree: frames takes an
 * ImageView's frame animation, endAlpha plays a view's current animation to its end, and holds
 * looks for an ad banner in the layout. Each test ends by pressing back and expecting the activity
 * to finish.
 */
package supernova.getpower.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.banner3d.Banner3D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChargerScreensTest {

	private static AnimationDrawable frames(Activity activity, int id) {
		// If the drawable is not a frame animation, the cast throws and the test fails.
		return (AnimationDrawable) ((ImageView) activity.findViewById(id)).getDrawable();
	}

	/** The alpha that the view's current animation ends at: 1 for a fade in, 0 for a fade out. */
	private static float endAlpha(Activity activity, int id) {
		Animation animation = activity.findViewById(id).getAnimation();
		Transformation transformation = new Transformation();
		// The first call fixes the animation's start time at 0, so the next call's time counts
		// from there.
		animation.getTransformation(0, transformation);
		// A time this far past the start lies beyond the animation's duration, so its progress
		// clamps to the end and the transformation holds the final alpha.
		animation.getTransformation(Long.MAX_VALUE / 2, transformation);
		return transformation.getAlpha();
	}

	private static boolean holds(Activity activity, Class<?> type) {
		// Only direct children of D_layout are scanned; a banner nested deeper is not found.
		ViewGroup layout = activity.findViewById(R.id.D_layout);
		for (int i = 0; i < layout.getChildCount(); i++) {
			if (type.isInstance(layout.getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	private static void assertBackFinishes(Activity activity) {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void thumbTapCharges() {
		ThumbActivity activity = Robolectric.buildActivity(ThumbActivity.class).setup().get();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(holds(activity, Banner.class));
		// The frames must be idle before any tap, so the running check after the tap shows the tap
		// started them.
		assertFalse(frames(activity, R.id.imageView).isRunning());

		activity.findViewById(R.id.imageView2).performClick();
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// The shadow records the duration of the last vibrate call, so 12000 means the tap asked
		// for a 12-second vibration.
		assertEquals(12000L, shadowOf(vibrator).getMilliseconds());
		assertTrue(frames(activity, R.id.imageView).isRunning());
		assertTrue(frames(activity, R.id.imageView2).isRunning());
		assertEquals("Charging...", ((TextView) activity.findViewById(R.id.textView)).getText().toString());

		// A second tap turns nothing off: both frame animations keep running.
		activity.findViewById(R.id.imageView2).performClick();
		assertTrue(frames(activity, R.id.imageView).isRunning());
		assertTrue(frames(activity, R.id.imageView2).isRunning());
		assertBackFinishes(activity);
	}

	@Test
	public void solar1PlaysAndStops() {
		SolarActivity1 activity = Robolectric.buildActivity(SolarActivity1.class).setup().get();
		assertTrue(holds(activity, Banner3D.class));
		View text = activity.findViewById(R.id.textView1);
		assertEquals(View.INVISIBLE, text.getVisibility());

		activity.findViewById(R.id.button1).performClick();
		assertTrue(frames(activity, R.id.imageView).isRunning());
		assertEquals(View.VISIBLE, text.getVisibility());
		// Play fades imageView2 out to alpha 0 and textView1 in to alpha 1; stop reverses both.
		assertEquals(0f, endAlpha(activity, R.id.imageView2), 0f);
		assertEquals(1f, endAlpha(activity, R.id.textView1), 0f);

		activity.findViewById(R.id.button2).performClick();
		assertFalse(frames(activity, R.id.imageView).isRunning());
		assertEquals(1f, endAlpha(activity, R.id.imageView2), 0f);
		assertEquals(0f, endAlpha(activity, R.id.textView1), 0f);
		assertBackFinishes(activity);
	}

	@Test
	public void solar2PlaysAndStops() {
		SolarActivity2 activity = Robolectric.buildActivity(SolarActivity2.class).setup().get();
		assertTrue(holds(activity, Banner3D.class));
		View text = activity.findViewById(R.id.textView1);
		View image = activity.findViewById(R.id.imageView1);

		activity.findViewById(R.id.button1).performClick();
		assertTrue(frames(activity, R.id.imageView).isRunning());
		assertEquals(View.VISIBLE, text.getVisibility());
		assertEquals(1f, endAlpha(activity, R.id.textView1), 0f);
		assertEquals(Animation.INFINITE, image.getAnimation().getRepeatCount());

		activity.findViewById(R.id.button2).performClick();
		assertFalse(frames(activity, R.id.imageView).isRunning());
		assertEquals(0f, endAlpha(activity, R.id.textView1), 0f);
		// Stop removes imageView1's repeating animation outright, so getAnimation returns null.
		assertNull(image.getAnimation());
		assertBackFinishes(activity);
	}
}
