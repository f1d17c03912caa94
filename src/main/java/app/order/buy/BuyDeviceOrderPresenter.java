/*
 * Runs the device purchase screen of the host activity. It keeps one chosen quantity in sync
 * across three editable count fields and three pairs of plus and minus buttons, and it highlights
 * the matching tier when tiered pricing is shown. Plus, minus, tier taps and debounced typing all
 * write the count back to every field and then call getCouponInfo, which asks the view model to
 * match coupons for unit price times quantity. A price response passed to setLastPrice is stored,
 * the batch gift count is added, and updatePriceView works out the promotion, platform and coupon
 * discounts. initData and initViewObservable must run first, because they create the lists and
 * adapters and register the order observers that lead to the completion dialog or the payment
 * screen.
 */
package app.order.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.coupon.CouponChooseDialog;
import com.smart.oem.client.order.PaymentActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.yunshouji.yjb.R;

import gamesupport.GameSupportUi;
import sku.PackageUtils;
import base.BasePresenter;
import format.PriceFormatter;
import org.greenrobot.eventbus.EventBus;
import utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 购买设备：数量、价格与优惠券
 */
public class BuyDeviceOrderPresenter extends BasePresenter<BuyDeviceActivity> {

    /**
     * The plus and minus buttons and typed input keep this between 1 and 100. getCouponInfo and
     * calculatePrice set it to 0 when no SKU is chosen, and the detail, confirm and payment
     * handlers treat 0 as nothing to buy.
     */
    private int count = 1;// 已选中数量
    /**
     * Equals count plus the batch gift count found by setLastPrice. refreshCounts sets it back to
     * plain count until the next price result adds the gift again.
     */
    private int totalCount = 1;// 已选中数量（含赠送）
    /**
     * The latest price response, in cents. It is cleared whenever the count drops to zero,
     * gotoPayment refuses to go on without it, and setLastPrice(null) reads it to restore the
     * count.
     */
    private PriceResBean lastPrice = null;
    private BaseQuickAdapter<SpuDetailBean.TieredPricesBean, BaseViewHolder> tieredAdapter;
    /**
     * The backing list handed to tieredAdapter. setTieredPriceView changes it in place, so the
     * adapter keeps the same list reference.
     */
    private ArrayList<SpuDetailBean.TieredPricesBean> tieredPrices;
    /**
     * Created on first use by showCouponDialog and reused after that, so its listener is
     * registered only once.
     */
    private CouponChooseDialog couponDialog;
    private PromotionInfoAdapter promotionAdapter;
    /**
     * The backing list for promotionAdapter. updatePromotions clears and refills it in place.
     */
    private ArrayList<PromotionUtils.PromotionItem> promotionItems;

    /**
     * The debounce timer for typed counts. Only one runs at a time, because each new keystroke
     * cancels the previous timer.
     */
    private CountDownTimer countDownTimer;

    public BuyDeviceOrderPresenter(BuyDeviceActivity buyActivity) {
        super(buyActivity);
    }

    /**
     * Creates the backing lists, registers every click and text listener, and builds both
     * adapters. The other methods use these objects, so this has to run before any of them.
     */
    public void initData() {
        tieredPrices = new ArrayList<>();
        promotionItems = new ArrayList<>();

        // One instance per direction is shared by all three button pairs, since every pair changes
        // the same count.
        MinusClickListener minusClickListener = new MinusClickListener();
        PlusClickListener plusClickListener = new PlusClickListener();
        host.binding.tvMinus.setOnClickListener(minusClickListener);
        host.binding.tvAdd.setOnClickListener(plusClickListener);

        host.binding.tvDetailMinus.setOnClickListener(minusClickListener);
        host.binding.tvDetailAdd.setOnClickListener(plusClickListener);

        host.binding.tvMinus2.setOnClickListener(minusClickListener);
        host.binding.tvAdd2.setOnClickListener(plusClickListener);

        // A tap on the overlay background hides the price detail overlay.
        host.binding.flPriceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
            }
        });
        host.binding.llDiscountDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.binding.flPriceDetail.setVisibility(View.GONE);
            }
        });

        // The price detail opens only while at least one unit is selected.
        host.binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count <= 0) {
                    return;
                }
                host.binding.flPriceDetail.setVisibility(View.VISIBLE);
            }
        });

        host.binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        host.binding.tvDetailConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmOrder();
            }
        });

        // An empty listener still makes this view clickable, so it takes taps inside the panel for
        // itself instead of letting them reach the views beneath it.
        host.binding.llDetailParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        host.binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponDialog();
            }
        });

        host.binding.llCouponCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.binding.flPriceDetail.setVisibility(View.VISIBLE);
            }
        });

        bindCountWatchers();

        // Tiers scroll horizontally, and the item layout params are cast to
        // RecyclerView.LayoutParams below.
        host.binding.tieredPricingDataRv.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        tieredAdapter = new BaseQuickAdapter<SpuDetailBean.TieredPricesBean, BaseViewHolder>(R.layout.adapter_tiered_item, tieredPrices) {
            @Override
            protected void convert(BaseViewHolder helper, SpuDetailBean.TieredPricesBean item) {
                View rootView = helper.getView(R.id.fl_parent);
                // Only the first tier card sits flush to the left. Every later card gets a 12dp
                // left margin, converted to pixels for the screen density.
                int pos = getItemPosition(item);
                float space;
                if (pos == 0) {
                    space = 0f;
                } else {
                    space = 12f;
                }
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
                layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, host.getResources().getDisplayMetrics());
                TextView priceTv = helper.getView(R.id.price_tv);
                TextView countTv = helper.getView(R.id.count_tv);
                // Tier prices are in cents. For example, 1990 becomes the money symbol followed by
                // 19.90.
                String price = String.format(host.getString(R.string.money) + "%.2f", item.getPrice() / 100.0);
                priceTv.setText(PriceFormatter.setDecimalStyle(price + "/" + host.getString(R.string.unit), 3));

                int ge = item.getGeCount();
                int lt = item.getLtCount();
                // geCount is an inclusive lower bound and ltCount an exclusive upper bound, and
                // zero means that side is open, the same rule findMatchedTier uses. For example,
                // with ge=5 and lt=10 the card is highlighted at count 7 but not at count 10.
                if (ge > 0 && lt > 0) {
                    countTv.setText(ge + " ≤ " + host.getString(R.string.numberUnits) + " < " + lt);
                    if (ge <= count && count < lt) {
                        rootView.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_b_maincolor_r12);
                    } else {
                        rootView.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_r12);
                    }
                } else if (ge == 0) {
                    countTv.setText(host.getString(R.string.numberUnits) + " < " + lt);
                    if (count < lt) {
                        rootView.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_b_maincolor_r12);
                    } else {
                        rootView.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_r12);
                    }
                } else if (lt == 0) {
                    countTv.setText(host.getString(R.string.numberUnits) + " ≥ " + ge);

                    if (ge <= count) {
                        rootView.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_b_maincolor_r12);
                    } else {
                        rootView.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_r12);
                    }
                }

                // Tapping a tier sets the count to that tier's lower bound, or to 1 for a tier
                // that starts at 0. It then rewrites the fields, asks for coupon matching and
                // redraws the highlights.
                rootView.setOnClickListener(v -> {
                    if (ge > 0) {
                        count = ge;
                    } else {
                        count = 1;
                    }
                    refreshCounts();
                    getCouponInfo();
                    tieredAdapter.notifyDataSetChanged();
                });
            }
        };
        host.binding.tieredPricingDataRv.setAdapter(tieredAdapter);

        host.binding.llPromotionInfo.setLayoutManager(new LinearLayoutManager(host));
        promotionAdapter = new PromotionInfoAdapter(R.layout.item_buy_device_promotion_info, promotionItems);
        host.binding.llPromotionInfo.setAdapter(promotionAdapter);
    }

    /**
     * One watcher serves all three count fields. Any programmatic setText on them also fires it,
     * and the debounce later returns early once the text already equals count.
     */
    private void bindCountWatchers() {
        CountTextWatcher countTextWatcher = new CountTextWatcher();
        host.binding.buyCountEv.addTextChangedListener(countTextWatcher);
        host.binding.buyCountEv2.addTextChangedListener(countTextWatcher);
        host.binding.buyDetailCountEv.addTextChangedListener(countTextWatcher);
    }

    /**
     * The observers are tied to the host's lifecycle, so results are delivered only while the
     * activity is active.
     */
    public void initViewObservable() {
        host.viewModel.createOrderData.observe(host, this::onOrderCreated);
        // Order creation errors go to a shared dialog helper. It receives the current coupon,
        // count and SKU id, the first number found in the error message, and a callback that runs
        // coupon matching again.
        host.viewModel.createOrderErrData.observe(host, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse data) {
                GameSupportUi.showOrderErrorDialog(host, data.getCode(), data.getMsg(),
                        host.binding.confirmBtn, () -> reloadCouponInfo(),
                        host.getChooseCoupon(), host.viewModel, count,
                        GameSupportUi.getFirstNumber(data.getMsg()),
                        host.getChoosePrice().getId(), 0);
            }

            // The outer class is qualified here because this code sits inside an anonymous
            // Observer.
            private void reloadCouponInfo() {
                BuyDeviceOrderPresenter.this.getCouponInfo();
            }
        });
    }

    /**
     * A payOrderId of zero is treated as an order with nothing left to pay, so a completion dialog
     * with a back-home button is shown. Otherwise the payment screen opens. Coupon matching runs
     * again in both cases.
     */
    private void onOrderCreated(OrderBean data) {
        if (data.getPayOrderId() == 0) {
            OneButtonAlertDialog.showDialog(host, host.getString(R.string.haveFinished),
                    host.getString(R.string.paymentSuccessTips), false,
                    host.getString(R.string.backHome), () -> backToMain());
        } else {
            gotoPayment(data.getTradeOrderId(), data.getPayOrderId());
        }
        getCouponInfo();
    }

    /**
     * Posts an EventBus message with code 6001 to subscribers, switches to the main activity and
     * closes this screen.
     */
    private void backToMain() {
        EventBus.getDefault().post(new EventMessage<>(6001, ""));
        MainApplication.getMainApplication().toMainActivity();
        host.finish();
    }

    /**
     * Both buttons of the first pair are always enabled again. A non-null response replaces the
     * stored one. With null, the count is rolled back to the first item's count in the stored
     * response and the old price is drawn again. With nothing stored, nothing else happens.
     */
    public void setLastPrice(PriceResBean priceResBean) {
        host.binding.tvMinus.setEnabled(true);
        host.binding.tvAdd.setEnabled(true);
        if (priceResBean != null) {
            this.lastPrice = priceResBean;
        } else if (lastPrice != null) {
            count = lastPrice.getItems().get(0).getCount();
        }
        if (lastPrice != null) {
            int batch = 0;
            String name = "";
            // Only the first type 9 promotion supplies the gift count and its name. Any later ones
            // are ignored.
            if (lastPrice.getPromotions() != null && lastPrice.getPromotions().size() > 0) {
                // 类型 9：批量购买赠送
                for (PriceResBean.Promotions promotion : lastPrice.getPromotions()) {
                    if (promotion.getType() == 9) {
                        batch = promotion.getDiscountCount();
                        name = promotion.getName();
                        break;
                    }
                }
            }

            // A positive gift count shows the batch rows and tips. Otherwise they are hidden and
            // their text is emptied.
            if (batch > 0) {
                host.binding.llBatch.setVisibility(View.VISIBLE);
                host.binding.tvBatchTip.setVisibility(View.VISIBLE);
                host.binding.tvBatchTip.setText(host.getString(R.string.batchGiveDeviceTip, batch));
                host.binding.tvBatchTip2.setVisibility(View.VISIBLE);
                host.binding.tvBatchTip2.setText(host.getString(R.string.batchGiveDeviceTip, batch));
                if (TextUtils.isEmpty(name)) {
                    host.binding.tvBatchName.setText(host.getString(R.string.batchBuyDevice) + " ( " + host.getString(R.string.totalUnit, batch) + " )");
                } else {
                    host.binding.tvBatchName.setText(name + " ( " + host.getString(R.string.totalUnit, batch) + " )");
                }
            } else {
                host.binding.llBatch.setVisibility(View.GONE);
                host.binding.tvBatchTip.setVisibility(View.GONE);
                host.binding.tvBatchTip.setText("");
                host.binding.tvBatchTip2.setVisibility(View.GONE);
                host.binding.tvBatchTip2.setText("");
            }

            // For example, buying 10 units with 2 gifted puts 10 in the editable fields and 12 in
            // both total labels.
            totalCount = count + batch;
            host.binding.buyCountEv.setText(count + "");
            host.binding.buyCountEv2.setText(count + "");
            host.binding.buyTotalCountTv.setText(totalCount + host.getString(R.string.unit));
            host.binding.buyDetailCountEv.setText(count + "");
            host.binding.tvTotalCount.setText(totalCount + host.getString(R.string.unit));

            // setText moves the cursor, so a focused field gets its cursor put back at the end of
            // the number.
            if (host.binding.buyCountEv.hasFocus()) {
                host.binding.buyCountEv.setSelection(host.binding.buyCountEv.getText().toString().length());
            }
            if (host.binding.buyCountEv2.hasFocus()) {
                host.binding.buyCountEv2.setSelection(host.binding.buyCountEv2.getText().toString().length());
            }
            if (host.binding.buyDetailCountEv.hasFocus()) {
                host.binding.buyDetailCountEv.setSelection(host.binding.buyDetailCountEv.getText().toString().length());
            }

            // payPrice is in cents and shown with two decimals. The styled version falls back to
            // the plain string when setDecimalStyle returns null.
            String priceStr = String.format(host.getString(R.string.money) + "%.2f", lastPrice.getPrice().getPayPrice() / 100.0);
            host.binding.tvDetailTotalPrice.setText(priceStr);
            SpannableString ss = PriceFormatter.setDecimalStyle(priceStr);
            host.binding.totalPriceTv.setText(ss == null ? priceStr : ss);

            host.binding.tvDetailTotalPrice2.setText(ss == null ? priceStr : ss);

            // The breakdown and the tier highlight are redrawn last, using the count that was just
            // settled above.
            updatePriceView(lastPrice, lastPrice.getPromotions());
            refreshTieredAdapter();
        }
    }

    /**
     * Goes back to one unit and rewrites the fields only. No price or coupon request is made here.
     */
    public void resetTotal() {
        count = 1;
        refreshCounts();
    }

    /**
     * The list is cleared first, so a SKU without tiered pricing leaves it empty. The tier section
     * is shown, and the adapter notified, only for price type 2.
     */
    public void setTieredPriceView(SpuDetailBean.SkusBean skusBean) {
        tieredPrices.clear();
        if (skusBean != null && skusBean.getPriceType() == 2) {
            host.binding.llTieredPricing.setVisibility(View.VISIBLE);
            tieredPrices.addAll(skusBean.getTieredPrices());
            tieredAdapter.notifyDataSetChanged();
        } else {
            host.binding.llTieredPricing.setVisibility(View.GONE);
        }
    }

    /**
     * The displayed unit price is the SKU's market price, or its sale price when the market price
     * is 0. For tiered SKUs it comes from the last tier instead. Three discounts are then totalled
     * and written into the breakdown.
     */
    private void updatePriceView(PriceResBean priceResBean, List<PriceResBean.Promotions> promotions) {
        SpuDetailBean.SkusBean skusBean = host.getChoosePrice();

        int price = skusBean.getMarketPrice();
        if (price == 0) {
            price = skusBean.getPrice();
        }

        SpuDetailBean.TieredPricesBean tieredBean = null;
        if (skusBean.getPriceType() == 2) {
            tieredBean = findMatchedTier(host.getChoosePrice().getTieredPrices());
            List<SpuDetailBean.TieredPricesBean> tieredList = skusBean.getTieredPrices();
            if (tieredList != null && !tieredList.isEmpty()) {
                // The last tier supplies the unit price: its market price, or its price when the
                // market price is 0.
                SpuDetailBean.TieredPricesBean maxTier = tieredList.get(tieredList.size() - 1);
                if (maxTier.getMarketPrice() == 0) {
                    price = maxTier.getPrice();
                } else {
                    price = maxTier.getMarketPrice();
                }
            }
        }

        // Type 7 promotions are left out of the displayed list and summed on their own as the
        // coupon discount, so they are not counted twice.
        List<PriceResBean.Promotions> displayPromotions = PromotionUtils.filterPromotionsExcludingType(promotions, 7);
        int promotionDiscount = PromotionUtils.sumDiscountPrice(displayPromotions);
        int couponDiscount = PromotionUtils.sumDiscountPriceByType(promotions, 7);

        boolean isTieredPrice = skusBean.getPriceType() == 2
                && skusBean.getTieredPrices() != null
                && !skusBean.getTieredPrices().isEmpty();
        boolean isDiscountProduct = "discount_product".equals(skusBean.getActivityType())
                || "unit_seq_fixed_discount".equals(skusBean.getActivityType());
        boolean hasCoupon = host.getChooseCoupon() != null || couponDiscount > 0;
        // Discount-activity products without tiered pricing skip the platform discount whenever
        // another promotion or a coupon applies.
        boolean shouldSkipTieredDiscount = isDiscountProduct
                && !isTieredPrice
                && (!displayPromotions.isEmpty() || hasCoupon);
        // The platform discount compares a sale reference with a base price for the current count.
        // The reference is the SKU market price, or the last tier's market price for tiered SKUs.
        // The base is the SKU price, or the matched tier's market price.
        int tieredDiscount = 0;
        if (!shouldSkipTieredDiscount) {
            int salePrice = skusBean.getMarketPrice();
            int basePrice = skusBean.getPrice();
            if (isTieredPrice) {
                List<SpuDetailBean.TieredPricesBean> tieredList = skusBean.getTieredPrices();
                salePrice = tieredList.get(tieredList.size() - 1).getMarketPrice();
            }
            if (tieredBean != null) {
                basePrice = tieredBean.getMarketPrice();
            }
            tieredDiscount = PromotionUtils.calculatePlatformDiscountPrice(salePrice, basePrice, count);
        }
        // The built items are copied into a new list, so adding the platform row changes only this
        // copy.
        List<PromotionUtils.PromotionItem> uiPromotions = new ArrayList<>(PromotionUtils.buildPromotionItems(displayPromotions));
        if (tieredDiscount > 0) {
            uiPromotions.add(PromotionUtils.buildPlatformDiscountItem(host.getString(R.string.platformDiscount), tieredDiscount));
        }
        // The promotion list is shown according to the displayed promotions and the platform
        // discount only. The coupon does not affect its visibility.
        host.binding.llPromotionInfo.setVisibility(PromotionUtils.shouldShowPromotionInfo(displayPromotions, tieredDiscount) ? View.VISIBLE : View.GONE);
        updatePromotions(uiPromotions);

        //合计金额
        host.binding.tvTotalPrice.setText(String.format(Locale.getDefault(), host.getString(R.string.money) + "%.2f", count * price / 100.0));
        //设备套餐：单价
        host.binding.tvPackagePrice.setText(String.format(Locale.getDefault(), host.getString(R.string.money) + "%.2f", price / 100.0));
        //优惠券抵扣：金额
        if (couponDiscount <= 0 && host.getChooseCoupon() != null && priceResBean != null && priceResBean.getPrice() != null) {
            // When the promotions carry no coupon amount but a coupon is chosen, the coupon price
            // from the price response is used instead.
            couponDiscount = priceResBean.getPrice().getCouponPrice();
        }
        // A chosen coupon keeps its row visible even when its amount is 0, which shows as 0.00.
        if (couponDiscount > 0 || host.getChooseCoupon() != null) {
            String couponPrice = String.format(Locale.getDefault(), host.getString(R.string.money) + "%.2f", couponDiscount / 100.0);
            host.binding.tvCouponPrice.setText("-" + couponPrice);
            //倒计时优惠券：金额
            host.binding.tvCountdownDiscountPrice.setText(couponPrice);
        } else {
            host.binding.tvCouponPrice.setText("");
            host.binding.tvCountdownDiscountPrice.setText("");
        }
        //优惠金额：金额
        int discountPrice = promotionDiscount + tieredDiscount + couponDiscount;
        // For example, promotions of 500, a platform discount of 300 and a coupon of 1000 add up
        // to 1800 cents, shown as -18.00.
        host.binding.tvDiscountTotalPrice.setText(String.format(Locale.getDefault(), "-" + host.getString(R.string.money) + "%.2f", discountPrice / 100.0));
        if (discountPrice > 0) {
            host.binding.tvDiscountPrice.setText(String.format(Locale.getDefault(), host.getString(R.string.alreadyDiscount) + host.getString(R.string.money) + "%.2f", discountPrice / 100.0));
            host.binding.tvDetailDiscountPrice.setText(String.format(Locale.getDefault(), host.getString(R.string.alreadyDiscount) + host.getString(R.string.money) + "%.2f", discountPrice / 100.0));
        } else {
            host.binding.tvDiscountPrice.setText("");
            host.binding.tvDetailDiscountPrice.setText("");
        }


        // The package label is made of the SPU name, the system property value, the SKU's first
        // property value, and the count with the unit in full-width brackets.
        StringBuilder name = new StringBuilder();
        SpuDetailBean spuBean = host.getChooseSpu();
        if (spuBean != null) {
            name.append(spuBean.getName()).append(" ");
        }
        SpuDetailBean.PropertiesBean.PropertyValuesBean beans = host.getSysPropertiesBean();
        if (beans != null) {
            name.append(beans.getValueName());
        }

        if (host.getChoosePrice() != null && host.getChoosePrice().getProperties() != null && !host.getChoosePrice().getProperties().isEmpty()) {
            name.append(" ");
            name.append(host.getChoosePrice().getProperties().get(0).getValueName());
        }
        name.append("（").append(count).append(host.getString(R.string.unit)).append("）");
        host.binding.tvPackageName.setText(name);

        // The host redraws its SPU item after the breakdown is finished.
        host.updateSpuItemUI();
    }


    /**
     * The unit price is the market price for package activities and the sale price otherwise, and
     * a matching tier replaces it. Coupon matching is then requested for unit price times count,
     * so a tier price of 1500 and a count of 4 send "6000". Without a SKU or a count, every field
     * is reset to zero and the coupon is cleared.
     */
    public void getCouponInfo() {
        if (host.getChoosePrice() != null && count > 0) {
            SpuDetailBean.SkusBean choosePrice = host.getChoosePrice();
            int price = PackageUtils.isPackageActivity(host.getChoosePrice()) ? host.getChoosePrice().getMarketPrice() : host.getChoosePrice().getPrice();
            if (choosePrice.getPriceType() == 2) {
                SpuDetailBean.TieredPricesBean tieredPricesBean = findMatchedTier(host.getChoosePrice().getTieredPrices());
                if (tieredPricesBean != null) {
                    price = PackageUtils.isPackageActivity(host.getChoosePrice()) ? tieredPricesBean.getMarketPrice() : tieredPricesBean.getPrice();
                }
            }
            host.viewModel.couponMatch(String.valueOf(price * count), new String[]{String.valueOf(host.getChooseSpu().getId())}, new String[]{String.valueOf(host.getChoosePrice().getId())}, "buy");
        } else {
            // This is the zero state. The count goes to 0, every field shows 0, and the chosen
            // coupon and the package coupon flag are cleared before the coupon banner is redrawn.
            lastPrice = null;
            count = 0;
            totalCount = 0;
            host.binding.buyCountEv.setText("0");
            host.binding.buyCountEv2.setText("0");
            host.binding.buyTotalCountTv.setText("0" + host.getString(R.string.unit));
            host.binding.totalPriceTv.setText("¥0");

            host.binding.buyDetailCountEv.setText("0");
            host.binding.tvTotalCount.setText("0" + host.getString(R.string.unit));
            host.binding.tvDetailTotalPrice2.setText("¥0");

            host.binding.tvDiscountPrice.setText("");

            host.setChooseCoupon(null);
            host.setPackageHasCoupon(false);
            updateSkuUI();
        }
    }

    /**
     * Writes the same zero state as getCouponInfo but keeps the chosen coupon. Otherwise it asks
     * for a price for the current count, adding the chosen coupon's id when there is one.
     */
    public void calculatePrice() {
        if (host.getChoosePrice() == null || count <= 0) {
            lastPrice = null;
            count = 0;
            totalCount = 0;
            host.binding.buyCountEv.setText("0");
            host.binding.buyTotalCountTv.setText("0" + host.getString(R.string.unit));
            host.binding.totalPriceTv.setText("¥0");

            host.binding.buyDetailCountEv.setText("0");
            host.binding.tvTotalCount.setText("0" + host.getString(R.string.unit));
            host.binding.tvDetailTotalPrice2.setText("¥0");
            host.binding.buyCountEv2.setText("0");
        } else {
            if (host.getChooseCoupon() == null) {
                host.viewModel.getBuyPrice(0, host.getChoosePrice().getId(), count, null);
            } else {
                host.viewModel.getBuyPrice(0, host.getChoosePrice().getId(), count, null, host.getChooseCoupon().getId());
            }
        }
    }

    /**
     * The banner coupon is the chosen one, or the best one when none is chosen, and this applies
     * only while the package has a coupon. While the banner shows, the SKU block moves down to
     * 54dp instead of 24dp and the countdown runs. Otherwise the countdown stops.
     */
    public void updateSkuUI() {
        CouponDetailBean couponBean = host.getChooseCoupon();
        CouponDetailBean bestCoupon = host.getBestCoupon();

        if (host.isPackageHasCoupon()) {
            if (couponBean == null) {
                couponBean = bestCoupon;
            }
        } else {
            couponBean = null;
        }

        int leftAndRight = ToastUtils.dp2px(host, 24);
        int topDp = couponBean != null ? 54 : 24;
        int top = ToastUtils.dp2px(host, topDp);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) host.binding.flSku.getLayoutParams();
        lp.leftMargin = leftAndRight;
        lp.rightMargin = leftAndRight;
        lp.topMargin = top;
        host.binding.flSku.setLayoutParams(lp);

        host.binding.imgCouponCountdown.setVisibility(couponBean != null ? View.VISIBLE : View.GONE);
        host.binding.llCouponCountdown.setVisibility(couponBean != null ? View.VISIBLE : View.GONE);

        if (couponBean != null) {
            host.startCountdown();

            // Coupon prices are in cents and are divided by 100 for display.
            host.binding.tvCountdownDiscountPrice.setText(String.format(Locale.getDefault(), host.getString(R.string.money) + "%.2f", couponBean.getCouponPrice() / 100f));
        } else {
            host.stopCountdown();
        }
    }

    /**
     * Adds one unit up to a cap of 100. From a count of 0, one tap gives 1.
     */
    private class PlusClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            count++;
            if (count > 100) {
                count = 100;
            }

            refreshCounts();
            getCouponInfo();
            refreshTieredAdapter();
        }
    }

    /**
     * Removes one unit but never goes below 1, so a count of 0 also becomes 1.
     */
    private class MinusClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            count--;
            if (count < 1) {
                count = 1;
            }

            refreshCounts();
            getCouponInfo();
            refreshTieredAdapter();
        }
    }

    /**
     * Only afterTextChanged is used, and it hands the final text to the debounce.
     */
    private class CountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            scheduleCountInput(s);
        }
    }

    /**
     * Debounces typed counts. Each change cancels the pending timer and starts a new one of 1500
     * ms for an empty field or 500 ms otherwise, and only onFinish acts. The Editable is read when
     * the timer ends, so it holds the latest text.
     */
    private final void scheduleCountInput(Editable s) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long duration = s != null && TextUtils.isEmpty(s.toString()) ? 1500L : 500L;
        countDownTimer = new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                try {
                    if (s == null) {
                        return;
                    }
                    // A field left empty until the timer ends is reset to one unit in all three
                    // fields.
                    if (TextUtils.isEmpty(s.toString())) {
                        count = 1;
                        host.binding.buyCountEv.setText(count + "");
                        host.binding.buyCountEv2.setText(count + "");
                        host.binding.buyDetailCountEv.setText(count + "");

                        getCouponInfo();
                        refreshTieredAdapter();
                    } else {
                        // This early return ends the cycle in which rewriting the fields fires the
                        // watcher again with the same number.
                        if (count == Integer.parseInt(s.toString())) {
                            return;
                        }
                        // Typed values are clamped, so "250" becomes 100 and "0" becomes 1. Text
                        // that does not parse as an int throws NumberFormatException, which the
                        // catch logs, and count stays unchanged.
                        count = Integer.parseInt(s.toString());
                        if (count < 1) {
                            count = 1;
                        }
                        if (count > 100) {
                            count = 100;
                        }

                        refreshCounts();
                        // The cursor is moved to the end of the number in every field after they
                        // are rewritten.
                        host.binding.buyCountEv.setSelection(String.valueOf(count).length());
                        host.binding.buyDetailCountEv.setSelection(String.valueOf(count).length());
                        host.binding.buyCountEv2.setSelection(String.valueOf(count).length());

                        getCouponInfo();
                        refreshTieredAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }.start();
    }

    /**
     * Sets totalCount to plain count, which drops any gift until setLastPrice adds it again.
     * Writing the watched fields also schedules the debounce.
     */
    private void refreshCounts() {
        totalCount = count;
        host.binding.buyCountEv.setText(count + "");
        host.binding.buyCountEv2.setText(count + "");
        host.binding.buyTotalCountTv.setText(totalCount + host.getString(R.string.unit));
        host.binding.buyDetailCountEv.setText(count + "");
        host.binding.tvTotalCount.setText(totalCount + host.getString(R.string.unit));
    }


    /**
     * Refills the shared list in place. A null or empty input leaves the promotion list empty.
     */
    private void updatePromotions(List<PromotionUtils.PromotionItem> promotionUiList) {
        promotionItems.clear();
        if (promotionUiList != null && !promotionUiList.isEmpty()) {
            promotionItems.addAll(promotionUiList);
        }
        promotionAdapter.notifyDataSetChanged();
    }

    /**
     * The order is created only with a chosen SKU and a nonzero count. Otherwise a toast prompts
     * for a choice.
     */
    private void confirmOrder() {
        if (host.getChoosePrice() == null || count == 0) {
            ToastUtils.showToast(host.getString(R.string.payRenewChooseTip));
        } else {
            host.createOrder(host.getChoosePrice().getId(), count);
        }
    }

    /**
     * Opens payment only when a SKU, a count and a stored price exist and the trade order id is
     * positive. The quantity is sent as totalCount, while goodsCount is always 1.
     */
    private void gotoPayment(long tradeOrderId, long payOrderId) {
        if (host.getChoosePrice() == null || count == 0 || lastPrice == null) {
            ToastUtils.showToast(host.getString(R.string.payRenewChooseTip));
        } else {
            if (tradeOrderId <= 0) {
                ToastUtils.showToast(host.getString(R.string.payRenewChooseTip2));
            } else {
                Intent intent = new Intent(host, PaymentActivity.class);
                intent.putExtra("orderBizType", "BUY");
                intent.putExtra("gradeId", host.getChooseSpu().getId());
                intent.putExtra("goodsId", host.getChoosePrice().getId());
                intent.putExtra("goodsSkuName", host.getChooseSpu().getName());
                intent.putExtra("totalCount", count);
                intent.putExtra("goodsCount", 1);
                intent.putExtra("tradeOrderId", tradeOrderId);
                intent.putExtra("payOrderId", payOrderId);
                intent.putExtra("priceType", host.getChoosePrice().getPriceType());
                if (host.getSysPropertiesBean() != null) {
                    intent.putExtra("systemName", host.getSysPropertiesBean().getValueName());
                }
                host.startActivity(intent);
            }

        }
    }


    /**
     * Tapping the chosen coupon again clears it. Any other tap selects that coupon. Either way the
     * banner is redrawn and the host recalculates the price.
     */
    private void showCouponDialog() {
        if (couponDialog == null) {
            couponDialog = new CouponChooseDialog();
            couponDialog.setOnCouponChooseListener(new CouponChooseDialog.CouponChooseListener() {
                @Override
                public void onCouponChoose(CouponDetailBean couponBean) {
                    if (host.getChooseCoupon() == null) {
                        host.setChooseCoupon(couponBean);
                        host.setAutoSelectCoupon(true);
                        host.setNormalSkuSelectCouponFlag(true);
                    } else {
                        if (host.getChooseCoupon().getId() == couponBean.getId()) {
                            host.setChooseCoupon(null);
                            host.setAutoSelectCoupon(false);
                            host.setNormalSkuSelectCouponFlag(false);
                        } else {
                            host.setChooseCoupon(couponBean);
                            host.setAutoSelectCoupon(true);
                            host.setNormalSkuSelectCouponFlag(true);
                        }
                    }

                    updateSkuUI();
                    host.calculatePrice();
                }
            });
        }
        // Returns early when the dialog is already added or visible, so it is never shown twice.
        if (couponDialog.isAdded() || couponDialog.isVisible()) {
            return;
        }
        // Existing arguments are reused and refreshed with the current coupon list and choice
        // before the dialog is shown.
        Bundle bundle = couponDialog.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putParcelableArrayList("coupon", host.getCouponDetailBeans());
        bundle.putParcelable("chooseCoupon", host.getChooseCoupon());
        couponDialog.setArguments(bundle);
        couponDialog.show(host.getSupportFragmentManager(), "CouponChooseDialog");
    }

    /**
     * Returns the first tier in list order whose range holds count, or null when none match. For
     * example, with tiers [0,5), [5,10) and [10,∞), a count of 7 returns the second tier.
     */
    private SpuDetailBean.TieredPricesBean findMatchedTier(List<SpuDetailBean.TieredPricesBean> tiers) {
        if (tiers != null && tiers.size() > 0) {
            for (SpuDetailBean.TieredPricesBean bean : tiers) {
                int ge = bean.getGeCount();
                int lt = bean.getLtCount();
                boolean match = false;
                if (ge > 0 && lt > 0) {
                    match = ge <= count && count < lt;
                } else if (ge == 0) {
                    match = count < lt;
                } else if (lt == 0) {
                    match = ge <= count;
                }

                if (match) {
                    return bean;
                }
            }
        }

        return null;
    }

    /**
     * The tier cards are redrawn only for tiered SKUs with a positive count.
     */
    private void refreshTieredAdapter() {
        if (host.getChoosePrice() != null && count > 0 && host.getChoosePrice().getPriceType() == 2) {
            tieredAdapter.notifyDataSetChanged();
        }
    }

    public CouponChooseDialog getCouponChooseDialog() {
        return couponDialog;
    }

    public int getCount() {
        return count;
    }

    /**
     * The main confirm button and the detail confirm button both lead to confirmOrder.
     */
    private void onConfirmClick(View v) {
        confirmOrder();
    }
}
