/*
 * Exposes the dialog_add_duration layout's day input, two text views, and the cancel and confirm
 * views as final fields. All of them are filled by id lookups in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_add_duration.
 */
public class DialogAddDurationBinding extends PlainBinding {
  public final EditText setAuthorDayEdt;
  public final TextView tvUnitSpanner;
  public final TextView tvAllDuration;
  /**
   * Kept as plain View, so any view class works for these ids; only View methods such as
   * setOnClickListener apply without a cast.
   */
  public final View mcvCancel;
  public final View mcvConfirm;

  public DialogAddDurationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    setAuthorDayEdt = root.findViewById(R.id.set_author_day_edt);
    tvUnitSpanner = root.findViewById(R.id.tv_unit_spanner);
    tvAllDuration = root.findViewById(R.id.tv_all_duration);
    mcvCancel = root.findViewById(R.id.mcv_cancel);
    mcvConfirm = root.findViewById(R.id.mcv_confirm);
  }
}
