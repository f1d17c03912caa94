package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_author_codeenter.
 */
public class ActivityAuthorCodeenterBinding extends ViewDataBinding {
  public ActivityAuthorCodeenterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
