/*
 * Tests the grant screens and AuthorModule under Robolectric against the backend run by
 * BackendRule. GrantRoutes.grants holds the server's grant records and State its devices and user,
 * so the tests check what the server stored as well as what the screens show. setUp signs in
 * before each test. phone() loads a device into DeviceManager before a screen that needs it is
 * started. click() waits out the fast-click window, and started() polls for the next activity the
 * app launches. EventBus messages are collected in events only while the test is registered.
 */
package com.smart.oem.client.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.author.dialog.AddDurationDialog;
import com.smart.oem.client.bean.AuthorCodeBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.login.AgreementActivity;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import repository.AppRepository;
import server.Backend;
import server.GrantRoutes;
import server.State;


/**
 * The grant screens against the backend stand-in: give a phone to an account or by a code, read
 * the agreement, manage a grant and a code, redeem a code, and the grant lists.
 */
@RunWith(RobolectricTestRunner.class)
public class GrantTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Filled by onEvent, which runs only while redeemGrantCode has this test registered.
     */
    private final List<EventMessage<?>> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend.login();
    }

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        events.add(message);
    }

    @Test
    public void grantPhoneToAccount() {
        AuthorPhoneActivity activity = startPhone("P1");
        click(activity.binding.confirmBtn);
        // Confirming with no account entered shows this hint and starts nothing.
        assertEquals(activity.getString(R.string.authorizedCondition2), toast());

        activity.binding.authorAccountEdt.setText(GrantRoutes.OTHER);
        click(activity.binding.confirmBtn);
        Intent next = started();
        assertEquals(AuthorDetailActivity.class.getName(), next.getComponent().getClassName());
        AuthorCodeBean bean = next.getParcelableExtra("authorCodeBean");
        assertEquals(GrantRoutes.OTHER, bean.getBeGrantUserMobile());
        // The default duration is 7 days, in seconds: 7 × 86400 = 604800.
        assertEquals(7 * 86400L, bean.getGrantDuration());
        // The server's stored record names the same account, and the grant screen closes.
        assertEquals(GrantRoutes.OTHER, record(bean).get("beGrantUserMobile"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readGrantAgreement() {
        AuthorPhoneActivity activity = startPhone("P1");
        click(activity.binding.activityAgreement2Tv);
        Intent next = started();
        // The agreement link passes this id, and the agreement screen loads its title from the
        // server.
        assertEquals("GRANT_AGREEMENT", next.getStringExtra("agreementId"));
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        assertTrue(BackendRule.waitFor(() -> "Grant Agreement".equals(agreement.binding.layoutTitle.tvTitle.getText().toString())));
    }

    @Test
    public void switchExtendAndRevokeAccountGrant() {
        // The detail screen reads P1 from DeviceManager, so it is loaded there first.
        phone("P1");
        AuthorCodeBean bean = grant(GrantRoutes.OTHER);
        AuthorDetailActivity activity = start(AuthorDetailActivity.class, "P1", bean);
        assertEquals(GrantRoutes.OTHER, activity.binding.accountTv.getText().toString());

        click(activity.binding.authorAgreementTip1Cb);
        // Ticking the box switches the grant's mode to "1" on the server.
        assertTrue(BackendRule.waitFor(() -> "1".equals(record(bean).get("grantMode"))));

        click(activity.binding.mcvAddDuration);
        AddDurationDialog dialog = (AddDurationDialog) activity.getSupportFragmentManager().findFragmentByTag("AddDurationDialog");
        ((EditText) dialog.requireDialog().findViewById(R.id.set_author_day_edt)).setText("2");
        click(dialog.requireDialog().findViewById(R.id.mcv_confirm));
        // 1 + 2 = 3 days, so the label must match the app's own formatting of 259200 s.
        String threeDays = Util.getRemainTimeWithoutCurrentTimeShort(activity, 3 * 86400L);
        assertTrue(BackendRule.waitFor(() -> threeDays.equals(activity.binding.authorizedDayTv.getText().toString())));
        assertEquals(3 * 86400L, ((Number) record(bean).get("grantDuration")).longValue());

        click(activity.binding.cancelBtn);
        assertTrue(BackendRule.waitFor(activity::isFinishing));
        assertEquals(activity.getString(R.string.cancelGrantSuccess), toast());
        // Revoking closes the screen, shows the success toast and sets the record's status to "3".
        assertEquals("3", record(bean).get("status"));
    }

    @Test
    public void makeCopySwitchAndCancelGrantCode() {
        AuthorPhoneActivity activity = startPhone("P1");
        // Switches the grant type to a code before confirming.
        click(activity.binding.llAuthorizeTypeCode);
        click(activity.binding.confirmBtn);
        Intent next = started();
        assertEquals(AuthorCodeActivity.class.getName(), next.getComponent().getClassName());
        // The code screen is built from the intent the grant screen started.
        AuthorCodeActivity codeActivity = Robolectric.buildActivity(AuthorCodeActivity.class, next).setup().get();
        String code = codeActivity.binding.codeValueTv.getText().toString();
        AuthorCodeBean bean = codeActivity.codeBean;
        // The code shown is the one the server stored for this grant.
        assertEquals(code, record(bean).get("grantCode"));

        click(codeActivity.binding.mcvCopy);
        ClipboardManager clipboard = (ClipboardManager) codeActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(codeActivity.binding.authorAgreementTip1Cb);
        assertTrue(BackendRule.waitFor(() -> "1".equals(record(bean).get("grantMode"))));

        click(codeActivity.binding.mcvCancel);
        assertTrue(BackendRule.waitFor(codeActivity::isFinishing));
        assertEquals(codeActivity.getString(R.string.authorizeCodeClearSuc), toast());
        // Cancelling the code sets its record's status to "3", as revoking an account grant does.
        assertEquals("3", record(bean).get("status"));
    }

    @Test
    public void redeemGrantCode() {
        // Redeeming needs no phone, so phoneNo is null.
        AuthorCodeEnterActivity activity = start(AuthorCodeEnterActivity.class, null, null);
        assertTrue(BackendRule.waitFor(() -> activity.binding.activityAuthorAgreementTip2Llyt.getVisibility() == View.VISIBLE));
        activity.binding.setCodeEdt.setText(GrantRoutes.OTHER_CODE);
        click(activity.binding.confirmBtn);
        // With the agreement unticked, this toast comes first even when a code is entered.
        assertEquals(activity.getString(R.string.agreeFirst), toast());

        activity.binding.authorAgreementTip2Cb.setChecked(true);
        activity.binding.setCodeEdt.setText("");
        click(activity.binding.confirmBtn);
        assertEquals(activity.getString(R.string.authorizisedCodeEmpty), toast());

        activity.binding.setCodeEdt.setText(GrantRoutes.OTHER_CODE);
        click(activity.binding.confirmBtn);
        // A valid code leads to a result dialog once the server has answered.
        assertTrue(BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        // Registered only around the tap, so events holds just what that tap posts.
        EventBus.getDefault().register(this);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.backHome)));
        EventBus.getDefault().unregister(this);
        assertEquals(6001, events.get(0).getType());
        // Event 6001 carries the number of the redeemed phone, Q1.
        assertEquals("Q1", events.get(0).getMessage());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The server now lists Q1 under the signed-in user.
        assertTrue(State.devices.stream().anyMatch(d -> "Q1".equals(d.get("phoneNo")) && State.user.get("userNo").equals(d.get("userNo"))));
    }

    @Test
    public void grantListsPageByTwentyAndSwitchTabs() {
        AuthorModule module = module();
        // Redeeming a code puts one record on the other tab's list.
        module.grantWithCode(GrantRoutes.OTHER_CODE);
        assertTrue(BackendRule.waitFor(() -> module.grantWithCodeData.getValue() != null));
        // 41 grants of phone 1 on this tab: two full pages of 20 and a last page of 1.
        module.grantToUser(GrantRoutes.OTHER, 86400, "0", Collections.nCopies(41, 1L), false);
        assertTrue(BackendRule.waitFor(() -> module.grantUserData.getValue() != null));
        // The last of the 41 returned records is the one the list should show first.
        long newest = module.grantUserData.getValue().get(40).getId();
        ActivityController<AuthorManageActivity> controller = Robolectric.buildActivity(AuthorManageActivity.class).setup();
        AuthorManageActivity activity = controller.get();
        assertTrue(BackendRule.waitFor(() -> activity.codeList.size() == 20));
        for (int size : new int[]{40, 41}) {
            // Scrolling to the last item asks for the next page: 40 after the first scroll, 41
            // after the second.
            activity.binding.dataListRv.scrollToPosition(activity.adapter.getItemCount() - 1);
            // Loading on scroll needs layout passes, which waitLaidOut lets run.
            assertTrue(waitLaidOut(() -> activity.codeList.size() == size));
        }

        // Back from a detail screen: the tab starts again from page 1.
        controller.pause().resume();
        assertTrue(BackendRule.waitFor(() -> activity.codeList.size() == 20 && activity.codeList.get(0).getId() == newest));

        // The other tab shows the one redeemed code, which OTHER granted.
        click(activity.binding.authorizedCb);
        assertTrue(BackendRule.waitFor(() -> activity.codeList.size() == 1));
        assertEquals(GrantRoutes.OTHER, activity.codeList.get(0).getGrantUserMobile());
        // The empty text is set for this tab whether or not the list is empty.
        assertEquals(activity.getString(R.string.beAuthorizedRecordEmpty), activity.emptyText.getText().toString());
    }

    @Test
    public void aLateListOfTheOtherTabIsNotShown() {
        AuthorCodeBean given = grant(GrantRoutes.OTHER);
        AuthorManageActivity activity = Robolectric.buildActivity(AuthorManageActivity.class).setup().get();
        assertTrue(BackendRule.waitFor(() -> activity.codeList.size() == 1));
        // The answer to an earlier tap on the other tab arrives after the user is back on this one.
        activity.viewModel.getBeGrantList(1, activity.viewModel.pageSize, false);
        assertTrue(BackendRule.waitFor(() -> activity.viewModel.beGrantListData.getValue() != null));
        // Its answer arrives in beGrantListData but must not replace the list of the tab on
        // screen.
        assertEquals(1, activity.codeList.size());
        assertEquals(given.getId(), activity.codeList.get(0).getId());
    }

    @Test
    public void moduleReportsRefusedCodes() {
        AuthorModule module = module();
        module.grantWithCode("NOSUCHCODE");
        // The server's refusal message is shown as a toast, and no data is posted.
        assertTrue(BackendRule.waitFor(() -> "The grant code is invalid or already used".equals(toast())));
        assertEquals(null, module.grantWithCodeData.getValue());

        module.updateGrantModeByCode("NOSUCHCODE", "1");
        // A refused mode change posts false.
        assertTrue(BackendRule.waitFor(() -> Boolean.FALSE.equals(module.updateGrantModeByCodeResult.getValue())));
    }

    @Test
    public void durationRulesOnGrantScreen() {
        // Counted first to prove that the refused confirms below create no grant.
        int before = GrantRoutes.grants.size();
        AuthorPhoneActivity activity = startPhone("P1");
        activity.binding.authorAccountEdt.setText(GrantRoutes.OTHER);
        activity.binding.setAuthorDayEdt.setText("0");
        click(activity.binding.confirmBtn);
        // Zero days is refused with this tip.
        assertEquals(activity.getString(R.string.grantDaysTip2), toast());

        // P1 has 10 days left, so 9 whole days.
        activity.binding.setAuthorDayEdt.setText("30");
        click(activity.binding.confirmBtn);
        // Asking for more than the phone has left shows this tip and lowers the field to the
        // maximum.
        assertEquals(activity.getString(R.string.grantDaysTip3), toast());
        assertEquals("9", activity.binding.setAuthorDayEdt.getText().toString());

        click(activity.binding.tvUnitSpanner);
        // Switching the unit to hours converts the field: 9 × 24 = 216.
        assertEquals("216", activity.binding.setAuthorDayEdt.getText().toString());
        assertEquals(before, GrantRoutes.grants.size());

        click(activity.binding.tvAllDuration);
        click(activity.binding.confirmBtn);
        AuthorCodeBean bean = started().getParcelableExtra("authorCodeBean");
        // With the whole duration chosen, the grant ends when the phone does.
        assertEquals(State.device(1).get("expireTime"), record(bean).get("expireTime"));
    }

    @Test
    public void phoneWithLessThanADayLeftCannotBeGranted() {
        // Half a day left, under the one-day minimum.
        State.device(5).put("expireTime", System.currentTimeMillis() + State.DAY / 2);
        AuthorPhoneActivity activity = start(AuthorPhoneActivity.class, phone("P5").getPhoneNo(), null);
        assertEquals(activity.getString(R.string.authorizedCondition), toast());
        // The screen refuses at start: it shows the condition toast and finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedModeSwitchIsRolledBack() {
        phone("P1");
        AuthorCodeBean bean = grant(GrantRoutes.OTHER);
        AuthorDetailActivity activity = start(AuthorDetailActivity.class, "P1", bean);
        // The grant is made invalid on the server, so the mode switch below is refused.
        record(bean).put("status", "3");
        click(activity.binding.authorAgreementTip1Cb);
        assertTrue(BackendRule.waitFor(() -> "No such grant".equals(toast())));
        assertTrue(activity.binding.authorAgreementTip1Cb.isChecked());
        // After the refusal the box is back to its mode "0" state and the bean still holds "0".
        assertEquals("0", activity.codeBean.getGrantMode());
    }

    /** The grant screen of a phone, once its agreement line is shown and ticked. */
    private static AuthorPhoneActivity startPhone(String phoneNo) {
        phone(phoneNo);
        // Opened with the phone number extra and no grant bean.
        AuthorPhoneActivity activity = start(AuthorPhoneActivity.class, phoneNo, null);
        // The agreement line is shown only after a load, so the box is ticked after it appears.
        assertTrue(BackendRule.waitFor(() -> activity.binding.activityAuthorAgreementTip2Llyt.getVisibility() == View.VISIBLE));
        activity.binding.authorAgreementTip2Cb.setChecked(true);
        return activity;
    }

    /** Puts the stand-in's phone into DeviceManager, as the home list does once it has loaded it. */
    private static InstancePhoneRes.InstancePhone phone(String phoneNo) {
        // get() throws when no device has this number.
        Map<String, Object> d = State.devices.stream().filter(x -> phoneNo.equals(x.get("phoneNo"))).findFirst().get();
        // A JSON round trip turns the server's map into the app's phone bean.
        InstancePhoneRes.InstancePhone phone = Backend.GSON.fromJson(Backend.GSON.toJson(d), InstancePhoneRes.InstancePhone.class);
        DeviceManager.getInstance().putDeviceInstanceBy(phone);
        return phone;
    }

    /** A one-day grant of phone 1 made through AuthorModule: to the account, or a code for null. */
    private static AuthorCodeBean grant(String account) {
        AuthorModule module = module();
        List<Long> ids = Collections.singletonList(1L);
        // A null account selects the code path and its LiveData.
        MutableLiveData<List<AuthorCodeBean>> data = account == null ? module.createGrantCodeData : module.grantUserData;
        if (account == null) {
            module.createGrantCode(86400, "0", "", ids, false);
        } else {
            module.grantToUser(account, 86400, "0", ids, false);
        }
        // Returns the first record from the LiveData once the server's answer has arrived.
        assertTrue(BackendRule.waitFor(() -> data.getValue() != null));
        return data.getValue().get(0);
    }

    private static AuthorModule module() {
        // Each call builds a new module on the application and the shared repository, tied to no
        // activity.
        return new AuthorModule(BaseApplication.getApplication(), AppRepository.getRepository());
    }

    /** The stand-in's record of the grant. */
    private static Map<String, Object> record(AuthorCodeBean bean) {
        // Ids are compared as long values, whatever numeric type the map holds; get() throws when
        // there is no such record.
        return GrantRoutes.grants.stream().filter(g -> ((Number) g.get("id")).longValue() == bean.getId()).findFirst().get();
    }

    private static <T extends Activity> T start(Class<T> cls, String phoneNo, AuthorCodeBean bean) {
        // phoneNo is always put, even when null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("phoneNo", phoneNo);
        if (bean != null) {
            intent.putExtra("authorCodeBean", bean);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A tap, past ClickUtils' fast-click window. */
    private static void click(View view) {
        // Two seconds of looper time passes the fast-click window before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        // Runs what the tap posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root that shows this text. */
    private static View find(View root, String text) {
        // Only TextViews, Buttons included, match by their whole text; the search goes depth first
        // and returns the first hit or null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen started, once the server's answer has led to it. */
    private static Intent started() {
        // An array holds the result because the lambda can only write into a final variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started screen.
        assertTrue(BackendRule.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }

    /** Like BackendRule.waitFor, letting layout frames run too. */
    private static boolean waitLaidOut(java.util.function.BooleanSupplier condition) {
        // Up to 200 rounds of 50 ms looper time, about 10 s, plus 10 ms of real sleep so server
        // threads can answer.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                return false;
            }
        }
        return false;
    }
}
