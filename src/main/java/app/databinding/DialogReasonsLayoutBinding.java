/*
 * Keeps the rv_reasons RecyclerView of dialog_reasons_layout, looked up once under the root, ready
 * for an adapter and layout manager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_reasons_layout.
 */
public class DialogReasonsLayoutBinding extends PlainBinding {
  public final RecyclerView rvReasons;

  public DialogReasonsLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rvReasons = root.findViewById(R.id.rv_reasons);
  }
}
