package com.smart.oem.client.bean;

/**
 * An order: payOrderId 0 when nothing is left to pay; status "unpaid" until the payment service
 * confirms it.
 */
public class OrderBean {
    private long tradeOrderId;
    private long payOrderId;
    private String status;

    public long getTradeOrderId() {
        return tradeOrderId;
    }

    public long getPayOrderId() {
        return payOrderId;
    }

    public String getStatus() {
        return status;
    }
}
