/*
 * Binds activity_my_share with no view fields, passing the component and root to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_my_share.
 */
public class ActivityMyShareBinding extends PlainBinding {
  public ActivityMyShareBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
