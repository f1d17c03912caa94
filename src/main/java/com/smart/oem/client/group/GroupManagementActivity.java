/*
 * Lists the user's device groups and lets them add, rename and delete groups. The list starts from
 * ChooseStatusManager's cached groups and is later rebuilt from the view model's groupListData.
 * Every create, update or delete goes through the view model, and the observers set in
 * initViewObservable refresh the rows and set the activity result. Renaming is inline: one row at
 * a time is editable, tracked both by the bean's edit flag and by the adapter's currentEditId.
 * While a row is being edited, the title's add button is disabled. GroupNameWatcher copies typed
 * text into the bean's cached string, and the second tap on the edit icon submits that string.
 */
package com.smart.oem.client.group;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.group.bean.GroupManagementBean;
import com.yunshouji.yjb.R;

import app.databinding.ActivityGroupManagementBinding;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import utils.KeyboardUtil;

import utils.ClickUtils;
import utils.ToastUtils;

import manager.ChooseStatusManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class GroupManagementActivity extends BaseActivity<ActivityGroupManagementBinding, GroupViewModule> {
    /**
     * Holds the dialog last opened by showCreateDialog, so submitCreateGroup can read its text
     * when the confirm button fires.
     */
    public TwoBtnEdtAlertDialog inputDialog;
    public GroupEditAdapter adapter;
    /**
     * The row whose rename request is in flight; onUpdateFinished writes its cached text into the
     * group name once the request succeeds.
     */
    public GroupManagementBean editingBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_management;
    }


    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.groupManagementTitle));
        binding.layoutTitle.tvRight.setText(getString(R.string.addGroup));
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);
        // The cast assumes the title's right-hand text is a direct child of a FrameLayout. The
        // margin is 24dp, converted to pixels for this screen's density.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.layoutTitle.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreateDialog();
            }
        });
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupEditAdapter(this);
        binding.rvGroup.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_spu_empty, null, false);
        TextView emptyTv = emptyView.findViewById(R.id.tv_empty);
        emptyTv.setText(getString(R.string.noOtherGroup));
        emptyTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_fz, 0, 0);
        adapter.setEmptyView(emptyView);
        // Copies the manager's list so that removeIf below does not change the shared list.
        ArrayList<GroupListBean.ListBean> groups = new ArrayList<>(ChooseStatusManager.getInstance().getGroupList());
        //过滤掉未保存的分组
        groups.removeIf(listBean -> isUnsavedGroup(listBean));
        ArrayList<GroupManagementBean> result = new ArrayList<>(groups.size());
        for (GroupListBean.ListBean listBean : groups) {
            GroupManagementBean groupManagementBean = new GroupManagementBean(listBean);
            groupManagementBean.setCacheInputString(listBean.getGroupName());
            result.add(groupManagementBean);
        }
        adapter.setNewInstance(result);
        adapter.addChildClickViewIds(R.id.img_edit_group, R.id.img_delete_group);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Returns early whenever ClickUtils.isNotFastClick() reports false, so a quick
                // double tap cannot run the edit or delete logic twice.
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                GroupManagementBean bean = GroupManagementActivity.this.adapter.getData().get(position);
                if (bean == null || bean.getListBean() == null) {
                    return;
                }
                final int viewId = view.getId();
                // The edit icon toggles between two actions. On a row that is not editing, the
                // first tap enters edit mode. On the editing row, the second tap validates and
                // saves.
                if (viewId == R.id.img_edit_group) {
                    if (!bean.isEdit()) {
                        // Only one row may be edited at a time. If any other row already has its
                        // edit flag set, the tap is ignored.
                        boolean hasEdit = false;
                        for (GroupManagementBean data : GroupManagementActivity.this.adapter.getData()) {
                            if (data.isEdit()) {
                                hasEdit = true;
                                break;
                            }
                        }
                        if (hasEdit) {
                            //说明有编辑中的项目
                            return;
                        }
                        // currentEditId makes convert hide the edit icon on every other row. The
                        // full refresh redraws them all.
                        GroupManagementActivity.this.adapter.setCurrentEdit(bean.getListBean().getId());
                        bean.setEdit(!bean.isEdit());
                        GroupManagementActivity.this.adapter.notifyDataSetChanged();
                        binding.layoutTitle.tvRight.setEnabled(false);
                        binding.layoutTitle.tvRight.setClickable(false);
                        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.color_FF9B9B9B));
                        return;
                    }

                    // The cached string is what GroupNameWatcher last copied from this row's
                    // field, or the original name if nothing was typed.
                    String cacheInputString = bean.getCacheInputString();
                    if (TextUtils.isEmpty(cacheInputString)) {
                        ToastUtils.showToast(getString(R.string.groupNameNotNull));
                        return;
                    }
                    // For example, a 21-character name is rejected with a toast; a 20-character
                    // name passes.
                    if (cacheInputString.length() > 20) {
                        ToastUtils.showToast(getString(R.string.groupNameValidErrorTips));
                        return;
                    }

                    // The bean's edit flag stays true here. It is only cleared when
                    // onUpdateFinished sees success.
                    GroupManagementActivity.this.adapter.setCurrentEdit(-1);
                    //修改数据
                    editingBean = bean;
                    viewModel.getDeviceGroupUpdate(bean.getListBean().getId(), cacheInputString);
                    binding.layoutTitle.tvRight.setEnabled(true);
                    binding.layoutTitle.tvRight.setClickable(true);
                    binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
                } else if (viewId == R.id.img_delete_group) {
                    // Delete is ignored while the row is in edit mode.
                    if (bean.isEdit()) {
                        return;
                    }
                    //删除分组,需要二次确认
                    showDeleteConfirmDialog(bean.getListBean());
                }
            }
        });

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each LiveData maps to one handler: create, list refresh, delete, and update results.
        viewModel.createData.observe(this, this::onCreateFinished);
        viewModel.groupListData.observe(this, this::showGroupList);
        viewModel.deleteData.observe(this, this::onDeleteFinished);
        viewModel.updateData.observe(this, this::onUpdateFinished);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen drops any in-progress edit and re-enables the add button.
        clearEditStates();
    }

    /**
     * Turns every row back to display mode, clears currentEditId, restores the add button and
     * redraws. With no rows it returns before touching the button.
     */
    public final void clearEditStates() {
        List<GroupManagementBean> data = adapter.getData();
        if (data.isEmpty()) {
            return;
        }
        for (GroupManagementBean datum : data) {
            datum.setEdit(false);
        }
        adapter.setCurrentEdit(-1);
        binding.layoutTitle.tvRight.setEnabled(true);
        binding.layoutTitle.tvRight.setClickable(true);
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        adapter.notifyDataSetChanged();
    }


    /**
     * 展示创建群组对话框
     */
    public final void showCreateDialog() {
        // The dialog calls submitCreateGroup when confirmed. The 20 passed here matches the
        // 20-character limit used when renaming.
        inputDialog = TwoBtnEdtAlertDialog.showDialog(this, getString(R.string.groupName), "", getString(R.string.inputGroupName), 20, getString(R.string.determine), getString(R.string.cancel), this::submitCreateGroup);
    }


    /**
     * 提交创建分组数据
     */
    private void submitCreateGroup() {
        // An empty name shows a toast and sends nothing. Otherwise the name goes to the view model
        // exactly as typed.
        String edtText = inputDialog.getEdtText();
        if (TextUtils.isEmpty(edtText)) {
            ToastUtils.showToast(getString(R.string.groupNameNotNull));
            return;
        }
        viewModel.getDeviceGroupCreate(0, edtText);
    }

    /**
     * On failure nothing happens. On success a refreshed list is requested and the result code is
     * set to 300. When that list arrives, showGroupList sets 303, and setResult keeps only the
     * last code.
     */
    private void onCreateFinished(Boolean success) {
        if (success) {
            ToastUtils.showToast(getString(R.string.operationSuccessTips));
            viewModel.getDeviceGroupSimpleList();
            //这里设置一下返回值
            setResult(300);
        }
    }

    /**
     * 展示分组数据
     *
     * @param listBeans 列表数据
     */
    private void showGroupList(ArrayList<GroupListBean.ListBean> listBeans) {
        // The 303 code is set on every emission, before the null check.
        setResult(303);
        Log.e("TAG", "initViewObservable: ");
        if (listBeans == null) {
            return;
        }
        // The filter changes the emitted list itself and drops rows with id 0 or below. The
        // remaining rows are rebuilt with their cache primed to the current name.
        listBeans.removeIf(listBean -> isPlaceholderGroup(listBean));
        List<GroupManagementBean> result = new ArrayList<>(listBeans.size());
        for (GroupListBean.ListBean listBean : listBeans) {
            GroupManagementBean groupManagementBean = new GroupManagementBean(listBean);
            groupManagementBean.setCacheInputString(listBean.getGroupName());
            result.add(groupManagementBean);
        }
        adapter.setNewInstance(result);
        // The new rows start out of edit mode, so the edit id and the add button are reset too.
        clearEditStates();
    }


    /**
     * 分组是否是待保存的数据
     *
     * @param listBean listBean
     * @return boolean true待保存 false 不待保存
     */
    public static boolean isUnsavedGroup(GroupListBean.ListBean listBean) {
        // True for any id of zero or less, the same test isPlaceholderGroup applies.
        return listBean.getId() <= 0;
    }


    /**
     * 分组是否是占位数据
     *
     * @param listBean listBean
     * @return boolean true占位 false 不是
     */
    public static boolean isPlaceholderGroup(GroupListBean.ListBean listBean) {
        return listBean.getId() <= 0;
    }

    private void onDeleteFinished(Boolean success) {
        // The list is refreshed and 300 set whatever the success flag holds.
        viewModel.getDeviceGroupSimpleList();
        //这里设置一下返回值
        setResult(300);
    }

    private void onUpdateFinished(Boolean success) {
        //改名称了这里设置一下标识
        setResult(303);
        // On failure, the row stays in edit mode and keeps the typed text, so the user can tap
        // save again.
        if (success && editingBean != null) {
            editingBean.setEdit(false);
            editingBean.getListBean().setGroupName(editingBean.getCacheInputString());
            adapter.notifyDataSetChanged();
        }
    }

    //删除确认框show
    public final void showDeleteConfirmDialog(GroupListBean.ListBean listBean) {
        // The delete request is sent only after the dialog's confirm action runs.
        TwoButtonAlertDialog.showDialog(this, getString(R.string.tip), getString(R.string.deleteThinkTwice), () -> deleteGroup(listBean));
    }

    //删除当前分组
    private void deleteGroup(GroupListBean.ListBean listBean) {
        viewModel.getDeviceGroupDelete(listBean.getId());
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Binds one row per GroupManagementBean. Each bind shows either the name as text or an
     * EditText, depending on the bean's edit flag and on currentEditId.
     */
    public static final class GroupEditAdapter extends BaseQuickAdapter<GroupManagementBean, BaseViewHolder> {

        /**
         * Weak, so the adapter does not keep a finished activity alive. It is read only to check
         * keyboard visibility.
         */
        public WeakReference<GroupManagementActivity> activityWeakReference;

        /**
         * Holds the id of the group being edited, or -1 when none is. The activity keeps it in
         * step with the beans' edit flags.
         */
        public int currentEditId = -1;
        public InputFilter spaceFilter;

        public GroupEditAdapter(GroupManagementActivity activity) {
            super(R.layout.item_group_edit);
            activityWeakReference = new WeakReference<>(activity);
            // A single filter instance is reused by every row.
            spaceFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return filterSpaces(source, start, end, dest, dstart, dend);
                }
            };
        }


        @Override
        public void convert(@NonNull BaseViewHolder holder, GroupManagementBean item) {
            int position = getItemPosition(item);
            View parent = holder.getView(R.id.ll_parent);
            RecyclerView.LayoutParams parentLp = (RecyclerView.LayoutParams) parent.getLayoutParams();
            // Only the first row gets a 24dp top gap; every other row gets 0, resetting recycled
            // rows.
            parentLp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (position == 0 ? 24 : 0), getContext().getResources().getDisplayMetrics());

            TextView tvGroup = holder.getView(R.id.tv_group_name);
            EditText etGroupName = holder.getView(R.id.et_group_name);
            ImageView imgEdit = holder.getView(R.id.img_edit_group);
            ImageView imgDelete = holder.getView(R.id.img_delete_group);
            //清除之前添加的TextWatcher
            clearTextListeners(etGroupName);
            GroupListBean.ListBean listBean = item.getListBean();
            //分组名称
            tvGroup.setText(listBean.getGroupName());
            //输入的分组名称
            etGroupName.setText(listBean.getGroupName());
            //hint
            etGroupName.setHint(listBean.getGroupName());
            //设置当前group的id
            etGroupName.setTag(item.getListBean().getId());
            if (item.isEdit()) {
                //修改为编辑状态的图标
                imgEdit.setImageResource(R.mipmap.list_btn_bj2);
                // A recycled row may have had its icon hidden while this row was editing.
                imgEdit.setVisibility(View.VISIBLE);
                //修改为取消编辑的图标
                imgDelete.setImageResource(R.mipmap.list_btn_close1);
                tvGroup.setVisibility(View.GONE);
                etGroupName.setVisibility(View.VISIBLE);
                // Shows the cached text, not the saved name, so typing survives a redraw. The
                // cursor goes to the end.
                etGroupName.setText(item.getCacheInputString());
                etGroupName.setSelection(etGroupName.getText().toString().length());
                // Posted so focus and the keyboard are requested after this bind's layout pass.
                etGroupName.post(() -> showKeyboard(etGroupName));
            } else {
                imgEdit.setImageResource(R.mipmap.list_btn_bj);
                //有分组正在编辑时隐藏其他分组的编辑按钮
                if (currentEditId == -1) {
                    imgEdit.setVisibility(View.VISIBLE);
                } else {
                    imgEdit.setVisibility(View.GONE);
                }
                imgDelete.setImageResource(R.mipmap.list_btn_close_20);
                tvGroup.setVisibility(View.VISIBLE);
                etGroupName.setVisibility(View.GONE);
                // Keyboard visibility is checked against the activity; if it has been collected,
                // the weak reference yields null.
                if (KeyboardUtil.isSoftInputVisible(activityWeakReference.get())) {
                    etGroupName.post(() -> hideKeyboard(etGroupName));
                }
            }
            etGroupName.setFilters(new InputFilter[]{spaceFilter});
            // The watcher is added after every setText call above, so those programmatic texts
            // never overwrite the bean's cache.
            etGroupName.addTextChangedListener(new GroupNameWatcher(etGroupName, item));
        }

        private void showKeyboard(EditText editText) {
            editText.requestFocus();
            //打开软键盘
            KeyboardUtil.showSoftInput(editText, getContext());
        }

        private void hideKeyboard(EditText editText) {
            editText.clearFocus();
            KeyboardUtil.hideSoftInput(editText, getContext());
        }


        /**
         * Reads the private mListeners list declared on EditText's superclass (TextView) and
         * empties it, removing every TextWatcher on the field. Any reflection failure is printed
         * and the bind goes on with the old watchers in place.
         */
        public final void clearTextListeners(EditText editText) {
            try {
                Class<?> clazz = EditText.class.getSuperclass();
                Field field = clazz.getDeclaredField("mListeners");
                field.setAccessible(true);
                ArrayList<?> listeners = (ArrayList<?>) field.get(editText);
                if (null != listeners){
                    listeners.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Rejects a single typed space when the character before the insert point is already a
         * space. Returning "" drops the input; returning null keeps it. For example, with "ab "
         * and the cursor at 3, a typed space is dropped because dest.charAt(2) is a space. Only
         * input exactly equal to " " is checked, so a pasted run of spaces passes through.
         */
        public static CharSequence filterSpaces(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 检查输入的字符是否为空格
            if (TextUtils.equals(source, " ")) {
                // 检查前一个字符是否也是空格
                if (dstart > 0 && dest.charAt(dstart - 1) == ' ') {
                    // 已经有空格了，不再插入新的空格
                    return "";
                }
            }
            return null; // 允许输入的字符正常显示
        }

        public void setCurrentEdit(int currentEdit) {
            this.currentEditId = currentEdit;
        }
    }

    /**
     * Copies the field's text into one bean's cached string after each change. The bean and the
     * field are fixed when the watcher is created.
     */
    public static class GroupNameWatcher implements TextWatcher {

        public final EditText editText;

        public final GroupManagementBean groupBean;

        public GroupNameWatcher(EditText editText, GroupManagementBean bean) {
            this.editText = editText;
            this.groupBean = bean;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The tag is the Integer id set in convert, unboxed here. The copy is skipped when the
            // field now belongs to another group.
            int currentGroupId = (int) editText.getTag();
            if (currentGroupId == groupBean.getListBean().getId()) {
                groupBean.setCacheInputString(s.toString());
            }
        }
    }

}
