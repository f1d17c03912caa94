/*
 * Builds a small screen entirely in code rather than from a layout resource, and keeps a reference
 * to each view it creates so other code can reach them through getters. onCreateView makes a
 * FrameLayout root holding a LinearLayout with a TextView, an ImageView and an EditText, followed
 * by an empty RelativeLayout and an empty ConstraintLayout. The lifecycle overrides only pass
 * through to Fragment. The setters swap stored references without changing the view tree that
 * onCreateView returned.
 */
package com.smart.oem.client.bean;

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

public class FormFragment extends Fragment {
    /**
     * Each view field is null until onCreateView first runs, and every later onCreateView call
     * replaces all of them with new instances.
     */
    private FrameLayout rootFrame;
    private ImageView iconImage;
    private ConstraintLayout constraintContainer;
    private LinearLayout linearContainer;
    private EditText inputText;
    private TextView titleText;
    private RelativeLayout relativeContainer;

    public FrameLayout getRootFrame() {
        return this.rootFrame;
    }

    public ImageView getIconImage() {
        return this.iconImage;
    }

    public ConstraintLayout getConstraintContainer() {
        return this.constraintContainer;
    }

    public LinearLayout getLinearContainer() {
        return this.linearContainer;
    }

    public EditText getInputText() {
        return this.inputText;
    }

    public TextView getTitleText() {
        return this.titleText;
    }

    public RelativeLayout getRelativeContainer() {
        return this.relativeContainer;
    }

    /**
     * Fragment throws SuperNotCalledException if onCreate skips super; the same holds for the
     * pause, resume, stop and destroy callbacks below, so they keep the call although they add
     * nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // views can only be built while attached, as they are when the framework calls
        // onCreateView.
        linearContainer = new LinearLayout(requireContext());
        rootFrame = new FrameLayout(requireContext());
        relativeContainer = new RelativeLayout(requireContext());
        constraintContainer = new ConstraintLayout(requireContext());
        titleText = new TextView(requireContext());
        iconImage = new ImageView(requireContext());
        inputText = new EditText(requireContext());
        // Added without LayoutParams, so the LinearLayout supplies defaults; with its default
        // horizontal orientation the title, icon and input sit side by side in this order.
        linearContainer.addView(titleText);
        linearContainer.addView(iconImage);
        linearContainer.addView(inputText);
        // FrameLayout overlaps its children and draws later ones on top, so the ConstraintLayout
        // added last lies above the RelativeLayout, which lies above the LinearLayout.
        rootFrame.addView(linearContainer);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Changes only the stored reference: the view already returned by onCreateView stays on
     * screen, and the next onCreateView overwrites this value.
     */
    public void setRootFrame(FrameLayout frameLayout) {
        this.rootFrame = frameLayout;
    }

    public void setIconImage(ImageView imageView) {
        this.iconImage = imageView;
    }

    public void setConstraintContainer(ConstraintLayout constraintLayout) {
        this.constraintContainer = constraintLayout;
    }

    public void setLinearContainer(LinearLayout linearLayout) {
        this.linearContainer = linearLayout;
    }

    public void setInputText(EditText editText) {
        this.inputText = editText;
    }

    public void setTitleText(TextView textView) {
        this.titleText = textView;
    }

    public void setRelativeContainer(RelativeLayout relativeLayout) {
        this.relativeContainer = relativeLayout;
    }
}
