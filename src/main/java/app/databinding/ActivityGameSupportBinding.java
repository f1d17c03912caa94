/*
 * Holds the game support screen's title bar and game list, found once when the binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_game_support.
 */
public class ActivityGameSupportBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final RecyclerView rvGame;

  public ActivityGameSupportBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    rvGame = root.findViewById(R.id.rv_game);
  }
}
