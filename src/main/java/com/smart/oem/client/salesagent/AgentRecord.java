/*
 * A plain serializable data holder for one agent record, carrying names, codes, contact text,
 * counters, amounts and several long-valued time and version fields. It holds state only: each
 * field has a getter that returns it unchanged and a setter that overwrites it, with no
 * validation, derived values or ordering between calls. A freshly constructed record has null
 * strings and zero numbers until the setters fill them.
 */
package com.smart.oem.client.salesagent;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so an instance is built empty and then
 * populated field by field through the setters.
 */
public class AgentRecord implements Serializable {
    /**
     * String fields stay null until set; callers reading name, code, title, description, address,
     * phone or remark must allow for null.
     */
    private String name;
    private long startTime;
    private int count;
    private long endTime;
    private long updateTime;
    private double ratio;
    private long createTime;
    private String code;
    private String title;
    /**
     * Stored as a short, so an int such as 3 must be cast, (short) 3, before passing it to
     * setLevel.
     */
    private short level;
    private long totalAmount;
    private float weight;
    private long sequence;
    private long budget;
    private String description;
    private int index;
    private long version;
    private String address;
    private String phone;
    private String remark;

    /**
     * Getters return the field as stored; an unset numeric field reads as 0 and an unset float or
     * double as 0.0.
     */
    public String getName() { return name; }
    public long getStartTime() { return startTime; }
    public int getCount() { return count; }
    public long getEndTime() { return endTime; }
    public long getUpdateTime() { return updateTime; }
    public double getRatio() { return ratio; }
    public long getCreateTime() { return createTime; }
    public String getCode() { return code; }
    public String getTitle() { return title; }
    public short getLevel() { return level; }
    public long getTotalAmount() { return totalAmount; }
    public float getWeight() { return weight; }
    public long getSequence() { return sequence; }
    public long getBudget() { return budget; }
    public String getDescription() { return description; }
    public int getIndex() { return index; }
    public long getVersion() { return version; }
    public String getAddress() { return address; }
    public String getPhone() { return phone; }
    public String getRemark() { return remark; }

    /**
     * Setters assign directly with no checks, so endTime may precede startTime, and count or
     * totalAmount may be negative, unless callers prevent it.
     */
    public void setName(String value) { this.name = value; }
    public void setStartTime(long value) { this.startTime = value; }
    public void setCount(int value) { this.count = value; }
    public void setEndTime(long value) { this.endTime = value; }
    public void setUpdateTime(long value) { this.updateTime = value; }
    public void setRatio(double value) { this.ratio = value; }
    public void setCreateTime(long value) { this.createTime = value; }
    public void setCode(String value) { this.code = value; }
    public void setTitle(String value) { this.title = value; }
    public void setLevel(short value) { this.level = value; }
    public void setTotalAmount(long value) { this.totalAmount = value; }
    public void setWeight(float value) { this.weight = value; }
    public void setSequence(long value) { this.sequence = value; }
    public void setBudget(long value) { this.budget = value; }
    public void setDescription(String value) { this.description = value; }
    public void setIndex(int value) { this.index = value; }
    public void setVersion(long value) { this.version = value; }
    public void setAddress(String value) { this.address = value; }
    public void setPhone(String value) { this.phone = value; }
    public void setRemark(String value) { this.remark = value; }
}
