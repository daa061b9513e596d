/*
 * An edit text that draws its tag as a fixed prefix before the typed text, widening its start
 * padding on first measure so the text never overlaps the prefix.
 */
package com.caltelix.himalayatv.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A phone number field that shows its tag (the country code, e.g. "+977") before the number it
 * holds; the text itself is the number alone.
 */
public class PrefixEditText extends AppCompatEditText {

    /**
     * -1 means the original left padding has not been captured yet; once set, onMeasure never
     * widens the padding again, so repeated measures don't add the prefix width twice.
     */
    private int textPaddingStart = -1;

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (textPaddingStart < 0 && getTag() != null) {
            textPaddingStart = getPaddingLeft();
            setPadding(textPaddingStart + (int) getPaint().measureText(getTag() + " "), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getTag() != null) {
            // Adding getScrollX keeps the prefix in place when the field scrolls horizontally; the
            // baseline comes from the first line's bounds.
            canvas.drawText(getTag().toString(), textPaddingStart + getScrollX(), getLineBounds(0, null), getPaint());
        }
    }
}
