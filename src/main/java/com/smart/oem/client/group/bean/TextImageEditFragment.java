/*
 * Creates a fragment whose view is assembled in code rather than inflated from a layout.
 * onCreateView places a label, an image and an edit field in a LinearLayout, then stacks that
 * layout with an empty RelativeLayout and an empty ConstraintLayout inside a root FrameLayout,
 * which it returns as the fragment's view. The getters read seven fields that stay null until the
 * first onCreateView and get fresh views on each later call. The setters replace only the field
 * and leave the displayed hierarchy as it was.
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

public class TextImageEditFragment extends Fragment {

    private FrameLayout rootFrame;
    private LinearLayout innerLayout;
    private RelativeLayout relativeLayout;
    private ConstraintLayout constraintLayout;
    private TextView label;
    private ImageView icon;
    private EditText input;

    /**
     * A public no-argument constructor lets the framework rebuild the fragment, for instance when
     * the configuration changes.
     */
    public TextImageEditFragment() {
    }

    public TextView getLabel() {
        return label;
    }

    public EditText getInput() {
        return input;
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public ImageView getIcon() {
        return icon;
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

        // requireContext throws IllegalStateException if the fragment is detached. This method is
        // called while it is attached, so each view is created with the host's context.
        innerLayout = new LinearLayout(requireContext());
        rootFrame = new FrameLayout(requireContext());
        relativeLayout = new RelativeLayout(requireContext());
        constraintLayout = new ConstraintLayout(requireContext());
        label = new TextView(requireContext());
        icon = new ImageView(requireContext());
        input = new EditText(requireContext());

        // The three widgets are added before innerLayout is placed in rootFrame. Because no
        // orientation is set, the LinearLayout arranges them in a horizontal row: label, icon,
        // input.
        innerLayout.addView(label);
        innerLayout.addView(icon);
        innerLayout.addView(input);

        // The FrameLayout stacks its children at the top-left corner and paints later ones over
        // earlier ones, so relativeLayout covers innerLayout and constraintLayout covers both.
        rootFrame.addView(innerLayout);
        rootFrame.addView(relativeLayout);
        rootFrame.addView(constraintLayout);

        // container is not given this view here; the fragment manager attaches the returned root
        // itself.
        return rootFrame;
    }

    /**
     * Like onCreate above, these lifecycle overrides only call the superclass and add no behavior.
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

    public void setLabel(TextView label) {
        this.label = label;
    }

    public void setInput(EditText input) {
        this.input = input;
    }

    public void setRelativeLayout(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    public void setConstraintLayout(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public void setInnerLayout(LinearLayout innerLayout) {
        this.innerLayout = innerLayout;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }
}
