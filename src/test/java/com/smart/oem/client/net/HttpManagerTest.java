/*
 * Runs getLoginUser through AppRepository.rxSubscribe with a recording HttpCallback and checks
 * which callback each outcome reaches. When signed in, onSuccess gets parsed data on the main
 * thread. When not signed in, onFail gets the server's message and code 401. When the server is
 * stopped, only onError is called. The last test saves a url preference, restores AppConfig from
 * it and rebuilds the Retrofit client, then checks that the next call reaches that address.
 */
package com.smart.oem.client.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.bean.UserDataRes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import config.RetrofitManager;
import repository.AppRepository;
import server.Backend;
import server.State;
import utils.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Records what the stand-in's answer to getLoginUser() delivered, and on which thread. */
    static class Answer extends HttpCallback<UserDataRes> {
        UserDataRes data;
        String msg;
        int code;
        Throwable error;
        /**
         * Set only in onSuccess, so it says nothing about the thread of the other callbacks.
         */
        boolean onMain;

        @Override
        public void onSuccess(UserDataRes data) {
            this.data = data;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFail(String errMsg, int errCode) {
            msg = errMsg;
            code = errCode;
        }

        @Override
        public void onError(Throwable e) {
            // The base class's error handling still runs before the error is recorded.
            super.onError(e);
            error = e;
        }

        boolean answered() {
            // Any of the three outcomes ends the wait; code alone cannot, because it stays 0 until
            // onFail sets it.
            return data != null || msg != null || error != null;
        }
    }

    private Answer getLoginUser() {
        Answer answer = new Answer();
        AppRepository repository = AppRepository.getRepository();
        repository.rxSubscribe(repository.getService(ApiService.class).getLoginUser(), answer);
        // Blocks until some callback has fired; an outcome that never arrives fails this assert.
        assertTrue(BackendRule.waitFor(answer::answered));
        return answer;
    }

    @Test
    public void signedInCallGetsParsedDataOnTheMainThread() {
        backend.login();
        Answer answer = getLoginUser();
        assertEquals(State.MOBILE, answer.data.getMobile());
        assertEquals("U10001", answer.data.getUserNo());
        assertTrue(answer.onMain);
    }

    @Test
    public void otherCodeReachesOnFailWithTheServersMessage() {
        Answer answer = getLoginUser();
        assertEquals("Please log in", answer.msg);
        assertEquals(401, answer.code);
        assertNull(answer.data);
    }

    @Test
    public void stoppedServerReachesOnErrorOnly() {
        Backend.stop();
        Answer answer = getLoginUser();
        assertTrue(answer.error != null);
        assertNull(answer.msg);
    }

    /** TestActivity sets BASEURL, rebuilds the client and saves "url"; a new start reads it back. */
    @Test
    public void switchedBaseUrlTakesTheNextCall() throws Exception {
        String old = AppConfig.BASEURL;
        Backend.start(0);
        backend.login();
        // After the restart the client still points at the old BASEURL, so the first call ends in
        // onError.
        assertTrue(getLoginUser().error != null);

        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("url", Backend.url());
        // BASEURL is put back first, so the address checked afterwards can only come from the
        // saved preference through restore and the rebuilt client.
        AppConfig.BASEURL = old;
        AppConfig.restore(BaseApplication.getApplication());
        RetrofitManager.getInstance().reSetRetrofitClient();
        assertEquals(State.MOBILE, getLoginUser().data.getMobile());
    }
}
