/*
 * Clears and rebuilds the whole grid on each setFunction call, so a second call replaces the
 * buttons rather than adding more. Each button takes its label, text colour and top icon from its
 * FunctionBean and runs that bean's action on a tap. Buttons fill the grid in order, row by row.
 */
package com.smart.oem.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.smart.oem.client.bean.FunctionBean;

import java.util.List;

/**
 * The batch screen's function panel: one button per function, four to a row, each running its
 * function's action when tapped.
 */
public class ControlViewPanel extends GridLayout {
    public ControlViewPanel(Context context) {
        this(context, null);
    }

    public ControlViewPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The column count is set once here. The column and row specs in setFunction leave the
        // cell position undefined, so the grid wraps to a new row after every fourth button.
        setColumnCount(4);
    }

    public void setFunction(List<FunctionBean> functions) {
        removeAllViews();
        // This converts 8 dp to pixels for the vertical padding; at a density of 2.75 it gives 22
        // px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (FunctionBean function : functions) {
            TextView button = new TextView(getContext());
            button.setText(function.getName());
            button.setTextColor(getContext().getColor(function.getColorRes()));
            button.setTextSize(12);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, padding, 0, padding);
            button.setCompoundDrawablesWithIntrinsicBounds(0, function.getIconRes(), 0, 0);
            button.setOnClickListener(v -> function.getAction().run());
            // Weight 1 with width 0 makes the columns share the row's width equally instead of
            // sizing to their text.
            LayoutParams lp = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            lp.width = 0;
            addView(button, lp);
        }
    }
}
