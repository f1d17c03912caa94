/*
 * Shows the device grid as a RecyclerView with three kinds of cell, chosen by each bean's item
 * type: a cloud phone cell (1), an ad cell (2) and an add-device cell (0 and any other value).
 * Every cell is given one pixel height, computed once in the constructor from the screen width. A
 * phone cell is filled by setData, and the callback it hands to the image loader asks the adapter
 * for a "screenshot" payload rebind, which only refreshes the picture. The sync-control buttons
 * read the shared GroupControlManager state, and clicking them changes that state and refreshes
 * the whole grid.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.SyncInstanceBean;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.mine.ActiveCodeActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import java.util.HashMap;
import java.util.List;

import purchase.BuyControl;
import helper.DeviceStatusHelper;
import helper.GroupControlManager;

import utils.ScreenUtil;
import utils.ToastUtils;

import listener.DeviceItemListener;

import notice.DeviceMessageHelper;

import ad.AdClickHandler;
import ad.ActiveCodeCallback;

/**
 * The device list is kept as passed and may be null; getItemCount and getItemViewType treat null
 * as an empty grid.
 */
public class GridSixteenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<DeviceViewBean> devices;

    public final ActiveCodeCallback adCallback;

    public Handler handler;

    public DeviceItemListener listener;
    public CloudViewModule cloudModule;
    /**
     * Pixel height set on the root layout params of every holder this adapter creates. It is
     * computed once, so a later change in screen width does not update it.
     */
    public int itemHeight;

    public GridSixteenAdapter(Context context, CloudViewModule cloudModule,
            @Nullable List<DeviceViewBean> devices, Handler handler, DeviceItemListener listener,ActiveCodeCallback adCallback) {
        this.devices = devices;
        this.context = context;
        this.cloudModule=cloudModule;
        this.listener = listener;
        this.handler = handler;
        this.adCallback=adCallback;

        // 按4列及16:9的截图比例计算item高度
        this.itemHeight = computeItemHeight(context,4,5F,5F);
    }

    /**
     * Runs as the image-load callback of a phone cell. It asks for a partial rebind of that one
     * position instead of a full rebind, then hides the spinner.
     */
    private void refreshScreenShot(RecyclerView.ViewHolder viewHolder) {
        // 1. 不可回收时跳过
        if (!viewHolder.isRecyclable()) {
            return;
        }
        // 2. 显示声明刷新
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to an adapter item, for example after
        // removal, so there is nothing to rebind.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The non-null payload sends RecyclerView to the three-argument onBindViewHolder, which
        // only calls updateScreenShot. The name, status and sync buttons are left as they are.
        notifyItemChanged(position, "screenshot");
        // 3. 隐藏加载
        PhoneHolder phoneHolder = (PhoneHolder) viewHolder;
        // The cast holds because only PhoneHolder.setData receives a callback that leads here.
        phoneHolder.setLoadingVisibility(View.GONE);
    }

    /**
     * This computes the cell height for a grid of `columns` columns. Cell width is the screen width
     * minus two side margins. Image height is 16:9 from that width less the vertical padding, and
     * a 28dp bottom bar is added. Integer math truncates at each step, and multiplying by 16
     * before dividing by 9 keeps more precision. Example at 1080px wide and 3px per dp, with the
     * 4, 5, 5 from the constructor: width (1080-30)/4=262, padding 30, image (262-30)*16/9=412,
     * bar 84, height 30+412+84=526.
     */
    public final int computeItemHeight(Context context,int columns,float gap,float margin) {
        // A columns value of zero would throw ArithmeticException from the integer division.
        int itemWidth = (ScreenUtil.getScreenWidth(context)- ToastUtils.dp2px(context,margin)*2)/columns;
        int paddingV = ToastUtils.dp2px(context,gap)*2;
        int imageHeight = (itemWidth-paddingV)*16/9;
        int  bottomHeight  = ToastUtils.dp2px(context,28);
        return  paddingV+imageHeight+bottomHeight;
    }


    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning 0 for an empty list keeps the index lookup below from running on an empty
        // list.
        if (devices == null || devices.isEmpty()) {
            return 0;
        }
        int type = devices.get(position).getItemType();
        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The item type picks the holder cast, and it matches because getItemViewType maps the
        // same values 1 and 2. Any other item type gets an add-device holder from type 0, and only
        // a type of exactly 0 is bound with its banner.
        DeviceViewBean bean = devices.get(position);
        int itemType = bean.getItemType();
        switch (itemType) {
            case 1:
                ((PhoneHolder) viewHolder).setData(bean, () -> {
                    refreshScreenShot(viewHolder);
                });
                break;
            case 0:
                ((AddDeviceHolder) viewHolder).setData(bean.getBannerBean(),adCallback);
                break;
            case 2:
                ((AdHolder) viewHolder).setData(bean,adCallback);
                break;

            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View phoneView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_16_phone, parent, false);
                return new PhoneHolder(this,cloudModule,adCallback,phoneView, context, listener,itemHeight);
            case 0:
                View addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_16_empty, parent, false);
                return new AddDeviceHolder(itemHeight, addView);
            case 2:
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_16_ad, parent, false);
                return new AdHolder(itemHeight, adView);
        }
        // Reached only for a view type other than 0, 1 or 2, which getItemViewType never returns.
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_16_empty, parent, false);
        return new AddDeviceHolder(itemHeight, emptyView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base class forwards to the two-argument onBindViewHolder, which
        // does the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else   {
            // Any non-empty payload, not just "screenshot", leads to this picture-only refresh. Ad
            // and add-device cells ignore it.
            DeviceViewBean bean = devices.get(position);
            if (bean.getItemType() == 1) {
                PhoneHolder phoneHolder = (PhoneHolder) holder;
                phoneHolder.updateScreenShot(bean);
            }
        }
    }

    /**
     * One cloud phone cell. The phone and bean fields are set again on every bind, and the click
     * handlers read them at click time, so a recycled holder always acts on the device it
     * currently shows.
     */
    public static class PhoneHolder extends RecyclerView.ViewHolder {
        public Context context;
        public CardView card;
        public LinearLayout statusLayout;
        public ImageView statusIcon;
        public TextView statusText;

        public ImageView screenshotView;

        public final CircularProgressIndicator loadingIndicator;

        public LinearLayout managerLayout;
        public TextView nameText; // 设备名称

        public TextView syncStatusText;
        public TextView syncSwitchText;
        public ProgressBar progressBar;
        public TextView lessThanText;

        public LinearLayout expiredAdLayout;

        public ImageView expiredAdCloseImage;

        public ImageView expiredAdImage;

        /**
         * Null until the first updateScreenShot. A click handled before the first bind passes null
         * on to the listener or status helper.
         */
        public InstancePhoneRes.InstancePhone phone;

        public DeviceViewBean bean;

        public DeviceItemListener listener;


        public CloudViewModule cloudModule;

        public  ActiveCodeCallback adCallback;

        public GridSixteenAdapter adapter;

        public PhoneHolder(GridSixteenAdapter adapter,CloudViewModule cloudModule, ActiveCodeCallback adCallback,@NonNull View itemView, Context context, DeviceItemListener listener, int itemHeight) {
            super(itemView);
            this.context = context;
            this.adapter=adapter;
            this.cloudModule=cloudModule;
            this.adCallback=adCallback;
            this.listener = listener;
            this.card = itemView.findViewById(R.id.adapter_plane);
            this.statusLayout = itemView.findViewById(R.id.device_statue_llyt);
            this.statusIcon = itemView.findViewById(R.id.device_statue_iv);
            this.statusText = itemView.findViewById(R.id.device_statue_tv);

            this.screenshotView = itemView.findViewById(R.id.adapter_img);
            this.loadingIndicator = itemView.findViewById(R.id.cpiLoading);

            this.managerLayout = itemView.findViewById(R.id.clt_manager);
            this.nameText = itemView.findViewById(R.id.adapter_modify_name_tv);
            this.syncStatusText = itemView.findViewById(R.id.adapter_syncing_statue_tv);
            this.syncSwitchText = itemView.findViewById(R.id.adapter_syncing_switch_tv);

            this.progressBar = itemView.findViewById(R.id.pb);
            this.lessThanText = itemView.findViewById(R.id.adapter_less_than_tv);
            this.expiredAdLayout = itemView.findViewById(R.id.expired_advertisement_llyt);
            this.expiredAdImage = itemView.findViewById(R.id.expired_advertisement_iv);
            this.expiredAdCloseImage = itemView.findViewById(R.id.expired_advertisement_close_iv);
            // A short tap opens the device only if DeviceStatusHelper does not report an error.
            // Otherwise it shows the error message as a toast.
            card.setOnClickListener(v -> onCardClick(listener, v));

            card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if(listener==null){
                        // Returning true even with no listener consumes the long press, so the
                        // card's short-tap listener does not also fire.
                        return  true;
                    }
                    listener.popupWindowClick(0, PhoneHolder.getPhone(PhoneHolder.this));
                    return true;
                }
            });

            managerLayout.setOnClickListener(v -> onManagerClick(listener, v));
            expiredAdCloseImage.setOnClickListener(v -> hideExpiredAd(v));
            expiredAdImage.setOnClickListener(v -> onExpiredAdClick(cloudModule,adCallback,v));
            // The layout params come from inflating with the parent, and the fixed height makes
            // every cell in the grid the same size.
            itemView.getLayoutParams().height = itemHeight;
        }

        private void onCardClick(DeviceItemListener listener, View v) {
            if (listener != null) {
                if (DeviceStatusHelper.isDeviceError(phone)) {
                    ToastUtils.showToast(DeviceStatusHelper.getDeviceErrorMsg(phone));
                } else {
                    listener.planeClick(0, phone);
                }
            }
        }

        private void onManagerClick(DeviceItemListener listener, View v) {
            if (listener != null) {
                listener.popupWindowClick(0, phone);
            }
        }

        //隐藏过期广告位
        private void hideExpiredAd(View view) {
            expiredAdLayout.setVisibility(View.GONE);
        }

        //点击过期广告位
        public static void onExpiredAdClick(CloudViewModule cloudModule,ActiveCodeCallback adCallback, View view) {
            // Uses the current value of deviceExpireAd from the shared view module. If no ad has
            // been loaded, the tap does nothing.
            BannerBean bannerBean = cloudModule.deviceExpireAd.getValue();
            if (bannerBean != null) {
                AdClickHandler.handlerAdClick(bannerBean, view.getContext(),adCallback);
            }
        }


        /**
         * Installed as a listener that does nothing, so that a recycled cell does not keep the
         * sync click action of the device it showed before.
         */
        public static void onSyncDisabledClick(View view) {
            return;
        }

        public static void onSyncSwitchClick(InstancePhoneRes.InstancePhone phone,GridSixteenAdapter adapter, View view) {
            HashMap<String,SyncInstanceBean> groupControl  = GroupControlManager.groupControl;
            // Only acts while a group-control session is held in GroupControlManager.groupControl.
            // Tapping the switch on a sub device makes this instance the main device.
            if(groupControl!=null&&groupControl.size()>0){
                GroupControlManager.changeSyncMainDevice(phone.getInstanceNo());
                // A full refresh is needed because changing the main device changes the mode, and
                // so the buttons, of other cells as well.
                adapter.notifyDataSetChanged();
            }
        }
        public static void onSyncFinishClick(GridSixteenAdapter adapter,View view) {
            // Ends the sync session for all instances, so every cell must be rebound to hide its
            // sync buttons.
            GroupControlManager.clearSyncOperationInstances();
            // 通知UI刷新
            adapter.notifyDataSetChanged();
        }

        /**
         * The mode comes from GroupControlManager for this instance number. Null hides both
         * buttons, 0 marks a synced sub device whose switch button makes it the main device, and 1
         * marks the main device whose button ends the session.
         */
        public final void updateSyncButtons(GridSixteenAdapter adapter,InstancePhoneRes.InstancePhone phone,TextView syncStatusText,TextView syncSwitchText) {
            Integer mode = GroupControlManager.getSyncDeviceMode(phone.getInstanceNo());
            if (mode == null) {
                // 隐藏按钮，点击不做处理
                syncStatusText.setVisibility(View.GONE);
                syncSwitchText.setVisibility(View.GONE);
                syncSwitchText.setOnClickListener(PhoneHolder::onSyncDisabledClick);
            } else {
                // 显示按钮并根据模式设置文字及点击事件
                syncStatusText.setVisibility(View.VISIBLE);
                syncSwitchText.setVisibility(View.VISIBLE);
                // For a mode other than 0 or 1, the buttons become visible but keep the text and
                // click action from the holder's previous binding.
                if (mode == 0) {
                    syncStatusText.setText(R.string.syncControl);
                    syncStatusText.setBackgroundResource(R.drawable.shape_ret_bg_sync_sub_r12);
                    syncSwitchText.setText(R.string.syncControlSwitch);
                    syncSwitchText.setBackgroundResource(R.drawable.shape_ret_bg_sync_sub_r6);
                    syncSwitchText.setOnClickListener(v ->onSyncSwitchClick(phone,adapter, v));
                } else if (mode == 1) {
                    syncStatusText.setText(R.string.controlling);
                    syncStatusText.setBackgroundResource(R.drawable.shape_ret_bg_sync_main_r12);
                    syncSwitchText.setText(R.string.controllingFinish);
                    syncSwitchText.setBackgroundResource(R.drawable.shape_ret_bg_sync_main_r6);
                    syncSwitchText.setOnClickListener(v ->onSyncFinishClick(adapter,v));
                }
            }
        }

        public void setData(DeviceViewBean bean, Runnable runnable) {
            // Must run first, because it sets phone, which every later step in this method reads.
            updateScreenShot(bean);
            // With a positive network state, Util.glideLoad gets the drawable currently shown and
            // the refresh callback.
            if (Constant.NetWorkState > 0) {
                Util.glideLoad(context, phone, screenshotView.getDrawable(), runnable);
            } else {
                Bitmap bitmap = DeviceManager.getInstance().getBitMapByUserPhoneId(phone.getUserPhoneId());
                // Offline with no cached bitmap, the launch icon is shown. If a bitmap is cached,
                // the image set by updateScreenShot stays.
                if (bitmap == null) {
                    screenshotView.setImageResource(R.mipmap.icon_launch);
                }
            }

            // The cached state for this user phone id drives the status badge and progress bar
            // through DeviceStatusHelper, which also receives the screenshot view.
            PhoneStatusBean deviceState = DeviceManager.getInstance().getDeviceState(phone.getUserPhoneId());
            DeviceStatusHelper.setOnLineStatus(context, deviceState, phone.getUserPhoneId(), statusLayout, statusIcon, statusText, progressBar,screenshotView);
            updateTime();
            // Runs on every bind so that the buttons always match the current GroupControlManager
            // state.
            updateSyncButtons(adapter,phone,syncStatusText,syncSwitchText);
        }

        public void updateScreenShot(DeviceViewBean bean) {
            this.bean = bean;
            this.phone = bean.getInstancePhone();
            // Looked up on each call instead of being cached in a field, and the helper binds the
            // message indicator for the current phone.
            ImageView ivDeviceMessage =  itemView.findViewById(R.id.iv_device_message);
            DeviceMessageHelper.bindNotice(ivDeviceMessage,phone);

            // With no bitmap on the phone object, the fallback order is the DeviceManager cache
            // for the user phone id, then the launch icon if the screen status flag is true, then
            // an empty image.
            if (phone.getResource() == null) {
                setLoadingVisibility(View.VISIBLE);
                android.graphics.Bitmap bitmap = DeviceManager.getInstance().getBitMapByUserPhoneId(phone.getUserPhoneId());
                if (bitmap != null) {
                    setLoadingVisibility(View.GONE);
                    screenshotView.setImageBitmap(bitmap);
                } else {
                    Boolean status = DeviceManager.getInstance().getScreenStatusData(phone.getUserPhoneId());
                    // A true status shows the launch icon and stops the spinner. False clears the
                    // image and leaves the spinner visible.
                    if (status) {
                        setLoadingVisibility(View.GONE);
                        screenshotView.setImageResource(R.mipmap.icon_launch);
                    }else {
                        screenshotView.setImageResource(0);
                    }
                }
            } else {
                Bitmap bitmap = phone.getResource();
               
                // Android throws when it draws a recycled bitmap, so a recycled resource is
                // replaced by the launch icon.
                if (bitmap != null && !bitmap.isRecycled())
                    screenshotView.setImageBitmap(bitmap);
                else
                    screenshotView.setImageResource(R.mipmap.icon_launch);
                setLoadingVisibility(View.GONE);
            }
        }

        public void updateTime() {
            // Shows only the phone name and hides the less-than text view on every bind.
            nameText.setText(phone.getPhoneName());
            lessThanText.setVisibility(View.GONE);
            nameText.setVisibility(View.VISIBLE);
        }

        /**
         * Static accessor used by the long-press listener so that it reads the holder's current
         * phone at click time.
         */
        public static InstancePhoneRes.InstancePhone getPhone(PhoneHolder holder) {
            return holder.phone;
        }

        public void setLoadingVisibility(int visibility) {
            loadingIndicator.setVisibility(visibility);
        }
    }

    public static class AddDeviceHolder extends RecyclerView.ViewHolder {

        public ImageView addImage;
        public TextView addTipText;

        public BannerBean banner;

        public ActiveCodeCallback adCallback;

        public AddDeviceHolder(int itemHeight, @NonNull View itemView) {
            super(itemView);
            itemView.getLayoutParams().height = itemHeight;
            this.addImage = itemView.findViewById(R.id.add_device_iv);
            this.addTipText = itemView.findViewById(R.id.adapter_add_tip);
            // The tip text opens the buy or activation screen, and the image runs the configured
            // banner action.
            addTipText.setOnClickListener(v -> openBuyOrActivate(itemView, v));
            addImage.setOnClickListener(v -> onAddImageClick(v));
        }

        public void setData(BannerBean bannerBean,ActiveCodeCallback callback) {
            this.banner = bannerBean;
            this.adCallback=callback;
            if (bannerBean == null) { //未配置广告位信息，则显示默认广告位图片
                itemView.setVisibility(View.VISIBLE);
                addImage.setImageResource(R.mipmap.bg_add_device);
            } else {
                if (bannerBean.getShowStatus() == 0) {//开启状态则展示
                    itemView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bannerBean.getPicUrl())) {//广告位图片为空
                        addImage.setImageResource(R.mipmap.bg_add_device);
                    } else {//广告位图片不为空
                        // Clearing first cancels any load still pending for this recycled view, so
                        // an earlier banner cannot appear over the new one.
                        Glide.with(addImage).clear(addImage);
                        Glide.with(addImage).load(bannerBean.getPicUrl()).placeholder(R.mipmap.bg_add_device).error(R.mipmap.bg_add_device).into(addImage);
                    }
                } else {//非开启状态
                    // A show status other than 0 hides the cell, but the item stays in the
                    // adapter.
                    itemView.setVisibility(View.GONE);
                }
            }
        }


        public static void openBuyOrActivate(View view, View v) {
            // When the "product_buy" function is disabled, the tap opens the activation code
            // screen instead of the purchase screen.
            boolean isBuyDev = BuyControl.isFunctionDisable("product_buy");

            Context context = view.getContext();
            if (context == null) return;

            if (!isBuyDev) {
                context.startActivity(new Intent(context, BuyDeviceActivity.class));
            } else {
                //购买设备被禁用时进入激活码页面
                    Intent intent = new Intent(context, ActiveCodeActivity.class);
                    context.startActivity(intent);
              }

        }

        private void onAddImageClick(View v) {
            // Passes the banner from the last setData, which is null when no banner is configured.
            AdClickHandler.handlerAdClick(banner, v.getContext(),adCallback);
        }

    }


    public static class AdHolder extends RecyclerView.ViewHolder {

        public ImageView addImage;

        public BannerBean banner;
        public DeviceViewBean bean;

        public ActiveCodeCallback adCallback;

        public AdHolder(int itemHeight, @NonNull View itemView) {
            super(itemView);
            itemView.getLayoutParams().height = itemHeight;
            this.addImage = itemView.findViewById(R.id.add_device_iv);
            // Reads banner and adCallback when tapped, so it uses whatever the latest setData
            // stored.
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdClickHandler.handlerAdClick(banner, view.getContext(),adCallback);
                }
            });
        }

        public void setData(DeviceViewBean bean, ActiveCodeCallback adCallback) {
            this.bean=bean;
            this.adCallback=adCallback;
            this.banner = bean.getBannerBean();
            // The default image is set and pending loads are cleared first, so a recycled cell
            // never keeps an older ad's image when no new one is loaded.
            addImage.setImageResource(R.mipmap.bg_add_device);
            Glide.with(addImage).clear(addImage);
            // Needs a non-null banner on every type-2 bean, because getPicUrl is called on it
            // directly. The remote image loads only with a non-empty URL and a positive network
            // state.
            if(!TextUtils.isEmpty(banner.getPicUrl())&&Constant.NetWorkState>0){
                Glide.with(addImage).clear(addImage);
                Glide.with(addImage).load(banner.getPicUrl()).into(addImage);
            }
        }


    }

}
