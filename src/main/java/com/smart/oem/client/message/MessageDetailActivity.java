/*
 * Shows one message: the title bar names its channel, a WebView shows the HTML body, the creation
 * time is formatted from a millisecond timestamp, and an optional link row opens an in-app page or
 * a web page. initData renders the message passed in the intent right away, then asks the view
 * model for the full detail. When the detail arrives, the observer marks the message read if
 * needed and renders it again. Each render replaces the WebView settings and the link row's click
 * listener instead of adding to them.
 */
package com.smart.oem.client.message;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import androidx.lifecycle.Observer;

import flavor.AiraChecker;

import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.MessageBean;
import com.smart.oem.client.common.LoadUrlActivity;
import com.smart.oem.client.index.MineViewModule;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import app.databinding.ActivityMessageDetailBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.ToastUtils;

import router.PageRouter;

/**
 * Description: 消息详情页
 */
public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding, MineViewModule> {
    public final void renderMessage(MessageBean messageBean) {
        binding.imgRightArrow.setColorFilter(getColor(R.color.main_color));
        // Only channels 1, 2 and 3 set the title-bar text; any other value leaves the title bar
        // showing whatever it already had.
        if (messageBean.getChannel() == 1) {
            binding.layoutTitle.tvTitle.setText(getString(R.string.message));
        } else if (messageBean.getChannel() == 2) {
            binding.layoutTitle.tvTitle.setText(getString(R.string.proclamation));
        } else if (messageBean.getChannel() == 3) {
            binding.layoutTitle.tvTitle.setText(getString(R.string.activity));
        }
        binding.tvTitle.setText(messageBean.getTitle());
        // The time shows only for a non-blank, all-digit string, read as milliseconds since the
        // epoch; any other value hides the time. The pattern joins hour and minute with a dot, so
        // 13:05 prints as 13.05.
        if (StringUtils.isBlankOrUndefined(messageBean.getCreateTime())
                || !StringUtils.isNumeric(messageBean.getCreateTime())) {
            binding.tvTime.setVisibility(View.GONE);
        } else {
            binding.tvTime.setVisibility(View.VISIBLE);
            long time = Long.parseLong(messageBean.getCreateTime());
            binding.tvTime.setText(DateUtil.format(new Date(time), "yyyy.MM.dd HH.mm"));
        }
        WebSettings webSettings = binding.tvContent.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultFontSize(14);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The body string is rendered directly as HTML, not loaded as an address, and the base and
        // history URLs are left null.
        binding.tvContent.loadDataWithBaseURL(null, messageBean.getContent(), "text/html", "UTF-8", null);
        String linksStr = messageBean.getLinks();
        if (StringUtils.isBlankOrUndefined(linksStr)) {
            binding.flDetail.setVisibility(View.GONE);
        } else {
            MessageBean.Link link = null;
            // The links field is parsed as a JSON object. Malformed JSON is caught and leaves link
            // null, which hides the row just as an empty field does.
            try {
                link = new Gson().fromJson(linksStr, MessageBean.Link.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (link == null) {
                binding.flDetail.setVisibility(View.GONE);
            } else {
                binding.flDetail.setVisibility(View.VISIBLE);
                // A local that is never reassigned, so the anonymous listener can capture it.
                MessageBean.Link clickLink = link;
                binding.flDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type "0" is an in-app route passed to PageRouter, and type "1" is a web
                        // address opened in LoadUrlActivity under the PARAM_URL extra. Any other
                        // type leaves the row visible but doing nothing when tapped.
                        if ("0".equals(clickLink.getType())) {
                            PageRouter.jump(MessageDetailActivity.this, clickLink.getPath());
                        } else if ("1".equals(clickLink.getType())) {
                            Intent intent = new Intent(MessageDetailActivity.this,
                                    LoadUrlActivity.class);
                            intent.putExtra("PARAM_URL", clickLink.getPath());
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Without the intent message there is no id to request, so the page shows an error toast
        // and closes. The return stops the rest of setup from running.
        MessageBean messageBean = getIntent().getParcelableExtra("message");
        if (messageBean == null) {
            ToastUtils.showToast(getString(R.string.errorData));
            finish();
            return;
        }

        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        renderMessage(messageBean);
        viewModel.getMessageDetail(messageBean.getId());
        // The Aira colors are applied after the first render. Later renders only reapply the
        // arrow's color filter, so these colors stay in place.
        if (AiraChecker.isAira()) {
            binding.pageContainer.setBackgroundColor(getColor(R.color.color_FFE9EEEB));
            binding.tvContent.setBackgroundColor(getColor(R.color.translate));
            binding.tvTitle.setTextColor(getColor(R.color.main_color));
            binding.tvTime.setTextColor(getColor(R.color.main_color50));
            binding.diver1.setBackgroundColor(getColor(R.color.main_color5));
            binding.diver2.setBackgroundColor(getColor(R.color.main_color5));
            binding.imgRightArrow.setImageResource(R.mipmap.btn_icon_entry_dark);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.messageDetailResult.observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(MessageBean messageBean) {
                // Only an unread message triggers an update, sent as a one-element id list; the
                // update result's observer ignores the value it receives.
                if (!messageBean.isReadStatus()) {
                    List<Long> list = new ArrayList<>(1);
                    list.add(messageBean.getId());
                    viewModel.updateRead(list);
                }
                displayMessage(MessageDetailActivity.this, messageBean);
            }
        });
        viewModel.updateReadResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
    }

    public static void displayMessage(MessageDetailActivity activity, MessageBean messageBean) {
        activity.renderMessage(messageBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }
}
