/*
 * Finds the rv_failed_record list and the tv_confirm text view of dialog_replace_failed_record
 * under the root, once, in the constructor. The list still needs an adapter and a layout manager
 * before it shows items.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_replace_failed_record.
 */
public class DialogReplaceFailedRecordBinding extends PlainBinding {
  public final RecyclerView rvFailedRecord;
  public final TextView tvConfirm;

  public DialogReplaceFailedRecordBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rvFailedRecord = root.findViewById(R.id.rv_failed_record);
    tvConfirm = root.findViewById(R.id.tv_confirm);
  }
}
