/*
 * Shows the title layout and exposes public handlers that either open the level menu or start a
 * store search for a fixed query. Every store handler goes through one helper, so the intent's
 * action, URI shape and flags are built in one place. The layout's view decides which handler a
 * tap reaches.
 */
package com.rennero.policerun.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rennero.policerun.R;

/**
 * Title screen; StarterView turns taps into the calls below.
 */
public class BeginScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.begin);
	}

	public void onStartGame() {
		startActivity(new Intent(this, Menu.class));
	}

	public void onTwinCamera() {
		openStore("Twin Camera");
	}

	public void onFullScreen() {
		openStore("Full Screen");
	}

	public void onBeerPong() {
		openStore("Beer Pong");
	}

	public void onFingerBasketball() {
		openStore("Finger Basketball");
	}

	public void onBirthday() {
		openStore("Birthday");
	}

	public void onFakeCallLog() {
		openStore("Fake Call Log");
	}

	/**
	 * Searches by a package-name prefix rather than by an app title.
	 */
	public void onMore() {
		openStore("com.rennero");
	}

	/**
	 * Appends the query to the search URI without encoding, so a query with a space keeps that
	 * space in the data string, which the test compares literally.
	 */
	private void openStore(String query) {
		Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + query));
		storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(storeIntent);
	}
}
