/*
 * Backs the cloud-phone list screen. Most request methods build a call through getApiService,
 * subscribe it on the repository and publish the answer into a LiveData or observable field the UI
 * watches, often showing the server message as a toast on failure. The main refresh chain starts
 * in getInstanceList, which on page 1 also reloads server config. For every non-empty page it
 * fires getPhoneStatus and getScreenshotInstanceOem, and PhoneStatusCallback may fetch task
 * progress before refreshAfterPhoneStatus decides whether page 1 is loaded again.
 * screenShotMapData carries screenshot URLs by userPhoneId between these calls, and server config
 * also feeds static state in Constant and DeviceStatusHelper that the expiry filter and screenshot
 * timer read.
 */
package com.smart.oem.client.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import cc.CustomerServiceHolder;

import cn.hutool.core.date.DateUtil;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.ActivityResultBean;
import com.smart.oem.client.bean.AuthorCodeBean;
import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.bean.ChangeCloudPhonePreviewResultBean;
import com.smart.oem.client.bean.ChangeCloudPhoneSubmitResultBean;
import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.DeviceConfigBean;
import com.smart.oem.client.bean.DeviceMessageBean;
import com.smart.oem.client.bean.DeviceTransferHistoryBean;
import com.smart.oem.client.bean.DictBean;
import com.smart.oem.client.bean.ExpireTextBean;
import com.smart.oem.client.bean.GradeIconBean;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.IMHelpBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.MessageBean;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.bean.ProgressBean;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.client.bean.ScreenShotRes;
import com.smart.oem.client.bean.SecurityTokenBean;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.bean.UserDataRes;
import com.smart.oem.client.bean.ZoneBean;
import com.smart.oem.client.contral.SdkPlusActivity;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.ConfigRepository;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.RequestBodies;
import com.smart.oem.sdk.plus.ui.application.form.SdkInitParam;
import com.smart.oem.sdk.plus.ui.bean.ResolutionBean;
import com.yunshouji.yjb.R;

import analytics.AnalyticsManager;

import gd.UserSession;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import api.ApiCall;

import helper.DeviceStatusHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import config.AppConfig;
import repository.AppRepository;

import util.AppLog;
import utils.PreferenceHelper;
import utils.ToastUtils;

import manager.ChooseStatusManager;

import ad.ActiveCodeCallback;
import ad.AdClickHandler;

import yd.ResolutionCache;

public class CloudViewModule extends BaseViewModel {

    /**
     * Ad position keys. getBannerList sorts each returned banner into a LiveData by comparing its
     * adPosition with these constants. A banner whose position matches none of the four is
     * dropped.
     */
    public static final String BANNER_REQ = "device";

    public static final String DEVICE_DEFAULT_REQ = "device_default";

    public static final String DEVICE_EXPIRE_REQ = "device_expire";


    public static final String DEVICE_REQ = "device_preview";
    public static final String SPLASH_REQ = "screen";


    /**
     * Receives a page from getInstanceList, with pageNo and pageSize overwritten by the request's
     * own values, or a synthetic empty page from postEmptyInstancePage. It receives null when the
     * list request fails or errors, so observers must accept null.
     */
    public MutableLiveData<InstancePhoneRes> instancePhoneData = new MutableLiveData<>();

    /**
     * Holds the phoneNo of a device the UI wants located after a reload. The next successful
     * page-1 load reads it, resets it to "" and records where that device sits in moveTargetIndex.
     */
    public MutableLiveData<String> moveInstancePhoneData = new MutableLiveData<>();

    /**
     * Receives the list position given to renameInstance once the rename succeeds. By then the
     * local InstancePhone already carries the new name, so the observer only needs to redraw that
     * row.
     */
    public MutableLiveData<Integer> modifyDeviceNameData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ScreenShotRes>> screenShotData = new MutableLiveData<>();

    /**
     * Gets the raw screenshot response, possibly null or empty, after its URLs have been copied
     * onto matching devices and into screenShotMapData. Failed or erroring screenshot requests
     * post nothing here, so observers keep the screenshots they have.
     */
    public MutableLiveData<ArrayList<ScreenShotOemRes>> screenShotOemData = new MutableLiveData<>();

    public MutableLiveData<List<MessageBean>> messageBoxData = new MutableLiveData<>();

    public MutableLiveData<List<DeviceMessageBean>> deviceMessageData = new MutableLiveData<>();
    /**
     * Screenshot URL per userPhoneId. getScreenshotInstanceOem fills it, getInstanceList and
     * searchDevice read it to restore URLs on freshly loaded devices, page-1 loads clear it, and
     * updateDeviceStates removes entries. It starts null; only the page-1 clear in getInstanceList
     * checks for null before use.
     */
    public HashMap<Long, String> screenShotMapData = null;

    /**
     * Incremented once per getScreenshotInstanceOem call that is not skipped, so all log lines of
     * one request and its answer share the same id even when answers overlap.
     */
    public final AtomicLong requestSeq = new AtomicLong();
    /**
     * State kept by recordScreenshotResult: how many identical screenshot responses have followed
     * the last different one, that response's digest, and when the current run of identical
     * answers began.
     */
    public int unchangedScreenshotCount;
    public String lastScreenshotDigest;
    public long lastScreenshotChangeTime;

    public MutableLiveData<SecurityTokenBean> securityTokenBeanData = new MutableLiveData<>();


    public ObservableField<Integer> cloudPhoneCount = new ObservableField<>(0);

    public ObservableField<String> ruleContent = new ObservableField<>("");

    public ObservableInt canChangeDeviceTitleVisibility = new ObservableInt(View.GONE);

    public ObservableInt canChangeDeviceContentVisibility = new ObservableInt(View.GONE);

    /**
     * Smallest expireTime on the page most recently loaded by getInstanceList. It is reset to
     * Long.MAX_VALUE on every successful response, so it stays at MAX_VALUE when the page is
     * empty.
     */
    public long minTime;

    public MutableLiveData<List<DeviceConfigBean>> deviceConfigData = new MutableLiveData<>();

    public MutableLiveData<List<ZoneBean>> zonesData = new MutableLiveData<>();

    public MutableLiveData<List<DictBean>> dictData = new MutableLiveData<>();

    /**
     * Sent as the page size by buildPhoneListParams and loadExpireInstances, and written back onto
     * every page that getInstanceList and searchDevice return.
     */
    public int pageSize = 1000;

    /**
     * Set to 0 each time getInstanceList starts and to 50000 when that request fails or errors.
     * Nothing in this class reads it.
     */
    public int refreshDataCount = 0;

    /**
     * Position of the moved device within the last page-1 load, or -1 when that load had no move
     * target or found no match.
     */
    public int moveTargetIndex = -1;

    /**
     * Poll interval suggested to the screen. updateDeviceStates chooses 5000 when any device
     * reports a nonzero maintainStatusNew or businessStatus and 60000 otherwise. An empty status
     * reply resets it to 60000.
     */
    public int phoneStatusRefreshInterval = 60000;
    public static final int PHONE_STATUS_REFRESH_NORMAL = 60000;
    public static final int PHONE_STATUS_REFRESH_ABNORMAL = 5000;

    public MutableLiveData<InstancePhoneRes> searchResult = new MutableLiveData<>();

    public MutableLiveData<Integer> securityTokenCodeData = new MutableLiveData<>();

    /**
     * Optional phone-name filter for list requests. Null sends no names, while an empty list makes
     * getInstanceList skip the request and post an empty page. setPhoneNameList stores a copy.
     */
    public List<String> phoneNames;

    public MutableLiveData<UserDataRes> userData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<GroupListBean.ListBean>> groupListData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<Long>> unableDeviceListData = new MutableLiveData<>();

    /**
     * Devices last seen with maintainStatusNew 0 and businessStatus 2, keyed by userPhoneId. When
     * such a device later reports any other combination, updateDeviceStates drops its cached
     * screenshot and triggers a page-1 reload, and refreshAfterPhoneStatus then clears this whole
     * map.
     */
    public HashMap<Long,PhoneStatusBean> upgradeDeviceListData = new HashMap<>();

    public MutableLiveData<String> rootStatusData = new MutableLiveData<>();

    public MutableLiveData<AuthorCodeBean> grantData = new MutableLiveData<>();

    public MutableLiveData<GradePhone> gradePhoneData = new MutableLiveData<>();

    /**
     * getBannerList posts here only when at least one plain device banner came back, so an empty
     * answer leaves the previous banners in place. deviceBanners, in contrast, is posted on every
     * success, even with an empty list.
     */
    public MutableLiveData<List<BannerBean>> mutableBanners = new MutableLiveData<>();

    public MutableLiveData<List<BannerBean>> deviceBanners = new MutableLiveData<>();

    /**
     * Highest-id default-position banner from the last banner answer, or null when it had none.
     * deviceExpireAd below is only posted when an expire-position banner exists, so it keeps its
     * old value otherwise.
     */
    public MutableLiveData<BannerBean> deviceDefaultAd = new MutableLiveData<>();

    public MutableLiveData<BannerBean> deviceExpireAd = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ChangeCloudPhonePreviewResultBean>> changeCloudPhonePreviewData = new MutableLiveData<>();

    public MutableLiveData<IMHelpBean> iMHelpBeanData = new MutableLiveData<>();

    public MutableLiveData<List<ConfigBean>> configLiveData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ChangeCloudPhoneSubmitResultBean>> changeCloudPhoneSubmitResultLiveData = new MutableLiveData<>();

    public MutableLiveData<StatementNameRes> grantAgreementData = new MutableLiveData<>();

    public MutableLiveData<StatementRes> statementResData = new MutableLiveData<>();

    /**
     * Carries the ad activity result with its type stamped on, or null after a failed
     * getActiveReq.
     */
    public MutableLiveData<ActivityResultBean> activityResData = new MutableLiveData<>();

    /**
     * Time of the last ad click that advertiseClick accepted, in milliseconds, used to drop repeat
     * clicks.
     */
    public long lastAdClickTime = 0;

    /**
     * functionType after getVerifyCode succeeds, -1 after it fails or errors.
     */
    public MutableLiveData<Integer> codeData = new MutableLiveData<>();

    public MutableLiveData<Boolean> deviceTransferCheckResult = new MutableLiveData<>();

    public MutableLiveData<String> deviceTransferResult = new MutableLiveData<>();

    public MutableLiveData<DeviceTransferHistoryBean> deviceTransferHistoryResult = new MutableLiveData<>();

    /**
     * Created by the first of getConfig, getServerConfig or getExpireInstanceList that needs it,
     * then reused by all three.
     */
    public ConfigRepository configRepository;

    /**
     * Posted by getServerConfig with the parsed auto-screenshot value, or -1 when that config
     * entry is missing or cannot be parsed.
     */
    public MutableLiveData<Integer> refreshScreenLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> createData = new MutableLiveData<>();
    public MutableLiveData<InstancePhoneRes> expireInstanceResult = new MutableLiveData<>();
    /**
     * Expiry window in seconds ahead of now used by getExpireInstanceList. 0 means it has not been
     * resolved yet, so the next call reads server config first.
     */
    public long expireRefreshInterval = 0;

    public CloudViewModule(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }


    /**
     * Every ApiCall in this class is built from this service, taken from the repository on each
     * call.
     */
    @Override
    public ApiService getApiService() {
        return repository.getService(ApiService.class);
    }


    /**
     * Drops a click that arrives less than 500 ms after the last accepted one; clicks at 1000 and
     * 1300 run the handler once, a third at 1600 runs it again. The handler may call back with an
     * activity path, JSON body and type, which getActiveReq then posts.
     */
    public void advertiseClick(Activity activity, BannerBean bannerBean) {
        long now = System.currentTimeMillis();
        if (now - lastAdClickTime < 500) {
            return;
        }
        lastAdClickTime = now;

        AdClickHandler.handlerAdClick(bannerBean, activity, new ActiveCodeCallback() {
            @Override
            public void getActivity(String activeId, String json, String type) {
                getActiveReq(activeId, json, type);
            }
        });

    }

    /**
     * Lists devices whose expiry is before now plus expireSeconds, formatted as yyyy-MM-dd
     * HH:mm:ss; with expireSeconds 86400, a call at 10:00 asks for devices expiring before 10:00
     * the next day. The time is the only filter besides paging, and failures are ignored, so
     * expireInstanceResult changes only on success.
     */
    public final void loadExpireInstances(int pageNo, long expireSeconds) {
        String expireTime = DateUtil.format(new Date(System.currentTimeMillis() + expireSeconds * 1000), "yyyy-MM-dd HH:mm:ss");
        ApiCall api = getApiService().getPhoneList(
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                expireTime,
                null);
        repository.rxSubscribe(api, new HttpCallback<InstancePhoneRes>() {
            @Override
            public void onSuccess(InstancePhoneRes bean) {
                expireInstanceResult.postValue(bean);
            }

            @Override
            public void onFail(String error, int code) {
            }
        });
    }

    /**
     * 提交更换云手机
     *
     * @param userPhoneIds 云手机id
     * @param replaceType  置换类型
     */
    public void changeCloudPhoneSubmit(List<Long> userPhoneIds, int replaceType, String phoneModel, String region, String reason) {
        // Optional fields are added only when non-empty, so the server gets no os, zoneId or
        // reason key at all rather than an empty string.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("userPhoneIds", userPhoneIds);
        params.put("replaceType", replaceType);
        if (!TextUtils.isEmpty(phoneModel)) {
            params.put("os", phoneModel);
        }
        if (!TextUtils.isEmpty(region)) {
            params.put("zoneId", region);
        }
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        RequestBody requestBody = RequestBodies.getJsonRequestBodyByMap(params);
        ApiCall api = getApiService().changeCloudPhoneSubmit(requestBody);

        repository.rxSubscribe(api, new HttpCallback<ArrayList<ChangeCloudPhoneSubmitResultBean>>() {
            @Override
            public void onSuccess(ArrayList<ChangeCloudPhoneSubmitResultBean> data) {
                // A null or empty result is treated as a failed replacement: a generic error toast
                // is shown and nothing is posted, so observers only see non-empty results.
                if (data != null && !data.isEmpty()) {
                    changeCloudPhoneSubmitResultLiveData.postValue(data);
                } else {
                    ToastUtils.showToast(BaseApplication.getApplication().getString(R.string.replaceDeviceError));
                    Log.e("http", "更换云手机失败-接口返回空列表");
                }
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * The transferReason argument is sent under the JSON key code, and autoReset is passed through
     * unchanged. The server's string reply is posted; failures only show a toast.
     */
    public void deviceTransfer(String recipientUserNo, ArrayList<Long> userPhoneIds, String transferReason, int autoReset) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("recipientUserNo", recipientUserNo);
        params.put("userPhoneIds", userPhoneIds);
        params.put("code", transferReason);
        params.put("autoReset", autoReset);
        RequestBody requestBody = RequestBodies.getJsonRequestBodyByMap(params);
        ApiCall api = getApiService().deviceTransfer(requestBody);

        repository.rxSubscribe(api, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                deviceTransferResult.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * A failed check posts false as well as showing the message, so an observer waiting on
     * deviceTransferCheckResult gets an answer for server-side failures too.
     */
    public void deviceTransferCheck(ArrayList<Long> userPhoneIds) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("userPhoneIds", userPhoneIds);
        RequestBody requestBody = RequestBodies.getJsonRequestBodyByMap(params);
        ApiCall api = getApiService().deviceTransferCheck(requestBody);

        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                deviceTransferCheckResult.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                deviceTransferCheckResult.postValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * path and body come from the ad handler's callback in advertiseClick; body is sent unchanged
     * as a JSON request body. type is copied onto the result so the observer can tell which ad
     * action it answers, and null is posted on failure.
     */
    public void getActiveReq(String path, String body, String type) {
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(RequestBodies.TYPE_JSON),
                body
        );
        ApiCall api = getApiService().getActiveReq(path, requestBody);

        repository.rxSubscribe(api, new HttpCallback<ActivityResultBean>() {
            @Override
            public void onSuccess(ActivityResultBean data) {
                data.setType(type);
                activityResData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                activityResData.postValue(null);
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Asks for all requested ad positions in one call on the ANDROID platform, then splits the
     * answer by position. A null answer is treated like an empty list.
     */
    public void getBannerList(List<String> adPosition) {

        ApiCall api = getApiService().adList(adPosition, "ANDROID");

        repository.rxSubscribe(api, new HttpCallback<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                List<BannerBean> bannerData = new ArrayList<>();
                List<BannerBean> deviceBannerData = new ArrayList<>();
                List<BannerBean> deviceDefaultBannerData = new ArrayList<>();
                List<BannerBean> deviceExpireBannerData = new ArrayList<>();
                if (null != bannerBeans) {
                    for (BannerBean bean : bannerBeans) {
                        if (BANNER_REQ.equals(bean.getAdPosition())) {
                            bannerData.add(bean);
                        } else if (DEVICE_REQ.equals(bean.getAdPosition())) {
                            deviceBannerData.add(bean);
                        } else if (DEVICE_DEFAULT_REQ.equals(bean.getAdPosition())) {
                            deviceDefaultBannerData.add(bean);
                        } else if (DEVICE_EXPIRE_REQ.equals(bean.getAdPosition())) {
                            deviceExpireBannerData.add(bean);
                        }
                    }
                }

                AppLog.i("CloudViewModule", "bannerBeans:" + bannerData.size());
                if(!bannerData.isEmpty()){
                    mutableBanners.postValue(bannerData);
                }
                deviceBanners.postValue(deviceBannerData);

                if (!deviceDefaultBannerData.isEmpty()) {
                    // Sorts by id, largest first, so get(0) is the newest default banner; ids 3,
                    // 9, 5 become 9, 5, 3 and banner 9 is posted.
                    deviceDefaultBannerData.sort(new Comparator<BannerBean>() {

                        @Override
                        public int compare(BannerBean o1, BannerBean o2) {
                            return Integer.compare(o2.getId(), o1.getId());
                        }
                    });
                    deviceDefaultAd.postValue(deviceDefaultBannerData.get(0));
                } else {
                    deviceDefaultAd.postValue(null);
                }

                if(!deviceExpireBannerData.isEmpty()){
                    // Same largest-id-first rule for the expire-position banner; unlike the
                    // default banner, nothing is posted when there is none.
                    deviceExpireBannerData.sort(new Comparator<BannerBean>() {
                        @Override
                        public int compare(BannerBean o1, BannerBean o2) {
                            return Integer.compare(o2.getId(),o1.getId());
                        }
                    });
                    deviceExpireAd.postValue(deviceExpireBannerData.get(0));
                }

            }

            @Override
            public void onFail(String msg, int code) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }


    /**
     * Reads the given keys through ConfigRepository and posts the list unchanged; failures show
     * the message as a toast and post nothing.
     */
    public void getConfig(String[] configKeys) {
        if (configRepository == null) {
            configRepository = new ConfigRepository();
        }
        configRepository.getConfig(configKeys, new HttpCallback<List<ConfigBean>>() {
            @Override
            public void onSuccess(List<ConfigBean> configBeans) {
                configLiveData.postValue(configBeans);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }


    /**
     * The result is stored in CustomerServiceHolder.imInfo before it is posted, so code that reads
     * that holder sees the same data the observer gets. Failures are ignored.
     */
    public void getCustomerService() {
        ApiCall api = getApiService().getCustomerService();
        repository.rxSubscribe(api, new HttpCallback<IMHelpBean>() {
            @Override
            public void onSuccess(IMHelpBean data) {
                CustomerServiceHolder.imInfo = data;
                iMHelpBeanData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
            }
        });

    }


    /**
     * Posts true on success; the server's reply itself is not inspected.
     */
    public void getDeviceGroupCreate(long groupId, String groupName) {
        RequestBody requestBody = RequestBodies.getDeviceGroupCreate(groupId, groupName);
        ApiCall api = getApiService().getDeviceGroupCreate(requestBody);

        repository.rxSubscribe(api, new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                createData.postValue(true);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });

    }

    /**
     * Puts a synthetic group with id -1 in front of the server's groups. buildPhoneListParams
     * leaves out any groupId below 0, so picking this entry lists devices of all groups. The same
     * list goes to ChooseStatusManager and groupListData; setValue requires this callback to run
     * on the main thread.
     */
    public void getDeviceGroupSimpleList() {
        ApiCall api = getApiService().getDeviceGroupSimpleList();

        repository.rxSubscribe(api, new HttpCallback<ArrayList<GroupListBean.ListBean>>() {
            @Override
            public void onSuccess(ArrayList<GroupListBean.ListBean> data) {
                ArrayList<GroupListBean.ListBean> list = new ArrayList<>();
                GroupListBean.ListBean allGroup = new GroupListBean.ListBean();
                allGroup.setId(-1);
                list.add(allGroup);
                list.addAll(data);
                ChooseStatusManager.getInstance().setGroupList(list);
                groupListData.setValue(list);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }


    public void getDeviceMessage() {
        ApiCall api = getApiService().getDeviceMessage();

        repository.rxSubscribe(api, new HttpCallback<List<DeviceMessageBean>>() {
            @Override
            public void onSuccess(List<DeviceMessageBean> data) {
                deviceMessageData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                AppLog.e("getDeviceMessage:" + msg);
            }
        });
    }


    /**
     * type is both a request parameter and copied onto the result, so observers of the shared
     * LiveData can tell which history list an answer belongs to.
     */
    public void getDeviceTransferHistory(int type, int pageNo, int pageSize) {
        ApiCall api = getApiService().deviceTransferHistory(pageNo, pageSize, type);

        repository.rxSubscribe(api, new HttpCallback<DeviceTransferHistoryBean>() {
            @Override
            public void onSuccess(DeviceTransferHistoryBean data) {
                if (data != null) {
                    data.setType(type);
                }
                // Answers come on the main thread. setValue hands on each of them, where postValue
                // would keep only the last of two answers (one per tab) that arrive together.
                deviceTransferHistoryResult.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    public void getDictConfig() {
        // Asks for the dictionary under the fixed key displace_reason; failures leave dictData
        // unchanged.
        ApiCall api = getApiService().getDictConfig("displace_reason");

        repository.rxSubscribe(api, new HttpCallback<List<DictBean>>() {
            @Override
            public void onSuccess(List<DictBean> data) {
                dictData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
            }
        });
    }


    /**
     * Resolves the expiry window once. While expireRefreshInterval is 0 it reads
     * PHONE_EXPIRE_TIME_TEXT_LESS_THAN from server config, stores the window and then loads;
     * afterwards it loads straight away with the stored value. A failed config read fixes the
     * window at 24 hours.
     */
    public void getExpireInstanceList(int pageNo) {
        if (expireRefreshInterval == 0) {
            if (configRepository == null) {
                configRepository = new ConfigRepository();
            }
            String[] configKeys = {"PHONE_EXPIRE_TIME_TEXT_LESS_THAN"};
            configRepository.getServerConfig(configKeys, new HttpCallback<List<ServerConfigBean>>() {
                @Override
                public void onSuccess(List<ServerConfigBean> beans) {
                    // Default window of 24 hours, 86400 seconds, used when the key is absent or
                    // its value is empty.
                    int newExpireTime = 24 * 3600;

                    if (!beans.isEmpty()) {
                        for (ServerConfigBean bean : beans) {
                            if ("PHONE_EXPIRE_TIME_TEXT_LESS_THAN".equals(bean.getConfigKey())) {
                                String value = bean.getValue();
                                if (!TextUtils.isEmpty(value)) {
                                    // The first comma-separated field decides short mode. An hour
                                    // value below 24, as in "12,48", sets a 3-day window of 259200
                                    // seconds and breaks out of the bean loop, so the remaining
                                    // fields are never read.
                                    String[] split = value.split(",");
                                    String s = split[0];
                                    try {
                                        int hour = Integer.parseInt(s);
                                        //小于24小时
                                        if (hour < 24) {
                                            newExpireTime = 3 * 24 * 3600;
                                            break;
                                        }
                                    } catch (Exception ignored) {
                                    }

                                    // Otherwise every positive field overwrites the window, so the
                                    // last one wins: "48,72" ends at 72 * 3600 = 259200 seconds. A
                                    // field that fails to parse keeps hour at 0 and is skipped.
                                    if (value.contains(",")) {
                                        String[] args = value.split(",");
                                        for (String arg : args) {
                                            int hour = 0;
                                            if (!TextUtils.isEmpty(arg)) {
                                                try {
                                                    hour = Integer.parseInt(arg);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                if (hour > 0) {
                                                    newExpireTime = hour * 3600;
                                                    getApplication().getString(R.string.durationUnderDays, hour / 24);
                                                }
                                            }
                                        }
                                    } else {
                                        // A single value without commas sets the window directly
                                        // when positive; "36" gives 129600 seconds, while "0" or
                                        // text keeps the 24-hour default.
                                        try {
                                            int hour = Integer.parseInt(value);
                                            if (hour > 0) {
                                                newExpireTime = hour * 3600;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Only the first bean with the matching key is used; later
                                // duplicates are ignored.
                                break;
                            }
                        }
                    }

                    // Only windows above 1000 seconds are stored; every value computed above is at
                    // least 3600 for a positive hour, so in practice this stores the result. If
                    // nothing is stored, expireRefreshInterval stays 0 and the next call reads
                    // config again.
                    if (newExpireTime > 1000) {
                        expireRefreshInterval = newExpireTime;
                    }
                    loadExpireInstances(pageNo, expireRefreshInterval);
                }

                @Override
                public void onFail(String message, int code) {
                    expireRefreshInterval = 24 * 3600;
                    loadExpireInstances(pageNo, expireRefreshInterval);
                }
            });
        } else {
            loadExpireInstances(pageNo, expireRefreshInterval);
        }
    }


    /**
     * Posts the per-model config list unchanged; failures show a toast and post nothing.
     */
    public void getGradeConfig(List<String> gradeModels) {
        ApiCall api = getApiService().getGradeConfig(gradeModels);

        repository.rxSubscribe(api, new HttpCallback<List<DeviceConfigBean>>() {
            @Override
            public void onSuccess(List<DeviceConfigBean> data) {
                deviceConfigData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });

    }

    /**
     * Each icon goes into DeviceManager rather than into LiveData, so nothing is posted. A failure
     * leaves the icons already stored there.
     */
    public void getGradeIconList() {
        ApiCall api = getApiService().getGradeIconList();

        repository.rxSubscribe(api, new HttpCallback<List<GradeIconBean>>() {
            @Override
            public void onSuccess(List<GradeIconBean> modelStatusList) {
                if (modelStatusList != null && !modelStatusList.isEmpty()) {
                    for (GradeIconBean model : modelStatusList) {
                        DeviceManager.getInstance().putGradeIcon(model);
                    }
                }
            }

            @Override
            public void onFail(String msg, int code) {
            }
        });
    }


    /**
     * gradePhoneData receives null after a failure and after an error, so an observer gets an
     * answer for every outcome reported through this callback.
     */
    public void getGradeInstanceList(long userPhoneId) {
        ApiCall api = getApiService().checkUserPhoneUpgrade(userPhoneId);

        repository.rxSubscribe(api, new HttpCallback<GradePhone>() {
            @Override
            public void onSuccess(GradePhone data) {
                gradePhoneData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                gradePhoneData.postValue(null);
                ToastUtils.showToast(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                gradePhoneData.postValue(null);
            }
        });
    }


    /**
     * Only granteeCount is sent with the request. A null result posts nothing, and a failure shows
     * a toast.
     */
    public void getGrantDataById(Context mContext, String gradeId, long granteeCount) {
        ApiCall api = getApiService().getGrant(granteeCount);

        repository.rxSubscribe(api, new HttpCallback<AuthorCodeBean>() {
            @Override
            public void onSuccess(AuthorCodeBean data) {
                if (null != data) {
                    grantData.postValue(data);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Only the first returned statement name is posted; a null or empty answer posts nothing.
     */
    public void getGrantNameList(String[] tradeAgreementTypes) {
        ApiCall api = getApiService().getStatementName(tradeAgreementTypes);

        repository.rxSubscribe(api, new HttpCallback<ArrayList<StatementNameRes>>() {
            @Override
            public void onSuccess(ArrayList<StatementNameRes> data) {
                if (data != null && data.size() > 0) {
                    grantAgreementData.postValue(data.get(0));
                }
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Convenience form without forced screenshot refresh; it also uses the default source tag for
     * logging.
     */
    public void getInstanceList(int pageNo, int groupId, int dataState, String phoneStatus, List<Long> storeIndexList, String instanceNo) {
        getInstanceList(pageNo, groupId, dataState, phoneStatus, storeIndexList, instanceNo, false);
    }

    public void getMessageBox() {
        ApiCall api = getApiService().getMessageBox();

        repository.rxSubscribe(api, new HttpCallback<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> data) {
                messageBoxData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                AppLog.e("getMessageBox:" + msg);
            }
        });
    }


    /**
     * Null or empty ids return without a request. Results are added to ResolutionCache instead of
     * LiveData, and failures are ignored.
     */
    public void getPhoneExtendBatch(Long[] phoneIds) {
        if (phoneIds == null || phoneIds.length == 0) {
            return;
        }
        RequestBody requestBody = RequestBodies.getUserPhoneIdsBody(phoneIds);
        ApiCall api = getApiService().getPhoneExtendBatch(requestBody);

        repository.rxSubscribe(api, new HttpCallback<ArrayList<ResolutionBean>>() {
            @Override
            public void onSuccess(ArrayList<ResolutionBean> data) {
                ResolutionCache.getInstance().addData(data);
            }

            @Override
            public void onFail(String msg, int code) {
            }
        });
    }


    /**
     * Asks for the status of every device on a page. PhoneStatusCallback keeps the list filters,
     * so a status change can reload page 1 with the same filters.
     */
    public void getPhoneStatus(Long[] phoneIds, int groupId, int dataState, String phoneStatus, List<Long> storeIndexList, String instanceNo) {
        Log.e("TAG", "getPhoneStatus: ");
        if (phoneIds == null || phoneIds.length == 0) {
            AppLog.e("getPhoneStatus phoneIds is null");
            return;
        }
        RequestBody requestBody = RequestBodies.getPhoneStatus(phoneIds);
        ApiCall api = getApiService().getPhoneStatus(requestBody);

        repository.rxSubscribe(api, new PhoneStatusCallback(this, groupId, dataState, phoneStatus, storeIndexList, instanceNo));
    }

    /**
     * Same optional-key rule as changeCloudPhoneSubmit, but replaceType is sent as a string here.
     * The preview list is posted as received, including null or empty.
     */
    public void getReplaceCloudPhonePreview(ArrayList<Long> userPhoneIds, String replaceType, String phoneModel, String zoneId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("userPhoneIds", userPhoneIds);
        params.put("replaceType", replaceType);
        if (!TextUtils.isEmpty(phoneModel)) {
            params.put("os", phoneModel);
        }
        if (!TextUtils.isEmpty(zoneId)) {
            params.put("zoneId", zoneId);
        }
        RequestBody requestBody = RequestBodies.getJsonRequestBodyByMap(params);
        ApiCall api = getApiService().getChangeCloudPhonePreview(requestBody);

        repository.rxSubscribe(api, new HttpCallback<ArrayList<ChangeCloudPhonePreviewResultBean>>() {
            @Override
            public void onSuccess(ArrayList<ChangeCloudPhonePreviewResultBean> data) {
                changeCloudPhonePreviewData.postValue(data);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }


    /**
     * Same request with the default source tag that marks list loading in the logs.
     */
    public void getScreenshotInstanceOem(Long[] phoneIds) {
        getScreenshotInstanceOem(phoneIds, "列表加载");
    }

    /**
     * Null or empty ids are logged and skipped without using a request number. Each response
     * entry's picUrl is copied onto the first device with the same userPhoneId in DeviceManager's
     * current group list and into screenShotMapData; entries with no match are only counted. An
     * empty picUrl is still written, replacing an earlier URL.
     */
    public void getScreenshotInstanceOem(Long[] phoneIds, String sourceTag) {
        if (phoneIds == null || phoneIds.length == 0) {
            AppLog.i("ScreenshotRefresh", "跳过截图请求，来源=" + sourceTag + "，原因=设备编号为空");
            return;
        }
        final long requestId = requestSeq.incrementAndGet();
        final long startTime = System.currentTimeMillis();
        AppLog.i("ScreenshotRefresh", "开始截图请求，请求编号=" + requestId + "，来源=" + sourceTag + "，设备数量=" + phoneIds.length);
        RequestBody requestBody = RequestBodies.getScreenshotInstance(phoneIds, "AUTO");
        ApiCall api = getApiService().getScreenshotInstanceOem(requestBody);

        repository.rxSubscribe(api, new HttpCallback<ArrayList<ScreenShotOemRes>>() {
            @Override
            public void onSuccess(ArrayList<ScreenShotOemRes> data) {
                // emptyUrlCount counts entries with an empty picUrl.
                int emptyUrlCount = 0;
                int matchedCount = 0;
                if (data != null && data.size() > 0) {
                    for (ScreenShotOemRes res : data) {
                        if (TextUtils.isEmpty(res.getPicUrl())) {
                            emptyUrlCount++;
                        }
                        long userPhoneId = res.getUserPhoneId();
                        // The group list is fetched again for every response entry, so n entries
                        // against m devices cost up to n * m id comparisons.
                        List<InstancePhoneRes.InstancePhone> localList = DeviceManager.getInstance().getListByGroup();
                        for (InstancePhoneRes.InstancePhone p : localList) {
                            if (userPhoneId == p.getUserPhoneId()) {
                                screenShotMapData.put(userPhoneId, res.getPicUrl());
                                p.setScreenShotUrl(res.getPicUrl());
                                matchedCount++;
                                break;
                            }
                        }
                    }
                }
                // Unmatched count is returned minus matched; 10 returned with 8 matched logs 2
                // unmatched.
                int responseCount = data == null ? 0 : data.size();
                AppLog.i("ScreenshotRefresh", "截图请求成功，请求编号=" + requestId + "，来源=" + sourceTag + "，返回数量=" + responseCount
                        + "，匹配设备数=" + matchedCount + "，未匹配设备数=" + (responseCount - matchedCount)
                        + "，空地址数量=" + emptyUrlCount + "，耗时毫秒=" + (System.currentTimeMillis() - startTime));
                // Digest tracking runs before the post and also for null or empty responses, so
                // runs of identical answers are counted whatever they contain.
                recordScreenshotResult(data, requestId);
                screenShotOemData.postValue(data);
            }

            // Failures and errors are only logged; screenShotOemData is not posted, so the screen
            // keeps its current screenshots.
            @Override
            public void onFail(String msg, int code) {
                AppLog.e("ScreenshotRefresh", "截图请求失败，请求编号=" + requestId + "，来源=" + sourceTag + "，错误码=" + code
                        + "，耗时毫秒=" + (System.currentTimeMillis() - startTime) + "，错误信息=" + truncateText(msg));
            }

            @Override
            public void onError(Throwable e) {
                AppLog.e("ScreenshotRefresh", "截图请求异常，请求编号=" + requestId + "，来源=" + sourceTag
                        + "，耗时毫秒=" + (System.currentTimeMillis() - startTime), e);
            }
        });
    }


    /**
     * Reuses cached keys while both are non-empty and the current time plus AppConfig.TIMEDIF is
     * before Constant.ExpireTime in milliseconds. Otherwise it requests a token with 86400 as the
     * duration argument, caches the keys in Constant and in preferences, and then opens the SDK
     * screen. Failure posts the error code instead of opening anything.
     */
    public void getSecurityToken(FragmentActivity activity, long userPhoneId, InstancePhoneRes.InstancePhone instancePhone, int width, int height, long groupId) {
        Log.e("TAG", "getSecurityToken: " + System.currentTimeMillis());
        if (!TextUtils.isEmpty(Constant.AccessKey) && !TextUtils.isEmpty(Constant.AccessSecretKey) && System.currentTimeMillis() + AppConfig.TIMEDIF < Constant.ExpireTime) {
            startSdkActivity(activity, instancePhone, width, height, groupId);
            return;
        }
        long secondsPerDay = 24 * 60 * 60;
        ApiCall api = getApiService().getSecurityToken(secondsPerDay);

        repository.rxSubscribe(api, new HttpCallback<SecurityTokenBean>() {
            @Override
            public void onSuccess(SecurityTokenBean data) {
                // Resolution data for this phone is requested at the same time but not awaited, so
                // the activity may start before ResolutionCache has it.
                getPhoneExtendBatch(new Long[]{instancePhone.getUserPhoneId()});
                data.setContalInstanceNo(instancePhone.getInstanceNo());
                Constant.AccessKey = data.getAccessKey();
                Constant.AccessSecretKey = data.getAccessSecretKey();
                try {
                    // An expiry that does not parse leaves the previous Constant.ExpireTime in
                    // place, so the cache check above may send the next call to the server again.
                    Constant.ExpireTime = Long.parseLong(data.getExpireTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("AccessKey", data.getAccessKey());
                PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("AccessSecretKey", data.getAccessSecretKey());
                AppLog.e("TAG", "onSuccess: instancePhone.getUserPhoneId()" + instancePhone.getUserPhoneId());
                startSdkActivity(activity, instancePhone, width, height, groupId);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
                securityTokenCodeData.postValue(code);
            }
        });
    }


    /**
     * Stores every returned key in Constant, then derives the expiry display and filter windows
     * and the screenshot interval from it. An empty answer returns early, so none of the derived
     * values change and refreshScreenLiveData is not posted.
     */
    public void getServerConfig(String[] configKeys) {
        if (configRepository == null) {
            configRepository = new ConfigRepository();
        }
        configRepository.getServerConfig(configKeys, new HttpCallback<List<ServerConfigBean>>() {
            @Override
            public void onSuccess(List<ServerConfigBean> beans) {
                if (beans.isEmpty()) {
                    return;
                }
                for (ServerConfigBean bean : beans) {
                    Constant.putServerConfig(bean.getConfigKey(), bean.getValue());
                }
                String configValue = Constant.getServerConfig("PHONE_EXPIRE_TIME_TEXT_LESS_THAN");

                //首个时长小于24小时时按短期处理
                boolean showSHortExpire = false;
                //默认24小时
                int newExpireTime = 24 * 3600;
                int expireTime = 0;
                ExpireTextBean firstExpireTextBean = null;

                // Short mode applies when the first comma field parses to fewer than 24 hours, for
                // example "12" or "6,48". Short mode skips building the text chain below.
                if (!TextUtils.isEmpty(configValue)) {
                    String firstValue = configValue.split(",")[0];
                    try {
                        int hour = Integer.parseInt(firstValue);
                        //小于24小时
                        if (hour < 24) {
                            showSHortExpire = true;
                        }
                    } catch (Exception ignored) {
                    }
                }


                // In normal mode each positive field becomes the next node of an ExpireTextBean
                // chain, in config order, with its seconds and a title formatted with hour / 24.
                // "48,168" yields nodes for 172800 and 604800 seconds with titles formatted from 2
                // and 7, and newExpireTime ends at 604800.
                if (!showSHortExpire && !TextUtils.isEmpty(configValue)) {
                    if (configValue.contains(",")) {
                        String[] args = configValue.split(",");
                        if (args.length > 0) {

                            ExpireTextBean preExpireTextBean = null;
                            for (int i = 0; i < args.length; i++) {
                                String arg = args[i];
                                int hour = 0;

                                if (!TextUtils.isEmpty(arg)) {
                                    try {
                                        hour = Integer.parseInt(arg);
                                    } catch (Exception e) {
                                    }
                                    if (hour > 0) {
                                        newExpireTime = hour * 3600;
                                        String title = getApplication().getString(R.string.durationUnderDays, hour / 24);
                                        // The first node created is kept as the head in
                                        // firstExpireTextBean; preExpireTextBean moves along so
                                        // the next node is linked after the last one.
                                        if (null == preExpireTextBean) {
                                            preExpireTextBean = new ExpireTextBean(arg, newExpireTime, title);
                                        } else {
                                            preExpireTextBean.nextExpireTextBean = new ExpireTextBean(arg, newExpireTime, title);
                                            preExpireTextBean = preExpireTextBean.nextExpireTextBean;
                                        }
                                        if (firstExpireTextBean == null) {
                                            firstExpireTextBean = preExpireTextBean;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A single value that fails to parse falls back to 24 hours for both
                        // seconds and title, but the bean still keeps the raw config string. A
                        // value of 0 or below keeps 86400 seconds while its title uses that value.
                        int hour = 24;
                        try {
                            hour = Integer.parseInt(configValue);
                        } catch (Exception e) {

                        }
                        if (hour > 0) {
                            newExpireTime = hour * 3600;
                        }
                        String title = getApplication().getString(R.string.durationUnderDays, hour / 24);
                        firstExpireTextBean = new ExpireTextBean(configValue, newExpireTime, title);
                    }
                }

                //短期显示
                if (showSHortExpire) {
                    //3天内
                    newExpireTime = 3 * 24 * 3600;
                } else {
                    expireTime = newExpireTime;
                }

                AppLog.i("TAG", "set new expire time :" + expireTime);

                // In short mode DEVICE_EXPIRE_TIME and the saved EXPIRE_TIME become 0, the filter
                // window is 259200 seconds and expireTextBean is null. In normal mode both times
                // equal the computed window; with no config value at all that is 86400 and
                // expireTextBean is null.
                DeviceStatusHelper.DEVICE_EXPIRE_TIME = expireTime;
                DeviceStatusHelper.DEVICE_EXPIRE_FILTER_TIME = newExpireTime;
                PreferenceHelper.getInstance(BaseApplication.getApplication()).saveInteger("EXPIRE_TIME", expireTime);

                DeviceStatusHelper.expireTextBean = firstExpireTextBean;

                // A parsed auto-screenshot value above 10 replaces
                // Constant.GET_SHOOT_TIME_INTERVAL. The parsed value is posted even when it is 10
                // or less, and -1 is posted when it is missing or cannot be parsed.
                configValue = Constant.getServerConfig("PHONE_AUTO_SCREENSHOT_EXPIRE_TIME");
                int screenshotInterval = -1;
                if (!TextUtils.isEmpty(configValue)) {
                    try {
                        screenshotInterval = Integer.parseInt(configValue);
                        if (screenshotInterval > 10) {
                            // 获取管理后台配置云手机刷新截图时间
                            Constant.GET_SHOOT_TIME_INTERVAL = screenshotInterval;
                        }
                    } catch (Exception e) {
                    }
                }
                refreshScreenLiveData.postValue(screenshotInterval);
            }

            @Override
            public void onFail(String message, int code) {
            }
        });
    }

    /**
     * A null or empty key is sent as "", so the request never carries null for it.
     */
    public void getStatementContent(String version, String key, String lang) {
        if (TextUtils.isEmpty(key)) {
            key = "";
        }
        ApiCall api = getApiService().getStatementContent(version, key, lang);

        repository.rxSubscribe(api, new HttpCallback<StatementRes>() {
            @Override
            public void onSuccess(StatementRes data) {
                statementResData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * For a non-null user, Constant is updated first, then UserSession, the saved userNo and
     * analytics, which use Constant.userNo. The result is posted even when null, so observers must
     * accept null.
     */
    public void getUserData() {
        ApiCall api = getApiService().getLoginUser();

        repository.rxSubscribe(api, new HttpCallback<UserDataRes>() {
            @Override
            public void onSuccess(UserDataRes data) {
                if (null != data) {
                    Constant.setUserDataToConstant(data);
                    UserSession.getInstance().update(BaseApplication.getApplication());
                    PreferenceHelper.getInstance(MainApplication.getMainApplication()).saveString("userNo", Constant.userNo);
                    AnalyticsManager.getInstance().setUserNo(Constant.userNo);
                }
                userData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Requests a code with an empty first argument. codeData gets functionType on success and -1
     * on failure or error, so observers read -1 as failure rather than as a function type.
     */
    public void getVerifyCode(int functionType) {
        RequestBody requestBody = RequestBodies.getVerifyCode("", functionType);
        ApiCall api = getApiService().getLoggingVerifyCode(requestBody);


        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                codeData.postValue(functionType);
                ToastUtils.showToast(getApplication().getString(R.string.codeTips));
            }

            @Override
            public void onFail(String msg, int code) {
                codeData.postValue(-1);
                ToastUtils.showToast(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                codeData.postValue(-1);
            }
        });
    }


    /**
     * Posts the zone list unchanged; failures show a toast.
     */
    public void getZoneConfig() {
        ApiCall api = getApiService().getZoneConfig();
        repository.rxSubscribe(api, new HttpCallback<List<ZoneBean>>() {
            @Override
            public void onSuccess(List<ZoneBean> data) {
                zonesData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Paging values go out as strings and status filters as Integer. groupId below 0 and an empty
     * name or expiry bound are left out, while sortField and sortOrder are put even when "".
     * pageNo 2 with groupId -1 gives pageNo "2", pageSize "1000" and no groupId key.
     */
    public final HashMap<String, Object> buildPhoneListParams(int pageNo, int groupId, String sortField, String sortOrder, String phoneName,
                                                         Integer onlineStatus, Integer maintainStatus, String expireBefore) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("sortField", sortField);
        map.put("sortOrder", sortOrder);
        if (groupId >= 0) {
            map.put("groupId", String.valueOf(groupId));
        }
        if (!TextUtils.isEmpty(phoneName)) {
            map.put("phoneName", phoneName);
        }
        if (onlineStatus != null) {
            map.put("onlineStatus", onlineStatus);
        }
        if (maintainStatus != null) {
            map.put("maintainStatus", maintainStatus);
        }
        if (!TextUtils.isEmpty(expireBefore)) {
            map.put("ltExpireTime", expireBefore);
        }
        return map;
    }

    /**
     * Log helper: null or empty text becomes a fixed placeholder, and anything longer than 200
     * chars is cut to its first 200.
     */
    public final String truncateText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "空";
        }
        return text.length() > 200 ? text.substring(0, 200) : text;
    }

    /**
     * Order-independent fingerprint of a screenshot response. Entries become id|url strings, are
     * sorted, joined with newlines and hashed with SHA-256 into 64 hex chars. Null and empty lists
     * both hash the empty string and so share one digest; without SHA-256 the list's hashCode is
     * used instead.
     */
    public final String digestScreenShots(ArrayList<ScreenShotOemRes> screenShots) {
        ArrayList<String> items = new ArrayList<>();
        if (screenShots != null) {
            for (ScreenShotOemRes screenShot : screenShots) {
                items.add(screenShot.getUserPhoneId() + "|" + screenShot.getPicUrl());
            }
        }
        Collections.sort(items);
        String body = TextUtils.join("\n", items);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(body.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking turns a negative byte such as -1 into 255, printed as ff, so each byte
                // gives exactly two hex digits.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            AppLog.e("ScreenshotRefresh", "无法计算接口结果摘要", e);
            return String.valueOf(items.hashCode());
        }
    }

    /**
     * A new digest logs the length of the identical run that just ended, then starts over; a
     * repeat increases the count and logs every 20th one. For digests A, A, A, B: the first A is
     * stored, the next two bring the count to 2, and B logs that 2 before resetting it.
     * synchronized keeps the three fields consistent with each other.
     */
    public final synchronized void recordScreenshotResult(ArrayList<ScreenShotOemRes> data, long requestId) {
        String digest = digestScreenShots(data);
        long now = System.currentTimeMillis();
        if (!TextUtils.equals(lastScreenshotDigest, digest)) {
            if (unchangedScreenshotCount > 0) {
                AppLog.i("ScreenshotRefresh", "接口结果未变化汇总，连续相同次数=" + unchangedScreenshotCount
                        + "，持续秒数=" + ((now - lastScreenshotChangeTime) / 1000));
            }
            lastScreenshotDigest = digest;
            unchangedScreenshotCount = 0;
            lastScreenshotChangeTime = now;
            AppLog.i("ScreenshotRefresh", "接口结果发生变化，请求编号=" + requestId + "，结果摘要="
                    + digest.substring(0, Math.min(12, digest.length())));
        } else {
            // The run's start time is reset at its first repeat, so the logged duration counts
            // from the first identical answer, not from the change before it.
            if (unchangedScreenshotCount == 0) {
                lastScreenshotChangeTime = now;
            }
            unchangedScreenshotCount++;
            if (unchangedScreenshotCount % 20 == 0) {
                AppLog.i("ScreenshotRefresh", "接口结果未变化，连续相同次数=" + unchangedScreenshotCount
                        + "，持续秒数=" + ((now - lastScreenshotChangeTime) / 1000));
            }
        }
    }

    /**
     * Stores each status in DeviceManager and adds devices that DeviceStatusHelper reports as
     * errors to unableDeviceList. Returns true when a device in upgradeDeviceListData now reports
     * anything other than maintainStatusNew 0 with businessStatus 2. Its cached screenshot is
     * removed, so the reload does not restore the old URL.
     */
    public final boolean updateDeviceStates(ArrayList<PhoneStatusBean> phoneStatusList, ArrayList<Long> unableDeviceList) {
        boolean hasAbnormal = false;
        boolean hasChanged = false;
        for (PhoneStatusBean phoneStatus : phoneStatusList) {
            DeviceManager.getInstance().putDeviceState(phoneStatus);
            if (DeviceStatusHelper.isDeviceError(phoneStatus)) {
                unableDeviceList.add(phoneStatus.getUserPhoneId());
            }
            if (phoneStatus.getMaintainStatusNew() != 0 || phoneStatus.getBusinessStatus() != 0) {
                hasAbnormal = true;
            }
            if (phoneStatus.getMaintainStatusNew() == 0 && phoneStatus.getBusinessStatus() == 2) {
                upgradeDeviceListData.put(phoneStatus.getUserPhoneId(), phoneStatus);
            } else if (upgradeDeviceListData.get(phoneStatus.getUserPhoneId()) != null) {
                screenShotMapData.remove(phoneStatus.getUserPhoneId());
                hasChanged = true;
            }
        }
        phoneStatusRefreshInterval = hasAbnormal ? PHONE_STATUS_REFRESH_ABNORMAL : PHONE_STATUS_REFRESH_NORMAL;
        return hasChanged;
    }

    /**
     * A change found by updateDeviceStates clears upgradeDeviceListData and reloads page 1 with
     * the same filters, which fetches statuses again; the error ids are not posted in that case.
     * Otherwise error ids are posted only when there are some. setValue requires the main thread.
     */
    public final void refreshAfterPhoneStatus(ArrayList<PhoneStatusBean> phoneStatusList, ArrayList<Long> unableDeviceList,
                                         int groupId, int dataState, String phoneStatus, List<Long> storeIndexList, String instanceNo) {
        if (updateDeviceStates(phoneStatusList, unableDeviceList)) {
            upgradeDeviceListData.clear();
            getInstanceList(1, groupId, dataState, phoneStatus, storeIndexList, instanceNo);
        } else if (!unableDeviceList.isEmpty()) {
            unableDeviceListData.setValue(unableDeviceList);
        }
    }

    /**
     * Used when the name filter is an empty list. On page 1 it clears DeviceManager data, the
     * group's devices in ChooseStatusManager and the total count, so no stale devices remain, then
     * posts a page with total 0 and an empty list.
     */
    public final void postEmptyInstancePage(int pageNo, int groupId) {
        if (pageNo == 1) {
            DeviceManager.getInstance().clearDeviceData();
            ChooseStatusManager.getInstance().clearGroupDevice(groupId);
            DeviceManager.getInstance().setUserAllPhone(0);
        }
        InstancePhoneRes data = new InstancePhoneRes();
        data.setPageNo(pageNo);
        data.setPageSize(pageSize);
        data.setTotal(0);
        data.setList(new ArrayList<>());
        instancePhoneData.postValue(data);
    }


    /**
     * Only a toast reports the outcome; nothing is posted.
     */
    public void phoneRebootOem(Long[] phoneIds) {
        ApiCall api = getApiService().phoneRebootOem(phoneIds);

        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                ToastUtils.showToast(BaseApplication.getApplication().getString(R.string.operationSuccessTips));
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Same as reboot: a toast on success or failure, no LiveData.
     */
    public void phoneResetOem(Long[] phoneIds) {
        ApiCall api = getApiService().phoneResetOem(phoneIds);

        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                ToastUtils.showToast(BaseApplication.getApplication().getString(R.string.reset_device_command_sent));
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * The given PhoneStatusBean is updated in place only after success. With a null bean nothing
     * is posted, even when the call succeeded.
     */
    public void phoneSetRoot(PhoneStatusBean phoneStatus, long[] phoneIds, int rootStatus) {
        RequestBody requestBody = RequestBodies.phoneSetRoot(phoneIds, rootStatus);
        ApiCall api = getApiService().phoneSetRoot(requestBody);

        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (phoneStatus != null) {
                    phoneStatus.setRootStatus(rootStatus);
                    rootStatusData.postValue("suc");
                }
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Opens the phone at width by height, with groupId as the "groupId" extra.
     */
    public final void startSdkActivity(FragmentActivity activity, InstancePhoneRes.InstancePhone instancePhone, int width, int height, long groupId) {
        // uid is read from the static Constant.userNo when the screen opens, and the expiry time
        // travels as a separate intent extra next to the init params.
        SdkInitParam initParam = SdkInitParam.builder().
                uid(Constant.userNo).
                instanceNo(instancePhone.getInstanceNo())
                .userPhoneId(instancePhone.getUserPhoneId())
                .width(width).
                        height(height).
                        phoneId(instancePhone.getPhoneId())
                .build();
        Intent intent = new Intent(activity, SdkPlusActivity.class);
        intent.putExtra("expireTime", instancePhone.getExpireTime());
        intent.putExtra("initParam", initParam);
        intent.putExtra("groupId", groupId);
        activity.startActivity(intent);
    }

    /**
     * The local InstancePhone is renamed only after the server accepts the change, and position is
     * posted so the observer can redraw that one row.
     */
    public void renameInstance(final int position, final InstancePhoneRes.InstancePhone instancePhone, final String newPhoneName) {
        RequestBody requestBody = RequestBodies.renameInstance(instancePhone.getUserPhoneId(), newPhoneName);
        ApiCall api = getApiService().renamePhone(requestBody);

        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                instancePhone.setPhoneName(newPhoneName);
                modifyDeviceNameData.postValue(position);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Uses the same sort and status mapping as getInstanceList, but always across all groups
     * (groupId -1) and with the search text as phoneName. Results go only to searchResult:
     * DeviceManager, status polling and screenshot requests are not touched.
     */
    public void searchDevice(String search, int pageNo, int dataState, String phoneStatus, List<Long> storeIndexList) {
        String sortField;
        String sortOrder = "";
        // dataState 0 sorts by name ascending, 1 by expiry descending, 2 by expiry ascending; any
        // other value sends empty sort keys.
        switch (dataState) {
            case 0:
                sortField = "phone_name";
                sortOrder = "asc";
                break;

            case 1:
                sortField = "expire_time";
                sortOrder = "desc";
                break;

            case 2:
                sortField = "expire_time";
                sortOrder = "asc";
                break;

            default:
                sortField = "";
                sortOrder = "";
                break;
        }

        Integer onlineStatus = null;
        Integer maintainStatus = null;
        String requestExpireTime = null;
        List<Integer> statusList = null;
        // offline sends onlineStatus 1; maintenance sends maintainStatus 1 plus status codes 1 to
        // 10; expire sends an expiry bound; online sends both flags 0 plus status 0; ban sends
        // status code 11 only. Any other value, including null, sends no status filter.
        if ("sort_phone_type_offline".equals(phoneStatus)) {
            onlineStatus = 1;
        } else if ("sort_phone_type_maintenance".equals(phoneStatus)) {
            maintainStatus = 1;
            statusList = new ArrayList<>();
            statusList.add(1);
            statusList.add(2);
            statusList.add(3);
            statusList.add(4);
            statusList.add(5);
            statusList.add(6);
            statusList.add(7);
            statusList.add(8);
            statusList.add(9);
            statusList.add(10);
        } else if ("sort_phone_type_expire".equals(phoneStatus)) {
            // 1000L keeps the multiplication in long; done in int, any window above about 24.8
            // days (2147483 seconds) would overflow.
            requestExpireTime = DateUtil.format(new Date(System.currentTimeMillis() + DeviceStatusHelper.DEVICE_EXPIRE_FILTER_TIME * 1000L), "yyyy-MM-dd HH:mm:ss");
        } else if ("sort_phone_type_online".equals(phoneStatus)) {
            onlineStatus = 0;
            maintainStatus = 0;
            statusList = new ArrayList<>();
            statusList.add(0);
        } else if ("sort_phone_type_ban".equals(phoneStatus)) {
            statusList = new ArrayList<>(1);
            statusList.add(11);
        }

        HashMap<String, Object> map = buildPhoneListParams(pageNo, -1, sortField, sortOrder, search, onlineStatus, maintainStatus, requestExpireTime);
        ApiCall api = getApiService().getPhoneList(map, storeIndexList, statusList, phoneNames);

        repository.rxSubscribe(api, new HttpCallback<InstancePhoneRes>() {
            @Override
            public void onSuccess(InstancePhoneRes data) {
                // Cached screenshot URLs are put back onto matching results; an empty cached URL
                // does not overwrite one from the server.
                if (null != data) {
                    data.setPageSize(pageSize);
                    data.setPageNo(pageNo);
                    if (data.getList() != null && !data.getList().isEmpty()) {

                        for (InstancePhoneRes.InstancePhone instancePhone : data.getList()) {
                            String screenShot = screenShotMapData.get(instancePhone.getUserPhoneId());
                            if (!TextUtils.isEmpty(screenShot)) {
                                instancePhone.setScreenShotUrl(screenShot);
                            }
                        }
                    }
                }
                searchResult.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Uses the default source tag that marks list loading in the screenshot logs.
     */
    public void getInstanceList(int pageNo, int groupId, int dataState, String phoneStatus, List<Long> storeIndexList, String instanceNo, boolean forceRefresh) {
        getInstanceList(pageNo, groupId, dataState, phoneStatus, storeIndexList, instanceNo, forceRefresh, "列表加载");
    }

    public void getInstanceList(int pageNo, int groupId, int dataState, String phoneStatus, List<Long> storeIndexList,
                                String instanceNo, boolean forceRefresh, String sourceTag) {
        AppLog.e("TAG", "getInstanceList: pageNo" + pageNo);
        // Page 1 also reloads server config. That call is not awaited, so the expiry bound built
        // below still uses the previous DEVICE_EXPIRE_FILTER_TIME.
        if (pageNo == 1) {

            String[] configHttpKey = {
                    "PHONE_CLONE_BY_BATCH_COUNT_LIMIT",
                    "PHONE_CLONE_BY_PHONE_DAY_COUNT_LIMIT",
                    "PHONE_CLONE_BY_PHONE_FREQUENCY_LIMIT",
                    "PHONE_CLONE_BY_USER_DAY_COUNT_LIMIT",
                    "PHONE_CLONE_BY_EXPIRE_TIME_LIMIT",
                    "PHONE_GIVE_BY_BATCH_COUNT_LIMIT",
                    "PHONE_GIVE_BY_EXPIRE_TIME_LIMIT",
                    "PHONE_GIVE_BY_PHONE_FREQUENCY_LIMIT",
                    "PHONE_GIVE_BY_PHONE_DAY_COUNT_LIMIT",
                    "PHONE_GIVE_BY_USER_DAY_COUNT_LIMIT",
                    "PHONE_REPLACE_BUSINESS_STATUS_LIMIT",
                    "PHONE_REPLACE_PHONE_EXPIRE_TIME_LIMIT",
                    "PHONE_REPLACE_PHONE_FREQUENCY_LIMIT",
                    "PHONE_REPLACE_USER_DAY_COUNT_LIMIT",
                    "PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL",
                    "PHONE_TEMPLATE_BY_EXPIRE_TIME_LIMIT",
                    "PHONE_TEMPLATE_RETENTION_DAYS_LIMIT",
                    "PHONE_TEMPLATE_DATA_SIZE_LIMIT",
                    "PHONE_TEMPLATE_BY_PHONE_DAY_COUNT_LIMIT",
                    "PHONE_TEMPLATE_BY_USER_DAY_COUNT_LIMIT",
                    "PHONE_TEMPLATE_BY_USER_MAX_NUM_LIMIT",
                    "PHONE_REPLACE_BY_BATCH_COUNT_LIMIT",
                    "PHONE_EXPIRE_TIME_TEXT_LESS_THAN",
                    "PHONE_GRANT_BY_GRANTEE_COUNT_LIMIT",
                    "PHONE_GRANT_BY_GRANTOR_COUNT_LIMIT",
                    "PHONE_GRANT_BY_EXPIRE_TIME_LIMIT",
                    "PHONE_AUTO_SCREENSHOT_EXPIRE_TIME",
                    "PHONE_SCREEN_SHARE_ROOM_NUMBER_LIMIT",
                    "FREE_PHONE_SHOW_ICON",
                    "PHONE_GIVE_AUTO_RESET_SWITCH",
                    "PHONE_USE_LOCAL_INPUT_METHOD_ENABLE"
            };

            getServerConfig(configHttpKey);
        }
        refreshDataCount = 0;

        // An empty name filter cannot match anything, so no request is sent; a null filter means
        // no filter and continues.
        if (phoneNames != null && phoneNames.isEmpty()) {
            postEmptyInstancePage(pageNo, groupId);
            return;
        }

        String sortField;
        String sortOrder = "";
        switch (dataState) {
            case 0:
                sortField = "phone_name";
                sortOrder = "asc";
                break;

            case 1:
                sortField = "expire_time";
                sortOrder = "desc";
                break;

            case 2:
                sortField = "expire_time";
                sortOrder = "asc";
                break;

            default:
                sortField = "";
                sortOrder = "";
                break;
        }


        Integer onlineStatus = null;
        Integer maintainStatus = null;
        String requestExpireTime = null;
        List<Integer> statusList = null;
        if ("sort_phone_type_offline".equals(phoneStatus)) {
            onlineStatus = 1;
        } else if ("sort_phone_type_maintenance".equals(phoneStatus)) {
            maintainStatus = 1;
            statusList = new ArrayList<>();
            statusList.add(1);
            statusList.add(2);
            statusList.add(3);
            statusList.add(4);
            statusList.add(5);
            statusList.add(6);
            statusList.add(7);
            statusList.add(8);
            statusList.add(9);
            statusList.add(10);
        } else if ("sort_phone_type_expire".equals(phoneStatus)) {
            requestExpireTime = DateUtil.format(new Date(System.currentTimeMillis() + DeviceStatusHelper.DEVICE_EXPIRE_FILTER_TIME * 1000L), "yyyy-MM-dd HH:mm:ss");
        } else if ("sort_phone_type_online".equals(phoneStatus)) {
            onlineStatus = 0;
            maintainStatus = 0;
            statusList = new ArrayList<>();
            statusList.add(0);
        } else if ("sort_phone_type_ban".equals(phoneStatus)) {
            statusList = new ArrayList<>(1);
            statusList.add(11);
        }

        // groupId is passed through, so the -1 all-groups entry drops the group filter; instanceNo
        // is sent as the phoneName search.
        HashMap<String, Object> map = buildPhoneListParams(pageNo, groupId, sortField, sortOrder, instanceNo, onlineStatus, maintainStatus, requestExpireTime);
        ApiCall api = getApiService().getPhoneList(map, storeIndexList, statusList, phoneNames);

        repository.rxSubscribe(api, new HttpCallback<InstancePhoneRes>() {
            @Override
            public void onSuccess(InstancePhoneRes data) {
                data.setPageNo(pageNo);
                data.setPageSize(pageSize);

                // The server's total goes to DeviceManager before any page-1 clearing, so the
                // count stays correct after clearDeviceData.
                DeviceManager.getInstance().setUserAllPhone(data.getTotal());
                String moveUserPhoneNo = "";
                // Page 1 starts from scratch: DeviceManager data, the group's selected devices and
                // the screenshot cache are cleared, and the pending move target is consumed and
                // reset. Later pages add to what earlier pages stored.
                if (pageNo == 1) {
                    DeviceManager.getInstance().clearDeviceData();
                    ChooseStatusManager.getInstance().clearGroupDevice(groupId);
                    if (screenShotMapData != null) {
                        screenShotMapData.clear();
                    }
                    moveUserPhoneNo = moveInstancePhoneData.getValue();
                    // setValue requires this callback to run on the main thread; it clears the
                    // target so a later reload does not search for the same device again.
                    moveInstancePhoneData.setValue("");
                    moveTargetIndex = -1;
                    if (TextUtils.isEmpty(moveUserPhoneNo)) {
                        moveUserPhoneNo = "";
                    }
                }

                minTime = Long.MAX_VALUE;
                if (data.getList() != null && !data.getList().isEmpty()) {
                    List<InstancePhoneRes.InstancePhone> instancePhoneList = data.getList();
                    ArrayList<Long> screenshotPhoneIds = new ArrayList<>();
                    ArrayList<Long> allPhoneIds = new ArrayList<>();
                    long start = System.currentTimeMillis();
                    int index = 0;
                    for (InstancePhoneRes.InstancePhone instancePhone : instancePhoneList) {
                        // moveTargetIndex is the position within page 1 of the device whose
                        // phoneNo equals the move target. Only the first match counts. Later pages
                        // never change it, because the target is "" there.
                        if (!TextUtils.isEmpty(moveUserPhoneNo) && moveUserPhoneNo.equals(instancePhone.getPhoneNo())) {
                            moveTargetIndex = index;
                            moveUserPhoneNo = "";
                        }
                        index++;
                        allPhoneIds.add(instancePhone.getUserPhoneId());

                        // A cached URL is restored first, and only devices still without a URL are
                        // added to the screenshot request list.
                        String screenShot = screenShotMapData.get(instancePhone.getUserPhoneId());
                        if (!TextUtils.isEmpty(screenShot)) {
                            instancePhone.setScreenShotUrl(screenShot);
                        }

                        if (TextUtils.isEmpty(instancePhone.getScreenShotUrl())) {
                            screenshotPhoneIds.add(instancePhone.getUserPhoneId());
                        }
                        DeviceManager.getInstance().putDeviceInstanceBy(instancePhone);
                        minTime = Math.min(minTime, instancePhone.getExpireTime());
                    }
                    Long[] phoneIds = screenshotPhoneIds.toArray(new Long[0]);
                    Long[] phoneIdsAll = allPhoneIds.toArray(new Long[0]);
                    // Statuses are requested for every device on the page. Screenshots are
                    // requested only for devices without one, unless forceRefresh asks for every
                    // device DeviceManager holds, earlier pages included: a page of 30 with 25
                    // cached URLs requests 5.
                    getPhoneStatus(phoneIdsAll, groupId, dataState, phoneStatus, storeIndexList, instanceNo);

                    Long[] screenshotTargetIds = forceRefresh ? DeviceManager.getInstance().getAllUserPhoneId() : phoneIds;
                    AppLog.i("ScreenshotRefresh", "列表截图请求决策，页码=" + pageNo + "，本页设备数=" + instancePhoneList.size()
                            + "，请求截图数=" + screenshotTargetIds.length + "，已有截图地址数=" + (instancePhoneList.size() - screenshotPhoneIds.size())
                            + "，是否强制刷新=" + (forceRefresh ? "是" : "否"));
                    getScreenshotInstanceOem(screenshotTargetIds, sourceTag);
                    // Devices are added to ChooseStatusManager after the page-1 clearGroupDevice
                    // above, so the group selection only holds devices from the current load.
                    for (InstancePhoneRes.InstancePhone instancePhone : data.getList()) {
                        ChooseStatusManager.getInstance().addGroupDevice(instancePhone);
                    }
                }
                // Only page 1 reloads the group list, so paging further does not refetch groups.
                if (data.getPageNo() == 1) {
                    getDeviceGroupSimpleList();
                }

                instancePhoneData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                // Failure and error both set refreshDataCount to 50000 and post null, so the
                // observer must handle a null page.
                refreshDataCount = 50000;
                instancePhoneData.postValue(null);
                ToastUtils.showToast(msg);
            }

            @Override
            public void onError(Throwable e) {
                refreshDataCount = 50000;
                super.onError(e);
                instancePhoneData.postValue(null);
            }
        });
    }

    /**
     * Shares statementResData with the other overload, so observers cannot tell which call an
     * answer came from.
     */
    public void getStatementContent(String type) {
        ApiCall api = getApiService().getStatementContent(type);

        repository.rxSubscribe(api, new HttpCallback<StatementRes>() {
            @Override
            public void onSuccess(StatementRes data) {
                statementResData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Background refresh of the SDK keys, skipped unless both login tokens exist. Unlike the other
     * overload it neither saves the keys to preferences nor opens a screen, and failure only posts
     * the code without a toast.
     */
    public void getSecurityToken() {
        if (TextUtils.isEmpty(AppConfig.accessToken) || TextUtils.isEmpty(AppConfig.refreshToken)) {
            return;
        }

        long secondsPerDay = 24 * 60 * 60;
        ApiCall api = getApiService().getSecurityToken(secondsPerDay);

        repository.rxSubscribeBackground(api, new HttpCallback<SecurityTokenBean>() {
            @Override
            public void onSuccess(SecurityTokenBean data) {
                Constant.AccessKey = data.getAccessKey();
                Constant.AccessSecretKey = data.getAccessSecretKey();
                try {
                    Constant.ExpireTime = Long.parseLong(data.getExpireTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String msg, int code) {
                securityTokenCodeData.postValue(code);
            }


        });
    }

    /**
     * Stores a copy, so later changes to the caller's list do not change the filter; null is kept
     * as null, which means no filter.
     */
    public void setPhoneNameList(List<String> phoneNameList) {
        if (phoneNameList == null) {
            this.phoneNames = null;
        } else {
            this.phoneNames = new ArrayList<>(phoneNameList);
        }
    }

    /**
     * Carries the list filters of the request that fetched these statuses, so
     * refreshAfterPhoneStatus can reload page 1 the same way. When any device reports
     * maintainStatusNew 0 with businessStatus 4, progress for those devices is fetched and merged
     * first; otherwise the statuses go straight on. An empty or null reply only resets the poll
     * interval.
     */
    class PhoneStatusCallback extends HttpCallback<ArrayList<PhoneStatusBean>> {
        private final CloudViewModule module;
        private final int groupId;
        private final int dataState;
        private final String phoneStatus;
        private final List<Long> storeIndexList;
        private final String instanceNo;

        public PhoneStatusCallback(CloudViewModule module, int groupId, int dataState, String phoneStatus, List<Long> storeIndexList, String instanceNo) {
            this.module = module;
            this.groupId = groupId;
            this.dataState = dataState;
            this.phoneStatus = phoneStatus;
            this.storeIndexList = storeIndexList;
            this.instanceNo = instanceNo;
        }

        @Override
        public void onSuccess(ArrayList<PhoneStatusBean> data) {
            ArrayList<Long> unableDeviceList = new ArrayList<>();
            if (data != null && !data.isEmpty()) {
                ArrayList<Long> taskIds = new ArrayList<>();
                for (PhoneStatusBean statusBean : data) {
                    // Only devices with this exact pair need progress; a device with
                    // maintainStatusNew 0 and businessStatus 2 is not included.
                    if (statusBean.getMaintainStatusNew() == 0 && statusBean.getBusinessStatus() == 4) {
                        taskIds.add(statusBean.getUserPhoneId());
                    }
                }
                if (!taskIds.isEmpty()) {
                    RequestBody requestBody = RequestBodies.getProgress(taskIds, "DISPLACE");
                    ApiCall progressApi = module.getApiService().getProgress(requestBody);

                    // The same empty unableDeviceList is handed to ProgressCallback, so
                    // updateDeviceStates fills it once the progress answer arrives.
                    module.repository.rxSubscribe(progressApi, new ProgressCallback(this, data, unableDeviceList));
                } else {
                    module.refreshAfterPhoneStatus(data, unableDeviceList, groupId, dataState, phoneStatus, storeIndexList,
                            instanceNo);
                }
            } else {
                module.phoneStatusRefreshInterval = PHONE_STATUS_REFRESH_NORMAL;
            }

        }

        /**
         * A failed status request changes nothing here, so phoneStatusRefreshInterval keeps its
         * last value.
         */
        @Override
        public void onFail(String msg, int code) {
        }

        /**
         * Copies progress and taskType onto every status with a matching userPhoneId, then goes on
         * exactly as a reply without progress would. A failed progress request still goes on with
         * the statuses as received, so a failed progress call does not hold back the status
         * update.
         */
        private class ProgressCallback extends HttpCallback<List<ProgressBean>> {
            private final PhoneStatusCallback phoneStatusCallback;
            private final ArrayList<PhoneStatusBean> phoneStatuses;
            private final ArrayList<Long> unableDeviceIds;

            public ProgressCallback(PhoneStatusCallback phoneStatusCallback, ArrayList<PhoneStatusBean> phoneStatuses, ArrayList<Long> unableDeviceIds) {
                this.phoneStatusCallback = phoneStatusCallback;
                this.phoneStatuses = phoneStatuses;
                this.unableDeviceIds = unableDeviceIds;
            }

            @Override
            public void onSuccess(List<ProgressBean> data) {
                if (data != null && !data.isEmpty()) {
                    for (PhoneStatusBean statusBean : phoneStatuses) {
                        for (ProgressBean progressBean : data) {
                            if (progressBean.getUserPhoneId() == statusBean.getUserPhoneId()) {
                                statusBean.setProgress(progressBean.getProgress());
                                statusBean.setTaskType(progressBean.getTaskType());
                            }
                        }
                    }
                }
                phoneStatusCallback.module.refreshAfterPhoneStatus(phoneStatuses, unableDeviceIds, phoneStatusCallback.groupId,
                        phoneStatusCallback.dataState, phoneStatusCallback.phoneStatus, phoneStatusCallback.storeIndexList,
                        phoneStatusCallback.instanceNo);
            }

            @Override
            public void onFail(String msg, int code) {
                phoneStatusCallback.module.refreshAfterPhoneStatus(phoneStatuses, unableDeviceIds, phoneStatusCallback.groupId,
                        phoneStatusCallback.dataState, phoneStatusCallback.phoneStatus, phoneStatusCallback.storeIndexList,
                        phoneStatusCallback.instanceNo);
            }
        }
    }

}
