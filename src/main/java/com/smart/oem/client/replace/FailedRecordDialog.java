/*
 * Filters the argument list into a new list before binding it, so the adapter holds only the
 * phones that cannot be replaced. The confirm button only dismisses the dialog.
 */
package com.smart.oem.client.replace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.client.bean.ChangeCloudPhonePreviewResultBean;
import com.yunshouji.yjb.R;

import app.databinding.DialogReplaceFailedRecordBinding;

import java.util.ArrayList;

/**
 * Shows the phones of a replace preview that cannot be replaced (status 0), each with the reason
 * the server gave. The preview comes in the argument "failedRecords".
 */
public class FailedRecordDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogReplaceFailedRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_replace_failed_record, container, false);
        ArrayList<ChangeCloudPhonePreviewResultBean> failedRecords = new ArrayList<>();
        // requireArguments throws when the dialog has no arguments; a bundle lacking the key gives
        // null, which is handled below as an empty list.
        ArrayList<ChangeCloudPhonePreviewResultBean> records = requireArguments().getParcelableArrayList("failedRecords");
        if (records != null) {
            for (ChangeCloudPhonePreviewResultBean record : records) {
                // Other status values are skipped; for records A with status 1 and B with status
                // 0, only B is listed.
                if (record.getStatus() == 0) {
                    failedRecords.add(record);
                }
            }
        }
        binding.rvFailedRecord.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The filtered list becomes the adapter's data, so an empty result shows an empty list
        // with only the confirm button.
        binding.rvFailedRecord.setAdapter(new BaseQuickAdapter<ChangeCloudPhonePreviewResultBean, BaseViewHolder>(R.layout.item_text_layout, failedRecords) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ChangeCloudPhonePreviewResultBean bean) {
                // Each row is the phone name and the server's remark, joined by a full-width
                // colon.
                holder.setText(R.id.tv_item_content, bean.getPhoneName() + "：" + bean.getRemarks());
            }
        });
        binding.tvConfirm.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
