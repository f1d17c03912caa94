package helper;

import android.content.Context;

import com.smart.oem.client.bean.SpuDetailBean;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the shop's products into the game phones and the products a device list is filtered by,
 * where the game phones count as one product.
 */
public class SpuFilterBuilder {
    public static final String GAME_CUSTOMIZED = "game_customized";
    /** The id of the product that stands for all game phones. */
    public static final long GAME_GROUP_ID = -199;

    public static SpuFilterData buildSpuFilterData(Context context, List<SpuDetailBean> spus) {
        SpuFilterData data = new SpuFilterData();
        if (spus == null) {
            return data;
        }
        for (SpuDetailBean spu : spus) {
            if (GAME_CUSTOMIZED.equals(spu.getSpuType())) {
                data.gameList.add(spu);
            } else {
                data.spuDetailBeans.add(spu);
            }
        }
        if (!data.gameList.isEmpty()) {
            SpuDetailBean games = new SpuDetailBean(GAME_GROUP_ID, GAME_CUSTOMIZED, -1);
            games.setName(context.getString(R.string.spu_filter_games));
            data.spuDetailBeans.add(games);
        }
        return data;
    }

    /**
     * The game phones, and the products to filter by.
     */
    public static class SpuFilterData {
        private final List<SpuDetailBean> gameList = new ArrayList<>();
        private final ArrayList<SpuDetailBean> spuDetailBeans = new ArrayList<>();

        public List<SpuDetailBean> getGameList() {
            return gameList;
        }

        public ArrayList<SpuDetailBean> getSpuDetailBeans() {
            return spuDetailBeans;
        }
    }
}
