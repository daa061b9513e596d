/*
 * Checks that AnimationUtil's SlideLeft and SlideRight each set an animation on the view, by
 * reading where that animation places the view on its first frame.
 */
package com.caltelix.himalayatv.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationUtilTest {

    /** Where the view's animation puts it horizontally at its start, in a 1000 px wide parent. */
    private static float startX(View view) {
        Animation animation = view.getAnimation();
        // Sizes the animation for a 100 px view in a 1000 px parent, so translations relative to
        // the parent resolve against 1000.
        animation.initialize(100, 100, 1000, 1000);
        Transformation t = new Transformation();
        animation.getTransformation(0, t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        // Takes the x translation out of the 3x3 matrix values.
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void slideLeftAndRightRunTheirAnimationsOnTheView() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        new AnimationUtil().SlideLeft(view, context);
        // A start of -1000 places the view one full parent width to the left, and SlideRight
        // starts one width to the right; each call replaces the view's animation, so startX always
        // reads the latest one.
        assertEquals(-1000f, startX(view), 0.01f);
        new AnimationUtil().SlideRight(view, context);
        assertEquals(1000f, startX(view), 0.01f);
    }
}
