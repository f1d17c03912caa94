/*
 * Creates a FrameLayout in onCreate, adds a title TextView, an ImageView and an EditText to it in
 * that order, and shows the frame as the content view; the frame's default child params make the
 * views overlap, with the EditText last and on top. Lifecycle overrides past onCreate just defer
 * to the superclass. Getters and setters expose the four public view fields; setting one after
 * onCreate leaves the earlier view on screen, because only the field changes.
 */
package com.smart.oem.client.author;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class EditorWidgetActivity extends AppCompatActivity {

    // 标题部件
    public TextView titleView;
    // 图标部件
    public ImageView iconView;
    // 可输入文本部件
    public EditText inputView;
    // 框架布局部件
    public FrameLayout rootLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are null before this runs.
        this.rootLayout = new FrameLayout(this);
        this.titleView = new TextView(this);
        this.iconView = new ImageView(this);
        this.inputView = new EditText(this);
        this.rootLayout.addView(titleView);
        this.rootLayout.addView(iconView);
        this.rootLayout.addView(inputView);
        setContentView(rootLayout);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public EditText getInputView() {
        return inputView;
    }

    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
