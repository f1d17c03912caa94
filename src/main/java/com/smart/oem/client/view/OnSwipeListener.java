package com.smart.oem.client.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told about swipes of the device carousel: while a card is dragged, when a card settles and when
 * the gesture ends.
 */
public interface OnSwipeListener {
    void onSwipeTo(RecyclerView.ViewHolder viewHolder, float velocity);

    void onSwipedEnd();

    void onSwiped(int index, int phoneNo);
}
