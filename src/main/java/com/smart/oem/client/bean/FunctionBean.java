package com.smart.oem.client.bean;

/**
 * One button of the batch screen's function panel: its id, label, icon, text colour and action.
 */
public class FunctionBean {
    private final int functionId;
    private final String name;
    private final int iconRes;
    private final int colorRes;
    private final Runnable action;

    public FunctionBean(int functionId, String name, int iconRes, int colorRes, Runnable action) {
        this.functionId = functionId;
        this.name = name;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public Runnable getAction() {
        return action;
    }
}
