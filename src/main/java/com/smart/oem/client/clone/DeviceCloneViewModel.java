/*
 * Runs the clone requests through the repository and hands their results to screens via LiveData.
 * getTemplateList, cloneCreate and cloneHistory each build an ApiCall and subscribe it with an
 * HttpCallback. Each posts the data on success and toasts the server message on failure. Only
 * cloneHistory also posts on failure, sending null.
 */
package com.smart.oem.client.clone;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.DeviceCloneHistoryListBean;
import com.smart.oem.client.bean.TemplateDetailBean;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.RequestBodies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiCall;
import repository.AppRepository;
import utils.ToastUtils;

/**
 * The view model of the clone screens: the clone rule, the templates, starting a clone task and
 * the clone history.
 */
public class DeviceCloneViewModel extends CloudViewModule {

    public MutableLiveData<List<TemplateDetailBean>> templateListData = new MutableLiveData<>();

    public MutableLiveData<String> cloneCreateResult = new MutableLiveData<>();

    /**
     * A page of the history, or null when the request failed.
     */
    public MutableLiveData<DeviceCloneHistoryListBean> cloneHistoryResult = new MutableLiveData<>();

    public DeviceCloneViewModel(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * The templates for one phone; -1 for a batch.
     */
    public void getTemplateList(long userPhoneId) {
        ApiCall api = getApiService().getCloneTemplateList(userPhoneId);

        // On failure nothing is posted, so the template screen keeps whatever list it last showed.
        repository.rxSubscribe(api, new HttpCallback<ArrayList<TemplateDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<TemplateDetailBean> data) {
                templateListData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    public void cloneCreate(long templateId, ArrayList<Long> userPhoneIds) {
        // Capacity 2 fits the two keys; RequestBodies turns the template id and the phone id list
        // into the request body.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("templateId", templateId);
        params.put("userPhoneIds", userPhoneIds);
        ApiCall api = getApiService().cloneCreate(RequestBodies.getJsonRequestBodyByMap(params));

        repository.rxSubscribe(api, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // postValue may be called from a background thread; if two results are posted
                // before the main thread handles them, observers see only the last.
                cloneCreateResult.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    public void cloneHistory(int pageNo, int pageSize) {
        ApiCall api = getApiService().cloneHistory(pageNo, pageSize);

        repository.rxSubscribe(api, new HttpCallback<DeviceCloneHistoryListBean>() {
            @Override
            public void onSuccess(DeviceCloneHistoryListBean data) {
                cloneHistoryResult.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
                // Posting null lets observers learn that the request ended; they must check for
                // null before reading a page.
                cloneHistoryResult.postValue(null);
            }
        });
    }
}
