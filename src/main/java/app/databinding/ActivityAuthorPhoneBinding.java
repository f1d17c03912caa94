package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_author_phone.
 */
public class ActivityAuthorPhoneBinding extends ViewDataBinding {
  public ActivityAuthorPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
