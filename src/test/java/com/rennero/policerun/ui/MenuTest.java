/*
 * Exercises the level menu through the preferences it reads. The engine's "Cocos2dxPrefsFile"
 * holds maxlevel and receives the chosen level, and "ADS" holds the lastad timestamp. Each test
 * writes its preferences before building a fresh menu. The tests cover lock images, starting the
 * game, ad pacing through a static flag, and a house ad chosen only among apps that are not
 * installed.
 */
package com.rennero.policerun.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.widget.ImageView;

import com.rennero.adclient.LocalAd;
import com.rennero.policerun.PoliceChase;
import com.rennero.policerun.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	private static Menu menu(int maxLevel) {
		// commit() writes synchronously, so the value exists before the activity reads it during
		// setup.
		prefs("Cocos2dxPrefsFile").edit().putInt("maxlevel", maxLevel).commit();
		return Robolectric.buildActivity(Menu.class).setup().get();
	}

	private static int shown(Menu menu, int id) {
		return shadowOf(((ImageView) menu.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void progressOpensLevelsAndOpenLevelsStartTheGame() {
		// With maxlevel 2, levels 2 and 3 are open and level 4 is locked, so a level opens when
		// its number is at most maxlevel plus one.
		Menu menu = menu(2);
		assertEquals(R.drawable.level2, shown(menu, R.id.levelbtn2));
		assertEquals(R.drawable.level3, shown(menu, R.id.levelbtn3));
		assertEquals(R.drawable.locked, shown(menu, R.id.levelbtn4));

		menu.findViewById(R.id.levelbtn3).performClick();
		assertEquals(PoliceChase.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// Clicking an open level stores its number under "level" for the game screen.
		assertEquals(3, prefs("Cocos2dxPrefsFile").getInt("level", 0));

		menu.findViewById(R.id.levelbtn4).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void noProgressOpensOnlyLevelOneAndFiveOpensAll() {
		// Traces the same rule at both ends: maxlevel 0 opens only level 1, and maxlevel 5 reaches
		// level 6.
		assertEquals(R.drawable.locked, shown(menu(0), R.id.levelbtn2));
		assertEquals(R.drawable.level6, shown(menu(5), R.id.levelbtn6));
	}

	@Test
	public void adsSkipOnceThenTheInterstitialStampsLastad() {
		// With the flag false, the first menu starts nothing and writes no stamp but sets the
		// flag; the next menu then writes lastad.
		Menu.showAd = false;
		assertNull(shadowOf(menu(0)).getNextStartedActivity());
		assertFalse(prefs("ADS").contains("lastad"));
		assertTrue(Menu.showAd);

		assertNull(shadowOf(menu(0)).getNextStartedActivity());
		assertTrue(prefs("ADS").contains("lastad"));
	}

	@Test
	public void recentAdShowsTheHouseAdOfAnAppNotInstalled() {
		// Clearing the statics shows that the menu picks them itself; the chosen URL's index in
		// urls must yield the matching image.
		LocalAd.image = 0;
		LocalAd.url = null;
		// A fresh lastad timestamp makes the menu start the house ad.
		prefs("ADS").edit().putLong("lastad", System.currentTimeMillis()).commit();
		Intent started = shadowOf(menu(0)).getNextStartedActivity();
		assertEquals(LocalAd.class.getName(), started.getComponent().getClassName());
		int index = Arrays.asList(LocalAd.urls).indexOf(LocalAd.url);
		assertEquals(LocalAd.images[index], LocalAd.image);

		// Once every listed app is installed no candidate remains, so nothing starts.
		for (String app : LocalAd.apps) {
			PackageInfo info = new PackageInfo();
			info.packageName = app;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
		assertNull(shadowOf(menu(0)).getNextStartedActivity());
	}
}
