/*
 * Creates every widget of the fragment in code inside onCreateView. A row of a text view, an image
 * view and a text input is layered with a relative and a constraint container in one frame, and
 * that frame is returned as the root view. Getters and setters give outside code direct access to
 * each widget field. The other lifecycle methods defer to Fragment unchanged.
 */
package com.smart.oem.client.group.bean;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class GroupPanelFragment extends Fragment {

    /**
     * Nothing assigns these until onCreateView, so before that point every getter returns null.
     */
    private LinearLayout contentRow;
    private android.widget.EditText inputField;
    private android.widget.FrameLayout rootFrame;

    /**
     * These getters hand back whatever reference the field holds, whether from onCreateView or
     * from a setter.
     */
    public android.widget.LinearLayout getContentRow() {
        return contentRow;
    }

    public android.widget.EditText getInputField() {
        return inputField;
    }

    public android.widget.FrameLayout getRootFrame() {
        return rootFrame;
    }

    public android.widget.ImageView getIconView() {
        return iconView;
    }

    public android.widget.RelativeLayout getOverlayLayout() {
        return overlayLayout;
    }

    public android.widget.TextView getTitleView() {
        return titleView;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getBottomLayout() {
        return bottomLayout;
    }

    private android.widget.RelativeLayout overlayLayout;
    private android.widget.TextView titleView;
    private android.widget.ImageView iconView;
    private androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        // requireContext throws IllegalStateException when no host is attached. Each run of
        // onCreateView makes a new set of widgets and overwrites the fields.
        contentRow = new LinearLayout(requireContext());
        rootFrame = new android.widget.FrameLayout(requireContext());
        overlayLayout = new android.widget.RelativeLayout(requireContext());
        bottomLayout = new androidx.constraintlayout.widget.ConstraintLayout(requireContext());
        titleView = new android.widget.TextView(requireContext());
        iconView = new android.widget.ImageView(requireContext());
        inputField = new android.widget.EditText(requireContext());

        // With LinearLayout's default horizontal orientation, insertion order gives left-to-right
        // placement: text, image, input.
        contentRow.addView(titleView);
        contentRow.addView(iconView);
        contentRow.addView(inputField);
        // In a FrameLayout each added child is drawn over the previous ones, so the bottom layout
        // covers the overlay, which covers the content row.
        rootFrame.addView(contentRow);
        rootFrame.addView(overlayLayout);
        rootFrame.addView(bottomLayout);

        // The frame is returned as the fragment's view, so it is also the view that onViewCreated
        // receives.
        return rootFrame;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The fields are not nulled, so they still reference the destroyed widgets until
        // onCreateView runs again.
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
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onViewStateRestored(android.os.Bundle bundle) {
        super.onViewStateRestored(bundle);
    }

    /**
     * Setting a field after onCreateView does not place the new widget in rootFrame. Only later
     * getter calls see it.
     */
    public void setContentRow(android.widget.LinearLayout contentRow) {
        this.contentRow = contentRow;
    }

    public void setInputField(android.widget.EditText inputField) {
        this.inputField = inputField;
    }

    public void setRootFrame(android.widget.FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public void setIconView(android.widget.ImageView iconView) {
        this.iconView = iconView;
    }

    public void setOverlayLayout(android.widget.RelativeLayout overlayLayout) {
        this.overlayLayout = overlayLayout;
    }

    public void setTitleView(android.widget.TextView titleView) {
        this.titleView = titleView;
    }

    public void setBottomLayout(androidx.constraintlayout.widget.ConstraintLayout bottomLayout) {
        this.bottomLayout = bottomLayout;
    }
}
