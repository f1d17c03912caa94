package com.smart.oem.client;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.device.CloudFragment;

import com.yunshouji.yjb.R;

/**
 * The home screen's host: it shows CloudFragment, lets it take the back key first, and passes on
 * the results of screens started from here.
 */
public class MainActivity extends AppCompatActivity {
    public CloudFragment cloudFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        cloudFragment = (CloudFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (cloudFragment == null) {
            cloudFragment = new CloudFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, cloudFragment).commit();
        }
    }

    /**
     * CloudFragment answers false when it used the key itself (closing its search bar).
     */
    @Override
    public void onBackPressed() {
        if (cloudFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        cloudFragment.onActivityResult(requestCode, resultCode, data);
    }
}
