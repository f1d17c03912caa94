package com.smart.oem.client.net;

import java.util.HashMap;
import java.util.List;

import api.ApiCall;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The server's paths (relative to AppConfig.BASEURL). Each answers the envelope {code, msg, data};
 * the comment names the data.
 */
public interface ApiService {

    // ---- user and account

    /** UserDataRes of the signed-in user. */
    @GET("user/info")
    ApiCall getLoginUser();

    /** Boolean: an SMS code to the signed-in user's mobile ({mobile, functionType}). */
    @POST("user/verify-code")
    ApiCall getLoggingVerifyCode(@Body RequestBody body);

    @POST("email/send-code")
    ApiCall sendEmailVerifyCode(@Body RequestBody body);

    @POST("email/bind")
    ApiCall bindEmail(@Body RequestBody body);

    /** EmailBean */
    @GET("email/status")
    ApiCall getEmailStatus();

    @POST("email/unbind")
    ApiCall unbindEmail(@Body RequestBody body);

    // ---- settings, texts, ads

    /** List<ConfigBean> */
    @GET("config/client")
    ApiCall getConfig(@Query("keys") String[] keys);

    /** List<ServerConfigBean> */
    @GET("config/server")
    ApiCall getServerConfig(@Query("keys") String[] keys);

    /** List<DictBean> */
    @GET("dict")
    ApiCall getDictConfig(@Query("type") String type);

    /** List<ZoneBean> */
    @GET("zone/list")
    ApiCall getZoneConfig();

    /** List<DeviceConfigBean> */
    @GET("grade/config")
    ApiCall getGradeConfig(@Query("gradeModels") List<String> gradeModels);

    /** List<GradeIconBean> */
    @GET("grade/icons")
    ApiCall getGradeIconList();

    /** ArrayList<StatementNameRes> */
    @GET("statement/names")
    ApiCall getStatementName(@Query("types") String[] types);

    /** StatementRes */
    @GET("statement/content")
    ApiCall getStatementContent(@Query("version") String version, @Query("key") String key, @Query("lang") String lang);

    /** StatementRes */
    @GET("statement/content")
    ApiCall getStatementContent(@Query("type") String type);

    /** List<BannerBean> */
    @GET("ad/list")
    ApiCall adList(@Query("positions") List<String> positions, @Query("platform") String platform);

    /** ActivityResultBean; the path comes with the ad. */
    @POST
    ApiCall getActiveReq(@Url String path, @Body RequestBody body);

    /** IMHelpBean */
    @GET("customer-service")
    ApiCall getCustomerService();

    /** List<MessageBean> */
    @GET("message/box")
    ApiCall getMessageBox();

    // ---- cloud phones

    /** InstancePhoneRes */
    @GET("phone/list")
    ApiCall getPhoneList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize,
                         @Query("groupId") String groupId, @Query("phoneName") String phoneName,
                         @Query("sortField") String sortField, @Query("sortOrder") String sortOrder,
                         @Query("onlineStatus") Integer onlineStatus, @Query("maintainStatus") Integer maintainStatus,
                         @Query("instanceNo") String instanceNo, @Query("ltExpireTime") String ltExpireTime,
                         @Query("storeIndexList") List<Long> storeIndexList);

    /** InstancePhoneRes; the map holds pageNo, pageSize, sortField, sortOrder and the filters. */
    @GET("phone/list")
    ApiCall getPhoneList(@QueryMap HashMap<String, Object> params, @Query("storeIndexList") List<Long> storeIndexList,
                         @Query("statusList") List<Integer> statusList, @Query("phoneNames") List<String> phoneNames);

    /** ArrayList<PhoneStatusBean> */
    @POST("phone/status")
    ApiCall getPhoneStatus(@Body RequestBody body);

    /** List<ProgressBean> */
    @POST("phone/progress")
    ApiCall getProgress(@Body RequestBody body);

    /** ArrayList<ResolutionBean> */
    @POST("phone/extend-batch")
    ApiCall getPhoneExtendBatch(@Body RequestBody body);

    /** ArrayList<ScreenShotOemRes> */
    @POST("phone/screenshot")
    ApiCall getScreenshotInstanceOem(@Body RequestBody body);

    /** List<DeviceMessageBean> */
    @GET("phone/messages")
    ApiCall getDeviceMessage();

    /** GradePhone */
    @GET("phone/upgrade-check")
    ApiCall checkUserPhoneUpgrade(@Query("userPhoneId") long userPhoneId);

    /** Boolean */
    @POST("phone/reboot")
    ApiCall phoneRebootOem(@Body Long[] userPhoneIds);

    /** Boolean */
    @POST("phone/reset")
    ApiCall phoneResetOem(@Body Long[] userPhoneIds);

    /** Boolean */
    @POST("phone/root")
    ApiCall phoneSetRoot(@Body RequestBody body);

    /** Boolean */
    @POST("phone/rename")
    ApiCall renamePhone(@Body RequestBody body);

    /** SecurityTokenBean: keys for the SDK's connection to the cloud phones. */
    @GET("sdk/security-token")
    ApiCall getSecurityToken(@Query("expireSeconds") long expireSeconds);

    /** ArrayList<ChangeCloudPhonePreviewResultBean> */
    @POST("phone/replace/preview")
    ApiCall getChangeCloudPhonePreview(@Body RequestBody body);

    /** ArrayList<ChangeCloudPhoneSubmitResultBean> */
    @POST("phone/replace/submit")
    ApiCall changeCloudPhoneSubmit(@Body RequestBody body);

    // ---- groups

    /** Object */
    @POST("group/create")
    ApiCall getDeviceGroupCreate(@Body RequestBody body);

    /** ArrayList<GroupListBean.ListBean> */
    @GET("group/simple-list")
    ApiCall getDeviceGroupSimpleList();

    /** ArrayList<GroupListBean.ListBean>: every group with its instancePhones. */
    @GET("group/all-device")
    ApiCall getAllGroupDevice();

    /** Boolean ({id, groupName}) */
    @POST("group/update")
    ApiCall getDeviceGroupUpdate(@Body RequestBody body);

    /** Boolean ({id}): the group's phones go to the default group. */
    @POST("group/delete")
    ApiCall getDeviceGroupDelete(@Body RequestBody body);

    /** Boolean ({userPhoneIds, groupId}) */
    @POST("phone/set-group")
    ApiCall setPhoneSetGroup(@Body RequestBody body);

    /** Boolean */
    @POST("phone/speed-up")
    ApiCall phoneSpeedUp(@Body Long[] userPhoneIds);

    /** RenameVO ({userPhoneIds, phoneName}) */
    @POST("phone/rename-batch")
    ApiCall renamePhoneBatch(@Body RequestBody body);

    // ---- transfers

    /** Boolean: may these phones be transferred. */
    @POST("transfer/check")
    ApiCall deviceTransferCheck(@Body RequestBody body);

    /** String: the transfer number. */
    @POST("transfer/submit")
    ApiCall deviceTransfer(@Body RequestBody body);

    /** DeviceTransferHistoryBean */
    @GET("transfer/history")
    ApiCall deviceTransferHistory(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") int type);

    // ---- clones

    /** List<TemplateDetailBean>: the templates for the phone (-1: for a batch). */
    @GET("clone/template/list")
    ApiCall getCloneTemplateList(@Query("userPhoneId") long userPhoneId);

    /** String: the clone task's number ({templateId, userPhoneIds}). */
    @POST("clone/create")
    ApiCall cloneCreate(@Body RequestBody body);

    /** DeviceCloneHistoryListBean */
    @GET("clone/history")
    ApiCall cloneHistory(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // ---- grants

    /** AuthorCodeBean */
    @GET("grant/detail")
    ApiCall getGrant(@Query("id") long id);

    /** AuthorCodesBean: the grants I gave. */
    @GET("grant/list")
    ApiCall getGrantList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /** AuthorCodesBean: the grants I was given. */
    @GET("grant/be-granted-list")
    ApiCall getBeGrantList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /** List<AuthorCodeBean> */
    @POST("grant/code/create")
    ApiCall createGrantCodeBatch(@Body RequestBody body);

    /** List<AuthorCodeBean> */
    @POST("grant/user")
    ApiCall grantToUserBatch(@Body RequestBody body);

    /** AuthorCodeBean */
    @POST("grant/accept")
    ApiCall grantWithCode(@Body RequestBody body);

    /** Boolean */
    @POST("grant/cancel")
    ApiCall grantCancel(@Query("id") String id);

    /** GrantDurationUpdateBean */
    @POST("grant/duration")
    ApiCall updateDuration(@Body RequestBody body);

    /** GrantInfo */
    @POST("grant/mode")
    ApiCall updateGrantMode(@Body RequestBody body);

    /** Boolean */
    @POST("grant/mode-by-code")
    ApiCall updateGrantModeByCode(@Body RequestBody body);

    // ---- products, coupons, orders

    /** ArrayList<SpuDetailBean>: the products on sale with their SKUs ({bizType, supportGameCustomized, supportGameChannel}). */
    @GET("product/spu-list")
    ApiCall getProductSpuList(@QueryMap HashMap<String, Object> params);

    /** ArrayList<GameChannelBean> of these ids. */
    @GET("product/game-channels")
    ApiCall getGameChannelList(@Query("ids") Long[] ids);

    /** List<GameSupportBean>: the games the product's phones run. */
    @GET("product/support-games")
    ApiCall getSupportGame(@Query("spuId") String spuId);

    /** List<CouponDetailBean>: the user's coupons this purchase may use, best first. */
    @POST("coupon/match")
    ApiCall couponMatch(@Body RequestBody body);

    /** PriceResBean */
    @POST("order/price")
    ApiCall getBuyPrice(@Body RequestBody body);

    /** OrderBean: a new order, unpaid. */
    @POST("order/create")
    ApiCall createOrder(@Body RequestBody body);

    /** OrderBean: the order after the payment service's answer. */
    @POST("order/pay")
    ApiCall payOrder(@Body RequestBody body);

    // ---- sign-in, password reset, messages

    /** Boolean: an SMS code before sign-in ({mobile, functionType, captcha}). */
    @POST("sms/send-code")
    ApiCall getVerifyCode(@Body RequestBody body);

    /** LoginRes: signs in, or signs up a new mobile ({mobile, smsCode, inviteCode}). */
    @POST("login/sms")
    ApiCall verifyCodeLogin(@Body RequestBody body);

    /** LoginRes ({account, password, usernameLogin}) */
    @POST("login/password")
    ApiCall loginPwd(@Body RequestBody body);

    /** Boolean: whether sign-up takes an invite code. */
    @GET("login/invite-code-enable")
    ApiCall getInviteCodeEnable();

    /** List<ClientFunctionBean> */
    @GET("client/functions")
    ApiCall getClientFunctionList();

    /** String: the tenant id of the client number. */
    @GET("tenant/secure")
    ApiCall getClientNoSecureData(@Query("clientNo") String clientNo);

    /** Boolean ({mobile, smsCode, password}) */
    @POST("password/forgot")
    ApiCall forgotPasswd(@Body RequestBody body);

    /** Boolean ({email, emailCode, password}) */
    @POST("password/forgot-by-email")
    ApiCall forgetPwdByEmail(@Body RequestBody body);

    /** Boolean: the signed-in user's new password in place of a weak one ({password}). */
    @POST("password/weak-reset")
    ApiCall resetWeakPassword(@Body RequestBody body);

    /** MessageBean */
    @GET("message/detail")
    ApiCall getMessageDetail(@Query("id") long id);

    /** Boolean ({ids}) */
    @POST("message/read")
    ApiCall updateRead(@Body RequestBody body);

    // ---- sales agents

    /** IncentiveRankBean: the ranking of a cycle (week, month, quarter) from start to end ("yyyy-MM-dd HH:mm:ss"). */
    @GET("sales/incentive-rank")
    ApiCall getIncentiveRank(@Query("cycle") String cycle, @Query("startTime") String startTime, @Query("endTime") String endTime);
}
