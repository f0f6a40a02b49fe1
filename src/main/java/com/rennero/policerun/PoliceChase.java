package com.rennero.policerun;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Game screen; the engine plays the level that the menu set.
 */
public class PoliceChase extends Cocos2dxActivity {
}
