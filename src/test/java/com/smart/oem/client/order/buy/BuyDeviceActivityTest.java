/*
 * Robolectric tests of the device-buying screen against the server that BackendRule runs. Before
 * each test, the user signs in, BuyDeviceActivity is built and the test waits until the default
 * choice is priced. Each test then taps list rows, the count field and buttons through the
 * OrderScreens helpers. It checks the total text, the chosen SKU or coupon, toasts, the started
 * PaymentActivity and the order record in OrderRoutes. A tap lets 600 ms of main-looper time pass,
 * and BackendRule.waitFor polls until server answers show up on screen.
 */
package com.smart.oem.client.order.buy;

import static com.smart.oem.client.order.OrderScreens.row;
import static com.smart.oem.client.order.OrderScreens.tap;
import static com.smart.oem.client.order.OrderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.smart.oem.client.BackendRule;
import com.smart.oem.client.coupon.CouponChooseDialog;
import com.smart.oem.client.order.PaymentActivity;
import com.yunshouji.yjb.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.OrderRoutes;

/**
 * A tall screen, because row() only sees the children a RecyclerView has laid out, and rows below
 * the visible area would never be found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1400dp")
public class BuyDeviceActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private BuyDeviceActivity activity;

    @Before
    public void open() {
        // Signing in happens before the activity is built, so the requests the screen sends during
        // setup() are made as the signed-in user.
        backend.login();
        activity = Robolectric.buildActivity(BuyDeviceActivity.class).setup().get();
        // The first product, its first system and network and its first SKU (30 days, ¥19.90) are
        // chosen and priced.
        assertTrue(BackendRule.waitFor(() -> "¥19.90".equals(text(activity.binding.totalPriceTv))));
    }

    /**
     * Each system and network has its own SKU list, an empty list leaves no SKU chosen, and the
     * game tab loads its own packages.
     */
    @Test
    public void theSkuListFollowsTheChosenSystemAndNetwork() {
        row(activity.binding.bugDevicePriceRv, R.id.package_day_tv, "90 days");
        tap(row(activity.binding.systemTypeRv, R.id.adapter_data_cb, "Android 12"));
        // A "30 days" row was already shown for the default system, so this wait alone does not
        // prove the list reloaded; the SKU id 103 and the new total do.
        row(activity.binding.bugDevicePriceRv, R.id.package_day_tv, "30 days");
        assertEquals(103, activity.getChoosePrice().getId());
        assertTrue(BackendRule.waitFor(() -> "¥14.90".equals(text(activity.binding.totalPriceTv))));

        tap(row(activity.findViewById(R.id.option_rv), R.id.tv_option, "Dedicated IP"));
        // With no package for this network, the list shows only its empty row, found by its
        // empty_tv text.
        row(activity.binding.bugDevicePriceRv, R.id.empty_tv, activity.getString(R.string.tipEmptySku));
        assertEquals(null, activity.getChoosePrice());
        // Confirming with no SKU chosen does not proceed; it only shows the toast asking for a
        // choice.
        tap(activity.binding.confirmBtn);
        assertEquals(activity.getString(R.string.payRenewChooseTip), ShadowToast.getTextOfLatestToast());

        // Back to a network that has a package: it is priced for one again (24.90 less the coupon).
        tap(row(activity.findViewById(R.id.option_rv), R.id.tv_option, "Shared network"));
        assertTrue(BackendRule.waitFor(() -> "¥14.90".equals(text(activity.binding.totalPriceTv))));

        // The game phones' tab takes the first game and its first channel's package (29.90 less the coupon).
        tap(row(activity.binding.deviceTypeRv, R.id.tv_name, activity.getString(R.string.customizationGame)));
        row(activity.binding.gameChannel, R.id.tv_channel_name, "Channel A");
        // The chosen SKU is polled, not read once, because it changes only after the game's
        // channels load.
        assertTrue(BackendRule.waitFor(() -> activity.getChoosePrice() != null && activity.getChoosePrice().getId() == 1101));
        assertTrue(BackendRule.waitFor(() -> "¥19.90".equals(text(activity.binding.totalPriceTv))));
    }

    @Test
    public void theCountPricesThePurchaseWithTheBestCoupon() {
        // The plus button raises the count from 1 to 2, which triggers a reprice.
        tap(activity.binding.tvAdd);
        // 2 x 19.90 reaches the 20.00 the 10.00 coupon asks for: it is chosen by itself.
        assertTrue(BackendRule.waitFor(() -> "¥29.80".equals(text(activity.binding.totalPriceTv))));
        assertEquals("2", text(activity.binding.buyCountEv2));
        assertEquals(View.VISIBLE, activity.binding.llCouponCountdown.getVisibility());
        tap(activity.binding.llDetail);
        assertEquals(View.VISIBLE, activity.binding.flPriceDetail.getVisibility());
        // The price detail shows the coupon as a negative amount: 39.80 - 10.00 = 29.80, the total
        // above.
        assertEquals("-¥10.00", text(activity.binding.tvCouponPrice));

        // A count of 0 is taken as 1.
        activity.binding.buyCountEv.setText("0");
        // setText does not go through tap(), so the looper is advanced by the same 600 ms by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // At a count of 1 the subtotal, 19.90, is below the coupon's 20.00, so no coupon applies
        // and the total is the plain price.
        assertTrue(BackendRule.waitFor(() -> "¥19.90".equals(text(activity.binding.totalPriceTv))));
        assertEquals("1", text(activity.binding.buyCountEv));
    }

    @Test
    public void aTierSetsTheCountAndPricesItAndTheCountStopsAt100() {
        // The 90-day package has tiered pricing, so choosing it shows the tier list.
        tap(row(activity.binding.bugDevicePriceRv, R.id.package_day_tv, "90 days"));
        assertTrue(BackendRule.waitFor(() -> "¥40.00".equals(text(activity.binding.totalPriceTv))));
        assertEquals(View.VISIBLE, activity.binding.llTieredPricing.getVisibility());
        tap(row(activity.binding.tieredPricingDataRv, R.id.count_tv, "10 ≤ Count < 50"));
        // 10 at 45.00, less the 10.00 coupon.
        assertTrue(BackendRule.waitFor(() -> "¥440.00".equals(text(activity.binding.totalPriceTv))));
        assertEquals("10", text(activity.binding.buyCountEv));
        // A tier with only an upper bound starts at 1, inside the tier.
        tap(row(activity.binding.tieredPricingDataRv, R.id.count_tv, "Count < 10"));
        // Choosing a tier replaces the count with the tier's lowest count.
        assertEquals("1", text(activity.binding.buyCountEv));

        activity.binding.buyCountEv.setText("250");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A typed count of 250 is repriced; the next line then shows that the plus button leaves
        // the count at 100.
        assertTrue(BackendRule.waitFor(() -> "¥3990.00".equals(text(activity.binding.totalPriceTv))));
        tap(activity.binding.tvAdd);
        assertEquals("100", text(activity.binding.buyCountEv));
    }

    @Test
    public void aDiscountedTieredPackageStrikesThroughItsLowestTierMarketPrice() {
        // The second SKU of the first product is changed in the server's data, then a new activity
        // is built so that it loads the change.
        Map<String, Object> sku = (Map<String, Object>) ((List<?>) OrderRoutes.spus.get(0).get("skus")).get(1);
        sku.put("activityType", "discount_product");
        sku.put("marketPrice", 6000);
        activity = Robolectric.buildActivity(BuyDeviceActivity.class).setup().get();
        View card = row(activity.binding.bugDevicePriceRv, R.id.package_day_tv, "90 days");
        // The struck-through price is ¥55.00, not the 6000 set on the SKU, which matches the test
        // name: the lowest tier's market price is used.
        assertEquals("¥55.00", text(card.findViewById(R.id.tv_market_price)));
    }

    @Test
    public void choosingTheChosenCouponAgainTakesItOff() {
        tap(activity.binding.tvAdd);
        assertTrue(BackendRule.waitFor(() -> "¥29.80".equals(text(activity.binding.totalPriceTv))));
        tap(activity.binding.llCoupon);
        // The dialog is looked up by the tag it was shown under, so its coupon list can be read.
        CouponChooseDialog dialog = (CouponChooseDialog) activity.getSupportFragmentManager().findFragmentByTag("CouponChooseDialog");
        tap(row(dialog.binding.rvCoupon, R.id.tv_coupon_price, "New user"));
        // Tapping the coupon that is already chosen removes it, and the total goes back to 2 ×
        // 19.90.
        assertTrue(BackendRule.waitFor(() -> "¥39.80".equals(text(activity.binding.totalPriceTv))));
        assertEquals(null, activity.getChooseCoupon());
    }

    @Test
    public void theOrderIsCreatedAndItsPaymentStaysUnpaid() {
        tap(activity.binding.tvAdd);
        assertTrue(BackendRule.waitFor(() -> "¥29.80".equals(text(activity.binding.totalPriceTv))));
        tap(activity.binding.confirmBtn);
        Intent[] started = new Intent[1];
        // The lambda can't assign a local variable, so the started Intent is kept in a one-element
        // array.
        assertTrue(BackendRule.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(PaymentActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("BUY", started[0].getStringExtra("orderBizType"));
        assertEquals(2, started[0].getIntExtra("totalCount", 0));
        Map<String, Object> order = OrderRoutes.orders.get(0);
        // The order's payPrice is in cents: 2980 is the ¥29.80 shown before confirming.
        assertEquals(2980, order.get("payPrice"));
        assertEquals(501L, order.get("couponId"));

        // The payment screen is built from the very Intent the buying screen started, so it
        // receives the same extras.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started[0]).setup().get();
        assertEquals("Standard phone Android 10 × 2", text(payment.binding.tvOrderInfo));
        tap(payment.binding.tvPay);
        assertTrue(BackendRule.waitFor(() -> payment.getString(R.string.payUnpaid).equals(text(payment.binding.tvPayStatus))));
        // The order map is the server's own record, so it shows the status after the payment
        // attempt.
        assertEquals("unpaid", order.get("status"));
    }
}
