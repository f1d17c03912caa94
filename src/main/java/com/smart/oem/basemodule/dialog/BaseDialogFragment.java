package com.smart.oem.basemodule.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose dialog the subclass builds in {@link #dialog()}, starting from
 * {@link #getBaseDialog()}.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract Dialog dialog();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return dialog();
    }

    /**
     * A plain dialog without a title, on a clear window.
     */
    public Dialog getBaseDialog() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
}
