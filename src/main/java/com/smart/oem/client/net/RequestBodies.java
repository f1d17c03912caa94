/*
 * Builds the OkHttp JSON bodies that the API calls send. Each public builder passes alternating
 * key and value arguments to a private helper. The helper packs them into a map, the shared Gson
 * instance turns the map into JSON, and the body is tagged with the JSON media type. grantToUser
 * only reorders its arguments into createGrantCode, so both send the same object.
 */
package com.smart.oem.client.net;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON bodies for ApiService; the key names here are the ones the server reads.
 */
public class RequestBodies {
    /**
     * Content type of every body built here; its charset part makes OkHttp encode the JSON text as
     * UTF-8.
     */
    public static final String TYPE_JSON = "application/json; charset=utf-8";
    /**
     * One Gson shared by all builders. With default settings a null map value is left out of the
     * JSON, so a null couponId or account sends no such key at all.
     */
    private static final Gson GSON = new Gson();

    /**
     * Serializes any map as it stands, so callers that build their own map get the same encoding
     * as the fixed builders below.
     */
    public static RequestBody getJsonRequestBodyByMap(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse(TYPE_JSON), GSON.toJson(map));
    }

    /**
     * Arguments come in key, value order. Even positions must be String keys and each key needs a
     * value after it; otherwise the cast or the index past the end throws.
     */
    private static RequestBody of(Object... kv) {
        // A HashMap gives no fixed key order, so the JSON fields may come out in any order, and a
        // repeated key keeps its last value.
        Map<String, Object> map = new HashMap<>();
        // Steps two at a time: of("payOrderId", 42L) puts payOrderId with 42 and yields
        // {"payOrderId":42}.
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return getJsonRequestBodyByMap(map);
    }

    /** {groupId, groupName}: groupId 0 creates a top-level group. */
    public static RequestBody getDeviceGroupCreate(long groupId, String groupName) {
        return of("groupId", groupId, "groupName", groupName);
    }

    /** {userPhoneIds} */
    public static RequestBody getUserPhoneIdsBody(Long[] userPhoneIds) {
        // Arrays, long[] and List<Long> all serialize as JSON arrays, so the different id types
        // used by these builders reach the server in the same shape.
        return of("userPhoneIds", userPhoneIds);
    }

    /** {userPhoneIds} */
    public static RequestBody getPhoneStatus(Long[] userPhoneIds) {
        return of("userPhoneIds", userPhoneIds);
    }

    /** {userPhoneIds, mode} */
    public static RequestBody getScreenshotInstance(Long[] userPhoneIds, String mode) {
        return of("userPhoneIds", userPhoneIds, "mode", mode);
    }

    /** {mobile, functionType}: an empty mobile means the signed-in user's. */
    public static RequestBody getVerifyCode(String mobile, int functionType) {
        return of("mobile", mobile, "functionType", functionType);
    }

    /** {userPhoneIds, rootStatus} */
    public static RequestBody phoneSetRoot(long[] userPhoneIds, int rootStatus) {
        return of("userPhoneIds", userPhoneIds, "rootStatus", rootStatus);
    }

    /** {userPhoneId, phoneName} */
    public static RequestBody renameInstance(long userPhoneId, String phoneName) {
        return of("userPhoneId", userPhoneId, "phoneName", phoneName);
    }

    /** {userPhoneIds, taskType} */
    public static RequestBody getProgress(List<Long> userPhoneIds, String taskType) {
        return of("userPhoneIds", userPhoneIds, "taskType", taskType);
    }

    /** {duration (seconds), grantMode, account, userPhoneIds, useAllDuration (1/0)} */
    public static RequestBody createGrantCode(long duration, String grantMode, String account, List<Long> userPhoneIds,
                                              boolean useAllDuration) {
        return of("duration", duration, "grantMode", grantMode, "account", account, "userPhoneIds", userPhoneIds,
                "useAllDuration", useAllDuration ? 1 : 0);
    }

    /** The same keys as {@link #createGrantCode}. */
    public static RequestBody grantToUser(String account, long duration, String grantMode, List<Long> userPhoneIds,
                                          boolean useAllDuration) {
        return createGrantCode(duration, grantMode, account, userPhoneIds, useAllDuration);
    }

    /** {grantCode} */
    public static RequestBody grantWithCode(String grantCode) {
        return of("grantCode", grantCode);
    }

    /** {id, grantMode} */
    public static RequestBody updateGrantMode(Long id, String grantMode) {
        return of("id", id, "grantMode", grantMode);
    }

    /** {grantCode, grantMode} */
    public static RequestBody updateGrantModeByCode(String grantCode, String grantMode) {
        return of("grantCode", grantCode, "grantMode", grantMode);
    }

    /** {totalPrice (cents), spuIds, skuIds, bizType} */
    public static RequestBody couponMatch(String totalPrice, String[] spuIds, String[] skuIds, String bizType) {
        return of("totalPrice", totalPrice, "spuIds", spuIds, "skuIds", skuIds, "bizType", bizType);
    }

    /** {bizType (0 buy), skuId, count, userPhoneIds (the phones renewed), couponId} */
    public static RequestBody buyPrice(int bizType, long skuId, int count, List<Long> userPhoneIds, Long couponId) {
        return of("bizType", bizType, "skuId", skuId, "count", count, "userPhoneIds", userPhoneIds, "couponId", couponId);
    }

    /** {skuId, count, couponId} */
    public static RequestBody createOrder(long skuId, int count, Long couponId) {
        return of("skuId", skuId, "count", count, "couponId", couponId);
    }

    /** {payOrderId} */
    public static RequestBody payOrder(long payOrderId) {
        return of("payOrderId", payOrderId);
    }
}
