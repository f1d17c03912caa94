/*
 * Shows the user's cloud phones grouped into expandable rows and runs batch actions on the phones
 * the user ticks. When the view model's group result arrives, it fills groupList. The adapter then
 * draws each row's phones into a nested panel, reusing detached device views from the shared
 * recycledViews pool. A phone or row counts as chosen only while its stamp equals chooseTime, and
 * chosen phones are also kept in selectedPhones, keyed by instance number in the order they were
 * picked. Most function buttons filter the selection through DeviceStatusHelper by a function id.
 * If that drops any phones, they ask for confirmation and then act only on the remainder;
 * otherwise they act on the whole selection. onResume wipes every stamp and the selection, so each
 * return to the screen starts with nothing chosen.
 */
package com.smart.oem.client.group;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.FunctionBean;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.RenameVO;
import com.smart.oem.client.clone.DeviceCloneMainActivity;
import com.smart.oem.client.device.DeviceTransferActivity;
import com.smart.oem.client.index.ChangeCloudPhoneActivity;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.newdevice.SetNewDeviceActivity;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.ui.upload.SdkUploadMainActivity;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import app.databinding.ActivityControlGroupBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import reset.ResetDeviceGroupHelper;

import helper.GroupControlManager;
import helper.DeviceStatusHelper;

import org.greenrobot.eventbus.EventBus;

import util.AppLog;
import utils.ToastUtils;

import manager.ChooseStatusManager;
import notice.DeviceMessageHelper;

/**
 * @desc 批量管理
 */
public class GroupOperationActivity extends BaseActivity<ActivityControlGroupBinding, GroupViewModule> {
    /**
     * 分类列表适配器
     */
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> adapter;
    /**
     * 分类列表数据
     */
    public ArrayList<GroupListBean.ListBean> groupList;
    /**
     * 选中设备
     */
    public LinkedHashMap<String, InstancePhoneRes.InstancePhone> selectedPhones;
    /**
     * Pool of device views detached from row panels during binding; it is shared by all rows, and
     * binding takes views from the front before inflating new ones.
     */
    public LinkedList<View> recycledViews;
    /**
     * Created in initData before the adapter exists, because the adapter inflates device views
     * with it when the pool is empty.
     */
    public LayoutInflater inflater;
    /**
     * 全部分组
     */
    public GroupListBean.ListBean allGroup;
    /**
     * Marker stamped onto phones, rows and expand flags, set once in initData; a value counts as
     * chosen or expanded only when it equals this stamp, and 0 means cleared, so any other
     * leftover value reads as unchosen.
     */
    public long chooseTime;
    /**
     * 批量转移的设备
     */
    public ArrayList<Long> transferPhoneIds;
    /**
     * 重命名弹窗
     */
    public TwoBtnEdtAlertDialog renameDialog;
    /**
     * Display size in pixels, read once in initData and passed with the security-token request
     * when a sync session starts.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Read from the launching intent as an int extra defaulting to -1 and widened to long; it is
     * logged and forwarded to getSecurityToken only.
     */
    public long groupId;
    public final int maxLimit = 50;
    /**
     * 批量云手机最大操作数，默认10个
     */
    public int maxOperateCount = 10;

    /**
     * Must run before any row is bound, since the adapter reads inflater, chooseTime,
     * selectedPhones and recycledViews, all created here.
     */
    @Override
    public void initData() {
        super.initData();
        inflater = LayoutInflater.from(this);
        // Taking the current time gives this screen a stamp that differs from any 0 or older value
        // left on shared phone objects.
        chooseTime = System.currentTimeMillis();
        paddingStatusBar(R.id.tv_status_bar);
        binding.layoutTitle.tvTitle.setText(getString(R.string.batchOperation));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        selectedPhones = new LinkedHashMap<>();
        recycledViews = new LinkedList<>();
        // The extra is read as an int, so a value stored under this key as a long would not be
        // found and -1 would be used instead.
        groupId = getIntent().getIntExtra("groupId", -1);
        AppLog.e("TAG", "initData:groupId " + groupId);
        // Only starts the fetch; the rows appear when allGroupDeviceResult delivers to the
        // observer set up in initViewObservable.
        viewModel.getAllGroupDevice();
        groupList = new ArrayList<>();
        List<FunctionBean> functionBeans = new ArrayList<>();
        // Each button carries a numeric id; for most of them it is the same id the click handler
        // later passes to getSelectedPhonesByFunction, e.g. reboot uses 6 and reset uses 7, while
        // copy and upload do no status filtering.
        functionBeans.add(new FunctionBean(12, getString(R.string.deviceControlCopy), R.mipmap.icon_btn_szbh, R.color.color_FF5B5B5B, this::copySelectedPhoneNos));
        functionBeans.add(new FunctionBean(10, getString(R.string.replaceCloudPhone), R.mipmap.icon_btn_ghyj, R.color.color_FF5B5B5B, this::onReplaceClick));
        functionBeans.add(new FunctionBean(4, getString(R.string.newMachine), R.mipmap.icon_btn_sx, R.color.color_FF5B5B5B, this::onNewMachineClick));
        functionBeans.add(new FunctionBean(13, getString(R.string.cloneDevice), R.mipmap.icon_btn_yjkl, R.color.color_FF5B5B5B, this::onCloneClick));
        functionBeans.add(new FunctionBean(7, getString(R.string.resetDevice), R.mipmap.icon_btn_ccsz, R.color.color_FF5B5B5B, this::onResetClick));
        functionBeans.add(new FunctionBean(6, getString(R.string.reloadDevice), R.mipmap.icon_btn_cq, R.color.color_FF5B5B5B, this::onRebootClick));
        // Inserted through a shared helper so the speed-up button lands between reboot and sync,
        // and button order follows list order.
        addSpeedUpFunction(functionBeans);
        functionBeans.add(new FunctionBean(16, getString(R.string.synchronousOperation), R.mipmap.icon_btn_sj, R.color.color_FF5B5B5B, this::onSyncClick));
        functionBeans.add(new FunctionBean(15, getString(R.string.deviceChangeName), R.mipmap.icon_btn_mcxg, R.color.color_FF5B5B5B, this::onRenameClick));
        functionBeans.add(new FunctionBean(14, getString(R.string.deviceFileUpload), R.mipmap.icon_btn_yjsc, R.color.color_FF5B5B5B, this::onUploadClick));
        functionBeans.add(new FunctionBean(11, getString(R.string.moveDevice), R.mipmap.icon_btn_sbzy, R.color.color_FF5B5B5B, this::onMoveClick));
        binding.cvp.setFunction(functionBeans);
        // Binds one group row: the header with its name, count and select-all box, plus a panel
        // holding one reused view per choosable phone.
        adapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.adapter_item_group_device, groupList) {
            @Override
            public void convert(BaseViewHolder holder, GroupListBean.ListBean item) {
                View upperLinearLayout = holder.getView(R.id.upper_llyt);
                View lineView = holder.getView(R.id.view_line);
                ImageView itemMoreImageView = holder.getView(R.id.more_iv);
                LinearLayout llPlane = holder.getView(R.id.adapter_device_plane_llyt);
                TextView groupName = holder.getView(R.id.adapter_group_name_tv);
                View renameIv = holder.getView(R.id.adapter_modify_iv);
                TextView groupDeviceNum = holder.getView(R.id.group_device_num_tv);
                View deleteIv = holder.getView(R.id.group_delete_iv);
                AppCompatCheckBox selectAllCb = holder.getView(R.id.activity_selectall_cb);
                upperLinearLayout.setBackgroundResource(R.drawable.shape_bg_ret_greyf9_r22);
                deleteIv.setVisibility(View.GONE);
                renameIv.setVisibility(View.GONE);
                groupName.setText(item.getGroupName());

                // Before redrawing, every child of this row's panel goes into the shared pool and
                // the panel is emptied, so device views are handed between rows instead of being
                // inflated on every bind.
                int childCount = llPlane.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    recycledViews.add(llPlane.getChildAt(i));
                }
                llPlane.removeAllViews();
                ArrayList<InstancePhoneRes.InstancePhone> phoneRes;
                int phoneSize = 0;
                // A negative id marks the "all" row: its title is replaced and its list is used as
                // it is, with a null list turned into an empty one. Other rows get a fresh copy of
                // their list, which still holds the same phone objects.
                if (item.getId() < 0) {//所有分类
                    groupName.setText(getString(R.string.allTitle));
                    phoneRes = item.getInstancePhones();
                    if (phoneRes == null) {
                        phoneRes = new ArrayList<>();
                    }
                    phoneSize = phoneRes.size();
                } else {
                    groupName.setText(item.getGroupName());
                    if (item.getInstancePhones() != null) {
                        phoneRes = new ArrayList<>(item.getInstancePhones());
                        phoneSize = phoneRes.size();
                    } else {
                        phoneRes = null;
                    }
                }
                // The list chosen above is written back to the row, so later clicks on this row
                // see the same list; a null list stays null for normal rows.
                item.setInstancePhones(phoneRes);
                if (phoneSize > 0) {
                    int selectCount = 0;
                    int unchoosable = 0;
                    for (InstancePhoneRes.InstancePhone phone : phoneRes) {
                        // A row's select-all box is derived here, not stored: it is checked only
                        // when every phone in the row that can be chosen (one with an instance
                        // number) carries this activity's stamp, e.g. 3 of 3 marked checks it and
                        // 2 of 3 clears it.
                        if (phone.getChoose() == chooseTime) {
                            selectCount++;
                        } else if (TextUtils.isEmpty(phone.getInstanceNo())) {
                            unchoosable++;
                        }
                    }
                    // Only phones carrying the current stamp are counted here; phones without an
                    // instance number are counted apart, so they never block the select-all state.
                    item.setSelectCount(selectCount);
                    // selectCount must be above 0 so that a row whose phones all lack instance
                    // numbers is never shown as fully selected; the row stamp set here is what the
                    // select-all click reads next.
                    if (selectCount > 0 && selectCount + unchoosable == phoneRes.size()) {
                        selectAllCb.setChecked(true);
                        item.setGroupChoose(chooseTime);
                    } else {
                        selectAllCb.setChecked(false);
                        item.setGroupChoose(0);
                    }
                    // Phones without an instance number get no view at all: they cannot be ticked,
                    // and they could not be keyed in selectedPhones.
                    for (InstancePhoneRes.InstancePhone phone : phoneRes) {
                        if (TextUtils.isEmpty(phone.getInstanceNo())) {
                            continue;
                        }
                        // Positive-id rows point each phone back to its group, and row id 0 sets
                        // the default-group link; the "all" row sets neither. The deselect path
                        // uses these links to clear those rows' select-all stamps.
                        if (item.getId() > 0) {
                            phone.setGroupItem(item);
                        } else if (item.getId() == 0) {
                            //默认状态下数据
                            phone.setDefaultGroupItem(item);
                        }
                        // Reuse a pooled view when one is left and inflate only when the pool is
                        // empty; the view is inflated without a parent and added to the panel
                        // below.
                        View deviceView = recycledViews.pollFirst();
                        if (deviceView == null) {
                            deviceView = inflater.inflate(R.layout.layout_device_group_view, null);
                        }
                        TextView tvName = deviceView.findViewById(R.id.adapter_device_name_tv);
                        TextView tvExpire = deviceView.findViewById(R.id.adapter_device_expiretime_tv);
                        boolean isDeviceError = false;
                        AppCompatCheckBox cbSelect = deviceView.findViewById(R.id.adapter_select_cb);
                        ImageView ivLogo = deviceView.findViewById(R.id.img_device_status);

                        // An error device shows one of three icons: offline; maintaining,
                        // changing, transferring or cloning; or any other fault. Its name is then
                        // drawn in grey instead of black.
                        if (DeviceStatusHelper.isDeviceError(phone)) {
                            isDeviceError = true;
                            ivLogo.setVisibility(View.VISIBLE);
                            if (DeviceStatusHelper.isDeviceOffline(phone)) {
                                ivLogo.setImageResource(R.mipmap.icon_sdk_lx);
                            } else if (DeviceStatusHelper.isDeviceMaintaining(phone) || DeviceStatusHelper.isDeviceChanging(phone)
                                    || DeviceStatusHelper.isDeviceTransferring(phone) || DeviceStatusHelper.isDeviceCloning(phone)) {
                                ivLogo.setImageResource(R.mipmap.icon_sdk_wf);
                            } else {
                                ivLogo.setImageResource(R.mipmap.icon_sdk_gz);
                            }
                        } else {
                            ivLogo.setVisibility(View.GONE);
                        }

                        ImageView iv_grade = deviceView.findViewById(R.id.img_grade);
                        // The grade icon is looked up from the phone's grade id and hidden when
                        // the URL is blank or undefined, so a reused view never keeps an old icon.
                        String gradeIconUrl = DeviceManager.getInstance().getGradeIconUrlById(phone.getPhoneGradeId());
                        if (StringUtils.isBlankOrUndefined(gradeIconUrl)) {
                            iv_grade.setVisibility(View.GONE);
                        } else {
                            iv_grade.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(gradeIconUrl).into(iv_grade);
                        }
                        tvName.setText(phone.getPhoneName());
                        tvName.setTextColor(isDeviceError ? getColor(R.color.color_FFC6C6C6) : getColor(R.color.black));
                        tvExpire.setText(Util.getRemainTime(GroupOperationActivity.this, phone.getExpireTime(), 0));
                        // The box state comes only from the stamp, so a reused view never keeps a
                        // previous phone's check.
                        cbSelect.setChecked(phone.getChoose() == chooseTime);
                        // Unticking clears the phone's stamp and the stamps of this row, the "all"
                        // row and the phone's linked group and default group, since none of them
                        // can still be fully selected. Ticking only stamps the phone; rebinding
                        // then works out whether a row is now full. Both paths keep selectedPhones
                        // matched by instance number.
                        cbSelect.setOnClickListener(v -> {
                            if (phone.getChoose() == chooseTime) {//选中
                                //取消选择
                                phone.setChoose(0);
                                cbSelect.setChecked(false);
                                selectAllCb.setChecked(false);
                                item.setGroupChoose(0);
                                if (allGroup != null) {
                                    allGroup.setGroupChoose(0);
                                }
                                Object deviceGroup = phone.getGroupItem();
                                if (deviceGroup != null && deviceGroup instanceof GroupListBean.ListBean) {
                                    ((GroupListBean.ListBean) deviceGroup).setGroupChoose(0);
                                }
                                Object defaultGroup = phone.getDefaultGroupItem();
                                if (defaultGroup != null && defaultGroup instanceof GroupListBean.ListBean) {
                                    ((GroupListBean.ListBean) defaultGroup).setGroupChoose(0);
                                }
                                selectedPhones.remove(phone.getInstanceNo());
                            } else {
                                selectedPhones.put(phone.getInstanceNo(), phone);
                                phone.setChoose(chooseTime);
                                cbSelect.setChecked(true);

                            }
                            updateSelectedCount();
                            // A tick inside the "all" row can affect every group, so everything is
                            // redrawn; otherwise only position 0 (where the "all" row sits when
                            // the list starts with it) and this row are redrawn.
                            if (item.getId() < 0) {
                                notifyDataSetChanged();
                            } else {
                                int i = groupList.indexOf(item);
                                notifyItemChanged(0);
                                notifyItemChanged(i);
                            }
                        });
                        llPlane.addView(deviceView);
                    }
                } else {
                    lineView.setVisibility(View.GONE);
                }
                // The count shows the row's whole list, including phones without an instance
                // number that get no view, and shows 0 for a null list.
                groupDeviceNum.setText(getString(R.string.totalUnit, phoneSize));

                // Toggles the whole row. When it is already stamped, the "all" row is cleared, and
                // for a positive-id group the default-group row of the first phone that has one is
                // cleared as well. The row's new stamp (chooseTime or 0) is then copied to each
                // choosable phone, which is added to or removed from selectedPhones.
                selectAllCb.setOnClickListener(v -> {
                    if (item.getInstancePhones() == null || item.getInstancePhones().isEmpty()) {
                        return;
                    }
                    if (item.getGroupChoose() == chooseTime) {//如果全部选中在选中状态，取消该分组选中状态 和  所有设备选中状态
                        if (allGroup != null) {
                            allGroup.setGroupChoose(0);
                        }

                        if (item.getId() > 0 && item.getInstancePhones() != null && item.getInstancePhones().size() > 0) {
                            ArrayList<InstancePhoneRes.InstancePhone> instancePhones = item.getInstancePhones();
                            if (instancePhones != null && instancePhones.size() > 0) {
                                for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                                    Object defaultGroup = phone.getDefaultGroupItem();
                                    if (defaultGroup != null && defaultGroup instanceof GroupListBean.ListBean) {
                                        ((GroupListBean.ListBean) defaultGroup).setGroupChoose(0);
                                        break;
                                    }
                                }
                            }
                        }
                        item.setGroupChoose(0);
                        selectAllCb.setChecked(false);
                    } else {
                        item.setGroupChoose(chooseTime);
                        selectAllCb.setChecked(true);
                    }

                    ArrayList<InstancePhoneRes.InstancePhone> instancePhones = item.getInstancePhones();
                    if (instancePhones == null || instancePhones.isEmpty()) {
                        return;
                    }
                    for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                        if (TextUtils.isEmpty(phone.getInstanceNo())) {
                            continue;
                        }
                        phone.setChoose(item.getGroupChoose());
                        if (item.getGroupChoose() > 0) {
                            selectedPhones.put(phone.getInstanceNo(), phone);
                        } else {
                            selectedPhones.remove(phone.getInstanceNo());
                        }
                    }
                    // Rebinding recomputes each redrawn row's select-all box from the phone
                    // stamps, which corrects rows whose stamps were not touched here.
                    updateSelectedCount();
                    if (item.getId() < 0) {
                        notifyDataSetChanged();
                    } else {
                        int index = groupList.indexOf(item);
                        notifyItemChanged(0);
                        notifyItemChanged(index);
                    }
                });

                // Expansion uses the same stamp scheme as selection, so a row opened during this
                // screen's life stays open across rebinds and onResume.
                if (item.getExpand() == chooseTime) {
                    llPlane.setVisibility(View.VISIBLE);
                    itemMoreImageView.setRotation(90);
                } else {
                    llPlane.setVisibility(View.GONE);
                    itemMoreImageView.setRotation(-90);
                }
                // Rows with phones toggle their panel when the header is clicked. Empty rows get a
                // no-op listener so that a holder reused from a row with phones does not keep its
                // old toggle.
                if (phoneSize > 0) {
                    upperLinearLayout.setOnClickListener(v -> {
                        if (llPlane.getVisibility() == View.VISIBLE) {//展开
                            // The divider is shown only while a row has been opened by a click;
                            // binding hides it only for rows without phones.
                            lineView.setVisibility(View.GONE);
                            item.setExpand(0);
                            llPlane.setVisibility(View.GONE);
                            itemMoreImageView.setRotation(-90);
                        } else {//收缩
                            lineView.setVisibility(View.VISIBLE);
                            item.setExpand(chooseTime);
                            llPlane.setVisibility(View.VISIBLE);
                            itemMoreImageView.setRotation(90);
                        }
                    });
                } else {
                    upperLinearLayout.setOnClickListener(v -> {
                    });
                }
            }
        };
        binding.groupDataRv.setAdapter(adapter);
        binding.groupDataRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //全部分类结果
        viewModel.allGroupDeviceResult.observe(this, new Observer<List<GroupListBean.ListBean>>() {
            @Override
            public void onChanged(List<GroupListBean.ListBean> listBeans) {
                // If the new list is empty, or has no negative-id row, allGroup keeps whatever
                // value it had before.
                groupList.clear();
                groupList.addAll(listBeans);
                if (!groupList.isEmpty()) {
                    GroupListBean.ListBean listBean = groupList.get(0);
                    // allGroup is the first row when that row has a negative id. When it does not,
                    // it is the first row further down with a negative id, if there is one.
                    if (listBean.getId() >= 0) {//是否是“全部”
                        boolean hasAll = false;
                        for (GroupListBean.ListBean group : groupList) {
                            if (group.getId() < 0) {
                                hasAll = true;
                                listBean = group;
                                break;
                            }
                        }
                        if (hasAll) {
                            allGroup = listBean;
                        }
                    } else {
                        allGroup = listBean;
                    }

                }

                adapter.notifyDataSetChanged();
            }
        });

        //获取设备转移预览数据结果
        viewModel.deviceTransferCheckResult.observe(this, result -> {
            if (result) {
                Intent intent = new Intent(this, DeviceTransferActivity.class);
                intent.putExtra("userPhoneIds", transferPhoneIds);
                startActivityForResult(intent, 11111);
            }
        });

        // After a rename, event code 6001 is posted and onResume is called one second later, which
        // clears every selection and redraws; the group list is not fetched again here.
        viewModel.renameResult.observe(this, new Observer<RenameVO>() {
            @Override
            public void onChanged(RenameVO renameVO) {
                EventBus.getDefault().post(new EventMessage(6001, ""));
                binding.groupDataRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onResume();
                    }
                }, 1000);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_control_group;
    }


    /**
     * 重启
     */
    private void rebootPhones(List<InstancePhoneRes.InstancePhone> phones) {
        // Acts on the filtered list passed in, unlike rebootSelected, which sends the whole
        // selection.
        viewModel.phoneRebootOem(toUserPhoneIds(phones));
    }

    /**
     * Called from the reset confirm dialog with whichever list showResetConfirm was given, either
     * the filtered phones or all selected ones.
     */
    private void resetPhones(List<InstancePhoneRes.InstancePhone> phones) {
        viewModel.phoneResetOem(toUserPhoneIds(phones));
    }

    /**
     * 加速
     */
    public final void addSpeedUpFunction(List<FunctionBean> list) {
        // Function id 19 here must match the id onSpeedUpClick filters with, or the invalid-device
        // check would use another function's rules.
        list.add(new FunctionBean(
                19,
                getString(R.string.deviceSpeedUp),
                R.mipmap.icon_speed_up,
                R.color.color_FF5B5B5B,
                this::onSpeedUpClick));

    }

    /**
     * Runs only after the user accepts the invalid-device notice. If nothing passes the filter,
     * the single-button dialog calls onResume, which drops the whole selection; otherwise a second
     * confirmation is shown.
     */
    private void confirmSpeedUp(List<InstancePhoneRes.InstancePhone> filteredPhones) {
        if (filteredPhones.isEmpty()) {
            OneButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.noDevice), true, getString(R.string.determine), this::onResume);
            return;
        }
        TwoButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.deviceControlSpeedUpTip), () -> speedUpPhones(filteredPhones));
    }

    private void speedUpSelected() {
        // The ids follow selection order because selectedPhones is a LinkedHashMap.
        viewModel.phoneSpeedUp(toUserPhoneIdArray(selectedPhones));
    }

    private void speedUpPhones(List<InstancePhoneRes.InstancePhone> phones) {
        viewModel.phoneSpeedUp(toUserPhoneIds(phones));
    }

    /**
     * Example: with 5 phones selected and 2 rejected by function 19, the filtered size 3 differs
     * from 5. The user first sees the invalid-device notice, then the speed-up confirmation for
     * the 3 remaining phones.
     */
    private void onSpeedUpClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> filteredPhones = getSelectedPhonesByFunction(19);
        if (filteredPhones.size() != selectedPhones.size()) {
            confirmInvalidDevices(19, () -> confirmSpeedUp(filteredPhones));
            return;
        }
        TwoButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.deviceControlSpeedUpTip), this::speedUpSelected);
    }

    /**
     * Joins the selected phones' numbers, in selection order, with commas and puts them on the
     * clipboard as plain text labelled phoneNo. No status filtering is applied.
     */
    private void copySelectedPhoneNos() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        StringBuilder phoneNos = new StringBuilder("");
        for (Map.Entry<String, InstancePhoneRes.InstancePhone> entry : selectedPhones.entrySet()) {
            InstancePhoneRes.InstancePhone value = entry.getValue();
            if (phoneNos.length() > 1) {
                phoneNos.append(",");
            }
            phoneNos.append(value.getPhoneNo());
        }
        ClipboardManager clipMan = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipMan.setPrimaryClip(ClipData.newPlainText("phoneNo", phoneNos.toString()));
        ToastUtils.showToast(getString(R.string.copyDeviceIdSuccess));
    }

    /**
     * Copies the selected phones in insertion order and returns only those the helper accepts for
     * the given function id. Callers detect dropped devices by comparing the result's size with
     * the selection's size; an empty selection gives an empty list.
     */
    public final List<InstancePhoneRes.InstancePhone> getSelectedPhonesByFunction(int functionId) {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            return new ArrayList<>(1);
        }
        List<InstancePhoneRes.InstancePhone> list = new ArrayList<>(selectedPhones.size());
        for (String key : selectedPhones.keySet()) {
            list.add(selectedPhones.get(key));
        }
        return DeviceStatusHelper.filterInvalidDeviceByFunctionId(functionId, list);
    }

    /**
     * The notice text depends on the function id; confirmTask runs only if the user confirms.
     */
    public final void confirmInvalidDevices(int functionId, Runnable confirmTask) {
        String message = DeviceStatusHelper.getInvalidDeviceToastMsg(functionId);
        TwoButtonAlertDialog.showDialog(this, getString(R.string.tip), message, confirmTask);
    }

    /**
     * Same flow as confirmSpeedUp: an empty result resets the screen through onResume; otherwise
     * reboot is confirmed for the filtered phones only.
     */
    private void confirmReboot(List<InstancePhoneRes.InstancePhone> filteredPhones) {
        if (filteredPhones.isEmpty()) {
            OneButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.noDevice), true, getString(R.string.determine), this::onResume);
            return;
        }
        TwoButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.deviceControlRebootTip), () -> rebootPhones(filteredPhones));
    }

    private void rebootSelected() {
        viewModel.phoneRebootOem(toUserPhoneIdArray(selectedPhones));
    }

    private void onRebootClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> filteredPhones = getSelectedPhonesByFunction(6);
        if (filteredPhones.size() != selectedPhones.size()) {
            confirmInvalidDevices(6, () -> confirmReboot(filteredPhones));
            return;
        }
        TwoButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.deviceControlRebootTip), this::rebootSelected);
    }

    /**
     * The sync path after the invalid-device notice. If nothing passes, the screen is reset. If
     * exactly one phone passes, sync is refused, but the selection is narrowed to that phone: old
     * stamps are cleared and the phone is restamped, so the user can add more. Two or more phones
     * start the sync session.
     */
    private void applyPhoneSelection(List<InstancePhoneRes.InstancePhone> filteredPhones) {
        if (filteredPhones.isEmpty()) {
            OneButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.noDevice), true, getString(R.string.determine), this::onResume);
            return;
        } else if (filteredPhones.size() < 2) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDeviceTwo));

            for (Map.Entry<String, InstancePhoneRes.InstancePhone> entry : selectedPhones.entrySet()) {
                entry.getValue().setChoose(0);
            }
            selectedPhones.clear();

            for (InstancePhoneRes.InstancePhone filteredPhone : filteredPhones) {
                selectedPhones.put(filteredPhone.getInstanceNo(), filteredPhone);
                filteredPhone.setChoose(chooseTime);
            }
            updateSelectedCount();
            adapter.notifyDataSetChanged();
            return;
        }

        // GroupControlManager picks the phone that the session opens on, and that phone is sent on
        // to the token request.
        InstancePhoneRes.InstancePhone syncDevice = GroupControlManager.setSyncDevice(filteredPhones);
        onVerifyCodeResult(syncDevice);
    }

    /**
     * Sync needs between 2 and 200 selected phones; checking size below 2 also covers an empty
     * selection.
     */
    private void onSyncClick() {
        if (selectedPhones == null || selectedPhones.isEmpty() || selectedPhones.size() < 2) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDeviceTwo));
            return;
        } else if (selectedPhones.size() > 200) {
            ToastUtils.showToast(getString(R.string.selectMaxDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> filteredPhones = getSelectedPhonesByFunction(16);
        if (filteredPhones.size() != selectedPhones.size()) {
            confirmInvalidDevices(16, () -> applyPhoneSelection(filteredPhones));
            return;
        }
        InstancePhoneRes.InstancePhone syncDevice = GroupControlManager.setSyncDevice(filteredPhones);
        onVerifyCodeResult(syncDevice);
    }

    /**
     * The dialog is kept in renameDialog because the confirm callback reads the typed name from it
     * afterwards.
     */
    private void confirmRename(List<InstancePhoneRes.InstancePhone> filteredPhones) {
        if (filteredPhones.isEmpty()) {
            OneButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.noDevice), true, getString(R.string.determine), this::onResume);
            return;
        }
        renameDialog = TwoBtnEdtAlertDialog.showDialog(this, getString(R.string.modifyPhoneName), "", getString(R.string.inputPhoneName), 20, getString(R.string.determine), getString(R.string.cancel), () -> renamePhones(filteredPhones));
    }

    /**
     * Rejects names that are empty or only whitespace; otherwise the untrimmed text is sent for
     * every selected phone.
     */
    private void renameSelected() {
        String name = renameDialog.getEdtText();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            ToastUtils.showToast(getString(R.string.phoneNameNotNull));
            return;
        }
        viewModel.renamePhone(toUserPhoneIdArray(selectedPhones), name);
    }

    /**
     * Same name check as renameSelected, but it renames only the phones that passed the function
     * filter.
     */
    private void renamePhones(List<InstancePhoneRes.InstancePhone> phones) {
        String name = renameDialog.getEdtText();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            ToastUtils.showToast(getString(R.string.phoneNameNotNull));
            return;
        }
        viewModel.renamePhone(toUserPhoneIds(phones), name);
    }

    /**
     * Rename has no count limit; only the status filter for function 15 applies.
     */
    private void onRenameClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> filteredPhones = getSelectedPhonesByFunction(15);
        if (filteredPhones.size() != selectedPhones.size()) {
            confirmInvalidDevices(15, () -> confirmRename(filteredPhones));
            return;
        }
        renameDialog = TwoBtnEdtAlertDialog.showDialog(this, getString(R.string.modifyPhoneName), "", getString(R.string.inputPhoneName), 20, getString(R.string.determine), getString(R.string.cancel), this::renameSelected);
    }

    /**
     * User phone ids and grade ids are built from the same list in the same order, so the two
     * extras match index by index.
     */
    private void startReplaceActivity(List<InstancePhoneRes.InstancePhone> filteredPhones, Intent intent) {
        if (filteredPhones.isEmpty()) {
            OneButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.noDevice), true, getString(R.string.determine), this::onResume);
            return;
        }
        ArrayList<Long> userPhoneIds = new ArrayList<>(Arrays.asList(toUserPhoneIds(filteredPhones)));
        ArrayList<String> gradeIds = new ArrayList<>(Arrays.asList(toGradeIds(filteredPhones)));
        intent.putExtra("userPhoneIds", userPhoneIds);
        intent.putExtra("gradeIds", gradeIds);
        startActivityForResult(intent, 11111);
    }

    /**
     * The batch size is checked against the whole selection before status filtering. The server
     * limit defaults to 10, and values below 1 also fall back to 10; e.g. a limit of 10 with 12
     * phones selected shows the limit toast and stops.
     */
    private void onReplaceClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        Intent intent = new Intent(this, ChangeCloudPhoneActivity.class);
        if (selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        int limit = Constant.getServerConfig("PHONE_REPLACE_BY_BATCH_COUNT_LIMIT", 10);
        if (limit < 1) {
            limit = 10;
        }
        if (selectedPhones.size() > limit) {
            ToastUtils.showToast(getString(R.string.replaceDeviceLimitTips, limit));
            return;
        }
        List<InstancePhoneRes.InstancePhone> list = getSelectedPhonesByFunction(10);
        if (list.size() != selectedPhones.size()) {
            confirmInvalidDevices(10, () -> startReplaceActivity(list, intent));
        } else {
            ArrayList<Long> userPhoneIds = new ArrayList<>(Arrays.asList(toUserPhoneIds(list)));
            ArrayList<String> gradeIds = new ArrayList<>(Arrays.asList(toGradeIds(list)));
            intent.putExtra("userPhoneIds", userPhoneIds);
            intent.putExtra("gradeIds", gradeIds);
            startActivityForResult(intent, 11111);
        }
    }

    /**
     * Builds one grade id per phone, in list order, as strings for the replace screen.
     */
    public final String[] toGradeIds(List<InstancePhoneRes.InstancePhone> list) {
        String[] gradeIds = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            gradeIds[i] = String.valueOf(list.get(i).getPhoneGradeId());
        }
        return gradeIds;
    }

    /**
     * Replaces transferPhoneIds with the filtered phones' ids before the check, so the transfer
     * observer launches with this reduced list.
     */
    private void checkTransferList(List<InstancePhoneRes.InstancePhone> filteredPhones) {
        if (filteredPhones.isEmpty()) {
            OneButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.noDevice), true, getString(R.string.determine), this::onResume);
            return;
        }
        transferPhoneIds = new ArrayList<>(Arrays.asList(toUserPhoneIds(filteredPhones)));
        viewModel.deviceTransferCheck(transferPhoneIds);
    }

    /**
     * Transfer needs a bound phone number; without one, the user is sent to the binding flow and
     * nothing else happens.
     */
    private void onMoveClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        if (TextUtils.isEmpty(Constant.phoneNum)) {
            MainApplication.getMainApplication().toBindMobile(GroupOperationActivity.this);
            return;
        }
        // Collects user phone ids from the selection, skipping null entries. The transfer observer
        // reads this list, so it must be set before deviceTransferCheck is called.
        transferPhoneIds = new ArrayList<>(selectedPhones.size());
        for (String key : selectedPhones.keySet()) {
            InstancePhoneRes.InstancePhone instancePhone = selectedPhones.get(key);
            if (instancePhone != null) {
                transferPhoneIds.add(instancePhone.getUserPhoneId());
            }
        }
        if (transferPhoneIds.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        // The server limit defaults to 5 and is checked before status filtering; e.g. 6 selected
        // with the default shows the limit toast.
        int limit = Constant.getServerConfig("PHONE_GIVE_BY_BATCH_COUNT_LIMIT", 5);

        if (transferPhoneIds.size() > limit) {
            ToastUtils.showToast(getString(R.string.moveMaxDeviceCountTips, limit));
            return;
        }
        List<InstancePhoneRes.InstancePhone> list = getSelectedPhonesByFunction(11);
        if (transferPhoneIds.size() != list.size()) {
            confirmInvalidDevices(11, () -> checkTransferList(list));
        } else {
            // 无异常设备，直接开始转移
            viewModel.deviceTransferCheck(transferPhoneIds);
        }
    }

    /**
     * Upload accepts at most 10 phones and skips status filtering. It passes the phones' phone
     * ids, not their user phone ids, as a long array.
     */
    private void onUploadClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = new ArrayList<>(selectedPhones.size());
        for (String key : selectedPhones.keySet()) {
            phones.add(selectedPhones.get(key));
        }
        if (phones.size() > 10) {
            ToastUtils.showToast(getString(R.string.uploadDeviceMaxCount, 10));
            return;
        }
        long[] phoneIds = new long[phones.size()];
        for (int i = 0; i < phones.size(); i++) {
            phoneIds[i] = phones.get(i).getPhoneId();
        }
        Intent intent = new Intent(this, SdkUploadMainActivity.class);
        intent.putExtra("phoneIds", phoneIds);
        startActivity(intent);
    }

    /**
     * Reached after the invalid-device notice; if any phones remain, the reset confirmation uses
     * only them.
     */
    private void confirmReset(List<InstancePhoneRes.InstancePhone> filteredPhones) {
        if (filteredPhones.isEmpty()) {
            OneButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.noDevice), true, getString(R.string.determine), this::onResume);
            return;
        }
        showResetConfirm(filteredPhones);
    }

    /**
     * Both branches end in showResetConfirm, which shows the group summary before any reset
     * request is sent.
     */
    private void onResetClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> filteredPhones = getSelectedPhonesByFunction(7);
        if (filteredPhones.size() != selectedPhones.size()) {
            confirmInvalidDevices(7, () -> confirmReset(filteredPhones));
        } else {
            showResetConfirm(new ArrayList<>(selectedPhones.values()));
        }
    }

    /**
     * New-machine setup has no count limit. Without rejected devices, every selected phone's user
     * phone id is passed as a long array.
     */
    private void onNewMachineClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = new ArrayList<>(selectedPhones.size());
        for (String key : selectedPhones.keySet()) {
            phones.add(selectedPhones.get(key));
        }
        int functionId = 4;
        List<InstancePhoneRes.InstancePhone> filteredPhones = DeviceStatusHelper.filterInvalidDeviceByFunctionId(functionId, phones);
        if (filteredPhones.size() != phones.size()) {
            confirmInvalidDevices(functionId, () -> setupNewDevices(filteredPhones));
        } else {
            long[] phoneIds = new long[phones.size()];
            for (int i = 0; i < phones.size(); i++) {
                phoneIds[i] = phones.get(i).getUserPhoneId();
            }
            Intent intent = new Intent(this, SetNewDeviceActivity.class);
            intent.putExtra("userPhoneIds", phoneIds);
            startActivity(intent);
        }
    }

    /**
     * Same launch as the unfiltered branch of onNewMachineClick, but only with the phones that
     * passed function 4.
     */
    private void setupNewDevices(List<InstancePhoneRes.InstancePhone> filteredPhones) {
        if (filteredPhones.isEmpty()) {
            OneButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.noDevice), true, getString(R.string.determine), this::onResume);
            return;
        }
        long[] phoneIds = new long[filteredPhones.size()];
        for (int i = 0; i < filteredPhones.size(); i++) {
            phoneIds[i] = filteredPhones.get(i).getUserPhoneId();
        }
        Intent intent = new Intent(this, SetNewDeviceActivity.class);
        intent.putExtra("userPhoneIds", phoneIds);
        startActivity(intent);
    }

    /**
     * Passes the filtered user phone ids as an ArrayList, with isBatch set to true, to the clone
     * screen.
     */
    private void cloneDevices(List<InstancePhoneRes.InstancePhone> filteredPhones) {
        if (filteredPhones.isEmpty()) {
            OneButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.noDevice), true, getString(R.string.determine), this::onResume);
            return;
        }
        ArrayList<Long> userPhoneIds = new ArrayList<>(filteredPhones.size());
        for (InstancePhoneRes.InstancePhone phone : filteredPhones) {
            userPhoneIds.add(phone.getUserPhoneId());
        }
        Intent intent = new Intent(this, DeviceCloneMainActivity.class);
        intent.putExtra("userPhoneIds", userPhoneIds);
        intent.putExtra("isBatch", true);
        startActivity(intent);
    }

    /**
     * The server clone limit defaults to 3 and is checked against the whole selection before
     * filtering; e.g. 4 selected with the default shows the limit toast.
     */
    private void onCloneClick() {
        if (selectedPhones == null || selectedPhones.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        List<InstancePhoneRes.InstancePhone> phones = new ArrayList<>(selectedPhones.size());
        for (String key : selectedPhones.keySet()) {
            phones.add(selectedPhones.get(key));
        }
        int limit = Constant.getServerConfig("PHONE_CLONE_BY_BATCH_COUNT_LIMIT", 3);
        if (phones.size() > limit) {
            ToastUtils.showToast(getString(R.string.cloneDeviceTips, limit));
            return;
        }
        int functionId = 13;
        List<InstancePhoneRes.InstancePhone> filteredPhones = DeviceStatusHelper.filterInvalidDeviceByFunctionId(functionId, phones);
        if (filteredPhones.size() != phones.size()) {
            confirmInvalidDevices(functionId, () -> cloneDevices(filteredPhones));
        } else {
            ArrayList<Long> userPhoneIds = new ArrayList<>(filteredPhones.size());
            for (InstancePhoneRes.InstancePhone phone : filteredPhones) {
                userPhoneIds.add(phone.getUserPhoneId());
            }
            Intent intent = new Intent(this, DeviceCloneMainActivity.class);
            intent.putExtra("userPhoneIds", userPhoneIds);
            intent.putExtra("isBatch", true);
            startActivity(intent);
        }
    }

    /**
     * Accepts any HashMap; given selectedPhones, a LinkedHashMap, the ids come out in selection
     * order.
     */
    public final Long[] toUserPhoneIdArray(HashMap<String, InstancePhoneRes.InstancePhone> map) {
        Long[] ids = new Long[map.size()];
        Iterator<Map.Entry<String, InstancePhoneRes.InstancePhone>> iterator = map.entrySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            ids[index++] = iterator.next().getValue().getUserPhoneId();
        }
        return ids;
    }

    /**
     * Keeps list order, so ids line up with toGradeIds output for the same list.
     */
    public final Long[] toUserPhoneIds(List<InstancePhoneRes.InstancePhone> list) {
        Long[] ids = new Long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ids[i] = list.get(i).getUserPhoneId();
        }
        return ids;
    }

    /**
     * Builds the dialog's per-group summary from the current groupList and the phones to reset,
     * using a fallback label where needed, and shows their count; reset is requested only on
     * confirm.
     */
    public final void showResetConfirm(List<InstancePhoneRes.InstancePhone> phones) {
        ResetDeviceConfirmDialog.showDialog(this,
                ResetDeviceGroupHelper.createGroupBeans(groupList, ResetDeviceGroupHelper.createSelectedDeviceMap(phones),
                        getString(R.string.reset_device_group_fallback)),
                phones.size(), () -> resetPhones(phones));
    }

    /**
     * Used by the sync path: it shows any pre-launch notice for the chosen phone, posts event code
     * 6009, then requests a security token with the screen size and groupId.
     */
    public final void onVerifyCodeResult(InstancePhoneRes.InstancePhone instancePhone) {
        DeviceMessageHelper.showBeforeLaunch(GroupOperationActivity.this, instancePhone);
        EventBus.getDefault().post(new EventMessage(6009, ""));
        viewModel.getSecurityToken(this, instancePhone.getUserPhoneId(), instancePhone, screenWidth, screenHeight, groupId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11111 covers both the transfer and replace screens; this screen closes when
        // the result equals ChangeCloudPhoneActivity.FINISH_ACTIVITY.
        if (requestCode == 11111) {
            if (resultCode == ChangeCloudPhoneActivity.FINISH_ACTIVITY) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清空选择编号
        ChooseStatusManager.getInstance().clearChooseStatus();
    }

    /**
     * Runs on every return to the screen and is also called directly after a rename and from the
     * "no device" dialogs. It clears all row and phone stamps and the selection, then redraws;
     * expand stamps are kept, so open rows stay open.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<GroupListBean.ListBean> data = adapter.getData();
        for (GroupListBean.ListBean listBean : data) {
            listBean.setGroupChoose(0);
            ArrayList<InstancePhoneRes.InstancePhone> instancePhones = listBean.getInstancePhones();
            if (instancePhones != null) {
                for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                    phone.setChoose(0);
                }
            }

        }
        adapter.notifyDataSetChanged();
        if (selectedPhones != null) {
            selectedPhones.clear();
        }
        updateSelectedCount();

    }

    /**
     * Shows how many phones are in selectedPhones; every path that changes the selection calls
     * this afterwards.
     */
    public final void updateSelectedCount() {
        binding.groupChooseTv.setText("" + selectedPhones.size());
    }
}
