package com.smart.oem.client.author;

/**
 * The unit a grant duration is typed in.
 */
public enum UnitEnum {
    Day(1),
    Hour(2);

    private final int unit;

    UnitEnum(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }
}
