package repository;

import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.HttpManager;

import api.ApiCall;

/**
 * The app's one way to the server.
 */
public class AppRepository {
    private static volatile AppRepository sInstance;

    public static AppRepository getRepository() {
        if (sInstance == null) {
            synchronized (AppRepository.class) {
                if (sInstance == null) {
                    sInstance = new AppRepository();
                }
            }
        }
        return sInstance;
    }

    public <T> T getService(Class<T> service) {
        return HttpManager.getService(service);
    }

    /**
     * Sends the call in the background; the callback runs on the main thread.
     */
    public <T> void rxSubscribe(ApiCall<T> api, HttpCallback<T> callback) {
        HttpManager.rxSubscribe(api, callback);
    }

    /**
     * Sends the call in the background; the callback runs there too.
     */
    public <T> void rxSubscribeBackground(ApiCall<T> api, HttpCallback<T> callback) {
        HttpManager.subscribe(api, callback, false);
    }
}
