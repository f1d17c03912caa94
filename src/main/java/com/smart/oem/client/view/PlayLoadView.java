package com.smart.oem.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown while a cloud phone's picture is loading.
 */
public class PlayLoadView extends ProgressBar {
    public PlayLoadView(Context context) {
        super(context);
    }

    public PlayLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
