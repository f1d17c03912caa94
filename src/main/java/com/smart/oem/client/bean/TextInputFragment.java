/*
 * Constructs the fragment's views programmatically and holds each one in a field for callers to
 * read through getters. onCreateView returns a FrameLayout root containing a LinearLayout with a
 * label, an image and an edit box, followed by an empty RelativeLayout and an empty
 * ConstraintLayout. Every getter yields null before onCreateView runs. The remaining lifecycle
 * methods only delegate to Fragment.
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

public class TextInputFragment extends Fragment {
    
    /**
     * onCreateView overwrites all seven fields on every call, so a view handed to a setter
     * beforehand is discarded. Until then each field is null.
     */
    private ImageView iconImage;
    private RelativeLayout relativeContainer;
    private FrameLayout frameRoot;
    private ConstraintLayout constraintContainer;
    private EditText inputText;
    private TextView label;
    private LinearLayout linearColumn;
    
    public ImageView getIconImage() {
        return iconImage;
    }
    
    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }
    
    public FrameLayout getFrameRoot() {
        return frameRoot;
    }
    
    public ConstraintLayout getConstraintContainer() {
        return constraintContainer;
    }
    
    public EditText getInputText() {
        return inputText;
    }
    
    public TextView getLabel() {
        return label;
    }
    
    public LinearLayout getLinearColumn() {
        return linearColumn;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException if no host is attached, which limits view
        // creation to the attached state.
        linearColumn = new LinearLayout(requireContext());
        frameRoot = new FrameLayout(requireContext());
        relativeContainer = new RelativeLayout(requireContext());
        constraintContainer = new ConstraintLayout(requireContext());
        label = new TextView(requireContext());
        iconImage = new ImageView(requireContext());
        inputText = new EditText(requireContext());
        
        // With no orientation set, the LinearLayout places label, icon and input in a horizontal
        // row, in the order added.
        linearColumn.addView(label);
        linearColumn.addView(iconImage);
        linearColumn.addView(inputText);
        
        // Children of the FrameLayout overlap, each drawn over the one added before, so the empty
        // relative and constraint containers sit above the column.
        frameRoot.addView(linearColumn);
        frameRoot.addView(relativeContainer);
        frameRoot.addView(constraintContainer);
        
        // The root goes back to the caller unattached, and neither inflater nor container is used.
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
     * Each setter changes only which object the field names. The view is not inserted into the
     * tree, and the next onCreateView replaces it.
     */
    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }
    
    public void setRelativeContainer(RelativeLayout relativeContainer) {
        this.relativeContainer = relativeContainer;
    }
    
    public void setFrameRoot(FrameLayout frameRoot) {
        this.frameRoot = frameRoot;
    }
    
    public void setConstraintContainer(ConstraintLayout constraintContainer) {
        this.constraintContainer = constraintContainer;
    }
    
    public void setInputText(EditText inputText) {
        this.inputText = inputText;
    }
    
    public void setLabel(TextView label) {
        this.label = label;
    }
    
    public void setLinearColumn(LinearLayout linearColumn) {
        this.linearColumn = linearColumn;
    }
}
