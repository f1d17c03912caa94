/*
 * Binds each row of the home device list, picking a layout branch by the row's item type: an
 * add-device tile (0), a cloud phone card (1), a banner advert tile (2) or a login/register tile
 * (4). Taps are passed back to the injected DeviceItemListener with the row's current adapter
 * position. Banner taps go to AdClickHandler with the stored ActiveCodeCallback. Card spacing
 * comes from fields set by resetMarginValue and applied by applyItemMargins on every bind; until
 * resetMarginValue runs those fields are zero. Phone cards read shared state from DeviceManager,
 * BannerAdCache and GroupControlManager on each bind, and the setters rebind every row through
 * notifyDataSetChanged.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import java.util.List;
import java.util.Locale;

import helper.BannerAdCache;
import helper.DeviceStatusHelper;
import helper.GroupControlManager;
import helper.TaskExecutor;

import utils.ToastUtils;

import listener.DeviceItemListener;

import notice.DeviceMessageHelper;

import ad.AdClickHandler;
import ad.ActiveCodeCallback;

import purchase.BuyControl;

import adapter.AdapterExtension;

/**
 * 功能：主页设备列表
 */
public class SidePhoneAdapter extends BaseQuickAdapter<DeviceViewBean, BaseViewHolder> implements AdapterExtension {

    /**
     * Used for string lookups, the clipboard service, Glide loads on banner tiles and the
     * screenshot load in loadDeviceImage.
     */
    private Context context;
    private DeviceItemListener itemListener;
    /**
     * Only passed on to Util.glideLoad when a screenshot is loaded.
     */
    private Handler handler;
    private final int colorWhite;
    private final int colorGray;
    private final int colorMain;
    /**
     * Colors are resolved once in the constructor; colorPink marks the remaining-time text of
     * phones near expiry, and colorGray is used otherwise.
     */
    private final int colorPink;
    private CloudViewModule cloudViewModule;

    /**
     * Shared by the expiry banner and the add-tile banner, so both route their ad clicks to the
     * same callback.
     */
    private final ActiveCodeCallback adClickCallback;
    /**
     * Adapter-wide expiry banner; convert asks BannerAdCache per phone whether it may still be
     * shown, and onDeviceAdClick ignores taps while it is null.
     */
    private BannerBean deviceExpireBean;
    /**
     * Supplies the image and click target of the add and login tiles; while null, those tiles show
     * the bundled bg_add_device image and ignore taps.
     */
    private BannerBean deviceDefaultBean;

    /**
     * Both gaps are produced by resetMarginValue, and applyItemMargins splits each one in half
     * across opposite sides of the card.
     */
    private int sideGap = 0;
    private int verticalGap = 0;
    private int screenHeight = 0;
    /**
     * Extra top and bottom margins chosen by container height in resetMarginValue, added to half
     * of verticalGap.
     */
    private int bottomSpace = 0;
    private int topSpace = 0;
    /**
     * True when the container is at most 1300 px tall; it narrows the manage button and trims
     * sideGap by a further 60 px.
     */
    private boolean compactLayout = false;
    /**
     * Container height minus the reserved minWidth strip and the top and bottom spaces; the 9:16
     * sizing is based on it.
     */
    private int contentHeight;

    private int smallSpace;   //6dp
    private int mediumSpace;    //10dp
    private int paddingSpace; // 18dp
    /**
     * 340 dp reference card width; a card narrower than this at 9:16 gets side gaps, and a wider
     * one gets vertical gaps instead.
     */
    private int widthThreshold;
    /**
     * 92 dp reserved out of the container height before the card height is worked out.
     */
    private int minWidth;

    /**
     * Converts every dp constant to pixels once, here, through the application context, so the
     * values stay fixed for the life of the adapter.
     */
    public SidePhoneAdapter(Context context, int layoutResId, List<DeviceViewBean> data, CloudViewModule cloudViewModule, Handler handler, DeviceItemListener itemListener, ActiveCodeCallback adClickCallback) {
        super(layoutResId, data);
        this.context = context;
        this.itemListener = itemListener;
        this.handler = handler;
        this.cloudViewModule = cloudViewModule;
        colorWhite = context.getResources().getColor(R.color.white);
        colorMain = context.getResources().getColor(R.color.main_color);
        colorPink = context.getResources().getColor(R.color.color_pinkFFFF64BC);
        colorGray = context.getResources().getColor(R.color.color_FF5B5B5B);
        this.adClickCallback = adClickCallback;

        smallSpace = ToastUtils.dp2px(BaseApplication.getApplication(), 6);
        mediumSpace = ToastUtils.dp2px(BaseApplication.getApplication(), 10);
        paddingSpace = ToastUtils.dp2px(BaseApplication.getApplication(), 18);
        widthThreshold = ToastUtils.dp2px(BaseApplication.getApplication(), 340);
        minWidth = ToastUtils.dp2px(BaseApplication.getApplication(), 92);
    }

    private static void onAddEmptyClick(View v) {

    }

    /**
     * Tapping the "add phone" text starts the add flow through the listener; with no listener the
     * tap does nothing.
     */
    private void onAddItemClick(View v) {
        if (itemListener != null) {
            itemListener.itemAdd();
        }
    }
    /**
     * Phones in an error state show their error text as a toast instead of opening. The position
     * is looked up at tap time, so it stays correct after rows are inserted or removed.
     */
    private void onPlaneClick(InstancePhoneRes.InstancePhone instancePhone, DeviceViewBean deviceViewBean, View v) {
        if (DeviceStatusHelper.isDeviceError(instancePhone)) {
            ToastUtils.showToast(DeviceStatusHelper.getDeviceErrorMsg(instancePhone));
        } else {
            if (itemListener != null) {
                itemListener.planeClick(getItemPosition(deviceViewBean), instancePhone);
            }
        }
    }

    /**
     * Opens the per-device popup through the listener, using the position the bean has when the
     * tap happens.
     */
    private void onPopupClick(DeviceViewBean deviceViewBean, InstancePhoneRes.InstancePhone instancePhone, View v) {
        if (itemListener != null) {
            itemListener.popupWindowClick(getItemPosition(deviceViewBean), instancePhone);
        }
    }

    /**
     * Copies the instance number to the clipboard under the label "phoneNo" only when
     * Constant.openMagic is set. Returning false reports the long press as unconsumed in every
     * case.
     */
    private boolean onCopyLongClick(InstancePhoneRes.InstancePhone phone, View v) {
        if (Constant.openMagic) {
            // 获取剪贴板管理器
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建剪贴板数据
        android.content.ClipData clip = android.content.ClipData.newPlainText("phoneNo", phone.getInstanceNo());
        // 设置剪贴板数据
        clipboard.setPrimaryClip(clip);
            ToastUtils.showToast(context.getString(R.string.copyDeviceIdSuccess));
        }
        return false;
    }

    private static void onManageClick(View view) {

    }

    /**
     * The login/register tile calls the same itemAdd callback as the add-phone text.
     */
    private void onLoginRegisterClick(View v) {
        if (itemListener != null) {
            itemListener.itemAdd();
        }
    }

    private static void onAddTrialClick(View v) {

    }

    /**
     * Both the banner tile and its image report the row's own DeviceViewBean, so the listener
     * receives that row's banner.
     */
    private void onAdvertiseClick(DeviceViewBean deviceViewBean, View v) {
        if (itemListener != null) {
            itemListener.advertise(getItemPosition(deviceViewBean), deviceViewBean);
        }
    }

    private void onAddAdvertiseClick(DeviceViewBean deviceViewBean, View v) {
        if (itemListener != null) {
            itemListener.advertise(getItemPosition(deviceViewBean), deviceViewBean);
        }
    }

    /**
     * Opens the adapter-wide expiry banner, not a per-row one, so every card's banner leads to the
     * same target.
     */
    private void onDeviceAdClick(View v) {
        if (deviceExpireBean != null) {
            AdClickHandler.handlerAdClick(deviceExpireBean, v.getContext(), adClickCallback);
        }
    }

    /**
     * Hides the banner at once and records the closure against this phone's user id. Later binds
     * check BannerAdCache.canShowDeviceExpireAD for the same id before showing it.
     */
    private void onCloseExpireAd(LinearLayout llExpiredAd, InstancePhoneRes.InstancePhone instancePhone, View v) {
        llExpiredAd.setVisibility(View.GONE);
        BannerAdCache.cacheCloseDeviceExpireAD(deviceExpireBean, instancePhone.getUserPhoneId());
    }

    /**
     * Passes the phone to the listener's renew flow together with the row's current position.
     */
    private void onRenewClick(DeviceViewBean deviceViewBean, InstancePhoneRes.InstancePhone instancePhone, View v) {
        if (itemListener != null) {
            itemListener.reNewDevice(getItemPosition(deviceViewBean), instancePhone);
        }
    }

    private static void onSyncTipClick(View v) {

    }

    /**
     * Acts only while group control holds instances. It makes this instance the sync main device
     * and then rebinds every row, because each card's sync label depends on which device is main.
     */
    private void onSyncSwitchClick(InstancePhoneRes.InstancePhone phone, View v) {
        if (GroupControlManager.groupControl != null && GroupControlManager.groupControl.size() > 0) {
            GroupControlManager.changeSyncMainDevice(phone.getInstanceNo());
            notifyDataSetChanged();
        }
    }

    /**
     * Ends the whole sync session, not just this row, so every card is rebound to clear its sync
     * labels.
     */
    private void onSyncFinishClick(View v) {
        GroupControlManager.clearSyncOperationInstances();
        notifyDataSetChanged();
    }

    /**
     * Holders are recycled across item types, so each branch sets the visibility of every shared
     * widget itself. A tile reused from a phone card would otherwise keep that card's labels and
     * spinner.
     */
    @Override
    public void convert(BaseViewHolder helper, DeviceViewBean item) {
        View adapter_plane = helper.getView(R.id.adapter_plane);
        View adapter_item = helper.getView(R.id.ll_phone_item);
        View adapter_manager = helper.getView(R.id.clt_manager);
        View ll_add = helper.getView(R.id.adapter_add);
        TextView add_device_tv = helper.getView(R.id.adapter_add_tip);
        ImageView add_device_iv = helper.getView(R.id.add_device_iv);
        ImageView adapter_img = helper.getView(R.id.adapter_img);
        LinearLayout expired_advertisement_llyt = helper.getView(R.id.expired_advertisement_llyt);
        ImageView expired_advertisement_iv = helper.getView(R.id.expired_advertisement_iv);
        ImageView expired_advertisement_close_iv = helper.getView(R.id.expired_advertisement_close_iv);
        View iv_device_message = helper.getView(R.id.iv_device_message);
        ImageView adapter_grade_iv = helper.getView(R.id.adapter_grade_iv);
        TextView adapter_time_left_tv = helper.getView(R.id.adapter_time_left_tv);
        View tv_manager = helper.getView(R.id.adapter_manage_tv);
        TextView adapter_modify_name_tv = helper.getView(R.id.adapter_modify_name_tv);
        TextView adapter_author_tap_tv = helper.getView(R.id.adapter_author_tap_tv);
        TextView adapter_free_device_tap_tv = helper.getView(R.id.adapter_free_device_tap_tv);
        LinearLayout llyt_statue = helper.getView(R.id.device_statue_llyt);
        ImageView iv_statue = helper.getView(R.id.device_statue_iv);
        TextView tv_statue = helper.getView(R.id.device_statue_tv);
        ImageView adapter_device_renew_iv = helper.getView(R.id.adapter_device_renew_iv);
        View ll_login_register = helper.getView(R.id.ll_login_register);
        ProgressBar pb = helper.getView(R.id.pb);
        TextView adapter_syncing_statue_tv = helper.getView(R.id.adapter_syncing_statue_tv);
        TextView adapter_syncing_switch_tv = helper.getView(R.id.adapter_syncing_switch_tv);
        // Margins are left untouched when Util.isAira() is true; otherwise they are reapplied on
        // every bind from the current spacing fields.
        if (!Util.isAira()) {
            applyItemMargins(adapter_plane, tv_manager);
        }
        CircularProgressIndicator cpiLoading = helper.getView(R.id.cpiLoading);
        // The message icon is hidden and its listener cleared for every type; only phone cards
        // turn it back on through DeviceMessageHelper.bindNotice.
        iv_device_message.setVisibility(View.GONE);
        iv_device_message.setOnClickListener(null);
        switch (item.getItemType()) {
            case 0:
                ll_login_register.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                add_device_tv.setVisibility(View.VISIBLE);
                adapter_manager.setVisibility(View.GONE);
                adapter_img.setVisibility(View.GONE);
                expired_advertisement_llyt.setVisibility(View.GONE);
                llyt_statue.setVisibility(View.GONE);
                adapter_time_left_tv.setVisibility(View.GONE);
                // INVISIBLE keeps the name slot's space in the layout, unlike GONE.
                adapter_modify_name_tv.setVisibility(View.INVISIBLE);
                ll_add.setOnClickListener(SidePhoneAdapter::onAddEmptyClick);
                add_device_tv.setText(R.string.addPhone);
                add_device_tv.setOnClickListener(this::onAddItemClick);
                bindAddImage(add_device_iv);
                adapter_author_tap_tv.setVisibility(View.GONE);
                adapter_free_device_tap_tv.setVisibility(View.GONE);
                adapter_syncing_statue_tv.setVisibility(View.GONE);
                adapter_syncing_switch_tv.setVisibility(View.GONE);
                cpiLoading.setVisibility(View.GONE);
                break;
            case 1:
                InstancePhoneRes.InstancePhone instancePhone = item.getInstancePhone();
                DeviceMessageHelper.bindNotice(iv_device_message, instancePhone);
                ll_login_register.setVisibility(View.GONE);
                add_device_tv.setVisibility(View.GONE);
                adapter_manager.setVisibility(View.VISIBLE);
                ll_add.setVisibility(View.GONE);
                adapter_time_left_tv.setVisibility(View.VISIBLE);
                adapter_modify_name_tv.setVisibility(View.VISIBLE);
                // The tag is rewritten on every bind, so a recycled image view always carries the
                // screenshot URL of the phone it now shows.
                adapter_img.setTag(instancePhone.getScreenShotUrl());
                PhoneStatusBean phoneStatusBean = DeviceManager.getInstance().getDeviceState(instancePhone.getUserPhoneId());
                // 在线状态
                DeviceStatusHelper.setOnLineStatus(getContext(), phoneStatusBean, instancePhone.getUserPhoneId(), llyt_statue, iv_statue, tv_statue, pb, adapter_img);
                adapter_img.setVisibility(View.VISIBLE);
                // Picks the placeholder before the async load. Without a resource on the phone,
                // the DeviceManager bitmap is used if it exists and is not recycled. Otherwise
                // screenStatusData decides: true shows the launch icon, false clears the image and
                // shows the spinner. A recycled bitmap cannot be drawn, hence the isRecycled
                // checks.
                if (instancePhone.getResource() == null) {
                    Bitmap bitMapByUserPhoneId = DeviceManager.getInstance().getBitMapByUserPhoneId(instancePhone.getUserPhoneId());
                    if (bitMapByUserPhoneId == null || bitMapByUserPhoneId.isRecycled()) {
                        boolean screenStatusData = DeviceManager.getInstance().getScreenStatusData(instancePhone.getUserPhoneId());
                        if (screenStatusData) {
                            cpiLoading.setVisibility(View.GONE);
                            adapter_img.setImageResource(R.mipmap.icon_launch);
                        } else {
                            cpiLoading.setVisibility(View.VISIBLE);
                            adapter_img.setImageResource(0);
                        }
                    } else {
                        cpiLoading.setVisibility(View.GONE);
                        adapter_img.setImageBitmap(bitMapByUserPhoneId);
                    }
                } else {
                    cpiLoading.setVisibility(View.GONE);
                    Bitmap resource = instancePhone.getResource();
                    if (resource == null || resource.isRecycled()) {
                        adapter_img.setImageResource(R.mipmap.icon_launch);
                    } else {
                        adapter_img.setImageBitmap(resource);
                    }
                }
                // With network available the screenshot is fetched on the TaskExecutor. Offline,
                // the launch icon replaces the image only when DeviceManager has no bitmap for
                // this phone.
                if (Constant.NetWorkState > 0) {
                    TaskExecutor.getInstance().execute(() -> loadDeviceImage(instancePhone, adapter_img, cpiLoading));
                } else {
                    Bitmap bitMapByUserPhoneId = DeviceManager.getInstance().getBitMapByUserPhoneId(instancePhone.getUserPhoneId());
                    if (bitMapByUserPhoneId == null) {
                        adapter_img.setImageResource(R.mipmap.icon_launch);
                    }
                }
                bindSyncState(instancePhone, adapter_syncing_statue_tv, adapter_syncing_switch_tv);
                // Tag precedence: the trial tag wins when trial tags are enabled, then
                // "authorized", then "be authorized"; each has its own background, and otherwise
                // neither tag shows.
                boolean isDeviceAuthor = DeviceStatusHelper.isDeviceGranted(instancePhone);
                boolean isDeviceBeGranted = DeviceStatusHelper.isDeviceBeGrant(instancePhone);
                boolean isFreeDevice = DeviceStatusHelper.isDeviceTrial(instancePhone);
                boolean isShowFreeDevice = DeviceStatusHelper.isShowTrialTag();
                if (isFreeDevice && isShowFreeDevice) {
                    adapter_free_device_tap_tv.setText(getContext().getString(R.string.freeTrial));
                    adapter_free_device_tap_tv.setVisibility(View.VISIBLE);
                    adapter_author_tap_tv.setVisibility(View.GONE);
                } else {
                    adapter_free_device_tap_tv.setVisibility(View.GONE);
                    if (isDeviceAuthor) {
                        adapter_author_tap_tv.setVisibility(View.VISIBLE);
                        adapter_author_tap_tv.setText(getContext().getString(R.string.authorized));
                        adapter_author_tap_tv.setBackgroundResource(R.drawable.shape_ret_bg_grant_r12);
                    } else if (isDeviceBeGranted) {
                        adapter_author_tap_tv.setVisibility(View.VISIBLE);
                        adapter_author_tap_tv.setText(getContext().getString(R.string.beAuthorized));
                        adapter_author_tap_tv.setBackgroundResource(R.drawable.shape_ret_bg_begrant_r12);
                    } else {
                        adapter_author_tap_tv.setVisibility(View.GONE);
                    }
                }
                // When less than DEVICE_EXPIRE_TIME seconds remain, the card switches to its
                // expiring look: pink tip text, the renew icon and possibly the expiry banner.
                // expireAD is null when BannerAdCache does not allow the banner for this phone.
                long remainTimeSecond = Util.getRemainTimeSecond(instancePhone.getExpireTime());
                BannerBean expireAD = BannerAdCache.canShowDeviceExpireAD(deviceExpireBean, instancePhone.getUserPhoneId());
                if (remainTimeSecond < DeviceStatusHelper.DEVICE_EXPIRE_TIME) {    // 过期广告
                    // Phones granted to this user by someone else never show the expiry banner.
                    if (!isDeviceBeGranted && expireAD != null) {
                        expired_advertisement_llyt.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(expireAD.getPicUrl())
                                .placeholder(R.mipmap.activity_banner_expired_advertisement)
                                .error(R.mipmap.activity_banner_expired_advertisement)
                                .into(expired_advertisement_iv);
                    } else {
                        expired_advertisement_llyt.setVisibility(View.GONE);
                    }
                    adapter_time_left_tv.setText(DeviceStatusHelper.getExpireTip(remainTimeSecond));
                    adapter_time_left_tv.setTextColor(colorPink);
                    adapter_device_renew_iv.setVisibility(View.VISIBLE);
                    // The final visibility comes from BuyControl.isBuyAndCodeEnable(false), and
                    // the be-granted check below can still hide the icon.
                    adapter_device_renew_iv.setVisibility(BuyControl.isBuyAndCodeEnable(false) ? View.VISIBLE : View.GONE);
                    if (DeviceStatusHelper.isDeviceBeGrant(instancePhone)) {
                        adapter_device_renew_iv.setVisibility(View.GONE);
                    }
                    adapter_device_renew_iv.setImageResource(R.mipmap.icon_btn_xf_pink);
                } else {
                    expired_advertisement_llyt.setVisibility(View.GONE);
                    // Phones not near expiry show the short remaining time in gray and never show
                    // the renew icon.
                    adapter_time_left_tv.setText(String.format(Locale.getDefault(), "%s", Util.getRemainTimeShort(context, instancePhone.getExpireTime(), 0L)));
                    adapter_time_left_tv.setTextColor(colorGray);
                    adapter_device_renew_iv.setVisibility(View.GONE);
                }
                // The renew icon is hidden for be-granted phones in either branch.
                if (isDeviceBeGranted) {
                    adapter_device_renew_iv.setVisibility(View.GONE);
                }
                // Listeners are rebound on every bind so their lambdas capture this row's phone
                // and bean, not those of the row the holder showed before.
                expired_advertisement_iv.setOnClickListener(this::onDeviceAdClick);
                expired_advertisement_close_iv.setOnClickListener(v -> onCloseExpireAd(expired_advertisement_llyt, instancePhone, v));
                adapter_modify_name_tv.setText(instancePhone.getPhoneName());
                adapter_device_renew_iv.setOnClickListener(v -> onRenewClick(item, instancePhone, v));
                // The grade icon shows only when DeviceManager returns a URL that is not blank or
                // undefined for the phone's grade id.
                String urlById = DeviceManager.getInstance().getGradeIconUrlById(instancePhone.getPhoneGradeId());
                if (StringUtils.isBlankOrUndefined(urlById)) {
                    adapter_grade_iv.setVisibility(View.GONE);
                } else {
                    adapter_grade_iv.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(urlById).into(adapter_grade_iv);
                }
                adapter_plane.setOnClickListener((v) -> {
                    onPlaneClick(instancePhone, item, v);
                });
                // Long press on the card opens the same popup as the manage button. Returning true
                // consumes the press, so the normal click does not also fire.
                adapter_plane.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        if (itemListener != null) {
                            itemListener.popupWindowClick(getItemPosition(item), instancePhone);
                        }
                        return true;
                    }
                });
                tv_manager.setOnClickListener(v -> onPopupClick(item, instancePhone, v));
                adapter_manager.setOnClickListener(v -> SidePhoneAdapter.onManageClick(v));
                adapter_manager.setOnLongClickListener((v) -> {
                    return onCopyLongClick(instancePhone, v);
                });
                break;
            // A banner tile sets the bundled image first, so a recycled view never keeps an old
            // picture. Glide replaces it only when the banner has a URL and the network is up. The
            // item's BannerBean must be non-null here.
            case 2:
                ll_login_register.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                add_device_tv.setVisibility(View.GONE);
                adapter_manager.setVisibility(View.GONE);
                adapter_img.setVisibility(View.GONE);
                expired_advertisement_llyt.setVisibility(View.GONE);
                llyt_statue.setVisibility(View.GONE);
                adapter_time_left_tv.setVisibility(View.GONE);
                adapter_modify_name_tv.setVisibility(View.INVISIBLE);
                cpiLoading.setVisibility(View.GONE);
                ll_add.setOnClickListener(v -> onAdvertiseClick(item, v));
                add_device_iv.setOnClickListener(v -> onAddAdvertiseClick(item, v));
                BannerBean bannerBean = item.getBannerBean();
                add_device_iv.setImageResource(R.mipmap.bg_add_device);
                if (!TextUtils.isEmpty(bannerBean.getPicUrl()) && Constant.NetWorkState > 0) {
                    Glide.with(context).load(bannerBean.getPicUrl()).into(add_device_iv);
                }
                adapter_author_tap_tv.setVisibility(View.GONE);
                adapter_free_device_tap_tv.setVisibility(View.GONE);
                adapter_syncing_statue_tv.setVisibility(View.GONE);
                adapter_syncing_switch_tv.setVisibility(View.GONE);
                break;
            // The login/register tile reuses the add tile's image and banner click, and adds the
            // login entry as its own click target.
            case 4:
                ll_login_register.setVisibility(View.VISIBLE);
                ll_add.setVisibility(View.VISIBLE);
                add_device_tv.setVisibility(View.GONE);
                adapter_manager.setVisibility(View.GONE);
                adapter_img.setVisibility(View.GONE);
                expired_advertisement_llyt.setVisibility(View.GONE);
                llyt_statue.setVisibility(View.GONE);
                adapter_time_left_tv.setVisibility(View.GONE);
                adapter_modify_name_tv.setVisibility(View.INVISIBLE);
                ll_add.setOnClickListener(v -> onAddTrialClick(v));
                ll_login_register.setOnClickListener(v -> onLoginRegisterClick(v));
                bindAddImage(add_device_iv);
                adapter_author_tap_tv.setVisibility(View.GONE);
                adapter_free_device_tap_tv.setVisibility(View.GONE);
                adapter_syncing_statue_tv.setVisibility(View.GONE);
                adapter_syncing_switch_tv.setVisibility(View.GONE);
                cpiLoading.setVisibility(View.GONE);
                break;
            // Any other item type changes nothing beyond the message icon reset before the switch.
            default:
                break;
        }
    }

    /**
     * Compact layouts give the manage button 4 × mediumSpace width with mediumSpace padding, and
     * others 6 × with paddingSpace padding. The plane's layout params must be MarginLayoutParams
     * or the cast fails. At density 1 after resetMarginValue(…, 1600) with sideGap still 0: top
     * 824/2 + 30 = 442, bottom 412 + 50 = 462, left and right 6.
     */
    public final void applyItemMargins(View adapter_plane, View tv_manager) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adapter_plane.getLayoutParams();
        if (compactLayout) {
            tv_manager.getLayoutParams().width = mediumSpace * 4;
            tv_manager.setPadding(mediumSpace, mediumSpace, mediumSpace, mediumSpace);
        } else {
            tv_manager.getLayoutParams().width = mediumSpace * 6;
            tv_manager.setPadding(paddingSpace, paddingSpace, paddingSpace, paddingSpace);
        }
        layoutParams.topMargin = verticalGap / 2 + topSpace;
        layoutParams.bottomMargin = verticalGap / 2 + bottomSpace;
        layoutParams.leftMargin = smallSpace + sideGap / 2;
        layoutParams.rightMargin = sideGap / 2 + smallSpace;
        adapter_plane.setLayoutParams(layoutParams);
    }

    /**
     * With a default banner URL, Glide loads it and falls back to bg_add_device on error. The
     * click listener reads deviceDefaultBean when tapped, not when bound, so it follows the latest
     * setter value.
     */
    public final void bindAddImage(ImageView add_device_iv) {
        if (deviceDefaultBean != null && !TextUtils.isEmpty(deviceDefaultBean.getPicUrl())) {
            Glide.with(add_device_iv).load(deviceDefaultBean.getPicUrl())
                    .error(R.mipmap.bg_add_device)
                    .into(add_device_iv);
        } else {
            add_device_iv.setImageResource(R.mipmap.bg_add_device);
        }
        add_device_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceDefaultBean != null) {
                    AdClickHandler.handlerAdClick(deviceDefaultBean, v.getContext(), adClickCallback);
                }
            }
        });
    }

    /**
     * GroupControlManager reports the phone's sync role: null means not in a sync session, 0 a
     * follower whose button makes it main, and 1 the main device whose button ends the session.
     */
    public final void bindSyncState(InstancePhoneRes.InstancePhone phone, TextView adapter_syncing_statue_tv, TextView adapter_syncing_switch_tv) {
        Integer syncDeviceMode = GroupControlManager.getSyncDeviceMode(phone.getInstanceNo());
        if (syncDeviceMode == null) {
            adapter_syncing_statue_tv.setVisibility(View.GONE);
            adapter_syncing_switch_tv.setVisibility(View.GONE);
            adapter_syncing_switch_tv.setOnClickListener(SidePhoneAdapter::onSyncTipClick);
        } else {
            adapter_syncing_statue_tv.setVisibility(View.VISIBLE);
            adapter_syncing_switch_tv.setVisibility(View.VISIBLE);

            if (syncDeviceMode == 0) {
                adapter_syncing_statue_tv.setText(R.string.syncControl);
                adapter_syncing_statue_tv.setBackgroundResource(R.drawable.shape_ret_bg_sync_sub_r12);
                adapter_syncing_switch_tv.setText(R.string.syncControlSwitch);
                adapter_syncing_switch_tv.setBackgroundResource(R.drawable.shape_ret_bg_sync_sub_r10);
                adapter_syncing_switch_tv.setOnClickListener(v -> onSyncSwitchClick(phone, v));
            } else if (syncDeviceMode == 1) {
                adapter_syncing_statue_tv.setText(R.string.controlling);
                adapter_syncing_statue_tv.setBackgroundResource(R.drawable.shape_ret_bg_sync_main_r12);
                adapter_syncing_switch_tv.setText(R.string.controllingFinish);
                adapter_syncing_switch_tv.setBackgroundResource(R.drawable.shape_ret_bg_sync_main_r10);
                adapter_syncing_switch_tv.setOnClickListener(v -> onSyncFinishClick(v));
            }

        }
    }

    /**
     * Recomputes the row spacing from the given size. Only `containerHeight` drives the result. At
     * or below 1300 px the layout is compact: top 2 × mediumSpace and bottom 3 × mediumSpace, at or
     * below 800 px bottom 2 × too. Above 1300 it is top 3 × and bottom 5 ×. Each call updates
     * either sideGap or verticalGap, never both, so the other keeps its value from an earlier call.
     * The return value is sideGap in either case.
     */
    public int resetMarginValue(int containerWidth, int containerHeight) {
        // 按高度区分间距
        screenHeight = containerHeight;
        // Tall-container values are set first and compactLayout is reset to false, so a container
        // that grows past 1300 px leaves compact mode.
        bottomSpace = mediumSpace * 5;
        topSpace = mediumSpace * 3;
        compactLayout = false;
        if (containerHeight <= 800) {
            bottomSpace = mediumSpace * 2;
            topSpace = mediumSpace * 2;
            compactLayout = true;
        } else if (containerHeight <= 1300) {
            compactLayout = true;
            bottomSpace = mediumSpace * 3;
            topSpace = mediumSpace * 2;
        }
        // Worked example at density 1 (mediumSpace 10, minWidth 92, widthThreshold 340),
        // containerHeight 600: compact, so 600 − 92 − 20 − 20 = 468. Then targetWidth is
        // 468 × 9 / 16 = 263, sideGap is 340 − 263 = 77, and compact mode makes it 17.
        contentHeight = containerHeight - minWidth - bottomSpace - topSpace;
        // 按 9:16 比例计算宽度
        int targetWidth = contentHeight * 9 / 16;
        // Fixed 9:16 height of a card at widthThreshold; integer division truncates, giving 604 at
        // density 1. It is subtracted from contentHeight only when the card would be wider than
        // the threshold.
        int targetHeight = widthThreshold * 16 / 9;
        // Example of the other branch, containerHeight 1600: contentHeight is 1600 − 92 − 30 − 50 =
        // 1428 and targetWidth is 803, which exceeds 340. So verticalGap becomes 1428 − 604 = 824
        // and sideGap is left unchanged.
        if (targetWidth <= widthThreshold) {
            // 宽度不足时留出两侧间距
            this.sideGap = widthThreshold - targetWidth;
            if (compactLayout) {
                // Compact layouts take a further fixed 60 px off the side gap.
                this.sideGap = sideGap - 60;
            }
        } else {
            verticalGap = contentHeight - targetHeight;
        }
        return sideGap;
    }

    /**
     * Rebinds every row so add and login tiles pick up the new banner image and click target.
     */
    public void setDeviceDefaultBean(BannerBean bannerBean) {
        this.deviceDefaultBean = bannerBean;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so phone cards re-check whether the new expiry banner may be shown.
     */
    public void setDeviceExpireBean(BannerBean bannerBean) {
        this.deviceExpireBean = bannerBean;
        notifyDataSetChanged();
    }

    /**
     * Runs as the TaskExecutor task queued in convert, and hands the adapter's context and handler
     * to Util.glideLoad with the row's image view and spinner.
     */
    private void loadDeviceImage(InstancePhoneRes.InstancePhone phone, ImageView imageView, CircularProgressIndicator cpi) {
        Util.glideLoad(context, handler, phone, imageView, cpi);
    }

    /**
     * Only rebinds every row, so each card re-reads device state and remaining time.
     */
    public void setMinPass() {
        notifyDataSetChanged();
    }
}
