/*
 * Lets the user redeem a grant code typed into a text field. On start it requests the grant
 * agreement name list and fills the tip with the server value PHONE_GRANT_BY_GRANTEE_COUNT_LIMIT,
 * using 1 as the fallback. When an agreement arrives, showAgreement reveals a checkbox row whose
 * title links to AgreementActivity. From then on onConfirmClick requires that box before sending
 * the code. The redeem result either opens a dialog that leads back to the main screen or shows a
 * failure toast.
 */
package com.smart.oem.client.author;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.AuthorCodeBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.login.AgreementActivity;
import com.yunshouji.yjb.R;

import app.databinding.ActivityAuthorCodeenterBinding;

import org.greenrobot.eventbus.EventBus;

import utils.ToastUtils;

public class AuthorCodeEnterActivity extends BaseActivity<ActivityAuthorCodeenterBinding, AuthorModule> {

    @Override
    public int getLayoutId() {

        return R.layout.activity_author_codeenter;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.authorizeCodeUse));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        viewModel.getGrantNameList();
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        int countLimit = Constant.getServerConfig("PHONE_GRANT_BY_GRANTEE_COUNT_LIMIT", 1);
        binding.authoriCodeTipTv.setText(getString(R.string.authoriCodeTip, countLimit));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.grantAgreementData.observe(this, this::showAgreement);
        viewModel.grantWithCodeData.observe(this, this::onGrantResult);
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * 点击“确定”
     */
    private void onConfirmClick(View view) {
        // The agreement check applies only once showAgreement has made the row visible, so before
        // any agreement arrives a code can be sent without it.
        if (binding.activityAuthorAgreementTip2Llyt.getVisibility() == View.VISIBLE &&
                !binding.authorAgreementTip2Cb.isChecked()) {
            ToastUtils.showToast(getString(R.string.agreeFirst));
            return;
        }
        String code = binding.setCodeEdt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getString(R.string.authorizisedCodeEmpty));
            return;
        }
        // Codes of three characters or fewer are rejected locally. For example, "abc" shows the
        // retype toast, while "abcd" is sent.
        if (code.length() <= 3) {
            ToastUtils.showToast(getString(R.string.typeRightCode));
            return;
        }
        viewModel.grantWithCode(code);
    }

    private void showAgreement(StatementNameRes statementNameRes) {
        binding.activityAuthorAgreementTip2Llyt.setVisibility(View.VISIBLE);
        // Each new agreement resets the box to unchecked, so the user must agree again.
        binding.authorAgreementTip2Cb.setChecked(false);
        String name = statementNameRes.getTitle();
        String tip = getString(R.string.authorAgreementTip2, name);
        SpannableString spannable = new SpannableString(tip);
        ClickableSpan featureSpan = createAgreementSpan(statementNameRes.getAgreementId());
        // The span covers the first occurrence of the title inside the formatted tip, so the
        // string resource must contain the title for these indices to be valid.
        spannable.setSpan(featureSpan, tip.indexOf(name), tip.indexOf(name) + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.activityAgreement2Tv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.activityAgreement2Tv.setText(spannable);
    }

    private void onGrantResult(AuthorCodeBean result) {
        if (result != null) {
            String title = getString(R.string.tip);
            String hint = getString(R.string.authorizeCodeUseSuccess);
            String tip = getString(R.string.backHome);
            // On confirming, event 6001 carries the redeemed device number, the app returns to the
            // main activity, and this screen closes.
            OneButtonAlertDialog.showDialog(this, title, hint, false, tip, () -> {
                EventBus.getDefault().post(new EventMessage<>(6001, result.getPhoneNo()));
                MainApplication.getMainApplication().toMainActivity();
                finish();
            });
        } else {
            ToastUtils.showToast(getString(R.string.authorizeCodeUseFail));
        }
    }

    /**
     * 创建协议ClickableSpan
     */
    public final ClickableSpan createAgreementSpan(String agreementId) {
        return new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement page for the id captured when the span was created.
                Intent intent = new Intent(AuthorCodeEnterActivity.this, AgreementActivity.class);
                intent.putExtra("agreementId", agreementId);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn as coloured text without an underline.
                ds.setUnderlineText(false);
                ds.setColor(getColor(R.color.color_FF03EB73));
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
