package com.smart.oem.client.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the device cards out in one row like a banner: cards are itemSpace apart (negative values
 * overlap them), the card in the middle is scaled up to centerScale, a drag moves the cards at
 * moveSpeed times the finger, and the card that settles in the middle is reported as the selected
 * page. Only finite rows are laid out, whatever setInfinite is given.
 */
public class BannerLayoutManager extends LinearLayoutManager {
    private int itemSpace;
    private float centerScale = 1f;
    private float moveSpeed = 1f;
    private int currentPosition = -1;
    private RecyclerView recyclerView;
    private OnPageChangeListener onPageChangeListener;

    public BannerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /**
     * Lays the cards out again only when the space changes: the list calls this from its own
     * layout pass.
     */
    public void setItemSpace(int itemSpace) {
        if (this.itemSpace != itemSpace) {
            this.itemSpace = itemSpace;
            requestLayout();
        }
    }

    public void setCenterScale(float centerScale) {
        this.centerScale = centerScale;
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setInfinite(boolean infinite) {
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    /**
     * Each card keeps its own width; the next one starts itemSpace after it.
     */
    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin = itemSpace;
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
        selectCenter();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            dx = Math.round(dx * moveSpeed);
        }
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectCenter();
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Scales each card by how close its centre is to the middle: centerScale in the middle, 1 one
     * card width away or more.
     */
    private void scaleChildren() {
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - middle);
            float ratio = Math.max(0f, 1f - distance / Math.max(1, child.getWidth()));
            float scale = 1f + (centerScale - 1f) * ratio;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    private void selectCenter() {
        float middle = getWidth() / 2f;
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - middle);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        if (nearest == null) {
            return;
        }
        int position = getPosition(nearest);
        if (position != currentPosition) {
            currentPosition = position;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int curIndex);

        void onPageScrollStateChanged(int state);
    }
}
