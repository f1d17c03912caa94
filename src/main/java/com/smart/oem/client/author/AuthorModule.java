/*
 * Wraps the grant-related server calls used by the authorization screens. Each request method
 * builds a body or query, runs it through HttpManager.rxSubscribe and hands the reply to one
 * MutableLiveData field with postValue, which delivers it to observers on the main thread. A
 * caller observes a field and then calls the matching method. On failure every request method
 * shows the server message as a toast. Only the two grant-mode updates also post false, so other
 * observers simply receive no new value.
 */
package com.smart.oem.client.author;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.AuthorCodeBean;
import com.smart.oem.client.bean.AuthorCodesBean;
import com.smart.oem.client.bean.GrantDurationUpdateBean;
import com.smart.oem.client.bean.GrantInfo;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.HttpManager;
import com.smart.oem.client.net.RequestBodies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiCall;

import okhttp3.RequestBody;

import repository.AppRepository;

import utils.ToastUtils;

public class AuthorModule extends BaseViewModel {
    public MutableLiveData<AuthorCodeBean> grantWithCodeData = new MutableLiveData<>();
    public MutableLiveData<List<AuthorCodeBean>> grantUserData = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateGrantModeByCodeResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateGrantModeResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> grantCancelData = new MutableLiveData<>();
    public MutableLiveData<List<AuthorCodeBean>> createGrantCodeData = new MutableLiveData<>();
    public MutableLiveData<AuthorCodesBean> grantListData = new MutableLiveData<>();
    /**
     * Read by the activity both as the request size and as the full-page threshold in
     * handleListData. The list methods take their own pageSize parameter, which shadows this field
     * inside them.
     */
    public int pageSize = 20;
    /**
     * With postValue, if several replies are posted before the main thread runs, observers receive
     * only the last one.
     */
    public MutableLiveData<AuthorCodesBean> beGrantListData = new MutableLiveData<>();
    public MutableLiveData<StatementNameRes> grantAgreementData = new MutableLiveData<>();
    public MutableLiveData<GrantDurationUpdateBean> grantDurationUpdateResult = new MutableLiveData<>();
    public MutableLiveData<AuthorCodeBean> grantResult = new MutableLiveData<>();

    /**
     * Passes the application and repository straight to BaseViewModel; the request methods reach
     * the network through getApiService instead.
     */
    public AuthorModule(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Arguments are forwarded unchanged to RequestBodies.createGrantCode. The batch endpoint
     * replies with a list of codes, which goes to createGrantCodeData as is.
     */
    public void createGrantCode(long durationSeconds, String grantMode, String account, List<Long> userPhoneIds, boolean useAllDuration) {
        RequestBody body = RequestBodies.createGrantCode(durationSeconds, grantMode, account, userPhoneIds, useAllDuration);
        ApiCall<List<AuthorCodeBean>> call = getApiService().createGrantCodeBatch(body);
        HttpManager.rxSubscribe(call, new HttpCallback<List<AuthorCodeBean>>() {
            @Override
            public void onSuccess(List<AuthorCodeBean> value) {
                createGrantCodeData.postValue(value);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }


    public void getBeGrantList(int pageNo, int pageSize, boolean isLoadMore) {
        // Page number and size are sent as strings, for example pageNo 2 becomes "2".
        ApiCall<AuthorCodesBean> call = getApiService().getBeGrantList(pageNo + "", pageSize + "");
        HttpManager.rxSubscribe(call, new HttpCallback<AuthorCodesBean>() {
            @Override
            public void onSuccess(AuthorCodesBean value) {
                // The reply carries no request context, so the load-more flag and page number
                // captured from the arguments are written onto it. handleListData uses them to
                // choose between replacing and appending and to compute where paging ends.
                value.setLoadMore(isLoadMore);
                value.setPageNo(pageNo);
                beGrantListData.postValue(value);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * Fetches a single grant by id and posts it to grantResult; a failure only toasts.
     */
    public void getGrant(long grantId) {
        ApiCall<AuthorCodeBean> call = getApiService().getGrant(grantId);
        HttpManager.rxSubscribe(call, new HttpCallback<AuthorCodeBean>() {
            @Override
            public void onSuccess(AuthorCodeBean value) {
                grantResult.postValue(value);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void getGrantList(int pageNo, int pageSize, boolean isLoadMore) {
        Log.e("TAG", "getGrantList: ");
        // Same flow as getBeGrantList, but the result goes to grantListData, which the activity
        // only shows while tab 1 is active.
        ApiCall<AuthorCodesBean> call = getApiService().getGrantList(pageNo + "", pageSize + "");
        HttpManager.rxSubscribe(call, new HttpCallback<AuthorCodesBean>() {
            @Override
            public void onSuccess(AuthorCodesBean value) {
                value.setLoadMore(isLoadMore);
                value.setPageNo(pageNo);
                grantListData.postValue(value);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void getGrantNameList() {
        // Only one statement name is requested, and only the first entry of the reply is posted.
        // An empty or null reply posts nothing.
        String[] names = {"GRANT_AGREEMENT"};
        ApiCall<ArrayList<StatementNameRes>> call = getApiService().getStatementName(names);
        HttpManager.rxSubscribe(call, new HttpCallback<ArrayList<StatementNameRes>>() {
            @Override
            public void onSuccess(ArrayList<StatementNameRes> value) {
                if (value!=null&&value.size()>0){
                    grantAgreementData.postValue(value.get(0));
                }
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void grantCancel(String grantId) {
        ApiCall<Boolean> call = getApiService().grantCancel(grantId);
        HttpManager.rxSubscribe(call, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                // Posts true whatever Boolean the server returned, so observers learn only that
                // the call did not fail.
                grantCancelData.postValue(true);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * The argument order differs from createGrantCode because account comes first here. The
     * resulting codes go to grantUserData.
     */
    public void grantToUser(String account, long durationSeconds, String grantMode, List<Long> userPhoneIds, boolean useAllDuration) {
        RequestBody body = RequestBodies.grantToUser(account, durationSeconds, grantMode, userPhoneIds, useAllDuration);
        ApiCall<List<AuthorCodeBean>> call = getApiService().grantToUserBatch(body);
        HttpManager.rxSubscribe(call, new HttpCallback<List<AuthorCodeBean>>() {
            @Override
            public void onSuccess(List<AuthorCodeBean> value) {
                grantUserData.postValue(value);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void grantWithCode(String grantCode) {
        // The code string is wrapped by RequestBodies.grantWithCode, and the grant it yields is
        // posted to grantWithCodeData.
        RequestBody body = RequestBodies.grantWithCode(grantCode);
        ApiCall<AuthorCodeBean> call = getApiService().grantWithCode(body);
        HttpManager.rxSubscribe(call, new HttpCallback<AuthorCodeBean>() {
            @Override
            public void onSuccess(AuthorCodeBean value) {
                grantWithCodeData.postValue(value);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void updateGrantDuration(List<Long> grantIds, long duration, boolean isForever) {
        // Example: ids [5, 6], duration 3600, isForever false gives {ids: [5, 6], useAllDuration:
        // 0, extendTime: 3600}. With isForever true the body has only ids and useAllDuration 1,
        // and the duration is dropped.
        Map<String, Object> map = new HashMap<>(3);
        map.put("ids", grantIds);
        if (isForever) {
            map.put("useAllDuration", 1);
        } else {
            map.put("useAllDuration", 0);
            map.put("extendTime", duration);
        }
        RequestBody body = RequestBodies.getJsonRequestBodyByMap(map);
        ApiCall<GrantDurationUpdateBean> call = getApiService().updateDuration(body);
        HttpManager.rxSubscribe(call, new HttpCallback<GrantDurationUpdateBean>() {
            @Override
            public void onSuccess(GrantDurationUpdateBean value) {
                grantDurationUpdateResult.postValue(value);
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void updateGrantMode(Long grantId, String mode) {
        RequestBody body = RequestBodies.updateGrantMode(grantId, mode);
        ApiCall<GrantInfo> call = getApiService().updateGrantMode(body);
        HttpManager.rxSubscribe(call, new HttpCallback<GrantInfo>() {
            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
                // Posting false on failure lets an observer react to both outcomes through one
                // stream.
                updateGrantModeResult.postValue(false);
            }

            @Override
            public void onSuccess(GrantInfo value) {
                // The returned GrantInfo is discarded, and only success is reported.
                updateGrantModeResult.postValue(true);
            }
        });
    }

    public void updateGrantModeByCode(String grantCode, String mode) {
        RequestBody body = RequestBodies.updateGrantModeByCode(grantCode, mode);
        ApiCall<Boolean> call = getApiService().updateGrantModeByCode(body);
        HttpManager.rxSubscribe(call, new HttpCallback<Boolean>() {
            @Override
            public void onFail(String message, int code) {
                ToastUtils.showToast(message);
                // Same two-sided reporting as updateGrantMode.
                updateGrantModeByCodeResult.postValue(false);
            }

            @Override
            public void onSuccess(Boolean value) {
                // Here the server's own Boolean is posted, unlike grantCancel, which always posts
                // true.
                updateGrantModeByCodeResult.postValue(value);
            }
        });
    }

    @Override
    public ApiService getApiService() {
        // The service is looked up through HttpManager.getService on every call rather than held
        // in a field.
        return HttpManager.getService(ApiService.class);
    }
}
