/*
 * Adds the group and batch server calls on top of the calls shared through CloudViewModule. Each
 * method builds a request, subscribes through the repository and, on success, publishes the result
 * to one LiveData field the screens observe. On failure, the server message is shown as a toast
 * and no LiveData changes. The group list call also rebuilds the group and device state in
 * ChooseStatusManager before it publishes.
 */
package com.smart.oem.client.group;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.RenameVO;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.RequestBodies;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiCall;
import manager.ChooseStatusManager;
import repository.AppRepository;
import utils.ToastUtils;

/**
 * The view model of the group and batch screens: the group and device calls it shares with the
 * home screen come from CloudViewModule, in the same form; here are the group list with its
 * devices, moving devices, renaming and deleting groups, and the batch speed-up and rename.
 */
public class GroupViewModule extends CloudViewModule {

    /**
     * Group rows with the synthetic all row at index 0; this field is set with setValue, while the
     * others use postValue.
     */
    public MutableLiveData<List<GroupListBean.ListBean>> allGroupDeviceResult = new MutableLiveData<>();

    /**
     * The server's answer to moving devices into a group.
     */
    public MutableLiveData<Boolean> setGroupData = new MutableLiveData<>();

    public MutableLiveData<Boolean> updateData = new MutableLiveData<>();

    public MutableLiveData<Boolean> deleteData = new MutableLiveData<>();

    /**
     * The outcome of a batch rename, as the server returns it.
     */
    public MutableLiveData<RenameVO> renameResult = new MutableLiveData<>();

    public GroupViewModule(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Every group with its devices, the "all" row (-1) first. The list and its devices replace what
     * ChooseStatusManager held, for the screens that read them there, and it hands each row its
     * phones: the same objects in every row, so a mark set in one row shows in each row holding it.
     */
    public void getAllGroupDevice() {
        ApiCall api = getApiService().getAllGroupDevice();

        repository.rxSubscribe(api, new HttpCallback<ArrayList<GroupListBean.ListBean>>() {
            @Override
            public void onSuccess(ArrayList<GroupListBean.ListBean> data) {
                // Collects every group's phones in server order and skips groups whose phone list
                // is null.
                ArrayList<InstancePhoneRes.InstancePhone> allPhones = new ArrayList<>();
                for (GroupListBean.ListBean group : data) {
                    if (group.getInstancePhones() != null) {
                        allPhones.addAll(group.getInstancePhones());
                    }
                }
                // The all row is a new bean with id -1 and no phone list of its own, placed before
                // the server's groups.
                GroupListBean.ListBean allGroup = new GroupListBean.ListBean();
                allGroup.setId(-1);
                ArrayList<GroupListBean.ListBean> list = new ArrayList<>();
                list.add(allGroup);
                list.addAll(data);
                // The order is clear, then set the list, then add the phones, so every phone is
                // added only after the new group list is in place.
                ChooseStatusManager.getInstance().clearGroupDevice(-1);
                ChooseStatusManager.getInstance().setGroupList(list);
                // A phone listed in two groups is passed to addGroupDevice once for each group it
                // came from.
                for (InstancePhoneRes.InstancePhone phone : allPhones) {
                    ChooseStatusManager.getInstance().addGroupDevice(phone);
                }
                allGroupDeviceResult.setValue(list);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Moves the given phones into groupId in one request and publishes the server's answer on
     * setGroupData.
     */
    public void setPhoneSetGroup(long[] userPhoneIds, int groupId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("userPhoneIds", userPhoneIds);
        params.put("groupId", groupId);
        ApiCall api = getApiService().setPhoneSetGroup(RequestBodies.getJsonRequestBodyByMap(params));

        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                setGroupData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Renames the group with this id; note that the body key is id, not groupId.
     */
    public void getDeviceGroupUpdate(int groupId, String groupName) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("id", groupId);
        params.put("groupName", groupName);
        ApiCall api = getApiService().getDeviceGroupUpdate(RequestBodies.getJsonRequestBodyByMap(params));

        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                updateData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Deletes the group with this id and publishes the answer on deleteData.
     */
    public void getDeviceGroupDelete(int groupId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("id", groupId);
        ApiCall api = getApiService().getDeviceGroupDelete(RequestBodies.getJsonRequestBodyByMap(params));

        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                deleteData.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Unlike the other calls, the ids go straight to the API method rather than into a map, and
     * success only shows a toast; no LiveData is set, so screens cannot observe the result.
     */
    public void phoneSpeedUp(Long[] userPhoneIds) {
        ApiCall api = getApiService().phoneSpeedUp(userPhoneIds);

        repository.rxSubscribe(api, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // The Boolean itself is not checked, so any successful response shows the success
                // toast.
                ToastUtils.showToast(BaseApplication.getApplication().getString(R.string.operationSuccessTips));
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Gives every listed phone the same name in one request; the server's RenameVO goes to
     * renameResult.
     */
    public void renamePhone(Long[] userPhoneIds, String phoneName) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("userPhoneIds", userPhoneIds);
        params.put("phoneName", phoneName);
        ApiCall api = getApiService().renamePhoneBatch(RequestBodies.getJsonRequestBodyByMap(params));

        repository.rxSubscribe(api, new HttpCallback<RenameVO>() {
            @Override
            public void onSuccess(RenameVO data) {
                renameResult.postValue(data);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
