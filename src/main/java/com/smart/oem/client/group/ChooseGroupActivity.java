/*
 * Lets the user move a set of chosen devices into one existing group. initData reads the device
 * ids from the "list" intent extra and closes the screen if there are none. It then copies the
 * groups with a non-negative id out of ChooseStatusManager and shows them as a single-choice
 * checkbox list. The adapter and the activity share the choice through selectedGroupId and
 * checkedBox. Confirming sends the ids and the chosen group to the view model; when setGroupData
 * reports true, the local device-to-group state is updated, result 303 is set and the screen
 * closes.
 */
package com.smart.oem.client.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.yunshouji.yjb.R;

import app.databinding.ActivityGroupSettingBinding;

import java.util.ArrayList;

import manager.ChooseStatusManager;

public class ChooseGroupActivity extends BaseActivity<ActivityGroupSettingBinding, GroupViewModule> {
    /**
     * Read from the "list" intent extra; once initData returns normally it is non-null and
     * non-empty.
     */
    public long[] chosenUserPhoneIds;
    /**
     * -1 means nothing is chosen yet; any negative value stops confirmGroupChoice from sending a
     * request.
     */
    public int selectedGroupId = -1;
    public ArrayList<GroupListBean.ListBean> groupList;
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> groupAdapter;
    /**
     * The checkbox view checked last, kept so the next tap can clear it.
     */
    public AppCompatCheckBox checkedBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_setting;
    }



    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectGroup));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClicked);
        binding.tvNewGroup.setVisibility(View.GONE);
        // With no ids the activity finishes and returns early, so groupList and groupAdapter are
        // never built.
        chosenUserPhoneIds = this.getIntent().getLongArrayExtra("list");
        if (chosenUserPhoneIds == null || chosenUserPhoneIds.length == 0) {
            finish();
            return;
        }
        binding.groupChooseTv.setText(String.valueOf(chosenUserPhoneIds.length));
        // The button starts enabled while selectedGroupId is still -1, so a tap at this point
        // sends nothing.
        binding.activityChooseGroupTv.setEnabled(true);
        binding.activityChooseGroupTv.setText(getString(R.string.determine));
        groupList = new ArrayList<>();
        for (GroupListBean.ListBean groupItem : ChooseStatusManager.getInstance().getGroupList()) {
            // Only groups with id >= 0 are listed, which matches the >= 0 check applied on
            // confirm.
            if(groupItem.getId() >= 0){
                groupList.add(groupItem);
            }
        }
        groupAdapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.adapter_item_group_device,groupList) {
            @Override
            public void convert(BaseViewHolder holder, GroupListBean.ListBean group) {
                holder.getView(R.id.upper_llyt);
                ImageView scrollIv = holder.getView(R.id.more_iv);
                LinearLayout deviceLayout = holder.getView(R.id.adapter_device_plane_llyt);
                TextView groupNameTv = holder.getView(R.id.adapter_group_name_tv);
                View modifyIv = holder.getView(R.id.adapter_modify_iv);
                TextView deviceCountTv = holder.getView(R.id.group_device_num_tv);
                View deleteIv = holder.getView(R.id.group_delete_iv);
                AppCompatCheckBox selectAllCb = holder.getView(R.id.activity_selectall_cb);
                deviceLayout.removeAllViews();
                if(group.getId() < 0){
                    groupNameTv.setText(getString(R.string.allTitle));
                } else {
                    groupNameTv.setText(group.getGroupName());
                }
                deviceCountTv.setText(getString(R.string.totalUnit,group.getPhoneCnt()));
                scrollIv.setVisibility(View.GONE);
                deleteIv.setVisibility(View.GONE);
                modifyIv.setVisibility(View.GONE);
                deviceLayout.setVisibility(View.GONE);
                // Checked state comes from selectedGroupId on each bind, so a reused row view does
                // not keep an old tick.
                selectAllCb.setChecked(selectedGroupId == group.getId());
                selectAllCb.setOnClickListener(v-> onItemChecked(selectAllCb,group,v));
            }

            // Single choice: unchecks the box tapped before, then forces this box checked even if
            // the tap just cleared it. checkedBox tracks the last tapped box.
            private void onItemChecked(AppCompatCheckBox chooseCheck, GroupListBean.ListBean group, View v) {
              if(checkedBox != null){
                  checkedBox.setChecked(false);
              }
                chooseCheck.setChecked(true);
                selectedGroupId = group.getId();
                checkedBox = chooseCheck;
                updateConfirmButton();
            }
        };
        binding.groupDataRv.setAdapter(groupAdapter);
        binding.groupDataRv.setLayoutManager(new LinearLayoutManager(this));

        binding.activityChooseGroupTv.setOnClickListener(this::confirmGroupChoice);
    }

    private void confirmGroupChoice(View v) {
        // For example, with selectedGroupId -1 a tap does nothing and the screen stays open.
        if (selectedGroupId >= 0) {
            viewModel.setPhoneSetGroup(chosenUserPhoneIds, selectedGroupId);
        }
    }

    /**
     * Enables the confirm button only while a group id of 0 or more is chosen.
     */
    public final void updateConfirmButton() {
        if (selectedGroupId >= 0) {
            binding.activityChooseGroupTv.setEnabled(true);
        } else {
            binding.activityChooseGroupTv.setEnabled(false);
        }
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setGroupData.observe(this, this::moveDevicesToGroup);
    }

    // Once the group change succeeded, move the chosen devices into the selected group locally
    private void moveDevicesToGroup(Boolean done) {
        // A false value is ignored, so the screen stays open and the user can try again.
        if (done) {
            for (long userPhoneId : chosenUserPhoneIds) {
                InstancePhoneRes.InstancePhone device = ChooseStatusManager.getInstance().getDeviceByUserPhoneId(userPhoneId);
                // The old group id is read from the device itself, so it must be cleared before
                // setGroupId overwrites it. For example, a device in group 3 moving to 5 is
                // removed from 3, set to 5, then added.
                ChooseStatusManager.getInstance().clearDeviceByGroupId(device.getGroupId(), device);
                device.setGroupId(selectedGroupId);
                ChooseStatusManager.getInstance().addGroupDevice(device);
            }
            // Result code 303 tells the caller that devices changed groups.
            setResult(303);
            finish();
        }
    }


    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shared choose state in ChooseStatusManager is reset whenever this screen goes away,
        // including after the early finish.
        ChooseStatusManager.getInstance().clearChooseStatus();
    }
}
