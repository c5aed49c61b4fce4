package com.bravaza.draw.boruto;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A page of the step pager: one step image, which a two-finger pinch zooms about the fingers'
 * focus, from its fitted size up to MAX_SCALE times that.
 */
public class Bravaza_Touch extends ImageView {

	static final float MAX_SCALE = 4f;
	private final ScaleGestureDetector scaleDetector;
	private float scale = 1f;

	public Bravaza_Touch(Context context) {
		super(context);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {

					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						// Clamped to between 1 and MAX_SCALE: 3 × 1.5 = 4.5 becomes 4.
						float newScale = Math.max(1f,
								Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
						// The matrix already holds the old scale, so only the ratio is applied:
						// going from 2 to 4 gives a factor of 2.
						float factor = newScale / scale;
						scale = newScale;
						if (scale == 1f) {
							// Back at the fitted size: centre the image again.
							setScaleType(ScaleType.FIT_CENTER);
							return true;
						}
						// Starts from the fitted matrix on the first zoom, then from the last one.
						Matrix matrix = new Matrix(getImageMatrix());
						matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
						setScaleType(ScaleType.MATRIX);
						setImageMatrix(matrix);
						return true;
					}
				});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Consumes every event, DOWN included, so this view goes on receiving the rest of the
		// gesture.
		return true;
	}
}
