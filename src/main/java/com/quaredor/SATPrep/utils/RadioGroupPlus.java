package com.quaredor.SATPrep.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical holder of the answer choice rows; the question screen adds and reads its rows itself.
 */
public class RadioGroupPlus extends LinearLayout {

    public RadioGroupPlus(Context context) {
        this(context, null);
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
