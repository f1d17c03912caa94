/*
 * A serializable record with twenty fields covering times, status, naming, size, price, ratio,
 * user and device ids, level, code and count. It holds no logic: each field has one getter and one
 * setter that store and return the value exactly as given. Unset fields keep Java defaults, so
 * numbers read as 0 and strings read as null until a setter or deserialization fills them.
 */
package com.smart.oem.client.group;

import java.io.Serializable;

/**
 * Implements Serializable so whole records can be passed as extras or stored; all fields are
 * serialized because none is transient.
 */
public class DeviceRecordBean implements Serializable {

  /**
   * 创建时间
   */
  private long createTime;

  /**
   * 最近修改时间
   */
  private long updateTime;

  /**
   * 状态
   */
  private int status;

  /**
   * 名字
   */
  private String name;

  /**
   * 地址
   */
  private String address;

  /**
   * 大小
   */
  private long size;

  /**
   * 标题
   */
  private String title;

  /**
   * 持续时间
   */
  private long duration;

  /**
   * 金额
   */
  private double price;

  /**
   * 时间戳
   */
  private long timestamp;

  /**
   * 占比率
   */
  private float ratio;

  /**
   * 简介
   */
  private String description;

  /**
   * 备注
   */
  private String remark;

  /**
   * 用户ID
   */
  private long userId;

  /**
   * 资源路径
   */
  private String url;

  /**
   * 设备ID
   */
  private long deviceId;

  /**
   * 级别
   */
  private short level;

  /**
   * 代码
   */
  private String code;

  /**
   * 数量
   */
  private int count;

  /**
   * 最后一次时间
   */
  private long lastTime;

  /**
   * Getters return raw field values with no conversion of units.
   */
  public long getCreateTime() {
    return createTime;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Returns null for a record whose name was never set.
   */
  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public long getSize() {
    return size;
  }

  public String getTitle() {
    return title;
  }

  public long getDuration() {
    return duration;
  }

  /**
   * Price is a double, so sums of prices can carry rounding error.
   */
  public double getPrice() {
    return price;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public float getRatio() {
    return ratio;
  }

  public String getDescription() {
    return description;
  }

  public String getRemark() {
    return remark;
  }

  public long getUserId() {
    return userId;
  }

  public String getUrl() {
    return url;
  }

  public long getDeviceId() {
    return deviceId;
  }

  /**
   * Level is a short, so callers holding an int must cast it before calling setLevel.
   */
  public short getLevel() {
    return level;
  }

  public String getCode() {
    return code;
  }

  public int getCount() {
    return count;
  }

  public long getLastTime() {
    return lastTime;
  }

  /**
   * Setters perform no validation; negative sizes, counts or durations are stored unchanged.
   */
  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Ratio is a float with no range check, so values outside 0 to 1 are accepted.
   */
  public void setRatio(float ratio) {
    this.ratio = ratio;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setDeviceId(long deviceId) {
    this.deviceId = deviceId;
  }

  public void setLevel(short level) {
    this.level = level;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setCount(int count) {
    this.count = count;
  }

  /**
   * lastTime is stored independently of updateTime and timestamp; no setter updates another field.
   */
  public void setLastTime(long lastTime) {
    this.lastTime = lastTime;
  }
}
