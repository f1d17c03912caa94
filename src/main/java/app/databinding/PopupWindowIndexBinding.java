/*
 * Binding for popup_window_index that finds five text views, one for each of the side, grid4,
 * grid9, grid16 and list mode ids, once in the constructor. Since PlainBinding binds nothing,
 * callers set their text, state and listeners themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of popup_window_index.
 */
public class PopupWindowIndexBinding extends PlainBinding {
  public final TextView tvModeSide;
  public final TextView tvModeGrid4;
  public final TextView tvModeGrid9;
  public final TextView tvModeGrid16;
  public final TextView tvModeList;

  public PopupWindowIndexBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvModeSide = root.findViewById(R.id.tv_mode_side);
    tvModeGrid4 = root.findViewById(R.id.tv_mode_grid4);
    tvModeGrid9 = root.findViewById(R.id.tv_mode_grid9);
    tvModeGrid16 = root.findViewById(R.id.tv_mode_grid16);
    tvModeList = root.findViewById(R.id.tv_mode_list);
  }
}
