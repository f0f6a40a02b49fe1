// Stand-in for the cocos2d-x engine's activity: the engine, its GL view and renderer are not here.
// It keeps the engine's user defaults (SharedPreferences "Cocos2dxPrefsFile") for the native stand-in.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	private static SharedPreferences sPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sPrefs = getSharedPreferences("Cocos2dxPrefsFile", 0);
	}

	protected void setPackageName(String packageName) {
		// The engine reads its assets from this package; the stand-in has none.
	}

	public static int getIntegerForKey(String key, int defaultValue) {
		return sPrefs.getInt(key, defaultValue);
	}

	public static void setIntegerForKey(String key, int value) {
		sPrefs.edit().putInt(key, value).commit();
	}
}
