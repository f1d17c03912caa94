package com.smart.oem.client.salesagent.bean;

/**
 * The period an incentive ranking covers; the api name is the cycle the server is asked for.
 */
public enum RankCycle {
    WEEK("week"),
    MONTH("month"),
    QUARTER("quarter");

    private final String apiName;

    RankCycle(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }
}
