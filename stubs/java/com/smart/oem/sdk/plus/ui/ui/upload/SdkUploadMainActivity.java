// Stand-in for the maker's cloud-phone SDK upload screen, which sends files to remote devices and
// can't be had: it only shows the phone ids it was handed in the "phoneIds" extra.
package com.smart.oem.sdk.plus.ui.ui.upload;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Arrays;

public class SdkUploadMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long[] phoneIds = getIntent().getLongArrayExtra("phoneIds");
        TextView view = new TextView(this);
        view.setText(Arrays.toString(phoneIds));
        setContentView(view);
    }
}
