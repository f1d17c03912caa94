/*
 * Builds the fragment's view tree in code rather than from a layout file. onCreateView creates
 * seven widgets, nests a text view, image view and text input in a row, and stacks that row with a
 * relative and a constraint container inside a frame that becomes the root. The widgets live in
 * fields exposed by getters and setters, so host code reaches them directly once onCreateView has
 * run.
 */
package com.smart.oem.client.group.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

public class GroupHeaderFragment extends Fragment {

    /**
     * These fields stay null until onCreateView runs, so a getter called before then returns null.
     */
    private LinearLayout contentRow;
    private android.widget.EditText inputField;
    private android.widget.FrameLayout rootFrame;

    public TextView getTitleView() {
        return titleView;
    }

    public ConstraintLayout getBottomLayout() {
        return bottomLayout;
    }

    public LinearLayout getContentRow() {
        return contentRow;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public EditText getInputField() {
        return inputField;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    public android.widget.RelativeLayout getOverlayLayout() {
        return overlayLayout;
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
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // only works while a host exists. Each call of onCreateView builds new widgets and
        // replaces the earlier references.
        contentRow = new LinearLayout(requireContext());
        rootFrame = new android.widget.FrameLayout(requireContext());
        overlayLayout = new android.widget.RelativeLayout(requireContext());
        bottomLayout = new androidx.constraintlayout.widget.ConstraintLayout(requireContext());
        titleView = new android.widget.TextView(requireContext());
        iconView = new android.widget.ImageView(requireContext());
        inputField = new android.widget.EditText(requireContext());

        // A LinearLayout is horizontal by default, so the children line up left to right in the
        // order added: text, image, input.
        contentRow.addView(titleView);
        contentRow.addView(iconView);
        contentRow.addView(inputField);
        // FrameLayout draws later children over earlier ones: the content row is at the bottom,
        // the overlay is above it, and the bottom layout is on top.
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
        // The fields are not cleared here, so they keep pointing at the old widgets until the next
        // onCreateView overwrites them.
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
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Each setter only swaps the field. A widget passed in after onCreateView is not added to
     * rootFrame, and the one already on screen stays there.
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setBottomLayout(ConstraintLayout bottomLayout) {
        this.bottomLayout = bottomLayout;
    }

    public void setContentRow(LinearLayout contentRow) {
        this.contentRow = contentRow;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setInputField(android.widget.EditText inputField) {
        this.inputField = inputField;
    }

    public void setRootFrame(android.widget.FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public void setOverlayLayout(android.widget.RelativeLayout overlayLayout) {
        this.overlayLayout = overlayLayout;
    }
}
