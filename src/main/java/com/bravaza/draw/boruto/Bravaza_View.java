package com.bravaza.draw.boruto;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The step pager of activity_detail. A one-finger swipe turns the page; events with two or more
 * fingers are left to the page, so that a pinch zooms it instead.
 */
public class Bravaza_View extends ViewPager {

	public Bravaza_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// This is only asked until the pager takes the gesture, so a second finger must come down
		// before any drag starts.
		if (ev.getPointerCount() > 1)
			return false;
		return super.onInterceptTouchEvent(ev);
	}
}
