/*
 * Each request method builds a JSON body from its arguments, subscribes through the repository
 * with an HttpCallback, and reports the outcome on one of the LiveData fields the screens observe.
 * Answers use postValue, which works from any thread. ResultCallback is shared by the requests
 * that answer true or false; LoginCallback is shared by both login paths. Besides the LiveData,
 * this class writes shared static state: AppConfig's tokens and tenantId,
 * Constant.STATEMENT_NAME_LIST and BuyControl's client functions, which other screens read
 * afterwards.
 */
package com.smart.oem.client.vm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.Constant;
import com.smart.oem.client.account.AccountManageModel;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.bean.LoginRes;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.email.EmailBizType;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.ConfigRepository;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.RequestBodies;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.AppConfig;
import purchase.BuyControl;
import repository.AppRepository;
import security.PasswordCipher;
import utils.CaptchaHelper;
import utils.PreferenceHelper;
import utils.ToastUtils;

/**
 * Sign-in, sign-up, password reset and the tenant of the client number, for the login screens.
 * A login stores the session (AppConfig's tokens, Constant's user fields) and saves the account.
 */
public class LoginViewModule extends BaseViewModel {
    /** The statements asked for at sign-in. */
    public static final String[] LOGIN_STATEMENTS = {"USER_AGREEMENT", "PRIVACY_POLICY"};

    /**
     * This is true only when the server answered true; a failure posts false.
     */
    public MutableLiveData<Boolean> inviteCodeEnableData = new MutableLiveData<>();
    public MutableLiveData<List<ClientFunctionBean>> functionData = new MutableLiveData<>();
    /** The code type sent, or -1 when sending failed. */
    public MutableLiveData<Integer> codeData = new MutableLiveData<>();
    /** "true" once signed in; "false" when the login failed or waits for a stronger password. */
    public MutableLiveData<String> loginSucData = new MutableLiveData<>();
    /**
     * Posted true when a login succeeded but the server flagged the password as weak.
     */
    public MutableLiveData<Boolean> weakPasswordResetData = new MutableLiveData<>();
    /** "suc", or why the tenant could not be had. */
    public MutableLiveData<String> clientNoSecureData = new MutableLiveData<>();
    public MutableLiveData<List<ServerConfigBean>> systemConfigs = new MutableLiveData<>();
    public MutableLiveData<Boolean> forgotPasswdData = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendEmailVerifyCodeResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> forgetPwdByEmailResult = new MutableLiveData<>();
    public MutableLiveData<StatementNameRes[]> statementNameData = new MutableLiveData<>();
    public MutableLiveData<StatementRes> statementResData = new MutableLiveData<>();

    public LoginViewModule(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }

    @Override
    public ApiService getApiService() {
        // Every request in this class goes through this service, except the server config, which
        // uses its own ConfigRepository.
        return repository.getService(ApiService.class);
    }

    public void getInviteCodeEnable() {
        repository.rxSubscribe(getApiService().getInviteCodeEnable(), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Boolean.TRUE.equals turns a null answer into false.
                inviteCodeEnableData.postValue(Boolean.TRUE.equals(data));
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                inviteCodeEnableData.postValue(false);
            }
        });
    }

    public void getClientFunctionList() {
        repository.rxSubscribe(getApiService().getClientFunctionList(), new HttpCallback<List<ClientFunctionBean>>() {
            @Override
            public void onSuccess(List<ClientFunctionBean> data) {
                // BuyControl receives the list before observers do, so anything reading it from
                // there sees the new functions first.
                BuyControl.setClientFunctions(data);
                functionData.postValue(data);
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                // A failure only shows a toast, and functionData is not posted, so observers keep
                // whatever value they had.
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * Fills Constant.STATEMENT_NAME_LIST with the statements the user agrees to at sign-in.
     */
    public void getStatementNameList() {
        repository.rxSubscribe(getApiService().getStatementName(LOGIN_STATEMENTS), new HttpCallback<ArrayList<StatementNameRes>>() {
            @Override
            public void onSuccess(ArrayList<StatementNameRes> data) {
                // A null answer leaves the previous list in Constant, which
                // ProtocolAgreementDialog still reads.
                if (data != null) {
                    Constant.STATEMENT_NAME_LIST = data.toArray(new StatementNameRes[0]);
                    statementNameData.postValue(Constant.STATEMENT_NAME_LIST);
                }
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * The text of the statement with this agreement id.
     */
    public void getStatementContent(String agreementId) {
        repository.rxSubscribe(getApiService().getStatementContent(agreementId), new HttpCallback<StatementRes>() {
            @Override
            public void onSuccess(StatementRes data) {
                statementResData.postValue(data);
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * Passes the captcha, hands its answer to onCaptcha, then sends an SMS code of the type; the
     * outcome comes as codeData.
     */
    public void getCode(Activity activity, String phone, int type, CaptchaHelper.Callback onCaptcha) {
        CaptchaHelper.launch(activity, captcha -> {
            // If the captcha did not pass, this returns silently: no code is requested and
            // codeData is not posted.
            if (!Boolean.TRUE.equals(captcha.get("result"))) {
                return;
            }
            // onCaptcha gets the captcha answer before the SMS request goes out, whatever that
            // request's outcome.
            onCaptcha.onResult(captcha);
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("functionType", type);
            map.put("captcha", String.valueOf(captcha.get("encode")));
            repository.rxSubscribe(getApiService().getVerifyCode(RequestBodies.getJsonRequestBodyByMap(map)), new HttpCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // Posting the type lets an observer tell which kind of code was sent; -1 means
                    // the send failed.
                    codeData.postValue(type);
                    ToastUtils.showToast(getApplication().getString(R.string.codeTips));
                }

                @Override
                public void onFail(String errMsg, int errCode) {
                    codeData.postValue(-1);
                    ToastUtils.showToast(errMsg);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // An error after the base handling also posts -1, so a screen waiting on
                    // codeData is released.
                    codeData.postValue(-1);
                }
            });
        });
    }

    public void verifyCodeLogin(String phone, String code, String inviteCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("smsCode", code);
        map.put("inviteCode", inviteCode);
        // The empty password makes LoginCallback save the account with an empty stored password.
        // The false flag makes it store the phone number as the id.
        repository.rxSubscribe(getApiService().verifyCodeLogin(RequestBodies.getJsonRequestBodyByMap(map)), new LoginCallback(phone, "", false));
    }

    /**
     * Signs in with a phone number, or a user name when usernameLogin; the third argument is not
     * used.
     */
    public void loginPwd(String id, String pwd, String unused, boolean usernameLogin) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", id);
        map.put("password", pwd);
        map.put("usernameLogin", usernameLogin);
        // The plain password goes to the callback so it can be saved encoded once the login
        // succeeds.
        repository.rxSubscribe(getApiService().loginPwd(RequestBodies.getJsonRequestBodyByMap(map)), new LoginCallback(id, pwd, usernameLogin));
    }

    /**
     * Asks for the tenant of AppConfig.clientNo and keeps its id in AppConfig.tenantId and the
     * "tenantId" preference.
     */
    public void getClientNoSecureData() {
        repository.rxSubscribe(getApiService().getClientNoSecureData(AppConfig.clientNo), new HttpCallback<String>() {
            @Override
            public void onSuccess(String tenantId) {
                // The tenant id is kept both in memory and in the preferences.
                AppConfig.tenantId = tenantId;
                PreferenceHelper.getInstance(getApplication()).saveString("tenantId", tenantId);
                clientNoSecureData.postValue("suc");
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                clientNoSecureData.postValue(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // String.valueOf turns a null message into the text "null", so the observer always
                // gets text that is not "suc".
                clientNoSecureData.postValue(String.valueOf(e.getMessage()));
            }
        });
    }

    public void getPublicServerConfig(String[] keys) {
        // This uses a fresh ConfigRepository rather than the injected repository; a failure only
        // shows a toast.
        new ConfigRepository().getServerConfig(keys, new HttpCallback<List<ServerConfigBean>>() {
            @Override
            public void onSuccess(List<ServerConfigBean> data) {
                systemConfigs.postValue(data);
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    public void forgotPasswd(String phone, String code, String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("smsCode", code);
        map.put("password", pwd);
        repository.rxSubscribe(getApiService().forgotPasswd(RequestBodies.getJsonRequestBodyByMap(map)), new ResultCallback(forgotPasswdData));
    }

    /**
     * Sends an e-mail code for bizType after the captcha; onSent runs as the request goes out.
     */
    public void sendEmailVerifyCode(String email, EmailBizType bizType, String captcha, Runnable onSent) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("bizType", bizType.bizType);
        map.put("captcha", captcha);
        // onSent runs before the request is subscribed, so it runs even when sending later fails.
        onSent.run();
        repository.rxSubscribe(getApiService().sendEmailVerifyCode(RequestBodies.getJsonRequestBodyByMap(map)), new ResultCallback(sendEmailVerifyCodeResult) {
            @Override
            public void onSuccess(Boolean data) {
                // The base handling posts the result first. The toast then appears whenever
                // onSuccess is reached, including when the server answered false.
                super.onSuccess(data);
                ToastUtils.showToast(getApplication().getString(R.string.codeTips));
            }
        });
    }

    public void forgetPwdByEmail(String email, String code, String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("emailCode", code);
        map.put("password", pwd);
        repository.rxSubscribe(getApiService().forgetPwdByEmail(RequestBodies.getJsonRequestBodyByMap(map)), new ResultCallback(forgetPwdByEmailResult));
    }

    /**
     * Posts whether the server said true; a refusal is shown and posts false, as does no answer.
     */
    static class ResultCallback extends HttpCallback<Boolean> {
        private final MutableLiveData<Boolean> result;

        ResultCallback(MutableLiveData<Boolean> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(Boolean data) {
            // Only a true answer posts true; false and null both post false.
            result.postValue(Boolean.TRUE.equals(data));
        }

        @Override
        public void onFail(String errMsg, int errCode) {
            ToastUtils.showToast(errMsg);
            // The error code is ignored; the message is shown and false is posted.
            result.postValue(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // After the base error handling, false is posted so the screen is not left waiting.
            result.postValue(false);
        }
    }

    /**
     * Stores the session of a login and saves the account; a weak password asks for a new one
     * before the login counts.
     */
    class LoginCallback extends HttpCallback<LoginRes> {
        private final String id;
        private final String pwd;
        private final boolean usernameLogin;

        LoginCallback(String id, String pwd, boolean usernameLogin) {
            this.id = id;
            this.pwd = pwd;
            this.usernameLogin = usernameLogin;
        }

        @Override
        public void onSuccess(LoginRes data) {
            // Tokens are stored before the weak-password check, so they stay set even when the
            // login does not count yet.
            AppConfig.accessToken = data.getAccessToken();
            AppConfig.refreshToken = data.getRefreshToken();
            if (data.getUserInfo() != null) {
                // User data is copied only when present; it fills fields such as
                // Constant.phoneNum, which is read below.
                Constant.setUserDataToConstant(data.getUserInfo());
            }
            // With a weak password, the screen is asked for a new one and "false" is posted; the
            // account is not saved on this path.
            if (data.isWeakPassword()) {
                weakPasswordResetData.postValue(true);
                loginSucData.postValue("false");
                return;
            }
            String encoded = "";
            try {
                // An empty password from a code login is stored as an empty string, and a failed
                // encoding also leaves an empty string.
                encoded = TextUtils.isEmpty(pwd) ? "" : PasswordCipher.encode(pwd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For a user-name login, the phone comes from Constant.phoneNum and the user name is
            // the id. For a phone login, the id is the phone and the user name is empty. For
            // example, signing in as "alice" saves (phoneNum, "alice", encoded).
            AccountManageModel.save(getApplication(), new AccountBean(usernameLogin ? Constant.phoneNum : id, usernameLogin ? id : "", encoded));
            loginSucData.postValue("true");
        }

        @Override
        public void onFail(String errMsg, int errCode) {
            ToastUtils.showToast(errMsg);
            // A refused login shows the message and posts "false", the same value the
            // weak-password path uses.
            loginSucData.postValue("false");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // An error after the base handling also posts "false", so the login screen always gets
            // an answer.
            loginSucData.postValue("false");
        }
    }
}
