package com.smart.oem.client.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.client.BackendRule;

import java.time.Duration;

/** What the buying screens' tests share: finding list rows, tapping, reading text. */
public final class OrderScreens {
    private OrderScreens() {
    }

    /** Taps the view and lets the screen and the server answer. */
    public static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** The list row (or a view of it) whose view nameId shows the text, once laid out. */
    public static View row(RecyclerView list, int nameId, String name) {
        View[] found = new View[1];
        assertTrue("no row " + name, BackendRule.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                TextView tv = child.getId() == nameId ? (TextView) child : child.findViewById(nameId);
                if (tv != null && tv.getText().toString().equals(name)) {
                    found[0] = child;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }
}
