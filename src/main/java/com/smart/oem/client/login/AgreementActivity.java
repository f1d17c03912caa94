/*
 * Opens with the generic agreement title and asks the view model for the statement named by the
 * extra. When statementResData delivers it, the title becomes the statement's own and the content
 * is rendered as HTML.
 */
package com.smart.oem.client.login;

import android.text.Html;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.vm.LoginViewModule;
import com.yunshouji.yjb.R;

import app.databinding.ActivityAgreementBinding;

/**
 * Shows one statement, named by the extra "agreementId": its title and its text.
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding, LoginViewModule> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.agreement));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        // The generic title set above stays on screen until the observer below receives the
        // statement.
        viewModel.getStatementContent(getIntent().getStringExtra("agreementId"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.statementResData.observe(this, statement -> {
            binding.layoutTitle.tvTitle.setText(statement.getTitle());
            binding.tvContent.setText(Html.fromHtml(statement.getContent(), Html.FROM_HTML_MODE_LEGACY));
        });
    }
}
