/*
 * Shows the user's device groups as an expandable list where phones can be ticked one at a time or
 * a whole group at once, then sends the ticked phone ids to ChooseGroupActivity. Group data
 * arrives through the view model's live data into groupList. The anonymous adapter's convert
 * rebuilds each group's phone rows from that list and works out the check icons and counts.
 * Selection is held in two places that must agree: the choose, groupChoose and expand fields on
 * the beans, compared against chooseMarker, and the chosenPhones map, whose size drives the
 * counter and the enabled state of the choose button. Reloads and returns from child screens clear
 * the map.
 */
package com.smart.oem.client.group;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import app.databinding.ActivityGroupSettingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import helper.DeviceStatusHelper;

import utils.ToastUtils;

import manager.ChooseStatusManager;

/**
 * Besides showing the list, the screen reacts to group create, update and delete results by
 * reloading or patching the list, and sets result code 303 whenever group data changes.
 */
public class GroupSettingActivity extends BaseActivity<ActivityGroupSettingBinding, GroupViewModule> {
    public ArrayList<GroupListBean.ListBean> groupList;
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> adapter;
    public TwoBtnEdtAlertDialog createDialog;
    public LayoutInflater inflater;
    /**
     * Set once per screen instance to the creation time. A bean counts as chosen or expanded only
     * when its field equals this exact value, so 0 or any other stale value reads as not chosen.
     */
    public long chooseMarker;
    /**
     * Keyed by userPhoneId, so a phone that appears in several groups, such as the aggregate group
     * and its own group, counts only once in the total.
     */
    public HashMap<Long, InstancePhoneRes.InstancePhone> chosenPhones;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_setting;
    }

    /**
     * Builds the title bar, wires the clicks, requests the group data and binds the adapter.
     * chooseMarker and chosenPhones must exist before any bind, because convert and the toggles
     * read them.
     */
    @Override
    public void initData() {
        super.initData();
        inflater = LayoutInflater.from(this);
        chooseMarker = System.currentTimeMillis();
        chosenPhones = new HashMap<>();
        binding.layoutTitle.tvTitle.setText(getString(R.string.groupSetting));
        binding.layoutTitle.tvRight.setText(getString(R.string.groupManagement));
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        binding.layoutTitle.tvRight.setBold(1);
        FrameLayout.LayoutParams tvRightLp = (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        // Converts 24dp to pixels for the right margin, for example 48 px at density 2.0. The cast
        // truncates any fraction.
        tvRightLp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.layoutTitle.tvRight.setOnClickListener(this::onManageClick);
        binding.activityChooseGroupTv.setOnClickListener(this::openChooseGroup);
        binding.tvNewGroup.setOnClickListener(v -> showCreateDialog());
        viewModel.getAllGroupDevice();
        groupList = new ArrayList<>();
        // Each group row holds a header with a name, a check icon and a chosen/total count, plus a
        // LinearLayout of phone rows that convert rebuilds by hand on every bind.
        adapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, GroupListBean.ListBean item) {
                View llLayoutParent = helper.getView(R.id.ll_parent);
                View llGroupParent = helper.getView(R.id.ll_group_parent);
                View vSplitter = helper.getView(R.id.v_splitter);
                LinearLayout llDeviceList = helper.getView(R.id.ll_device_list);
                TextView tvGroupName = helper.getView(R.id.tv_group_name);
                ImageView imgCheck = helper.getView(R.id.img_check);
                TextView tvCountTotalCount = helper.getView(R.id.tv_count_total_count);
                tvGroupName.setText(item.getGroupName());
                int itemPosition = getItemPosition(item);
                RecyclerView.LayoutParams llParentLayoutParams = (RecyclerView.LayoutParams) llLayoutParent.getLayoutParams();
                // Only the first group gets a 24dp top gap. getItemPosition finds the bean in the
                // adapter's data, so a bean missing from the list gets -1 and no gap.
                int layoutTopMarginDp = itemPosition == 0 ? 24 : 0;
                llParentLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layoutTopMarginDp, getContext().getResources().getDisplayMetrics());
                // Recycled holders still carry the previous group's phone rows, so they are
                // removed first. Without this, rows would pile up on every refresh.
                llDeviceList.removeAllViews();
                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = null;
                if (item.getId() < 0) {
                    tvGroupName.setText(getString(R.string.allTitle));
                    if (item.getInstancePhones() != null) {
                        instancePhones = item.getInstancePhones();
                    }
                } else {
                    tvGroupName.setText(item.getGroupName());
                    if (item.getInstancePhones() != null) {
                        instancePhones = new ArrayList<>(item.getInstancePhones());
                    }
                }
                item.setInstancePhones(instancePhones);
                int size = instancePhones != null ? instancePhones.size() : 0;
                if (size > 0) {
                    // Worked example: 5 phones, 3 carrying the marker, 1 with an empty instanceNo.
                    // That gives chosenCount 3 and unchoosable 1. Since 3 + 1 = 4 is not 5, the
                    // group stays unchecked. The count written here replaces whatever the toggles
                    // added or subtracted.
                    int chosenCount = 0;
                    int unchoosable = 0;
                    for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
                        if (instancePhone.getChoose() == chooseMarker) {
                            chosenCount++;
                        } else if (TextUtils.isEmpty(instancePhone.getInstanceNo())) {
                            unchoosable++;
                        }
                    }
                    item.setSelectCount(chosenCount);
                    // The group shows as checked only when every phone that can be chosen carries
                    // the marker. Entries with an empty instanceNo still count toward size but are
                    // never drawn or toggled.
                    if (chosenCount > 0 && chosenCount + unchoosable == instancePhones.size()) {
                        imgCheck.setImageResource(R.mipmap.icon_checked);
                        item.setGroupChoose(chooseMarker);
                    } else {
                        imgCheck.setImageResource(R.mipmap.icon_check);
                        item.setGroupChoose(0);
                    }
                    int i = 0;
                    for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
                        if (TextUtils.isEmpty(instancePhone.getInstanceNo())) {
                            continue;
                        }
                        // Sets back-references so the toggles can later clear the flag on a
                        // phone's regular group (id above 0) or default group (id 0). The
                        // aggregate group's phones get neither reference.
                        if (item.getId() > 0) {
                            instancePhone.setGroupItem(item);
                        } else if (item.getId() == 0) {
                            instancePhone.setDefaultGroupItem(item);
                        }
                        // Inflated with no parent, so the root layout params from XML are dropped.
                        // The params are given explicitly at addView below.
                        View itemDevice = inflater.inflate(R.layout.item_device, null);
                        View llParent = itemDevice.findViewById(R.id.ll_parent);
                        TextView tvDeviceName = itemDevice.findViewById(R.id.tv_device_name);
                        TextView tvExpireTime = itemDevice.findViewById(R.id.tv_expire_time);
                        ImageView imgDeviceStatus = itemDevice.findViewById(R.id.img_device_status);
                        // A status badge shows only for error phones: one icon for offline, one
                        // for the four busy states, and a third for any other error.
                        if (DeviceStatusHelper.isDeviceError(instancePhone)) {
                            imgDeviceStatus.setVisibility(View.VISIBLE);
                            if (DeviceStatusHelper.isDeviceOffline(instancePhone)) {
                                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_lx);
                            } else if (DeviceStatusHelper.isDeviceMaintaining(instancePhone)
                                    || DeviceStatusHelper.isDeviceChanging(instancePhone)
                                    || DeviceStatusHelper.isDeviceTransferring(instancePhone)
                                    || DeviceStatusHelper.isDeviceCloning(instancePhone)) {
                                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_wf);
                            } else {
                                imgDeviceStatus.setImageResource(R.mipmap.icon_sdk_gz);
                            }
                        } else {
                            imgDeviceStatus.setVisibility(View.GONE);
                        }
                        ImageView imgInstanceGrade = itemDevice.findViewById(R.id.img_instance_grade);
                        // The grade icon URL is looked up by the phone's grade id. A blank or
                        // undefined URL hides the image instead of loading it.
                        String gradeIconUrl = DeviceManager.getInstance().getGradeIconUrlById(instancePhone.getPhoneGradeId());
                        if (StringUtils.isBlankOrUndefined(gradeIconUrl)) {
                            imgInstanceGrade.setVisibility(View.GONE);
                        } else {
                            imgInstanceGrade.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(gradeIconUrl).into(imgInstanceGrade);
                        }
                        tvDeviceName.setText(instancePhone.getPhoneName());
                        tvExpireTime.setText(Util.getRemainTime(GroupSettingActivity.this, instancePhone.getExpireTime(), 0L));
                        // The row's own check icon follows the marker directly, independent of the
                        // group's check state.
                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, instancePhone.getChoose() == chooseMarker ? R.mipmap.icon_checked : R.mipmap.icon_check, 0);
                        // The listener captures this phone, this row's icon and this group's
                        // header icon, so a tap updates them at once before the full refresh.
                        llParent.setOnClickListener(view -> toggleDevice(instancePhone, tvExpireTime, imgCheck, item, view));
                        LinearLayout.LayoutParams layoutParams =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // i counts only rows actually drawn, so skipped entries with an empty
                        // instanceNo do not steal the first row's 24dp gap.
                        int topMarginDp = i == 0 ? 24 : 0;
                        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topMarginDp, getContext().getResources().getDisplayMetrics());
                        llDeviceList.addView(itemDevice, layoutParams);
                        i++;
                    }
                } else {
                    // An empty or null phone list always shows unchecked. groupChoose is left as
                    // it was here.
                    imgCheck.setImageResource(R.mipmap.icon_check);
                }
                if (size > 0 && item.getExpand() == chooseMarker) {
                    vSplitter.setVisibility(View.VISIBLE);
                } else {
                    vSplitter.setVisibility(View.GONE);
                }
                // The total is size, which includes unchoosable entries. With the example above,
                // the header reads 3 of 5 even though only 4 rows are drawn.
                tvCountTotalCount.setText(getString(R.string.totalWithLimitAndCount, item.getSelectCount(), size));
                // Runs on every bind so the counter and button catch up with chosenPhones after
                // each notifyDataSetChanged from the toggles.
                refreshChooseCount();
                imgCheck.setOnClickListener(view -> toggleGroup(item, imgCheck, view));
                // Expansion is stored on the bean as chooseMarker rather than in the view, so it
                // survives rebinds and holder recycling.
                if (item.getExpand() == chooseMarker) {
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_up_arrow, 0, 0, 0);
                } else {
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                }
                // Empty groups get a no-op listener. This replaces any expand handler left on a
                // recycled view by a non-empty group.
                if (size > 0) {
                    llGroupParent.setOnClickListener(view -> toggleExpand(llDeviceList, vSplitter, item, tvGroupName, view));
                } else {
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                    llGroupParent.setOnClickListener(view -> {
                    });
                }
            }

            // Decides from the list's current visibility rather than the bean, then sets both the
            // view and item.expand so the next bind shows the same state.
            private void toggleExpand(LinearLayout llDeviceList, View vSplitter, GroupListBean.ListBean item, TextView tvGroupName, View view) {
                if (llDeviceList.getVisibility() == View.VISIBLE) {
                    vSplitter.setVisibility(View.GONE);
                    item.setExpand(0);
                    llDeviceList.setVisibility(View.GONE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
                } else {
                    vSplitter.setVisibility(View.VISIBLE);
                    item.setExpand(chooseMarker);
                    llDeviceList.setVisibility(View.VISIBLE);
                    tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_up_arrow, 0, 0, 0);
                }
            }

            // Flips the group's check and applies the new value to each choosable phone. It keeps
            // chosenPhones in step, then refreshes everything so groups sharing those phone
            // objects redraw.
            private void toggleGroup(GroupListBean.ListBean item, ImageView imgCheck, View view) {
                if (item.getInstancePhones() == null || item.getInstancePhones().isEmpty()) {
                    return;
                }
                // Unchecking one group also clears the aggregate group's flag and the
                // default group's flag, since none of them can still be fully chosen. Only the
                // first default-group reference found is reset.
                if (item.getGroupChoose() == chooseMarker) {
                    if (allGroup != null) {
                        allGroup.setGroupChoose(0);
                    }
                    if (item.getId() > 0 && item.getInstancePhones() != null && item.getInstancePhones().size() > 0) {
                        // only the first phone that belongs to the default group resets it
                        for (InstancePhoneRes.InstancePhone instancePhone : item.getInstancePhones()) {
                            Object defaultGroupItem = instancePhone.getDefaultGroupItem();
                            if (defaultGroupItem != null && defaultGroupItem instanceof GroupListBean.ListBean) {
                                ((GroupListBean.ListBean) defaultGroupItem).setGroupChoose(0);
                                break;
                            }
                        }
                    }
                    item.setGroupChoose(0);
                    imgCheck.setImageResource(R.mipmap.icon_check);
                } else {
                    item.setGroupChoose(chooseMarker);
                    imgCheck.setImageResource(R.mipmap.icon_checked);
                }
                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = item.getInstancePhones();
                if (instancePhones != null && !instancePhones.isEmpty()) {
                    for (InstancePhoneRes.InstancePhone devItem : instancePhones) {
                        if (TextUtils.isEmpty(devItem.getInstanceNo())) {
                            continue;
                        }
                        // Writes either chooseMarker or 0 to each phone, matching the group's new
                        // state.
                        devItem.setChoose(item.getGroupChoose());
                        if (item.getGroupChoose() > 0) {
                            // The map is keyed by id, so putting a phone already chosen through
                            // another group does not raise the total.
                            chosenPhones.put(devItem.getUserPhoneId(), devItem);
                            item.setSelectCount(item.getSelectCount() + 1);
                        } else {
                            chosenPhones.remove(devItem.getUserPhoneId());
                            item.setSelectCount(item.getSelectCount() - 1);
                        }
                    }
                    // A full refresh is needed because the same phone objects may appear in other
                    // groups, whose icons and counts convert recomputes.
                    notifyDataSetChanged();
                }
            }

            private void toggleDevice(InstancePhoneRes.InstancePhone instancePhone, TextView tvExpireTime, ImageView imgCheck, GroupListBean.ListBean item, View view) {
                // Deselecting a phone clears the check on every group it may belong to: this one,
                // the aggregate group, and its regular and default groups. Selecting sets no group
                // flag; the group icon catches up on the next bind through the count.
                if (instancePhone.getChoose() == chooseMarker) {
                    instancePhone.setChoose(0L);
                    tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);
                    imgCheck.setImageResource(R.mipmap.icon_check);
                    item.setGroupChoose(0);
                    if (allGroup != null) {
                        allGroup.setGroupChoose(0);
                    }
                    Object groupItemObj = instancePhone.getGroupItem();
                    if (groupItemObj != null && groupItemObj instanceof GroupListBean.ListBean) {
                        ((GroupListBean.ListBean) groupItemObj).setGroupChoose(0);
                    }
                    Object defaultGroupItem = instancePhone.getDefaultGroupItem();
                    if (defaultGroupItem != null && defaultGroupItem instanceof GroupListBean.ListBean) {
                        ((GroupListBean.ListBean) defaultGroupItem).setGroupChoose(0);
                    }
                    // Removing by id also drops the entry when the same phone was added through a
                    // different group's row.
                    chosenPhones.remove(instancePhone.getUserPhoneId());
                    item.setSelectCount(item.getSelectCount() - 1);
                } else {
                    chosenPhones.put(instancePhone.getUserPhoneId(), instancePhone);
                    instancePhone.setChoose(chooseMarker);
                    tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_checked, 0);
                    item.setSelectCount(item.getSelectCount() + 1);
                }
                // Redraws all groups so the aggregate group and the phone's other groups re-derive
                // their checks from the shared marks.
                notifyDataSetChanged();
            }

        };
        binding.groupDataRv.setAdapter(adapter);
        binding.groupDataRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given groupList once. The all-groups observer later refills this same
        // list in place and only calls notifyDataSetChanged.
        adapter.setNewInstance(groupList);
    }

    /**
     * The dialog is kept in a field because createGroup, its confirm callback, reads the entered
     * text back from it.
     */
    public final void showCreateDialog() {
        createDialog = TwoBtnEdtAlertDialog.showDialog(this, getString(R.string.groupName), "", getString(R.string.inputGroupName), 20, getString(R.string.determine), getString(R.string.cancel), this::createGroup);
    }

    /**
     * An empty name shows a toast and sends nothing. On success the view model posts to
     * createData, which onCreateResult handles by reloading.
     */
    private void createGroup() {
        String groupName = createDialog.getEdtText();
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.showToast(getString(R.string.groupNameNotNull));
            return;
        }
        viewModel.getDeviceGroupCreate(0L, groupName);
    }

    /**
     * The choose button is enabled only while at least one phone is in chosenPhones. A disabled
     * view ignores clicks, so openChooseGroup is not reached from it with an empty map.
     */
    public final void refreshChooseCount() {
        binding.groupChooseTv.setText(chosenPhones.size() + "");
        if (chosenPhones.size() > 0) {
            binding.activityChooseGroupTv.setEnabled(true);
        } else {
            binding.activityChooseGroupTv.setEnabled(false);
        }
    }

    /**
     * Copies each chosen phone's userPhoneId into a long array under the extra "list", in the
     * map's iteration order, then opens the choose screen with request code 300.
     */
    private void openChooseGroup(View view) {
        Intent groupIntent = new Intent(this, ChooseGroupActivity.class);
        long[] userPhoneIdArr = new long[chosenPhones.size()];
        int i = 0;
        for (Map.Entry<Long, InstancePhoneRes.InstancePhone> instancePhoneEntry : chosenPhones.entrySet()) {
            userPhoneIdArr[i] = instancePhoneEntry.getValue().getUserPhoneId();
            i++;
        }
        groupIntent.putExtra("list", userPhoneIdArr);
        startActivityForResult(groupIntent, 300);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Handles a full reload: it sets result 303 and refills groupList in place, then clears
        // chosenPhones and locates the aggregate group before redrawing.
        viewModel.allGroupDeviceResult.observe(this, listBeans -> {
            setResult(303);
            groupList.clear();
            groupList.addAll(listBeans);
            // The reload brings new phone objects, none of them marked, so the old choice goes.
            chosenPhones.clear();
            // allGroup becomes the aggregate group (negative id): the first entry when it
            // is one, else the first negative-id group further down. Otherwise it keeps its
            // previous value.
            if (!groupList.isEmpty()) {
                GroupListBean.ListBean groupItemBean = groupList.get(0);
                if (groupItemBean.getId() >= 0) {
                    boolean hasAll = false;
                    for (GroupListBean.ListBean listBean : groupList) {
                        if (listBean.getId() < 0) {
                            hasAll = true;
                            groupItemBean = listBean;
                            break;
                        }
                    }
                    if (hasAll) {
                        allGroup = groupItemBean;
                    }
                } else {
                    allGroup = groupItemBean;
                }
            }
            // The counter is not refreshed here directly. It updates when convert runs
            // refreshChooseCount during this redraw.
            adapter.notifyDataSetChanged();
        });
        viewModel.createData.observe(this, this::onCreateResult);
        viewModel.groupListData.observe(this, this::updateGroupList);
        // Update results arrive here. Both create and delete trigger a full reload.
        viewModel.updateData.observe(this, this::onUpdateResult);
        viewModel.deleteData.observe(this, this::onDeleteResult);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onManageClick(View view) {
        startActivityForResult(new Intent(this, GroupManagementActivity.class), 300);
    }

    /**
     * Any return from a child screen, for any request code, clears the shared ChooseStatusManager
     * state, the chosen map and the counter. Only result code 303 also requests fresh group data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 303) {
            viewModel.getAllGroupDevice();
        }
        ChooseStatusManager.getInstance().clearChooseStatus();
        chosenPhones.clear();
        refreshChooseCount();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared choose state so it is not carried over after this screen is gone.
        ChooseStatusManager.getInstance().clearChooseStatus();
    }

    /**
     * Reloads on any delete result, whatever the boolean says.
     */
    private void onDeleteResult(Boolean unused) {
        viewModel.getAllGroupDevice();
    }

    /**
     * selectedIndex is -1 when no row is being renamed. allGroup holds the aggregate group, which
     * the toggles clear when a phone or group is unticked.
     */
    public int selectedIndex = -1;
    public GroupListBean.ListBean allGroup;
    public GroupListBean.ListBean editingGroup;
    public String groupNameInput;

    /**
     * Sets result 303 even when the update fails. On success with a row selected, it renames
     * editingGroup locally and redraws only that row instead of reloading, so editingGroup must be
     * set whenever selectedIndex is 0 or more.
     */
    private void onUpdateResult(Boolean success) {
        setResult(303);
        if (success) {
            if (selectedIndex >= 0) {
                editingGroup.setGroupName(groupNameInput);
                adapter.notifyItemChanged(selectedIndex);
            }
        }
    }

    /**
     * Replaces groupList with a copy of the incoming list and hands it to the adapter as new data.
     * A null list keeps the current one but still rebinds it.
     */
    private void updateGroupList(ArrayList<GroupListBean.ListBean> listBeans) {
        setResult(303);
        Log.e("TAG", "initViewObservable: ");
        if (listBeans != null) {
            groupList = new ArrayList<>(listBeans);
        }
        adapter.setNewInstance(groupList);
    }

    /**
     * Only success shows a toast and reloads the groups. A failure leaves the screen unchanged
     * with no message.
     */
    private void onCreateResult(Boolean success) {
        if (success) {
            ToastUtils.showToast(getString(R.string.operationSuccessTips));
            viewModel.getAllGroupDevice();
        }
    }
}
