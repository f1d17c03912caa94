package listener;

import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;

/**
 * What the cards of the home list hand back to the home screen.
 */
public interface DeviceItemListener {
    void onGuideClick();

    void itemAdd();

    void refreshImg(int position, InstancePhoneRes.InstancePhone phone);

    void advertise(int position, DeviceViewBean bean);

    void planeClick(int position, InstancePhoneRes.InstancePhone phone);

    void popupWindowClick(int position, InstancePhoneRes.InstancePhone phone);

    void modifyName(int position, InstancePhoneRes.InstancePhone phone);

    void reNewDevice(int position, InstancePhoneRes.InstancePhone phone);
}
