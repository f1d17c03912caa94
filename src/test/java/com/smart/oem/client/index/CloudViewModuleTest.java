package com.smart.oem.client.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.bean.InstancePhoneRes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import repository.AppRepository;

@RunWith(RobolectricTestRunner.class)
public class CloudViewModuleTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listCallDeliversTheStandInsDevicesInTheGroup() {
        backend.login();
        CloudViewModule viewModel = new AppViewModelFactory(BaseApplication.getApplication(), AppRepository.getRepository())
                .create(CloudViewModule.class);
        // CloudFragment gives the view model its screenshot cache before the first load.
        viewModel.screenShotMapData = new HashMap<>();
        viewModel.getInstanceList(1, 2, 0, "", null, "");
        assertTrue(BackendRule.waitFor(() -> viewModel.instancePhoneData.getValue() != null));
        InstancePhoneRes page = viewModel.instancePhoneData.getValue();
        List<String> names = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : page.getList()) {
            names.add(phone.getPhoneName());
        }
        assertEquals(2, page.getTotal());
        assertEquals("[Phone 4, Phone 5]", names.toString());
    }
}
