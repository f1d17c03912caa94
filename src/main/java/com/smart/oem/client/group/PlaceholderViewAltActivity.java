/*
 * A bare screen that builds its own layout in code instead of from XML. onCreate creates a
 * FrameLayout, makes it the content view, and adds a TextView, an ImageView and an EditText to it.
 * The getters and setters expose these four view fields.
 */
package com.smart.oem.client.group;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class PlaceholderViewAltActivity extends AppCompatActivity {

    // 容器
    public FrameLayout container;

    // 三个视图
    public TextView textView;
    public ImageView imageView;
    public EditText editText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before setContentView so the container exists when it becomes the screen's root.
        container = new FrameLayout(this);
        // 设置布局
        setContentView(container);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);

        // A FrameLayout stacks children at its top-left corner, so later children draw over
        // earlier ones and editText ends up on top.
        container.addView(textView);
        container.addView(imageView);
        container.addView(editText);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public FrameLayout getContainer() {
        return container;
    }



    /**
     * Lifecycle overrides only call super and add no behaviour.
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

    /**
     * Replaces the field only; the new view is not added to the container and the old one stays on
     * screen.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }
}
