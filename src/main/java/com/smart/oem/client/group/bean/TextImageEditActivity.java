/*
 * Builds a screen in code: onCreate creates a frame holding a text label, an image and an editable
 * text field, and makes that frame the activity's content. The getters return those views, which
 * are null until onCreate has run. The setters only replace the stored reference and leave the
 * views already on screen unchanged.
 */
package com.smart.oem.client.group.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class TextImageEditActivity extends AppCompatActivity {

    private TextView label;
    private ImageView icon;
    private EditText input;
    private FrameLayout rootFrame;

    public EditText getInput() {
        return input;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    public ImageView getIcon() {
        return icon;
    }

    public TextView getLabel() {
        return label;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each view uses the activity as its context. A FrameLayout draws its children in the
        // order they are added, all at its top-left corner, so input sits on top of icon, which
        // sits on top of label.
        rootFrame = new FrameLayout(this);
        label = new TextView(this);
        icon = new ImageView(this);
        input = new EditText(this);


        rootFrame.addView(label);
        rootFrame.addView(icon);
        rootFrame.addView(input);
        setContentView(rootFrame);
    }

    /**
     * The lifecycle overrides only forward to the superclass, which the platform requires each
     * override to call.
     */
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

    public void setInput(EditText input) {
        this.input = input;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public void setLabel(TextView label) {
        this.label = label;
    }
}
