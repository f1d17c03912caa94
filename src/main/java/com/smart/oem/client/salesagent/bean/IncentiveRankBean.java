package com.smart.oem.client.salesagent.bean;

import java.util.List;

/**
 * An incentive ranking for one period: the top sales agents and the user's own place in it.
 */
public class IncentiveRankBean {
    private RankItem selfRank;
    private List<RankItem> topList;

    public RankItem getSelfRank() {
        return selfRank;
    }

    public List<RankItem> getTopList() {
        return topList;
    }

    /**
     * One agent's place; the activation amount is in hundredths of a yuan, the display text (when
     * the server sends one) is shown as it is.
     */
    public static class RankItem {
        private int rank;
        private String distributorNo;
        private long activationAmount;
        private String activationAmountDisplay;

        public int getRank() {
            return rank;
        }

        public String getDistributorNo() {
            return distributorNo;
        }

        public long getActivationAmount() {
            return activationAmount;
        }

        public String getActivationAmountDisplay() {
            return activationAmountDisplay;
        }
    }
}
