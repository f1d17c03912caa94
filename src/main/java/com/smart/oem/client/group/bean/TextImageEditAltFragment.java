/*
 * Builds a fragment's view tree in code instead of inflating a layout. onCreateView puts a label,
 * an image and an edit field into a LinearLayout, then stacks that layout with an empty
 * RelativeLayout and an empty ConstraintLayout inside a root FrameLayout, which becomes the
 * fragment's view. The seven fields keep those views for the getters. They are null before the
 * first onCreateView and get new instances on each later call. The setters only swap the stored
 * reference and do not touch the views already in the tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

public class TextImageEditAltFragment extends Fragment {

    private ImageView icon;
    private ConstraintLayout constraintLayout;
    private TextView label;
    private EditText input;
    private LinearLayout innerLayout;
    private RelativeLayout relativeLayout;
    private FrameLayout rootFrame;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, for example
     * after a configuration change.
     */
    public TextImageEditAltFragment() {
    }

    public ImageView getIcon() {
        return icon;
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public TextView getLabel() {
        return label;
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public EditText getInput() {
        return input;
    }

    public LinearLayout getInnerLayout() {
        return innerLayout;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // requireContext throws IllegalStateException when the fragment is not attached.
        // onCreateView runs while the fragment is attached, so every view gets the host's context.
        innerLayout = new LinearLayout(requireContext());
        rootFrame = new FrameLayout(requireContext());
        relativeLayout = new RelativeLayout(requireContext());
        constraintLayout = new ConstraintLayout(requireContext());
        label = new TextView(requireContext());
        icon = new ImageView(requireContext());
        input = new EditText(requireContext());

        // The children go into innerLayout before it joins rootFrame. A LinearLayout with no
        // orientation set lines them up horizontally as label, icon, input.
        innerLayout.addView(label);
        innerLayout.addView(icon);
        innerLayout.addView(input);
        // rootFrame overlays its three children at its top-left corner and draws later ones above
        // earlier ones, so constraintLayout ends up on top.
        rootFrame.addView(innerLayout);
        rootFrame.addView(relativeLayout);
        rootFrame.addView(constraintLayout);
        // The returned view is not added to container here; the fragment manager attaches it.
        return rootFrame;
    }

    /**
     * These overrides, like onCreate above, only forward to the superclass and add no behavior of
     * their own.
     */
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public void setConstraintLayout(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }

    public void setLabel(TextView label) {
        this.label = label;
    }

    public void setRelativeLayout(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    public void setInput(EditText input) {
        this.input = input;
    }

    public void setInnerLayout(LinearLayout innerLayout) {
        this.innerLayout = innerLayout;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }
}
