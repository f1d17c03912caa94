/*
 * Shows the device list as a two-column grid, reusing GridSixteenAdapter's item types, binding and
 * holders but inflating the layout_grid_4 layouts. The constructor replaces the inherited cell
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
 * The two-column grid of the device list: the cells of GridSixteenAdapter, sized for 2 columns,
 * from the layout_grid_4 layouts.
 */
public class GridFourAdapter extends GridSixteenAdapter {

    public GridFourAdapter(Context context, CloudViewModule cloudModule, List<DeviceViewBean> devices, Handler handler,
            DeviceItemListener listener, ActiveCodeCallback adCallback) {
        super(context, cloudModule, devices, handler, listener, adCallback);
        // Overwrites the four-column height set by the super constructor. At 1080px wide and 3px
        // per dp: width (1080-60)/2=510, padding 60, image 450*16/9=800, plus an 84 bar gives 944.
        this.itemHeight = computeItemHeight(context, 2, 10F, 10F);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 is a phone and 2 is an ad; 0 and any unknown type fall through to the add-device
        // cell.
        if (viewType == 1) {
            return new PhoneHolder(this, cloudModule, adCallback, inflater.inflate(R.layout.layout_grid_4_phone, parent, false), context, listener, itemHeight);
        } else if (viewType == 2) {
            return new AdHolder(itemHeight, inflater.inflate(R.layout.layout_grid_4_ad, parent, false));
        }
        return new AddDeviceHolder(itemHeight, inflater.inflate(R.layout.layout_grid_4_empty, parent, false));
    }
}
