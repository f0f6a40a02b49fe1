/*
 * Drives the title screen by sending single touch-down events to the content view's root, at
 * heights scaled from an 800-unit design, then reads the next started intent. A tap at 350/800
 * opens the menu, the right edge at 450/800 starts a store search, the bottom row starts the
 * package-prefix search, and 250/800 starts nothing.
 */
package com.rennero.policerun.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeginScreenTest {

	private final BeginScreen screen = Robolectric.buildActivity(BeginScreen.class).setup().get();

	/**
	 * Only a down event is sent, so the view must react on press; the result is null when nothing
	 * started, and reading it consumes it, so each tap sees only its own intent.
	 */
	private Intent tap(float x, float y) {
		ViewGroup content = screen.findViewById(android.R.id.content);
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void tapsOpenTheMenuAndTheStore() {
		Display display = screen.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		// Heights scale with the display using integer math: on an 800-pixel display y is 350, on
		// 480 pixels it is 210.
		assertEquals(Menu.class.getName(), tap(width / 2, height * 350 / 800).getComponent().getClassName());

		Intent beerPong = tap(width - 1, height * 450 / 800);
		assertEquals(Intent.ACTION_VIEW, beerPong.getAction());
		assertEquals("market://search?q=Beer Pong", beerPong.getDataString());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, beerPong.getFlags());

		assertEquals("market://search?q=com.rennero", tap(width / 2, height - 1).getDataString());
		// A tap above the buttons must start nothing.
		assertNull(tap(width / 2, height * 250 / 800));
	}
}
