package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_activation_code_mall.
 */
public class ActivityActivationCodeMallBinding extends ViewDataBinding {
  public ActivityActivationCodeMallBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
