package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_authori_detail.
 */
public class ActivityAuthoriDetailBinding extends ViewDataBinding {
  public ActivityAuthoriDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
