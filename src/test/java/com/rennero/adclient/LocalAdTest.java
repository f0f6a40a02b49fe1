/*
 * Checks the full-screen house ad activity with its static image and URL preset to the third entry
 * of the paired arrays. The activity must show that drawable and open that URL in a new task when
 * the image is tapped. Tapping the second child of the image's parent must finish it.
 */
package com.rennero.adclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennero.policerun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalAdTest {

	@Test
	public void showsTheImageOpensItsUrlAndCloses() {
		// The statics are set before the activity is built so that setup sees them; the same index
		// keeps the image and URL paired.
		LocalAd.image = LocalAd.images[2];
		LocalAd.url = LocalAd.urls[2];
		LocalAd ad = Robolectric.buildActivity(LocalAd.class).setup().get();
		ImageView fullscreen = ad.findViewById(R.id.fullscreen);
		assertEquals(LocalAd.images[2], shadowOf(fullscreen.getDrawable()).getCreatedFromResId());

		fullscreen.performClick();
		Intent store = shadowOf(ad).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(LocalAd.urls[2], store.getDataString());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, store.getFlags());

		((ViewGroup) fullscreen.getParent()).getChildAt(1).performClick();
		assertTrue(ad.isFinishing());
	}
}
