/*
 * Shows one full-screen promotional image and, when it is tapped, opens that entry's store page.
 * Which entry appears comes from the static url and image fields, which the caller sets before
 * starting the activity.
 */
package com.rennero.adclient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.rennero.policerun.R;

public class LocalAd extends Activity {

	protected static final String TAG = "KM";
	
	/**
	 * images, urls and apps are parallel: one index picks an entry's picture, store link and
	 * package, so all three must keep the same length and order.
	 */
	public static int[] images = new int[] {
		R.drawable.gamead_callannounce,
		R.drawable.gamead_circus,
		R.drawable.gamead_faboy,
		R.drawable.gamead_sniper
	};
	
	public static String[] urls = new String[] {
		"market://details?id=com.mah.calltalk",
		"market://details?id=com.rennero.circustrainer",
		"market://details?id=com.rennero.fatboyrun",
		"market://details?id=com.rennero.sniperhunt"
	};

	public static String[] apps = new String[] {
		"com.mah.calltalk",
		"com.rennero.circustrainer",
		"com.rennero.fatboyrun",
		"com.rennero.sniperhunt"
	};
	
	public static String url = urls[0];
	public static int image = images[0];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.localad);

		ImageView fullDisplay = findViewById(R.id.fullscreen);
		fullDisplay.setImageResource(image);
	}

	public void onClose(View view) {
		finish();
	}

	public void onAdClick(View view) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(browserIntent);
	}

}
