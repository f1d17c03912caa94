/*
 * Shows one supported game per row, setting only the game-name text of item_game_support.
 */
package adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.client.bean.GameSupportBean;
import com.yunshouji.yjb.R;

/**
 * The rows of the supported games: each game's name.
 */
public class GameAdapter extends BaseQuickAdapter<GameSupportBean, BaseViewHolder> {

    /**
     * Starts with no data. Rows appear only once a game list is handed to the adapter.
     */
    public GameAdapter() {
        super(R.layout.item_game_support);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameSupportBean item) {
        helper.setText(R.id.tv_game_name, item.getGameName());
    }
}
