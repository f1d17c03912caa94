/*
 * Asks the view module to fetch screenshots for every known device, tagged as a timed poll. It
 * holds the module only through a WeakReference, so the task does not keep it alive, and it skips
 * the request when the module is gone, the access token is empty or there are no devices.
 */
package app.device;

import android.text.TextUtils;

import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.manager.DeviceManager;

import java.lang.ref.WeakReference;
import java.util.List;

import config.AppConfig;

import util.AppLog;

public class ScreenshotRefreshTask implements Runnable {
	public WeakReference<CloudViewModule> moduleRef;

	public ScreenshotRefreshTask(CloudViewModule viewModule) {
		this.moduleRef = new WeakReference<>(viewModule);
	}

	@Override
	public void run() {
		try {
			if (moduleRef == null || moduleRef.get() == null) {
				return;
			}

			if (TextUtils.isEmpty(AppConfig.accessToken)) {
				AppLog.i("ScreenshotRefresh", "跳过轮询，原因=访问令牌为空");
				return;
			}

			List<InstancePhoneRes.InstancePhone> deviceList = DeviceManager.getInstance().getAllDevice();
			if (deviceList == null || deviceList.isEmpty()) {
				AppLog.i("ScreenshotRefresh", "跳过轮询，原因=设备列表为空");
				return;
			}

			// The ids keep the order of DeviceManager's device list.
			Long[] deviceIds = new Long[deviceList.size()];
			for (int i = 0; i < deviceList.size(); i++) {
				deviceIds[i] = deviceList.get(i).getUserPhoneId();
			}

			CloudViewModule viewModule = moduleRef.get();
			AppLog.i("ScreenshotRefresh", "开始轮询，设备数量=" + deviceIds.length);
			viewModule.getScreenshotInstanceOem(deviceIds, "定时轮询");

		} catch (Throwable t) {
			AppLog.e("ScreenshotRefresh", "轮询任务异常", t);
		}
	}

}
