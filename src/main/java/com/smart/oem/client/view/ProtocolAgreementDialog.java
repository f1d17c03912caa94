/*
 * Inflates a data-binding layout, writes the statement titles into its text, and wires the two
 * buttons. It reads Constant.STATEMENT_NAME_LIST when it is built, so the titles are whatever
 * LoginViewModule.getStatementNameList last stored there. showDialog builds and shows the dialog
 * in one call and returns it.
 */
package com.smart.oem.client.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.StatementNameRes;
import com.yunshouji.yjb.R;

import app.databinding.DialogProtocolAgreementBinding;

/**
 * Asks the user to agree to the sign-in statements (Constant.STATEMENT_NAME_LIST) before an action
 * that needs consent; agreeing runs the action.
 */
public class ProtocolAgreementDialog extends Dialog {

    public ProtocolAgreementDialog(Activity activity, Runnable onAgree) {
        super(activity);
        // Window features have to be requested before any content is set, so this call must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogProtocolAgreementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_protocol_agreement, null, false);
        setContentView(binding.getRoot());
        StringBuilder titles = new StringBuilder();
        for (StatementNameRes statement : Constant.STATEMENT_NAME_LIST) {
            // Titles are joined with single spaces and no leading space: "A" and "B" become "A B".
            // An empty list puts an empty string into the tip.
            titles.append(titles.length() > 0 ? " " : "").append(statement.getTitle());
        }
        binding.tvContent.setText(activity.getString(R.string.protocolAgreementTip, titles));
        // Disagreeing only closes the dialog, so onAgree never runs on that path.
        binding.tvDisagree.setOnClickListener(v -> dismiss());
        binding.tvAgree.setOnClickListener(v -> {
            // Agreeing closes the dialog first and then runs the action.
            dismiss();
            onAgree.run();
        });
    }

    public static ProtocolAgreementDialog showDialog(Activity activity, Runnable onAgree) {
        ProtocolAgreementDialog dialog = new ProtocolAgreementDialog(activity, onAgree);
        dialog.show();
        return dialog;
    }
}
