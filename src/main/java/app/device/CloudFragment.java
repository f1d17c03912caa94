/*
 * Shows the user's cloud phones in one of five layouts: a carousel, grids of two, three or four
 * columns, or a plain list. A banner strip sits above them, and LiveData from the ViewModel drives
 * the list. User actions, lifecycle callbacks and EventBus messages request pages through
 * viewModel.getInstanceList or searchDevice. The observers in initViewObservable then rebuild the
 * shared deviceList, append ad entries and the add-device entry, and call the show method that
 * matches displayMode. Every adapter is built over that same deviceList, so the list is edited in
 * place and then the attached adapter is notified. Recurring work runs as runnables on the
 * main-thread mHandler (created in initData, cleared in onDestroy), plus a Timer for expiry checks
 * and two single-thread executors for token and screenshot polling.
 */
package app.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.FragmentCloudBinding;

import base.BaseFragment;

import cn.hutool.core.date.DateTime;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.basemodule.views.WrapContentLinearLayoutManager;
import com.smart.oem.client.Constant;
import com.smart.oem.client.GuideActivity;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.ActivityResultBean;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.DeviceMessageBean;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.MessageBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.coupon.MyCouponActivity;
import com.smart.oem.client.group.GroupOperationActivity;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.index.ManagerDeviceActivity;
import com.smart.oem.client.index.dialog.DeviceFilterDialog;
import com.smart.oem.client.index.dialog.ExpirePhoneDialog;
import com.smart.oem.client.index.dialog.MessageDialog;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.mine.ActiveCodeActivity;
import com.smart.oem.client.order.OrderViewModule;
import com.smart.oem.client.order.RenewSingleDeviceActivity;
import com.smart.oem.client.order.SelectDeviceActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.view.BannerLayoutManager;
import com.smart.oem.client.view.OnSwipeListener;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import util.AppLog;
import utils.ClickUtils;
import common.InfoLog;
import utils.PreferenceHelper;
import utils.ScreenUtil;
import utils.ToastUtils;

import purchase.BuyControl;

import dialog.DialogQueue;

import helper.BannerAdCache;
import helper.DeviceStatusHelper;
import helper.GroupControlManager;
import utils.KeyboardUtil;
import helper.SpuFilterBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import listener.DeviceItemListener;

import manager.ChooseStatusManager;
import notice.DeviceMessageHelper;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import popup.GroupChoosePopup;
import popup.ModePopup;

import repository.AppRepository;

import ad.ActiveCodeCallback;
import ad.AdClickHandler;

public class CloudFragment extends BaseFragment<FragmentCloudBinding, CloudViewModule> implements OnSwipeListener {
    /**
     * Display modes, saved in preferences under the modeSlide key. applyDisplayMode maps
     * MODE_FOURTH, MODE_NINTH and MODE_16 to grids of 2, 3 and 4 columns, MODE_SINGLE to the
     * carousel and MODE_LIST to the plain list.
     */
    public static final int MODE_16 = 3;
    public static final int MODE_FOURTH = 1;
    public static final int MODE_LIST = 4;
    public static final int MODE_NINTH = 2;
    public static final int MODE_SINGLE = 0;
    /**
     * Sort orders passed to getInstanceList and searchDevice. SORT_DEFAULT with no filter,
     * selection or search text is what the filter dialog callback treats as the original,
     * unfiltered view.
     */
    public static final int SORT_ASC = 2;
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_DESC = 1;
    public ModePopup modePopup;
    public Handler mHandler;
    public DeviceItemListener itemListener;
    public int screenWidth;
    public int screenHeight;
    public int containerHeight;
    public int containerWidth;
    public int itemMargin;
    public ViewPager2.OnPageChangeCallback dotPageCallback;
    public ViewPager2.OnPageChangeCallback bannerPageCallback;
    public FragmentActivity activity;
    public BannerAdapter bannerAdapter;
    public BannerAutoScroll bannerAutoScroll;
    public OnLoadMoreListener loadMoreListener;
    /**
     * Device-list ad entries built from deviceBanners. The show methods remove them from
     * deviceList before addDefaultAdItem appends them again, so redraws do not stack duplicate
     * ads.
     */
    public List<DeviceViewBean> adDeviceList;
    public Timer timer;
    public ScheduledExecutorService executorService;
    public ScheduledExecutorService tokenExecutor;
    /**
     * True while search results or a non-default filter are on screen. While set, the show methods
     * and the banner and default-ad observers leave the list contents and footers alone, and
     * loading more fetches the next search page.
     */
    public boolean isFreshing;
    /**
     * Set when the filter dialog leaves the original state. The instance-list observer then
     * appends the devices from each response instead of rebuilding the list from DeviceManager's
     * cached group list.
     */
    public boolean isSearching;
    public String searchByKey;
    public DeviceFilterDialog filterDialog;
    public OrderViewModule orderViewModule;
    public boolean isFiltering;
    public List<SpuDetailBean> spuDetails;
    /**
     * Product ids chosen in the filter dialog. updateFilterActive counts only null as unselected,
     * so an empty list still marks the filter as active.
     */
    public List<Long> selectedIds;
    public ArrayList<SpuDetailBean> spuFilterList;
    public SidePhoneAdapter phoneAdapter;
    /**
     * Passed to the filter dialog's setData on its next showing and then cleared; event 6007 sets
     * it.
     */
    public boolean needReload;
    /**
     * needsInitialLoad and loadStarted gate a one-time full load. maybeResetLoading clears both
     * once the instance, group and banner loading flags are all false while the fragment is
     * resumed.
     */
    public boolean needsInitialLoad;
    public boolean loadStarted;
    public ArrayList<GroupListBean.ListBean> mGroupList;
    public boolean instanceLoading;
    public GroupChoosePopup groupPopup;
    public boolean groupLoading;
    public TwoBtnEdtAlertDialog createGroupDialog;
    public boolean bannerLoading;
    public DeviceListAdapter listAdapter;
    /**
     * The adapter attached to the visible RecyclerView. The show methods compare against it to
     * choose between setAdapter and a plain notifyDataSetChanged, and the timers and observers
     * redraw through it.
     */
    public RecyclerView.Adapter currentAdapter;
    /**
     * Loop counter for the background thread started by event 6100.
     */
    public int countdownValue;
    public GridFourAdapter fourGridAdapter;
    public GridNineAdapter nineGridAdapter;
    public GridSixteenAdapter sixteenGridAdapter;
    public BannerLayoutManager bannerLayoutManager;
    public final String TAG = "CloudFragment";
    public int displayMode = MODE_SINGLE;
    public int sortMode = SORT_DEFAULT;
    public String searchText = "";
    /**
     * -1 means no filter item is chosen. Together with empty searchText and isFiltering false, it
     * marks the unfiltered state that the observers test before showing an empty view.
     */
    public long filterId = -1L;
    /**
     * Position of the centred card in the carousel. The layout listener scrolls back to it after a
     * resize, and it is reset to 0 when the carousel adapter is attached anew or the list becomes
     * shorter than it.
     */
    public int sideViewIndex = 0;
    /**
     * Backing list passed by reference to every adapter. Clearing or adding here changes what the
     * attached adapter shows after the next notify, so changes must stay on the main thread.
     */
    public ArrayList<DeviceViewBean> deviceList = new ArrayList<>();
    /**
     * Set on an account switch so the next carousel draw jumps to the first card; showSideView
     * clears it.
     */
    public boolean forceScrollTop = false;
    public int bannerSpaceOffset = -30;
    /**
     * centerScale and moveSpeed are applied to the carousel's BannerLayoutManager each time
     * showSideView runs.
     */
    public float centerScale = 1.09f;
    public float moveSpeed = 0.9f;
    public int pageNo = 1;
    public int searchPageNo = 1;
    public int expirePageNo = 1;
    /**
     * The single add-device entry appended after the phones. Because one instance is shared,
     * contains and remove target exactly this entry, and its banner is swapped through
     * setBannerBean instead of creating a new item.
     */
    public DeviceViewBean addItem = new DeviceViewBean();
    public final Runnable deviceMessageRunnable = this::pollDeviceMessage;
    /**
     * Time of the last mode-change reload. changeDisplayMode reloads only when more than 1500 ms
     * have passed since it.
     */
    public long lastTabClickTime = 0L;
    /**
     * -1 means all devices; chooseGroupData replaces it with the chosen group's id. The group
     * observer falls back to -1 when the chosen group no longer exists.
     */
    public int groupId = -1;
    public int requestCode = 223;
    /**
     * Forwards activation requests from the item views to viewModel.getActiveReq; every adapter
     * receives this one callback.
     */
    public final ActiveCodeCallback activeCodeCallback = new ActiveCodeCallback() {
        @Override
        public void getActivity(String path, String jsonBody, String type) {
            viewModel.getActiveReq(path, jsonBody, type);
        }
    };
    /**
     * Attached only in carousel mode so a fling stops on one card; showGridMode detaches it.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Collects expiring devices across all pages of expireInstanceResult before the dialog is
     * built. It is an ArrayList so it can go into a Bundle as a parcelable list.
     */
    public final ArrayList<InstancePhoneRes.InstancePhone> expirePhones = new ArrayList<>();
    /**
     * Main-thread redraw loop. While resumed, each tick redraws the carousel or grid (list mode is
     * left as is), reposts itself after SHOOT_TIME_INTERVAL, and reloads page 1 when the
     * ViewModel's last fetch time is more than 1500 ms old. In other live states it only rechecks
     * every 2 s, and it ends once the fragment is destroyed.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            Lifecycle.State currentState = getLifecycle().getCurrentState();
            if (currentState.equals(Lifecycle.State.RESUMED)) {
                long tickTime = System.currentTimeMillis();
                // Skips the redraw within 1300 ms of a swipe so a moving list is not redrawn
                // mid-gesture. Example: a swipe at 10000 ms and a tick at 11000 ms give 1000, so
                // that tick is skipped.
                if (tickTime - lastSwipeTime > 1300L) {
                    switch (displayMode) {
                        case MODE_SINGLE:
                            if (phoneAdapter != null) {
                                phoneAdapter.setMinPass();
                            }
                            break;
                        case MODE_FOURTH:
                        case MODE_NINTH:
                        case MODE_16:
                            if (currentAdapter != null) {
                                currentAdapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                }
                // The next tick is queued before the reload check, so the stopCountdown in the
                // reload branch removes it. The instance-list observer restarts the loop once the
                // new page arrives.
                mHandler.postDelayed(countdownRunnable, Constant.SHOOT_TIME_INTERVAL);
                // 最后一次拉取设备列表的时间戳早于1.5秒前时重新刷新设备列表
                long reloadCheckTime = System.currentTimeMillis();
                // minTime must look like a real timestamp, above 1000000, and be older than 1500
                // ms. Example: minTime 5000 and now 7000 give 5500 > 5000, so page 1 is reloaded.
                // Setting minTime to Long.MAX_VALUE stops the check from firing again until the
                // ViewModel stores a new time.
                if (viewModel.minTime > 1000000L && reloadCheckTime - 1500L > viewModel.minTime) {
                    viewModel.minTime = Long.MAX_VALUE;
                    //重新加载设备列表
                    pageNo = 1;
                    Log.e("TAG", "run:minTime " + viewModel.minTime);
                    stopCountdown();
                    viewModel.getInstanceList(pageNo, groupId, sortMode, searchText, selectedIds, null);
                }
            } else {
                if (currentState.equals(Lifecycle.State.DESTROYED)) {
                    return;
                }
                //在任何其他状态下，每 2 秒检查一次状态，以便能看到状态的变化
                mHandler.postDelayed(countdownRunnable, 2000L);
            }
        }
    };
    /**
     * Same lifecycle pattern as countdownRunnable. While resumed, it requests fresh device status
     * and reposts after the ViewModel's phoneStatusRefreshInterval; otherwise it rechecks every 2
     * s until destroyed.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            Lifecycle.State currentState = getLifecycle().getCurrentState();
            if (currentState.equals(Lifecycle.State.RESUMED)) {
                //刷新设备状态
                refreshPhoneStatus();
                mHandler.postDelayed(refreshRunnable, viewModel.phoneStatusRefreshInterval);
            } else {
                if (currentState.equals(Lifecycle.State.DESTROYED)) {
                    return;
                }
                if (mHandler != null) {
                    //在任何其他状态下，每 2 秒检查一次状态，以便能看到状态的变化
                    mHandler.postDelayed(refreshRunnable, 2000L);
                }
            }
        }
    };
    /**
     * Time of the latest swipe or redraw. countdownRunnable holds back redraws for 1300 ms after
     * it, and 0 (set when a swipe ends) lets the next tick redraw at once.
     */
    public long lastSwipeTime = 0L;
    /**
     * True while any sort, filter or search is active, as updateFilterActive sets it.
     * addDefaultAdItem then adds neither ads nor the add-device entry.
     */
    public boolean filterFlag = false;

    @Override
    public void initData() {
        super.initData();
        // This ViewModel is built directly with the application and repository; it serves only the
        // product list that feeds the filter dialog.
        orderViewModule = new OrderViewModule(BaseApplication.getApplication(), AppRepository.getRepository());
        activity = requireActivity();
        // Registration is paired with the unregister in onDestroy. Because onReceiveMsg is a
        // sticky subscriber, the last sticky event of its type is delivered right away here.
        EventBus.getDefault().register(this);
        setupRefresh();
        viewModel.getGradeIconList();
        requestSpuList();
        mGroupList = new ArrayList<>();
        adDeviceList = new ArrayList<>();
        // Clips banner pages to the view outline so page content does not draw past the rounded
        // frame.
        binding.vp2Banner.setClipToOutline(true);
        bannerAdapter = new BannerAdapter();
        binding.vp2Banner.setAdapter(bannerAdapter);

        // On each page change, moves the dot indicator and restarts the auto-scroll timer from
        // that page's duration, so a manual swipe also gets a full display period.
        bannerPageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.dlBanner.setIndex(position);
                scheduleBannerAutoScroll(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.vp2Banner.registerOnPageChangeCallback(bannerPageCallback);
        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // isNotFastClick returns false for a tap too soon after the previous one, which is
                // then ignored; the same guard appears on the other tap handlers.
                if (!ClickUtils.isNotFastClick()) return;
                BannerBean bannerBean = bannerAdapter.getData().get(position);
                viewModel.advertiseClick(activity, bannerBean);
            }
        });

        // Every polling runnable posts to this main-looper handler, so it can touch views
        // directly.
        mHandler = new Handler(Looper.getMainLooper());
        viewModel.screenShotMapData = new HashMap<>();

        // Screen size, less the status bar, is handed to getSecurityToken whenever a device is
        // opened.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(activity);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels - statusBarHeight;

        itemListener = new DeviceItemListener() {
            @Override
            public void onGuideClick() {
            }

            @Override
            public void itemAdd() {
                openBuyPage();
            }

            @Override
            public void refreshImg(int i, InstancePhoneRes.InstancePhone instancePhone) {
                // A manual refresh asks for a screenshot of just this one device.
                Long[] ids = {instancePhone.getUserPhoneId()};
                viewModel.getScreenshotInstanceOem(ids, "手动刷新");
            }

            @Override
            public void advertise(int i, DeviceViewBean data) {
                BannerBean bannerBean = data.getBannerBean();
                // Item type 2 is an ad entry carrying a banner; taps on any other entry are
                // ignored.
                if (data.getItemType() == 2 && bannerBean != null) {
                    if (!ClickUtils.isNotFastClick()) return;
                    viewModel.advertiseClick(activity, bannerBean);
                }
            }

            @Override
            public void planeClick(int i, InstancePhoneRes.InstancePhone instancePhone) {
                if (!ClickUtils.isNotFastClick()) return;
                AppLog.e("TAG", "planeClick: index:" + i + ";mode" + displayMode);
                if (instancePhone != null) {
                    DeviceMessageHelper.showBeforeLaunch(activity, instancePhone);
                    // A device with sync mode 0 in GroupControlManager asks for confirmation
                    // first. Confirming removes it from sync, opens it and redraws the list;
                    // declining does nothing.
                    Integer syncMode = GroupControlManager.getSyncDeviceMode(instancePhone.getInstanceNo());
                    if (syncMode != null && syncMode == 0) {
                        // 同步中的设备需先确认取消同步再进入
                        TwoButtonAlertDialog.showDialog(activity, false, getString(R.string.kindTip), getString(R.string.syncInstanceCancelTip), getString(R.string.syncInstanceCancel), getString(R.string.thinkAgain), () -> {
                            GroupControlManager.removeSyncDevice(instancePhone.getInstanceNo());
                            viewModel.getSecurityToken(activity, instancePhone.getUserPhoneId(), instancePhone, screenWidth, screenHeight, groupId);
                            refreshCurrentView();
                        }, () -> {
                        });
                    } else {
                        viewModel.getSecurityToken(activity, instancePhone.getUserPhoneId(), instancePhone, screenWidth, screenHeight, groupId);
                    }
                } else {
                    AppLog.e("planeClick instancePhone is null");
                }
            }

            @Override
            public void popupWindowClick(int i, InstancePhoneRes.InstancePhone data) {
                Intent intent = new Intent(activity, ManagerDeviceActivity.class);
                Log.e("TAG", "popupWindowClick: " + data.getUserPhoneId());
                intent.putExtra("userPhoneId", data.getUserPhoneId());
                intent.putExtra("groupId", (long) groupId);
                // Request code 423 matches the branch in onActivityResult that redraws the
                // carousel when result code 200 comes back.
                activity.startActivityForResult(intent, 423);
            }

            @Override
            public void modifyName(int i, InstancePhoneRes.InstancePhone data) {
            }

            @Override
            public void reNewDevice(int i, InstancePhoneRes.InstancePhone instancePhone) {
                // Ownership 1 blocks renewal with a toast; all other values go on to renewDevice.
                if (instancePhone.getOwnership() == 1) {
                    ToastUtils.showToast(getString(R.string.authorizedDeviceCantRenew));
                    return;
                }
                renewDevice(instancePhone);
            }
        };

        // Moves the cloudDotlist indicator with the page position while a pager scrolls.
        dotPageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.cloudDotlist.setIndex(position);
            }
        };

        // 加载更多监听器
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Without a search, the next page of the current group is requested; with one, the
                // next search page for the saved key. The countdown is stopped first and the
                // observers restart it.
                Log.e(TAG, "onLoadMore: pageNo;" + (pageNo + 1));
                stopCountdown();
                if (isFreshing) {
                    viewModel.searchDevice(searchByKey, searchPageNo + 1, sortMode, searchText, selectedIds);
                } else {
                    viewModel.getInstanceList(pageNo + 1, groupId, sortMode, searchText, selectedIds, null, true);
                }
            }
        };

        // Restores the last display mode and sort order. applyDisplayMode is posted rather than
        // called so it runs after initData has finished wiring the views.
        displayMode = PreferenceHelper.getInstance(activity).getInt(getString(R.string.modeSlide), MODE_SINGLE);
        binding.indexModeChange.setOnClickListener(this::showModePopup);
        sortMode = PreferenceHelper.getInstance(activity).getInt(getString(R.string.sortModelKey), SORT_DEFAULT);
        binding.imgSort.setOnClickListener(v -> showFilterDialog());
        mHandler.post(this::applyDisplayMode);

        // 初始化获取设备列表数据
        viewModel.getUserData();
        // First fetch of page 1 for all devices (groupId -1) with the restored sort order.
        viewModel.getInstanceList(pageNo, groupId, sortMode, searchText, selectedIds, null);
        binding.ivBannerClose.setOnClickListener(this::onCloseBannerClick);
        // Records the list container size on each layout. Carousel margins are recomputed only
        // when the bottom edge moved, and the banner spacing every time. In carousel mode it then
        // redraws and returns to sideViewIndex so the centred card stays in view after a resize.
        binding.cloudPhoneDataLlyt.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                containerHeight = bottom - top;
                containerWidth = right - left;
                if (phoneAdapter != null && bottom != oldBottom) {
                    itemMargin = phoneAdapter.resetMarginValue(containerWidth, containerHeight);
                }
                updateBannerMargin();
                if (phoneAdapter != null && displayMode == MODE_SINGLE && bottom != oldBottom) {
                    phoneAdapter.notifyDataSetChanged();
                    binding.cloudPhoneDataRv.scrollToPosition(sideViewIndex);
                }
            }
        });
        binding.indexGroupAll.setOnClickListener(this::onIndexGroupClick);
        binding.indexGroupAllIv.setOnClickListener(this::onGroupIconClick);
        binding.indexBuyTv.setOnClickListener(this::onBuyClick);
        binding.indexSearch.setOnClickListener(this::onSearchClick);
        binding.imgBatch.setOnClickListener(this::onBatchClick);
        binding.imgRecharge.setOnClickListener(this::onRechargeClick);
        binding.flSearch.setOnClickListener(v -> {
            if (binding.flSearch.getVisibility() == View.VISIBLE) {
                hideSearchBar();
            }
        });
        binding.imgSearch.setOnClickListener(v -> searchDevices());
        // Returns to the full list by choosing the first group entry. An exception, such as an
        // empty mGroupList, is caught so the tap does nothing.
        binding.tvBackAllList.setOnClickListener(v -> {
            try {
                chooseGroupData(0, mGroupList.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Returning true for every action keeps the editor from applying its default handling;
        // only the search action starts a search.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchDevices();
            }
            return true;
        });
        // Replaces any earlier timer, then checks for expired devices at once and every 60 s after
        // that.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        DeviceExpireTask task = new DeviceExpireTask(this);
        timer.schedule(task, 0, 1000 * 60);

        startSecurityTokenTimer();
        viewModel.getCustomerService();
    }

    /**
     * Sets the carousel item space from the container width, so neighbouring cards overlap the
     * edges. Example: container 1080 px, card 1020 px, itemMargin 40: blank = (1080 - 1122) / 2 =
     * -21, left = -(-10 + 20) = -10, which passes both clamps. A result of 0 or more becomes
     * -(itemMargin/2) - 20, and one below -(itemMargin/2) - 30 becomes -(itemMargin/2) - 10.
     * Before the first carousel draw the layout manager is null and nothing is applied.
     */
    public final void updateBannerMargin() {
        int width = ToastUtils.dp2px(BaseApplication.getApplication(), 340f);
        int blankWidth = (int) ((containerWidth - 1.1f * width) / 2);
        int left = -(blankWidth / 2 + itemMargin / 2);
        Log.e(TAG, "setLayoutManagerMargin:left " + left);

        if (left >= 0) {
            left = -(itemMargin / 2) - 20;
        }
        if (left < -(itemMargin / 2) - 30) {
            left = -(itemMargin / 2) - 10;
        }
        if (null != bannerLayoutManager)
            bannerLayoutManager.setItemSpace(left);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Search results mark the fragment as searching and turn off pull-to-refresh. A null
        // response on the first page shows the empty view, while a null later page leaves the list
        // as it is. After drawing, the next page is requested while pageNo times pageSize is below
        // total. Example: total 45 and size 20 fetch pages 2 and 3, then stop at 60.
        viewModel.searchResult.observe(this, instancePhoneRes -> {
            isFreshing = true;
            binding.srlRefresh.setEnableRefresh(false);
            stopCountdown();
            if (instancePhoneRes == null) {
                //显示空视图
                if (searchPageNo == 1) {
                    binding.indexGroupAll.setText(getString(R.string.searchResultDesc, 0));
                    binding.cloudPhoneDataRv.setVisibility(View.GONE);
                    binding.rvDeviceList.setVisibility(View.GONE);
                    binding.flSearchEmpty.setVisibility(View.VISIBLE);
                    binding.emptyDeviceTipTv.setText(R.string.searchResultEmpty);
                    binding.cloudDotlist.setVisibility(View.GONE);
                    updatePagesIndex(0);
                }
            } else {
                // The page number comes from the response, so the next-page check counts from the
                // page the server actually returned.
                searchPageNo = instancePhoneRes.getPageNo();
                //显示空视图
                if (searchPageNo == 1 && instancePhoneRes.getTotal() == 0) {
                    binding.indexGroupAll.setText(getString(R.string.searchResultDesc, 0));
                    binding.cloudPhoneDataRv.setVisibility(View.GONE);
                    binding.rvDeviceList.setVisibility(View.GONE);
                    binding.flSearchEmpty.setVisibility(View.VISIBLE);
                    binding.emptyDeviceTipTv.setText(R.string.searchResultEmpty);
                    clearDeviceList();
                    binding.cloudDotlist.setVisibility(View.GONE);
                    updatePagesIndex(0);
                    return;
                }
                // Page 1 replaces the list; later pages append to it.
                if (searchPageNo == 1) {
                    deviceList.clear();
                }
                for (InstancePhoneRes.InstancePhone phone : instancePhoneRes.getList()) {
                    deviceList.add(new DeviceViewBean(phone));
                }
                binding.indexGroupAll.setText(getString(R.string.searchResultDesc, deviceList.size()));
                switch (displayMode) {
                    case MODE_SINGLE:
                        // Search results keep the carousel's current position (-1).
                        showSideView(-1);
                        break;
                    case MODE_FOURTH:
                        showGridMode(2);
                        break;
                    case MODE_NINTH:
                        showGridMode(3);
                        break;
                    case MODE_16:
                        showGridMode(4);
                        break;
                    case MODE_LIST:
                        showListMode();
                        break;
                    default:
                        break;
                }
            }
            startCountdown();
            if (instancePhoneRes != null && searchPageNo * instancePhoneRes.getPageSize() < instancePhoneRes.getTotal()) {
                searchPageNo += 1;
                viewModel.searchDevice(searchByKey, searchPageNo, sortMode, searchText, selectedIds);
            }
        });
        // Handles each page of the normal device list. An empty view appears only when a filter,
        // search text or filtering is active; an unfiltered empty account is still drawn so the
        // add-device entry shows. Later pages are requested automatically in the same way as for
        // search, and the loading flag for the initial load is cleared.
        viewModel.instancePhoneData.observe(this, instancePhoneRes -> {
            // isFreshing is cleared only outside filter mode, so filtered results keep blocking
            // the list rebuilds elsewhere.
            if (!isSearching) {
                isFreshing = false;
            }
            instanceLoading = false;
            binding.srlRefresh.finishRefresh();
            binding.srlRefresh.setEnableRefresh(true);
            stopCountdown();
            if (instancePhoneRes == null) {
                if (pageNo == 1 && (filterId != -1 || !TextUtils.isEmpty(searchText) || isFiltering)) {
                    //显示空视图
                    binding.cloudPhoneDataRv.setVisibility(View.GONE);
                    binding.rvDeviceList.setVisibility(View.GONE);
                    binding.flSearchEmpty.setVisibility(View.VISIBLE);
                    binding.cloudDotlist.setVisibility(View.GONE);
                    updatePagesIndex(0);
                }
            } else {
                pageNo = instancePhoneRes.getPageNo();
                if (pageNo == 1 && (instancePhoneRes.getTotal() == 0) && (filterId != -1 || !TextUtils.isEmpty(searchText) || isFiltering)) {
                    //显示空视图
                    binding.cloudPhoneDataRv.setVisibility(View.GONE);
                    binding.rvDeviceList.setVisibility(View.GONE);
                    binding.flSearchEmpty.setVisibility(View.VISIBLE);
                    clearDeviceList();
                    updatePagesIndex(0);
                    binding.cloudDotlist.setVisibility(View.GONE);
                    return;
                }
                if (pageNo == 1) {
                    if (phoneAdapter != null) {
                        phoneAdapter.getData().clear();
                    }
                    // Only the all-devices label is set here; a chosen group's label is written by
                    // the group-list observer.
                    if (groupId < 0) {
                        binding.indexGroupAll.setText(getString(R.string.device) + instancePhoneRes.getTotal());
                    }
                }

                // Halts any running fling before the shared list is changed under the adapter.
                binding.cloudPhoneDataRv.stopScroll();
                //筛选状态下列表直接使用接口返回的设备
                if (isSearching) {
                    if (pageNo == 1) {
                        deviceList.clear();
                    }
                    if (instancePhoneRes.getList() != null) {
                        for (InstancePhoneRes.InstancePhone phone : instancePhoneRes.getList()) {
                            deviceList.add(new DeviceViewBean(phone));
                        }
                    }
                } else {
                    // Outside filter mode, each response rebuilds the whole list from
                    // DeviceManager's cached list for the group rather than from this page, then
                    // re-appends ads and the add-device entry.
                    deviceList.clear();
                    deviceList.addAll(DeviceManager.getInstance().getListByGroupViewBean(groupId));
                    addDefaultAdItem();
                }
            }
            AppLog.e("CloudFragment", "curGroupPhoneList size:" + deviceList.size());
            if (instancePhoneRes != null && pageNo * instancePhoneRes.getPageSize() < instancePhoneRes.getTotal()) {
                pageNo += 1;
                viewModel.getInstanceList(pageNo, groupId, sortMode, searchText, selectedIds, null, true);
            }
            switch (displayMode) {
                case MODE_SINGLE:
                    // The carousel lands on the index the ViewModel chose through moveTargetIndex.
                    showSideView(viewModel.moveTargetIndex);
                    break;
                case MODE_FOURTH:
                    showGridMode(2);
                    break;
                case MODE_NINTH:
                    showGridMode(3);
                    break;
                case MODE_16:
                    showGridMode(4);
                    break;
                case MODE_LIST:
                    showListMode();
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
            startCountdown();
            updateGuideView();
            maybeResetLoading();
        });
        // When no search or filter is active, a change in unavailable devices redraws the whole
        // current layout. Otherwise only the attached adapter is notified, so the filtered list is
        // kept.
        viewModel.unableDeviceListData.observe(this, list -> {
            if (!isFreshing && !isSearching) {
                stopCountdown();
                switch (displayMode) {
                    case MODE_SINGLE:
                        showSideView(-1);
                        break;
                    case MODE_FOURTH:
                        showGridMode(2);
                        break;
                    case MODE_NINTH:
                        showGridMode(3);
                        break;
                    case MODE_16:
                        showGridMode(4);
                        break;
                    case MODE_LIST:
                        showListMode();
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
                startCountdown();
                return;
            }
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
        });
        // Screenshot results redraw the current adapter only when the map has entries and an
        // adapter is attached; both skip reasons are logged.
        viewModel.screenShotOemData.observe(this, map -> {
            if (map != null && !map.isEmpty() && currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
                InfoLog.i("ScreenshotRefresh", "已通知适配器刷新，适配器=" + currentAdapter.getClass().getSimpleName() + "，返回数量=" + map.size());
                return;
            }
            InfoLog.i("ScreenshotRefresh", "跳过适配器刷新，原因=" + (map != null && !map.isEmpty() ? "适配器为空" : "接口结果为空"));
        });
        viewModel.securityTokenCodeData.observe(this, code -> {
            // For this one response code, page 1 is requested again with the current group, sort
            // and filters.
            if (code == 1030001012) {
                stopCountdown();
                pageNo = 1;
                viewModel.getInstanceList(1, groupId, sortMode, searchText, selectedIds, null);
            }
        });
        // Rewrites group phone counts before showing them, then sets the header label and, for a
        // chosen group outside filter mode, rebuilds the list. With no filter, the -1 entry gets
        // the sum of all entries' counts; for example, -1 at 0, A at 3 and B at 2 give 5. Under a
        // filter, the chosen group gets the filtered total instead, and the -1 entry keeps the sum
        // if it comes before it.
        viewModel.groupListData.observe(this, mGroupListBeans -> {
            boolean hasSelectedGroup = false;
            groupLoading = false;
            try {
                // A failed instance list (null) counts as an empty one, as its observer shows it.
                InstancePhoneRes instances = viewModel.instancePhoneData.getValue();
                int instanceTotal = instances == null ? 0 : instances.getTotal();
                //分组筛选重置为全部设备后，总数需要获取实例列表接口才能获取到，所以在此填写
                if (filterId == -1 && TextUtils.isEmpty(searchText) && !isFiltering) {
                    for (GroupListBean.ListBean list : mGroupListBeans) {
                        if (list.getId() == -1) {
                            list.setPhoneCnt(mGroupListBeans.stream().mapToInt(GroupListBean.ListBean::getPhoneCnt).sum());
                            break;
                        }
                    }
                } else {
                    for (GroupListBean.ListBean list : mGroupListBeans) {
                        if (groupId < 0) {
                            if (list.getId() == groupId) {
                                // Under a filter, the selected entry's count becomes the filtered
                                // total from instancePhoneData.
                                list.setPhoneCnt(instanceTotal);
                                break;
                            }
                        } else {
                            if (list.getId() == -1) {
                                list.setPhoneCnt(mGroupListBeans.stream().mapToInt(GroupListBean.ListBean::getPhoneCnt).sum());
                            } else if (list.getId() == groupId) {
                                list.setPhoneCnt(instanceTotal);
                                break;
                            }
                        }
                    }
                }
                // Applies to a real group unless a filtered first page came back empty, which
                // leaves the empty view in place. If the group is missing from the new list, the
                // view falls back to all devices.
                if (groupId >= 0 && (pageNo != 1 || instanceTotal != 0
                        || (filterId == -1 && TextUtils.isEmpty(searchText) && !isFiltering))) {
                    stopCountdown();
                    for (GroupListBean.ListBean listBean : mGroupListBeans) {
                        if (groupId == listBean.getId()) {
                            binding.indexGroupAll.setText(listBean.getGroupName() + " " + listBean.getPhoneCnt());
                            hasSelectedGroup = true;
                            break;
                        }
                    }
                    if (!hasSelectedGroup) {
                        groupId = -1;
                        binding.indexGroupAll.setText(getString(R.string.device)
                                + DeviceManager.getInstance().userAllDeviceCount());
                    }
                    if (!isSearching) {
                        deviceList.clear();
                        deviceList.addAll(DeviceManager.getInstance().getListByGroupViewBean(groupId));
                        addDefaultAdItem();
                        switch (displayMode) {
                            case MODE_SINGLE:
                                showSideView(-1);
                                break;
                            case MODE_FOURTH:
                                showGridMode(2);
                                break;
                            case MODE_NINTH:
                                showGridMode(3);
                                break;
                            case MODE_16:
                                showGridMode(4);
                                break;
                            case MODE_LIST:
                                showListMode();
                                if (listAdapter != null) {
                                    listAdapter.notifyDataSetChanged();
                                }
                                break;
                            default:
                                break;
                        }
                        startCountdown();
                    }
                } else if (groupId == -1) {
                    binding.indexGroupAll.setText(getString(R.string.device) + " "
                            + DeviceManager.getInstance().userAllDeviceCount());
                } else {
                    Optional<GroupListBean.ListBean> mGroupListBean = mGroupListBeans.stream()
                            .filter(o -> o.getId() == groupId).findFirst();
                    if (mGroupListBean.isPresent()) {
                        GroupListBean.ListBean listBean = mGroupListBean.get();
                        binding.indexGroupAll.setText(listBean.getGroupName() + " " + listBean.getPhoneCnt());
                    } else {
                        binding.indexGroupAll.setText(getString(R.string.device) + " "
                                + DeviceManager.getInstance().userAllDeviceCount());
                    }
                }

                List<BannerBean> bannerBeans = viewModel.deviceBanners.getValue();
                List<?> selectedGroupDevice = ChooseStatusManager.getInstance().getGroupDevice(groupId);
                List<?> phones = ChooseStatusManager.getInstance().getGroupAllDevice();
                // Shows the empty-group view only outside search, when there are no device
                // banners, the chosen group has no devices while the account has some, and buying
                // from the list is turned off. Both branches call showGroupEmptyView under the
                // same test, which repeats the buy-enabled check.
                if (!isSearching && (bannerBeans == null || bannerBeans.isEmpty())
                        && (selectedGroupDevice == null || selectedGroupDevice.isEmpty()) && phones != null && !phones.isEmpty()
                        && !BuyControl.isDeviceListBuyEnable()) {
                    if (displayMode == MODE_LIST) {
                        showGroupEmptyView();
                    } else if (!BuyControl.isDeviceListBuyEnable()) {
                        showGroupEmptyView();
                    }
                }
                // mGroupList feeds the group popup and the back-to-all button.
                setGroupListData(mGroupListBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
            maybeResetLoading();
        });

        // Top banners are first reduced by BannerAdCache and AdClickHandler. The strip and
        // headView show in turn, and the dots and auto-scroll start only when more than one banner
        // remains.
        viewModel.mutableBanners.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                List<BannerBean> banners = BannerAdCache.canShowBannerAD(bannerBeans);
                if (banners != null && !banners.isEmpty()) {
                    List<BannerBean> newBanners = AdClickHandler.filterDisableBanner(banners);
                    bannerAdapter.setNewInstance(newBanners);
                    binding.dlBanner.setAllDot(newBanners.size(), 0);
                    binding.flBanner.setVisibility(newBanners.size() > 0 ? View.VISIBLE : View.GONE);
                    binding.headView.setVisibility(newBanners.size() > 0 ? View.GONE : View.VISIBLE);
                    if (newBanners.size() > 1) {
                        binding.dlBanner.setVisibility(View.VISIBLE);
                        scheduleBannerAutoScroll(0);
                    } else {
                        binding.dlBanner.setVisibility(View.GONE);
                    }
                } else {
                    binding.flBanner.setVisibility(View.GONE);
                    binding.headView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Device-list ads replace adDeviceList every time. The list is rebuilt only outside search
        // or filter and only when banners arrived, so an empty result merely leaves the ads out of
        // the next redraw. The countdown and the loading flag are updated in every case.
        viewModel.deviceBanners.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                bannerLoading = false;
                stopCountdown();
                adDeviceList.clear();
                if (!isFreshing && !isSearching && bannerBeans != null && !bannerBeans.isEmpty()) {
                    deviceList.clear();
                    deviceList.addAll(DeviceManager.getInstance().getListByGroupViewBean(groupId));
                    if (!bannerBeans.isEmpty()) {
                        for (BannerBean adData : bannerBeans) {
                            adDeviceList.add(new DeviceViewBean(adData));
                        }
                    }
                    switch (displayMode) {
                        case MODE_SINGLE:
                            showSideView(-1);
                            break;
                        case MODE_FOURTH:
                            showGridMode(2);
                            break;
                        case MODE_NINTH:
                            showGridMode(3);
                            break;
                        case MODE_16:
                            showGridMode(4);
                            break;
                        case MODE_LIST:
                            showListMode();
                            if (listAdapter != null) {
                                listAdapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                }
                startCountdown();
                maybeResetLoading();
            }
        });
        // Runs 200 ms later on mHandler. The add-device entry stays, with the add footer, when
        // buying from the list is enabled or the account has no devices; otherwise it is removed
        // and only a spacer footer is used. The entry's banner is updated in every case, but the
        // list is changed only outside search or filter.
        viewModel.deviceDefaultAd.observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bannerBean) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean flag = BuyControl.isDeviceListBuyEnable();
                        List<?> groupAllDevice = ChooseStatusManager.getInstance().getGroupAllDevice();
                        if (groupAllDevice == null || groupAllDevice.isEmpty()) flag = true;
                        if (flag) {
                            if (!isFreshing && !deviceList.contains(addItem) && displayMode != MODE_LIST) {
                                deviceList.add(addItem);
                            }
                        } else {
                            if (!isFreshing) {
                                deviceList.remove(addItem);
                            }
                        }
                        addItem.setBannerBean(bannerBean);
                        if (phoneAdapter != null)
                            phoneAdapter.setDeviceDefaultBean(bannerBean);
                        if (currentAdapter != null) {
                            currentAdapter.notifyDataSetChanged();
                        }
                        if (!isFreshing) {
                            if (flag) {
                                showAddFooter();
                            } else {
                                addFooterSpacer();
                            }
                        }
                    }
                }, 200);
            }
        });

        // Passes the expiry ad to the carousel adapter and redraws whichever adapter is attached.
        viewModel.deviceExpireAd.observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bannerBean) {
                if (phoneAdapter != null)
                    phoneAdapter.setDeviceExpireBean(bannerBean);
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                }
            }
        });

        // Shows a one-button dialog for free_phone results and a two-button dialog for coupon
        // results, when a message is present. Any result, even null, then reloads the banners and
        // page 1 of the device list.
        viewModel.activityResData.observe(this, new Observer<ActivityResultBean>() {
            @Override
            public void onChanged(ActivityResultBean bean) {
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        if ("free_phone".equals(bean.getType())) {
                            new WholeFunctionDialog.Builder(activity)
                                    .setTitle(R.string.kindTip)
                                    .setMsg(bean.getMsg())
                                    .setBgColorResource(R.color.white)
                                    .setSingleButton(true)
                                    .setRightText(getString(R.string.determine))
                                    .setRightRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    })
                                    .show();
                        } else if ("coupon".equals(bean.getType())) {
                            new WholeFunctionDialog.Builder(activity)
                                    .setTitle(R.string.kindTip)
                                    .setMsg(bean.getMsg())
                                    .setBgColorResource(R.color.white)
                                    .setLeftText(getString(R.string.back))
                                    .setRightText(getString(R.string.viewToBag))
                                    .setLeftRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            MainApplication.getMainApplication()
                                                    .toMainActivity();
                                        }
                                    })
                                    .setRightRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            startActivity(new Intent(requireContext(), MyCouponActivity.class));
                                        }
                                    })
                                    .show();
                        }
                    }
                }
                //重新获取数据
                viewModel.minTime = Long.MAX_VALUE;
                pageNo = 1;
                stopCountdown();
                adDeviceList.clear();
                viewModel.getBannerList(Arrays.asList(
                        "device",
                        "device_preview", "device_default", "device_expire"));
                viewModel.getInstanceList(pageNo, groupId, sortMode, searchText, selectedIds, null);
            }
        });
        // Each message becomes a dialog in DialogQueue, which controls the order they are shown
        // in.
        viewModel.messageBoxData.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> beans) {
                if (beans != null && !beans.isEmpty()) {
                    for (MessageBean bean : beans) {
                        DialogQueue.getInstance().pushDialog(new MessageDialog(getActivity(), bean));
                    }
                }
            }
        });
        // Under filtering, the name list is rebuilt for the current group and the sort is applied
        // again, which fetches page 1. Otherwise the current view is only redrawn.
        viewModel.deviceMessageData.observe(this, new Observer<List<DeviceMessageBean>>() {
            @Override
            public void onChanged(List<DeviceMessageBean> beans) {
                DeviceMessageHelper.updateDeviceMessages(beans);
                if (isFiltering) {
                    viewModel.setPhoneNameList(DeviceMessageHelper.getDevicePhoneNameList(beans, groupId));
                    applySort(sortMode, searchText);
                } else {
                    refreshCurrentView();
                }
            }
        });

        // Builds the game and product lists the filter dialog needs; showFilterDialog does nothing
        // until both exist.
        orderViewModule.spuDetailBeanData.observe(this, list -> {
            SpuFilterBuilder.SpuFilterData data = SpuFilterBuilder.buildSpuFilterData(requireContext(), list);
            this.spuDetails = data.getGameList();
            this.spuFilterList = data.getSpuDetailBeans();
        });

        // A successful group creation shows a toast and reloads the group list.
        viewModel.createData.observe(this, result -> {
            if (result) {
                ToastUtils.showToast(getString(R.string.operationSuccessTips));
                //获取分组列表
                viewModel.getDeviceGroupSimpleList();
            }
        });
        // An interval above 1 restarts screenshot polling. Any other value starts it only if it
        // has never started.
        viewModel.refreshScreenLiveData.observe(this, refreshSecond -> {
            if (refreshSecond != null && refreshSecond > 1) {
                restartScreenshotPolling();
            } else if (executorService == null) {
                restartScreenshotPolling();
            }
        });

        // Collects expiring devices page by page. Example: total 25 with 10 per page asks for
        // pages 2 and 3, then continues with 25 collected. A first page with total 0 or less
        // returns before clearing, and devices granted by others are removed before the dialog is
        // queued.
        viewModel.expireInstanceResult.observe(this, result -> {
            if (result == null) {
                return;
            }
            if (expirePageNo == 1) {
                if (result.getTotal() <= 0) return;
                expirePhones.clear();
            }
            List<InstancePhoneRes.InstancePhone> instancePhones = result.getList();

            if (instancePhones != null && !instancePhones.isEmpty()) {
                expirePhones.addAll(instancePhones);
            }
            // 检查是否需要获取下一页
            if (expirePhones.size() < result.getTotal()) {
                expirePageNo++;
                viewModel.getExpireInstanceList(expirePageNo);
            } else {
                // 所有数据获取完成，显示对话框
                if (expirePhones.isEmpty()) {
                    return;
                }
                // 过滤掉被授权的设备
                expirePhones.removeIf(DeviceStatusHelper::isDeviceBeGrant);
                if (expirePhones.isEmpty()) {
                    return;
                }
                ExpirePhoneDialog dialog = new ExpirePhoneDialog(requireActivity());
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("expirePhones", expirePhones);
                dialog.setArguments(bundle);
                DialogQueue.getInstance().pushDialog(dialog);
            }
        });
        // Each user data update runs the once-a-day expiry check.
        viewModel.userData.observe(this, result -> checkExpireNotice());
    }

    /**
     * Copies the entries so later changes to the caller's list do not reach the popup data; null
     * leaves mGroupList empty.
     */
    public void setGroupListData(ArrayList<GroupListBean.ListBean> data) {
        mGroupList.clear();
        if (data != null) {
            mGroupList.addAll(data);
        }
    }

    /**
     * Returns false after starting to close an open search bar, and true otherwise.
     */
    @Override
    public boolean onBackPressed() {
        if (binding.flSearch.getVisibility() == View.VISIBLE) {
            hideSearchBar();
            return false;
        }
        return true;
    }

    /**
     * Item type 1 is a phone; ads and the add-device entry have other types.
     */
    public static boolean isNotPhoneItem(DeviceViewBean deviceViewBean) {
        return deviceViewBean.getItemType() != 1;
    }

    /**
     * Sets up the carousel: load-more off, the snap helper attached, and BannerLayoutManager with
     * centre scaling. Outside search or filter, the add entry and ads are moved back to the end of
     * the list. The adapter is created once and then only notified, and the page counter follows
     * the centred card.
     */
    public final void showSideView(int index) {
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setEnableRefresh(true);

        binding.refreshHeader.setEnableLastTime(false);
        lastSwipeTime = System.currentTimeMillis();
        binding.cloudPhoneDataRv.clearAnimation();

        binding.cloudPhoneDataRv.setVisibility(View.VISIBLE);
        binding.rvDeviceList.setVisibility(View.GONE);
        binding.flSearchEmpty.setVisibility(View.GONE);
        binding.cloudDotlist.setVisibility(View.GONE);
        binding.tvPagesIndex.setVisibility(View.VISIBLE);

        if (!isFreshing) {
            deviceList.remove(addItem);
            //如果adList存在，将其删除
            deviceList.removeAll(adDeviceList);
            addDefaultAdItem();
        }

        // The carousel adapter is kept between calls; clearAdapterRefs nulls it so the next call
        // builds a new one.
        if (phoneAdapter == null)
            phoneAdapter = new SidePhoneAdapter(activity, R.layout.adapter_phone_item, deviceList, viewModel, mHandler, itemListener, activeCodeCallback);

        phoneAdapter.setDeviceDefaultBean(viewModel.deviceDefaultAd.getValue());
        phoneAdapter.setDeviceExpireBean(viewModel.deviceExpireAd.getValue());
        itemMargin = phoneAdapter.resetMarginValue(containerWidth, containerHeight);

        // RecyclerView keeps one OnFlingListener and SnapHelper will not attach over another, so
        // any existing one is removed first.
        if (binding.cloudPhoneDataRv.getOnFlingListener() != null) {
            binding.cloudPhoneDataRv.setOnFlingListener(null);
        }
        snapHelper.attachToRecyclerView(binding.cloudPhoneDataRv);
        if (bannerLayoutManager == null) {
            bannerLayoutManager = new BannerLayoutManager(activity, RecyclerView.HORIZONTAL);
        }
        updateBannerMargin();
        binding.cloudPhoneDataRv.setLayoutManager(bannerLayoutManager);
        bannerLayoutManager.setCenterScale(centerScale);
        bannerLayoutManager.setMoveSpeed(moveSpeed);
        bannerLayoutManager.setInfinite(false);
        bannerLayoutManager.setOnPageChangeListener(new BannerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int curIndex) {
                sideViewIndex = curIndex;
                updatePagesIndex(curIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Attaching the adapter anew starts the carousel at the first card.
        if (currentAdapter != phoneAdapter) {
            sideViewIndex = 0;
            binding.cloudPhoneDataRv.setAdapter(phoneAdapter);

        } else
            phoneAdapter.notifyDataSetChanged();

        // On a first page or a forced reset, the position goes back to 0 when forced or when it
        // now lies past the end. Example: five items with sideViewIndex 7 scroll to 0.
        if (!isFreshing) {
            if (forceScrollTop || pageNo == 1) {
                int itemCount = phoneAdapter.getData().size();
                if (forceScrollTop || sideViewIndex >= itemCount) {
                    forceScrollTop = false;
                    sideViewIndex = 0;
                    binding.cloudPhoneDataRv.scrollToPosition(0);
                }
            }
        }

        currentAdapter = phoneAdapter;
        // A non-negative index scrolls there; -1 keeps the current card and only refreshes the
        // counter.
        if (index >= 0) {
            binding.cloudPhoneDataRv.scrollToPosition(index);
            updatePagesIndex(index);
        } else {
            updatePagesIndex(sideViewIndex);
        }
        binding.indexModeChangeTv.setText(R.string.sideView);
    }

    /**
     * Grid layouts use 2, 3 or 4 columns with 10, 6 or 5 dp padding, and each column count keeps
     * its own adapter. A grid adapter is built again whenever a different adapter is attached, and
     * is only notified when it is already current. The snap helper is detached and the page
     * counter hidden.
     */
    public final void showGridMode(int spanCount) {
        binding.srlRefresh.setEnableLoadMore(true);
        binding.srlRefresh.setEnableRefresh(true);
        binding.srlRefresh.setNoMoreData(true);
        binding.refreshHeader.setEnableLastTime(false);
        lastSwipeTime = System.currentTimeMillis();
        binding.cloudPhoneDataRv.clearAnimation();
        binding.cloudPhoneDataRv.setVisibility(View.VISIBLE);
        binding.rvDeviceList.setVisibility(View.GONE);
        binding.flSearchEmpty.setVisibility(View.GONE);
        binding.cloudDotlist.setVisibility(View.GONE);
        binding.tvPagesIndex.setVisibility(View.GONE);
        if (!isFreshing) {
            deviceList.remove(addItem);
            deviceList.removeAll(adDeviceList);
            addDefaultAdItem();
        }
        if (binding.cloudPhoneDataRv.getOnFlingListener() != null) {
            binding.cloudPhoneDataRv.setOnFlingListener(null);
        }
        snapHelper.attachToRecyclerView(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false);
        switch (spanCount) {
            case 2:
                binding.indexModeChangeTv.setText(R.string.grid4);
                if (fourGridAdapter != null && currentAdapter == fourGridAdapter) {
                    fourGridAdapter.notifyDataSetChanged();
                } else {
                    int padding = ToastUtils.dp2px(getContext(), 10f);
                    binding.cloudPhoneDataRv.setLayoutManager(gridLayoutManager);
                    binding.cloudPhoneDataRv.setPadding(padding, padding, padding, 0);
                    fourGridAdapter = new GridFourAdapter(getContext(), viewModel, deviceList, mHandler, itemListener, activeCodeCallback);
                    binding.cloudPhoneDataRv.setAdapter(fourGridAdapter);
                    currentAdapter = fourGridAdapter;
                }
                break;
            case 3:
                binding.indexModeChangeTv.setText(R.string.grid9);
                if (nineGridAdapter != null && currentAdapter == nineGridAdapter) {
                    nineGridAdapter.notifyDataSetChanged();
                } else {
                    int padding = ToastUtils.dp2px(getContext(), 6f);
                    binding.cloudPhoneDataRv.setLayoutManager(gridLayoutManager);
                    binding.cloudPhoneDataRv.setPadding(padding, padding, padding, 0);
                    nineGridAdapter = new GridNineAdapter(getContext(), viewModel, deviceList, mHandler, itemListener, activeCodeCallback);
                    binding.cloudPhoneDataRv.setAdapter(nineGridAdapter);
                    currentAdapter = nineGridAdapter;
                }
                break;
            case 4:
                binding.indexModeChangeTv.setText(R.string.grid16);
                if (sixteenGridAdapter != null && currentAdapter == sixteenGridAdapter) {
                    sixteenGridAdapter.notifyDataSetChanged();
                } else {
                    int padding = ToastUtils.dp2px(getContext(), 5f);
                    binding.cloudPhoneDataRv.setLayoutManager(gridLayoutManager);
                    binding.cloudPhoneDataRv.setPadding(padding, padding, padding, 0);
                    sixteenGridAdapter = new GridSixteenAdapter(getContext(), viewModel, deviceList, mHandler, itemListener, activeCodeCallback);
                    binding.cloudPhoneDataRv.setAdapter(sixteenGridAdapter);
                    currentAdapter = sixteenGridAdapter;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Footers exist only on the list adapter. Old footers are removed first so repeated calls do
     * not stack them, then a tappable add-device row and a 77 dp spacer are added.
     */
    public final void showAddFooter() {
        if (listAdapter == null) return;
        listAdapter.removeAllFooterView();
        View footer = LayoutInflater.from(requireContext()).inflate(R.layout.layout_phone_list_add, null, false);
        listAdapter.addFooterView(footer);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBuyPage();
            }
        });

        View view = new View(requireContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_77)));
        listAdapter.addFooterView(view);
    }

    /**
     * The same 77 dp bottom spacer without the add row, used when buying from the list is off.
     */
    public final void addFooterSpacer() {
        if (listAdapter == null) return;
        listAdapter.removeAllFooterView();
        View view = new View(requireContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_77)));
        listAdapter.addFooterView(view);
    }

    /**
     * For a real group whose list holds no phone items, clears the list and shows the empty view
     * with the group-empty text. All-devices (groupId below 0) never shows it.
     */
    public final void showGroupEmptyView() {
        AppLog.e(TAG, "showGroupEmptyView: ");
        if (groupId < 0) return;
        int phoneCount = 0;
        for (DeviceViewBean viewBean : deviceList) {
            if (viewBean.getItemType() == 1) {
                phoneCount++;
            }
        }
        if (phoneCount != 0) return;
        binding.cloudPhoneDataRv.setVisibility(View.GONE);
        binding.rvDeviceList.setVisibility(View.GONE);
        binding.flSearchEmpty.setVisibility(View.VISIBLE);
        clearDeviceList();
        updatePagesIndex(0);
        binding.cloudDotlist.setVisibility(View.GONE);
        binding.emptyDeviceTipTv.setText(R.string.groupdeviceEmpty);
    }

    /**
     * Drops every adapter reference so the next show call builds fresh adapters; the RecyclerView
     * keeps its old adapter until then.
     */
    public final void clearAdapterRefs() {
        fourGridAdapter = null;
        nineGridAdapter = null;
        sixteenGridAdapter = null;
        phoneAdapter = null;
        listAdapter = null;
        currentAdapter = null;
    }

    /**
     * Replaces any running token executor. The first token request comes 2 s later, then 86390 s
     * (one day less 10 s) after each run ends, on the executor's own thread.
     */
    public final void startSecurityTokenTimer() {
        if (tokenExecutor != null) {
            tokenExecutor.shutdown();
        }
        tokenExecutor = Executors.newSingleThreadScheduledExecutor();
        tokenExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                viewModel.getSecurityToken();
            }
        }, 2, (24 * 3600 - 10), TimeUnit.SECONDS);
    }

    /**
     * Opens the renewal page for this device when product buying is allowed, and otherwise the
     * activation-code page if that is allowed. When both are disabled nothing happens.
     */
    public final void renewDevice(InstancePhoneRes.InstancePhone data) {
        boolean productBuy = BuyControl.isFunctionDisable("product_buy");
        boolean activationCode = BuyControl.isFunctionDisable("activation_code");
        if (!productBuy) {
            Intent intent = new Intent(activity, RenewSingleDeviceActivity.class);
            intent.putExtra("instanceNo", data.getPhoneNo());
            startActivity(intent);
        } else {
            if (!activationCode) {
                startActivity(new Intent(requireContext(), ActiveCodeActivity.class));
            }
        }
    }

    /**
     * Shows a 1-based "current/total" counter over phone items only. Example: four phones with
     * index 2 show "3/4", while index 4 (the add entry after them) hides the counter because 4 is
     * not below 4.
     */
    public final void updatePagesIndex(int currentIndex) {
        int total = 0;
        for (DeviceViewBean deviceViewBean : deviceList) {
            if (deviceViewBean.getItemType() == 1) total++;
        }
        if (total > 0 && currentIndex < total) {
            currentIndex = Math.min(currentIndex + 1, total);
            binding.tvPagesIndex.setVisibility(View.VISIBLE);
            binding.tvPagesIndex.setText(currentIndex + "/" + total);
        } else {
            binding.tvPagesIndex.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the ids of every cached device across all groups (-1) and asks for their status,
     * passing the current group, sort and filters along.
     */
    public final void refreshPhoneStatus() {
        Log.e(TAG, "run: ");
        List<DeviceViewBean> viewBeans = DeviceManager.getInstance().getListByGroupViewBean(-1);
        ArrayList<Long> userPhoneIds = new ArrayList<>();
        for (DeviceViewBean viewBean : viewBeans) {
            userPhoneIds.add(viewBean.getInstancePhone().getUserPhoneId());
        }
        Long[] ids = userPhoneIds.toArray(new Long[0]);
        viewModel.getPhoneStatus(ids, groupId, sortMode, searchText, selectedIds, null);
    }

    /**
     * Rejects blank input with a toast. The split on Chinese commas, commas and whitespace only
     * validates: text made solely of separators, such as ",", yields no parts. The raw text is
     * what gets searched and saved for loading more.
     */
    public final void searchDevices() {
        String key = binding.etSearch.getText().toString();
        if (StringUtils.isBlankOrUndefined(key)) {
            ToastUtils.showToast(getString(R.string.searchByIDOrName));
            return;
        }
        String[] inputs = key.split("[，,\\s]+"); // 支持中文逗号、英文逗号和空格
        if (inputs.length == 0) {
            ToastUtils.showToast(getString(R.string.searchByIDOrName));
            return;
        }
        searchByKey = key;
        searchPageNo = 1;
        viewModel.searchDevice(key, 1, sortMode, searchText, selectedIds);
        hideSearchBar();
    }

    /**
     * Opens only after the product lists have loaded. The dialog and its callback are created once
     * and then refreshed through setData before each showing, and it is not shown again while
     * already added.
     */
    public final void showFilterDialog() {
        if (spuFilterList != null && !spuFilterList.isEmpty() && spuDetails != null) {
            if (filterDialog == null) {
                filterDialog = new DeviceFilterDialog(spuDetails, spuFilterList, searchText, groupId);
                filterDialog.setOnDeviceFilterConditionChoose(new DeviceFilterDialog.OnConditionChooseListener() {
                    @Override
                    public void onDeviceFilterConditionChoose(int sort, List<Long> selectedList, long mFilterId, String mSearchText, boolean isDialogFiltering) {
                        filterId = mFilterId;
                        selectedIds = selectedList;
                        searchText = mSearchText;
                        isFiltering = isDialogFiltering;
                        boolean isOriginal = (sort == SORT_DEFAULT && mFilterId == -1 && (selectedList == null || selectedList.isEmpty()) && TextUtils.isEmpty(mSearchText) && !isDialogFiltering);
                        isSearching = !isOriginal;
                        isFreshing = !isOriginal;
                        if (isDialogFiltering) {
                            viewModel.setPhoneNameList(DeviceMessageHelper.getDevicePhoneNameList(viewModel.deviceMessageData.getValue(), groupId));
                            applySort(sort, mSearchText);
                        } else {
                            viewModel.setPhoneNameList(null);
                            applySort(sort, mSearchText);
                        }
                    }
                });
            }
            if (!filterDialog.isVisible() && !filterDialog.isAdded()) {
                // 每次显示时更新状态
                filterDialog.setData(sortMode, filterId, selectedIds, searchText, isFiltering, groupId, needReload);
                needReload = false;
                filterDialog.show(getParentFragmentManager(), "DeviceFilterDialog");
            }
        }
    }

    /**
     * The guide link shows only when the account has no devices at all.
     */
    public final void updateGuideView() {
        List<?> phones = ChooseStatusManager.getInstance().getGroupAllDevice();
        if (phones == null || phones.isEmpty()) {
            binding.tvGuide.setVisibility(View.VISIBLE);
            binding.tvGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isNotFastClick()) return;
                    startActivity(new Intent(requireContext(), GuideActivity.class));
                }
            });
        } else {
            binding.tvGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Pull-to-refresh reloads page 1 with no message.
     */
    public final void setupRefresh() {
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setEnableRefresh(true);
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                InfoLog.i("ScreenshotRefresh", "用户开始下拉刷新");
                reloadList("", "下拉刷新");
            }
        });
    }

    /**
     * Asks for business type 0 products that support game customisation and game channels; the
     * result feeds the filter dialog.
     */
    public final void requestSpuList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", 0);
        Boolean enabled = Boolean.TRUE;
        params.put("supportGameCustomized", enabled);
        params.put("supportGameChannel", enabled);
        orderViewModule.getProductSpuList(params);
    }

    /**
     * Index 0 is the all-devices entry and shows the account's total count. Choosing any group
     * resets sort, filters, search and filter mode, saves the default sort and loads page 1 of
     * that group.
     */
    public void chooseGroupData(int index, GroupListBean.ListBean groupItem) {
        groupId = groupItem.getId();
        if (index == 0) {
            binding.indexGroupAll.setText(getString(R.string.device) + " "
                    + DeviceManager.getInstance().userAllDeviceCount());
        } else {
            binding.indexGroupAll.setText(groupItem.getGroupName() + " "
                    + groupItem.getPhoneCnt());
        }
        pageNo = 1;
        //切换分组时排序状态恢复默认
        stopCountdown();
        selectedIds = null;
        filterId = -1;
        sortMode = SORT_DEFAULT;
        filterFlag = false;
        searchText = "";
        isFiltering = false;
        viewModel.setPhoneNameList(null);
        isSearching = false;
        isFreshing = false;
        PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.sortModelKey), sortMode);
        viewModel.getInstanceList(pageNo, groupId, sortMode, searchText, selectedIds, null);
    }

    private void onIndexGroupClick(View view) {
        showGroupPopup(binding.indexGroupAll);
    }

    private void onGroupIconClick(View view) {
        showGroupPopup(binding.indexGroupAllIv);
    }

    private void onBuyClick(View view) {
        openBuyPage();
    }

    private void onSearchClick(View view) {
        showSearchBar();
    }

    private void onRechargeClick(View view) {
        if (!ClickUtils.isNotFastClick()) return;
        startActivity(new Intent(requireActivity(), SelectDeviceActivity.class));
    }

    private void onBatchClick(View view) {
        if (!ClickUtils.isNotFastClick()) return;
        Intent intent = new Intent(activity, GroupOperationActivity.class);
        intent.putExtra("groupId", groupId);
        startActivity(intent);
    }

    /**
     * Opens the purchase page when product buying is allowed, and otherwise the activation-code
     * page.
     */
    public final void openBuyPage() {
        boolean productBuy = BuyControl.isFunctionDisable("product_buy");
        if (!productBuy) {
            Intent intent = new Intent(activity, BuyDeviceActivity.class);
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, ActiveCodeActivity.class));
        }
    }

    /**
     * Fades the search bar in over 150 ms. It becomes visible when the animation starts, and the
     * field takes focus when it ends.
     */
    public final void showSearchBar() {
        binding.flSearch.animate()
                .alpha(1f)
                .setDuration(150)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                        binding.flSearch.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        binding.etSearch.requestFocus();
                        // 延迟100毫秒，确保视图加载完成
                        binding.etSearch.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 显示软键盘
                                KeyboardUtil.showSoftInput(binding.etSearch, requireContext());
                            }
                        }, 100);
                    }
                })
                .start();
    }

    /**
     * Fades the bar out over 150 ms. It clears the text, focus and keyboard at the start and sets
     * the bar to GONE at the end, so the hidden bar takes no touches.
     */
    public final void hideSearchBar() {
        binding.flSearch.animate()
                .alpha(0f)
                .setDuration(150)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                        binding.etSearch.setText("");
                        binding.etSearch.clearFocus();
                        KeyboardUtil.hideSoftInput(binding.etSearch, requireContext());
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        binding.flSearch.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the library's global density conversion to this fragment's resources as soon as
        // it is created.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    }

    /**
     * Runs on the Timer thread every minute. It holds the fragment weakly so the timer does not
     * keep it alive. At the first expired device it posts event 6001 through mHandler, and the
     * fragment's own subscriber turns that into a list reload; the loop then stops.
     */
    public static class DeviceExpireTask extends TimerTask {
        public WeakReference<CloudFragment> fragmentWeakReference;

        public DeviceExpireTask(CloudFragment cloudFragment) {
            this.fragmentWeakReference = new WeakReference<>(cloudFragment);
        }

        @Override
        public void run() {
            Log.e("deviceExpireCheck", "check start");
            List<InstancePhoneRes.InstancePhone> phones = DeviceManager.getInstance().getAllDevice();
            if (phones.isEmpty()) {
                Log.e("deviceExpireCheck", "no device check finish");
                return;
            }
            for (InstancePhoneRes.InstancePhone phone : phones) {
                if (DeviceStatusHelper.isDeviceExpire(phone.getExpireTime())) {
                    Log.e("deviceExpireCheck", "has device expired");
                    if (fragmentWeakReference != null && fragmentWeakReference.get() != null) {
                        fragmentWeakReference.get().mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("deviceExpireCheck", "refresh device");
                                EventBus.getDefault().post(new EventMessage<>(6001, ""));
                            }
                        });
                    }
                    break;
                }
            }
            Log.e("deviceExpireCheck", "check finish");
        }
    }

    /**
     * Advances the banner pager in a loop and reposts itself; only removeCallbacks stops it.
     * Example with three banners: 0 to 1 to 2 to 0. The delay is the banner's viewDuration in
     * seconds times 1000, or 5000 ms when that is 0 or less.
     */
    public static class BannerAutoScroll implements Runnable {
        public final WeakReference<CloudFragment> fragmentRef;

        public BannerAutoScroll(CloudFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            CloudFragment fragment = fragmentRef.get();
            if (fragment != null) {
                int currentItem = fragment.binding.vp2Banner.getCurrentItem();
                int lastIndex = fragment.bannerAdapter.getData().size() - 1;
                if (currentItem < lastIndex) {
                    currentItem++;
                } else if (currentItem == lastIndex) {
                    currentItem = 0;
                }
                fragment.binding.vp2Banner.setCurrentItem(currentItem);
                int delay = 5000;
                try {
                    // A failed lookup (no banners left) keeps the 5000 ms default.
                    delay = fragment.bannerAdapter.getData().get(currentItem).getViewDuration() <= 0 ? 5000 : fragment.bannerAdapter.getData().get(currentItem).getViewDuration() * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.mHandler.postDelayed(this, delay);
            }
        }
    }

    /**
     * Removes any pending tick first so only one countdown chain exists; the first tick comes
     * after 10 s.
     */
    public final void startCountdown() {
        stopCountdown();
        Log.e("TAG", "startCountDownMin: ");
        mHandler.postDelayed(countdownRunnable, 10000);
    }

    public final void stopCountdown() {
        Log.e("TAG", "stopCountDownMin: ");
        if (mHandler != null) {
            mHandler.removeCallbacks(countdownRunnable);
        }
    }

    /**
     * Status polling starts 10 s after resume, and a second call replaces the pending run instead
     * of adding one.
     */
    public final void startPhoneStatusRefresh() {
        stopPhoneStatusRefresh();
        if (mHandler != null) {
            mHandler.postDelayed(refreshRunnable, 10000);
        }
    }

    public final void stopPhoneStatusRefresh() {
        if (mHandler != null) {
            mHandler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Ads are skipped while filterFlag is set. When buy-and-code is not enabled, only the ads are
     * added. Otherwise the add-device entry is kept (outside list mode) if buying from the list is
     * enabled or the account has no devices, and removed if not. The footer follows the same
     * choice.
     */
    public final void addDefaultAdItem() {
        //设备列表的中间广告位默认需要显示在最后
        if (!filterFlag && adDeviceList != null && !adDeviceList.isEmpty())
            deviceList.addAll(adDeviceList);
        if (filterFlag || !BuyControl.isBuyAndCodeEnable(false)) return;
        boolean flag = BuyControl.isDeviceListBuyEnable();
        List<?> groupAllDevice = ChooseStatusManager.getInstance().getGroupAllDevice();
        if (groupAllDevice == null || groupAllDevice.isEmpty()) flag = true;
        BannerBean bannerBean = viewModel.deviceDefaultAd.getValue();
        if (flag) {
            if (!deviceList.contains(addItem) && displayMode != MODE_LIST) {
                deviceList.add(addItem);
            }
        } else {
            deviceList.remove(addItem);
        }
        addItem.setBannerBean(bannerBean);
        if (phoneAdapter != null)
            phoneAdapter.setDeviceDefaultBean(bannerBean);
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
        if (flag) {
            showAddFooter();
        } else {
            addFooterSpacer();
        }
    }

    /**
     * Runs at most once a day per user: it is skipped when the value stored under the user's key
     * equals today's date as eight digits (yyyyMMdd). Otherwise it starts collecting expiring
     * devices from page 1.
     */
    public final void checkExpireNotice() {
        String expire_notice_date = PreferenceHelper.getInstance(requireContext()).getString(
                "EXPIRE_NOTICE_DATE" + Constant.userNo);
        DateTime dateTime = DateTime.now();
        if (dateTime.toString("yyyyMMdd").equals(expire_notice_date)) {
            return;
        }
        expirePageNo = 1;
        viewModel.getExpireInstanceList(expirePageNo);
    }

    /**
     * An empty group name shows a toast and leaves the dialog open; any other name asks the
     * ViewModel to create the group.
     */
    public final void showCreateGroupDialog() {
        //创建编辑弹框
        createGroupDialog = TwoBtnEdtAlertDialog.showDialog(requireActivity(),
                getString(R.string.groupName),
                "",
                getString(R.string.inputGroupName),
                20,
                getString(R.string.determine),
                getString(R.string.cancel),
                () -> {
                    //创建新分组
                    String edtText = createGroupDialog.getEdtText();
                    if (TextUtils.isEmpty(edtText)) {
                        ToastUtils.showToast(getString(R.string.groupNameNotNull));
                    } else {
                        viewModel.getDeviceGroupCreate(0L, edtText);
                    }
                });
    }

    /**
     * Redraws the attached adapter and restarts the countdown, so the next timed redraw is 10 s
     * away.
     */
    public final void refreshCurrentView() {
        stopCountdown();
        if (currentAdapter != null) currentAdapter.notifyDataSetChanged();
        startCountdown();
    }

    /**
     * The popup is created once and reused, and it is not shown again while open. The window dims
     * to half opacity while it shows and returns to full opacity on dismiss.
     */
    private void showModePopup(View parentView) {
        if (modePopup == null) {
            modePopup = new ModePopup(requireContext(), displayMode);
            modePopup.setOnOpClickListener(new ModePopup.ModeChangeListener() {

                @Override
                public void onModeChange(int mode) {
                    changeDisplayMode(mode);
                }
            });
            //监听窗口
            modePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //Popup关闭后, 自动设置背景不透明
                    ScreenUtil.setWindowAlpha(requireActivity().getWindow(), 1.0f);
                }
            });
        }
        if (modePopup.isShowing()) {
            return;
        }
        modePopup.setMode(displayMode);
        modePopup.showAsDropDown(parentView, ToastUtils.dp2px(requireContext(), -35f), ToastUtils.dp2px(requireContext(), 10f));
        //设置背景半透明
        ScreenUtil.setWindowAlpha(requireActivity().getWindow(), 0.5f);
    }

    public final void reloadListWithMessage(String msg) {
        reloadList(msg, "列表加载");
    }

    /**
     * Leaves filter mode and passes the message to moveInstancePhoneData. It then drops all
     * adapters so the new page builds fresh ones, and loads page 1 with the reason attached.
     */
    public final void reloadList(String msg, String reason) {
        isSearching = false;
        viewModel.moveInstancePhoneData.setValue(msg);
        pageNo = 1;
        stopCountdown();
        clearAdapterRefs();
        viewModel.getInstanceList(pageNo, groupId, sortMode, searchText, selectedIds, null, false, reason);
    }

    /**
     * Shuts down any previous executor, which lets a running task finish, and starts a new one.
     * The first screenshot request comes 2 s later and the next ones GET_SHOOT_TIME_INTERVAL
     * seconds after each ends; the old executor's state is logged.
     */
    public final void startScreenshotPolling(String reason) {
        boolean previousShutdown = executorService != null && executorService.isShutdown();
        boolean previousTerminated = executorService != null && executorService.isTerminated();
        if (executorService != null) {
            executorService.shutdown();
        }
        executorService = Executors.newSingleThreadScheduledExecutor();
        executorService.scheduleWithFixedDelay(
                new ScreenshotRefreshTask(viewModel),
                2,
                Constant.GET_SHOOT_TIME_INTERVAL,
                TimeUnit.SECONDS
        );
        InfoLog.i("ScreenshotRefresh", "截图轮询已创建"
                + "，原因=" + reason
                + "，间隔秒数=" + Constant.GET_SHOOT_TIME_INTERVAL
                + "，旧任务已关闭=" + (previousShutdown ? "是" : "否")
                + "，旧任务已终止=" + (previousTerminated ? "是" : "否"));
    }

    public final void restartScreenshotPolling() {
        startScreenshotPolling("截图间隔配置更新");
    }

    /**
     * onResume uses this to start polling only when there is no executor or the last one was shut
     * down.
     */
    public final void restartScreenshotPollingIfStopped() {
        if (executorService == null || executorService.isShutdown() || executorService.isTerminated()) {
            startScreenshotPolling("页面恢复时轮询不可用");
        }
    }

    /**
     * List mode removes ads and the add-device entry from deviceList itself, so another layout
     * needs them added back by addDefaultAdItem. The adapter and its layout manager are created
     * once. Outside filter mode the add footer is used when buying is enabled or the group has no
     * devices.
     */
    public final void showListMode() {
        binding.srlRefresh.setEnableLoadMore(true);
        binding.srlRefresh.setEnableRefresh(true);
        binding.srlRefresh.setNoMoreData(true);
        binding.refreshHeader.setEnableLastTime(false);

        lastSwipeTime = System.currentTimeMillis();
        binding.cloudPhoneDataRv.setVisibility(View.GONE);
        binding.rvDeviceList.setVisibility(View.VISIBLE);
        binding.flSearchEmpty.setVisibility(View.GONE);
        binding.cloudDotlist.setVisibility(View.GONE);
        binding.tvPagesIndex.setVisibility(View.GONE);

        deviceList.removeIf(CloudFragment::isNotPhoneItem);

        if (listAdapter == null) {
            listAdapter = new DeviceListAdapter(deviceList, itemListener);
            binding.rvDeviceList.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        }
        if (currentAdapter != listAdapter) {
            binding.rvDeviceList.setAdapter(listAdapter);
        } else {
            listAdapter.notifyDataSetChanged();
        }
        if (!isFreshing) {
            boolean flag = BuyControl.isDeviceListBuyEnable();
            if (DeviceManager.getInstance().getListByGroup(groupId).isEmpty()) flag = true;
            if (flag) {
                showAddFooter();
            } else {
                addFooterSpacer();
            }
        }
        currentAdapter = listAdapter;
        binding.indexModeChangeTv.setText(R.string.gridList);
    }

    /**
     * Empties the shared list and redraws the attached adapter so no stale rows stay visible.
     */
    public final void clearDeviceList() {
        deviceList.clear();
        if (currentAdapter != null) currentAdapter.notifyDataSetChanged();
    }

    private void applyDisplayMode() {
        switch (displayMode) {
            case MODE_SINGLE:
                showSideView(-1);
                break;
            case MODE_FOURTH:
                showGridMode(2);
                break;
            case MODE_NINTH:
                showGridMode(3);
                break;
            case MODE_16:
                showGridMode(4);
                break;
            case MODE_LIST:
                showListMode();
                break;
            default:
                break;
        }
    }

    /**
     * Any non-default value marks the filter as active. Example: all defaults except sortMode
     * SORT_DESC sets filterFlag to true.
     */
    public final void updateFilterActive(String searchCode) {
        if (filterId == -1 && sortMode == SORT_DEFAULT && selectedIds == null && TextUtils.isEmpty(searchCode) && !isFiltering) {
            filterFlag = false;
        } else {
            filterFlag = true;
        }
    }

    @Override
    public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float velocity) {
        lastSwipeTime = System.currentTimeMillis();
    }

    @Override
    public void onSwipedEnd() {
        // Zero lets the next countdown tick redraw at once.
        lastSwipeTime = 0L;
    }

    @Override
    public void onSwiped(int index, int phoneNo) {
        lastSwipeTime = System.currentTimeMillis();
    }

    /**
     * A new popup is built each time from the current mGroupList and groupId, so it always shows
     * the latest counts. It dims the window while open.
     */
    public final void showGroupPopup(View parentView) {
        groupPopup = new GroupChoosePopup(requireActivity(), mGroupList, groupId);
        groupPopup.setOnOpClickListener(new GroupChoosePopup.GroupChooseListener() {
            @Override
            public void onItemChoose(int index, GroupListBean.ListBean selectGroupItem) {
                chooseGroupData(index, selectGroupItem);
            }

            @Override
            public void onNewGroup() {
                showCreateGroupDialog();
            }
        });
        //监听窗口
        groupPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //Popup关闭后, 自动设置背景不透明
                ScreenUtil.setWindowAlpha(requireActivity().getWindow(), 1.0f);
            }
        });
        groupPopup.showAsDropDown(parentView, ToastUtils.dp2px(requireContext(), -35f), ToastUtils.dp2px(requireContext(), 10f));
        //设置背景半透明
        ScreenUtil.setWindowAlpha(requireActivity().getWindow(), 0.5f);
    }

    /**
     * Hides the strip, stops auto-scroll and records the closed banners through BannerAdCache, the
     * helper that filters mutableBanners.
     */
    private void onCloseBannerClick(View v) {
        binding.flBanner.setVisibility(View.GONE);
        binding.headView.setVisibility(View.VISIBLE);
        if (mHandler != null && bannerAutoScroll != null) {
            mHandler.removeCallbacks(bannerAutoScroll);
        }
        BannerAdCache.cacheCloseBannerAD(viewModel.mutableBanners.getValue());
    }

    /**
     * Keeps one BannerAutoScroll instance and replaces its pending run. The position must index
     * bannerAdapter's data. Example: viewDuration 3 gives 3000 ms, and 0 gives the 5000 ms
     * default.
     */
    public final void scheduleBannerAutoScroll(int position) {
        if (bannerAutoScroll != null && mHandler != null) {
            mHandler.removeCallbacks(bannerAutoScroll); // 用更新的回调替换之前的
        } else {
            bannerAutoScroll = new BannerAutoScroll(this);
        }
        int duration = bannerAdapter.getData().get(position).getViewDuration() <= 0 ? 5000 : bannerAdapter.getData().get(position).getViewDuration() * 1000;
        mHandler.postDelayed(bannerAutoScroll, duration);
    }

    /**
     * Fetches device messages now and every 60 s after that; removing first prevents a second
     * chain.
     */
    public final void startDeviceMessagePolling() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(deviceMessageRunnable);
        viewModel.getDeviceMessage();
        mHandler.postDelayed(deviceMessageRunnable, 60 * 1000);
    }

    /**
     * The chain ends when the fragment is not resumed, and onResume starts it again.
     */
    public final void pollDeviceMessage() {
        if (mHandler != null && getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
            viewModel.getDeviceMessage();
            mHandler.postDelayed(deviceMessageRunnable, 60 * 1000);
        }
    }

    public final void stopDeviceMessagePolling() {
        if (mHandler != null) {
            mHandler.removeCallbacks(deviceMessageRunnable);
        }
    }

    /**
     * Runs once per needsInitialLoad cycle. It marks instance, group and banner data as loading,
     * then requests banners and page 1 together; maybeResetLoading ends the cycle.
     */
    public final void loadInitialData() {
        if (needsInitialLoad && !loadStarted) {
            loadStarted = true;
            instanceLoading = true;
            groupLoading = true;
            bannerLoading = true;
            viewModel.moveInstancePhoneData.setValue("");
            pageNo = 1;
            stopCountdown();
            viewModel.getBannerList(Arrays.asList(
                    "device", "device_preview", "device_default", "device_expire"));
            viewModel.getInstanceList(pageNo, groupId, sortMode, searchText, selectedIds, null);
        }
    }

    public final void maybeResetLoading() {
        if (needsInitialLoad && loadStarted && !instanceLoading && !groupLoading && !bannerLoading
                && getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
            needsInitialLoad = false;
            loadStarted = false;
        }
    }

    /**
     * Saves the new mode and draws it, except during search with an empty list, where only the
     * label changes. Outside search it also reloads page 1 with fresh adapters, at most once per
     * 1500 ms. Example: changes at 10000 and 11000 ms reload only on the first. The countdown
     * restarts in every case.
     */
    public final void changeDisplayMode(int mode) {
        stopCountdown();
        displayMode = mode;
        switch (mode) {
            case MODE_SINGLE:
                if (isFreshing && deviceList.isEmpty()) {
                    binding.indexModeChangeTv.setText(R.string.sideView);
                } else {
                    showSideView(-1);
                    // showSideView has just created or reused phoneAdapter, so it is set here.
                    phoneAdapter.setMinPass();
                }
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_SINGLE);
                break;
            case MODE_FOURTH:
                if (isFreshing && deviceList.isEmpty()) {
                    binding.indexModeChangeTv.setText(R.string.grid4);
                } else {
                    showGridMode(2);
                }
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_FOURTH);
                break;
            case MODE_NINTH:
                if (isFreshing && deviceList.isEmpty()) {
                    binding.indexModeChangeTv.setText(R.string.grid9);
                } else {
                    showGridMode(3);
                }
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_NINTH);
                break;
            case MODE_16:
                if (isFreshing && deviceList.isEmpty()) {
                    binding.indexModeChangeTv.setText(R.string.grid16);
                } else {
                    showGridMode(4);
                }
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_16);
                break;
            case MODE_LIST:
                if (isFreshing && deviceList.isEmpty()) {
                    binding.indexModeChangeTv.setText(R.string.gridList);
                } else {
                    showListMode();
                }
                PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.modeSlide), MODE_LIST);
                break;
            default:
                break;
        }
        if (!isFreshing) {
            long now = System.currentTimeMillis();
            if (now - lastTabClickTime > 1500) {
                lastTabClickTime = now;
                // 重新获取设备列表
                pageNo = 1;
                stopCountdown();
                clearAdapterRefs();
                viewModel.getInstanceList(pageNo, groupId, sortMode, searchText, selectedIds, null, true);
            }
        }
        startCountdown();
    }

    /**
     * Saves the sort, updates filterFlag from the new search text and fetches page 1 with the
     * current group and selection.
     */
    public final void applySort(int sortMode, String searchText) {
        PreferenceHelper.getInstance(activity).saveInteger(getString(R.string.sortModelKey), sortMode);
        this.sortMode = sortMode;
        this.searchText = searchText;
        updateFilterActive(searchText);

        pageNo = 1;
        stopCountdown();
        viewModel.getInstanceList(pageNo, groupId, sortMode, searchText, selectedIds, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 200 for request 423 redraws the carousel. Result 303 for request 300 posts event
        // 6001, which reloads the list.
        if (requestCode == 423 && resultCode == 200) {
            if (phoneAdapter != null) {
                phoneAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 300 && resultCode == 303) {
            EventBus.getDefault().post(new EventMessage<>(6001, ""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        // The handler loops are stopped before their runnables and the handler are nulled, so
        // nothing reposts afterwards. The timer and both executors are shut down after that.
        stopCountdown();
        stopPhoneStatusRefresh();
        stopDeviceMessagePolling();
        countdownRunnable = null;
        refreshRunnable = null;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        EventBus.getDefault().unregister(this);
        binding.vp2Banner.unregisterOnPageChangeCallback(bannerPageCallback);
        DeviceManager.getInstance().clearBitMapData();
        countdownValue = 0;
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        if (tokenExecutor != null) {
            tokenExecutor.shutdown();
            tokenExecutor = null;
        }
        if (executorService != null) {
            executorService.shutdown();
            InfoLog.i("ScreenshotRefresh", "截图轮询已关闭，原因=页面销毁");
            executorService = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the main-thread loops stop here; the screenshot and token executors keep running.
        stopPhoneStatusRefresh();
        stopDeviceMessagePolling();
        stopCountdown();
    }

    /**
     * Sticky, priority 1 and delivered on the main thread, so each branch can touch views. Each
     * type number selects one action.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage<String> message) {
        AppLog.e("EventBus", getClass().getName() + "onReceiveMsg_POSTING:type= " + message.getType());
        if (message.getType() == 6001) {
            reloadListWithMessage(message.getMessage());
        } else if (message.getType() == 6015) {
            // Marks a full load as needed. It runs at once when resumed, and otherwise onResume
            // runs it.
            needsInitialLoad = true;
            loadStarted = false;
            if (getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
                loadInitialData();
            }
        } else if (message.getType() == 6009) {
            refreshCurrentView();
        } else if (message.getType() == 6002) {
            viewModel.getDeviceGroupSimpleList();
        } else if (message.getType() == 6100) {
            // 每秒重新加载一次列表，共两次
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Pre-decrementing from 3 gives 2 and 1, so two reloads are posted one second
                    // apart before the loop ends at 0.
                    countdownValue = 3;
                    while (--countdownValue > 0) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                reloadListWithMessage("");
                            }
                        });
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }).start();
        } else if (message.getType() == 8009) {
            // The popup is synced so it shows the new mode.
            changeDisplayMode(MODE_NINTH);
            if (modePopup != null) {
                modePopup.setMode(displayMode);
            }
        } else if (message.getType() == 8001) {
            changeDisplayMode(MODE_SINGLE);
            if (modePopup != null) {
                modePopup.setMode(displayMode);
            }
        } else if (message.getType() == 6007) {
            // Restarts token polling, reloads products, clears every filter and fetches page 1
            // with the default sort. It also makes the filter dialog reload on its next showing
            // and runs the expiry check.
            startSecurityTokenTimer();
            requestSpuList();
            selectedIds = null;
            filterId = -1L;
            searchText = "";
            isFiltering = false;
            viewModel.setPhoneNameList(null);
            applySort(SORT_DEFAULT, "");
            needReload = true;
            checkExpireNotice();
        } else if (message.getType() == 6666) {
            // The customer-service picture, over the home screen that the replace screen returns to.
            Dialog dialog = new Dialog(requireActivity());
            dialog.setContentView(R.layout.dialog_wechat_custom);
            ImageView picture = dialog.findViewById(R.id.iv_picture);
            // The message text is passed to Glide as the image source for the dialog picture.
            Glide.with(picture).load(message.getMessage()).into(picture);
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // Restarts the polling paused in onPause, then either runs the pending initial load or
        // just refreshes the banners.
        restartScreenshotPollingIfStopped();
        startPhoneStatusRefresh();
        viewModel.getMessageBox();
        startDeviceMessagePolling();
        if (needsInitialLoad) {
            loadInitialData();
        } else {
            viewModel.getBannerList(Arrays.asList(
                    "device", "device_preview", "device_default", "device_expire"));
        }
        // On an account switch, returns to all devices, scrolls to the top, reloads groups and
        // list, stops the banner loop and closes search. The switch flag is cleared 500 ms later.
        if (Constant.switchAccount) {
            mHandler.postDelayed(() -> Constant.switchAccount = false, 500L);
            groupId = -1;
            forceScrollTop = true;
            viewModel.getDeviceGroupSimpleList();
            if (bannerAutoScroll != null) {
                mHandler.removeCallbacks(bannerAutoScroll);
            }
            reloadListWithMessage("");
            hideSearchBar();
        }
        maybeResetLoading();
    }

    @Override
    public int initContentView() {
        // Layout inflated into this fragment's data binding.
        return R.layout.fragment_cloud;
    }
}
