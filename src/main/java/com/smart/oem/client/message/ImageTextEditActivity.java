/*
 * Builds a screen entirely in code: a FrameLayout holding a label, an image and an editable text
 * box, with public fields, getters and setters for each view. The views exist only once onCreate
 * has run, and before that every field is null. The setters only replace the stored references, so
 * the views already attached to the screen stay where they are. The lifecycle overrides only call
 * through to the superclass.
 */
package com.smart.oem.client.message;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ImageTextEditActivity  extends AppCompatActivity {
    public FrameLayout rootLayout;
    public EditText editText;
    public ImageView imageView;
    public TextView textView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);

        // FrameLayout draws children in the order they are added, so the edit box is drawn over
        // the image, and the image over the label. All three sit at the top-left corner by
        // default.
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);
        setContentView(rootLayout);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Only the field changes here; the content view set in onCreate keeps showing the original
     * layout.
     */
    public void setRootLayout(FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
