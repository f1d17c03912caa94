/*
 * Loads the address from the PARAM_URL extra into the screen's WebView, with JavaScript turned on,
 * and the back arrow closes the screen.
 */
package com.smart.oem.client.common;

import android.webkit.WebViewClient;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.yunshouji.yjb.R;

import app.databinding.ActivityLoadUrlBinding;

/**
 * Shows the web page whose address comes as the extra "PARAM_URL".
 */
public class LoadUrlActivity extends BaseActivity<ActivityLoadUrlBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_url;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps loading inside this WebView instead of handing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("PARAM_URL"));
    }
}
