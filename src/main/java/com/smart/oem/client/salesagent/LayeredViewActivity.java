/*
 * Builds its screen in code: onCreate creates a text view, an image view and an edit text and adds
 * them in that order to a FrameLayout, so later children draw on top of earlier ones, then makes
 * the frame the content view. The getters return the fields and are null before onCreate. The
 * setters only replace the fields and never touch what is already attached to the layout. The
 * lifecycle overrides just call the superclass.
 */
package com.smart.oem.client.salesagent;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class LayeredViewActivity extends AppCompatActivity {

    public TextView textView;
    public ImageView imageView;
    public EditText editText;
    public FrameLayout frameLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);
        // Adding order sets the stacking: the edit text ends up on top.
        frameLayout.addView(textView);
        frameLayout.addView(imageView);
        frameLayout.addView(editText);
        setContentView(frameLayout);
    }

    @NonNull
    public ImageView getImageView() {
        return imageView;
    }

    @NonNull
    public EditText getEditText() {
        return editText;
    }

    @NonNull
    public TextView getTextView() {
        return textView;
    }

    @NonNull
    public FrameLayout getFrameLayout() {
        return frameLayout;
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

    /**
     * Only the field changes; the view already in frameLayout stays attached and visible.
     */
    public void setImageView(@NonNull ImageView imageView) {
        this.imageView = imageView;
    }

    public void setEditText(@NonNull EditText editText) {
        this.editText = editText;
    }

    public void setTextView(@NonNull TextView textView) {
        this.textView = textView;
    }

    public void setFrameLayout(@NonNull FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }
}
