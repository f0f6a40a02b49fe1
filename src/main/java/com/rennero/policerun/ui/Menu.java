/*
 * Drives the level-select screen: native code reports how many levels are unlocked, which sets the
 * button images and gates each level handler, and a chosen level is handed back to native code
 * before the game activity starts. Creation may also show one full-screen ad, either a network
 * interstitial or a local promotion, and always loads a banner whose pause, resume and destroy
 * follow the activity.
 */
package com.rennero.policerun.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.rennero.adclient.LocalAd;
import com.rennero.policerun.PoliceChase;
import com.rennero.policerun.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Menu extends Cocos2dxActivity {

	/**
	 * When false, the next onCreate skips both kinds of full-screen ad and sets this back to true,
	 * so one skip is used up per creation.
	 */
	public static boolean showAd = true;
	
	/**
	 * Level N+1 is playable once levels >= N; e.g. levels = 2 shows images on buttons 2 and 3 and
	 * lets levels 1 to 3 start.
	 */
	public static int levels = 0;
	
	/** The Ad view */
	AdView adView = null;

	static {
		// Runs once when the class loads, so the native getMaxLevel and setCurrentLevel are bound
		// before onCreate calls them.
		Log.v("KM", "Loading native library");
		System.loadLibrary("game");
		Log.v("KM", "Loaded native library");
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.starter);
		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);

		levels = getMaxLevel();

		Log.v("KM", "levels :" + levels);

		if(levels > 0) {
			ImageView levelBtn = findViewById(R.id.levelbtn2);

			levelBtn.setImageResource(R.drawable.level2);
		}

		if(levels > 1) {
			ImageView levelBtn = findViewById(R.id.levelbtn3);

			levelBtn.setImageResource(R.drawable.level3);
		}

		if(levels > 2) {
			ImageView levelBtn = findViewById(R.id.levelbtn4);

			levelBtn.setImageResource(R.drawable.level4);
		}

		if(levels > 3) {
			ImageView levelBtn = findViewById(R.id.levelbtn5);

			levelBtn.setImageResource(R.drawable.level5);
		}

		if(levels > 4) {
			ImageView levelBtn = findViewById(R.id.levelbtn6);

			levelBtn.setImageResource(R.drawable.level6);
		}

		if(showAd) {

			// Firstly we check whether the last ad was shown, and how long ago
			SharedPreferences prefs = getSharedPreferences("ADS", MODE_PRIVATE);
			// On first run the stored value is 0, so the difference is the whole clock value and
			// this branch is taken; after that, more than 62000 ms must pass since the last
			// recorded request.
			if(System.currentTimeMillis() - prefs.getLong("lastad", 0) > 62000) {
				// SHOW GOOGLE ADS

				InterstitialAd interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				AdRequest adr = new AdRequest.Builder().build();
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						interstitial.show();
					}
				});
				interstitial.loadAd(adr);

				// Update the last ad time
				SharedPreferences.Editor edit = prefs.edit();
				// Records when the load was requested, not when the ad appeared, so a load that
				// never shows still restarts the 62 s window.
				edit.putLong("lastad", System.currentTimeMillis());
				edit.commit();
			} else {
				// SHOW LOCAL ADS 
				int rand = (new Random()).nextInt(LocalAd.images.length);
				String appPackage = LocalAd.apps[rand];
				try {
					// Succeeds only if the app is installed, and then nothing is shown; the
					// exception means the app is missing, so its picture and link go to LocalAd
					// through its static fields before launch.
					getPackageManager().getPackageInfo(appPackage, 0);
				} catch (PackageManager.NameNotFoundException e) {
					LocalAd.image = LocalAd.images[rand];
					LocalAd.url = LocalAd.urls[rand];
					startActivity(new Intent(this, LocalAd.class));
				}
			}
		} else {
			showAd = true;
		}

		//Do the banner Ads
		adView = findViewById(R.id.adView);
		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Banner Views
		adView.loadAd(adRequest);
	}
	
	public void onLevel1(View view) {
		Menu.setCurrentLevel(1);
		startActivity(new Intent(this, PoliceChase.class));
	}
	
	public void onLevel2(View view) {
		if(levels >= 1) {
			Menu.setCurrentLevel(2);
			startActivity(new Intent(this, PoliceChase.class));
		}
	}
	
	public void onLevel3(View view) {
		if(levels >= 2) {
			Menu.setCurrentLevel(3);
			startActivity(new Intent(this, PoliceChase.class));
		}
	}
	
	public void onLevel4(View view) {
		if(levels >= 3) {
			Menu.setCurrentLevel(4);
			startActivity(new Intent(this, PoliceChase.class));
		}
	}
	
	public void onLevel5(View view) {
		if(levels >= 4) {
			Menu.setCurrentLevel(5);
			startActivity(new Intent(this, PoliceChase.class));
		}
	}
	
	public void onLevel6(View view) {
		if(levels >= 5) {
			Menu.setCurrentLevel(6);
			startActivity(new Intent(this, PoliceChase.class));
		}
	}
	
	@Override
	public void onPause() {
		// pause the AdView.
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		// resume the AdView.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		// destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	private native static int getMaxLevel();
	private native static void setCurrentLevel(int level);
}
