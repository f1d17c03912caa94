package com.smart.oem.basemodule.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose weight can be switched: setBold(1) draws it bold, setBold(0) plain.
 */
public class WSTextView extends AppCompatTextView {
    public WSTextView(Context context) {
        super(context);
    }

    public WSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBold(int bold) {
        setTypeface(Typeface.create(getTypeface(), bold != 0 ? Typeface.BOLD : Typeface.NORMAL));
    }
}
