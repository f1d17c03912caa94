/*
 * Builds a clone task from device IDs passed in the intent and a template the user picks.
 * `initData` rejects a missing or empty ID list, shows the device count, requests the rule text,
 * and opens the template, device and history screens. Template and device choices return through
 * `onActivityResult` and replace `selectedTemplate` or `selectedPhoneIds`. Confirming checks both,
 * asks again in a dialog, then calls `cloneCreate`. The `cloneCreateResult` observer posts event
 * 6001, shows a toast and returns to the main screen.
 */
package com.smart.oem.client.clone;

import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.databinding.ActivityDeviceCloneMainBinding;

import flavor.AiraChecker;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.bean.TemplateDetailBean;
import com.yunshouji.yjb.R;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

import utils.ToastUtils;

/**
 * 克隆首页
 * 参数：isBatch(true:批量/false:单个)、userPhoneIds(设备id集合)
 * 1、展示选中的[设备数量]
 * 2、选择设备进入[克隆设备选择页面]
 * 3、选择模板进入[模板选择页面]
 */
public class DeviceCloneMainActivity extends BaseActivity<ActivityDeviceCloneMainBinding, DeviceCloneViewModel> {

    /**
     * These values serve both as request codes when launching the chooser screens and as the
     * result codes checked in `onActivityResult`. A chooser must therefore finish with the
     * matching constant as its result code.
     */
    public static final int CHOOSE_CLONE_DEVICE_RESULT_CODE = 8899;
    public static final int CHOOSE_CLONE_TEMPLATE_RESULT_CODE = 9988;


    public boolean isBatch;
    public long singlePhoneId;
    /**
     * Starts as the intent's ID list and is swapped wholesale by the device chooser's result.
     * `tvCloneConfirm` reads it at confirm time.
     */
    public ArrayList<Long> selectedPhoneIds;
    public TemplateDetailBean selectedTemplate;


    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.cloneDevice));
        binding.layoutTitle.tvRight.setText(getString(R.string.recordTitle));
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        ((FrameLayout.LayoutParams)binding.layoutTitle.tvRight.getLayoutParams()).rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRuleName.setText(AiraChecker.isAira() ? R.string.functionRule : R.string.cloneRule);
        binding.tvCloneConfirm.setBackgroundResource(AiraChecker.isAira() ? R.drawable.shape_bg_theme_r30 : R.drawable.shape_bg_ret_maincolor_r16);

        // A missing or empty `userPhoneIds` extra toasts and finishes. The `return` skips all
        // listener setup, so nothing below runs on bad input.
        Serializable serializable = getIntent().getSerializableExtra("userPhoneIds");
        if (serializable == null) {
            ToastUtils.showToast(getString(R.string.dataError));
            finish();
            return;
        }
        selectedPhoneIds = (ArrayList<Long>) serializable;
        if (selectedPhoneIds.isEmpty()) {
            ToastUtils.showToast(getString(R.string.dataError));
            finish();
            return;
        }
        // In single mode only the first ID is kept for the template chooser. `selectedPhoneIds`
        // still holds the full list for the clone request.
        isBatch = getIntent().getBooleanExtra("isBatch", false);
        if (!isBatch) {
            singlePhoneId = selectedPhoneIds.get(0);
        }
        binding.tvDeviceCount.setText(getString(R.string.selectedDeviceNumTips, selectedPhoneIds.size()));
        binding.tvDeviceCount.setTextColor(getColor(R.color.main_color));

        // Until this response arrives, `tvRuleName` shows the local fallback string set above. The
        // observer then replaces both title and content.
        viewModel.getStatementContent("PHONE_CLONE_RULE");

        binding.layoutTitle.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeviceCloneMainActivity.this, DeviceCloneHistoryActivity.class));
            }
        });

        binding.llChooseTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceCloneMainActivity.this, DeviceCloneTemplateActivity.class);
                // Batch mode sends -1 instead of a device ID to the template chooser.
                if(isBatch) {
                    intent.putExtra("userPhoneId", -1);
                } else {
                    intent.putExtra("userPhoneId", singlePhoneId);
                }
                startActivityForResult(intent, CHOOSE_CLONE_TEMPLATE_RESULT_CODE);
            }
        });

        binding.llChooseDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceCloneMainActivity.this, DeviceCloneChooseDeviceActivity.class);
                // Passes the current selection, so reopening the chooser starts from the last
                // result rather than the original intent list.
                intent.putExtra("userPhoneIds", selectedPhoneIds);
                startActivityForResult(intent, CHOOSE_CLONE_DEVICE_RESULT_CODE);
            }
        });

        binding.tvCloneConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the template before the device list, so with neither chosen only the
                // template prompt shows.
                if(selectedTemplate == null) {
                    ToastUtils.showToast(getString(R.string.selectTemplate));
                    return;
                }
                if(selectedPhoneIds == null || selectedPhoneIds.isEmpty()) {
                    ToastUtils.showToast(getString(R.string.selectedPhonePlaceHolder));
                    return;
                }
                new WholeFunctionDialog.Builder(DeviceCloneMainActivity.this)
                        .setTitle(R.string.kindTip)
                        .setMsg(getString(R.string.createCloneTaskTips))
                        .setNoticeText(getString(R.string.createCloneTaskNotice))
                        .setNoticeGravity(Gravity.CENTER)
                        .setBgColorResource(R.color.white)
                        .setBgResource(R.mipmap.tk1_bg)
                        .setLeftText(getString(R.string.thinkAgain))
                        .setRightText(R.string.confirm_action)
                        .setLeftRunnable(new Runnable() {
                            @Override
                            public void run() {
                            }
                        })
                        .setRightRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the template and ID list at the moment of confirmation, so
                                // changes made after the dialog opened are included.
                                viewModel.cloneCreate(selectedTemplate.getId(), selectedPhoneIds);
                            }
                        }).show();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.statementResData.observe(this, new Observer<StatementRes>() {
            @Override
            public void onChanged(StatementRes statementRes) {
                if (statementRes != null) {
                    binding.tvRuleName.setText(statementRes.getTitle());
                    // Converting the parsed HTML with `toString` keeps only the plain text: tags
                    // are stripped and any styling is dropped.
                    binding.tvRuleContent.setText(Html.fromHtml(statementRes.getContent(), Html.FROM_HTML_MODE_LEGACY).toString());
                }
            }
        });

        viewModel.cloneCreateResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // Any emission counts as success, and the emitted string is not read. Event 6001
                // with an empty payload goes to the default `EventBus` before leaving.
                EventBus.getDefault().post(new EventMessage<>(6001, ""));
                ToastUtils.showToast(getString(R.string.cloneSuccess));
                MainApplication.getMainApplication().toMainActivity();
                finish();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If `data` is null, the exception is caught before any field changes. If the device extra
        // is missing, `selectedPhoneIds` becomes null before `size()` throws, and the confirm
        // button's null check then blocks the task.
        try {
            if (resultCode == CHOOSE_CLONE_DEVICE_RESULT_CODE) {
                selectedPhoneIds = (ArrayList<Long>) data.getSerializableExtra("userPhoneIds");
                binding.tvDeviceCount.setText(getString(R.string.selectedDeviceNumTips, selectedPhoneIds.size()));
            } else if (resultCode == CHOOSE_CLONE_TEMPLATE_RESULT_CODE) {
                selectedTemplate = (TemplateDetailBean) data.getSerializableExtra("template");
                // The chosen template's user-facing name is shown, while `cloneCreate` later uses
                // its ID.
                binding.tvTemplateName.setText(selectedTemplate.getUserTemplateName());
                if (AiraChecker.isAira()) {
                    binding.tvTemplateName.setTextColor(getColor(R.color.main_color));
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_clone_main;
    }
}
