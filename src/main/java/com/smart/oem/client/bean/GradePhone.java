package com.smart.oem.client.bean;

/**
 * The upgrade check of one cloud phone.
 */
public class GradePhone {
}
