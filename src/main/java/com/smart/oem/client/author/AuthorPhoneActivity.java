/*
 * Grants a cloud phone, found by the "phoneNo" intent extra through DeviceManager, either to an
 * account or as a grant code, for a duration in days or hours. initData fills the screen, closes
 * it when the device is missing or has less than a whole day left, wires the tabs, unit toggle,
 * all-duration checkbox and confirm button, and asks the view model for the grant agreement.
 * initViewObservable reacts to the view model: the agreement adds a consent row that submitGrant
 * then requires ticked, and a non-empty grant or code result posts event 6015 and opens the
 * matching detail screen before this one closes. The fields are shared state between the click
 * handlers and submitGrant.
 */
package com.smart.oem.client.author;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.AuthorCodeBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.login.AgreementActivity;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import app.databinding.ActivityAuthorPhoneBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.ClickUtils;
import utils.ToastUtils;

/**
 * 授权云机
 */
public class AuthorPhoneActivity extends BaseActivity<ActivityAuthorPhoneBinding, AuthorModule> {

    /**
     * Read from the intent in initData and used as the key for the DeviceManager lookup.
     */
    public String phoneNo;
    public InstancePhoneRes.InstancePhone instancePhone;
    /**
     * Whole days and whole hours left before expiry, both truncated from the same remaining value;
     * submitGrant caps the entered number by one of them according to unit.
     */
    public long remainDays;
    public long remainHours;

    /**
     * Unit of the number in the duration field; toggleUnit flips it and converts the field, and
     * submitGrant uses it to choose limits and the seconds multiplier.
     */
    public int unit = UnitEnum.Day.getUnit();
    public int authorizeType = 0;//0账号 1 授权码
    /**
     * Set by the all-duration checkbox and sent unchanged with the request; while true the
     * duration field and unit toggle are disabled, though submitGrant still validates the field.
     */
    public boolean allDuration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_phone;
    }


    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.cloudPhoneGrant));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        phoneNo = getIntent().getStringExtra("phoneNo");
        instancePhone = DeviceManager.getInstance().getDeviceInstanceBy(phoneNo);
        if (instancePhone == null) {
            ToastUtils.showToast(getString(R.string.dataError));
            finish();
            return;
        }
        binding.nameTv.setText(instancePhone.getPhoneName());
        binding.phoneIdTv.setText(instancePhone.getPhoneNo());

        // The divisors are seconds per day and per hour, so integer division truncates: 100000
        // remaining gives 1 day and 27 hours.
        remainDays = Util.getRemainDay(instancePhone.getExpireTime()) / 86400;
        remainHours = Util.getRemainDay(instancePhone.getExpireTime()) / 3600;
        binding.remainTimeTv.setText(Util.getRemainTimeShort(this, instancePhone.getExpireTime(), 0));

        // Less than one whole day left means nothing can be granted, so the screen closes right
        // after the toast.
        if (remainDays < 1) {
            ToastUtils.showToast(getString(R.string.authorizedCondition));
            finish();
            return;
        }
        // Pre-fills at most 7 days: 20 days left gives 7, 3 days left gives 3.
        long defaultValue = remainDays >= 7 ? 7 : remainDays;
        binding.setAuthorDayEdt.setText(defaultValue + "");

        // Account tab: highlights itself, sets authorizeType 0 and shows the account input card.
        binding.llAuthorizeTypeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAuthorizeTypeAccount.setTextColor(getColor(R.color.main_color));
                binding.vAuthorizeTypeAccount.setVisibility(View.VISIBLE);
                binding.tvAuthorizeTypeCode.setTextColor(getColor(R.color.black));
                binding.vAuthorizeTypeCode.setVisibility(View.INVISIBLE);
                authorizeType = 0;
                binding.cvAuthorAccount.setVisibility(View.VISIBLE);
            }
        });
        // Code tab: sets authorizeType 1 and hides the account card with GONE so it takes no
        // space.
        binding.llAuthorizeTypeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAuthorizeTypeAccount.setTextColor(getColor(R.color.black));
                binding.vAuthorizeTypeAccount.setVisibility(View.INVISIBLE);
                binding.tvAuthorizeTypeCode.setTextColor(getColor(R.color.main_color));
                binding.vAuthorizeTypeCode.setVisibility(View.VISIBLE);
                authorizeType = 1;
                binding.cvAuthorAccount.setVisibility(View.GONE);
            }
        });
        binding.tvUnitSpanner.setOnClickListener(this::toggleUnit);
        viewModel.getGrantNameList();
        binding.confirmBtn.setOnClickListener(this::submitGrant);

        // The span's own onClick is empty, so this listener handles taps on the agreement text,
        // using the id showAgreementTip stored as the tag; before that tag is set a tap does
        // nothing.
        binding.activityAgreement2Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof String) {
                    String agreementId = tag.toString();
                    Intent intent = new Intent(AuthorPhoneActivity.this, AgreementActivity.class);
                    intent.putExtra("agreementId", agreementId);
                    startActivity(intent);
                }
            }
        });

        binding.tvAllDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when ClickUtils reports it as too quick a repeat.
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                boolean selected = !binding.tvAllDuration.isSelected();
                binding.tvAllDuration.setSelected(selected);
                binding.tvAllDuration.setCompoundDrawablesWithIntrinsicBounds(selected ? R.drawable.layer_checked : R.drawable.layer_uncheck, 0, 0, 0);
                binding.setAuthorDayEdt.setEnabled(!selected);
                binding.setAuthorDayEdt.setTextColor(getColor(selected ? R.color.main_color10 : R.color.black));
                binding.tvUnitSpanner.setEnabled(!selected);
                binding.tvUnitSpanner.setTextColor(getColor(!selected ? R.color.main_color : R.color.main_color10));
                // The disabled toggle gets a greyed icon; re-enabling restores the arrow icon for
                // the current unit.
                if (selected) {
                    binding.tvUnitSpanner.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_day_hour_disable, 0, 0, 0);
                } else {
                    binding.tvUnitSpanner.setCompoundDrawablesWithIntrinsicBounds(unit == UnitEnum.Day.getUnit() ? R.mipmap.icon_day_arrow : R.mipmap.icon_hour_arrow, 0, 0, 0);
                }
                allDuration = selected;
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.grantAgreementData.observe(this, new Observer<StatementNameRes>() {
            @Override
            public void onChanged(StatementNameRes statementNameRes) {
                showAgreementTip(statementNameRes);
            }
        });


        viewModel.grantUserData.observe(this, new Observer<List<AuthorCodeBean>>() {
            @Override
            public void onChanged(List<AuthorCodeBean> grants) {
                // Only the first grant is used, and a null or empty list counts as failure.
                if (grants != null && !grants.isEmpty()) {
                    AuthorCodeBean bean = grants.get(0);
                    EventBus.getDefault().post(new EventMessage<>(6015, ""));
                    Intent intent = new Intent(AuthorPhoneActivity.this, AuthorDetailActivity.class);
                    intent.putExtra("phoneNo", instancePhone.getPhoneNo());
                    intent.putExtra("authorCodeBean", bean);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToast(getString(R.string.agentGenerategantcodeFail));
                }
            }
        });

        viewModel.createGrantCodeData.observe(this, new Observer<List<AuthorCodeBean>>() {
            @Override
            public void onChanged(List<AuthorCodeBean> authorCodeBeans) {
                if (authorCodeBeans != null && !authorCodeBeans.isEmpty()) {
                    AuthorCodeBean authorCodeBean = authorCodeBeans.get(0);
                    // A null first element leaves the screen open with no toast.
                    if (authorCodeBean != null) {
                        EventBus.getDefault().post(new EventMessage<>(6015, ""));
                        Intent intent = new Intent(AuthorPhoneActivity.this, AuthorCodeActivity.class);
                        intent.putExtra("phoneNo", instancePhone.getPhoneNo());
                        intent.putExtra("authorCodeBean", authorCodeBean);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.agentGenerategantcodeFail));
                }
            }
        });
    }

    /**
     * Shows the consent row unticked, so submitGrant will demand a tick, and colours the first
     * occurrence of the agreement title inside the formatted tip; the agreement id is kept as the
     * view tag for the click listener.
     */
    private void showAgreementTip(StatementNameRes statementNameRes) {
        binding.activityAuthorAgreementTip2Llyt.setVisibility(View.VISIBLE);
        binding.authorAgreementTip2Cb.setChecked(false);
        String title = statementNameRes.getTitle();
        String info = getString(R.string.authorAgreementTip2, title);
        SpannableString spannableString = new SpannableString(info);
        spannableString.setSpan(
                createAgreementSpan(statementNameRes.getAgreementId()),
                info.indexOf(title),
                info.indexOf(title) + title.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        binding.activityAgreement2Tv.setTag(statementNameRes.getAgreementId());
        binding.activityAgreement2Tv.setText(spannableString);
    }

    /**
     * Only restyles the title, with no underline and in the main colour; the empty onClick leaves
     * the tap to the TextView's listener.
     */
    public final ClickableSpan createAgreementSpan(String agreementId) {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getColor(R.color.main_color));
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };
    }

    /**
     * Converts the field when flipping: days to hours multiplies by 24, hours to days divides and
     * truncates, so 3 days becomes 72 hours and 50 hours becomes 2 days. Unparsable text is left
     * as is while the unit still flips.
     */
    private void toggleUnit(View view) {
        if (UnitEnum.Day.getUnit() == unit) {
            unit = UnitEnum.Hour.getUnit();
            try {
                int days = Integer.parseInt(binding.setAuthorDayEdt.getText().toString());
                binding.setAuthorDayEdt.setText(String.valueOf(days * 24));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            unit = UnitEnum.Day.getUnit();
            try {
                int hours = Integer.parseInt(binding.setAuthorDayEdt.getText().toString());
                binding.setAuthorDayEdt.setText(String.valueOf(hours / 24));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        binding.tvUnitSpanner.setText(getString(unit == UnitEnum.Day.getUnit() ? R.string.day : R.string.hoursLabel));
        binding.tvUnitSpanner.setCompoundDrawablesWithIntrinsicBounds(unit == UnitEnum.Day.getUnit() ? R.mipmap.icon_day_arrow : R.mipmap.icon_hour_arrow, 0, 0, 0);


        updateUnitHint();
    }

    /**
     * Any unit other than day or hour leaves the hint unchanged.
     */
    public final void updateUnitHint() {
        if (UnitEnum.Day.getUnit() == unit) {
            binding.setAuthorDayEdt.setHint(getString(R.string.authorEdtHintDay2));
        } else if (UnitEnum.Hour.getUnit() == unit) {
            binding.setAuthorDayEdt.setHint(getString(R.string.authorEdtHintHour2));
        }
    }

    /**
     * Checks run in order: remaining time, consent, number parse, then range for the unit; the
     * first failure shows a toast and returns with no request sent.
     */
    private void submitGrant(View view) {
        if (remainDays < 1) {
            ToastUtils.showToast(getString(R.string.authorizedCondition));
            return;
        }

        // Consent is needed only once showAgreementTip has made the row visible.
        if (binding.activityAuthorAgreementTip2Llyt.getVisibility() == View.VISIBLE) {
            if (!binding.authorAgreementTip2Cb.isChecked()) {
                ToastUtils.showToast(getString(R.string.agreeFirst));
                return;
            }
        }

        int days;
        String day = binding.setAuthorDayEdt.getText().toString();
        try {
            days = Integer.parseInt(day);
        } catch (Exception e) {
            ToastUtils.showToast(getString(R.string.authorizedDayError));
            return;
        }
        if (unit == UnitEnum.Day.getUnit()) {
            if (days < 1) {
                ToastUtils.showToast(getString(R.string.grantDaysTip2));
                return;
            }
            // Over the limit the field is reset to the maximum and the user must tap again: 10
            // entered with 5 days left becomes 5.
            if (days > remainDays) {
                binding.setAuthorDayEdt.setText(remainDays + "");
                ToastUtils.showToast(getString(R.string.grantDaysTip3));
                return;
            }
        } else {
            if (days < 1) {
                ToastUtils.showToast(getString(R.string.grantDaysTip6));
                return;
            }
            if (days > remainHours) {
                binding.setAuthorDayEdt.setText(remainHours + "");
                ToastUtils.showToast(getString(R.string.grantDaysTip3));
                return;
            }
        }

        // Ticked authorAgreementTip1Cb sends mode "0", unticked sends "1".
        String grantMode = binding.authorAgreementTip1Cb.isChecked() ? "0" : "1";
        if (authorizeType == 0) {
            String account = binding.authorAccountEdt.getText().toString();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showToast(getString(R.string.authorizedCondition2));
                return;
            }
            long validityTime;
            if (unit == UnitEnum.Day.getUnit()) {
                // Duration in seconds, so 7 days gives 604800 and 5 hours gives 18000.
                validityTime = days * 24 * 60 * 60L;
            } else {
                validityTime = days * 60 * 60L;
            }
            // The request carries a one-element list with this device's user phone id.
            List<Long> data = new ArrayList<>(1);
            data.add(instancePhone.getUserPhoneId());
            viewModel.grantToUser(account, validityTime, grantMode, data, allDuration);
        } else if (authorizeType == 1) {
            long validityTime;
            if (unit == UnitEnum.Day.getUnit()) {
                validityTime = days * 24 * 60 * 60L;
            } else {
                validityTime = days * 60 * 60L;
            }
            List<Long> data = new ArrayList<>(1);
            data.add(instancePhone.getUserPhoneId());
            // Same duration, mode and device list as the account path, with an empty string in
            // place of an account.
            viewModel.createGrantCode(validityTime, grantMode, "", data, allDuration);
        } else {
            ToastUtils.showToast(getString(R.string.selectAuthorizeType));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
