/*
 * Runs the device-purchase screen. It turns the product list from the host's view model into a tab
 * strip of devices plus one grouped entry for customized games, a game grid, system-type chips,
 * game-channel tiles and price cards. Selection state lives in presenter fields (selectedSpu,
 * selectedSysProperty, selectedGameChannel, selectedOption). Each click updates one of them,
 * re-renders its adapter, and calls selectSpu or refreshSkuList, which rebuild skuList through the
 * view model's filterSku and choose a price on the host. Results come back through the observers
 * that initViewObservable registers, and initData must run first because later calls notify the
 * adapters it creates.
 */
package app.order.buy;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.GameChannelBean;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.order.GameSupportActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import base.BasePresenter;

import gamesupport.GameSupportUi;

import helper.SpuFilterBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Predicate;

import format.PriceFormatter;

import utils.ToastUtils;

public class BuyDevicePresenter extends BasePresenter<BuyDeviceActivity> {
    /**
     * The product being configured, null until setSpuList or a click picks one. The click handlers
     * store an individual game here, not the group tab entry.
     */
    public SpuDetailBean selectedSpu = null;
    public BaseQuickAdapter<SpuDetailBean, BaseViewHolder> deviceTypeAdapter;
    public BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder> systemTypeAdapter;
    /**
     * Backs gameChannelAdapter. The channel observer replaces its contents, and loadGameChannels
     * clears it when the product has no channels.
     */
    public ArrayList<GameChannelBean> gameChannelList = new ArrayList<>();
    /**
     * Set to null on every product click so the previous product's channel does not filter the new
     * sku list. selectFirstGameChannel sets it again once channels arrive.
     */
    public GameChannelBean selectedGameChannel;

    public BuyDevicePresenter(BuyDeviceActivity activity) {
        super(activity);
        // Field initializers run after super(), so placeholderOptions already holds a fresh
        // RequestOptions here. The grey rounded shape shows in package icons while Glide loads
        // them.
        placeholderOptions = placeholderOptions.placeholder(R.drawable.ai_shape_bg_ret_grey_r10);
    }

    /**
     * Builds the layout manager and adapter for each list, wires the click handlers, and requests
     * the product list. The adapters all bind over the presenter's own lists, so later code
     * refreshes the screen by changing those lists and calling notifyDataSetChanged.
     */
    public void initData() {
        host.binding.deviceTypeRv.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        deviceTypeAdapter = new BaseQuickAdapter<SpuDetailBean, BaseViewHolder>(R.layout.adapter_device_type, spuList) {
            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean item) {
                View llParent = helper.getView(R.id.ll_parent);
                ImageView imgTab = helper.getView(R.id.iv_tab);
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.getName());
                ImageView ivIndicator = helper.getView(R.id.iv_indicator);
                ImageView imgRecommend = helper.getView(R.id.img_recommend);
                imgTab.setVisibility(View.GONE);

                // The -199 entry stands for all customized games
                boolean isSelect;
                if (selectedSpu != null) {
                    // A tab is highlighted when it is the selected product, or when it is the
                    // group entry (id GAME_GROUP_ID) and the selected product is any customized
                    // game. Example: selecting a game_customized product with id 42 lights the
                    // group tab.
                    isSelect = selectedSpu.getId() == item.getId() || ("game_customized".equals(selectedSpu.getSpuType()) && SpuFilterBuilder.GAME_GROUP_ID == item.getId());
                } else {
                    isSelect = false;
                }

                if (isSelect) {
                    ivIndicator.setVisibility(View.VISIBLE);
                } else {
                    ivIndicator.setVisibility(View.GONE);
                }
                tvName.setTextColor(getContext().getColor(isSelect ? R.color.main_color : R.color.black));
                // The recommend badge shows only when the product has an icon URL.
                if (TextUtils.isEmpty(item.getRecommendIcon())) {
                    imgRecommend.setVisibility(View.GONE);
                } else {
                    imgRecommend.setVisibility(View.VISIBLE);
                    Glide.with(imgRecommend).load(item.getRecommendIcon()).into(imgRecommend);
                }
                llParent.setOnClickListener(v -> {
                    if ("game_customized".equals(item.getSpuType())) {
                        // The group tab is synthetic, so the first visible game in gameTypeList
                        // becomes the real selection.
                        selectedSpu = gameTypeList.get(0);
                    } else {
                        selectedSpu = item;
                    }
                    selectedGameChannel = null;
                    // Re-binds every tab so the old highlight clears and the new one appears.
                    notifyDataSetChanged();
                    // selectSpuDefault resets the system type and sku to their first entries. It
                    // runs before loadGameChannels because the channel result later calls
                    // selectSpuDefault again with the first channel applied.
                    selectSpuDefault(selectedSpu);
                    showSpuTip(selectedSpu);
                    // Nudges the tab strip 100 pixels to the right after each choice.
                    host.binding.deviceTypeRv.smoothScrollBy(100, 0);
                    loadGameChannels(selectedSpu);
                });
            }
        };
        host.binding.deviceTypeRv.setAdapter(deviceTypeAdapter);
        // Games show in a five-column grid.
        host.binding.gameTypeRv.setLayoutManager(new GridLayoutManager(host, 5));
        gameTypeAdapter = new BaseQuickAdapter<SpuDetailBean, BaseViewHolder>(R.layout.adapter_game_type, gameTypeList) {
            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean item) {
                View bgLlyt = helper.getView(R.id.bg_llyt);
                ImageView imgGameIcon = helper.getView(R.id.iv_game_icon);
                TextView tvGameName = helper.getView(R.id.game_name_tv);
                tvGameName.setText(item.getName());
                Glide.with(host)
                        .load(item.getPicUrl())
                        .centerCrop()
                        .into(imgGameIcon);
                // Only the grid cell whose id matches a selected customized game is bordered, so
                // device products leave every cell plain.
                boolean isSelect = selectedSpu != null && "game_customized".equals(selectedSpu.getSpuType()) && selectedSpu.getId() == item.getId();
                if (isSelect) {
                    bgLlyt.setBackgroundResource(R.drawable.shape_bg_white_b_maincolor_r8);
                } else {
                    bgLlyt.setBackgroundResource(R.drawable.shape_bg_white_r12);
                }
                bgLlyt.setOnClickListener(v -> {
                    selectedSpu = item;
                    selectedGameChannel = null;
                    notifyDataSetChanged();
                    selectSpuDefault(selectedSpu);
                    showSpuTip(selectedSpu);
                    loadGameChannels(selectedSpu);
                });
            }
        };
        host.binding.gameTypeRv.setAdapter(gameTypeAdapter);
        // The option row gets a horizontal list and the same bordered/plain backgrounds and
        // main/black text colors that the other selectors use.
        initOptionList(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false), R.drawable.shape_bg_f9f9f9_b_maincolor_r12, R.drawable.shape_bg_f9f9f9_r12, R.color.main_color, R.color.black);
        host.binding.systemTypeRv.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        // A transparent drawable is used as the divider, which only adds spacing between the
        // system-type chips.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(host, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(host.getResources().getDrawable(R.drawable.shape_ret_trans_s8));
        host.binding.systemTypeRv.addItemDecoration(dividerItemDecoration);
        systemTypeAdapter = new BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder>(R.layout.adapter_system_type, sysPropertyValueList) {
            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean.PropertiesBean.PropertyValuesBean item) {
                AppCompatCheckBox cb = helper.getView(R.id.adapter_data_cb);
                cb.setText(item.getValueName());
                // Exactly one chip is checked, matched by value id. None is checked when there is
                // no selection.
                if (selectedSysProperty != null) {
                    if (selectedSysProperty.getValueId() == item.getValueId()) {
                        cb.setChecked(true);
                    } else {
                        cb.setChecked(false);
                    }
                } else {
                    cb.setChecked(false);
                }
                cb.setOnClickListener(v -> {
                    // Forces the box back on, so tapping the chip that is already checked cannot
                    // leave it unchecked.
                    cb.setChecked(true);
                    selectedSysProperty = item;
                    systemTypeAdapter.notifyDataSetChanged();
                    // Only the sku list is rebuilt, not refreshSpuSelection, so the system type
                    // just chosen is not reset to the first value.
                    refreshSkuList();
                });
            }
        };
        host.binding.systemTypeRv.setAdapter(systemTypeAdapter);
        host.binding.bugDevicePriceRv.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        priceAdapter = new BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder>(R.layout.adapter_price_item, skuList) {
            // One span per adapter, reused for every card's struck-through market price.
            public final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean.SkusBean item) {
                View parent = helper.getView(R.id.fl_parent);
                int position = getItemPosition(item);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
                // First card gets 24dp on the left and the others 12dp. The last card gets 24dp on
                // the right and the others 0. With three cards, card 0 is 24/0, card 1 is 12/0 and
                // card 2 is 12/24, and a single card gets 24 on both sides.
                layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 24 : 12, host.getResources().getDisplayMetrics());
                layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == priceAdapter.getData().size() - 1 ? 24 : 0, host.getResources().getDisplayMetrics());
                View bgLlyt = helper.getView(R.id.bg_llyt);
                TextView tvPackageDay = helper.getView(R.id.package_day_tv);
                TextView tvPrice = helper.getView(R.id.package_price_tv);
                TextView tvBasePrice = helper.getView(R.id.package_each_tv);
                ImageView ivPackageIcon = helper.getView(R.id.iv_package_icon);
                // The base-price text is always drawn struck through, through the paint flag
                // rather than a span.
                tvBasePrice.getPaint().setFlags(tvBasePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView tvPriceOld = helper.getView(R.id.tv_market_price);
                TextView tvPriceDesc = helper.getView(R.id.tv_price_desc);
                View viewOccupy = helper.getView(R.id.occupy_view);
                TextView tvBatchDesc = helper.getView(R.id.tv_batch_desc);
                TextView tvLabel = helper.getView(R.id.tv_label);

                // Property 1 holds the package duration name
                String batchName = "";
                List<SpuDetailBean.SkusBean.PropertiesBean> properties = item.getProperties();
                if (properties != null && !properties.isEmpty()) {
                    for (SpuDetailBean.SkusBean.PropertiesBean p : properties) {
                        if (p.getPropertyId() == 1) {
                            batchName = p.getValueName();
                            break;
                        }
                    }
                }
                // Stays empty when no property with id 1 is present.
                tvPackageDay.setText(batchName);

                String priceDesc = "";
                // Prices are kept in hundredths and divided by 100 for display. A price of 1990
                // shows as 19.90 after the money prefix.
                double price = item.getPrice();
                double marketPrice = item.getMarketPrice();
                String activityType = item.getActivityType();
                List<SpuDetailBean.TieredPricesBean> tieredPrices = item.getTieredPrices();
                int priceType = item.getPriceType();
                // For tiered pricing (type 2) the card shows the lowest tier price and tracks the
                // lowest tier market price separately. Example: tiers priced 1500, 1200 and 1800
                // with market prices 2000, 1900 and 2500 give price 1200 and tiered market 1900.
                if (priceType == 2 && tieredPrices != null && tieredPrices.size() > 0) {
                    price = tieredPrices.get(0).getPrice();
                    double tieredMarketPrice = tieredPrices.get(0).getMarketPrice();
                    for (SpuDetailBean.TieredPricesBean tieredPrice : tieredPrices) {
                        if (tieredPrice.getPrice() < price) {
                            price = tieredPrice.getPrice();
                        }
                        if (tieredPrice.getMarketPrice() < tieredMarketPrice) {
                            tieredMarketPrice = tieredPrice.getMarketPrice();
                        }
                    }
                    // The R.string.rise text is appended after the lowest tier price, and the
                    // formatted string goes to PriceFormatter with the extra argument 3.
                    priceDesc = String.format(host.getString(R.string.money) + "%.2f", price / 100) + host.getString(R.string.rise);

                    SpannableString spannableString = PriceFormatter.setDecimalStyle(priceDesc, 3);
                    // When the formatter returns null, the plain string is shown instead.
                    if (spannableString != null) {
                        tvPrice.setText(spannableString);
                    } else {
                        tvPrice.setText(priceDesc);
                    }
                    // Discount products compare against the lowest tiered market price
                    if ("discount_product".equals(activityType)) {
                        // Only discount products replace the sku's own market price with the
                        // lowest tier market price. Other tiered skus keep item.getMarketPrice()
                        // for the comparison below.
                        marketPrice = tieredMarketPrice;
                    }
                } else {
                    // Flat pricing shows item.getPrice() as is.
                    priceDesc = String.format(host.getString(R.string.money) + "%.2f", price / 100);
                    SpannableString spannableString = PriceFormatter.setDecimalStyle(priceDesc);
                    if (spannableString != null) {
                        tvPrice.setText(spannableString);
                    } else {
                        tvPrice.setText(priceDesc);
                    }
                }

                // The old price appears only when it exceeds the shown price. Example: market 2000
                // against price 1200 shows a struck-through 20.00, while equal values hide the
                // view.
                if (marketPrice > price) {
                    tvPriceOld.setVisibility(View.VISIBLE);
                    priceDesc = String.format(Locale.getDefault(), host.getString(R.string.money) + "%.2f", marketPrice / 100);
                    SpannableString spannableString = new SpannableString(priceDesc);
                    spannableString.setSpan(strikethroughSpan, 0, priceDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPriceOld.setText(spannableString);
                } else {
                    tvPriceOld.setVisibility(View.GONE);
                }
                // The package icon is hidden when the sku has no picture URL.
                if (TextUtils.isEmpty(item.getPicUrl())) {
                    ivPackageIcon.setVisibility(View.GONE);
                } else {
                    ivPackageIcon.setVisibility(View.VISIBLE);
                    Glide.with(host)
                            .load(item.getPicUrl())
                            .apply(placeholderOptions)
                            .into(ivPackageIcon);
                }
                tvBasePrice.setText(item.getPriceDesc());
                // The card matching the host's chosen sku by id gets the bordered background.
                // Every card is plain when nothing is chosen.
                if (host.getChoosePrice() != null && item.getId() == host.getChoosePrice().getId()) {
                    bgLlyt.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_b_maincolor_r12);
                    tvPackageDay.setTextColor(host.getColor(R.color.black));
                } else {
                    bgLlyt.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_r12);
                    tvPackageDay.setTextColor(host.getColor(R.color.color_383838));
                }
                // A promotion text of the literal string "null" is treated like an empty one, and
                // a spacer view takes its place.
                if (TextUtils.isEmpty(item.getSkuPromotionDesc()) || item.getSkuPromotionDesc().equals("null")) {
                    viewOccupy.setVisibility(View.VISIBLE);
                    tvBatchDesc.setVisibility(View.GONE);
                } else {
                    viewOccupy.setVisibility(View.GONE);
                    tvBatchDesc.setVisibility(View.VISIBLE);
                    tvBatchDesc.setText(item.getSkuPromotionDesc());
                }
                // The badge label is hidden when StringUtils reports the badge blank or undefined.
                if (StringUtils.isBlankOrUndefined(item.getBadge())) {
                    tvLabel.setVisibility(View.GONE);
                } else {
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(item.getBadge());
                }
                tvPriceDesc.setText(item.getPriceDesc());
                parent.setOnClickListener(v -> {
                    // The chosen sku is set before resetTotal and getCouponInfo so that both work
                    // on the new sku, and the re-bind then moves the border.
                    host.setChoosePrice(item);
                    host.resetTotal();
                    host.getCouponInfo();
                    notifyDataSetChanged();
                });
            }
        };
        // Shown in place of the cards whenever skuList is empty.
        View view = LayoutInflater.from(host).inflate(R.layout.layout_empty_view, null);
        TextView tvEmpty = view.findViewById(R.id.empty_tv);
        tvEmpty.setText(host.getString(R.string.tipEmptySku));
        priceAdapter.setEmptyView(view);
        host.binding.bugDevicePriceRv.setAdapter(priceAdapter);
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", 0);
        params.put("supportGameCustomized", true);
        params.put("supportGameChannel", true);
        // The product list result is delivered to spuDetailBeanData, which the observer in
        // initViewObservable forwards to setSpuList.
        host.viewModel.getProductSpuList(params);
        host.binding.llGameParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GameSupportBean> value = host.viewModel.gameSupportResult.getValue();
                // The supported-games list is copied into an ArrayList because
                // putParcelableArrayListExtra takes that type.
                ArrayList<GameSupportBean> gameSupportList = new ArrayList<>(value);
                Intent intent = new Intent(host, GameSupportActivity.class);
                intent.putParcelableArrayListExtra("game", gameSupportList);
                host.startActivity(intent);
            }
        });
        gameChannelAdapter = new BaseQuickAdapter<GameChannelBean, BaseViewHolder>(R.layout.item_game_channel, gameChannelList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, GameChannelBean item) {
                ImageView imgIcon = helper.getView(R.id.iv_channel_icon);
                WSTextView tvChannelName = helper.getView(R.id.tv_channel_name);
                tvChannelName.setText(item.getGameName());
                Glide.with(host)
                        .load(item.getIconFileUrl())
                        .into(imgIcon);
                LinearLayout llItemChannel = helper.getView(R.id.ll_item_channel);
                // Highlights the tile whose id matches the chosen channel.
                if (selectedGameChannel != null && item.getId() == selectedGameChannel.getId()) {
                    llItemChannel.setBackgroundResource(R.drawable.shape_ret_st_main_color_f9f9f9_r10);
                } else {
                    llItemChannel.setBackgroundResource(R.drawable.shape_ret_f9f9f9_r10);
                }
                llItemChannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedGameChannel = item;
                        notifyDataSetChanged();
                        // A channel click re-runs selectSpuDefault, so the system type and sku
                        // fall back to their first entries under the new channel filter.
                        selectSpuDefault(selectedSpu);
                    }
                });
            }
        };
        host.binding.gameChannel.setLayoutManager(new GridLayoutManager(host, 2));
        host.binding.gameChannel.setAdapter(gameChannelAdapter);
        host.binding.tvUnfold.setOnClickListener(v -> {
            // Replaces the first fifteen games with the full list.
            showAllGames(v);
        });
    }

    /**
     * Fills gameTypeList with every customized game and hides the unfold button, so the grid
     * cannot fold back until setSpuList rebuilds the lists.
     */
    private void showAllGames(View v) {
        host.binding.tvUnfold.setVisibility(View.GONE);
        gameTypeList.clear();
        gameTypeList.addAll(customizedGameList);
        gameTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Links each view-model result to the screen. The product list goes to setSpuList, prices go
     * to the host, coupon matches set the host's coupon state, support results fill the
     * game-support row, and channel lists fill the channel grid.
     */
    public void initViewObservable() {
        host.viewModel.spuDetailBeanData.observe(host, this::onSpuListChanged);
        host.viewModel.buyPriceData.observe(host, this::onPriceChanged);
        host.viewModel.couponMatchResult.observe(host, new Observer<List<CouponDetailBean>>() {
            @Override
            public void onChanged(List<CouponDetailBean> couponDetailBeans) {
                // The host always gets its own list, empty when the result is null.
                host.setCouponDetailBeans(couponDetailBeans == null ? new ArrayList<>() : new ArrayList<>(couponDetailBeans));
                if (couponDetailBeans != null && !couponDetailBeans.isEmpty()) {
                    host.binding.tvCouponCount.setBackgroundResource(R.drawable.shape_bg_ffeb9af5_ffff0392_r4);
                    host.binding.tvCouponCount.setText(host.getString(R.string.couponUsable, couponDetailBeans.size()));
                    host.binding.tvCouponCount.setTextColor(host.getColor(R.color.white));
                    // A non-empty match records index 0 as the best coupon and may auto-select it.
                    applyBestCoupon(couponDetailBeans);
                    host.setPackageHasCoupon(true);
                } else {
                    // With no usable coupon, any coupon chosen for an earlier sku is dropped.
                    host.setChooseCoupon(null);
                    host.binding.tvCouponCount.setBackgroundResource(R.drawable.shape_bg_ffe0e0e0_r4);
                    host.binding.tvCouponCount.setText(host.getString(R.string.notUnused));
                    host.binding.tvCouponCount.setTextColor(host.getColor(R.color.black));
                    host.setPackageHasCoupon(false);
                }
                // The coupon state is set before updateSkuUI and calculatePrice, so the total
                // reflects this result.
                host.updateSkuUI();
                host.calculatePrice();
            }
        });
        host.viewModel.gameSupportResult.observe(host, new Observer<List<GameSupportBean>>() {
            @Override
            public void onChanged(List<GameSupportBean> gameSupportBeans) {
                GameSupportUi.updateGameSupportUI(host, gameSupportBeans,
                        host.binding.llGameSupport, host.binding.llGameParent);
            }
        });
        host.viewModel.gameChannelBeanData.observe(host, new Observer<ArrayList<GameChannelBean>>() {
            @Override
            public void onChanged(ArrayList<GameChannelBean> gameChannelBeans) {
                // A null or empty channel list hides the channel section and leaves
                // gameChannelList and selectedGameChannel as they were.
                if (gameChannelBeans == null) {
                    host.binding.llGameChannel.setVisibility(View.GONE);
                    return;
                }
                if (gameChannelBeans.isEmpty()) {
                    host.binding.llGameChannel.setVisibility(View.GONE);
                    return;
                }
                gameChannelList.clear();
                gameChannelList.addAll(gameChannelBeans);
                // The list is non-empty here, which selectFirstGameChannel needs because it reads
                // index 0.
                selectFirstGameChannel();
            }
        });
    }

    /**
     * Treats the first entry as the best coupon, so the list must be non-empty. It is chosen
     * automatically only when the host's auto-select flag is on.
     */
    public final void applyBestCoupon(List<CouponDetailBean> couponDetailBeans) {
        CouponDetailBean couponDetailBean = couponDetailBeans.get(0);
        host.setBestCoupon(couponDetailBean);
        if (host.isAutoSelectCoupon()) {
            host.setChooseCoupon(couponDetailBean);
        }
    }

    /**
     * Loads a product with a preferred system value id and sku id. Both fall back to the first
     * entry when no value matches.
     */
    public final void selectSpu(SpuDetailBean item, long sysProperty, long skuId) {
        if (item == null) {
            return;
        }
        // Clearing the chosen price lets the lookup in refreshSpuSelection fall back to the first
        // sku when skuId matches nothing.
        this.host.setChoosePrice(null);
        host.binding.bugDeviceTipTv.setText(item.getIntroduction());
        skuList.clear();
        refreshSpuSelection(item, sysProperty, skuId);
        if (!"game_customized".equals(item.getSpuType())) {
            // Supported games are requested only for non-game products, using the id of the spu
            // the host reports as chosen.
            this.host.viewModel.getSupportGame(String.valueOf(host.getChooseSpu().getId()));
        }
    }

    /**
     * Passes 0 for both ids, so the first system value and first sku are chosen unless one of them
     * has id 0.
     */
    public final void selectSpuDefault(SpuDetailBean item) {
        selectSpu(item, 0L, 0L);
    }

    /**
     * Rebuilds the system-type values and skuList for the product, chooses a system value and sku,
     * and then sets which sections are visible. A null product clears the chosen price and system
     * value.
     */
    public final void refreshSpuSelection(SpuDetailBean spu, long sysProperty, long skuId) {
        if (spu != null) {
            skuList.clear();
            sysPropertyValueList.clear();
            // The selection is reset here, so the null check below always runs the lookup when
            // values exist.
            selectedSysProperty = null;
            List<SpuDetailBean.PropertiesBean> properties = spu.getProperties();
            // Option parsing runs before filtering so that selectedOption applies to the sku
            // filter.
            parseOptions(properties);
            // Property 2 holds the system types
            if (properties != null && !properties.isEmpty()) {
                for (SpuDetailBean.PropertiesBean p : properties) {
                    if (2 == p.getPropertyId()) {
                        sysPropertyValueList.addAll(p.getPropertyValues());
                    }
                }
            }
            // Picks the value whose id equals sysProperty, or else the first one. Example: values
            // with ids 3 and 5 and sysProperty 5 select 5, while sysProperty 9 selects 3.
            if (selectedSysProperty == null && !sysPropertyValueList.isEmpty()) {
                for (SpuDetailBean.PropertiesBean.PropertyValuesBean v : sysPropertyValueList) {
                    if (sysProperty == v.getValueId()) {
                        selectedSysProperty = v;
                        break;
                    }
                }
                if (selectedSysProperty == null) {
                    selectedSysProperty = sysPropertyValueList.get(0);
                }
            }
            if (properties != null && !properties.isEmpty()) {
                // Filtering reads the presenter's selectedSpu field along with the system value,
                // channel and option. It is skipped when the product has no properties, which
                // leaves skuList empty.
                ArrayList<SpuDetailBean.SkusBean> skus = host.viewModel.filterSku(selectedSpu, selectedSysProperty, selectedGameChannel, selectedOption);
                if (!skus.isEmpty()) {
                    skuList.addAll(skus);
                }
            }
            if (!skuList.isEmpty()) {
                for (SpuDetailBean.SkusBean skusBean : skuList) {
                    // Prefers the sku with the requested id. A skuId of 0 normally matches none,
                    // so the first sku is taken.
                    if (skuId == skusBean.getId()) {
                        host.setChoosePrice(skusBean);
                        break;
                    }
                }
                if (host.getChoosePrice() == null) {
                    host.setChoosePrice(skuList.get(0));
                }
                // The total is reset only when a sku was chosen.
                host.resetTotal();
            }
        } else {
            host.setChoosePrice(null);
            selectedSysProperty = null;
        }
        // Coupon info is requested even when no sku was chosen.
        host.getCouponInfo();
        systemTypeAdapter.notifyDataSetChanged();
        // The option row is hidden for customized games and when there is no product.
        boolean hideNetMode = spu == null || "game_customized".equals(spu.getSpuType());
        setOptionVisible(!hideNetMode);
        if (sysPropertyValueList == null || sysPropertyValueList.isEmpty()) {
            host.binding.llSystemType.setVisibility(View.GONE);
        } else {
            host.binding.llSystemType.setVisibility(View.VISIBLE);
        }
        // Customized games swap the system-type row and game-support row for the game grid. The
        // grid is re-bound so its border follows the new selection.
        if (spu != null && "game_customized".equals(spu.getSpuType())) {
            host.binding.llGameType.setVisibility(View.VISIBLE);
            host.binding.systemTypeRv.setVisibility(View.GONE);
            host.binding.llGameSupport.setVisibility(View.GONE);
            host.binding.llSystemType.setVisibility(View.GONE);
            gameTypeAdapter.notifyDataSetChanged();
        } else {
            host.binding.llGameType.setVisibility(View.GONE);
            host.binding.systemTypeRv.setVisibility(View.VISIBLE);
        }
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Re-filters with the current selections and always chooses the first resulting sku, or null
     * when none match. Callers use it when only the system type or option changes.
     */
    public final void refreshSkuList() {
        skuList.clear();
        ArrayList<SpuDetailBean.SkusBean> skus = host.viewModel.filterSku(selectedSpu, selectedSysProperty, selectedGameChannel, selectedOption);
        if (!skus.isEmpty()) {
            skuList.addAll(skus);
        }
        host.setChoosePrice(skuList.isEmpty() ? null : skuList.get(0));
        host.resetTotal();
        host.getCouponInfo();
        priceAdapter.notifyDataSetChanged();
    }

    public void setSpuList(ArrayList<SpuDetailBean> data) {
        // Old tabs are cleared and re-bound first, so a failed load leaves no stale products on
        // screen.
        spuList.clear();
        deviceTypeAdapter.notifyDataSetChanged();
        // A null list is treated as a load failure: a toast appears and no state changes.
        if (data == null) {
            ToastUtils.showToast(host.getString(R.string.packageError));
            return;
        }
        // An empty list switches to the empty-state layout and stops here.
        if (data.isEmpty()) {
            host.binding.llSpu.setVisibility(View.GONE);
            host.binding.llSpuEmpty.setVisibility(View.VISIBLE);
            return;
        } else {
            host.binding.llSpu.setVisibility(View.VISIBLE);
            host.binding.llSpuEmpty.setVisibility(View.GONE);
        }
        ArrayList<SpuDetailBean> device = new ArrayList<>();
        gameTypeList.clear();
        customizedGameList.clear();
        for (SpuDetailBean spu : data) {
            if ("game_customized".equals(spu.getSpuType())) {
                // Customized games get sort value -199 before they are set apart from the devices.
                spu.setSort(-199);
                customizedGameList.add(spu);
            } else {
                device.add(spu);
            }
        }
        // Only the first 15 games are shown until the list is unfolded
        if (customizedGameList.size() > 15) {
            for (int i = 0; i < 15; i++) {
                gameTypeList.add(customizedGameList.get(i));
            }
            host.binding.tvUnfold.setVisibility(View.VISIBLE);
            host.binding.tvUnfold.setText(host.getString(R.string.view_all_games, customizedGameList.size()));
        } else {
            gameTypeList.addAll(customizedGameList);
            host.binding.tvUnfold.setVisibility(View.GONE);
        }

        // Priority is the host's selected product, then the one already held, then the first
        // device, then the first game.
        if (host.getSelectedSpu() != null) {
            selectedSpu = host.getSelectedSpu();
        }

        if (selectedSpu == null) {
            if (!device.isEmpty()) {
                selectedSpu = device.get(0);
            } else if (!gameTypeList.isEmpty()) {
                selectedSpu = gameTypeList.get(0);
            }
        }
        spuList.addAll(device);
        // A single tab entry with id -199 groups the customized games
        if (!gameTypeList.isEmpty()) {
            // The group tab entry is built with id GAME_GROUP_ID and type game_customized, and it
            // comes after every device tab.
            SpuDetailBean sp = new SpuDetailBean(SpuFilterBuilder.GAME_GROUP_ID, "game_customized", -1);
            sp.setName(host.getString(R.string.customizationGame));
            sp.setSort(-199);
            spuList.add(sp);
        }
        // A coupon passed in from a package chooses the product and sku. Otherwise the defaults
        // apply.
        if (host.getCouponFromPackage() != null) {
            selectSpuSkuByCoupon();
        } else {
            selectSpuDefault(selectedSpu);
            deviceTypeAdapter.notifyDataSetChanged();
        }
        // The channel request depends on the final selectedSpu, so it runs after any coupon-driven
        // selection.
        loadGameChannels(selectedSpu);
        showSpuTip(selectedSpu);
        loadGameChannels(selectedSpu);
    }

    /**
     * Chooses a product and sku that the incoming coupon applies to, using its product scope.
     * Scope 1 keeps the current or first product, scope 2 matches scope values to product ids, and
     * scope 3 matches them to sku ids.
     */
    public void selectSpuSkuByCoupon() {
        if (spuList == null || spuList.isEmpty()) {
            return;
        }
        int scope = host.getCouponFromPackage().getProductScope();
        if (scope == 1) {
            if (selectedSpu == null) {
                selectedSpu = spuList.get(0);
            }
            deviceTypeAdapter.notifyDataSetChanged();
            selectSpuDefault(selectedSpu);
            showSpuTip(selectedSpu);

        } else if (scope == 2) {
            long[] scopeValues = host.getCouponFromPackage().getProductScopeValues();
            // A scope without values returns without choosing anything or showing a message.
            if (scopeValues == null || scopeValues.length == 0) {
                return;
            }
            for (SpuDetailBean spuDetailBean : spuList) {
                for (long scopeValue : scopeValues) {
                    if (spuDetailBean.getId() == scopeValue) {
                        selectedSpu = spuDetailBean;
                        deviceTypeAdapter.notifyDataSetChanged();
                        selectSpuDefault(selectedSpu);
                        showSpuTip(selectedSpu);
                        return;
                    }
                }
            }
            // No listed product is present, so a toast appears and the current or first product is
            // loaded instead.
            ToastUtils.showToast(host.getString(R.string.couponUnuesful));
            if (selectedSpu == null) {
                selectedSpu = spuList.get(0);
            }
            deviceTypeAdapter.notifyDataSetChanged();
            selectSpuDefault(selectedSpu);
            showSpuTip(selectedSpu);

        } else if (scope == 3) {
            long[] scopeValues = host.getCouponFromPackage().getProductScopeValues();
            if (scopeValues == null || scopeValues.length == 0) {
                return;
            }
            for (SpuDetailBean bean : spuList) {
                if (bean.getSkus() == null) {
                    continue;
                }
                for (SpuDetailBean.SkusBean skus : bean.getSkus()) {
                    for (long scopeValue : scopeValues) {
                        if (scopeValue == skus.getId()) {
                            // A matching sku is used only if it carries a system-type property.
                            // Its value id and the sku id are then passed to selectSpu so that
                            // both are preselected.
                            Optional<SpuDetailBean.SkusBean.PropertiesBean> first = skus.getProperties().stream()
                                    .filter(new Predicate<SpuDetailBean.SkusBean.PropertiesBean>() {
                                        @Override
                                        public boolean test(SpuDetailBean.SkusBean.PropertiesBean item) {
                                            return isSysPropertyBean(item);
                                        }
                                    })
                                    .findFirst();
                            if (first.isPresent()) {
                                SpuDetailBean.SkusBean.PropertiesBean sys = first.get();
                                selectedSpu = bean;
                                deviceTypeAdapter.notifyDataSetChanged();
                                selectSpu(selectedSpu, sys.getValueId(), skus.getId());
                                showSpuTip(selectedSpu);
                                return;
                            }
                        }
                    }
                }
            }
            // No matching sku with a system type was found, so the same toast and fallback as
            // scope 2 apply.
            ToastUtils.showToast(host.getString(R.string.couponUnuesful));
            if (selectedSpu == null) {
                selectedSpu = spuList.get(0);
            }
            deviceTypeAdapter.notifyDataSetChanged();
            selectSpuDefault(selectedSpu);
            showSpuTip(selectedSpu);

        }
    }

    public void updateSpuItemUI() {
        // The adapter exists only after initData, which is why null is checked.
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Property id 2 is the system-type property, the same id refreshSpuSelection collects values
     * from.
     */
    public static boolean isSysPropertyBean(SpuDetailBean.SkusBean.PropertiesBean bean) {
        return bean.getPropertyId() == 2;
    }

    private void onPriceChanged(PriceResBean priceResBean) {
        // Stores the latest price result on the host.
        host.setLastPrice(priceResBean);
    }

    private void onSpuListChanged(ArrayList<SpuDetailBean> data) {
        setSpuList(data);
    }

    /**
     * Shows the product name, and shows its introduction only when that text is non-empty.
     */
    public final void showSpuTip(SpuDetailBean item) {
        host.binding.tvTipName.setText(item.getName());
        if (TextUtils.isEmpty(item.getIntroduction())) {
            host.binding.bugDeviceTipTv.setVisibility(View.GONE);
        } else {
            host.binding.bugDeviceTipTv.setVisibility(View.VISIBLE);
            host.binding.bugDeviceTipTv.setText(item.getIntroduction());
        }
    }

    /**
     * Needs a non-empty gameChannelList. It shows the section, chooses the first channel and
     * reloads the product so the skus are filtered by that channel.
     */
    public final void selectFirstGameChannel() {
        host.binding.llGameChannel.setVisibility(View.VISIBLE);
        selectedGameChannel = gameChannelList.get(0);
        gameChannelAdapter.notifyDataSetChanged();
        selectSpuDefault(selectedSpu);
    }

    public final void loadGameChannels(SpuDetailBean item) {
        // Products without open channels (a value other than 1) clear and hide the channel section
        // at once.
        if (1 != item.getOpenGameChannel()) {
            gameChannelList.clear();
            gameChannelAdapter.notifyDataSetChanged();
            host.binding.llGameChannel.setVisibility(View.GONE);
            return;
        }
        // Property 7 lists the ids of the game channels
        List<Long> idArray = new ArrayList<>();
        for (SpuDetailBean.PropertiesBean properties : item.getProperties()) {
            if (properties.getPropertyId() != 7) {
                continue;
            }
            List<SpuDetailBean.PropertiesBean.PropertyValuesBean> propertyValues = properties.getPropertyValues();
            for (SpuDetailBean.PropertiesBean.PropertyValuesBean propertyValue : propertyValues) {
                idArray.add(propertyValue.getValueId());
            }
        }
        if (idArray.isEmpty()) {
            host.binding.llGameChannel.setVisibility(View.GONE);
        } else {
            // Channel ids are sent to the view model, and the list comes back through the
            // gameChannelBeanData observer.
            host.viewModel.getGameChannelList(idArray.toArray(new Long[0]));
        }
    }

    @Override
    public void onOptionChanged() {
        refreshSkuList();
    }

    public SpuDetailBean getChooseSpu() {
        return selectedSpu;
    }

    public SpuDetailBean.PropertiesBean.PropertyValuesBean getSysPropertiesBean() {
        return selectedSysProperty;
    }

    /**
     * Backs the game grid. It holds at most fifteen games until showAllGames copies in the rest.
     */
    public BaseQuickAdapter<SpuDetailBean, BaseViewHolder> gameTypeAdapter;
    /**
     * Backs the tab strip: devices first, then the optional group entry.
     */
    public ArrayList<SpuDetailBean> spuList = new ArrayList<>();
    public RequestOptions placeholderOptions = new RequestOptions();
    /**
     * Values of property 2 for the current product, shown as system-type chips.
     */
    public ArrayList<SpuDetailBean.PropertiesBean.PropertyValuesBean> sysPropertyValueList = new ArrayList<>();
    public BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder> priceAdapter;
    /**
     * Skus that pass the current filters. The price adapter and its empty view bind over this
     * list.
     */
    public ArrayList<SpuDetailBean.SkusBean> skuList = new ArrayList<>();
    public ArrayList<SpuDetailBean> gameTypeList = new ArrayList<>();
    /**
     * Every customized game from the latest product list, kept so the folded grid can be expanded.
     */
    public ArrayList<SpuDetailBean> customizedGameList = new ArrayList<>();
    /**
     * Chosen system-type value, null when the product has none.
     */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean selectedSysProperty;
    public BaseQuickAdapter<GameChannelBean, BaseViewHolder> gameChannelAdapter;
}
