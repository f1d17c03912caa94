/*
 * Drives the home screen's phone list under Robolectric against the backend that BackendRule runs.
 * Each test either calls open() or builds MainActivity itself when a preference must be saved
 * before the fragment reads it. It then taps fragment views or posts EventBus messages, and polls
 * with BackendRule.waitFor, because server answers arrive after the tap returns. Server-side
 * changes are made by editing State.devices and State.groups directly and then asking the screen
 * to reload. close() runs after every test, and mid-test too when a test reopens the screen.
 */
package com.smart.oem.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.device.CloudFragment;
import app.device.GridNineAdapter;
import app.device.GridSixteenAdapter;
import app.device.SidePhoneAdapter;

import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.index.dialog.DeviceFilterDialog;
import com.yunshouji.yjb.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import server.State;
import utils.PreferenceHelper;

/**
 * The home screen's list: MainActivity hosts CloudFragment, which lists the stand-in's
 * phones and changes mode, refreshes, searches, filters, picks and creates groups, and answers the
 * event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    /**
     * JUnit applies the rule around each test; open() relies on its login() having signed in
     * before the activity is built.
     */
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Set by open() or by a test, and still null when a test never opened the screen, which
     * close() checks for.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Read from MainActivity's cloudFragment field; the tests inspect its package-visible fields
     * such as deviceList, binding and currentAdapter.
     */
    private CloudFragment fragment;

    /** Opens the home screen signed in and waits for the stand-in's five phones. */
    private void open() {
        // Sign in first so the fragment's very first load is made as the logged-in user.
        backend.login();
        // setup() carries the activity through create, start, resume and visible, so the fragment
        // starts its load here.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = controller.get().cloudFragment;
        // Waits until the list holds five phone items, not counting the add card.
        assertTrue(BackendRule.waitFor(() -> phones() == 5));
    }

    private long phones() {
        // Only items of type 1 are counted, so a list of five phones plus the type 0 add card
        // gives 5, not 6.
        return fragment.deviceList.stream().filter(d -> d.getItemType() == 1).count();
    }

    /** Lets animations and the fast-tap guard's second pass. */
    private static void idleFor(long ms) {
        // Robolectric's main looper is paused, so this advances its clock by ms and runs every
        // task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String text(int id) {
        // Expected texts come from the app's resources, so assertions hold whatever the string
        // values are.
        return controller.get().getString(id);
    }

    @After
    public void close() {
        if (controller != null) {
            // Takes the activity down in lifecycle order, then idles so work posted during
            // teardown runs before the next test or reopen.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsThePhonesWithTheAddCard() {
        open();
        // With no saved mode, the side-by-side adapter is the one in use.
        assertTrue(fragment.currentAdapter instanceof SidePhoneAdapter);
        // The add card (type 0) is the last entry of deviceList.
        assertEquals(0, fragment.deviceList.get(fragment.deviceList.size() - 1).getItemType());
        // The page indicator shows position over phone count: first of five gives "1/5".
        assertEquals("1/5", fragment.binding.tvPagesIndex.getText().toString());
    }

    @Test
    public void modePopupChangesAndSavesTheMode() {
        open();
        fragment.binding.indexModeChange.performClick();
        assertTrue(fragment.modePopup.isShowing());
        // Picking the 16-grid row swaps the adapter and reloads the list, so the test waits for
        // both.
        fragment.modePopup.getContentView().findViewById(R.id.tv_mode_grid16).performClick();
        assertTrue(BackendRule.waitFor(() -> fragment.currentAdapter instanceof GridSixteenAdapter && phones() == 5));
        assertEquals(text(R.string.grid16), fragment.binding.indexModeChangeTv.getText().toString());
        // The mode is saved under the modeSlide string as key; 0 is only the default passed for a
        // missing entry.
        assertEquals(CloudFragment.MODE_16, PreferenceHelper.getInstance(controller.get()).getInt(text(R.string.modeSlide), 0));
        // Closes this activity and opens a new one; the new fragment must restore the 16-grid mode
        // from preferences alone.
        close();
        open();
        assertTrue(fragment.currentAdapter instanceof GridSixteenAdapter);
    }

    @Test
    public void pullToRefreshShowsNewPhones() {
        open();
        // The record carries the current user's userNo and expires 30 days out, so the server
        // counts it as one of this user's phones.
        Map<String, Object> extra = State.record("userPhoneId", 99L, "instanceNo", "INS99", "phoneNo", "P99",
                "phoneId", 199L, "phoneName", "Phone 99", "groupId", 1L, "expireTime", System.currentTimeMillis() + 30 * State.DAY,
                "phoneGradeId", 1L, "onlineStatus", 0, "maintainStatus", 0, "businessStatus", 0, "rootStatus", 0, "ownership", 0,
                "userNo", State.user.get("userNo"));
        // Only server state changes here; the screen still shows five phones until it reloads.
        State.devices.add(extra);
        fragment.binding.srlRefresh.autoRefresh();
        // Lets the refresh header's animation run far enough to fire the refresh callback.
        idleFor(1000);
        assertTrue(BackendRule.waitFor(() -> phones() == 6));
    }

    @Test
    public void searchFindsByNameAndLeaves() {
        open();
        fragment.binding.indexSearch.performClick();
        // The search bar appears after an animation, hence the 400 ms.
        idleFor(400);
        assertEquals(View.VISIBLE, fragment.binding.flSearch.getVisibility());
        fragment.binding.imgSearch.performClick();
        // Searching with an empty field only shows a hint toast.
        assertEquals(text(R.string.searchByIDOrName), ShadowToast.getTextOfLatestToast());

        fragment.binding.etSearch.setText("Phone 2");
        fragment.binding.imgSearch.performClick();
        // On a hit the group label is replaced by the result text, formatted with the hit count,
        // here 1.
        assertTrue(BackendRule.waitFor(() -> controller.get().getString(R.string.searchResultDesc, 1)
                .equals(fragment.binding.indexGroupAll.getText().toString())));
        assertEquals(1, phones());

        // Waits out the fast-tap guard before tapping the search button again.
        idleFor(400);
        fragment.binding.indexSearch.performClick();
        idleFor(400);
        fragment.binding.etSearch.setText("nothing like it");
        fragment.binding.imgSearch.performClick();
        // A search with no match hides the list and shows the empty panel.
        assertTrue(BackendRule.waitFor(() -> fragment.binding.flSearchEmpty.getVisibility() == View.VISIBLE));
        assertEquals(text(R.string.searchResultEmpty), fragment.binding.emptyDeviceTipTv.getText().toString());
        fragment.binding.tvBackAllList.performClick();
        // Going back to the full list shows all five phones and the list view again.
        assertTrue(BackendRule.waitFor(() -> phones() == 5 && fragment.binding.cloudPhoneDataRv.getVisibility() == View.VISIBLE));
    }

    @Test
    public void backKeyClosesTheSearchBarFirst() {
        open();
        fragment.binding.indexSearch.performClick();
        idleFor(400);
        // With the search bar open, the first back press only closes the bar.
        controller.get().onBackPressed();
        idleFor(400);
        assertEquals(View.GONE, fragment.binding.flSearch.getVisibility());
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        // With the bar closed, the next back press finishes the activity.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void filterDialogOpensWithTheChoiceAndFilters() {
        State.devices.get(3).put("onlineStatus", 1);
        backend.login();
        // The activity is built without setup so the sort choice can be saved before the fragment
        // reads it.
        controller = Robolectric.buildActivity(MainActivity.class);
        PreferenceHelper.getInstance(controller.get()).saveInteger(text(R.string.sortModelKey), CloudFragment.SORT_DESC);
        controller.setup();
        fragment = controller.get().cloudFragment;
        // The filter dialog is built from spuFilterList, so the test waits for that list as well
        // as the phones.
        assertTrue(BackendRule.waitFor(() -> phones() == 5 && fragment.spuFilterList != null));

        fragment.binding.imgSort.performClick();
        idleFor(100);
        // The dialog is shown in the parent fragment manager under the tag "DeviceFilterDialog".
        DeviceFilterDialog dialog = (DeviceFilterDialog) fragment.getParentFragmentManager().findFragmentByTag("DeviceFilterDialog");
        View root = dialog.requireView();
        ViewGroup sorts = root.findViewById(R.id.ll_sort);
        int main = controller.get().getColor(R.color.main_color);
        // ll_sort's children are indexed by the sort constants, and the chosen one is drawn in
        // main_color.
        assertEquals(main, ((android.widget.TextView) sorts.getChildAt(CloudFragment.SORT_DESC)).getCurrentTextColor());

        sorts.getChildAt(CloudFragment.SORT_ASC).performClick();
        ((ViewGroup) root.findViewById(R.id.ll_status)).getChildAt(2).performClick();
        root.findViewById(R.id.tv_confirm).performClick();
        // Confirming reloads the list with the filter applied: only the online phone is left.
        assertTrue(BackendRule.waitFor(() -> phones() == 1));
        assertEquals("P4", fragment.deviceList.get(0).getInstancePhone().getPhoneNo());
        // The confirmed sort choice replaces the saved one.
        assertEquals(CloudFragment.SORT_ASC, PreferenceHelper.getInstance(controller.get()).getInt(text(R.string.sortModelKey), 0));
    }

    @Test
    public void filterOpensAgainWithTheLastChoice() {
        open();
        assertTrue(BackendRule.waitFor(() -> fragment.spuFilterList != null));
        fragment.binding.imgSort.performClick();
        idleFor(100);
        ((ViewGroup) fragment.filterDialog.requireView().findViewById(R.id.ll_sort)).getChildAt(CloudFragment.SORT_ASC).performClick();
        fragment.filterDialog.requireView().findViewById(R.id.tv_confirm).performClick();
        idleFor(100);
        fragment.binding.imgSort.performClick();
        idleFor(100);
        ViewGroup sorts = fragment.filterDialog.requireView().findViewById(R.id.ll_sort);
        // On reopening, the ascending choice confirmed before is the one drawn in main_color.
        assertEquals(controller.get().getColor(R.color.main_color),
                ((android.widget.TextView) sorts.getChildAt(CloudFragment.SORT_ASC)).getCurrentTextColor());
    }

    /** Opens the home screen and picks group Work (three phones) from the group popup. */
    private void openGroupWork() {
        open();
        // Waits for three group entries, so the popup has rows to tap.
        assertTrue(BackendRule.waitFor(() -> fragment.mGroupList.size() == 3));
        fragment.binding.indexGroupAll.performClick();
        androidx.recyclerview.widget.RecyclerView rows = fragment.groupPopup.getContentView().findViewById(R.id.rv_group);
        // The popup's RecyclerView is measured and laid out by hand so its rows exist as child
        // views before the click.
        rows.measure(0, 0);
        rows.layout(0, 0, 500, 1000);
        // Row 1, the second row, is the group whose phones the helper then waits for.
        rows.getChildAt(1).performClick();
        assertTrue(BackendRule.waitFor(() -> phones() == 3));
    }

    @Test
    public void groupPopupShowsOneGroup() {
        openGroupWork();
        // The group label shows the group name followed by its phone count.
        assertEquals("Work 3", fragment.binding.indexGroupAll.getText().toString());
    }

    @Test
    public void groupsAreStillTakenAfterTheGroupsPhoneListFailed() {
        openGroupWork();
        // The view model posts null for a failed phone list.
        fragment.viewModel.instancePhoneData.setValue(null);
        // A group is added on the server after the failed phone list; reloading groups must still
        // show it, making four entries.
        State.groups.add(State.record("id", 9L, "groupName", "Trips"));
        fragment.viewModel.getDeviceGroupSimpleList();
        assertTrue(BackendRule.waitFor(() -> fragment.mGroupList.size() == 4));
    }

    @Test
    public void newGroupNeedsAName() {
        open();
        fragment.binding.indexGroupAll.performClick();
        fragment.groupPopup.getContentView().findViewById(R.id.tv_new_group).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK on an empty name shows a toast and creates nothing.
        okButton(dialog).performClick();
        assertEquals(text(R.string.groupNameNotNull), ShadowToast.getTextOfLatestToast());

        // The popup is opened again before the second try, then its new-group dialog is taken as
        // the latest one.
        fragment.binding.indexGroupAll.performClick();
        fragment.groupPopup.getContentView().findViewById(R.id.tv_new_group).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The dialog's first EditText is the name field.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Family");
        okButton(dialog).performClick();
        assertTrue(BackendRule.waitFor(() -> fragment.mGroupList.stream().anyMatch(g -> "Family".equals(g.getGroupName()))));
        // The new group must appear both on screen and in the server's group list.
        assertTrue(State.groups.stream().anyMatch(g -> "Family".equals(g.get("groupName"))));
    }

    @Test
    public void eventCodesReachTheList() {
        open();
        EventBus.getDefault().post(new EventMessage<>(8009, ""));
        // Event 8009 switches the list to the 9-grid adapter and reloads it.
        assertTrue(BackendRule.waitFor(() -> fragment.currentAdapter instanceof GridNineAdapter && phones() == 5));
        idleFor(1600);
        EventBus.getDefault().post(new EventMessage<>(8001, ""));
        // Event 8001 switches back to the side-by-side adapter.
        assertTrue(BackendRule.waitFor(() -> fragment.currentAdapter instanceof SidePhoneAdapter && phones() == 5));

        EventBus.getDefault().post(new EventMessage<>(6001, "P3"));
        // Event 6001 carrying phone number P3 moves the list to that phone, third of five.
        assertTrue(BackendRule.waitFor(() -> "3/5".equals(fragment.binding.tvPagesIndex.getText().toString())));

        // Sets a non-default sort first, so the reset by event 6007 can be seen.
        fragment.applySort(CloudFragment.SORT_DESC, "sort_phone_type_online");
        EventBus.getDefault().post(new EventMessage<>(6007, ""));
        // Checked straight after posting, with no wait: event 6007 resets the sort mode and clears
        // the search text.
        assertEquals(CloudFragment.SORT_DEFAULT, fragment.sortMode);
        assertEquals("", fragment.searchText);

        State.groups.add(State.record("id", 77L, "groupName", "Later"));
        EventBus.getDefault().post(new EventMessage<>(6002, ""));
        // Event 6002 reloads the group list, which now has the added group as a fourth entry.
        assertTrue(BackendRule.waitFor(() -> fragment.mGroupList.size() == 4));
    }

    private static Button okButton(Dialog dialog) {
        // Finds the first Button in the dialog's view tree and takes the row holding it; child 1
        // of that row is the confirm button.
        ViewGroup buttons = (ViewGroup) find(dialog.getWindow().getDecorView(), Button.class).getParent();
        return (Button) buttons.getChildAt(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
