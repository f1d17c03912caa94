package com.smart.oem.client.bean;

/**
 * A screenshot record.
 */
public class ScreenShotRes {
}
