/*
 * Binding for popup_window_group that looks up its RecyclerView and new-group text view once when
 * constructed; PlainBinding binds nothing, so callers configure both views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of popup_window_group.
 */
public class PopupWindowGroupBinding extends PlainBinding {
  public final RecyclerView rvGroup;
  public final TextView tvNewGroup;

  public PopupWindowGroupBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rvGroup = root.findViewById(R.id.rv_group);
    tvNewGroup = root.findViewById(R.id.tv_new_group);
  }
}
