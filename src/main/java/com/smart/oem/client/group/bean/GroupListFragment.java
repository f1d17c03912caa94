/*
 * Creates the fragment's views in code: a horizontal row holding a text view, an image view and a
 * text input, placed in a frame together with an empty relative container and an empty constraint
 * container. The frame is returned as the fragment's root view. Each widget is stored in a field
 * that public getters and setters expose to other code. The remaining lifecycle overrides only
 * call through to Fragment.
 */
package com.smart.oem.client.group.bean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

public class GroupListFragment extends Fragment {

    /**
     * These are null until onCreateView assigns them, and they keep whatever was last assigned by
     * onCreateView or a setter.
     */
    private LinearLayout contentRow;
    private android.widget.EditText inputField;
    private android.widget.FrameLayout rootFrame;

    /**
     * Returns the current field, not a lookup in the view tree, so it reflects a setter call even
     * when that widget was never attached.
     */
    public android.widget.RelativeLayout getOverlayLayout() {
        return overlayLayout;
    }

    public android.widget.ImageView getIconView() {
        return iconView;
    }

    public android.widget.TextView getTitleView() {
        return titleView;
    }

    public EditText getInputField() {
        return inputField;
    }

    public LinearLayout getContentRow() {
        return contentRow;
    }

    public android.widget.FrameLayout getRootFrame() {
        return rootFrame;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getBottomLayout() {
        return bottomLayout;
    }

    private android.widget.RelativeLayout overlayLayout;
    private android.widget.TextView titleView;
    private android.widget.ImageView iconView;
    private androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every widget needs an attached context. requireContext throws IllegalStateException
        // otherwise. Repeated calls of onCreateView replace all seven references with fresh
        // objects.
        contentRow = new LinearLayout(requireContext());
        rootFrame = new FrameLayout(requireContext());
        overlayLayout = new RelativeLayout(requireContext());
        bottomLayout = new ConstraintLayout(requireContext());
        titleView = new TextView(requireContext());
        iconView = new ImageView(requireContext());
        inputField = new EditText(requireContext());

        // The addView order fixes the horizontal position within the row: text first, then the
        // image, then the input.
        contentRow.addView(titleView);
        contentRow.addView(iconView);
        contentRow.addView(inputField);
        // Each later child of the FrameLayout draws above the ones before it, so the order sets
        // the stacking: content row, then overlay, then bottom layout.
        rootFrame.addView(contentRow);
        rootFrame.addView(overlayLayout);
        rootFrame.addView(bottomLayout);

        return rootFrame;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // No reference is released here, so the widgets created by the last onCreateView stay
        // reachable after the view is destroyed.
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Setters only change the stored reference and never touch the view hierarchy built in
     * onCreateView.
     */
    public void setOverlayLayout(android.widget.RelativeLayout overlayLayout) {
        this.overlayLayout = overlayLayout;
    }

    public void setIconView(android.widget.ImageView iconView) {
        this.iconView = iconView;
    }

    public void setTitleView(android.widget.TextView titleView) {
        this.titleView = titleView;
    }

    public void setInputField(android.widget.EditText inputField) {
        this.inputField = inputField;
    }

    public void setContentRow(LinearLayout contentRow) {
        this.contentRow = contentRow;
    }

    public void setRootFrame(android.widget.FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public void setBottomLayout(androidx.constraintlayout.widget.ConstraintLayout bottomLayout) {
        this.bottomLayout = bottomLayout;
    }

}
