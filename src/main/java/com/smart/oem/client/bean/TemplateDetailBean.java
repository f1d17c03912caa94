package com.smart.oem.client.bean;

import java.io.Serializable;

/**
 * A clone template of the user's, handed back by the template picker.
 */
public class TemplateDetailBean implements Serializable {
    private long id;
    private String userTemplateName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserTemplateName() {
        return userTemplateName;
    }
}
