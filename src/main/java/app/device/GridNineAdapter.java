/*
 * Shows the device list as a three-column grid, reusing GridSixteenAdapter's item types, binding
 * and holders but inflating the layout_grid_9 layouts. The constructor replaces the inherited cell
 * height before any holder can exist, and each holder fixes its view to that height when it is
 * created.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.index.CloudViewModule;
import com.yunshouji.yjb.R;

import java.util.List;

import ad.ActiveCodeCallback;
import listener.DeviceItemListener;

/**
 * The three-column grid of the device list: the cells of GridSixteenAdapter, sized for 3 columns,
 * from the layout_grid_9 layouts.
 */
public class GridNineAdapter extends GridSixteenAdapter {

    public GridNineAdapter(Context context, CloudViewModule cloudModule, List<DeviceViewBean> devices, Handler handler,
            DeviceItemListener listener, ActiveCodeCallback adCallback) {
        super(context, cloudModule, devices, handler, listener, adCallback);
        // Overwrites the four-column height set by the super constructor. At 1080px wide and 3px
        // per dp: width (1080-36)/3=348, padding 36, image 312*16/9=554 after truncation, plus an
        // 84 bar gives 674.
        this.itemHeight = computeItemHeight(context, 3, 6F, 6F);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 is a phone and 2 is an ad; 0 and any unknown type fall through to the add-device
        // cell.
        if (viewType == 1) {
            return new PhoneHolder(this, cloudModule, adCallback, inflater.inflate(R.layout.layout_grid_9_phone, parent, false), context, listener, itemHeight);
        } else if (viewType == 2) {
            return new AdHolder(itemHeight, inflater.inflate(R.layout.layout_grid_9_ad, parent, false));
        }
        return new AddDeviceHolder(itemHeight, inflater.inflate(R.layout.layout_grid_9_empty, parent, false));
    }
}
