/*
 * Drives Bravaza_Detail on the Draw5 folder under Robolectric and checks its pager, its
 * "Step:n/total" label, the prev and next buttons, a one-finger swipe and a pinch zoom. Touch is
 * simulated by fingers, which builds a MotionEvent in window coordinates and sends it through the
 * activity; pinch builds a two-finger gesture from those calls. downTime is shared between the
 * calls and is set on each ACTION_DOWN, so every later event of the gesture carries it.
 */
package com.bravaza.draw.boruto;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Bravaza_DetailTest {

	private Activity detail;
	private Bravaza_View pager;
	private TextView label;
	private int steps;
	private long downTime;

	@Before
	public void openDrawFive() throws Exception {
		detail = Robolectric.buildActivity(Bravaza_Detail.class, new Intent().putExtra("Folder", "Draw5"))
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		pager = (Bravaza_View) detail.findViewById(R.id.view_pager);
		label = (TextView) detail.findViewById(R.id.textView_stepsize);
		// The expected step count is the number of entries in the Draw5 asset folder.
		steps = detail.getAssets().list("Draw5").length;
	}

	@Test
	public void opensOnTheFirstOfTheFoldersSteps() {
		assertEquals(steps, pager.getAdapter().getCount());
		assertEquals("Step:1/" + steps, label.getText().toString());
	}

	@Test
	public void nextAndBackMoveOneStepAndStopAtTheEnds() {
		detail.findViewById(R.id.prev_image).performClick();
		assertEquals("Step:1/" + steps, label.getText().toString());
		assertEquals(0, pager.getCurrentItem());
		detail.findViewById(R.id.next_image).performClick();
		assertEquals("Step:2/" + steps, label.getText().toString());
		// From step 2 this is one click more than the last step needs, so the last step must hold
		// against the extra click.
		for (int i = 0; i < steps; i++)
			detail.findViewById(R.id.next_image).performClick();
		assertEquals("Step:" + steps + "/" + steps, label.getText().toString());
		assertEquals(steps - 1, pager.getCurrentItem());
	}

	@Test
	public void aSwipeTurnsThePage() {
		// One finger moves from x 280 to 30 in 25 pixel steps, 10 ms apart, which is enough to
		// turn to the next page.
		for (int i = 0; i <= 10; i++)
			fingers(i == 0 ? ACTION_DOWN : i == 10 ? ACTION_UP : ACTION_MOVE, 1, 280 - 25 * i, 0);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/" + steps, label.getText().toString());
	}

	@Test
	public void aPinchZoomsTheShownPageBetweenItsFittedSizeAndMaxScale() {
		ImageView page = (ImageView) pager.getChildAt(0);
		float fitted = scaleOf(page);
		pinch(200, 300);
		assertTrue(scaleOf(page) > fitted);
		// Two fingers were down for the moves, so the pager left the page in place.
		assertEquals(0, pager.getCurrentItem());
		// A span ratio of 10 asks for more than MAX_SCALE, so the zoom stops there.
		pinch(200, 2000);
		assertEquals(fitted * Bravaza_Touch.MAX_SCALE, scaleOf(page), 0.01f);
		pinch(2000, 100);
		assertEquals(fitted, scaleOf(page), 0.001f);
	}

	private static float scaleOf(ImageView page) {
		float[] values = new float[9];
		page.getImageMatrix().getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** The first finger slides left by more than a page drag's slop; the second spreads beside it. */
	private void pinch(float fromSpan, float toSpan) {
		// Putting index 1 in the action's pointer-index bits makes the pointer down and up refer
		// to the second finger.
		int second = 1 << ACTION_POINTER_INDEX_SHIFT;
		fingers(ACTION_DOWN, 1, 80, fromSpan);
		fingers(ACTION_POINTER_DOWN | second, 2, 80, fromSpan);
		for (int i = 1; i <= 10; i++)
			fingers(ACTION_MOVE, 2, 80 - 6 * i, fromSpan + (toSpan - fromSpan) * i / 10);
		fingers(ACTION_POINTER_UP | second, 2, 20, toSpan);
		fingers(ACTION_UP, 1, 20, toSpan);
	}

	/** Dispatches to the window count fingers on the pager's middle line, at x and x + span. */
	private void fingers(int action, int count, float x, float span) {
		int[] at = new int[2];
		pager.getLocationInWindow(at);
		PointerProperties[] properties = new PointerProperties[count];
		PointerCoords[] coords = new PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = at[0] + x + i * span;
			coords[i].y = at[1] + pager.getHeight() / 2f;
		}
		long now = SystemClock.uptimeMillis();
		if (action == ACTION_DOWN)
			downTime = now;
		MotionEvent event = obtain(downTime, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		detail.dispatchTouchEvent(event);
		event.recycle();
		// Advancing the clock puts 10 ms between events, which gives the gesture a velocity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}
}
