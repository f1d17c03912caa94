/*
 * Holds the dot count and the selected index. Both setters store the new value and call
 * invalidate, and onDraw then paints every dot again from those two values.
 */
package com.smart.oem.client.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots: one per page, the selected one in the main colour, centred in the view.
 */
public class DotListView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int index;

    public DotListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 3 dp converted to pixels, read once when the view is built.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setAllDot(int count, int index) {
        this.count = count;
        this.index = index;
        invalidate();
    }

    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dot centres are four radii apart, which leaves a gap of two radii between neighbouring
        // dots.
        float step = radius * 4;
        // The first centre is placed so the whole row is centred. With width 300, step 12 and
        // count 5, it starts at 126 and the last dot sits at 174. A count of 0 draws nothing.
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // An index outside 0 to count minus 1 leaves every dot in the dim colour.
            paint.setColor(i == index ? 0xFF3D7BFF : 0x66FFFFFF);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
