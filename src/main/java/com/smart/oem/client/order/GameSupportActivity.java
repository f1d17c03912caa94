/*
 * Lists the supported games received in the "game" Intent extra and opens GameSearchActivity with
 * that same list from a search icon in the title bar. It closes with an error toast when the extra
 * is null or empty.
 */
package com.smart.oem.client.order;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.GameAdapter;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.smart.oem.client.bean.GameSupportBean;
import com.yunshouji.yjb.R;

import app.databinding.ActivityGameSupportBinding;

import java.util.ArrayList;

import utils.ToastUtils;

public class GameSupportActivity extends BaseActivity<ActivityGameSupportBinding, BaseViewModelImpl> {
    public GameAdapter adapter;
    public ArrayList<GameSupportBean> supportGames;

    @Override
    public int getLayoutId() {

        return R.layout.activity_game_support;
    }

    @Override
    public void initData() {
        super.initData();

        // 标题栏
        binding.layoutTitle.tvTitle.setText(getString(R.string.supportGame));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.layoutTitle.tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.nav_menu_ss, 0, 0, 0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        // Moves the icon 36 dp in from the right edge, converted to pixels for this screen.
        lp.rightMargin = ToastUtils.dp2px(GameSupportActivity.this, 36.0F); binding.layoutTitle.tvRight.setLayoutParams(lp);
        binding.layoutTitle.tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(GameSupportActivity.this,GameSearchActivity.class);
            // Passes the list read below; the listener runs only on a tap, after initData has set
            // supportGames.
            intent.putParcelableArrayListExtra("game", supportGames);
            startActivity(intent);
        });

        ArrayList<GameSupportBean> games = getIntent().getParcelableArrayListExtra("game");
        supportGames = games;
        if (games != null && !games.isEmpty()) {
            adapter = new GameAdapter();
        }else {
            ToastUtils.showToast(getString(R.string.dataError));
            // finish only schedules closing, so the return keeps the still-null adapter from being
            // used below.
            finish(); return;
        }

        binding.rvGame.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGame.setAdapter(adapter);
        // Shown in the order received, without the sorting that GameSearchActivity applies.
        adapter.setNewInstance(supportGames);
    }
}
