/*
 * Carries a statement's title and content; the title can be replaced after loading, the content
 * cannot.
 */
package com.smart.oem.client.bean;

/**
 * A rule or agreement text (HTML).
 */
public class StatementRes {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }
}
