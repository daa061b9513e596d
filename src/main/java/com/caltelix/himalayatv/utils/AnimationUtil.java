/*
 * Starts one of two slide animations, loaded from resources, on a given view. The methods keep no
 * state, but they are instance methods, so an object is needed to call them.
 */
package com.caltelix.himalayatv.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.caltelix.himalayatv.R;

public class AnimationUtil {

    public  void SlideLeft(View view,Context context){
        Animation slide = AnimationUtils.loadAnimation(context, R.anim.left_to_right);
        view.startAnimation(slide);

    }
    public  void SlideRight(View view, Context context){
        Animation slide = AnimationUtils.loadAnimation(context, R.anim.right_to_left);
        view.startAnimation(slide);
    }

}
