package app.device;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import java.util.List;

import helper.DeviceStatusHelper;
import listener.DeviceItemListener;
import utils.ToastUtils;

/**
 * The list mode of the device list: one row per phone with its name and time left. A tap opens the
 * phone (a device in error shows its error instead); the manage button or a long press manages it.
 */
public class DeviceListAdapter extends BaseQuickAdapter<DeviceViewBean, BaseViewHolder> {
    private final DeviceItemListener itemListener;

    public DeviceListAdapter(List<DeviceViewBean> data, DeviceItemListener itemListener) {
        super(R.layout.adapter_device_list_item, data);
        this.itemListener = itemListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceViewBean item) {
        InstancePhoneRes.InstancePhone phone = item.getInstancePhone();
        holder.setText(R.id.adapter_modify_name_tv, phone.getPhoneName());
        holder.setText(R.id.adapter_time_left_tv, Util.getRemainTimeShort(getContext(), phone.getExpireTime(), 0L));
        holder.itemView.setOnClickListener(v -> {
            if (DeviceStatusHelper.isDeviceError(phone)) {
                ToastUtils.showToast(DeviceStatusHelper.getDeviceErrorMsg(phone));
            } else {
                itemListener.planeClick(getItemPosition(item), phone);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            itemListener.popupWindowClick(getItemPosition(item), phone);
            return true;
        });
        holder.getView(R.id.adapter_manage_tv).setOnClickListener(v -> itemListener.popupWindowClick(getItemPosition(item), phone));
    }
}
