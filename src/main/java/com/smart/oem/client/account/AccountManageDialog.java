/*
 * Lists the saved accounts in a dialog and reports the user's choice back through
 * AccountSelectCallback. dialog() inflates the layout, gets AccountManageModel from the fragment's
 * own ViewModelProvider, observes its list and then loads it. showAccounts then redraws every row
 * each time a list is published, including after a delete.
 */
package com.smart.oem.client.account;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.AccountBean;
import com.yunshouji.yjb.R;

import java.util.List;

import app.databinding.AccountItemLayoutBinding;
import app.databinding.AccountManageLayoutBinding;
import callback.AccountSelectCallback;
import repository.AppRepository;

/**
 * The accounts saved at login: picking one hands it to the login screen; removing the first one
 * hands on the next; clearing removes them all and empties the fields.
 */
public class AccountManageDialog extends BaseDialogFragment {
    private final String currentText;
    private final AccountSelectCallback callback;
    private final boolean notRegister;
    private final boolean usernameLogin;
    private AccountManageLayoutBinding binding;
    private AccountManageModel model;

    public AccountManageDialog(String currentText, AccountSelectCallback callback, boolean notRegister, boolean usernameLogin) {
        this.currentText = currentText;
        this.callback = callback;
        this.notRegister = notRegister;
        this.usernameLogin = usernameLogin;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.account_manage_layout, null, false);
        dialog.setContentView(binding.getRoot());
        // The fragment is both the store owner and the lifecycle owner, so the model lives as long
        // as this dialog and updates stop when it is destroyed.
        model = new ViewModelProvider(this, new AppViewModelFactory(BaseApplication.getApplication(), AppRepository.getRepository())).get(AccountManageModel.class);
        model.accountList.observe(this, this::showAccounts);
        binding.tvClear.setOnClickListener(v -> {
            model.deleteAll();
            callback.clear();
            dismissAllowingStateLoss();
        });
        // Publishes the saved list; LiveData hands it to showAccounts once the fragment is
        // started.
        model.loadAll();
        return dialog;
    }

    private void showAccounts(List<AccountBean> accounts) {
        // Rows are rebuilt from scratch on every publish, so a deleted account's row disappears.
        binding.llAccounts.removeAllViews();
        for (int i = 0; i < accounts.size(); i++) {
            AccountBean account = accounts.get(i);
            // The row's index in the list being drawn; remove passes it to the callback.
            int position = i;
            AccountItemLayoutBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.account_item_layout, binding.llAccounts, true);
            // For example, with notRegister and usernameLogin both true, an entry whose account is
            // empty still shows its mobile. If either flag is false, the mobile is shown.
            String name = notRegister && usernameLogin && !TextUtils.isEmpty(account.getAccount()) ? account.getAccount() : account.getMobile();
            item.tvAccount.setText(name);
            // Highlights the row that matches the text currently in the login field.
            if (TextUtils.equals(name, currentText)) {
                item.tvAccount.setTextColor(requireContext().getColor(R.color.main_color));
            }
            item.getRoot().setOnClickListener(v -> {
                callback.selected(account);
                dismissAllowingStateLoss();
            });
            item.ivDelete.setOnClickListener(v -> remove(position, account));
        }
    }

    private void remove(int position, AccountBean account) {
        // delete publishes the shortened list with setValue, which is synchronous, so getValue
        // already holds the remaining accounts on the next line.
        model.delete(account);
        List<AccountBean> rest = model.accountList.getValue();
        // With nothing left, the login fields are cleared and the dialog closes. Otherwise the
        // callback gets the removed row's position and the new first account.
        if (rest == null || rest.isEmpty()) {
            callback.clear();
            dismissAllowingStateLoss();
        } else {
            callback.lastFirst(position, rest.get(0));
        }
    }
}
