/*
 * Loads the detail of one message and marks a set of messages as read, publishing each result to
 * its own LiveData for the screens that observe it.
 */
package com.smart.oem.client.index;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.MessageBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.RequestBodies;

import java.util.HashMap;
import java.util.List;

import repository.AppRepository;
import utils.ToastUtils;

/**
 * The user's own pages: a message's detail and marking messages read.
 */
public class MineViewModule extends BaseViewModel {
    public MutableLiveData<MessageBean> messageDetailResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateReadResult = new MutableLiveData<>();

    public MineViewModule(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Asks the repository for the ApiService every time it is called.
     */
    @Override
    public ApiService getApiService() {
        return repository.getService(ApiService.class);
    }

    public void getMessageDetail(long id) {
        repository.rxSubscribe(getApiService().getMessageDetail(id), new HttpCallback<MessageBean>() {
            @Override
            public void onSuccess(MessageBean data) {
                // A null body is dropped, so this call never posts null, and observers receive
                // nothing in that case.
                if (data != null) {
                    messageDetailResult.postValue(data);
                }
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * All the ids go in a single request under the key ids.
     */
    public void updateRead(List<Long> ids) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("ids", ids);
        repository.rxSubscribe(getApiService().updateRead(RequestBodies.getJsonRequestBodyByMap(map)), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Only an explicit true counts as success; a null or false answer posts false.
                updateReadResult.postValue(Boolean.TRUE.equals(data));
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                // A failure posts false and shows no toast, unlike getMessageDetail.
                updateReadResult.postValue(false);
            }
        });
    }
}
