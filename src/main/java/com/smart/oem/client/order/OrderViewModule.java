/*
 * Runs the purchase calls of the buying screens and hands each answer to its own LiveData for the
 * screens to observe. Each request builds its body with RequestBodies, gets the call from the
 * ApiService the repository supplies, and subscribes it through the repository with a callback
 * that writes the result. Failures differ per call: list lookups post null, coupon matching posts
 * an empty list, the price and payment calls only toast, and order creation posts the error to a
 * separate LiveData. filterSku works on an already loaded product without any network call.
 */
package com.smart.oem.client.order;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.GameChannelBean;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.RequestBodies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiCall;
import base.BasePresenter;
import repository.AppRepository;
import utils.ToastUtils;

/**
 * The view model of buying phones: the products, game channels and supported games, the coupons
 * and price of a purchase, creating the order and paying it.
 */
public class OrderViewModule extends BaseViewModel {

    /** The products; null when the server refused the list. */
    public MutableLiveData<ArrayList<SpuDetailBean>> spuDetailBeanData = new MutableLiveData<>();

    /**
     * The game channels; null when the lookup failed, which observers must tell apart from an
     * empty list.
     */
    public MutableLiveData<ArrayList<GameChannelBean>> gameChannelBeanData = new MutableLiveData<>();

    public MutableLiveData<List<GameSupportBean>> gameSupportResult = new MutableLiveData<>();

    public MutableLiveData<List<CouponDetailBean>> couponMatchResult = new MutableLiveData<>();

    /**
     * The latest price; a failed price request leaves the previous value in place and only shows a
     * toast.
     */
    public MutableLiveData<PriceResBean> buyPriceData = new MutableLiveData<>();

    /**
     * Written only on success; refusals go to createOrderErrData instead.
     */
    public MutableLiveData<OrderBean> createOrderData = new MutableLiveData<>();

    /** The server's refusal of an order. */
    public MutableLiveData<BaseResponse> createOrderErrData = new MutableLiveData<>();

    /**
     * The order returned by the payment call; a failed call posts nothing here and only toasts.
     */
    public MutableLiveData<OrderBean> payOrderData = new MutableLiveData<>();

    public OrderViewModule(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }

    @Override
    public ApiService getApiService() {
        return repository.getService(ApiService.class);
    }

    public void getProductSpuList(HashMap<String, Object> params) {
        ApiCall api = getApiService().getProductSpuList(params);
        repository.rxSubscribe(api, new HttpCallback<ArrayList<SpuDetailBean>>() {
            @Override
            public void onSuccess(ArrayList<SpuDetailBean> data) {
                spuDetailBeanData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                // Clears any earlier list, so a failed reload does not leave stale products on
                // screen.
                spuDetailBeanData.setValue(null);
            }
        });
    }

    public void getGameChannelList(Long[] ids) {
        ApiCall api = getApiService().getGameChannelList(ids);
        repository.rxSubscribe(api, new HttpCallback<ArrayList<GameChannelBean>>() {
            @Override
            public void onSuccess(ArrayList<GameChannelBean> data) {
                gameChannelBeanData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                gameChannelBeanData.setValue(null);
            }
        });
    }

    public void getSupportGame(String spuId) {
        ApiCall api = getApiService().getSupportGame(spuId);
        repository.rxSubscribe(api, new HttpCallback<List<GameSupportBean>>() {
            @Override
            public void onSuccess(List<GameSupportBean> data) {
                gameSupportResult.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                gameSupportResult.setValue(null);
            }
        });
    }

    /**
     * The product's SKUs that take the system type, the game channel and the option chosen (a
     * null one leaves that property free), in the product's order.
     */
    public ArrayList<SpuDetailBean.SkusBean> filterSku(SpuDetailBean spu, SpuDetailBean.PropertiesBean.PropertyValuesBean sysProperty,
                                                      GameChannelBean channel, SpuDetailBean.PropertiesBean.PropertyValuesBean option) {
        // Always returns a list, empty when there is no product or it has no SKUs, so callers need
        // no null check.
        ArrayList<SpuDetailBean.SkusBean> list = new ArrayList<>();
        if (spu == null || spu.getSkus() == null) {
            return list;
        }
        for (SpuDetailBean.SkusBean sku : spu.getSkus()) {
            // Each filter is checked only when given: the system value must appear under property
            // id 2, the channel's id under property id 7, and the option under OPTION_PROPERTY_ID.
            // A SKU with properties (2,10) and (7,3) is kept for system value 10, channel 3 and no
            // option; channel 4 drops it.
            if ((sysProperty == null || hasValue(sku, 2, sysProperty.getValueId()))
                    && (channel == null || hasValue(sku, 7, channel.getId()))
                    && (option == null || hasValue(sku, BasePresenter.OPTION_PROPERTY_ID, option.getValueId()))) {
                list.add(sku);
            }
        }
        return list;
    }

    /**
     * A SKU with no property list matches nothing, so it passes only when every filter is null.
     */
    private static boolean hasValue(SpuDetailBean.SkusBean sku, long propertyId, long valueId) {
        if (sku.getProperties() != null) {
            for (SpuDetailBean.SkusBean.PropertiesBean p : sku.getProperties()) {
                // The property id and the value id must match on the same entry; a matching value
                // id under another property does not count.
                if (p.getPropertyId() == propertyId && p.getValueId() == valueId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The coupons usable on a total of totalPrice cents; an empty list when there are none or the
     * server refused.
     */
    public void couponMatch(String totalPrice, String[] spuIds, String[] skuIds, String bizType) {
        ApiCall api = getApiService().couponMatch(RequestBodies.couponMatch(totalPrice, spuIds, skuIds, bizType));
        repository.rxSubscribe(api, new HttpCallback<List<CouponDetailBean>>() {
            @Override
            public void onSuccess(List<CouponDetailBean> data) {
                // A null answer becomes an empty list, so observers always receive a non-null
                // list.
                couponMatchResult.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFail(String msg, int code) {
                couponMatchResult.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * The price of count of the SKU (bizType 0: a purchase; userPhoneIds: the phones a renewal is
     * for), without a coupon.
     */
    public void getBuyPrice(int bizType, long skuId, int count, List<Long> userPhoneIds) {
        // Passes a null coupon, which Gson leaves out of the body, so the server prices without
        // one.
        requestPrice(bizType, skuId, count, userPhoneIds, null);
    }

    /**
     * The same with the coupon applied.
     */
    public void getBuyPrice(int bizType, long skuId, int count, List<Long> userPhoneIds, long couponId) {
        // The long is boxed into the Long that requestPrice takes, so this overload always sends a
        // couponId.
        requestPrice(bizType, skuId, count, userPhoneIds, couponId);
    }

    private void requestPrice(int bizType, long skuId, int count, List<Long> userPhoneIds, Long couponId) {
        ApiCall api = getApiService().getBuyPrice(RequestBodies.buyPrice(bizType, skuId, count, userPhoneIds, couponId));
        repository.rxSubscribe(api, new HttpCallback<PriceResBean>() {
            @Override
            public void onSuccess(PriceResBean data) {
                buyPriceData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                // Nothing is posted on failure, so a screen observing buyPriceData keeps showing
                // the last price.
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * A new order of count of the SKU, with the coupon when there is one.
     */
    public void createOrder(long skuId, int count, Long couponId) {
        // A null couponId is dropped from the JSON, which orders without a coupon.
        ApiCall api = getApiService().createOrder(RequestBodies.createOrder(skuId, count, couponId));
        repository.rxSubscribe(api, new HttpCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                createOrderData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                // The code and the message are wrapped together so the observer can read both.
                createOrderErrData.setValue(new BaseResponse(code, msg));
            }
        });
    }

    /**
     * Pays the order through the payment service; the answer is the order with its status.
     */
    public void payOrder(long payOrderId) {
        ApiCall api = getApiService().payOrder(RequestBodies.payOrder(payOrderId));
        repository.rxSubscribe(api, new HttpCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                payOrderData.setValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                // Only a toast: payOrderData keeps its last value, and observers of it are not
                // called.
                ToastUtils.showToast(msg);
            }
        });
    }
}
