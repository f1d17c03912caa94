/*
 * Keeps the game search screen's title bar, result list, search icon and search input, each looked
 * up once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_game_search.
 */
public class ActivityGameSearchBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final RecyclerView rvGame;
  /**
   * The search icon is held as a plain View, enough for a click listener.
   */
  public final View imgSearch;
  public final EditText etSearch;

  public ActivityGameSearchBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    rvGame = root.findViewById(R.id.rv_game);
    imgSearch = root.findViewById(R.id.img_search);
    etSearch = root.findViewById(R.id.et_search);
  }
}
