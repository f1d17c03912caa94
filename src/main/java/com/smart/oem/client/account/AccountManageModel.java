/*
 * Stores the login accounts as one JSON array under a single preference key and exposes the
 * current list as LiveData. Every operation reads the whole list, changes it and writes it back.
 * This keeps the static save, usable without a model, in step with the model methods through the
 * preference store alone.
 */
package com.smart.oem.client.account;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.AccountBean;

import java.util.ArrayList;
import java.util.List;

import repository.AppRepository;
import utils.PreferenceHelper;

/**
 * The accounts saved at login, newest first, kept in the app's preferences.
 */
public class AccountManageModel extends BaseViewModel {
    private static final String KEY = "savedAccounts";

    /**
     * Published with setValue, so these methods must run on the main thread.
     */
    public MutableLiveData<List<AccountBean>> accountList = new MutableLiveData<>();

    public AccountManageModel(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }

    public void loadAll() {
        accountList.setValue(read(getApplication()));
    }

    /**
     * Removes the account; the list is published again.
     */
    public void delete(AccountBean accountBean) {
        List<AccountBean> list = read(getApplication());
        // removeIf drops every entry that matches, not only the first one.
        list.removeIf(a -> same(a, accountBean));
        write(getApplication(), list);
        accountList.setValue(list);
    }

    public void deleteAll() {
        write(getApplication(), new ArrayList<>());
        accountList.setValue(new ArrayList<>());
    }

    /**
     * Puts the account first, in place of an earlier entry of the same mobile and user name.
     */
    public static void save(Context context, AccountBean accountBean) {
        List<AccountBean> list = read(context);
        list.removeIf(a -> same(a, accountBean));
        // Index 0 keeps the most recent login first, which is what the dialog's first row shows.
        list.add(0, accountBean);
        write(context, list);
    }

    private static boolean same(AccountBean a, AccountBean b) {
        // String.valueOf makes null fields comparable, so two entries with null mobiles count as
        // the same mobile.
        return String.valueOf(a.getMobile()).equals(String.valueOf(b.getMobile()))
                && String.valueOf(a.getAccount()).equals(String.valueOf(b.getAccount()));
    }

    private static List<AccountBean> read(Context context) {
        String json = PreferenceHelper.getInstance(context).getString(KEY);
        // An empty string means nothing is saved. A null parse result also becomes a new empty
        // list, so callers can always add to and remove from what is returned.
        List<AccountBean> list = json.isEmpty() ? null : new Gson().fromJson(json, new TypeToken<List<AccountBean>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static void write(Context context, List<AccountBean> list) {
        // The whole list is rewritten each time; an empty list is stored as an empty JSON array.
        PreferenceHelper.getInstance(context).saveString(KEY, new Gson().toJson(list));
    }
}
