/*
 * Robolectric tests for screens and fragments whose layouts are built in code, and for the bottom
 * toast. Each named activity is looked up in the manifest and started through setup. Its first
 * content child must then hold exactly a visible text, image and input, in that order. Each named
 * fragment is added to one host's content frame and then removed again, checking that its view is
 * attached and shown and is then gone.
 */
package com.smart.oem.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.toast.BottomToast;

/** The screens and fragments that build a title, an icon and an input in code; the bottom toast. */
@RunWith(RobolectricTestRunner.class)
public class CodeBuiltScreensTest {
    /**
     * Each name below is appended to this prefix to form both the component name and the class
     * name.
     */
    private static final String PACKAGE = "com.smart.oem.client.";

    @Test
    public void eachDeclaredActivityOpensToTitleIconAndInput() throws Exception {
        String[] names = {"login.LayoutProbeActivity", "login.ViewStubActivity", "email.SampleViewActivity",
                "message.ImageTextEditActivity", "message.ImageTextInputActivity", "group.PlaceholderViewActivity",
                "group.PlaceholderViewAltActivity", "group.PlaceholderViewOtherActivity", "group.GroupLayoutActivity",
                "group.bean.TextImageEditActivity", "author.AuthorFrameActivity", "author.ContainerWidgetActivity",
                "author.EditorWidgetActivity", "author.ViewSampleActivity", "order.SearchBarActivity",
                "bean.PlainFormActivity", "bean.TextEditActivity", "salesagent.ComposedLayoutActivity",
                "salesagent.ComposedLayoutAltActivity", "salesagent.LayeredViewActivity"};
        for (String name : names) {
            ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), PACKAGE + name);
            // getActivityInfo throws NameNotFoundException for an activity missing from the
            // manifest, so an undeclared screen fails here before any instance is built.
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(PACKAGE + name);
            Activity activity = Robolectric.buildActivity(cls, new Intent().setComponent(component)).setup().get();
            // The content frame wraps the view the activity set, so its first child is the frame
            // that is checked.
            ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // The name is passed as the message so a failure inside the loop says which screen it
            // was.
            assertEquals(name, 3, frame.getChildCount());
            assertTrue(name, frame.getChildAt(0) instanceof TextView && frame.getChildAt(0).isShown());
            assertTrue(name, frame.getChildAt(1) instanceof ImageView && frame.getChildAt(1).isShown());
            assertTrue(name, frame.getChildAt(2) instanceof EditText && frame.getChildAt(2).isShown());
        }
    }

    @Test
    public void eachFragmentHasItsViewAndLosesItWhenRemoved() throws Exception {
        String[] names = {"bean.FormLayoutFragment", "bean.PanelFragment", "bean.FormFragment",
                "bean.TextInputFragment", "group.bean.GroupHeaderFragment", "group.bean.GroupListFragment",
                "group.bean.GroupPanelFragment", "group.bean.TextImageEditFragment",
                "group.bean.TextImageEditAltFragment", "mine.bean.MineAccountFragment",
                "mine.bean.MineProfileFragment", "mine.bean.MineSettingsFragment"};
        // One host serves every fragment. Each fragment is removed before the next one is added,
        // so the child count returns to its start each round.
        AppCompatActivity host = Robolectric.buildActivity(com.smart.oem.client.author.AuthorFrameActivity.class).setup().get();
        ViewGroup content = host.findViewById(android.R.id.content);
        // The content frame already holds the host's own view, so counts are checked against this
        // starting number.
        int before = content.getChildCount();
        for (String name : names) {
            // newInstance needs a public no-argument constructor on each fragment class.
            Fragment fragment = (Fragment) Class.forName(PACKAGE + name).newInstance();
            // commitNow runs the transaction at once, so the view exists and is attached when the
            // checks run.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            assertSame(name, content, fragment.getView().getParent());
            assertEquals(name, before + 1, content.getChildCount());
            assertTrue(name, ((ViewGroup) fragment.getView()).getChildCount() > 0 && fragment.getView().isShown());
            host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            // Removing the fragment destroys its view, so getView returns null.
            assertNull(name, fragment.getView());
            assertEquals(name, before, content.getChildCount());
        }
    }

    @Test
    public void bottomToastShowsItsTextAtTheBottom() {
        BottomToast.showYSToast(RuntimeEnvironment.getApplication(), "saved");
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from the ys_toast_tv view.
        assertEquals("saved", ((TextView) toast.getView().findViewById(res.ViewIds.ys_toast_tv)).getText().toString());
        assertEquals(Gravity.BOTTOM, toast.getGravity());
    }
}
