/*
 * Creates an activity's content in code rather than from a layout resource. onCreate sets a new
 * FrameLayout as the content view, then fills it with a text view, an image and an edit box, and
 * keeps each one in a field reachable through the accessors. The remaining lifecycle methods just
 * delegate to AppCompatActivity.
 */
package com.smart.oem.client.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TextEditActivity extends AppCompatActivity {
    
    /**
     * Each field is null before onCreate. Its setter swaps only the reference, so a view passed in
     * is never added to frameRoot.
     */
    private TextView titleText;
    private FrameLayout frameRoot;
    private EditText inputText;
    private ImageView iconImage;
    
    public TextView getTitleText() {
        return titleText;
    }
    
    public FrameLayout getFrameRoot() {
        return frameRoot;
    }
    
    public EditText getInputText() {
        return inputText;
    }
    
    public ImageView getIconImage() {
        return iconImage;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameRoot = new FrameLayout(this);
        setContentView(frameRoot);
        titleText = new TextView(this);
        iconImage = new ImageView(this);
        inputText = new EditText(this);
        // Children of a FrameLayout share the same area, with later ones drawn on top, so the
        // input box covers the title and icon that were added before it.
        frameRoot.addView(titleText);
        frameRoot.addView(iconImage);
        frameRoot.addView(inputText);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public void onStop() {
        super.onStop();
    }
    
    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }
    
    public void setFrameRoot(FrameLayout frameRoot) {
        this.frameRoot = frameRoot;
    }
    
    public void setInputText(EditText inputText) {
        this.inputText = inputText;
    }
    
    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }
}
