/*
 * Runs the email-related network calls and publishes each outcome on its own LiveData for the
 * screens to observe. Each method builds a request, subscribes through HttpManager.rxSubscribe and
 * posts the result with postValue, and server error messages are shown as toasts here. bindEmail
 * turns its Boolean into an integer code so the activity can tell a bind (0) from an error code.
 * getEmailStatus posts null on failure so observers fall back to the unbound layout.
 */
package com.smart.oem.client.email;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.RequestBodies;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.HttpManager;
import com.yunshouji.yjb.R;

import java.util.HashMap;

import api.ApiCall;

import okhttp3.RequestBody;

import repository.AppRepository;

import utils.ToastUtils;

public class EmailViewModel extends BaseViewModel {

    /**
     * Email code send outcome: true once sent, false on a failed or false result, which re-enables
     * the send button.
     */
    public MutableLiveData<Boolean> sendEmailVerifyCodeResult = new MutableLiveData<Boolean>();
    /**
     * 0 for a bind, -1 for a false result, otherwise the server's error code.
     */
    public MutableLiveData<Integer> bindEmailResult = new MutableLiveData<>();
    public MutableLiveData<EmailBean> emailResult = new MutableLiveData<>();
    /**
     * Phone code request outcome for the unbind dialog, false on failure or transport error.
     */
    public MutableLiveData<Boolean> codeData = new MutableLiveData<>();
    public MutableLiveData<Boolean> unbindEmailResult = new MutableLiveData<>();
    public EmailViewModel(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }

    @Override
    public ApiService getApiService() {
        return HttpManager.getService(ApiService.class);
    }

    public void sendEmailVerifyCode(String email, EmailBizType bizType) {
        // Capacity 2 matches the two fields sent.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("email", email);
        map.put("bizType", bizType.bizType);
        ApiCall sendEmailVerifyCode = getApiService().sendEmailVerifyCode(RequestBodies.getJsonRequestBodyByMap(map));
        HttpManager.rxSubscribe(sendEmailVerifyCode, new HttpCallback<Boolean>() {
            @Override
            public void onFail(String errMsg, int errCode) {
                sendEmailVerifyCodeResult.postValue(false);
                ToastUtils.showToast(errMsg);
            }

            @Override
            public void onSuccess(Boolean data) {
                // A false result is posted as well, so the activity re-enables its send button in
                // that case too.
                sendEmailVerifyCodeResult.postValue(data);
                if(data) {
                    ToastUtils.showToast(getApplication().getString(R.string.codeTips));
                } else {
                    ToastUtils.showToast(getApplication().getString(R.string.toastSendFail));
                }
            }
        });
    }

    public void bindEmail(String email, String emailCode) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("email", email);
        map.put("emailCode", emailCode);
        ApiCall bindEmail = getApiService().bindEmail(RequestBodies.getJsonRequestBodyByMap(map));
        HttpManager.rxSubscribe(bindEmail, new HttpCallback<Boolean>() {
            @Override
            public void onFail(String errMsg, int errCode) {
                // The activity treats only 0 as success, so a bind posts 0 and a failure posts
                // the server's error code.
                bindEmailResult.postValue(errCode);
                ToastUtils.showToast(errMsg);
            }

            @Override
            public void onSuccess(Boolean data) {
                // Only a true result is a bind; a false one posts -1, which the activity ignores.
                bindEmailResult.postValue(Boolean.TRUE.equals(data) ? 0 : -1);
            }
        });
    }

    public void getEmailStatus() {
        ApiCall getEmailStatus = getApiService().getEmailStatus();
        HttpManager.rxSubscribe(getEmailStatus, new HttpCallback<EmailBean>() {
            @Override
            public void onFail(String errMsg, int errCode) {
                // Null tells the activity to show the bind layout.
                emailResult.postValue(null);
                ToastUtils.showToast(errMsg);
            }

            @Override
            public void onSuccess(EmailBean data) {
                emailResult.postValue(data);
            }
        });
    }

    public void getLoggingVerifyCode() {
        RequestBody requestBody = RequestBodies.getVerifyCode("", 24);
        ApiCall getLoggingVerifyCode = getApiService().getLoggingVerifyCode(requestBody);
        HttpManager.rxSubscribe(getLoggingVerifyCode, new HttpCallback<Boolean>() {
            @Override
            public void onFail(String errMsg, int errCode) {
                codeData.postValue(false);
                ToastUtils.showToast(errMsg);
            }

            @Override
            public void onSuccess(Boolean data) {
                codeData.postValue(data);
                ToastUtils.showToast(getApplication().getString(R.string.codeTips));
            }

            @Override
            public void onError(Throwable throwable) {
                // Also posts false on a transport error, not only on a server failure, so the
                // dialog's send button is enabled again.
                super.onError(throwable);
                codeData.postValue(false);
            }
        });
    }

    public void unbindEmail(String smsCode) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("smsCode", smsCode);
        ApiCall unbindEmail = getApiService().unbindEmail(RequestBodies.getJsonRequestBodyByMap(map));
        HttpManager.rxSubscribe(unbindEmail, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Only a true value makes the dialog post its events and close; false leaves it
                // open.
                unbindEmailResult.postValue(data);
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                // Nothing is posted on failure, so the dialog stays open for another try.
                ToastUtils.showToast(errMsg);
            }
        });
    }
}
