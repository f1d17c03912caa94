/*
 * Builds a plain activity in code: a FrameLayout root holding a TextView, an ImageView and an
 * EditText, exposed through getters and setters. The lifecycle overrides only call through to the
 * superclass.
 */
package com.smart.oem.client.email;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class SampleViewActivity extends AppCompatActivity {

    public FrameLayout rootLayout;
    public TextView textView;
    public EditText editText;
    public ImageView imageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);

        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);
        // A FrameLayout stacks children in the order added, so the EditText draws over the
        // ImageView and TextView.
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public TextView getTextView() {
        return textView;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getImageView() {
        return imageView;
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
     * Only the field changes; the content view set in onCreate stays the same.
     */
    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}
