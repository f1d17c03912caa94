package com.smart.oem.client.bean;

/**
 * One statement the user agrees to: its title and the id it is read by.
 */
public class StatementNameRes {
    private String title;
    private String agreementId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAgreementId() {
        return agreementId;
    }
}
