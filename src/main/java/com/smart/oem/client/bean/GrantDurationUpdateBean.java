package com.smart.oem.client.bean;

/**
 * The server's answer to extending grants; no field of it is read.
 */
public class GrantDurationUpdateBean {
}
