/*
 * Keeps the index, the list and the listener given to its constructor, and binds the list to a
 * RecyclerView with one text row per reason. Each row compares its own index with the stored one
 * to pick its colour, and on tap reports that index before dismissing the dialog.
 */
package com.smart.oem.client.replace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.client.bean.DictBean;
import com.yunshouji.yjb.R;

import app.databinding.DialogReasonsLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the replace reasons of the dictionary with the current one highlighted. Picking one hands
 * its index to the listener and closes the dialog.
 */
public class ReasonsDialog extends DialogFragment {

    /**
     * Receives an index into the list given to the constructor, not a dictionary value.
     */
    public interface OnReasonSelectedListener {
        void onReasonSelected(int selectedIndex);
    }

    /**
     * An index outside the list, such as -1, highlights no row.
     */
    private final int selectedIndex;
    private final List<DictBean> reasons;
    private final OnReasonSelectedListener listener;

    /**
     * A null list (the dictionary has not loaded) shows no reasons.
     */
    public ReasonsDialog(int selectedIndex, List<DictBean> reasons, OnReasonSelectedListener listener) {
        this.selectedIndex = selectedIndex;
        this.reasons = reasons == null ? new ArrayList<>() : reasons;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogReasonsLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reasons_layout, container, false);
        binding.rvReasons.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvReasons.setAdapter(new BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_text_layout, reasons) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, DictBean bean) {
                // The index comes from looking the bean up in the adapter's data. With reasons A,
                // B, C and selectedIndex 1, B is drawn in the main colour and A and C in black.
                int position = getItemPosition(bean);
                TextView textView = holder.getView(R.id.tv_item_content);
                textView.setText(bean.getLabel());
                textView.setTextColor(requireContext().getColor(position == selectedIndex ? R.color.main_color : R.color.black));
                textView.setOnClickListener(view -> {
                    // The listener is called before dismiss, so it runs while the dialog is still
                    // shown.
                    listener.onReasonSelected(position);
                    dismiss();
                });
            }
        });
        return binding.getRoot();
    }
}
