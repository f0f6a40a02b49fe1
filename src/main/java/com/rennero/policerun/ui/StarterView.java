/*
 * Full-screen layout that turns a tap into a menu choice by comparing its position with fixed
 * fractions of the display, then calls the matching handler on the BeginScreen it was built with.
 */
package com.rennero.policerun.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class StarterView extends RelativeLayout {

	private static final String TAG = "KM";
	private Context mContext;

	public StarterView(Context context) {
		super(context);
		mContext = context;
		initialize();
	}

	public StarterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initialize();
	}

	private void initialize()
	{
		// RelativeLayout skips onDraw by default; clearing this flag lets onDraw run.
		setWillNotDraw(false);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
	}

	public Context getContex()
	{
		return mContext;
	}

	protected Bitmap getImage(int resid) {
		return BitmapFactory.decodeResource(mContext.getResources(), resid);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean retVal = true;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			// The context must be a BeginScreen, or these casts throw ClassCastException; bands
			// use display size, not view size.
			Display display = ((BeginScreen)mContext).getWindowManager().getDefaultDisplay();
			int height = display.getHeight();
			int width = display.getWidth();

			// Rows are bands of height/800: 300–410 starts the game, 410–515 and 515–620 are split
			// into thirds by x, and past 615 is the last row; with height 1600 the first band is
			// 600 < y < 820. A y between 615 and 620 goes to the third row because that test runs
			// first.
			float y = event.getY();
			float x = event.getX();

			// Find which menu item, if any, was selected
			if(height * 300/800 < y && height * 410/800 > y) {
				((BeginScreen)mContext).onStartGame();
			} else if (height * 410/800 <= y && height * 515/800 > y) {
				if (x < width / 3) {
					((BeginScreen)mContext).onTwinCamera();
				} else if (x < width * 2/3) {
					((BeginScreen)mContext).onFullScreen();
				} else {
					((BeginScreen)mContext).onBeerPong();
				}
			} else if (height * 515/800 <= y && height * 620/800 > y) {
				if (x < width / 3) {
					((BeginScreen)mContext).onFingerBasketball();
				} else if (x < width * 2/3) {
					((BeginScreen)mContext).onBirthday();
				} else {
					((BeginScreen)mContext).onFakeCallLog();
				}
			} else if (height * 615/800 < y) {
				((BeginScreen)mContext).onMore();
			}


			// Returning false on a down press means this view gets no more events from that
			// gesture; other actions return true.
			retVal = false;
		}
		return retVal;
	}

}
