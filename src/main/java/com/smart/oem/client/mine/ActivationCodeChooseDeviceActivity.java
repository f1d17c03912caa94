/*
 * Lets the user pick devices, one by one or a whole group at a time, from the groups and devices
 * held by the shared ChooseStatusManager, and returns the picked devices to the caller in the
 * result Intent. Whether a device is chosen, a group is checked or a group is expanded is stored
 * on those shared objects as a long that counts only when it equals this page's checkedMarker. The
 * keyword, the overtime filter and the grade filter feed filterGroupDevices; refreshList rebuilds
 * the group list from it, and each row bind filters again and recounts its selection.
 * selectedDevices is the set actually returned, and the toggle methods keep it in step with the
 * markers. onDestroy sets all shared markers back to 0.
 */
package com.smart.oem.client.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.enums.OverTimeFilterEnum;
import com.smart.oem.client.order.OrderViewModule;
import com.smart.oem.client.mine.popup.ActivationCodeDeviceFilterPopup;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import app.databinding.ActivityChooseActivationCodeDeviceBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import helper.DeviceStatusHelper;
import helper.SpuFilterBuilder;

import utils.ScreenUtil;
import utils.ToastUtils;

import manager.ChooseStatusManager;

/**
 * 激活码选择设备页面
 */
public class ActivationCodeChooseDeviceActivity extends BaseActivity<ActivityChooseActivationCodeDeviceBinding, OrderViewModule> {
    /**
     * 选择设备回传码
     */
    public static final int CHOOSE_DEVICES_RESULT_CODE = 889;

    /**
     * The first group with a negative id in the adapter data, found again by findAllGroup after
     * every refresh; null when no such group is shown. Unchecking any device or group also clears
     * this group's groupChoose.
     */
    public GroupListBean.ListBean allGroup;
    /**
     * Choose, expand and groupChoose values count as set only when equal to this marker. A value
     * left by another page instance with a different marker reads as unset, and 0 never matches.
     */
    public long checkedMarker;
    /**
     * 当前选中的设备：key=userPhoneId，value=设备。
     */
    public HashMap<Long, InstancePhoneRes.InstancePhone> selectedDevices;

    /**
     * Binds one row per group, and each row holds the group's filtered device views; setupAdapter
     * creates it, so refreshList does nothing before that call.
     */
    public BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> groupAdapter;
    /**
     * Inflates the per-device rows inside each group row.
     */
    public LayoutInflater inflater;

    // 过滤状态（搜索 / 筛选弹窗）
    public SpuFilterBuilder.SpuFilterData spuFilterData;
    /**
     * Null means no overtime filter; passed to the manager's device lookups in filterGroupDevices.
     */
    public OverTimeFilterEnum overTimeFilter;
    /**
     * 当前筛选模式，默认 all
     */
    public String filterMode = "all";
    /**
     * 当前筛选选中的设备等级 id 列表（来自筛选弹窗）
     */
    public ArrayList<Long> phoneGradeIds;
    /**
     * 顶部搜索框的关键词
     */
    public String searchKeyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_activation_code_device;
    }

    @Override
    public void initData() {
        super.initData();
        inflater = LayoutInflater.from(this);
        // The current time is used as the marker, so it is positive and differs from 0, which
        // every reset writes, and from markers left by earlier pages.
        checkedMarker = System.currentTimeMillis();
        selectedDevices = new HashMap<>();

        binding.layoutTitle.tvTitle.setText(getString(R.string.selectPhonePlaceholder));
        binding.layoutTitle.tvRight.setVisibility(android.view.View.GONE);
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.tvConfirm.setBackgroundResource(R.drawable.shape_bg_theme_r16);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);

        // Shows the down arrow, with the colour set by the current filter state, before any popup
        // has been opened.
        updateFilterIcon(false);
        binding.tvFilterSpanner.setOnClickListener(this::onFilterClick);

        // 搜索：实时按设备名称/编号过滤
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, so spaces alone count as empty and show every device.
                searchKeyword = s == null ? "" : s.toString().trim();
                // Runs on each text change; refreshList returns early if the adapter is not built
                // yet.
                refreshList();
            }
        });

        // 进入时把已传入的设备恢复为选中
        loadSelectedDevices();

        setupAdapter();
        refreshList();

        // 拉取产品 SPU 列表，用于筛选
        loadProductSpuList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.spuDetailBeanData.observe(this, this::onSpuDataChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ChooseStatusManager 是单例，离开页面时清空勾选态
        resetChecks();
    }

    private void onBackClick(android.view.View v) {
        finish();
    }

    private void onConfirmClick(android.view.View v) {
        confirmSelection();
    }

    private void onFilterClick(android.view.View v) {
        showFilterPopup();
    }

    /**
     * A null list is ignored and the filter options built earlier are kept; the list is copied
     * before it is passed to the builder.
     */
    private void onSpuDataChanged(ArrayList spuList) {
        if (spuList == null) {
            return;
        }
        spuFilterData = SpuFilterBuilder.buildSpuFilterData(this, new ArrayList<>(spuList));
    }

    public final void loadProductSpuList() {
        HashMap<String, Object> params = new HashMap<>();
        // Query options for the SPU list request; they are sent as given to getProductSpuList.
        params.put("bizType", 0);
        params.put("supportGameCustomized", true);
        params.put("supportGameChannel", true);
        viewModel.getProductSpuList(params);
    }

    /**
     * 从 Intent 中恢复已选设备集合，并在列表上同步勾选态
     */
    public final void loadSelectedDevices() {
        // The caller passes its current selection under the same "devices" key that
        // confirmSelection uses for the result.
        ArrayList<InstancePhoneRes.InstancePhone> incoming =
                getIntent().getParcelableArrayListExtra("devices");
        if (incoming == null || incoming.isEmpty()) {
            return;
        }
        for (InstancePhoneRes.InstancePhone p : incoming) {
            // 取 ChooseStatusManager 中的同一设备实例，找不到则跳过
            InstancePhoneRes.InstancePhone instance = ChooseStatusManager.getInstance().getDeviceByUserPhoneId(p.getUserPhoneId());
            if (instance == null) {
                continue;
            }
            instance.setChoose(checkedMarker);
            // Keyed by userPhoneId, so a device listed twice in the Intent ends up in the map only
            // once.
            selectedDevices.put(p.getUserPhoneId(), instance);
        }
    }

    public final void setupAdapter() {
        groupAdapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.item_group) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, GroupListBean.ListBean item) {
                android.view.View llParent = helper.getView(R.id.ll_parent);
                android.view.View llGroupParent = helper.getView(R.id.ll_group_parent);
                android.view.View vSplitter = helper.getView(R.id.v_splitter);
                LinearLayout llDeviceList = helper.getView(R.id.ll_device_list);
                TextView tvGroupName = helper.getView(R.id.tv_group_name);
                ImageView imgCheck = helper.getView(R.id.img_check);
                TextView tvTotalCount = helper.getView(R.id.tv_count_total_count);

                llParent.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_r22);
                // The first row gets a 24dp top margin and the others none; dip values are turned
                // into pixels with the display density.
                int position = getItemPosition(item);
                ((RecyclerView.LayoutParams) llParent.getLayoutParams()).topMargin = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        position == 0 ? 24 : 0,
                        getContext().getResources().getDisplayMetrics()
                );

                // Child views are rebuilt on every bind, because row views are recycled between
                // groups.
                llDeviceList.removeAllViews();
                // The group's devices are filtered again here and stored on the item, so the group
                // check handler later works on exactly the devices this row shows.
                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = filterGroupDevices(item);
                item.setInstancePhones(instancePhones);
                int size = instancePhones == null ? 0 : instancePhones.size();

                // A group counts as expanded only when expand equals this page's marker.
                boolean isExpand = (item.getExpand() == checkedMarker);

                // A negative id marks the group that holds all devices, shown with a fixed title
                // instead of a group name.
                tvGroupName.setText(item.getId() < 0 ? getString(R.string.allTitle) : item.getGroupName());
                tvGroupName.setCompoundDrawablesWithIntrinsicBounds(
                        isExpand ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow,
                        0, 0, 0);
                imgCheck.setVisibility(size > 0 ? android.view.View.VISIBLE : android.view.View.GONE);

                if (size > 0) {
                    int selectCount = 0;
                    int unchoosable = 0;
                    // Devices with no instanceNo are counted as unchoosable unless they already
                    // carry the marker.
                    for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                        if (phone.getChoose() == checkedMarker) {
                            selectCount++;
                        } else if (TextUtils.isEmpty(phone.getInstanceNo())) {
                            unchoosable++;
                        }
                    }
                    item.setSelectCount(selectCount);
                    // The group shows checked only when every filtered device that can be chosen
                    // is chosen, and groupChoose follows, so a tap on a checked group unchecks it.
                    boolean allChosen = selectCount > 0 && selectCount + unchoosable == instancePhones.size();
                    imgCheck.setImageResource(allChosen ? R.mipmap.icon_checked : R.mipmap.icon_check);
                    item.setGroupChoose(allChosen ? checkedMarker : 0);

                    int childIndex = 0;
                    for (InstancePhoneRes.InstancePhone phone : instancePhones) {
                        // Devices without instanceNo get no row, yet they still count in size and
                        // in the shown total.
                        if (TextUtils.isEmpty(phone.getInstanceNo())) {
                            continue;
                        }
                        // 记录设备所属分组
                        if (item.getId() > 0) {
                            phone.setGroupItem(item);
                        } else if (item.getId() == 0) {
                            phone.setDefaultGroupItem(item);
                        }

                        LinearLayout.LayoutParams childLayoutParams =
                                new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Inflated with no parent; the layout params added below decide its width
                        // and height in the list.
                        android.view.View deviceView = inflater.inflate(R.layout.item_device, null);
                        android.view.View deviceLParent = deviceView.findViewById(R.id.ll_parent);
                        TextView tvDeviceName = deviceView.findViewById(R.id.tv_device_name);
                        TextView tvExpireTime = deviceView.findViewById(R.id.tv_expire_time);

                        tvDeviceName.setText(phone.getPhoneName());
                        // The remaining time is worked out from the device's expireTime and shown
                        // after the expire label.
                        tvExpireTime.setText(getString(R.string.labelExpire) + Util.getRemainTime(
                                ActivationCodeChooseDeviceActivity.this,
                                phone.getExpireTime(),
                                0
                        ));
                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0,
                                phone.getChoose() == checkedMarker ? R.mipmap.icon_checked : R.mipmap.icon_check,
                                0
                        );

                        deviceLParent.setOnClickListener(v -> onDeviceClick(phone, item, v));
                        // Only the first shown device gets a 24dp gap above it; devices skipped
                        // for having no instanceNo do not move childIndex.
                        childLayoutParams.topMargin = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                childIndex == 0 ? 24 : 0,
                                getContext().getResources().getDisplayMetrics()
                        );
                        llDeviceList.addView(deviceView, childLayoutParams);
                        childIndex++;
                    }
                } else {
                    item.setSelectCount(0);
                    imgCheck.setImageResource(R.mipmap.icon_check);
                }

                vSplitter.setVisibility(size > 0 && isExpand ? android.view.View.VISIBLE : android.view.View.GONE);
                // Shows the selected count against the filtered size, which includes unchoosable
                // devices.
                tvTotalCount.setText(getString(R.string.totalWithLimitAndCount, item.getSelectCount(), size));
                imgCheck.setOnClickListener(v -> onGroupCheckClick(item, v));
                llDeviceList.setVisibility(isExpand ? android.view.View.VISIBLE : android.view.View.GONE);

                // A group with no filtered devices gets a click handler that does nothing, and it
                // cannot be expanded.
                if (size > 0) {
                    llGroupParent.setOnClickListener(v -> onGroupExpandClick(item, llDeviceList, vSplitter, tvGroupName, v));
                } else {
                    llGroupParent.setOnClickListener(v -> onEmptyGroupClick(v));
                }
            }

            public void onEmptyGroupClick(android.view.View v) {
            }

            private void onDeviceClick(InstancePhoneRes.InstancePhone phone, GroupListBean.ListBean group, android.view.View v) {
                // The whole list is rebound, because one device change can change the checked
                // state of several groups, such as the all group and the device's own groups.
                toggleDeviceChoose(phone, group);
                notifyDataSetChanged();
            }

            private void onGroupCheckClick(GroupListBean.ListBean item, android.view.View v) {
                // getInstancePhones holds the list stored by the last bind; if it is null or empty
                // there is nothing to toggle.
                if (item.getInstancePhones() == null || item.getInstancePhones().isEmpty()) {
                    return;
                }
                toggleGroupChoose(item);
                notifyDataSetChanged();
            }

            // Expanding works on the bound views directly, with no rebind, so the other rows keep
            // their state.
            private void onGroupExpandClick(GroupListBean.ListBean item, LinearLayout llDeviceList, android.view.View vSplitter, TextView tvGroupName, android.view.View v) {
                toggleGroupExpand(item, llDeviceList, vSplitter, tvGroupName);
            }
        };
        binding.rvGroupDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroupDevice.setAdapter(groupAdapter);
    }

    /**
     * 列表刷新：用于搜索 / 筛选后
     */
    public final void refreshList() {
        if (groupAdapter == null) {
            return;
        }
        // Shows only groups that still have devices left after the filters, in the manager's
        // order.
        ArrayList<GroupListBean.ListBean> sourceList = getFilteredGroups();
        // Every shown group is expanded whenever the list is rebuilt, including after a search or
        // a filter change.
        resetExpand(sourceList);
        groupAdapter.setNewInstance(sourceList);
        boolean isEmpty = sourceList.isEmpty();
        binding.rvGroupDevice.setVisibility(isEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.llEmptyGroup.setVisibility(isEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
        // Must run after setNewInstance, since it scans the adapter's new data.
        findAllGroup();
    }

    public final ArrayList<GroupListBean.ListBean> getFilteredGroups() {
        ArrayList<GroupListBean.ListBean> list = new ArrayList<>();
        ArrayList<GroupListBean.ListBean> groupList = ChooseStatusManager.getInstance().getGroupList();
        // With no group list the page shows its empty view.
        if (groupList == null) {
            return list;
        }
        for (GroupListBean.ListBean bean : groupList) {
            ArrayList<InstancePhoneRes.InstancePhone> deviceList = filterGroupDevices(bean);
            // Filtering is done once here to drop groups and again in convert to fill each row.
            if (deviceList == null || deviceList.isEmpty()) {
                continue;
            }
            list.add(bean);
        }
        return list;
    }

    public final ArrayList<InstancePhoneRes.InstancePhone> filterGroupDevices(GroupListBean.ListBean bean) {
        ArrayList<InstancePhoneRes.InstancePhone> list = null;
        // The all group reads every device from the manager; other groups read their devices by
        // id. Both apply the overtime filter and are copied before any change. The null checks
        // call the lookups without the filter.
        if (bean.getId() < 0) {
            if (ChooseStatusManager.getInstance().getGroupAllDevice() != null) {
                list = new ArrayList<>(ChooseStatusManager.getInstance().getGroupAllDevice(overTimeFilter));
            }
        } else if (ChooseStatusManager.getInstance().getGroupDevice(bean.getId()) != null) {
            list = new ArrayList<>(ChooseStatusManager.getInstance().getGroupDevice(bean.getId(), overTimeFilter));
        }
        // Null means the manager has no list for this group; callers treat it like an empty list.
        if (list == null) {
            return null;
        }

        // 即将到期排在前面
        list.sort(new Comparator<InstancePhoneRes.InstancePhone>() {
            @Override
            public int compare(InstancePhoneRes.InstancePhone o1, InstancePhoneRes.InstancePhone o2) {
                return Long.compare(o1.getExpireTime(), o2.getExpireTime());
            }
        });

        Iterator<InstancePhoneRes.InstancePhone> iterator = list.iterator();
        while (iterator.hasNext()) {
            InstancePhoneRes.InstancePhone phone = iterator.next();
            // A device stays only if it is not granted, matches the keyword and matches a selected
            // grade; any failure removes it.
            boolean keep = !DeviceStatusHelper.isDeviceBeGrant(phone)
                    && matchesKeyword(phone)
                    && matchesGrade(phone);
            if (!keep) {
                iterator.remove();
            }
        }
        return list;
    }

    public final boolean matchesKeyword(InstancePhoneRes.InstancePhone phone) {
        // An empty keyword matches every device.
        if (TextUtils.isEmpty(searchKeyword)) {
            return true;
        }
        String key = searchKeyword.toLowerCase(Locale.getDefault());
        String name = phone.getPhoneName() == null ? "" : phone.getPhoneName().toLowerCase(Locale.getDefault());
        String no = phone.getPhoneNo() == null ? "" : phone.getPhoneNo().toLowerCase(Locale.getDefault());
        // Case-insensitive substring match on name or number, in the default locale; for example
        // "ab" matches the name "xABy". A null name or number only counts as empty.
        return name.contains(key) || no.contains(key);
    }

    public final boolean matchesGrade(InstancePhoneRes.InstancePhone phone) {
        // With no grade selected the grade filter lets every device through.
        if (phoneGradeIds == null || phoneGradeIds.isEmpty()) {
            return true;
        }
        return phoneGradeIds.contains(phone.getPhoneGradeId());
    }

    public final boolean isFilterActive() {
        // Drives only the filter label colour; the keyword and the grade list do not count here.
        return overTimeFilter != null || !TextUtils.equals(filterMode, "all");
    }

    public final void showFilterPopup() {
        // spuFilterData is null until the SPU list arrives, and it is passed to the option builder
        // either way.
        ActivationCodeDeviceFilterPopup popup = new ActivationCodeDeviceFilterPopup(this,
                SpuFilterBuilder.buildActivationFilterOptions(this, spuFilterData),
                overTimeFilter,
                filterMode);
        int width = ScreenUtil.getScreenWidth(this);
        // The arrow points up while the popup is open, and onDismiss turns it back down.
        updateFilterIcon(true);
        popup.setOnFilterConfirmListener(this::applyFilter);
        // The popup sits under cardFilter at full screen width, with no dimmed background, and a
        // tap outside closes it.
        new XPopup.Builder(this)
                .atView(binding.cardFilter)
                .popupWidth(width)
                .maxWidth(width)
                .isCenterHorizontal(true)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        updateFilterIcon(false);
                    }
                })
                .asCustom(popup)
                .show();
    }

    private void applyFilter(OverTimeFilterEnum overTimeFilterEnum, String newFilterMode, ArrayList<Long> selectedGradeIds) {
        // The new filter values replace the old ones in full; a null grade list means no grade
        // filter.
        this.overTimeFilter = overTimeFilterEnum;
        this.filterMode = newFilterMode;
        this.phoneGradeIds = selectedGradeIds;
        // Recolours the label at once for the new filter state; the arrow goes down again when the
        // popup closes.
        updateFilterIcon(true);
        // Rebuilding the list also expands every group again and finds allGroup again.
        refreshList();
    }

    public final void updateFilterIcon(boolean expanded) {
        binding.tvFilterSpanner.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                expanded ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow,
                0
        );
        binding.tvFilterSpanner.setTextColor(
                ContextCompat.getColor(this, isFilterActive() ? R.color.main_color : R.color.black)
        );
    }

    /**
     * 记录列表中 id < 0 的"全部"分组
     */
    public final void findAllGroup() {
        // Cleared first, so when no such group is shown allGroup stays null and the unchecking
        // code skips it.
        allGroup = null;
        if (groupAdapter != null && !groupAdapter.getData().isEmpty()) {
            for (GroupListBean.ListBean bean : groupAdapter.getData()) {
                if (bean.getId() < 0) {
                    allGroup = bean;
                    break;
                }
            }
        }
    }

    public final void resetExpand(ArrayList<GroupListBean.ListBean> sourceList) {
        if (sourceList == null || sourceList.isEmpty()) {
            return;
        }
        for (GroupListBean.ListBean bean : sourceList) {
            // Writing the marker expands the group; 0 would collapse it.
            bean.setExpand(checkedMarker);
        }
    }

    /**
     * 重置全局勾选态
     */
    public final void resetChecks() {
        // Every group in the manager is reset, not only the shown ones, so filtered-out groups are
        // cleared as well.
        ArrayList<GroupListBean.ListBean> allList = ChooseStatusManager.getInstance().getGroupList();
        if (allList != null && !allList.isEmpty()) {
            for (GroupListBean.ListBean item : allList) {
                item.setSelectCount(0);
                item.setGroupChoose(0);
            }
        }
        // Called without an overtime filter, so devices hidden by the filter are reset too.
        ArrayList<InstancePhoneRes.InstancePhone> allDeviceList = ChooseStatusManager.getInstance().getGroupAllDevice();
        if (allDeviceList != null && !allDeviceList.isEmpty()) {
            for (InstancePhoneRes.InstancePhone instancePhone : allDeviceList) {
                instancePhone.setChoose(0);
            }
        }
    }

    /**
     * 切换分组展开/折叠
     */
    public final void toggleGroupExpand(GroupListBean.ListBean item, LinearLayout llDeviceList, android.view.View vSplitter, TextView tvGroupName) {
        // State is read from the view's visibility, not from expand. Views and item are updated in
        // place without a rebind.
        boolean expand = llDeviceList.getVisibility() == android.view.View.VISIBLE;
        // Collapsing writes 0 to expand, and expanding writes the marker, so the next bind draws
        // the same state.
        if (expand) {
            vSplitter.setVisibility(android.view.View.GONE);
            item.setExpand(0);
            llDeviceList.setVisibility(android.view.View.GONE);
            tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_arrow, 0, 0, 0);
        } else {
            vSplitter.setVisibility(android.view.View.VISIBLE);
            item.setExpand(checkedMarker);
            llDeviceList.setVisibility(android.view.View.VISIBLE);
            tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_up_arrow, 0, 0, 0);
        }
    }

    /**
     * 切换分组整体勾选
     */
    public final void toggleGroupChoose(GroupListBean.ListBean groupBean) {
        // A group counts as checked when its groupChoose equals the marker, so this tap unchecks
        // it.
        if (groupBean.getGroupChoose() == checkedMarker) {
            if (allGroup != null) {
                allGroup.setGroupChoose(0);
            }
            // For a real group, the default group is taken from the first device that has one and
            // is unchecked, then the loop stops.
            if (groupBean.getId() > 0) {
                ArrayList<InstancePhoneRes.InstancePhone> instancePhones = groupBean.getInstancePhones();
                if (instancePhones != null) {
                    for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
                        Object defaultGroup = instancePhone.getDefaultGroupItem();
                        if (defaultGroup instanceof GroupListBean.ListBean) {
                            ((GroupListBean.ListBean) defaultGroup).setGroupChoose(0);
                            break;
                        }
                    }
                }
            }
            groupBean.setGroupChoose(0);
        } else {
            // Only this group's flag is set; the other groups' checked state is worked out again
            // on the next bind.
            groupBean.setGroupChoose(checkedMarker);
        }

        // Works on the filtered devices the last bind stored on the group, so devices hidden by
        // search or filter are not touched.
        ArrayList<InstancePhoneRes.InstancePhone> instancePhones = groupBean.getInstancePhones();
        if (instancePhones == null || instancePhones.isEmpty()) {
            return;
        }
        for (InstancePhoneRes.InstancePhone instancePhone : instancePhones) {
            // Devices without instanceNo are never chosen or added, which matches the bind, where
            // they count as unchoosable.
            if (TextUtils.isEmpty(instancePhone.getInstanceNo())) {
                continue;
            }
            instancePhone.setChoose(groupBean.getGroupChoose());
            // The marker is a positive time, so a value above 0 means the group was just checked;
            // otherwise it was just unchecked.
            if (groupBean.getGroupChoose() > 0) {
                selectedDevices.put(instancePhone.getUserPhoneId(), instancePhone);
            } else {
                selectedDevices.remove(instancePhone.getUserPhoneId());
            }
        }
    }

    /**
     * 切换单设备勾选
     */
    public final void toggleDeviceChoose(InstancePhoneRes.InstancePhone item, GroupListBean.ListBean groupListBean) {
        // Any value other than the marker, such as 0 or a marker left by another page, counts as
        // not chosen.
        if (item.getChoose() != checkedMarker) {
            // 选中：放入集合
            selectedDevices.put(item.getUserPhoneId(), item);
            item.setChoose(checkedMarker);
        } else {
            // 取消选中：清除 groupChoose 状态
            item.setChoose(0);
            // A device that is no longer chosen means the group it was tapped in, the all group,
            // its own group and its default group can no longer be fully checked, so every one of
            // them is cleared.
            groupListBean.setGroupChoose(0);
            if (allGroup != null) {
                allGroup.setGroupChoose(0);
            }
            Object deviceGroup = item.getGroupItem();
            if (deviceGroup instanceof GroupListBean.ListBean) {
                ((GroupListBean.ListBean) deviceGroup).setGroupChoose(0);
            }
            Object defaultGroup = item.getDefaultGroupItem();
            if (defaultGroup instanceof GroupListBean.ListBean) {
                ((GroupListBean.ListBean) defaultGroup).setGroupChoose(0);
            }
            selectedDevices.remove(item.getUserPhoneId());
        }
    }

    /**
     * 确认回传已选设备
     */
    public final void confirmSelection() {
        // An empty selection shows a toast and the page stays open.
        if (selectedDevices.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pleaseSelectDevice));
            return;
        }
        // The list follows the HashMap's iteration order, not the order in which devices were
        // picked.
        ArrayList<InstancePhoneRes.InstancePhone> list = new ArrayList<>(selectedDevices.values());
        Intent data = new Intent();
        data.putParcelableArrayListExtra("devices", list);
        // Returns the fixed result code 889 rather than RESULT_OK, so the caller must check for
        // this code.
        setResult(CHOOSE_DEVICES_RESULT_CODE, data);
        finish();
    }
}
