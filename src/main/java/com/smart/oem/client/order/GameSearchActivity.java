/*
 * Shows a searchable list of games passed in through the "game" Intent extra. initData copies the
 * extra into a sorted set and fills the list with every game. It wires the search icon to
 * filterGames, which replaces the list with games whose name contains the typed text, and clearing
 * the input puts the full list back. Both handlers read allGames, so the activity closes at once
 * when the extra is null or empty.
 */
package com.smart.oem.client.order;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.GameAdapter;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import app.databinding.ActivityGameSearchBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import utils.KeyboardUtil;

import utils.ToastUtils;

public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding, BaseViewModelImpl> {
    /**
     * Ordered by the beans' natural ordering, so entries that compare equal appear only once.
     */
    public TreeSet<GameSupportBean> allGames;
    public GameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_search;
    }

    @Override
    public void initData() {
        super.initData();

        binding.layoutTitle.tvTitle.setText(getString(R.string.search));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());

        // 获取传递的游戏全集
        ArrayList<GameSupportBean> games = getIntent().getParcelableArrayListExtra("game");
        if (games != null && !games.isEmpty()) {
            allGames = new TreeSet<>(games);
        } else {
            ToastUtils.showToast(getString(R.string.dataError));
            // The return is needed because finish does not stop this method; without it allGames
            // stays null and the adapter setup below would read it.
            finish(); return;
        }

        adapter = new GameAdapter();

        binding.rvGame.setAdapter(adapter);
        binding.rvGame.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.layout_empty_search);
        // 设置初始列表（所有游戏）
        adapter.setNewInstance(new ArrayList<>(allGames));

        // 设置搜索按钮事件
        binding.imgSearch.setOnClickListener(v -> {
            // Filtering runs only on this tap, not while typing.
            String searchKey = binding.etSearch.getText().toString();
            if(StringUtils.isBlankOrUndefined(searchKey)) {
                ToastUtils.showToast(getString(R.string.gameSearchTitle));
                return;
            }
            filterGames(searchKey);
            KeyboardUtil.hideSoftInput(binding.etSearch, this);
        });

        // 内容清空时恢复全部游戏列表
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchStr = s.toString();
                if(StringUtils.isBlankOrUndefined(searchStr)) {
                        // Only a blank text restores the list; editing a non-blank query keeps the
                        // last filtered result until the icon is tapped again.
                        adapter.setNewInstance(new ArrayList<>(allGames));
                }
            }
        });
    }
    // 筛选游戏
    public final void filterGames(String query) {
        List<GameSupportBean> filteredList = new ArrayList<>();
        for (GameSupportBean game : allGames) {
            // Plain case-sensitive substring match: query "ar" keeps "Warcraft", but query "War"
            // does not keep "warcraft".
            if (game.getGameName().contains(query)) {
                filteredList.add(game);
            }
        }
        // 更新适配器数据
        adapter.setNewInstance(filteredList);
    }
}
