/*
 * Robolectric test that builds CameraAnimRL as inflation would and runs its start and open
 * animations, reading where each half image moves. It then checks the visibility that startAnim,
 * openAnim, show and hide leave on both halves.
 */
package com.Jalvotro.smartphone.activity.preview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.dji.smartphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraAnimRLTest {

	/**
	 * Where the animation moves a half across its own width: its start and its end.
	 */
	private static String slide(View half) {
		Animation animation = half.getAnimation();
		// Initializes with a width and parent size of 100, so a move measured in the view's own
		// width reads directly as a percentage.
		animation.initialize(100, 100, 100, 100);
		Transformation start = new Transformation();
		Transformation end = new Transformation();
		// Sampling at 0 and at the duration gives the start and end positions, and index 2 of the
		// matrix values is the X translation.
		animation.getTransformation(0, start);
		animation.getTransformation(animation.getDuration(), end);
		float[] from = new float[9];
		float[] to = new float[9];
		start.getMatrix().getValues(from);
		end.getMatrix().getValues(to);
		return Math.round(from[2]) + " to " + Math.round(to[2]);
	}

	@Test
	public void slidesItsHalvesInAndOutAndShowsAndHidesThem() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The constructor that a layout's inflation calls.
		CameraAnimRL shutter = new CameraAnimRL(activity, Robolectric.buildAttributeSet().build());
		activity.setContentView(shutter);
		ImageView left = (ImageView) shutter.findViewById(R.id.imageView1);
		ImageView right = (ImageView) shutter.findViewById(R.id.imageView2);

		shutter.startAnim();
		assertEquals(View.VISIBLE, left.getVisibility());
		assertEquals(View.VISIBLE, right.getVisibility());
		// startAnim slides the left half in from a full width to the left, and the right half in
		// from a full width to the right.
		assertEquals("-100 to 0", slide(left));
		assertEquals("100 to 0", slide(right));

		shutter.openAnim();
		// The halves are already invisible as openAnim returns, although slide still finds their
		// slide-out animations attached.
		assertEquals(View.INVISIBLE, left.getVisibility());
		assertEquals(View.INVISIBLE, right.getVisibility());
		assertEquals("0 to -100", slide(left));
		assertEquals("0 to 100", slide(right));

		shutter.show();
		assertEquals(View.VISIBLE, left.getVisibility());
		assertEquals(View.VISIBLE, right.getVisibility());
		shutter.hide();
		assertEquals(View.INVISIBLE, left.getVisibility());
		assertEquals(View.INVISIBLE, right.getVisibility());
	}
}
