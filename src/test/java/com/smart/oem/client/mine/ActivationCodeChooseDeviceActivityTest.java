/*
 * Tests the device picker used with activation codes. Before each test it signs in and loads every
 * group's devices through a GroupViewModule, so the data is in place before the picker opens. The
 * first test takes phone 2 from ChooseStatusManager and hands it in as already picked, searches,
 * and picks phone 5. It then checks that both come back with CHOOSE_DEVICES_RESULT_CODE. The
 * second test walks the filter popup and checks that confirming with nothing picked is refused.
 */
package com.smart.oem.client.mine;

import static com.smart.oem.client.order.OrderScreens.row;
import static com.smart.oem.client.order.OrderScreens.tap;
import static com.smart.oem.client.order.OrderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.group.GroupViewModule;
import com.yunshouji.yjb.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.TreeSet;

import manager.ChooseStatusManager;
import repository.AppRepository;

/**
 * The tall 600 by 1400 dp configuration lets the RecyclerView lay out more rows at once, so row()
 * can find groups further down the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1400dp")
public class ActivationCodeChooseDeviceActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void loadGroups() {
        backend.login();
        GroupViewModule vm = new AppViewModelFactory(BaseApplication.getApplication(), AppRepository.getRepository())
                .create(GroupViewModule.class);
        vm.getAllGroupDevice();
        // Blocks until the grouped devices have arrived, so no test opens the picker before they
        // load.
        assertTrue(BackendRule.waitFor(() -> vm.allGroupDeviceResult.getValue() != null));
    }

    @Test
    public void thePickedPhonesGoBackWithTheHandedOnes() {
        ArrayList<InstancePhoneRes.InstancePhone> handed = new ArrayList<>();
        // Phone 2 is handed in as already picked, so the All group starts at 1 of 5.
        handed.add(ChooseStatusManager.getInstance().getDeviceByUserPhoneId(2));
        Intent intent = new Intent().putParcelableArrayListExtra("devices", handed);
        ActivationCodeChooseDeviceActivity activity = Robolectric.buildActivity(ActivationCodeChooseDeviceActivity.class, intent).setup().get();
        View all = row(activity.binding.rvGroupDevice, R.id.tv_group_name, activity.getString(R.string.allTitle));
        assertEquals("1/5", text(all.findViewById(R.id.tv_count_total_count)));

        activity.binding.etSearch.setText(" phone 4 ");
        View games = row(activity.binding.rvGroupDevice, R.id.tv_group_name, "Games");
        assertEquals("0/1", text(games.findViewById(R.id.tv_count_total_count)));
        activity.binding.etSearch.setText("");
        // Clearing the search restores every row; the parent of the Phone 5 label is tapped to
        // pick that phone.
        tap((View) find(row(activity.binding.rvGroupDevice, R.id.tv_group_name, "Games"), "Phone 5").getParent());

        tap(activity.binding.tvConfirm);
        assertEquals(ActivationCodeChooseDeviceActivity.CHOOSE_DEVICES_RESULT_CODE, shadowOf(activity).getResultCode());
        TreeSet<Long> ids = new TreeSet<>();
        // The ids go into a TreeSet, so the check does not depend on the order of the returned
        // list.
        for (InstancePhoneRes.InstancePhone p : shadowOf(activity).getResultIntent().<InstancePhoneRes.InstancePhone>getParcelableArrayListExtra("devices")) {
            ids.add(p.getUserPhoneId());
        }
        assertEquals("[2, 5]", ids.toString());
    }

    @Test
    public void theFilterNarrowsTheListAndNothingPickedIsRefused() {
        ActivationCodeChooseDeviceActivity activity = Robolectric.buildActivity(ActivationCodeChooseDeviceActivity.class).setup().get();
        // The filter options come from a request, so the test waits for spuFilterData before
        // opening the popup.
        assertTrue(BackendRule.waitFor(() -> activity.spuFilterData != null));
        View content = activity.findViewById(android.R.id.content);
        // No phone expires within 7 days.
        tap(activity.binding.tvFilterSpanner);
        choose(find(content, activity.getString(R.string.overTimeSevenDays)));
        tap(find(content, activity.getString(R.string.confirm)));
        assertEquals(View.VISIBLE, activity.binding.llEmptyGroup.getVisibility());
        // The seeded phones are all standard phones.
        tap(activity.binding.tvFilterSpanner);
        // Reset clears the seven-day choice before the phone type is picked, so the two conditions
        // are not combined.
        tap(find(content, activity.getString(R.string.reset)));
        choose(find(content, "Game phones"));
        tap(find(content, activity.getString(R.string.confirm)));
        assertEquals(View.VISIBLE, activity.binding.llEmptyGroup.getVisibility());
        tap(activity.binding.tvFilterSpanner);
        choose(find(content, "Standard phone"));
        tap(find(content, activity.getString(R.string.confirm)));
        // Looks up the Work group row, which the standard-phone filter must show again.
        row(activity.binding.rvGroupDevice, R.id.tv_group_name, "Work");

        tap(activity.binding.tvConfirm);
        // Nothing was picked in this test, so confirming is refused with pleaseSelectDevice and
        // the screen stays open.
        assertEquals(activity.getString(R.string.pleaseSelectDevice), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Checks a radio button of the popup. */
    private static void choose(View button) {
        button.performClick();
        // Runs the work the click posted, so the popup shows the choice before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last view of the tree that shows the text (a popup shows over the screen). */
    private static View find(View root, String text) {
        // Checks the node itself and then every child; a later match overwrites an earlier one, so
        // when the same text is on screen and in a popup added after it, the popup's view is
        // returned. Returns null when nothing matches.
        View found = root instanceof TextView && text.equals(((TextView) root).getText().toString()) ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                found = v != null ? v : found;
            }
        }
        return found;
    }
}
