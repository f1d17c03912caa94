/*
 * Constructs a fragment's view hierarchy in code instead of inflating a layout, storing each
 * created view in a field that callers can read or replace. onCreateView places a title, an icon
 * and an input field in a linear layout. It then puts that layout, an empty relative container and
 * an empty constraint container into a frame layout, which becomes the fragment's view. Getters
 * return null before onCreateView runs, and the other lifecycle overrides do nothing beyond
 * calling super.
 */
package com.smart.oem.client.mine.bean;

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

public class MineSettingsFragment extends Fragment {

    /**
     * Assigned in onCreateView or through the setters; a setter replaces only this reference and
     * leaves the view tree that is already shown untouched.
     */
    private EditText inputText;
    private TextView titleText;
    private ConstraintLayout constraintContainer;
    private FrameLayout rootFrame;
    private LinearLayout contentLayout;
    private ImageView iconImage;
    private RelativeLayout relativeContainer;

    public EditText getInputText() {
        return inputText;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public ConstraintLayout getConstraintContainer() {
        return constraintContainer;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getIconImage() {
        return iconImage;
    }

    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Builds the view tree in code and returns its root as the fragment's view.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // requireContext throws IllegalStateException if the fragment has no attached host. Each
        // call to onCreateView builds new views and replaces all seven fields, ignoring the
        // inflater, the parent group and the saved bundle.
        contentLayout = new LinearLayout(requireContext());
        rootFrame = new FrameLayout(requireContext());
        relativeContainer = new RelativeLayout(requireContext());
        constraintContainer = new ConstraintLayout(requireContext());
        titleText = new TextView(requireContext());
        iconImage = new ImageView(requireContext());
        inputText = new EditText(requireContext());
        // Because a LinearLayout is horizontal unless told otherwise, the title, icon and input
        // appear left to right in this order.
        contentLayout.addView(titleText);
        contentLayout.addView(iconImage);
        contentLayout.addView(inputText);
        // FrameLayout children are layered, with the most recently added drawn on top, so the
        // constraint container sits above the relative container and the content layout lies
        // beneath both.
        rootFrame.addView(contentLayout);
        rootFrame.addView(relativeContainer);
        rootFrame.addView(constraintContainer);
        return rootFrame;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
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
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public void setInputText(EditText inputText) {
        this.inputText = inputText;
    }

    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }

    public void setConstraintContainer(ConstraintLayout constraintContainer) {
        this.constraintContainer = constraintContainer;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public void setContentLayout(LinearLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }

    public void setRelativeContainer(RelativeLayout relativeContainer) {
        this.relativeContainer = relativeContainer;
    }
}
