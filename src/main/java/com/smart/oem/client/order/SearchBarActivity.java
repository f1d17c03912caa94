/*
 * Builds its screen in code: onCreate puts a title TextView, an ImageView and an EditText into one
 * FrameLayout and makes it the content view, and getters and setters expose those four views.
 */
package com.smart.oem.client.order;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class SearchBarActivity extends AppCompatActivity {
    /**
     * 父布局视图
     */
    public FrameLayout rootLayout;
    /**
     * 标题文本
     */
    public TextView titleView;
    /**
     * 图标视图
     */
    public ImageView iconView;
    /**
     * 输入框
     */
    public EditText inputView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views exist only after onCreate, so every getter returns null before it runs.
        rootLayout = new FrameLayout(this);
        titleView = new TextView(this);
        iconView = new ImageView(this);
        inputView = new EditText(this);

        // FrameLayout stacks children in add order, so inputView is drawn over iconView, which is
        // drawn over titleView.
        rootLayout.addView(titleView);
        rootLayout.addView(iconView);
        rootLayout.addView(inputView);
        setContentView(rootLayout);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public EditText getInputView() {
        return inputView;
    }

    /**
     * These lifecycle overrides only call through to AppCompatActivity.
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
     * Setters replace only the field; the view already added to rootLayout stays on screen, and a
     * new view passed here is not attached.
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }
}
