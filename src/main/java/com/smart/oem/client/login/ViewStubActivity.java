/*
 * Builds a screen entirely in code. onCreate creates a FrameLayout with a TextView, an ImageView
 * and an EditText and sets it as the content view. The fields, getters and setters give callers
 * those views, and the lifecycle overrides just call super.
 */
package com.smart.oem.client.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ViewStubActivity extends AppCompatActivity {
    public TextView titleView;
    public ImageView iconView;
    public FrameLayout rootLayout;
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

    public ImageView getIconView() {
        return iconView;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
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
     * Assigning a view here neither adds it to rootLayout nor removes the old one, so the screen
     * does not change.
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }
}
