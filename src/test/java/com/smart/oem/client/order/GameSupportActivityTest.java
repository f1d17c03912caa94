/*
 * Covers the supported-games list reached from BuyDeviceActivity and the game search screen, both
 * on a tall configuration. The first test follows the tap on llGameParent into GameSupportActivity
 * and checks its four games. It also checks that the title button passes all four to
 * GameSearchActivity under the "game" extra. Started without that extra, GameSupportActivity shows
 * dataError and finishes. The search test feeds four named games and tries an empty keyword, a
 * matching keyword, a case mismatch and a cleared field.
 */
package com.smart.oem.client.order;

import static com.smart.oem.client.order.OrderScreens.row;
import static com.smart.oem.client.order.OrderScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.yunshouji.yjb.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1400dp")
public class GameSupportActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theProductsGamesAreListedAndTheTitleButtonOpensTheirSearch() {
        backend.login();
        BuyDeviceActivity buy = Robolectric.buildActivity(BuyDeviceActivity.class).setup().get();
        // The game entry only becomes visible once the product data has loaded, so the test waits
        // before tapping it.
        assertTrue(BackendRule.waitFor(() -> buy.binding.llGameParent.getVisibility() == View.VISIBLE));
        tap(buy.binding.llGameParent);
        Intent intent = shadowOf(buy).getNextStartedActivity();
        assertEquals(GameSupportActivity.class.getName(), intent.getComponent().getClassName());

        GameSupportActivity support = Robolectric.buildActivity(GameSupportActivity.class, intent).setup().get();
        row(support.binding.rvGame, R.id.tv_game_name, "Beta Racing");
        assertEquals(4, rows(support.binding.rvGame));
        tap(support.binding.layoutTitle.tvRight);
        Intent search = shadowOf(support).getNextStartedActivity();
        assertEquals(GameSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(4, search.getParcelableArrayListExtra("game").size());
    }

    @Test
    public void noGamesCloseTheScreen() {
        // Started with no extras, so there is no game list and the screen closes with dataError.
        GameSupportActivity support = Robolectric.buildActivity(GameSupportActivity.class).setup().get();
        assertTrue(support.isFinishing());
        assertEquals(support.getString(R.string.dataError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSearchKeepsTheGamesWhoseNameHoldsTheKeyword() {
        ArrayList<GameSupportBean> games = new ArrayList<>();
        for (String name : new String[]{"Gamma Chess", "Alpha Quest", "Beta Racing", "Alpha Quest 2"}) {
            games.add(new Gson().fromJson("{\"gameName\":\"" + name + "\"}", GameSupportBean.class));
        }
        Intent intent = new Intent().putParcelableArrayListExtra("game", games);
        GameSearchActivity activity = Robolectric.buildActivity(GameSearchActivity.class, intent).setup().get();
        row(activity.binding.rvGame, R.id.tv_game_name, "Gamma Chess");

        tap(activity.binding.imgSearch);
        // An empty keyword is refused with the gameSearchTitle toast, and all four games stay
        // listed.
        assertEquals(activity.getString(R.string.gameSearchTitle), ShadowToast.getTextOfLatestToast());
        assertEquals(4, rows(activity.binding.rvGame));

        // "Alpha" is in Alpha Quest and Alpha Quest 2, giving two rows.
        activity.binding.etSearch.setText("Alpha");
        tap(activity.binding.imgSearch);
        row(activity.binding.rvGame, R.id.tv_game_name, "Alpha Quest 2");
        assertEquals(2, rows(activity.binding.rvGame));

        // Lower-case "alpha" matches none of the names, so the empty-search row is shown; the
        // match is case-sensitive.
        activity.binding.etSearch.setText("alpha");
        tap(activity.binding.imgSearch);
        row(activity.binding.rvGame, R.id.empty_search_tv, activity.getString(R.string.gameSearchEmpty));

        // Clearing the field brings back all four games without tapping search, so the list resets
        // when the text changes.
        activity.binding.etSearch.setText("");
        row(activity.binding.rvGame, R.id.tv_game_name, "Beta Racing");
        assertEquals(4, rows(activity.binding.rvGame));
    }

    private static int rows(RecyclerView list) {
        // Counts only laid-out children that hold tv_game_name, so rows of other types, such as
        // the empty-search row, are skipped.
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            n += list.getChildAt(i).findViewById(R.id.tv_game_name) != null ? 1 : 0;
        }
        return n;
    }
}
