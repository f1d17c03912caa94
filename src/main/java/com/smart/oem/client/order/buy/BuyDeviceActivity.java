package com.smart.oem.client.order.buy;

import android.os.CountDownTimer;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.order.OrderViewModule;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.Locale;

import app.databinding.ActivityBuyDeviceBinding;
import app.order.buy.BuyDevicePresenter;
import app.order.buy.BuyDeviceOrderPresenter;

/**
 * Buying cloud phones. BuyDevicePresenter chooses the product, its options and the SKU;
 * BuyDeviceOrderPresenter the count, the coupon, the price and the order. This screen holds what
 * both read (the chosen SKU and coupon) and hands each one's calls on to the other.
 */
public class BuyDeviceActivity extends BaseActivity<ActivityBuyDeviceBinding, OrderViewModule> {
    private BuyDevicePresenter presenter;
    private BuyDeviceOrderPresenter orderPresenter;

    private SpuDetailBean selectedSpu;
    private CouponDetailBean couponFromPackage;
    private SpuDetailBean.SkusBean choosePrice;
    private CouponDetailBean chooseCoupon;
    private CouponDetailBean bestCoupon;
    private ArrayList<CouponDetailBean> couponDetailBeans = new ArrayList<>();
    private boolean packageHasCoupon;
    /** The best coupon is chosen by itself until the user takes a coupon off. */
    private boolean autoSelectCoupon = true;
    private boolean normalSkuSelectCouponFlag;

    private CountDownTimer countDownTimer;
    private long countdownCouponId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_device;
    }

    /**
     * A coupon handed in under "coupon" picks the product or SKU it applies to.
     */
    @Override
    public void initParam() {
        super.initParam();
        couponFromPackage = getIntent().getParcelableExtra("coupon");
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(R.string.buyDevice);
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        presenter = new BuyDevicePresenter(this);
        orderPresenter = new BuyDeviceOrderPresenter(this);
        orderPresenter.initData();
        presenter.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        presenter.initViewObservable();
        orderPresenter.initViewObservable();
    }

    @Override
    protected void onDestroy() {
        stopCountdown();
        super.onDestroy();
    }

    /**
     * The product to open on; none in this version.
     */
    public SpuDetailBean getSelectedSpu() {
        return selectedSpu;
    }

    public CouponDetailBean getCouponFromPackage() {
        return couponFromPackage;
    }

    public SpuDetailBean.SkusBean getChoosePrice() {
        return choosePrice;
    }

    /**
     * Chooses the SKU (or none) and shows its price tiers.
     */
    public void setChoosePrice(SpuDetailBean.SkusBean choosePrice) {
        this.choosePrice = choosePrice;
        orderPresenter.setTieredPriceView(choosePrice);
    }

    public CouponDetailBean getChooseCoupon() {
        return chooseCoupon;
    }

    public void setChooseCoupon(CouponDetailBean chooseCoupon) {
        this.chooseCoupon = chooseCoupon;
    }

    public CouponDetailBean getBestCoupon() {
        return bestCoupon;
    }

    public void setBestCoupon(CouponDetailBean bestCoupon) {
        this.bestCoupon = bestCoupon;
    }

    public ArrayList<CouponDetailBean> getCouponDetailBeans() {
        return couponDetailBeans;
    }

    public void setCouponDetailBeans(ArrayList<CouponDetailBean> couponDetailBeans) {
        this.couponDetailBeans = couponDetailBeans;
    }

    public boolean isPackageHasCoupon() {
        return packageHasCoupon;
    }

    public void setPackageHasCoupon(boolean packageHasCoupon) {
        this.packageHasCoupon = packageHasCoupon;
    }

    public boolean isAutoSelectCoupon() {
        return autoSelectCoupon;
    }

    public void setAutoSelectCoupon(boolean autoSelectCoupon) {
        this.autoSelectCoupon = autoSelectCoupon;
    }

    /**
     * Whether the user chose the coupon for this SKU himself.
     */
    public void setNormalSkuSelectCouponFlag(boolean normalSkuSelectCouponFlag) {
        this.normalSkuSelectCouponFlag = normalSkuSelectCouponFlag;
    }

    // ---- BuyDevicePresenter's part

    public SpuDetailBean getChooseSpu() {
        return presenter.getChooseSpu();
    }

    public SpuDetailBean.PropertiesBean.PropertyValuesBean getSysPropertiesBean() {
        return presenter.getSysPropertiesBean();
    }

    public void updateSpuItemUI() {
        presenter.updateSpuItemUI();
    }

    // ---- BuyDeviceOrderPresenter's part

    public void resetTotal() {
        orderPresenter.resetTotal();
    }

    public void getCouponInfo() {
        orderPresenter.getCouponInfo();
    }

    public void updateSkuUI() {
        orderPresenter.updateSkuUI();
    }

    public void calculatePrice() {
        orderPresenter.calculatePrice();
    }

    /**
     * A price that comes back after the SKU was taken away (no package left to choose) is
     * dropped.
     */
    public void setLastPrice(PriceResBean priceResBean) {
        if (choosePrice != null) {
            orderPresenter.setLastPrice(priceResBean);
        }
    }

    /**
     * Orders count of the SKU with the chosen coupon.
     */
    public void createOrder(long skuId, int count) {
        viewModel.createOrder(skuId, count, chooseCoupon == null ? null : chooseCoupon.getId());
    }

    /**
     * Counts down to the end of the coupon on the strip (the chosen one, else the best); a
     * countdown already running for it goes on.
     */
    public void startCountdown() {
        CouponDetailBean coupon = chooseCoupon != null ? chooseCoupon : bestCoupon;
        if (coupon == null || countDownTimer != null && countdownCouponId == coupon.getId()) {
            return;
        }
        stopCountdown();
        countdownCouponId = coupon.getId();
        countDownTimer = new CountDownTimer(Math.max(0, coupon.getValidEndTime() - System.currentTimeMillis()), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showCountdown(0);
            }
        }.start();
    }

    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void showCountdown(long millis) {
        long seconds = millis / 1000;
        binding.tvCountdownTime.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
