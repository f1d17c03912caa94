package com.smart.oem.client.group;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.BackendRule;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import repository.AppRepository;

/** What the group screens' tests share: finding rows and dialog views, tapping, reading toasts. */
final class GroupScreens {
    private GroupScreens() {
    }

    /** Loads every group with its devices as the screen before these ones does. */
    static void loadGroups() {
        GroupViewModule vm = new AppViewModelFactory(BaseApplication.getApplication(), AppRepository.getRepository())
                .create(GroupViewModule.class);
        vm.getAllGroupDevice();
        assertTrue(BackendRule.waitFor(() -> vm.allGroupDeviceResult.getValue() != null));
    }

    /** Taps the view and lets the screen answer; a second apart, so no tap counts as too fast. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row whose view nameId shows the text, once laid out. */
    static View row(RecyclerView list, int nameId, String name) {
        View[] found = new View[1];
        assertTrue("no row " + name, BackendRule.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView tv = list.getChildAt(i).findViewById(nameId);
                if (tv != null && tv.getText().toString().equals(name)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** The first view of the tree that is an EditText, or a TextView showing the text. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().equals(text))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The dialog on top. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Types the text into the input dialog on top and taps its button. */
    static void enter(String text, String button) {
        find(dialog(), EditText.class, null).setText(text);
        tap(find(dialog(), TextView.class, button));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
