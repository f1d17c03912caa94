/*
 * Lists the given groups in a RecyclerView and reports either the tapped row, with its position,
 * or a tap on the new-group button to one listener. The groupId given at construction picks the
 * row coloured with the main colour. Each tap closes the popup before the listener runs.
 */
package popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.PopupWindowGroupBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.client.bean.GroupListBean;
import com.yunshouji.yjb.R;

import java.util.ArrayList;

/**
 * Chooses the device group to show, or starts a new one. Each row shows the group's name and
 * device count (the -1 entry is all devices); the current group is marked.
 */
public class GroupChoosePopup extends PopupWindow {
    /**
     * Read at tap time, so it may be set after construction; while it is null a tap only closes
     * the popup.
     */
    private GroupChooseListener listener;

    public GroupChoosePopup(Activity activity, ArrayList<GroupListBean.ListBean> groups, int groupId) {
        super(activity);
        PopupWindowGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_window_group, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background with focusable on lets a tap outside or the back key close the
        // popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        int colorMain = activity.getColor(R.color.main_color);
        int colorText = activity.getColor(R.color.color_FF5B5B5B);
        // The adapter shows the given list itself, and the click handler reads the row from that
        // same list by position.
        BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder>(R.layout.adapter_common_string_layout, groups) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, GroupListBean.ListBean item) {
                // Id -1 is the all-devices entry, named by the device string; a group "Work" with
                // 3 phones reads "Work 3".
                String name = item.getId() == -1 ? activity.getString(R.string.device) : item.getGroupName();
                TextView tvItem = holder.getView(R.id.tv_item);
                tvItem.setText(name + " " + item.getPhoneCnt());
                tvItem.setTextColor(item.getId() == groupId ? colorMain : colorText);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            if (listener != null) {
                listener.onItemChoose(position, groups.get(position));
            }
        });
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvGroup.setAdapter(adapter);
        binding.tvNewGroup.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNewGroup();
            }
        });
    }

    public void setOnOpClickListener(GroupChooseListener listener) {
        this.listener = listener;
    }

    public interface GroupChooseListener {
        void onItemChoose(int index, GroupListBean.ListBean selectGroupItem);

        void onNewGroup();
    }
}
