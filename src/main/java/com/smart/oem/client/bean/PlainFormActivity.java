/*
 * Builds an activity screen in code. onCreate creates a FrameLayout, makes it the content view,
 * and adds a text view, an image and an edit box to it, keeping each one in a field that getters
 * and setters expose. The other lifecycle overrides only call through to AppCompatActivity.
 */
package com.smart.oem.client.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PlainFormActivity extends AppCompatActivity {
    
    /**
     * These fields stay null until onCreate runs. A setter replaces the reference without putting
     * the new view on screen.
     */
    private EditText inputText;
    private FrameLayout frameRoot;
    private TextView titleText;
    private ImageView iconImage;
    
    public EditText getInputText() {
        return inputText;
    }
    
    public FrameLayout getFrameRoot() {
        return frameRoot;
    }
    
    public TextView getTitleText() {
        return titleText;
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
        // FrameLayout stacks its children in one area, so the three views overlap, and the edit
        // box, added last, draws over the title and icon.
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
    
    public void setInputText(EditText inputText) {
        this.inputText = inputText;
    }
    
    public void setFrameRoot(FrameLayout frameRoot) {
        this.frameRoot = frameRoot;
    }
    
    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }
    
    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }
}
