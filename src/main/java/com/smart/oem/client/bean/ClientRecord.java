/*
 * Holds one record's values in plain mutable fields (text, times, sizes, counts and codes), each
 * read through a getter and replaced through a setter. No method checks or links one field to
 * another, so a caller can set endTime below startTime or a negative size and get the same value
 * back. Because it implements Serializable and marks no field transient, standard Java object
 * serialization writes every field of a record.
 */
package com.smart.oem.client.bean;

import java.io.Serializable;

/**
 * Until a setter runs, numeric fields read as zero and String fields as null, since the class
 * declares no constructor and no initial values.
 */
public class ClientRecord implements Serializable {

    private long startTime;
    /**
     * ratio is a float while weight is a double, so a double passed to setRatio needs a cast and
     * keeps only float precision.
     */
    private float ratio;
    private long endTime;
    private String title;
    private String summary;
    private String address;
    private long size;
    private String code;
    private long updateTime;
    private String remark;
    /**
     * Stored as a short, so setLevel needs an explicit cast from an int; for example, casting
     * 40000 wraps it to -25536.
     */
    private short level;
    private double weight;
    private long total;
    private int status;
    private long duration;
    private int type;
    private String label;
    private long offset;
    private String name;
    private long position;

    public long getStartTime() {
        return this.startTime;
    }

    public float getRatio() {
        return this.ratio;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getAddress() {
        return this.address;
    }

    public long getSize() {
        return this.size;
    }

    public String getCode() {
        return this.code;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public short getLevel() {
        return this.level;
    }

    public double getWeight() {
        return this.weight;
    }

    public long getTotal() {
        return this.total;
    }

    public int getStatus() {
        return this.status;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getType() {
        return this.type;
    }

    public String getLabel() {
        return this.label;
    }

    public long getOffset() {
        return this.offset;
    }

    public String getName() {
        return this.name;
    }

    public long getPosition() {
        return this.position;
    }

    /**
     * Each setter stores its argument as given, with no range or null check; passing null to a
     * String setter makes the matching getter return null.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
