package sku;

import com.smart.oem.client.bean.SpuDetailBean;

/**
 * Which SKUs are sold as a discounted package.
 */
public class PackageUtils {

    /**
     * A package is priced by its market price when coupons are matched.
     */
    public static boolean isPackageActivity(SpuDetailBean.SkusBean sku) {
        return sku != null && ("discount_product".equals(sku.getActivityType())
                || "unit_seq_fixed_discount".equals(sku.getActivityType()));
    }
}
