/*
 * Shows the user's clone templates for one phone and returns the tapped one to the caller.
 * initData builds the list with an empty-state view and requests templates for extra userPhoneId,
 * which defaults to -1 when the extra is absent. The observer replaces the adapter's data with
 * each list the view model posts. A tap puts the chosen TemplateDetailBean in the result and
 * closes the screen.
 */
package com.smart.oem.client.clone;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.TemplateDetailBean;
import com.yunshouji.yjb.R;

import app.databinding.ActivityDeviceCloneTemplateBinding;

import java.util.ArrayList;

/**
 * Picks a clone template for the phone of extra "userPhoneId" (-1 for a batch) and hands it back
 * as extra "template" with result code 9988.
 */
public class DeviceCloneTemplateActivity extends BaseActivity<ActivityDeviceCloneTemplateBinding, DeviceCloneViewModel> {

    public BaseQuickAdapter<TemplateDetailBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_clone_template;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectTemplate));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        adapter = new BaseQuickAdapter<TemplateDetailBean, BaseViewHolder>(R.layout.item_text_layout) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, TemplateDetailBean item) {
                holder.setText(R.id.tv_item_content, item.getUserTemplateName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent();
            // TemplateDetailBean implements Serializable, so it goes into the intent as a
            // Serializable extra under the key "template".
            intent.putExtra("template", adapter.getItem(position));
            setResult(DeviceCloneMainActivity.CHOOSE_CLONE_TEMPLATE_RESULT_CODE, intent);
            finish();
        });
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_spu_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.cloneTemplateEmpty));
        // The adapter shows this view whenever its list is empty, such as after the server returns
        // no templates.
        adapter.setEmptyView(emptyView);
        binding.rvTemplate.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTemplate.setAdapter(adapter);
        viewModel.getTemplateList(getIntent().getLongExtra("userPhoneId", -1));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Copies each posted list, so the adapter holds its own ArrayList rather than the one the
        // view model posted.
        viewModel.templateListData.observe(this, list -> adapter.setNewInstance(new ArrayList<>(list)));
    }
}
