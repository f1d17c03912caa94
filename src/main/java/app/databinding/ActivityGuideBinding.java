package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_guide.
 */
public class ActivityGuideBinding extends ViewDataBinding {
  public ActivityGuideBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
