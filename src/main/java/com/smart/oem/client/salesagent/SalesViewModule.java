package com.smart.oem.client.salesagent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.salesagent.bean.IncentiveRankBean;

import repository.AppRepository;

import utils.ToastUtils;

/**
 * The sales agent's calls. A failed ranking shows the server's message and posts null, so the
 * screen empties rather than keeping another period's list.
 */
public class SalesViewModule extends BaseViewModel {
    public MutableLiveData<IncentiveRankBean> incentiveRankLiveData = new MutableLiveData<>();

    public SalesViewModule(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }

    @Override
    public ApiService getApiService() {
        return repository.getService(ApiService.class);
    }

    /**
     * The ranking of the cycle over timeRange {start, end}, both "yyyy-MM-dd HH:mm:ss".
     */
    public void getIncentiveRank(String cycleApiName, String[] timeRange) {
        repository.rxSubscribe(getApiService().getIncentiveRank(cycleApiName, timeRange[0], timeRange[1]), new HttpCallback<IncentiveRankBean>() {
            @Override
            public void onSuccess(IncentiveRankBean data) {
                incentiveRankLiveData.postValue(data);
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                ToastUtils.showToast(errMsg);
                incentiveRankLiveData.postValue(null);
            }
        });
    }
}
