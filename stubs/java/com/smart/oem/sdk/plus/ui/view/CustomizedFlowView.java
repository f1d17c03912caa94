// Stand-in for the maker's cloud-phone SDK streaming view, which drives a remote device and
// renders its screen and can't be had: it only shows what it was handed.
package com.smart.oem.sdk.plus.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomizedFlowView extends TextView {
    public CustomizedFlowView(Context context) {
        super(context);
    }

    public CustomizedFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
