package com.smart.oem.client.bean;

/**
 * The server's answer to a grant-mode update; no field of it is read.
 */
public class GrantInfo {
}
