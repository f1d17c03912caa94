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
     * The products the activation-code phone picker filters by, in the data's order; none for
     * null data. A phone belongs to a product when its grade id is one of the option's.
     */
    public static ArrayList<ActivationFilterOption> buildActivationFilterOptions(Context context, SpuFilterData data) {
        ArrayList<ActivationFilterOption> options = new ArrayList<>();
        if (data == null) {
            return options;
        }
        for (SpuDetailBean spu : data.getSpuDetailBeans()) {
            ArrayList<Long> gradeIds = new ArrayList<>();
            if (spu.getId() == GAME_GROUP_ID) {
                for (SpuDetailBean game : data.getGameList()) {
                    gradeIds.add(game.getId());
                }
            } else {
                gradeIds.add(spu.getId());
            }
            options.add(new ActivationFilterOption(String.valueOf(spu.getId()), spu.getName(), gradeIds));
        }
        return options;
    }

    /**
     * One product to filter by: its key (the product id), name and the phone grade ids it covers.
     */
    public static class ActivationFilterOption {
        public final String key;
        public final String name;
        public final ArrayList<Long> gradeIds;

        public ActivationFilterOption(String key, String name, ArrayList<Long> gradeIds) {
            this.key = key;
            this.name = name;
            this.gradeIds = gradeIds;
        }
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
