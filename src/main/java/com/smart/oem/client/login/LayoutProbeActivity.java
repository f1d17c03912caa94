/*
 * Builds a screen entirely in code. onCreate creates a FrameLayout holding a TextView, an
 * ImageView and an EditText and sets it as the content view. Public fields, getters and setters
 * hand those views to other code, and the lifecycle overrides only call through to
 * AppCompatActivity.
 */
package com.smart.oem.client.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class LayoutProbeActivity extends AppCompatActivity {
    public TextView titleView;
    public FrameLayout rootLayout;
    public ImageView iconView;
    public EditText inputView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootLayout = new FrameLayout(this);
        titleView = new TextView(this);
        iconView = new ImageView(this);
        inputView = new EditText(this);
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
     * These setters only swap the field reference. The view already added to rootLayout stays on
     * screen, and a replaced rootLayout is not passed to setContentView.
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
