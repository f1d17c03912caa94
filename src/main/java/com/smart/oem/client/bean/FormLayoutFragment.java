/*
 * Builds the fragment's whole view tree in code, with no inflated layout, and keeps each view it
 * creates in a field that the getters expose. onCreateView makes a FrameLayout root holding a
 * LinearLayout of a text view, an image and an edit box, then an empty RelativeLayout and an empty
 * ConstraintLayout. The getters return null until onCreateView has run. The other lifecycle
 * overrides only call through to Fragment.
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

public class FormLayoutFragment extends Fragment {
    
    /**
     * Each view field is null until onCreateView assigns it, and every call to onCreateView
     * reassigns all seven, replacing any view passed to a setter before.
     */
    private TextView titleText;
    private ConstraintLayout constraintContainer;
    private EditText inputText;
    private LinearLayout linearColumn;
    private RelativeLayout relativeContainer;
    private ImageView iconImage;
    private FrameLayout frameRoot;
    
    public TextView getTitleText() {
        return titleText;
    }
    
    public ConstraintLayout getConstraintContainer() {
        return constraintContainer;
    }
    
    public EditText getInputText() {
        return inputText;
    }
    
    public LinearLayout getLinearColumn() {
        return linearColumn;
    }
    
    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }
    
    public ImageView getIconImage() {
        return iconImage;
    }
    
    public FrameLayout getFrameRoot() {
        return frameRoot;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // views can only be built while it has a host.
        linearColumn = new LinearLayout(requireContext());
        frameRoot = new FrameLayout(requireContext());
        relativeContainer = new RelativeLayout(requireContext());
        constraintContainer = new ConstraintLayout(requireContext());
        titleText = new TextView(requireContext());
        iconImage = new ImageView(requireContext());
        inputText = new EditText(requireContext());
        
        // A LinearLayout created without an orientation lays children out horizontally, so title,
        // icon and input sit side by side in the order added.
        linearColumn.addView(titleText);
        linearColumn.addView(iconImage);
        linearColumn.addView(inputText);
        
        // FrameLayout stacks its children in one area, and later children draw over earlier ones,
        // so both empty containers lie above the linear column.
        frameRoot.addView(linearColumn);
        frameRoot.addView(relativeContainer);
        frameRoot.addView(constraintContainer);
        
        // The inflater and container arguments go unused, and the root is returned without being
        // attached to container.
        return frameRoot;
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
     * Each setter only swaps the field's reference: the new view is not added to frameRoot or
     * linearColumn, and the next onCreateView overwrites it.
     */
    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }
    
    public void setConstraintContainer(ConstraintLayout constraintContainer) {
        this.constraintContainer = constraintContainer;
    }
    
    public void setInputText(EditText inputText) {
        this.inputText = inputText;
    }
    
    public void setLinearColumn(LinearLayout linearColumn) {
        this.linearColumn = linearColumn;
    }
    
    public void setRelativeContainer(RelativeLayout relativeContainer) {
        this.relativeContainer = relativeContainer;
    }
    
    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }
    
    public void setFrameRoot(FrameLayout frameRoot) {
        this.frameRoot = frameRoot;
    }
}
