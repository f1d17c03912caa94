/*
 * Runs the screen that replaces the cloud phones whose ids arrive in the launching intent, letting
 * the user pick a system, a zone, whether to keep data and a reason. Each change of choice calls
 * requestReplacePreview, and the preview result sets changeableCount, which gates the submit
 * button. The current choices live in the deviceConfig, zone, saveMode and reasonIndex fields,
 * which the list adapters, the preview request and the submit dialog all read. Server data comes
 * back through the view model's LiveData observers in initViewObservable. Those observers rebuild
 * the shared lists, notify the adapters and ask for a new preview. After a submit, a result dialog
 * always ends in finishWithResult.
 */
package com.smart.oem.client.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.ChangeCloudPhonePreviewResultBean;
import com.smart.oem.client.bean.ChangeCloudPhoneSubmitResultBean;
import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.DeviceConfigBean;
import com.smart.oem.client.bean.DictBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.IMHelpBean;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.bean.ZoneBean;
import com.smart.oem.client.imhelp.ALiImHelpActivity;
import com.smart.oem.client.replace.FailedRecordDialog;
import com.smart.oem.client.replace.ReasonsDialog;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import app.databinding.ActivityChangeCloudPhoneBinding;

import cc.CustomerServiceHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import util.GridSpacingItemDecoration;
import utils.ToastUtils;

/**
 * The adapters hold deviceConfigList and zoneList themselves, so the observers must change those
 * same list objects in place rather than assign new ones.
 */
public class ChangeCloudPhoneActivity extends BaseActivity<ActivityChangeCloudPhoneBinding, CloudViewModule> {

    /**
     * Ids of the phones to replace, taken from the "userPhoneIds" extra or from a result for
     * request 1003; every preview and submit call sends them.
     */
    public ArrayList<Long> phoneIds;
    /**
     * Currently selected system entry; the "not change system" placeholder never has its os set,
     * and getOs() of the selection is what gets sent.
     */
    public DeviceConfigBean deviceConfig;
    /**
     * Currently selected zone: the "random" entry has a null id, the "not change house" entry has
     * id "0", and other entries carry server ids.
     */
    public ZoneBean zone;
    public BaseQuickAdapter<DeviceConfigBean, BaseViewHolder> deviceAdapter;
    public BaseQuickAdapter<ZoneBean, BaseViewHolder> zoneAdapter;
    /**
     * Cast from the "gradeIds" extra without a type check; it stays null when that extra is absent
     * and is passed as-is to getGradeConfig.
     */
    public ArrayList<String> gradeIds;
    /**
     * Sent as a string with each preview and as an int with the submit; it also picks the
     * confirmation text and the reason row's visibility.
     */
    public int saveMode = 1;

    public List<DeviceConfigBean> deviceConfigList = new ArrayList<>();
    public List<ZoneBean> zoneList = new ArrayList<>();

    /**
     * Result code set by finishWithResult before the activity closes.
     */
    public static final int FINISH_ACTIVITY = 3344;
    /**
     * Index into viewModel.dictData's list; -1 means no reason was picked, and the submit then
     * sends an empty string.
     */
    public int reasonIndex = -1;

    /**
     * Set only by the preview observer; it stays 0 until the first preview arrives, so submit
     * clicks do nothing before then.
     */
    public int changeableCount = 0; // 可更换的数量

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_cloud_phone;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setViewModel(viewModel);
        binding.layoutTitle.tvTitle.setText(getString(R.string.replaceCloudPhone));
        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();

        // A missing extra comes back as null, which fails the instanceof check below and closes
        // the screen.
        Serializable phoneIdsSerializable = intent.getSerializableExtra("userPhoneIds");
        Serializable gradeIdsSerializable = intent.getSerializableExtra("gradeIds");

        // An absent or empty id list finishes the activity and returns at once, so no listener,
        // adapter or request is set up for it.
        if (phoneIdsSerializable instanceof ArrayList) {
            phoneIds = (ArrayList<Long>) phoneIdsSerializable;
            if (phoneIds.isEmpty()) {
                finish();
                return;
            }
            gradeIds = (ArrayList<String>) gradeIdsSerializable;
        } else {
            finish();
            return;
        }

        // Both strings are lowercased so indexOf can find the service word regardless of case; the
        // displayed text is lowercased too.
        String text = getString(R.string.changeCloudPhoneCs).toLowerCase();
        String serviceText = getString(R.string.service).toLowerCase();

        int start = text.indexOf(serviceText);
        int end = start + serviceText.length();

        SpannableString spannableString = new SpannableString(text);
        // The clickable span covers just the service word, from its first match to start plus its
        // length.
        spannableString.setSpan(createCustomerServiceSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvCs.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvCs.setMovementMethod(LinkMovementMethod.getInstance());

        binding.llytReason.setOnClickListener(this::onReasonClick);
        binding.llytPreview.setOnClickListener(this::onPreviewClick);
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No confirmation opens when the last preview found nothing replaceable.
                if (changeableCount == 0) return;
                String msg = saveMode == 2
                        ? getString(R.string.replaceDeviceSaveDataTips)
                        : getString(R.string.replaceDeviceNoSaveDataTips);

                new WholeFunctionDialog.Builder(ChangeCloudPhoneActivity.this)
                        .setTitle(R.string.kindTip)
                        .setMsg(msg)
                        .setLeftText(getString(R.string.thinkAgain))
                        .setRightText(getString(R.string.confirmReplace))
                        .setRightRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // The label is looked up from the current dictData only when the
                                // user confirms, using the stored index.
                                String reason = "";
                                if (reasonIndex != -1) {
                                    reason = viewModel.dictData.getValue().get(reasonIndex).getLabel();
                                }
                                // Placeholder choices send a null os, a null zone id for random,
                                // or "0" for keeping the zone.
                                viewModel.changeCloudPhoneSubmit(phoneIds, saveMode, deviceConfig.getOs(), zone.getId(), reason);
                            }
                        })
                        .setBgColorResource(R.color.white)
                        .setBgResource(R.mipmap.tk1_bg)
                        .setIcon(R.mipmap.icon_wxts)
                        .show();
            }
        });

        // These three results feed the iMHelpBeanData, configLiveData and statementResData
        // observers.
        viewModel.getCustomerService();
        viewModel.getConfig(new String[]{"device.phone.replace.switch"});
        viewModel.getStatementContent("PHONE_REPLACE_RULE");

        // initSystemAndZoneLists must run before the data requests. Its placeholders make
        // deviceConfig and zone non-null, and the adapters' convert methods dereference both.
        initSystemAndZoneLists();
        // Shows the not-save indicator, matching the starting saveMode of 1.
        initSaveModeTabs();
        // These results are picked up by the observers registered in initViewObservable.
        viewModel.getZoneConfig();
        viewModel.getGradeConfig(gradeIds);
        viewModel.getDictConfig();
    }

    public final void initSaveModeTabs() {
        binding.ivIndicatorTab1.setVisibility(View.VISIBLE); // 1 不保存数据 2 保存数据
        binding.tvTabNotSave.setOnClickListener(this::onNotSaveTabClick);
        binding.tvTabSave.setOnClickListener(this::onSaveTabClick);
    }

    /**
     * Systems use a horizontal single-row list and zones a three-column grid. Both adapters are
     * built over the shared lists, so a later clear, addAll and notify redraws them.
     */
    public final void initSystemAndZoneLists() {
        initDefaultSelections();
        binding.rvSystemList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvAreaList.setLayoutManager(new GridLayoutManager(ChangeCloudPhoneActivity.this, 3));
        deviceAdapter = new BaseQuickAdapter<DeviceConfigBean, BaseViewHolder>(R.layout.item_text_layout, deviceConfigList) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, DeviceConfigBean bean) {
                TextView textView = holder.getView(R.id.tv_item_content);
                LinearLayout boxView = (LinearLayout) textView.getParent();
                // Both adapters reuse the same item layout, so each convert sets the width itself:
                // a fixed 105dp here and match_parent for zone cells.
                textView.getLayoutParams().width = ToastUtils.dp2px(getApplicationContext(), 105f);
                boxView.getLayoutParams().width = ToastUtils.dp2px(getApplicationContext(), 105f);
                holder.setText(R.id.tv_item_content, bean.getOsName());
                // TextUtils.equals treats two nulls as equal, so an entry whose os is null
                // highlights when the selection's os is also null.
                if (TextUtils.equals(bean.getOs(), deviceConfig.getOs())) {
                    holder.setBackgroundResource(R.id.tv_item_content, R.drawable.shape_bg_ret_main_r8);
                    textView.setTextColor(getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.tv_item_content, R.drawable.shape_bg_fff9f9f9_r8);
                    textView.setTextColor(getColor(R.color.black));
                }
                // The listener is set again on every bind because recycled holders can show a
                // different bean.
                holder.getView(R.id.tv_item_content).setOnClickListener((view -> onDeviceItemClick(bean, view)));
            }

            private void onDeviceItemClick(DeviceConfigBean bean, View view) {
                // Storing the bean and redrawing every row moves the highlight; the new preview
                // then uses this system.
                deviceConfig = bean;
                deviceAdapter.notifyDataSetChanged();
                requestReplacePreview();
            }
        };

        zoneAdapter = new BaseQuickAdapter<ZoneBean, BaseViewHolder>(R.layout.item_text_layout, zoneList) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ZoneBean bean) {
                TextView textView = holder.getView(R.id.tv_item_content);
                LinearLayout boxView = (LinearLayout) textView.getParent();
                textView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                boxView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                holder.setText(R.id.tv_item_content, bean.getZoneName());
                // Zones are matched by name rather than id, so a fresh "random" placeholder still
                // highlights the loaded "random" entry.
                if (bean.getZoneName().equals(zone.getZoneName())) {
                    holder.setBackgroundResource(R.id.tv_item_content, R.drawable.shape_bg_ret_main_r8);
                    textView.setTextColor(getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.tv_item_content, R.drawable.shape_bg_fff9f9f9_r8);
                    textView.setTextColor(getColor(R.color.black));
                }

                textView.setOnClickListener((view -> onZoneItemClick(bean, view)));
            }

            private void onZoneItemClick(ZoneBean bean, View view) {
                zone = bean;
                zoneAdapter.notifyDataSetChanged();
                requestReplacePreview();

                // "0" is the id given to the keep-zone entry in the zonesData observer; choosing
                // it shows a warning toast.
                if (TextUtils.equals("0", zone.getId())) {
                    ToastUtils.showToast("避免出现IP异地登录的情况发生");
                }
            }
        };
        // The divider drawable spaces the horizontal system items; the zone grid gets 5dp spacing
        // across its three columns.
        DividerItemDecoration systemListDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        systemListDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_ret_trans_s5));
        binding.rvSystemList.addItemDecoration(systemListDecoration);
        binding.rvAreaList.addItemDecoration(new GridSpacingItemDecoration(3, ToastUtils.dp2px(getApplicationContext(), 5f), true));
        binding.rvSystemList.setAdapter(deviceAdapter);
        binding.rvAreaList.setAdapter(zoneAdapter);
        updateViewVisibility();
    }

    /**
     * A server config flag, defaulting to 0, picks one of two layouts. With 1, the system, zone
     * and tab sections show, and the reason row shows only in mode 1. With any other value, only a
     * save-data checkbox shows.
     */
    public final void updateViewVisibility() {
        int beSameGradeModel = Constant.getServerConfig("PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL", 0);
        if (beSameGradeModel == 1) {
            binding.llSystem.setVisibility(View.VISIBLE);
            binding.llZone.setVisibility(View.VISIBLE);
            binding.llTabBar.setVisibility(View.VISIBLE);
            binding.llytCheckBox.setVisibility(View.GONE);
            if (saveMode == 2) { // 2 保存数据 - 不需要看到 填写原因
                binding.llytReason.setVisibility(View.GONE);
            } else {
                binding.llytReason.setVisibility(View.VISIBLE);
            }

        } else {
            binding.llSystem.setVisibility(View.GONE);
            binding.llZone.setVisibility(View.GONE);
            binding.llTabBar.setVisibility(View.GONE);
            binding.llytReason.setVisibility(View.GONE);
            binding.llytCheckBox.setVisibility(View.VISIBLE);
            updateSaveDataIcon();
            // The checkbox only flips saveMode and its icon; it requests no new preview.
            binding.llytCheckBox.setOnClickListener(view -> toggleSaveMode(view));
        }
    }

    /**
     * Going back to mode 1 restores the sections through updateViewVisibility and reloads the zone
     * and grade data instead of requesting a preview directly.
     */
    private void onNotSaveTabClick(View view) {
        saveMode = 1;
        binding.ivIndicatorTab1.setVisibility(View.VISIBLE);
        binding.ivIndicatorTab2.setVisibility(View.GONE);
        updateViewVisibility();
        viewModel.getZoneConfig();
        viewModel.getGradeConfig(gradeIds);
    }

    /**
     * Save mode hides the system, zone and reason sections, resets the selection to the defaults
     * and requests a new preview for them.
     */
    private void onSaveTabClick(View view) {
        saveMode = 2;
        binding.ivIndicatorTab1.setVisibility(View.GONE);
        binding.ivIndicatorTab2.setVisibility(View.VISIBLE);
        binding.llSystem.setVisibility(View.GONE);
        binding.llZone.setVisibility(View.GONE);
        binding.llytReason.setVisibility(View.GONE);
        initDefaultSelections();
        requestReplacePreview();
    }

    private void toggleSaveMode(View view) {
        // 切换保存模式
        saveMode = (saveMode == 2) ? 1 : 2;
        updateSaveDataIcon();
    }

    /**
     * Shows the selected circle only in mode 2.
     */
    public final void updateSaveDataIcon() {
        if (saveMode == 2) {
            binding.ivSaveData.setImageResource(R.drawable.shape_circle_common_sel);
        } else {
            binding.ivSaveData.setImageResource(R.drawable.shape_circle_common_unsel);
        }
    }

    /**
     * This makes the default placeholders the current selection, and prepends them only to an
     * empty list: a loaded list already starts with them. It does not notify the adapters.
     */
    public final void initDefaultSelections() {
        deviceConfig = new DeviceConfigBean();
        deviceConfig.setOsName(getResources().getString(R.string.not_change_system));
        // The empty-list guard stops placeholders from being added twice on repeat calls, such as
        // from onSaveTabClick. On a loaded list the new object is not in the list, but the name
        // and os comparisons in the adapters still highlight the first entries.
        if (deviceConfigList.isEmpty()) {
            deviceConfigList.add(0, deviceConfig);
        }
        zone = new ZoneBean();
        zone.setZoneName(getResources().getString(R.string.random));
        // A null id is what marks the random choice when it is sent with a preview or submit.
        zone.setId(null);
        if (zoneList.isEmpty()) {
            zoneList.add(0, zone);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Entries with status 0 count as unchangeable and all others as changeable. For example, 5
        // results with 2 at status 0 give changeableCount 3, and the text names 5 and 2.
        viewModel.changeCloudPhonePreviewData
                .observe(this, new Observer<ArrayList<ChangeCloudPhonePreviewResultBean>>() {
                    @Override
                    public void onChanged(ArrayList<ChangeCloudPhonePreviewResultBean> previewResults) {
                        int unchangeableCount = 0;
                        for (ChangeCloudPhonePreviewResultBean previewResult : previewResults) {
                            if (previewResult.getStatus() == 0) {
                                unchangeableCount++;
                            }
                        }

                        // This local shadows the field and is copied into it below, after the text
                        // is built.
                        int changeableCount = previewResults.size() - unchangeableCount; // 可以更换的数量
                        String contentPreview;
                        if (0 == unchangeableCount) {
                            contentPreview = "已选" + previewResults.size() + "台云手机";
                        } else {
                            contentPreview = "已选" + previewResults.size() + "台云手机，" + unchangeableCount + "台更不可更换 ";
                        }

                        SpannableString spannableString = new SpannableString(contentPreview);
                        // The span starts after the two-character prefix and is as long as the
                        // count's digits: [2, 3) for 5 phones, [2, 4) for 12.
                        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.main_color)), 2, 2 + (String.valueOf(previewResults.size())).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        if (0 < unchangeableCount) {
                            // The second span covers only the digits after the full-width comma.
                            // For "已选5台云手机，2台…" the comma sits at index 7, so the span is [8, 9).
                            int start = contentPreview.indexOf("，") + 1;
                            int end = start + (String.valueOf(unchangeableCount)).length();
                            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.main_color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }

                        binding.tvPreviewResult.setText(spannableString);
                        ChangeCloudPhoneActivity.this.changeableCount = changeableCount;
                        // A grey background when nothing is changeable matches the early return in
                        // the submit click handler.
                        binding.tvSubmit.setBackgroundResource(ChangeCloudPhoneActivity.this.changeableCount == 0 ? R.drawable.shape_bg_fff0f0f0_r16 : R.drawable.shape_bg_theme_r16);
                    }
                });
        viewModel.iMHelpBeanData.observe(this, bean -> onImHelpChanged(bean));
        viewModel.configLiveData.observe(this, new Observer<List<ConfigBean>>() {
            @Override
            public void onChanged(List<ConfigBean> configBeans) {
                // Only the switch key with value 2 shows the save tab, and any other value hides
                // it; an empty list leaves its visibility as it is.
                if (configBeans.isEmpty()) return;
                for (ConfigBean configBean : configBeans) {
                    if ("device.phone.replace.switch".equals(configBean.getConfigKey())) {
                        binding.tvTabSave.setVisibility(configBean.getValue() == 2 ? View.VISIBLE : View.GONE);
                        break;
                    }
                }
            }
        });

        // buildSubmitMessage fills content and returns the failure count. The two-button form with
        // a customer-service button appears only when help data has loaded and at least one phone
        // failed. Every button ends in finishWithResult.
        viewModel.changeCloudPhoneSubmitResultLiveData.observe(this, new Observer<ArrayList<ChangeCloudPhoneSubmitResultBean>>() {
            @Override
            public void onChanged(ArrayList<ChangeCloudPhoneSubmitResultBean> changeCloudPhoneSubmitResultBeans) {
                StringBuilder content = new StringBuilder();
                int failureNumbers = buildSubmitMessage(changeCloudPhoneSubmitResultBeans, content);
                WholeFunctionDialog.Builder builder = new WholeFunctionDialog.Builder(ChangeCloudPhoneActivity.this)
                        .setTitle(R.string.kindTip)
                        .setMsg(content.toString())
                        .setBgColorResource(R.color.white)
                        .setBgResource(R.mipmap.tk1_bg)
                        .setIcon(R.mipmap.icon_wxts);
                if (viewModel.iMHelpBeanData.getValue() != null && 0 < failureNumbers) {
                    builder.setLeftText(getString(R.string.contactService))
                            .setRightText(getString(R.string.iKnow))
                            .setLeftRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // Passing true makes channel "2" post the picture event
                                    // instead of opening customer service directly.
                                    openImHelp(true);
                                    finishWithResult();
                                }
                            })
                            .setRightRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    finishWithResult();
                                }
                            });
                } else {
                    builder.setSingleButton(true)
                            .setSingleButtonText(getString(R.string.iKnow))
                            .setSingleRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    finishWithResult();
                                }
                            });
                }

                builder.show();
            }
        });

        viewModel.statementResData.observe(this, new Observer<StatementRes>() {
            @Override
            public void onChanged(StatementRes statementRes) {
                if (statementRes != null) {
                    if (!StringUtils.isBlankOrUndefined(statementRes.getContent())) {
                        // Html.fromHtml followed by toString keeps only the plain text, dropping
                        // links and styling; blank content leaves the rule text unchanged.
                        binding.ruleDesTv.setText(Html.fromHtml(statementRes.getContent(), Html.FROM_HTML_MODE_LEGACY).toString());
                    }
                }
            }
        });

        // The placeholder is put into the list the LiveData delivered, so that list object itself
        // changes. The selection resets to the placeholder, dropping any earlier system choice
        // before the new preview.
        viewModel.deviceConfigData.observe(this, new Observer<List<DeviceConfigBean>>() {
            @Override
            public void onChanged(List<DeviceConfigBean> deviceConfigs) {
                // 在分组数据上首部添加一个“暂不更换”的选项
                deviceConfig = new DeviceConfigBean();
                deviceConfig.setOsName(getResources().getString(R.string.not_change_system));
                deviceConfigs.add(0, deviceConfig);

                deviceConfigList.clear();
                deviceConfigList.addAll(deviceConfigs);
                deviceAdapter.notifyDataSetChanged();
                requestReplacePreview();
            }
        });

        // The two inserts at index 0 leave the order random, keep-zone, then server zones. zone
        // ends up pointing at the random entry, so any earlier zone choice is dropped.
        viewModel.zonesData.observe(this, new Observer<List<ZoneBean>>() {
            @Override
            public void onChanged(List<ZoneBean> zones) {
                zone = new ZoneBean();
                zone.setZoneName(getResources().getString(R.string.not_change_house));
                zone.setId("0");
                zones.add(0, zone); // 设置一个“暂不更换”的地区选项位置在首部

                zone = new ZoneBean();
                zone.setZoneName(getResources().getString(R.string.random));
                zone.setId(null);
                zones.add(0, zone);

                zoneList.clear();
                zoneList.addAll(zones);
                zoneAdapter.notifyDataSetChanged();
                requestReplacePreview();
            }
        });

        // Nothing is drawn here; showReasonsDialog and the submit confirmation read dictData
        // directly.
        viewModel.dictData.observe(this, list -> onDictLoaded(list));
    }

    public static void onDictLoaded(List<DictBean> list) {

    }

    /**
     * The customer-service text becomes visible once help data arrives and is never hidden again
     * here.
     */
    private void onImHelpChanged(IMHelpBean bean) {
        if (bean != null) {
            binding.tvCs.setVisibility(View.VISIBLE);
        }
    }

    private void onReasonClick(View view) {
        showReasonsDialog();
    }

    private void onPreviewClick(View view) {
        showFailedRecordDialog();
    }

    /**
     * A result for request 1003 replaces the phone ids and refreshes the preview; missing data or
     * a missing extra is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003) {
            if (data == null) return;
            ArrayList<Long> userPhoneIds = (ArrayList<Long>) data.getSerializableExtra("userPhoneIds");

            if (userPhoneIds == null) {
                return;
            }
            this.phoneIds = userPhoneIds;
            requestReplacePreview();
        }
    }

    /**
     * The null guard skips requests when either selection is unset.
     */
    public final void requestReplacePreview() {
        if (deviceConfig == null || zone == null) return;
        viewModel.getReplaceCloudPhonePreview(phoneIds, String.valueOf(saveMode), deviceConfig.getOs(), zone.getId());
    }

    /**
     * The dialog gets the current index and the reason list; a pick stores the index and shows
     * that entry's label in the reason row.
     */
    public final void showReasonsDialog() {
        new ReasonsDialog(reasonIndex, viewModel.dictData.getValue(), new ReasonsDialog.OnReasonSelectedListener() {
            @Override
            public void onReasonSelected(int selectedIndex) {
                reasonIndex = selectedIndex;
                DictBean dictBean = viewModel.dictData.getValue().get(selectedIndex);
                binding.tvReason.setText(dictBean.getLabel());
            }
        }).show(getSupportFragmentManager(), "ReasonsDialog");
    }

    /**
     * Channel "1" opens ALiImHelpActivity only when a channel value is present. Channel "2" either
     * posts an EventMessage with code 6666 and the picture or calls CustomerServiceHolder. A null
     * bean or any other code does nothing.
     */
    public final void openImHelp(boolean isShowPicture) {
        IMHelpBean bean = viewModel.iMHelpBeanData.getValue();
        if (null == bean) {
            return;
        }
        String channelCode = bean.getChannelCode();
        String channelValue = bean.getChannelValue();
        String channelPicture = bean.getChannelPicture();
        if ("1".equals(channelCode)) {
            if (!TextUtils.isEmpty(channelValue)) {
                Intent intent = new Intent(BaseApplication.getApplication(), ALiImHelpActivity.class);
                intent.putExtra("channelValue", channelValue);
                startActivity(intent);
            }
        } else if ("2".equals(channelCode)) {
            if (isShowPicture) {
                EventBus.getDefault().post(new EventMessage<>(6666, channelPicture));
            } else {
                CustomerServiceHolder.toImHelp(this);
            }
        }

    }

    /**
     * The full preview list is passed, including changeable entries; nothing opens before the
     * first preview arrives.
     */
    public final void showFailedRecordDialog() {
        if (viewModel.changeCloudPhonePreviewData.getValue() == null) return;
        Bundle args = new Bundle();
        args.putParcelableArrayList("failedRecords", viewModel.changeCloudPhonePreviewData.getValue());

        FailedRecordDialog failedRecordDialog = new FailedRecordDialog();
        failedRecordDialog.setArguments(args);
        failedRecordDialog.show(getSupportFragmentManager(), "ReasonsDialog");
    }

    /**
     * The span is drawn in a fixed green color, and a tap opens customer service with
     * isShowPicture false.
     */
    public final ClickableSpan createCustomerServiceSpan() {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_FF03EB73));
            }

            @Override
            public void onClick(@NonNull View widget) {
                openImHelp(false);
            }
        };
    }

    /**
     * Each status-0 bean adds a "name：remarks" line, then one summary line gives successes and
     * failures. For 3 beans with one failure, that is one line followed by counts 2 and 1, and the
     * method returns 1.
     */
    public final int buildSubmitMessage(ArrayList<ChangeCloudPhoneSubmitResultBean> beans, StringBuilder out) {
        int failureCount = 0;
        for (ChangeCloudPhoneSubmitResultBean bean : beans) {
            if (bean.getStatus() == 0) {
                failureCount = failureCount + 1;
                out.append(bean.getPhoneName()).append("：").append(bean.getRemarks()).append("\n");
            }
        }
        out.append(getString(R.string.replaceDeviceLoadingWithColon)).append(beans.size() - failureCount).append("，").append(getString(R.string.failWithColon)).append(failureCount);
        return failureCount;
    }

    /**
     * Posts an event with code 6001 and an empty payload, then sets FINISH_ACTIVITY as the result
     * before finishing.
     */
    public final void finishWithResult() {
        EventBus.getDefault().post(new EventMessage<>(6001,""));
        setResult(FINISH_ACTIVITY);
        finish();
    }

}
