package com.smart.oem.client.device;

import com.smart.oem.client.clone.DeviceCloneChooseDeviceActivity;
import com.yunshouji.yjb.R;

/**
 * Picks the phones to transfer, as the clone chooser does, under the transfer's rules (function
 * 11); the choice goes back as "userPhoneIds" with result code 889.
 */
public class DeviceTransferChooseActivity extends DeviceCloneChooseDeviceActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_transfer_devices;
    }

    @Override
    public int getFunctionId() {
        return 11;
    }

    @Override
    public int getResultCode() {
        return 889;
    }
}
