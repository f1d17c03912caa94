/*
 * Turns an inflated, tagged root view into the typed data-binding object for one of 161 layouts,
 * and maps between layout resource ids, tag strings and bindable property names. A layout resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 161.
 * getDataBinder then picks one of four helpers by block of 50 ids, and that helper's switch checks
 * the root view's tag string before constructing the binding. The reverse direction, from tag
 * string back to resource id, uses the InnerLayoutIdLookup table, and InnerBrLookup names the
 * bindable property ids. All tables are static and filled in static initializers, so no call order
 * is needed beyond class loading.
 */
package com.smart.oem.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yunshouji.yjb.R;

import app.databinding.AccountAddLayoutBinding;
import app.databinding.ActivityAuthorPhoneBinding;
import app.databinding.ActivityDeviceCloneMainBinding;
import app.databinding.ActivityImageQualityManagementBinding;
import app.databinding.ActivityMyShareBinding;
import app.databinding.ActivityRenewDeviceBinding;
import app.databinding.ActivityUpgradeChooseDeviceBinding;
import app.databinding.AdapterPhoneItemBinding;
import app.databinding.DialogBindPhoneBinding;
import app.databinding.DialogImageVerificationBinding;
import app.databinding.FragmentCloudBinding;
import app.databinding.LayoutGrid9AdBinding;
import app.databinding.PopupWindowIndexBinding;
import app.databinding.ActivityAuthoriCodeBinding;
import app.databinding.ActivityDeviceCloneTemplateBinding;
import app.databinding.ActivityIncentiveRankBinding;
import app.databinding.ActivityPayment2Binding;
import app.databinding.ActivityRenewSingleDeviceBinding;
import app.databinding.ActivityUpgradeDeviceBinding;
import app.databinding.AdapterPhoneItemDemoBinding;
import app.databinding.DialogChooseCouponBinding;
import app.databinding.DialogProtocolAgreementBinding;
import app.databinding.FragmentCloudDemoBinding;
import app.databinding.AccountItemLayoutBinding;
import app.databinding.LayoutGrid9EmptyBinding;
import app.databinding.PopupWindowMsgtipBinding;
import app.databinding.ActivityAuthoriDetailBinding;
import app.databinding.ActivityDeviceNetworkCheckBinding;
import app.databinding.ActivityLoadUrlBinding;
import app.databinding.ActivityPaymentBinding;
import app.databinding.ActivitySalesAgentCenterBinding;
import app.databinding.ActivityUploadAppBinding;
import app.databinding.BrandModelPopLayoutBinding;
import app.databinding.DialogChooseDevicesBinding;
import app.databinding.DialogReasonsLayoutBinding;
import app.databinding.FragmentDiscoveryBinding;
import app.databinding.AccountManageLayoutBinding;
import app.databinding.LayoutGrid9PhoneBinding;
import app.databinding.PopupWindowOvertimeFilterBinding;
import app.databinding.ActivityAuthorimanageBinding;
import app.databinding.ActivityDeviceSearchBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityPermissionListBinding;
import app.databinding.ActivitySdkPlusBinding;
import app.databinding.ActivityWalletManagerBinding;
import app.databinding.ChooseDeviceTypePopwindowBinding;
import app.databinding.DialogCreateChannelBinding;
import app.databinding.DialogRebateAllocationBinding;
import app.databinding.FragmentMineBinding;
import app.databinding.ActivityAboutusBinding;
import app.databinding.LayoutPhone16ItemBinding;
import app.databinding.PopupWindowSortBinding;
import app.databinding.ActivityBuyDeviceBinding;
import app.databinding.ActivityDeviceTransferBinding;
import app.databinding.ActivityLogindeviceManagerBinding;
import app.databinding.ActivityPermissionManagerBinding;
import app.databinding.ActivitySelectDeviceBinding;
import app.databinding.ActivityWalletRechargeBinding;
import app.databinding.DaySelectorPopupWindowBinding;
import app.databinding.DialogDeviceFilterBinding;
import app.databinding.DialogRebateAllocationConfirmBinding;
import app.databinding.IndexPopwindowBinding;
import app.databinding.ActivityAccountCancelBinding;
import app.databinding.LayoutPhone4itemBinding;
import app.databinding.PopupWindowUnitBinding;
import app.databinding.ActivityActivateCodeHistoryBinding;
import app.databinding.ActivityChangeCloudPhoneBinding;
import app.databinding.ActivityDeviceTransgerHistoryBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityPersonalBinding;
import app.databinding.ActivitySelectPhoneBinding;
import app.databinding.ActivityWidgetManageBinding;
import app.databinding.DialogActivateCodeRenewBinding;
import app.databinding.DialogDeviceMessageBinding;
import app.databinding.DialogReplaceFailedRecordBinding;
import app.databinding.ItemResetDeviceGroupBinding;
import app.databinding.LayoutPhone9itemBinding;
import app.databinding.ActivityActivationCodeMallBinding;
import app.databinding.ActivityChooseActivationCodeDeviceBinding;
import app.databinding.ActivityEmailBindUnbindBinding;
import app.databinding.ActivityManagerDeviceBinding;
import app.databinding.ActivityPreInstalledBinding;
import app.databinding.ActivitySetNewDeviceBinding;
import app.databinding.ActivityWithDrawBinding;
import app.databinding.DialogActivationCodeDeviceFilterBinding;
import app.databinding.DialogDeviceShareBinding;
import app.databinding.DialogResetDeviceConfirmBinding;
import app.databinding.LayoutDeviceManagerIconBinding;
import app.databinding.LayoutRenewDevicesBinding;
import app.databinding.ActivityChooseDeviceCloneBinding;
import app.databinding.ActivityForgetBinding;
import app.databinding.ActivityMessageDetailBinding;
import app.databinding.ActivityPrivacySettingsBinding;
import app.databinding.ActivitySetNewDeviceHistoryBinding;
import app.databinding.ActivityWithDrawPayBinding;
import app.databinding.DialogActivationCodeResultBinding;
import app.databinding.DialogDeviceShareQrcodeBinding;
import app.databinding.DialogSetNewDeviceDetailBinding;
import app.databinding.LayoutGrid16AdBinding;
import app.databinding.ActivityActiveCodeBinding;
import app.databinding.LayoutRenewOrderDetailBinding;
import app.databinding.ActivityChooseTransferDevicesBinding;
import app.databinding.ActivityGameSearchBinding;
import app.databinding.ActivityMessageMainBinding;
import app.databinding.ActivityPromotionCenterBinding;
import app.databinding.ActivityShareDetailBinding;
import app.databinding.AdapterCommonStringLayoutBinding;
import app.databinding.DialogAddDurationBinding;
import app.databinding.DialogDeviceTransferNoticeBinding;
import app.databinding.DialogTemplateCreateTwiceConfirmBinding;
import app.databinding.LayoutGrid16EmptyBinding;
import app.databinding.ActivityAgentCenterBuyActivationcodeBinding;
import app.databinding.LayoutTitleBinding;
import app.databinding.ActivityComplaintFeedbackBinding;
import app.databinding.ActivityGameSupportBinding;
import app.databinding.ActivityModifyPasswordMainBinding;
import app.databinding.ActivityQrcodeScanConfirmBinding;
import app.databinding.ActivityStartBinding;
import app.databinding.AdapterIncentiveRankItemBinding;
import app.databinding.DialogAgencyApplicationBinding;
import app.databinding.DialogDeviceTransferSuccessBinding;
import app.databinding.DialogWeakPasswordResetBinding;
import app.databinding.LayoutGrid16PhoneBinding;
import app.databinding.ActivityAgreementBinding;
import app.databinding.LayoutTitleNoStatusBarBinding;
import app.databinding.ActivityControlGroupBinding;
import app.databinding.ActivityGroupManagementBinding;
import app.databinding.ActivityModifyPhoneBinding;
import app.databinding.ActivityQrcodeScannerBinding;
import app.databinding.ActivitySystemSettingBinding;
import app.databinding.AdapterPhone16ItemBinding;
import app.databinding.DialogAgencyChooseBinding;
import app.databinding.DialogDeviceUpgradeFailBinding;
import app.databinding.DialogWechatCustomBinding;
import app.databinding.LayoutGrid4AdBinding;
import app.databinding.ActivityAliimHelpBinding;
import app.databinding.LayoutTitleNoStatusBarWithProgressBinding;
import app.databinding.ActivityDeviceCloneChooseDeviceBinding;
import app.databinding.ActivityGroupSettingBinding;
import app.databinding.ActivityModifyPwdBinding;
import app.databinding.ActivityRealNameCertificationBinding;
import app.databinding.ActivityTemplateAppsBinding;
import app.databinding.AdapterPhone4itemBinding;
import app.databinding.DialogAgencyCopycodeBinding;
import app.databinding.DialogEmailUnbindVerifyBinding;
import app.databinding.DialogWidgetChoosePhoneBinding;
import app.databinding.LayoutGrid4EmptyBinding;
import app.databinding.ActivityAllRebateBinding;
import app.databinding.PopupWindowGroupBinding;
import app.databinding.ActivityDeviceCloneHistoryBinding;
import app.databinding.ActivityGuideBinding;
import app.databinding.ActivityMyCouponBinding;
import app.databinding.ActivityRecordlistBinding;
import app.databinding.ActivityTestBinding;
import app.databinding.AdapterPhone9itemBinding;
import app.databinding.DialogBindPayAccountBinding;
import app.databinding.DialogExpirePhoneBinding;
import app.databinding.DialogWidgetChooseSuggestionBinding;
import app.databinding.LayoutGrid4PhoneBinding;
import app.databinding.ActivityAuthorCodeenterBinding;
import app.databinding.PopupWindowHoursBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 161, in alphabetical order of the layout names, with no
   * gaps and no repeats. Zero is not used, which matters because SparseIntArray.get returns 0 for
   * a missing key, so getDataBinder can read a 0 as "not one of these layouts". Starting at 1 also
   * makes (id - 1) / 50 place ids 1 to 50 in block 0, 51 to 100 in block 1, and so on.
   */
  private static final int LAYOUT_ACCOUNTADDLAYOUT = 1;

  private static final int LAYOUT_ACCOUNTITEMLAYOUT = 2;

  private static final int LAYOUT_ACCOUNTMANAGELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYABOUTUS = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCEL = 5;

  private static final int LAYOUT_ACTIVITYACTIVATECODEHISTORY = 6;

  private static final int LAYOUT_ACTIVITYACTIVATIONCODEMALL = 7;

  private static final int LAYOUT_ACTIVITYACTIVECODE = 8;

  private static final int LAYOUT_ACTIVITYAGENTCENTERBUYACTIVATIONCODE = 9;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 10;

  private static final int LAYOUT_ACTIVITYALIIMHELP = 11;

  private static final int LAYOUT_ACTIVITYALLREBATE = 12;

  private static final int LAYOUT_ACTIVITYAUTHORCODEENTER = 13;

  private static final int LAYOUT_ACTIVITYAUTHORPHONE = 14;

  private static final int LAYOUT_ACTIVITYAUTHORICODE = 15;

  private static final int LAYOUT_ACTIVITYAUTHORIDETAIL = 16;

  private static final int LAYOUT_ACTIVITYAUTHORIMANAGE = 17;

  private static final int LAYOUT_ACTIVITYBUYDEVICE = 18;

  private static final int LAYOUT_ACTIVITYCHANGECLOUDPHONE = 19;

  private static final int LAYOUT_ACTIVITYCHOOSEACTIVATIONCODEDEVICE = 20;

  private static final int LAYOUT_ACTIVITYCHOOSEDEVICECLONE = 21;

  private static final int LAYOUT_ACTIVITYCHOOSETRANSFERDEVICES = 22;

  private static final int LAYOUT_ACTIVITYCOMPLAINTFEEDBACK = 23;

  private static final int LAYOUT_ACTIVITYCONTROLGROUP = 24;

  private static final int LAYOUT_ACTIVITYDEVICECLONECHOOSEDEVICE = 25;

  private static final int LAYOUT_ACTIVITYDEVICECLONEHISTORY = 26;

  private static final int LAYOUT_ACTIVITYDEVICECLONEMAIN = 27;

  private static final int LAYOUT_ACTIVITYDEVICECLONETEMPLATE = 28;

  private static final int LAYOUT_ACTIVITYDEVICENETWORKCHECK = 29;

  private static final int LAYOUT_ACTIVITYDEVICESEARCH = 30;

  private static final int LAYOUT_ACTIVITYDEVICETRANSFER = 31;

  private static final int LAYOUT_ACTIVITYDEVICETRANSGERHISTORY = 32;

  private static final int LAYOUT_ACTIVITYEMAILBINDUNBIND = 33;

  private static final int LAYOUT_ACTIVITYFORGET = 34;

  private static final int LAYOUT_ACTIVITYGAMESEARCH = 35;

  private static final int LAYOUT_ACTIVITYGAMESUPPORT = 36;

  private static final int LAYOUT_ACTIVITYGROUPMANAGEMENT = 37;

  private static final int LAYOUT_ACTIVITYGROUPSETTING = 38;

  private static final int LAYOUT_ACTIVITYGUIDE = 39;

  private static final int LAYOUT_ACTIVITYIMAGEQUALITYMANAGEMENT = 40;

  private static final int LAYOUT_ACTIVITYINCENTIVERANK = 41;

  private static final int LAYOUT_ACTIVITYLOADURL = 42;

  private static final int LAYOUT_ACTIVITYLOGIN = 43;

  private static final int LAYOUT_ACTIVITYLOGINDEVICEMANAGER = 44;

  /**
   * Worked example used below: activity_main has internal id 45, and (45 - 1) / 50 = 44 / 50 = 0,
   * so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 45;

  private static final int LAYOUT_ACTIVITYMANAGERDEVICE = 46;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 47;

  private static final int LAYOUT_ACTIVITYMESSAGEMAIN = 48;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORDMAIN = 49;

  /**
   * Last id of block 0, since (50 - 1) / 50 = 0; its case must stay in
   * internalGetViewDataBinding0, which ends its switch here.
   */
  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 50;

  /**
   * First id of block 1, since (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1. If a new layout were numbered in alphabetical order before this
   * one, every later id would shift up by one: the layout now at 50 would become 51, and its case
   * would have to move to the next helper, or getDataBinder would fall out of the old helper's
   * switch and return null for it.
   */
  private static final int LAYOUT_ACTIVITYMODIFYPWD = 51;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 52;

  private static final int LAYOUT_ACTIVITYMYSHARE = 53;

  private static final int LAYOUT_ACTIVITYPAYMENT = 54;

  private static final int LAYOUT_ACTIVITYPAYMENT2 = 55;

  private static final int LAYOUT_ACTIVITYPERMISSIONLIST = 56;

  private static final int LAYOUT_ACTIVITYPERMISSIONMANAGER = 57;

  private static final int LAYOUT_ACTIVITYPERSONAL = 58;

  private static final int LAYOUT_ACTIVITYPREINSTALLED = 59;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 60;

  private static final int LAYOUT_ACTIVITYPROMOTIONCENTER = 61;

  private static final int LAYOUT_ACTIVITYQRCODESCANCONFIRM = 62;

  private static final int LAYOUT_ACTIVITYQRCODESCANNER = 63;

  private static final int LAYOUT_ACTIVITYREALNAMECERTIFICATION = 64;

  private static final int LAYOUT_ACTIVITYRECORDLIST = 65;

  private static final int LAYOUT_ACTIVITYRENEWDEVICE = 66;

  private static final int LAYOUT_ACTIVITYRENEWSINGLEDEVICE = 67;

  private static final int LAYOUT_ACTIVITYSALESAGENTCENTER = 68;

  private static final int LAYOUT_ACTIVITYSDKPLUS = 69;

  private static final int LAYOUT_ACTIVITYSELECTDEVICE = 70;

  private static final int LAYOUT_ACTIVITYSELECTPHONE = 71;

  private static final int LAYOUT_ACTIVITYSETNEWDEVICE = 72;

  private static final int LAYOUT_ACTIVITYSETNEWDEVICEHISTORY = 73;

  private static final int LAYOUT_ACTIVITYSHAREDETAIL = 74;

  private static final int LAYOUT_ACTIVITYSTART = 75;

  private static final int LAYOUT_ACTIVITYSYSTEMSETTING = 76;

  private static final int LAYOUT_ACTIVITYTEMPLATEAPPS = 77;

  /**
   * Id 78 lands in block 1 because 77 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYTEST = 78;

  private static final int LAYOUT_ACTIVITYUPGRADECHOOSEDEVICE = 79;

  private static final int LAYOUT_ACTIVITYUPGRADEDEVICE = 80;

  private static final int LAYOUT_ACTIVITYUPLOADAPP = 81;

  private static final int LAYOUT_ACTIVITYWALLETMANAGER = 82;

  private static final int LAYOUT_ACTIVITYWALLETRECHARGE = 83;

  private static final int LAYOUT_ACTIVITYWIDGETMANAGE = 84;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 85;

  private static final int LAYOUT_ACTIVITYWITHDRAWPAY = 86;

  private static final int LAYOUT_ADAPTERCOMMONSTRINGLAYOUT = 87;

  private static final int LAYOUT_ADAPTERINCENTIVERANKITEM = 88;

  private static final int LAYOUT_ADAPTERPHONE16ITEM = 89;

  private static final int LAYOUT_ADAPTERPHONE4ITEM = 90;

  private static final int LAYOUT_ADAPTERPHONE9ITEM = 91;

  private static final int LAYOUT_ADAPTERPHONEITEM = 92;

  private static final int LAYOUT_ADAPTERPHONEITEMDEMO = 93;

  private static final int LAYOUT_BRANDMODELPOPLAYOUT = 94;

  private static final int LAYOUT_CHOOSEDEVICETYPEPOPWINDOW = 95;

  private static final int LAYOUT_DAYSELECTORPOPUPWINDOW = 96;

  private static final int LAYOUT_DIALOGACTIVATECODERENEW = 97;

  private static final int LAYOUT_DIALOGACTIVATIONCODEDEVICEFILTER = 98;

  private static final int LAYOUT_DIALOGACTIVATIONCODERESULT = 99;

  /**
   * Last id of block 1: (100 - 1) / 50 = 1, while 101 already gives 2.
   */
  private static final int LAYOUT_DIALOGADDDURATION = 100;

  /**
   * First id of block 2, since (101 - 1) / 50 = 2; handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGAGENCYAPPLICATION = 101;

  private static final int LAYOUT_DIALOGAGENCYCHOOSE = 102;

  private static final int LAYOUT_DIALOGAGENCYCOPYCODE = 103;

  private static final int LAYOUT_DIALOGBINDPAYACCOUNT = 104;

  private static final int LAYOUT_DIALOGBINDPHONE = 105;

  private static final int LAYOUT_DIALOGCHOOSECOUPON = 106;

  private static final int LAYOUT_DIALOGCHOOSEDEVICES = 107;

  private static final int LAYOUT_DIALOGCREATECHANNEL = 108;

  private static final int LAYOUT_DIALOGDEVICEFILTER = 109;

  private static final int LAYOUT_DIALOGDEVICEMESSAGE = 110;

  private static final int LAYOUT_DIALOGDEVICESHARE = 111;

  private static final int LAYOUT_DIALOGDEVICESHAREQRCODE = 112;

  private static final int LAYOUT_DIALOGDEVICETRANSFERNOTICE = 113;

  private static final int LAYOUT_DIALOGDEVICETRANSFERSUCCESS = 114;

  private static final int LAYOUT_DIALOGDEVICEUPGRADEFAIL = 115;

  private static final int LAYOUT_DIALOGEMAILUNBINDVERIFY = 116;

  private static final int LAYOUT_DIALOGEXPIREPHONE = 117;

  private static final int LAYOUT_DIALOGIMAGEVERIFICATION = 118;

  private static final int LAYOUT_DIALOGPROTOCOLAGREEMENT = 119;

  private static final int LAYOUT_DIALOGREASONSLAYOUT = 120;

  private static final int LAYOUT_DIALOGREBATEALLOCATION = 121;

  private static final int LAYOUT_DIALOGREBATEALLOCATIONCONFIRM = 122;

  private static final int LAYOUT_DIALOGREPLACEFAILEDRECORD = 123;

  private static final int LAYOUT_DIALOGRESETDEVICECONFIRM = 124;

  private static final int LAYOUT_DIALOGSETNEWDEVICEDETAIL = 125;

  private static final int LAYOUT_DIALOGTEMPLATECREATETWICECONFIRM = 126;

  private static final int LAYOUT_DIALOGWEAKPASSWORDRESET = 127;

  private static final int LAYOUT_DIALOGWECHATCUSTOM = 128;

  private static final int LAYOUT_DIALOGWIDGETCHOOSEPHONE = 129;

  private static final int LAYOUT_DIALOGWIDGETCHOOSESUGGESTION = 130;

  /**
   * Id 131 gives 130 / 50 = 2, so it sits in block 2 with the other dialog and fragment layouts
   * around it.
   */
  private static final int LAYOUT_FRAGMENTCLOUD = 131;

  private static final int LAYOUT_FRAGMENTCLOUDDEMO = 132;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 133;

  private static final int LAYOUT_FRAGMENTMINE = 134;

  private static final int LAYOUT_INDEXPOPWINDOW = 135;

  private static final int LAYOUT_ITEMRESETDEVICEGROUP = 136;

  private static final int LAYOUT_LAYOUTDEVICEMANAGERICON = 137;

  /**
   * The 16-cell grid layouts get lower ids than the 4- and 9-cell ones because names are ordered
   * character by character, and "1" sorts before "4" and "9"; the numbers follow that order, not
   * the grid size.
   */
  private static final int LAYOUT_LAYOUTGRID16AD = 138;

  private static final int LAYOUT_LAYOUTGRID16EMPTY = 139;

  private static final int LAYOUT_LAYOUTGRID16PHONE = 140;

  private static final int LAYOUT_LAYOUTGRID4AD = 141;

  private static final int LAYOUT_LAYOUTGRID4EMPTY = 142;

  private static final int LAYOUT_LAYOUTGRID4PHONE = 143;

  private static final int LAYOUT_LAYOUTGRID9AD = 144;

  private static final int LAYOUT_LAYOUTGRID9EMPTY = 145;

  private static final int LAYOUT_LAYOUTGRID9PHONE = 146;

  private static final int LAYOUT_LAYOUTPHONE16ITEM = 147;

  private static final int LAYOUT_LAYOUTPHONE4ITEM = 148;

  private static final int LAYOUT_LAYOUTPHONE9ITEM = 149;

  /**
   * Last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTRENEWDEVICES = 150;

  /**
   * First id of block 3, since (151 - 1) / 50 = 3; handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTRENEWORDERDETAIL = 151;

  /**
   * Id 152, block 3: 151 / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTTITLE = 152;

  private static final int LAYOUT_LAYOUTTITLENOSTATUSBAR = 153;

  private static final int LAYOUT_LAYOUTTITLENOSTATUSBARWITHPROGRESS = 154;

  private static final int LAYOUT_POPUPWINDOWGROUP = 155;

  private static final int LAYOUT_POPUPWINDOWHOURS = 156;

  private static final int LAYOUT_POPUPWINDOWINDEX = 157;

  private static final int LAYOUT_POPUPWINDOWMSGTIP = 158;

  private static final int LAYOUT_POPUPWINDOWOVERTIMEFILTER = 159;

  private static final int LAYOUT_POPUPWINDOWSORT = 160;

  /**
   * Highest id; 160 / 50 = 3. Block 3 has room for ids up to 200, so a 162nd layout would still
   * reach internalGetViewDataBinding3 as long as a case is added there. An id of 201 would compute
   * block 4, which getDataBinder's switch has no case for, and would quietly yield null.
   */
  private static final int LAYOUT_POPUPWINDOWUNIT = 161;

  /**
   * Maps a layout resource id (key) to the internal id above (value). SparseIntArray keeps its
   * keys sorted and looks them up by binary search, so the order of the puts below does not affect
   * results. The capacity of 161 matches the number of puts, so the arrays are not regrown while
   * the table is being filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(161);

  static {
    // The static block runs once when the class is initialised, and the JVM finishes it before any
    // method of this class can run, so getDataBinder never sees a half-filled table. If two puts
    // used the same resource id, the later one would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_add_layout, LAYOUT_ACCOUNTADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_layout, LAYOUT_ACCOUNTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_manage_layout, LAYOUT_ACCOUNTMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancel, LAYOUT_ACTIVITYACCOUNTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_code_history, LAYOUT_ACTIVITYACTIVATECODEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation_code_mall, LAYOUT_ACTIVITYACTIVATIONCODEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_code, LAYOUT_ACTIVITYACTIVECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_center_buy_activationcode, LAYOUT_ACTIVITYAGENTCENTERBUYACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aliim_help, LAYOUT_ACTIVITYALIIMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_rebate, LAYOUT_ACTIVITYALLREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_codeenter, LAYOUT_ACTIVITYAUTHORCODEENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_phone, LAYOUT_ACTIVITYAUTHORPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authori_code, LAYOUT_ACTIVITYAUTHORICODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authori_detail, LAYOUT_ACTIVITYAUTHORIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorimanage, LAYOUT_ACTIVITYAUTHORIMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_device, LAYOUT_ACTIVITYBUYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_cloud_phone, LAYOUT_ACTIVITYCHANGECLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_activation_code_device, LAYOUT_ACTIVITYCHOOSEACTIVATIONCODEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_device_clone, LAYOUT_ACTIVITYCHOOSEDEVICECLONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_transfer_devices, LAYOUT_ACTIVITYCHOOSETRANSFERDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_feedback, LAYOUT_ACTIVITYCOMPLAINTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control_group, LAYOUT_ACTIVITYCONTROLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_clone_choose_device, LAYOUT_ACTIVITYDEVICECLONECHOOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_clone_history, LAYOUT_ACTIVITYDEVICECLONEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_clone_main, LAYOUT_ACTIVITYDEVICECLONEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_clone_template, LAYOUT_ACTIVITYDEVICECLONETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_network_check, LAYOUT_ACTIVITYDEVICENETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_search, LAYOUT_ACTIVITYDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_transfer, LAYOUT_ACTIVITYDEVICETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_transger_history, LAYOUT_ACTIVITYDEVICETRANSGERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_bind_unbind, LAYOUT_ACTIVITYEMAILBINDUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_search, LAYOUT_ACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_support, LAYOUT_ACTIVITYGAMESUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_management, LAYOUT_ACTIVITYGROUPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting, LAYOUT_ACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_quality_management, LAYOUT_ACTIVITYIMAGEQUALITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incentive_rank, LAYOUT_ACTIVITYINCENTIVERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_url, LAYOUT_ACTIVITYLOADURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logindevice_manager, LAYOUT_ACTIVITYLOGINDEVICEMANAGER);
    // Trace for activity_main: this put makes INTERNAL_LAYOUT_ID_LOOKUP.get of its resource id
    // return 45, which getDataBinder sends to block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_device, LAYOUT_ACTIVITYMANAGERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_main, LAYOUT_ACTIVITYMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password_main, LAYOUT_ACTIVITYMODIFYPASSWORDMAIN);
    // Id 50, the last put that resolves to the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    // Id 51, the first put whose layout is built by the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_share, LAYOUT_ACTIVITYMYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    // activity_payment2 gets 55, one above activity_payment at 54, because "activity_payment" is a
    // prefix of it and so sorts first; both land in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment2, LAYOUT_ACTIVITYPAYMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_list, LAYOUT_ACTIVITYPERMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_manager, LAYOUT_ACTIVITYPERMISSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_installed, LAYOUT_ACTIVITYPREINSTALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_center, LAYOUT_ACTIVITYPROMOTIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_scan_confirm, LAYOUT_ACTIVITYQRCODESCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_scanner, LAYOUT_ACTIVITYQRCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_certification, LAYOUT_ACTIVITYREALNAMECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recordlist, LAYOUT_ACTIVITYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renew_device, LAYOUT_ACTIVITYRENEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renew_single_device, LAYOUT_ACTIVITYRENEWSINGLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_agent_center, LAYOUT_ACTIVITYSALESAGENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_plus, LAYOUT_ACTIVITYSDKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_device, LAYOUT_ACTIVITYSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_phone, LAYOUT_ACTIVITYSELECTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_device, LAYOUT_ACTIVITYSETNEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_device_history, LAYOUT_ACTIVITYSETNEWDEVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_detail, LAYOUT_ACTIVITYSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_setting, LAYOUT_ACTIVITYSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_apps, LAYOUT_ACTIVITYTEMPLATEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_choose_device, LAYOUT_ACTIVITYUPGRADECHOOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_device, LAYOUT_ACTIVITYUPGRADEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_app, LAYOUT_ACTIVITYUPLOADAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_manager, LAYOUT_ACTIVITYWALLETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_recharge, LAYOUT_ACTIVITYWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_manage, LAYOUT_ACTIVITYWIDGETMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_pay, LAYOUT_ACTIVITYWITHDRAWPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_string_layout, LAYOUT_ADAPTERCOMMONSTRINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_incentive_rank_item, LAYOUT_ADAPTERINCENTIVERANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_16_item, LAYOUT_ADAPTERPHONE16ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_4item, LAYOUT_ADAPTERPHONE4ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_9item, LAYOUT_ADAPTERPHONE9ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_item, LAYOUT_ADAPTERPHONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_item_demo, LAYOUT_ADAPTERPHONEITEMDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_model_pop_layout, LAYOUT_BRANDMODELPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_device_type_popwindow, LAYOUT_CHOOSEDEVICETYPEPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_selector_popup_window, LAYOUT_DAYSELECTORPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activate_code_renew, LAYOUT_DIALOGACTIVATECODERENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activation_code_device_filter, LAYOUT_DIALOGACTIVATIONCODEDEVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activation_code_result, LAYOUT_DIALOGACTIVATIONCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_duration, LAYOUT_DIALOGADDDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agency_application, LAYOUT_DIALOGAGENCYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agency_choose, LAYOUT_DIALOGAGENCYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agency_copycode, LAYOUT_DIALOGAGENCYCOPYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_pay_account, LAYOUT_DIALOGBINDPAYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_coupon, LAYOUT_DIALOGCHOOSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_devices, LAYOUT_DIALOGCHOOSEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_channel, LAYOUT_DIALOGCREATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_filter, LAYOUT_DIALOGDEVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_message, LAYOUT_DIALOGDEVICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_share, LAYOUT_DIALOGDEVICESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_share_qrcode, LAYOUT_DIALOGDEVICESHAREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_transfer_notice, LAYOUT_DIALOGDEVICETRANSFERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_transfer_success, LAYOUT_DIALOGDEVICETRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_upgrade_fail, LAYOUT_DIALOGDEVICEUPGRADEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_unbind_verify, LAYOUT_DIALOGEMAILUNBINDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expire_phone, LAYOUT_DIALOGEXPIREPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_verification, LAYOUT_DIALOGIMAGEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol_agreement, LAYOUT_DIALOGPROTOCOLAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reasons_layout, LAYOUT_DIALOGREASONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rebate_allocation, LAYOUT_DIALOGREBATEALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rebate_allocation_confirm, LAYOUT_DIALOGREBATEALLOCATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_replace_failed_record, LAYOUT_DIALOGREPLACEFAILEDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_device_confirm, LAYOUT_DIALOGRESETDEVICECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_new_device_detail, LAYOUT_DIALOGSETNEWDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_template_create_twice_confirm, LAYOUT_DIALOGTEMPLATECREATETWICECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weak_password_reset, LAYOUT_DIALOGWEAKPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_custom, LAYOUT_DIALOGWECHATCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_widget_choose_phone, LAYOUT_DIALOGWIDGETCHOOSEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_widget_choose_suggestion, LAYOUT_DIALOGWIDGETCHOOSESUGGESTION);
    // fragment_cloud resolves to 131 and therefore to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud, LAYOUT_FRAGMENTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_demo, LAYOUT_FRAGMENTCLOUDDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_popwindow, LAYOUT_INDEXPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_device_group, LAYOUT_ITEMRESETDEVICEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_manager_icon, LAYOUT_LAYOUTDEVICEMANAGERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_16_ad, LAYOUT_LAYOUTGRID16AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_16_empty, LAYOUT_LAYOUTGRID16EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_16_phone, LAYOUT_LAYOUTGRID16PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_4_ad, LAYOUT_LAYOUTGRID4AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_4_empty, LAYOUT_LAYOUTGRID4EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_4_phone, LAYOUT_LAYOUTGRID4PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_9_ad, LAYOUT_LAYOUTGRID9AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_9_empty, LAYOUT_LAYOUTGRID9EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_9_phone, LAYOUT_LAYOUTGRID9PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_16_item, LAYOUT_LAYOUTPHONE16ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_4item, LAYOUT_LAYOUTPHONE4ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_9item, LAYOUT_LAYOUTPHONE9ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_renew_devices, LAYOUT_LAYOUTRENEWDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_renew_order_detail, LAYOUT_LAYOUTRENEWORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_no_status_bar, LAYOUT_LAYOUTTITLENOSTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_no_status_bar_with_progress, LAYOUT_LAYOUTTITLENOSTATUSBARWITHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_group, LAYOUT_POPUPWINDOWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_hours, LAYOUT_POPUPWINDOWHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_index, LAYOUT_POPUPWINDOWINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_msgtip, LAYOUT_POPUPWINDOWMSGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_overtime_filter, LAYOUT_POPUPWINDOWOVERTIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_sort, LAYOUT_POPUPWINDOWSORT);
    // Last of the 161 puts; id 161 gives block 160 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_unit, LAYOUT_POPUPWINDOWUNIT);
  }

  /**
   * Builds the binding for internal ids 1 to 50, from account_add_layout through
   * activity_modify_phone. For a matching id it returns a new binding only when tag equals the
   * exact string "layout/<name>_0", and otherwise throws IllegalArgumentException that names the
   * layout and shows the received tag. An id outside 1 to 50 matches no case and yields null.
   * component and view are passed unchanged to the binding constructor.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch works on the dense internal ids, so each case label is one of the compile-time
    // LAYOUT_ constants declared above.
    switch(internalId) {
      // Id 1, the lowest internal id; (1 - 1) / 50 = 0 picks this helper.
      case  LAYOUT_ACCOUNTADDLAYOUT: {
        // Putting the literal first means equals simply returns false for a null tag or a tag that
        // is not a String, and the case then throws below rather than failing with
        // NullPointerException. The comparison covers the whole string, so
        // "layout/account_add_layout_1" is also rejected.
        if ("layout/account_add_layout_0".equals(tag)) {
          return new AccountAddLayoutBinding(component, view);
        }
        // The received tag is joined into the message by string concatenation, so even a null tag
        // prints as "null". Every case in the four helpers follows this return-or-throw shape, so
        // a case never falls through into the next one.
        throw new IllegalArgumentException("The tag for account_add_layout is invalid. Received: " + tag);
      }
      // Id 2; the tag must be "layout/account_item_layout_0" for the binding to be built.
      case  LAYOUT_ACCOUNTITEMLAYOUT: {
        if ("layout/account_item_layout_0".equals(tag)) {
          return new AccountItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_item_layout is invalid. Received: " + tag);
      }
      // Id 3.
      case  LAYOUT_ACCOUNTMANAGELAYOUT: {
        if ("layout/account_manage_layout_0".equals(tag)) {
          return new AccountManageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_manage_layout is invalid. Received: " + tag);
      }
      // Id 4; a view tagged for another layout, for example "layout/activity_main_0", fails this
      // case's equals and throws rather than being handed on to the case that would match.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_aboutus_0".equals(tag)) {
          return new ActivityAboutusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCANCEL: {
        if ("layout/activity_account_cancel_0".equals(tag)) {
          return new ActivityAccountCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
      }
      // Id 6; a different layout from activity_activation_code_mall at 7, even though the names
      // share a prefix.
      case  LAYOUT_ACTIVITYACTIVATECODEHISTORY: {
        if ("layout/activity_activate_code_history_0".equals(tag)) {
          return new ActivityActivateCodeHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_code_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATIONCODEMALL: {
        if ("layout/activity_activation_code_mall_0".equals(tag)) {
          return new ActivityActivationCodeMallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_code_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVECODE: {
        if ("layout/activity_active_code_0".equals(tag)) {
          return new ActivityActiveCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_code is invalid. Received: " + tag);
      }
      // Id 9, the longest tag string in block 0; only an exact match builds the binding.
      case  LAYOUT_ACTIVITYAGENTCENTERBUYACTIVATIONCODE: {
        if ("layout/activity_agent_center_buy_activationcode_0".equals(tag)) {
          return new ActivityAgentCenterBuyActivationcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_center_buy_activationcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALIIMHELP: {
        if ("layout/activity_aliim_help_0".equals(tag)) {
          return new ActivityAliimHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aliim_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLREBATE: {
        if ("layout/activity_all_rebate_0".equals(tag)) {
          return new ActivityAllRebateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_rebate is invalid. Received: " + tag);
      }
      // Id 13; the names from here to 17 differ only in their suffixes, and each case accepts only
      // its own exact tag.
      case  LAYOUT_ACTIVITYAUTHORCODEENTER: {
        if ("layout/activity_author_codeenter_0".equals(tag)) {
          return new ActivityAuthorCodeenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author_codeenter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORPHONE: {
        if ("layout/activity_author_phone_0".equals(tag)) {
          return new ActivityAuthorPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author_phone is invalid. Received: " + tag);
      }
      // Id 15; "layout/activity_authori_code_0" and "layout/activity_author_codeenter_0" are
      // distinct strings, so a view tagged for one never builds the other's binding.
      case  LAYOUT_ACTIVITYAUTHORICODE: {
        if ("layout/activity_authori_code_0".equals(tag)) {
          return new ActivityAuthoriCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authori_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORIDETAIL: {
        if ("layout/activity_authori_detail_0".equals(tag)) {
          return new ActivityAuthoriDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authori_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORIMANAGE: {
        if ("layout/activity_authorimanage_0".equals(tag)) {
          return new ActivityAuthorimanageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorimanage is invalid. Received: " + tag);
      }
      // Id 18, block 0 since 17 / 50 = 0.
      case  LAYOUT_ACTIVITYBUYDEVICE: {
        if ("layout/activity_buy_device_0".equals(tag)) {
          return new ActivityBuyDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECLOUDPHONE: {
        if ("layout/activity_change_cloud_phone_0".equals(tag)) {
          return new ActivityChangeCloudPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_cloud_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEACTIVATIONCODEDEVICE: {
        if ("layout/activity_choose_activation_code_device_0".equals(tag)) {
          return new ActivityChooseActivationCodeDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_activation_code_device is invalid. Received: " + tag);
      }
      // Id 21.
      case  LAYOUT_ACTIVITYCHOOSEDEVICECLONE: {
        if ("layout/activity_choose_device_clone_0".equals(tag)) {
          return new ActivityChooseDeviceCloneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_device_clone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETRANSFERDEVICES: {
        if ("layout/activity_choose_transfer_devices_0".equals(tag)) {
          return new ActivityChooseTransferDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_transfer_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTFEEDBACK: {
        if ("layout/activity_complaint_feedback_0".equals(tag)) {
          return new ActivityComplaintFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTROLGROUP: {
        if ("layout/activity_control_group_0".equals(tag)) {
          return new ActivityControlGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_control_group is invalid. Received: " + tag);
      }
      // Ids 25 to 28 are four separate layouts sharing the activity_device_clone prefix; each case
      // checks its own full tag.
      case  LAYOUT_ACTIVITYDEVICECLONECHOOSEDEVICE: {
        if ("layout/activity_device_clone_choose_device_0".equals(tag)) {
          return new ActivityDeviceCloneChooseDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_clone_choose_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICECLONEHISTORY: {
        if ("layout/activity_device_clone_history_0".equals(tag)) {
          return new ActivityDeviceCloneHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_clone_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICECLONEMAIN: {
        if ("layout/activity_device_clone_main_0".equals(tag)) {
          return new ActivityDeviceCloneMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_clone_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICECLONETEMPLATE: {
        if ("layout/activity_device_clone_template_0".equals(tag)) {
          return new ActivityDeviceCloneTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_clone_template is invalid. Received: " + tag);
      }
      // Id 29.
      case  LAYOUT_ACTIVITYDEVICENETWORKCHECK: {
        if ("layout/activity_device_network_check_0".equals(tag)) {
          return new ActivityDeviceNetworkCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_network_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESEARCH: {
        if ("layout/activity_device_search_0".equals(tag)) {
          return new ActivityDeviceSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICETRANSFER: {
        if ("layout/activity_device_transfer_0".equals(tag)) {
          return new ActivityDeviceTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_transfer is invalid. Received: " + tag);
      }
      // Id 32; the tag literal spells the name exactly as the resource, so the check must keep
      // that spelling to match.
      case  LAYOUT_ACTIVITYDEVICETRANSGERHISTORY: {
        if ("layout/activity_device_transger_history_0".equals(tag)) {
          return new ActivityDeviceTransgerHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_transger_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILBINDUNBIND: {
        if ("layout/activity_email_bind_unbind_0".equals(tag)) {
          return new ActivityEmailBindUnbindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_bind_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      // Id 35.
      case  LAYOUT_ACTIVITYGAMESEARCH: {
        if ("layout/activity_game_search_0".equals(tag)) {
          return new ActivityGameSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMESUPPORT: {
        if ("layout/activity_game_support_0".equals(tag)) {
          return new ActivityGameSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMANAGEMENT: {
        if ("layout/activity_group_management_0".equals(tag)) {
          return new ActivityGroupManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETTING: {
        if ("layout/activity_group_setting_0".equals(tag)) {
          return new ActivityGroupSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
      }
      // Id 39.
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEQUALITYMANAGEMENT: {
        if ("layout/activity_image_quality_management_0".equals(tag)) {
          return new ActivityImageQualityManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_quality_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCENTIVERANK: {
        if ("layout/activity_incentive_rank_0".equals(tag)) {
          return new ActivityIncentiveRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incentive_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADURL: {
        if ("layout/activity_load_url_0".equals(tag)) {
          return new ActivityLoadUrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_url is invalid. Received: " + tag);
      }
      // Id 43.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 44; a view tagged "layout/activity_login_0" does not match here, because equals
      // compares the whole string, not a prefix.
      case  LAYOUT_ACTIVITYLOGINDEVICEMANAGER: {
        if ("layout/activity_logindevice_manager_0".equals(tag)) {
          return new ActivityLogindeviceManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logindevice_manager is invalid. Received: " + tag);
      }
      // Id 45: the worked example from the constants, reached through getDataBinder's block 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERDEVICE: {
        if ("layout/activity_manager_device_0".equals(tag)) {
          return new ActivityManagerDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEMAIN: {
        if ("layout/activity_message_main_0".equals(tag)) {
          return new ActivityMessageMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_main is invalid. Received: " + tag);
      }
      // Id 49.
      case  LAYOUT_ACTIVITYMODIFYPASSWORDMAIN: {
        if ("layout/activity_modify_password_main_0".equals(tag)) {
          return new ActivityModifyPasswordMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password_main is invalid. Received: " + tag);
      }
      // Id 50, the last case of this helper; ids from 51 up are handled elsewhere.
      case  LAYOUT_ACTIVITYMODIFYPHONE: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. Through getDataBinder that cannot
    // happen, because this helper is only given ids 1 to 50 and each has a case; only a direct
    // caller passing another id, such as 0 or 51, gets this null.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, from activity_modify_pwd through
   * dialog_add_duration, with the same rules as internalGetViewDataBinding0: an exact
   * "layout/<name>_0" tag gives a new binding, any other tag for a known id throws
   * IllegalArgumentException, and an id outside the block returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51; (51 - 1) / 50 = 1 makes this the first case of block 1.
      case  LAYOUT_ACTIVITYMODIFYPWD: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      // Id 52.
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSHARE: {
        if ("layout/activity_my_share_0".equals(tag)) {
          return new ActivityMyShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_share is invalid. Received: " + tag);
      }
      // Id 54; a view tagged "layout/activity_payment2_0" fails this equals, because the strings
      // differ in length, and it throws here instead of being passed on to id 55.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      // Id 55, the partner of activity_payment; each of the two ids accepts only its own tag.
      case  LAYOUT_ACTIVITYPAYMENT2: {
        if ("layout/activity_payment2_0".equals(tag)) {
          return new ActivityPayment2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONLIST: {
        if ("layout/activity_permission_list_0".equals(tag)) {
          return new ActivityPermissionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
      }
      // Id 57.
      case  LAYOUT_ACTIVITYPERMISSIONMANAGER: {
        if ("layout/activity_permission_manager_0".equals(tag)) {
          return new ActivityPermissionManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONAL: {
        if ("layout/activity_personal_0".equals(tag)) {
          return new ActivityPersonalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREINSTALLED: {
        if ("layout/activity_pre_installed_0".equals(tag)) {
          return new ActivityPreInstalledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_installed is invalid. Received: " + tag);
      }
      // Id 60.
      case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
        if ("layout/activity_privacy_settings_0".equals(tag)) {
          return new ActivityPrivacySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONCENTER: {
        if ("layout/activity_promotion_center_0".equals(tag)) {
          return new ActivityPromotionCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_center is invalid. Received: " + tag);
      }
      // Id 62, block 1 since 61 / 50 = 1.
      case  LAYOUT_ACTIVITYQRCODESCANCONFIRM: {
        if ("layout/activity_qrcode_scan_confirm_0".equals(tag)) {
          return new ActivityQrcodeScanConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_scan_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODESCANNER: {
        if ("layout/activity_qrcode_scanner_0".equals(tag)) {
          return new ActivityQrcodeScannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMECERTIFICATION: {
        if ("layout/activity_real_name_certification_0".equals(tag)) {
          return new ActivityRealNameCertificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_certification is invalid. Received: " + tag);
      }
      // Id 65.
      case  LAYOUT_ACTIVITYRECORDLIST: {
        if ("layout/activity_recordlist_0".equals(tag)) {
          return new ActivityRecordlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recordlist is invalid. Received: " + tag);
      }
      // Id 66; activity_renew_single_device at 67 is a separate case with its own tag and binding
      // class.
      case  LAYOUT_ACTIVITYRENEWDEVICE: {
        if ("layout/activity_renew_device_0".equals(tag)) {
          return new ActivityRenewDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renew_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENEWSINGLEDEVICE: {
        if ("layout/activity_renew_single_device_0".equals(tag)) {
          return new ActivityRenewSingleDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renew_single_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESAGENTCENTER: {
        if ("layout/activity_sales_agent_center_0".equals(tag)) {
          return new ActivitySalesAgentCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_agent_center is invalid. Received: " + tag);
      }
      // Id 69.
      case  LAYOUT_ACTIVITYSDKPLUS: {
        if ("layout/activity_sdk_plus_0".equals(tag)) {
          return new ActivitySdkPlusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sdk_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDEVICE: {
        if ("layout/activity_select_device_0".equals(tag)) {
          return new ActivitySelectDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPHONE: {
        if ("layout/activity_select_phone_0".equals(tag)) {
          return new ActivitySelectPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_phone is invalid. Received: " + tag);
      }
      // Id 72; its history variant has id 73 and a tag that differs only by the "_history" part
      // before "_0".
      case  LAYOUT_ACTIVITYSETNEWDEVICE: {
        if ("layout/activity_set_new_device_0".equals(tag)) {
          return new ActivitySetNewDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNEWDEVICEHISTORY: {
        if ("layout/activity_set_new_device_history_0".equals(tag)) {
          return new ActivitySetNewDeviceHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_device_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDETAIL: {
        if ("layout/activity_share_detail_0".equals(tag)) {
          return new ActivityShareDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_detail is invalid. Received: " + tag);
      }
      // Id 75.
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMSETTING: {
        if ("layout/activity_system_setting_0".equals(tag)) {
          return new ActivitySystemSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEAPPS: {
        if ("layout/activity_template_apps_0".equals(tag)) {
          return new ActivityTemplateAppsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_apps is invalid. Received: " + tag);
      }
      // Id 78.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADECHOOSEDEVICE: {
        if ("layout/activity_upgrade_choose_device_0".equals(tag)) {
          return new ActivityUpgradeChooseDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_choose_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEDEVICE: {
        if ("layout/activity_upgrade_device_0".equals(tag)) {
          return new ActivityUpgradeDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_device is invalid. Received: " + tag);
      }
      // Id 81.
      case  LAYOUT_ACTIVITYUPLOADAPP: {
        if ("layout/activity_upload_app_0".equals(tag)) {
          return new ActivityUploadAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETMANAGER: {
        if ("layout/activity_wallet_manager_0".equals(tag)) {
          return new ActivityWalletManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETRECHARGE: {
        if ("layout/activity_wallet_recharge_0".equals(tag)) {
          return new ActivityWalletRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGETMANAGE: {
        if ("layout/activity_widget_manage_0".equals(tag)) {
          return new ActivityWidgetManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_manage is invalid. Received: " + tag);
      }
      // Id 85; activity_with_draw_pay at 86 has its own case and binding class, so the two tags
      // are not interchangeable.
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_with_draw_0".equals(tag)) {
          return new ActivityWithDrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWPAY: {
        if ("layout/activity_with_draw_pay_0".equals(tag)) {
          return new ActivityWithDrawPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_draw_pay is invalid. Received: " + tag);
      }
      // Id 87, the first of the adapter layouts in alphabetical order.
      case  LAYOUT_ADAPTERCOMMONSTRINGLAYOUT: {
        if ("layout/adapter_common_string_layout_0".equals(tag)) {
          return new AdapterCommonStringLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_common_string_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINCENTIVERANKITEM: {
        if ("layout/adapter_incentive_rank_item_0".equals(tag)) {
          return new AdapterIncentiveRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_incentive_rank_item is invalid. Received: " + tag);
      }
      // Id 89; adapter_phone_16_item comes before the 4- and 9-item adapters because the names are
      // ordered character by character.
      case  LAYOUT_ADAPTERPHONE16ITEM: {
        if ("layout/adapter_phone_16_item_0".equals(tag)) {
          return new AdapterPhone16ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_phone_16_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPHONE4ITEM: {
        if ("layout/adapter_phone_4item_0".equals(tag)) {
          return new AdapterPhone4itemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_phone_4item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPHONE9ITEM: {
        if ("layout/adapter_phone_9item_0".equals(tag)) {
          return new AdapterPhone9itemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_phone_9item is invalid. Received: " + tag);
      }
      // Id 92; a view tagged "layout/adapter_phone_item_demo_0" fails here and throws, rather than
      // reaching the demo case at 93.
      case  LAYOUT_ADAPTERPHONEITEM: {
        if ("layout/adapter_phone_item_0".equals(tag)) {
          return new AdapterPhoneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_phone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPHONEITEMDEMO: {
        if ("layout/adapter_phone_item_demo_0".equals(tag)) {
          return new AdapterPhoneItemDemoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_phone_item_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDMODELPOPLAYOUT: {
        if ("layout/brand_model_pop_layout_0".equals(tag)) {
          return new BrandModelPopLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_model_pop_layout is invalid. Received: " + tag);
      }
      // Id 95.
      case  LAYOUT_CHOOSEDEVICETYPEPOPWINDOW: {
        if ("layout/choose_device_type_popwindow_0".equals(tag)) {
          return new ChooseDeviceTypePopwindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_device_type_popwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYSELECTORPOPUPWINDOW: {
        if ("layout/day_selector_popup_window_0".equals(tag)) {
          return new DaySelectorPopupWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for day_selector_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVATECODERENEW: {
        if ("layout/dialog_activate_code_renew_0".equals(tag)) {
          return new DialogActivateCodeRenewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activate_code_renew is invalid. Received: " + tag);
      }
      // Id 98.
      case  LAYOUT_DIALOGACTIVATIONCODEDEVICEFILTER: {
        if ("layout/dialog_activation_code_device_filter_0".equals(tag)) {
          return new DialogActivationCodeDeviceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activation_code_device_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVATIONCODERESULT: {
        if ("layout/dialog_activation_code_result_0".equals(tag)) {
          return new DialogActivationCodeResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activation_code_result is invalid. Received: " + tag);
      }
      // Id 100, the last case of block 1: (100 - 1) / 50 = 1.
      case  LAYOUT_DIALOGADDDURATION: {
        if ("layout/dialog_add_duration_0".equals(tag)) {
          return new DialogAddDurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_duration is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder only sends ids 51 to 100 here, all of which have
    // cases, so this null is seen only by direct callers passing another id.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, from dialog_agency_application through
   * layout_renew_devices, using the same exact-tag check, IllegalArgumentException on a mismatch,
   * and null for an id outside the block.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101; (101 - 1) / 50 = 2 makes this the first case of block 2.
      case  LAYOUT_DIALOGAGENCYAPPLICATION: {
        if ("layout/dialog_agency_application_0".equals(tag)) {
          return new DialogAgencyApplicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agency_application is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGENCYCHOOSE: {
        if ("layout/dialog_agency_choose_0".equals(tag)) {
          return new DialogAgencyChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agency_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGENCYCOPYCODE: {
        if ("layout/dialog_agency_copycode_0".equals(tag)) {
          return new DialogAgencyCopycodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agency_copycode is invalid. Received: " + tag);
      }
      // Id 104.
      case  LAYOUT_DIALOGBINDPAYACCOUNT: {
        if ("layout/dialog_bind_pay_account_0".equals(tag)) {
          return new DialogBindPayAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_pay_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDPHONE: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSECOUPON: {
        if ("layout/dialog_choose_coupon_0".equals(tag)) {
          return new DialogChooseCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_coupon is invalid. Received: " + tag);
      }
      // Id 107.
      case  LAYOUT_DIALOGCHOOSEDEVICES: {
        if ("layout/dialog_choose_devices_0".equals(tag)) {
          return new DialogChooseDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATECHANNEL: {
        if ("layout/dialog_create_channel_0".equals(tag)) {
          return new DialogCreateChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEFILTER: {
        if ("layout/dialog_device_filter_0".equals(tag)) {
          return new DialogDeviceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_filter is invalid. Received: " + tag);
      }
      // Id 110.
      case  LAYOUT_DIALOGDEVICEMESSAGE: {
        if ("layout/dialog_device_message_0".equals(tag)) {
          return new DialogDeviceMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_message is invalid. Received: " + tag);
      }
      // Id 111; dialog_device_share_qrcode at 112 is a different case, and a view tagged with the
      // qrcode name throws here.
      case  LAYOUT_DIALOGDEVICESHARE: {
        if ("layout/dialog_device_share_0".equals(tag)) {
          return new DialogDeviceShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICESHAREQRCODE: {
        if ("layout/dialog_device_share_qrcode_0".equals(tag)) {
          return new DialogDeviceShareQrcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_share_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICETRANSFERNOTICE: {
        if ("layout/dialog_device_transfer_notice_0".equals(tag)) {
          return new DialogDeviceTransferNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_transfer_notice is invalid. Received: " + tag);
      }
      // Id 114.
      case  LAYOUT_DIALOGDEVICETRANSFERSUCCESS: {
        if ("layout/dialog_device_transfer_success_0".equals(tag)) {
          return new DialogDeviceTransferSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_transfer_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEUPGRADEFAIL: {
        if ("layout/dialog_device_upgrade_fail_0".equals(tag)) {
          return new DialogDeviceUpgradeFailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_upgrade_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMAILUNBINDVERIFY: {
        if ("layout/dialog_email_unbind_verify_0".equals(tag)) {
          return new DialogEmailUnbindVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_unbind_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPIREPHONE: {
        if ("layout/dialog_expire_phone_0".equals(tag)) {
          return new DialogExpirePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expire_phone is invalid. Received: " + tag);
      }
      // Id 118.
      case  LAYOUT_DIALOGIMAGEVERIFICATION: {
        if ("layout/dialog_image_verification_0".equals(tag)) {
          return new DialogImageVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOLAGREEMENT: {
        if ("layout/dialog_protocol_agreement_0".equals(tag)) {
          return new DialogProtocolAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREASONSLAYOUT: {
        if ("layout/dialog_reasons_layout_0".equals(tag)) {
          return new DialogReasonsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reasons_layout is invalid. Received: " + tag);
      }
      // Id 121; the confirm variant at 122 has its own tag and binding, so the two cannot be
      // swapped.
      case  LAYOUT_DIALOGREBATEALLOCATION: {
        if ("layout/dialog_rebate_allocation_0".equals(tag)) {
          return new DialogRebateAllocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rebate_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREBATEALLOCATIONCONFIRM: {
        if ("layout/dialog_rebate_allocation_confirm_0".equals(tag)) {
          return new DialogRebateAllocationConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rebate_allocation_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPLACEFAILEDRECORD: {
        if ("layout/dialog_replace_failed_record_0".equals(tag)) {
          return new DialogReplaceFailedRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_failed_record is invalid. Received: " + tag);
      }
      // Id 124.
      case  LAYOUT_DIALOGRESETDEVICECONFIRM: {
        if ("layout/dialog_reset_device_confirm_0".equals(tag)) {
          return new DialogResetDeviceConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_device_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETNEWDEVICEDETAIL: {
        if ("layout/dialog_set_new_device_detail_0".equals(tag)) {
          return new DialogSetNewDeviceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_new_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEMPLATECREATETWICECONFIRM: {
        if ("layout/dialog_template_create_twice_confirm_0".equals(tag)) {
          return new DialogTemplateCreateTwiceConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_template_create_twice_confirm is invalid. Received: " + tag);
      }
      // Id 127.
      case  LAYOUT_DIALOGWEAKPASSWORDRESET: {
        if ("layout/dialog_weak_password_reset_0".equals(tag)) {
          return new DialogWeakPasswordResetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weak_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWECHATCUSTOM: {
        if ("layout/dialog_wechat_custom_0".equals(tag)) {
          return new DialogWechatCustomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wechat_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIDGETCHOOSEPHONE: {
        if ("layout/dialog_widget_choose_phone_0".equals(tag)) {
          return new DialogWidgetChoosePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_widget_choose_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIDGETCHOOSESUGGESTION: {
        if ("layout/dialog_widget_choose_suggestion_0".equals(tag)) {
          return new DialogWidgetChooseSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_widget_choose_suggestion is invalid. Received: " + tag);
      }
      // Id 131, the fragment_cloud example from the puts above; "layout/fragment_cloud_demo_0"
      // does not equal this tag and throws here.
      case  LAYOUT_FRAGMENTCLOUD: {
        if ("layout/fragment_cloud_0".equals(tag)) {
          return new FragmentCloudBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUDDEMO: {
        if ("layout/fragment_cloud_demo_0".equals(tag)) {
          return new FragmentCloudDemoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERY: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      // Id 134.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXPOPWINDOW: {
        if ("layout/index_popwindow_0".equals(tag)) {
          return new IndexPopwindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for index_popwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESETDEVICEGROUP: {
        if ("layout/item_reset_device_group_0".equals(tag)) {
          return new ItemResetDeviceGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reset_device_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEMANAGERICON: {
        if ("layout/layout_device_manager_icon_0".equals(tag)) {
          return new LayoutDeviceManagerIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_manager_icon is invalid. Received: " + tag);
      }
      // Id 138: the first grid layout, because "16" sorts before "4" and "9" character by
      // character.
      case  LAYOUT_LAYOUTGRID16AD: {
        if ("layout/layout_grid_16_ad_0".equals(tag)) {
          return new LayoutGrid16AdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_16_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRID16EMPTY: {
        if ("layout/layout_grid_16_empty_0".equals(tag)) {
          return new LayoutGrid16EmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_16_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRID16PHONE: {
        if ("layout/layout_grid_16_phone_0".equals(tag)) {
          return new LayoutGrid16PhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_16_phone is invalid. Received: " + tag);
      }
      // Id 141; the 4-cell grid ids 141 to 143 sit after the 16-cell ids 138 to 140.
      case  LAYOUT_LAYOUTGRID4AD: {
        if ("layout/layout_grid_4_ad_0".equals(tag)) {
          return new LayoutGrid4AdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_4_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRID4EMPTY: {
        if ("layout/layout_grid_4_empty_0".equals(tag)) {
          return new LayoutGrid4EmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_4_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRID4PHONE: {
        if ("layout/layout_grid_4_phone_0".equals(tag)) {
          return new LayoutGrid4PhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_4_phone is invalid. Received: " + tag);
      }
      // Id 144.
      case  LAYOUT_LAYOUTGRID9AD: {
        if ("layout/layout_grid_9_ad_0".equals(tag)) {
          return new LayoutGrid9AdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_9_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRID9EMPTY: {
        if ("layout/layout_grid_9_empty_0".equals(tag)) {
          return new LayoutGrid9EmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_9_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRID9PHONE: {
        if ("layout/layout_grid_9_phone_0".equals(tag)) {
          return new LayoutGrid9PhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_9_phone is invalid. Received: " + tag);
      }
      // Id 147.
      case  LAYOUT_LAYOUTPHONE16ITEM: {
        if ("layout/layout_phone_16_item_0".equals(tag)) {
          return new LayoutPhone16ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_16_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHONE4ITEM: {
        if ("layout/layout_phone_4item_0".equals(tag)) {
          return new LayoutPhone4itemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_4item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHONE9ITEM: {
        if ("layout/layout_phone_9item_0".equals(tag)) {
          return new LayoutPhone9itemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_9item is invalid. Received: " + tag);
      }
      // Id 150, the last case of block 2; layout_renew_order_detail at 151 is built in the next
      // helper even though its name sorts right after this one.
      case  LAYOUT_LAYOUTRENEWDEVICES: {
        if ("layout/layout_renew_devices_0".equals(tag)) {
          return new LayoutRenewDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_renew_devices is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 can reach this null, and getDataBinder never sends those here.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 161, from layout_renew_order_detail through
   * popup_window_unit. It is smaller than the other helpers because only 11 ids fall in block 3,
   * which could hold up to 200; the tag rules and the null for unknown ids are the same as in the
   * other three.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151; (151 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTRENEWORDERDETAIL: {
        if ("layout/layout_renew_order_detail_0".equals(tag)) {
          return new LayoutRenewOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_renew_order_detail is invalid. Received: " + tag);
      }
      // Id 152; a view tagged "layout/layout_title_no_status_bar_0" fails this equals and throws,
      // instead of moving on to the case for 153.
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLENOSTATUSBAR: {
        if ("layout/layout_title_no_status_bar_0".equals(tag)) {
          return new LayoutTitleNoStatusBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_no_status_bar is invalid. Received: " + tag);
      }
      // Id 154, the longest of the three title variants; each variant accepts only its own tag.
      case  LAYOUT_LAYOUTTITLENOSTATUSBARWITHPROGRESS: {
        if ("layout/layout_title_no_status_bar_with_progress_0".equals(tag)) {
          return new LayoutTitleNoStatusBarWithProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_no_status_bar_with_progress is invalid. Received: " + tag);
      }
      // Id 155, the first of the popup_window layouts.
      case  LAYOUT_POPUPWINDOWGROUP: {
        if ("layout/popup_window_group_0".equals(tag)) {
          return new PopupWindowGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_group is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWHOURS: {
        if ("layout/popup_window_hours_0".equals(tag)) {
          return new PopupWindowHoursBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWINDEX: {
        if ("layout/popup_window_index_0".equals(tag)) {
          return new PopupWindowIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_index is invalid. Received: " + tag);
      }
      // Id 158.
      case  LAYOUT_POPUPWINDOWMSGTIP: {
        if ("layout/popup_window_msgtip_0".equals(tag)) {
          return new PopupWindowMsgtipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_msgtip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWOVERTIMEFILTER: {
        if ("layout/popup_window_overtime_filter_0".equals(tag)) {
          return new PopupWindowOvertimeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_overtime_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWSORT: {
        if ("layout/popup_window_sort_0".equals(tag)) {
          return new PopupWindowSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_sort is invalid. Received: " + tag);
      }
      // Id 161, the highest internal id: (161 - 1) / 50 = 3.
      case  LAYOUT_POPUPWINDOWUNIT: {
        if ("layout/popup_window_unit_0".equals(tag)) {
          return new PopupWindowUnitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_unit is invalid. Received: " + tag);
      }
    }
    // Ids 162 to 200 would also be routed here by getDataBinder; without a matching case they
    // would end at this null rather than throwing.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates layoutId, requires a non-null
   * tag on view, and delegates to the helper for the id's block of 50. A resource id not in
   * INTERNAL_LAYOUT_ID_LOOKUP returns null without touching view, so a null view only raises an
   * error for known ids. A wrong tag on a known layout surfaces as the helper's
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which no LAYOUT_ constant uses; the activity_main resource id gives
    // 45.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than test also rules out negative values, although every stored value lies from
    // 1 to 161.
    if(localizedLayoutId > 0) {
      // The tag is read once and that same object goes to the helper, which compares it against
      // the expected string.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException; inside a helper, the same null
      // would instead produce an IllegalArgumentException ending in "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50, e.g. 45 gives 44 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, e.g. activity_payment2 at 55 gives 54 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, e.g. fragment_cloud at 131 gives 130 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 161, e.g. 161 gives 160 / 50 = 3. The switch has no default, so a block
        // number of 4 or more falls out of it and reaches the final null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id, and for a known id whose block number has no case above.
    return null;
  }

  /**
   * Goes the opposite way from the helpers' tag check: a root tag string such as
   * "layout/activity_main_0" becomes the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to 45. It
   * returns 0 for a null or unknown tag, the same "not found" value the internal table uses. The
   * first non-null call loads InnerLayoutIdLookup and builds its 161-entry map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is not touched, so the class is not
    // loaded just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive on the whole string, suffix included:
    // "layout/activity_main_1" or "LAYOUT/activity_main_0" both give null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout that inflates to several root views. It returns null for a null or empty
   * array and for an unknown layout id. For a known id it checks that views[0] has a non-null tag
   * and then still returns null, since nothing here builds a binding from several views. Only
   * views[0] is read; later elements are ignored.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test guards the views[0] access below against ArrayIndexOutOfBoundsException when
    // the array is empty.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not one of the 161 handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // If views[0] itself is null, getTag throws NullPointerException here, but only for a known
      // layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Looks up a bindable property id in InnerBrLookup: 0 gives "_all", 1 gives "viewModel", and any
   * other id, negative ones included, gives null, SparseArray's result for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call loads InnerBrLookup and runs its two puts before the lookup.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Returns mappers from four other packages, which the data binding runtime can consult for
   * layouts this class does not know; getDataBinder here returns null for those layouts. Each call
   * builds a new list holding new mapper instances, so a caller can change the list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.smart.oem.basemodule.DataBinderMapperImpl());
    result.add(new com.smart.oem.sdk.plus.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property names in their own nested class, so the array is built only when
   * convertBrIdToString first reads it, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the name the data binding library reserves for _all, the id used when every
      // bindable property is reported changed at once.
      sKeys.put(0, "_all");
      // Id 1 is the only other entry, so convertBrIdToString gives null for any id from 2 upward.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table in its own nested class, so the 161-entry HashMap is built
   * only when getLayoutId first reads it. Its key strings must match the helpers' tag literals
   * exactly; if one were changed in only one place, getLayoutId and getDataBinder would disagree
   * about that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 161 rounds up to a 256-slot table whose resize threshold is 192 at
     * HashMap's default 0.75 load factor, so all 161 puts fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(161);

    static {
      // Keys use the same "layout/<name>_0" form the helpers check; values are the same R.layout
      // ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, here written out with the imported R
      // class's full package name. A repeated key would simply replace the earlier value.
      sKeys.put("layout/account_add_layout_0", com.yunshouji.yjb.R.layout.account_add_layout);
      sKeys.put("layout/account_item_layout_0", com.yunshouji.yjb.R.layout.account_item_layout);
      sKeys.put("layout/account_manage_layout_0", com.yunshouji.yjb.R.layout.account_manage_layout);
      sKeys.put("layout/activity_aboutus_0", com.yunshouji.yjb.R.layout.activity_aboutus);
      sKeys.put("layout/activity_account_cancel_0", com.yunshouji.yjb.R.layout.activity_account_cancel);
      sKeys.put("layout/activity_activate_code_history_0", com.yunshouji.yjb.R.layout.activity_activate_code_history);
      sKeys.put("layout/activity_activation_code_mall_0", com.yunshouji.yjb.R.layout.activity_activation_code_mall);
      sKeys.put("layout/activity_active_code_0", com.yunshouji.yjb.R.layout.activity_active_code);
      sKeys.put("layout/activity_agent_center_buy_activationcode_0", com.yunshouji.yjb.R.layout.activity_agent_center_buy_activationcode);
      sKeys.put("layout/activity_agreement_0", com.yunshouji.yjb.R.layout.activity_agreement);
      sKeys.put("layout/activity_aliim_help_0", com.yunshouji.yjb.R.layout.activity_aliim_help);
      sKeys.put("layout/activity_all_rebate_0", com.yunshouji.yjb.R.layout.activity_all_rebate);
      sKeys.put("layout/activity_author_codeenter_0", com.yunshouji.yjb.R.layout.activity_author_codeenter);
      sKeys.put("layout/activity_author_phone_0", com.yunshouji.yjb.R.layout.activity_author_phone);
      sKeys.put("layout/activity_authori_code_0", com.yunshouji.yjb.R.layout.activity_authori_code);
      sKeys.put("layout/activity_authori_detail_0", com.yunshouji.yjb.R.layout.activity_authori_detail);
      sKeys.put("layout/activity_authorimanage_0", com.yunshouji.yjb.R.layout.activity_authorimanage);
      sKeys.put("layout/activity_buy_device_0", com.yunshouji.yjb.R.layout.activity_buy_device);
      sKeys.put("layout/activity_change_cloud_phone_0", com.yunshouji.yjb.R.layout.activity_change_cloud_phone);
      sKeys.put("layout/activity_choose_activation_code_device_0", com.yunshouji.yjb.R.layout.activity_choose_activation_code_device);
      sKeys.put("layout/activity_choose_device_clone_0", com.yunshouji.yjb.R.layout.activity_choose_device_clone);
      sKeys.put("layout/activity_choose_transfer_devices_0", com.yunshouji.yjb.R.layout.activity_choose_transfer_devices);
      sKeys.put("layout/activity_complaint_feedback_0", com.yunshouji.yjb.R.layout.activity_complaint_feedback);
      sKeys.put("layout/activity_control_group_0", com.yunshouji.yjb.R.layout.activity_control_group);
      sKeys.put("layout/activity_device_clone_choose_device_0", com.yunshouji.yjb.R.layout.activity_device_clone_choose_device);
      sKeys.put("layout/activity_device_clone_history_0", com.yunshouji.yjb.R.layout.activity_device_clone_history);
      sKeys.put("layout/activity_device_clone_main_0", com.yunshouji.yjb.R.layout.activity_device_clone_main);
      sKeys.put("layout/activity_device_clone_template_0", com.yunshouji.yjb.R.layout.activity_device_clone_template);
      sKeys.put("layout/activity_device_network_check_0", com.yunshouji.yjb.R.layout.activity_device_network_check);
      sKeys.put("layout/activity_device_search_0", com.yunshouji.yjb.R.layout.activity_device_search);
      sKeys.put("layout/activity_device_transfer_0", com.yunshouji.yjb.R.layout.activity_device_transfer);
      sKeys.put("layout/activity_device_transger_history_0", com.yunshouji.yjb.R.layout.activity_device_transger_history);
      sKeys.put("layout/activity_email_bind_unbind_0", com.yunshouji.yjb.R.layout.activity_email_bind_unbind);
      sKeys.put("layout/activity_forget_0", com.yunshouji.yjb.R.layout.activity_forget);
      sKeys.put("layout/activity_game_search_0", com.yunshouji.yjb.R.layout.activity_game_search);
      sKeys.put("layout/activity_game_support_0", com.yunshouji.yjb.R.layout.activity_game_support);
      sKeys.put("layout/activity_group_management_0", com.yunshouji.yjb.R.layout.activity_group_management);
      sKeys.put("layout/activity_group_setting_0", com.yunshouji.yjb.R.layout.activity_group_setting);
      sKeys.put("layout/activity_guide_0", com.yunshouji.yjb.R.layout.activity_guide);
      sKeys.put("layout/activity_image_quality_management_0", com.yunshouji.yjb.R.layout.activity_image_quality_management);
      sKeys.put("layout/activity_incentive_rank_0", com.yunshouji.yjb.R.layout.activity_incentive_rank);
      sKeys.put("layout/activity_load_url_0", com.yunshouji.yjb.R.layout.activity_load_url);
      sKeys.put("layout/activity_login_0", com.yunshouji.yjb.R.layout.activity_login);
      sKeys.put("layout/activity_logindevice_manager_0", com.yunshouji.yjb.R.layout.activity_logindevice_manager);
      // getLayoutId("layout/activity_main_0") returns this resource id, and
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 45, closing the loop from tag to internal id.
      sKeys.put("layout/activity_main_0", com.yunshouji.yjb.R.layout.activity_main);
      sKeys.put("layout/activity_manager_device_0", com.yunshouji.yjb.R.layout.activity_manager_device);
      sKeys.put("layout/activity_message_detail_0", com.yunshouji.yjb.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_main_0", com.yunshouji.yjb.R.layout.activity_message_main);
      sKeys.put("layout/activity_modify_password_main_0", com.yunshouji.yjb.R.layout.activity_modify_password_main);
      sKeys.put("layout/activity_modify_phone_0", com.yunshouji.yjb.R.layout.activity_modify_phone);
      sKeys.put("layout/activity_modify_pwd_0", com.yunshouji.yjb.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_coupon_0", com.yunshouji.yjb.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_share_0", com.yunshouji.yjb.R.layout.activity_my_share);
      sKeys.put("layout/activity_payment_0", com.yunshouji.yjb.R.layout.activity_payment);
      // The key for activity_payment2 differs from activity_payment's only by the "2" before "_0",
      // so the two resolve to different resource ids.
      sKeys.put("layout/activity_payment2_0", com.yunshouji.yjb.R.layout.activity_payment2);
      sKeys.put("layout/activity_permission_list_0", com.yunshouji.yjb.R.layout.activity_permission_list);
      sKeys.put("layout/activity_permission_manager_0", com.yunshouji.yjb.R.layout.activity_permission_manager);
      sKeys.put("layout/activity_personal_0", com.yunshouji.yjb.R.layout.activity_personal);
      sKeys.put("layout/activity_pre_installed_0", com.yunshouji.yjb.R.layout.activity_pre_installed);
      sKeys.put("layout/activity_privacy_settings_0", com.yunshouji.yjb.R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_promotion_center_0", com.yunshouji.yjb.R.layout.activity_promotion_center);
      sKeys.put("layout/activity_qrcode_scan_confirm_0", com.yunshouji.yjb.R.layout.activity_qrcode_scan_confirm);
      sKeys.put("layout/activity_qrcode_scanner_0", com.yunshouji.yjb.R.layout.activity_qrcode_scanner);
      sKeys.put("layout/activity_real_name_certification_0", com.yunshouji.yjb.R.layout.activity_real_name_certification);
      sKeys.put("layout/activity_recordlist_0", com.yunshouji.yjb.R.layout.activity_recordlist);
      sKeys.put("layout/activity_renew_device_0", com.yunshouji.yjb.R.layout.activity_renew_device);
      sKeys.put("layout/activity_renew_single_device_0", com.yunshouji.yjb.R.layout.activity_renew_single_device);
      sKeys.put("layout/activity_sales_agent_center_0", com.yunshouji.yjb.R.layout.activity_sales_agent_center);
      sKeys.put("layout/activity_sdk_plus_0", com.yunshouji.yjb.R.layout.activity_sdk_plus);
      sKeys.put("layout/activity_select_device_0", com.yunshouji.yjb.R.layout.activity_select_device);
      sKeys.put("layout/activity_select_phone_0", com.yunshouji.yjb.R.layout.activity_select_phone);
      sKeys.put("layout/activity_set_new_device_0", com.yunshouji.yjb.R.layout.activity_set_new_device);
      sKeys.put("layout/activity_set_new_device_history_0", com.yunshouji.yjb.R.layout.activity_set_new_device_history);
      sKeys.put("layout/activity_share_detail_0", com.yunshouji.yjb.R.layout.activity_share_detail);
      sKeys.put("layout/activity_start_0", com.yunshouji.yjb.R.layout.activity_start);
      sKeys.put("layout/activity_system_setting_0", com.yunshouji.yjb.R.layout.activity_system_setting);
      sKeys.put("layout/activity_template_apps_0", com.yunshouji.yjb.R.layout.activity_template_apps);
      sKeys.put("layout/activity_test_0", com.yunshouji.yjb.R.layout.activity_test);
      sKeys.put("layout/activity_upgrade_choose_device_0", com.yunshouji.yjb.R.layout.activity_upgrade_choose_device);
      sKeys.put("layout/activity_upgrade_device_0", com.yunshouji.yjb.R.layout.activity_upgrade_device);
      sKeys.put("layout/activity_upload_app_0", com.yunshouji.yjb.R.layout.activity_upload_app);
      sKeys.put("layout/activity_wallet_manager_0", com.yunshouji.yjb.R.layout.activity_wallet_manager);
      sKeys.put("layout/activity_wallet_recharge_0", com.yunshouji.yjb.R.layout.activity_wallet_recharge);
      sKeys.put("layout/activity_widget_manage_0", com.yunshouji.yjb.R.layout.activity_widget_manage);
      sKeys.put("layout/activity_with_draw_0", com.yunshouji.yjb.R.layout.activity_with_draw);
      sKeys.put("layout/activity_with_draw_pay_0", com.yunshouji.yjb.R.layout.activity_with_draw_pay);
      sKeys.put("layout/adapter_common_string_layout_0", com.yunshouji.yjb.R.layout.adapter_common_string_layout);
      sKeys.put("layout/adapter_incentive_rank_item_0", com.yunshouji.yjb.R.layout.adapter_incentive_rank_item);
      sKeys.put("layout/adapter_phone_16_item_0", com.yunshouji.yjb.R.layout.adapter_phone_16_item);
      sKeys.put("layout/adapter_phone_4item_0", com.yunshouji.yjb.R.layout.adapter_phone_4item);
      sKeys.put("layout/adapter_phone_9item_0", com.yunshouji.yjb.R.layout.adapter_phone_9item);
      sKeys.put("layout/adapter_phone_item_0", com.yunshouji.yjb.R.layout.adapter_phone_item);
      sKeys.put("layout/adapter_phone_item_demo_0", com.yunshouji.yjb.R.layout.adapter_phone_item_demo);
      sKeys.put("layout/brand_model_pop_layout_0", com.yunshouji.yjb.R.layout.brand_model_pop_layout);
      sKeys.put("layout/choose_device_type_popwindow_0", com.yunshouji.yjb.R.layout.choose_device_type_popwindow);
      sKeys.put("layout/day_selector_popup_window_0", com.yunshouji.yjb.R.layout.day_selector_popup_window);
      sKeys.put("layout/dialog_activate_code_renew_0", com.yunshouji.yjb.R.layout.dialog_activate_code_renew);
      sKeys.put("layout/dialog_activation_code_device_filter_0", com.yunshouji.yjb.R.layout.dialog_activation_code_device_filter);
      sKeys.put("layout/dialog_activation_code_result_0", com.yunshouji.yjb.R.layout.dialog_activation_code_result);
      sKeys.put("layout/dialog_add_duration_0", com.yunshouji.yjb.R.layout.dialog_add_duration);
      sKeys.put("layout/dialog_agency_application_0", com.yunshouji.yjb.R.layout.dialog_agency_application);
      sKeys.put("layout/dialog_agency_choose_0", com.yunshouji.yjb.R.layout.dialog_agency_choose);
      sKeys.put("layout/dialog_agency_copycode_0", com.yunshouji.yjb.R.layout.dialog_agency_copycode);
      sKeys.put("layout/dialog_bind_pay_account_0", com.yunshouji.yjb.R.layout.dialog_bind_pay_account);
      sKeys.put("layout/dialog_bind_phone_0", com.yunshouji.yjb.R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_choose_coupon_0", com.yunshouji.yjb.R.layout.dialog_choose_coupon);
      sKeys.put("layout/dialog_choose_devices_0", com.yunshouji.yjb.R.layout.dialog_choose_devices);
      sKeys.put("layout/dialog_create_channel_0", com.yunshouji.yjb.R.layout.dialog_create_channel);
      sKeys.put("layout/dialog_device_filter_0", com.yunshouji.yjb.R.layout.dialog_device_filter);
      sKeys.put("layout/dialog_device_message_0", com.yunshouji.yjb.R.layout.dialog_device_message);
      sKeys.put("layout/dialog_device_share_0", com.yunshouji.yjb.R.layout.dialog_device_share);
      sKeys.put("layout/dialog_device_share_qrcode_0", com.yunshouji.yjb.R.layout.dialog_device_share_qrcode);
      sKeys.put("layout/dialog_device_transfer_notice_0", com.yunshouji.yjb.R.layout.dialog_device_transfer_notice);
      sKeys.put("layout/dialog_device_transfer_success_0", com.yunshouji.yjb.R.layout.dialog_device_transfer_success);
      sKeys.put("layout/dialog_device_upgrade_fail_0", com.yunshouji.yjb.R.layout.dialog_device_upgrade_fail);
      sKeys.put("layout/dialog_email_unbind_verify_0", com.yunshouji.yjb.R.layout.dialog_email_unbind_verify);
      sKeys.put("layout/dialog_expire_phone_0", com.yunshouji.yjb.R.layout.dialog_expire_phone);
      sKeys.put("layout/dialog_image_verification_0", com.yunshouji.yjb.R.layout.dialog_image_verification);
      sKeys.put("layout/dialog_protocol_agreement_0", com.yunshouji.yjb.R.layout.dialog_protocol_agreement);
      sKeys.put("layout/dialog_reasons_layout_0", com.yunshouji.yjb.R.layout.dialog_reasons_layout);
      sKeys.put("layout/dialog_rebate_allocation_0", com.yunshouji.yjb.R.layout.dialog_rebate_allocation);
      sKeys.put("layout/dialog_rebate_allocation_confirm_0", com.yunshouji.yjb.R.layout.dialog_rebate_allocation_confirm);
      sKeys.put("layout/dialog_replace_failed_record_0", com.yunshouji.yjb.R.layout.dialog_replace_failed_record);
      sKeys.put("layout/dialog_reset_device_confirm_0", com.yunshouji.yjb.R.layout.dialog_reset_device_confirm);
      sKeys.put("layout/dialog_set_new_device_detail_0", com.yunshouji.yjb.R.layout.dialog_set_new_device_detail);
      sKeys.put("layout/dialog_template_create_twice_confirm_0", com.yunshouji.yjb.R.layout.dialog_template_create_twice_confirm);
      sKeys.put("layout/dialog_weak_password_reset_0", com.yunshouji.yjb.R.layout.dialog_weak_password_reset);
      sKeys.put("layout/dialog_wechat_custom_0", com.yunshouji.yjb.R.layout.dialog_wechat_custom);
      sKeys.put("layout/dialog_widget_choose_phone_0", com.yunshouji.yjb.R.layout.dialog_widget_choose_phone);
      sKeys.put("layout/dialog_widget_choose_suggestion_0", com.yunshouji.yjb.R.layout.dialog_widget_choose_suggestion);
      // fragment_cloud's key; passing its resource id to getDataBinder reaches internal id 131 and
      // the third helper.
      sKeys.put("layout/fragment_cloud_0", com.yunshouji.yjb.R.layout.fragment_cloud);
      sKeys.put("layout/fragment_cloud_demo_0", com.yunshouji.yjb.R.layout.fragment_cloud_demo);
      sKeys.put("layout/fragment_discovery_0", com.yunshouji.yjb.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_mine_0", com.yunshouji.yjb.R.layout.fragment_mine);
      sKeys.put("layout/index_popwindow_0", com.yunshouji.yjb.R.layout.index_popwindow);
      sKeys.put("layout/item_reset_device_group_0", com.yunshouji.yjb.R.layout.item_reset_device_group);
      sKeys.put("layout/layout_device_manager_icon_0", com.yunshouji.yjb.R.layout.layout_device_manager_icon);
      sKeys.put("layout/layout_grid_16_ad_0", com.yunshouji.yjb.R.layout.layout_grid_16_ad);
      sKeys.put("layout/layout_grid_16_empty_0", com.yunshouji.yjb.R.layout.layout_grid_16_empty);
      sKeys.put("layout/layout_grid_16_phone_0", com.yunshouji.yjb.R.layout.layout_grid_16_phone);
      sKeys.put("layout/layout_grid_4_ad_0", com.yunshouji.yjb.R.layout.layout_grid_4_ad);
      sKeys.put("layout/layout_grid_4_empty_0", com.yunshouji.yjb.R.layout.layout_grid_4_empty);
      sKeys.put("layout/layout_grid_4_phone_0", com.yunshouji.yjb.R.layout.layout_grid_4_phone);
      sKeys.put("layout/layout_grid_9_ad_0", com.yunshouji.yjb.R.layout.layout_grid_9_ad);
      sKeys.put("layout/layout_grid_9_empty_0", com.yunshouji.yjb.R.layout.layout_grid_9_empty);
      sKeys.put("layout/layout_grid_9_phone_0", com.yunshouji.yjb.R.layout.layout_grid_9_phone);
      sKeys.put("layout/layout_phone_16_item_0", com.yunshouji.yjb.R.layout.layout_phone_16_item);
      sKeys.put("layout/layout_phone_4item_0", com.yunshouji.yjb.R.layout.layout_phone_4item);
      sKeys.put("layout/layout_phone_9item_0", com.yunshouji.yjb.R.layout.layout_phone_9item);
      sKeys.put("layout/layout_renew_devices_0", com.yunshouji.yjb.R.layout.layout_renew_devices);
      sKeys.put("layout/layout_renew_order_detail_0", com.yunshouji.yjb.R.layout.layout_renew_order_detail);
      sKeys.put("layout/layout_title_0", com.yunshouji.yjb.R.layout.layout_title);
      sKeys.put("layout/layout_title_no_status_bar_0", com.yunshouji.yjb.R.layout.layout_title_no_status_bar);
      sKeys.put("layout/layout_title_no_status_bar_with_progress_0", com.yunshouji.yjb.R.layout.layout_title_no_status_bar_with_progress);
      sKeys.put("layout/popup_window_group_0", com.yunshouji.yjb.R.layout.popup_window_group);
      sKeys.put("layout/popup_window_hours_0", com.yunshouji.yjb.R.layout.popup_window_hours);
      sKeys.put("layout/popup_window_index_0", com.yunshouji.yjb.R.layout.popup_window_index);
      sKeys.put("layout/popup_window_msgtip_0", com.yunshouji.yjb.R.layout.popup_window_msgtip);
      sKeys.put("layout/popup_window_overtime_filter_0", com.yunshouji.yjb.R.layout.popup_window_overtime_filter);
      sKeys.put("layout/popup_window_sort_0", com.yunshouji.yjb.R.layout.popup_window_sort);
      // The last of the 161 puts, one for each LAYOUT_ constant; this key leads to the resource id
      // that maps to internal id 161.
      sKeys.put("layout/popup_window_unit_0", com.yunshouji.yjb.R.layout.popup_window_unit);
    }
  }
}
