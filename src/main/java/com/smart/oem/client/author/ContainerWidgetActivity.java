/*
 * Builds its screen in code: onCreate makes a FrameLayout, adds a TextView, an ImageView and an
 * EditText in that order and sets the frame as content, so with default frame layout params the
 * three views overlap and the EditText, added last, draws on top. The other lifecycle overrides
 * only call the superclass. The four views are public fields with getter and setter pairs, and a
 * setter replaces only the field, not the view attached to the layout.
 */
package com.smart.oem.client.author;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ContainerWidgetActivity extends AppCompatActivity {

    // 框架性视图
    public FrameLayout rootLayout;

    // 标题控件
    public TextView titleView;
    // 图标控件
    public ImageView iconView;
    // 输入控件
    public EditText inputView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four fields stay null until onCreate runs.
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

    // 标准getter/setter方法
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
