/*
 * Fills each page of the banner carousel with its picture. BaseQuickAdapter inflates
 * adapter_banner_item for each item, and convert loads that banner's URL into iv_banner.
 */
package app.device;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.client.bean.BannerBean;
import com.yunshouji.yjb.R;

/**
 * The pages of the banner carousel above the device list: each banner's picture.
 */
public class BannerAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public BannerAdapter() {
        super(R.layout.adapter_banner_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BannerBean item) {
        ImageView imageView = holder.getView(R.id.iv_banner);
        // Glide.with(imageView) ties the request to that view, and the add-device placeholder
        // shows until the picture arrives.
        Glide.with(imageView).load(item.getPicUrl()).placeholder(R.mipmap.bg_add_device).into(imageView);
    }
}
