/*
 * Drives ChangeCloudPhoneActivity, which replaces cloud phones chosen on an earlier screen. Before
 * each test it signs in and loads the PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL config flag, as the
 * home screen would. Each test opens the screen with a list of user phone ids. It then picks
 * system, zone or reason rows and waits for the preview text. Dialog fragments are found by the
 * tag "ReasonsDialog", and plain dialogs are followed through their whole_function buttons.
 * Outcomes are read from the screen, its result code, or the device records in State.
 */
package com.smart.oem.client.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.imhelp.ALiImHelpActivity;
import com.smart.oem.client.replace.FailedRecordDialog;
import com.smart.oem.client.replace.ReasonsDialog;
import com.yunshouji.yjb.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import config.RetrofitManager;
import okhttp3.OkHttpClient;

import repository.AppRepository;
import server.Backend;
import server.HomeRoutes;
import server.State;

@RunWith(RobolectricTestRunner.class)
public class ChangeCloudPhoneActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signInAndLoadTheServerConfig() {
        backend.login();
        // The home screen has loaded the server's config before this screen can be reached.
        CloudViewModule home = new AppViewModelFactory(BaseApplication.getApplication(), AppRepository.getRepository())
                .create(CloudViewModule.class);
        // The flag is fetched through CloudViewModule, the view model the home screen uses.
        home.getServerConfig(new String[]{"PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL"});
        // The config arrives asynchronously; the test waits until Constant reports the flag as 1.
        assertTrue(BackendRule.waitFor(() -> Constant.getServerConfig("PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL", 0) == 1));
    }

    /** Opens the screen as GroupOperationActivity does; the stand-in can't replace phone 5. */
    private static ChangeCloudPhoneActivity open(Long... ids) {
        Intent intent = new Intent(BaseApplication.getApplication(), ChangeCloudPhoneActivity.class);
        // userPhoneIds goes as an ArrayList so the screen can read it back as a Serializable. Both
        // extras are passed in that form.
        intent.putExtra("userPhoneIds", new ArrayList<>(Arrays.asList(ids)));
        intent.putExtra("gradeIds", new ArrayList<>(Arrays.asList("1", "1")));
        return Robolectric.buildActivity(ChangeCloudPhoneActivity.class, intent).setup().get();
    }

    /**
     * Waits for the preview text once no request is out: the screen asks for a preview for each of
     * its loaded lists, and an answer still out could land after a later one.
     */
    private static void awaitPreview(ChangeCloudPhoneActivity activity, String text) {
        // Retrofit's call factory here is the OkHttpClient. Its dispatcher counts the calls that
        // are still in flight.
        OkHttpClient client = (OkHttpClient) RetrofitManager.getInstance().getRetrofit().callFactory();
        // Both conditions sit in one check, so a matching text seen while another call is still
        // out does not count. trim ignores surrounding whitespace.
        assertTrue(BackendRule.waitFor(() -> client.dispatcher().runningCallsCount() == 0
                && activity.binding.tvPreviewResult.getText().toString().trim().equals(text)));
    }

    /** The row at a position of a list of item_text_layout rows, once laid out. */
    private static TextView row(RecyclerView list, int position) {
        // Polls at most 100 times, 20 ms apart, which is 2 seconds of looper time, until the
        // holder is bound. If it never is, the next line fails with a NullPointerException.
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_content);
    }

    private static DialogFragment dialogFragment(ChangeCloudPhoneActivity activity, String tag) {
        // The fragment is added after a tap is handled, so the test waits for it by tag. Both the
        // reason list and the refused-phone record dialog use the tag "ReasonsDialog".
        assertTrue(BackendRule.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null));
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps a button of the WholeFunctionDialog on top, after waiting for a new one. */
    private static Dialog tapDialogButton(Dialog previous, int buttonId) {
        // Comparing with the previous dialog makes the wait end only when a newer dialog is on
        // top. Idling after the click runs whatever the button posts.
        assertTrue(BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void chosenSystemAndZoneAreHighlightedAndThePreviewCountsTheRefusedPhones() {
        // Phone 5 is refused, so the preview counts two phones with one of them not replaceable.
        ChangeCloudPhoneActivity activity = open(1L, 5L);
        awaitPreview(activity, "已选2台云手机，1台更不可更换");
        // The save tab is visible once the lists have loaded.
        assertEquals(View.VISIBLE, activity.binding.tvTabSave.getVisibility());
        // Picking system row 1 and zone row 2 triggers a new preview. The awaited text stays the
        // same because phone 5 is still refused.
        row(activity.binding.rvSystemList, 1).performClick();
        row(activity.binding.rvAreaList, 2).performClick();
        awaitPreview(activity, "已选2台云手机，1台更不可更换");
        assertEquals("android10", activity.deviceConfig.getOs());
        // Zone row 2 carries id "1", and system row 1 carries os "android10".
        assertEquals("1", activity.zone.getId());
        // A picked row's text is white and an unpicked row's text is black.
        assertEquals(activity.getColor(R.color.white), row(activity.binding.rvSystemList, 1).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.black), row(activity.binding.rvSystemList, 0).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.white), row(activity.binding.rvAreaList, 2).getCurrentTextColor());
    }

    @Test
    public void previewDetailsListTheRefusedPhonesWithTheReason() {
        ChangeCloudPhoneActivity activity = open(1L, 5L);
        awaitPreview(activity, "已选2台云手机，1台更不可更换");
        // Tapping the preview opens the record dialog listing the refused phones.
        activity.binding.llytPreview.performClick();
        DialogFragment dialog = dialogFragment(activity, "ReasonsDialog");
        assertTrue(dialog instanceof FailedRecordDialog);
        RecyclerView records = dialog.requireView().findViewById(R.id.rv_failed_record);
        assertEquals(1, records.getAdapter().getItemCount());
        // Each record joins the phone name and the server's reason with a full-width colon.
        assertEquals("Phone 5：This phone can't be replaced now", row(records, 0).getText().toString());
    }

    @Test
    public void pickedReasonIsShown() {
        ChangeCloudPhoneActivity activity = open(1L);
        // The reason list comes from dictData, so the test waits for it before opening the dialog.
        assertTrue(BackendRule.waitFor(() -> activity.viewModel.dictData.getValue() != null));
        activity.binding.llytReason.performClick();
        DialogFragment dialog = dialogFragment(activity, "ReasonsDialog");
        assertTrue(dialog instanceof ReasonsDialog);
        row(dialog.requireView().findViewById(R.id.rv_reasons), 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The network is unstable", activity.binding.tvReason.getText().toString());
        // reasonIndex keeps the position of the picked row.
        assertEquals(1, activity.reasonIndex);
    }

    @Test
    public void confirmedSubmitReplacesTheReplaceablePhonesAndClosesWithTheResult() {
        ChangeCloudPhoneActivity activity = open(1L, 5L);
        awaitPreview(activity, "已选2台云手机，1台更不可更换");
        row(activity.binding.rvSystemList, 1).performClick();
        activity.binding.llytReason.performClick();
        row(dialogFragment(activity, "ReasonsDialog").requireView().findViewById(R.id.rv_reasons), 2).performClick();
        // The reasons dialog is kept so the helper waits for the confirmation dialog that follows
        // it.
        Dialog reasons = ShadowDialog.getLatestDialog();
        activity.binding.tvSubmit.performClick();
        Dialog confirm = tapDialogButton(reasons, R.id.whole_function_right);
        // The result dialog replaces the confirmation once the server answers. It lists the
        // refused phones, then the counts replaced and failed.
        assertTrue(BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != confirm));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.whole_function_msg);
        assertEquals("Phone 5：This phone can't be replaced now\nReplacing: 1，Failed: 1", message.getText().toString());
        tapDialogButton(confirm, R.id.whole_function_right);
        // The result dialog's right button closes the screen with FINISH_ACTIVITY.
        assertTrue(activity.isFinishing());
        assertEquals(ChangeCloudPhoneActivity.FINISH_ACTIVITY, shadowOf(activity).getResultCode());
        Map<String, Object> replaced = State.device(1);
        // Phone 1 got a new instance with the chosen os and the reason at position 2, "Other".
        // Phone 5 keeps INS5.
        assertNotEquals("INS1", replaced.get("instanceNo"));
        assertEquals("android10", replaced.get("os"));
        assertEquals("Other", replaced.get("replaceReason"));
        assertEquals("INS5", State.device(5).get("instanceNo"));
    }

    @Test
    public void contactServiceAfterAFailedReplaceShowsTheServicePictureOverTheHomeScreen() {
        // The service record is set before MainActivity loads it. It has channel code "2" and a
        // picture served by the test backend.
        HomeRoutes.customerService = State.record("channelCode", "2", "channelPicture", Backend.url() + "service.png");
        // The home screen is built first because the picture dialog is shown over it, as the
        // base-context check below shows.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChangeCloudPhoneActivity activity = open(1L, 5L);
        awaitPreview(activity, "已选2台云手机，1台更不可更换");
        assertTrue(BackendRule.waitFor(() -> activity.viewModel.iMHelpBeanData.getValue() != null));
        activity.binding.llytReason.performClick();
        row(dialogFragment(activity, "ReasonsDialog").requireView().findViewById(R.id.rv_reasons), 2).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        activity.binding.tvSubmit.performClick();
        // The right button confirms the submit; the left button on the result dialog then asks for
        // customer service.
        Dialog result = tapDialogButton(tapDialogButton(reasons, R.id.whole_function_right), R.id.whole_function_left);
        Dialog picture = ShadowDialog.getLatestDialog();
        assertNotEquals(result, picture);
        assertTrue(picture.isShowing());
        assertEquals(home, ((ContextWrapper) picture.getContext()).getBaseContext());
        assertEquals(View.VISIBLE, picture.findViewById(R.id.iv_picture).getVisibility());
    }

    @Test
    public void customerServiceWordOpensTheHelpChannel() {
        ChangeCloudPhoneActivity activity = open(1L);
        // The service text becomes visible only after its data arrives.
        assertTrue(BackendRule.waitFor(() -> activity.binding.tvCs.getVisibility() == View.VISIBLE));
        Spanned text = (Spanned) activity.binding.tvCs.getText();
        // The click is sent straight to the first ClickableSpan, with no touch event on the text.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(activity.binding.tvCs);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ALiImHelpActivity.class.getName(), next.getComponent().getClassName());
        // The help screen, built from the sent intent, shows the channel value it was given.
        ALiImHelpActivity help = Robolectric.buildActivity(ALiImHelpActivity.class, next).setup().get();
        assertEquals("service-room-1", help.binding.tvChannelValue.getText().toString());
    }

    @Test
    public void phonesPickedAgainReplaceTheListAndThePreview() {
        ChangeCloudPhoneActivity activity = open(1L, 5L);
        awaitPreview(activity, "已选2台云手机，1台更不可更换");
        Intent picked = new Intent().putExtra("userPhoneIds", new ArrayList<>(Arrays.asList(1L, 2L, 3L)));
        // Request 1003 with RESULT_OK and a new id list replaces the phones on the screen. The
        // next preview counts three phones and reports none refused.
        activity.onActivityResult(1003, android.app.Activity.RESULT_OK, picked);
        awaitPreview(activity, "已选3台云手机");
    }

    @Test
    public void emptyPhoneListClosesTheScreenAndSubmitBeforeAPreviewDoesNothing() {
        // With an empty id list the screen finishes straight away.
        assertTrue(open().isFinishing());
        // With the server gone no preview ever arrives.
        Backend.stop();
        ChangeCloudPhoneActivity activity = open(1L);
        // A second of looper time passes without any preview arriving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.tvSubmit.performClick();
        // No dialog was shown in this test, so submitting without a preview does nothing.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
