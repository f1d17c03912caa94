package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_complaint_feedback.
 */
public class ActivityComplaintFeedbackBinding extends ViewDataBinding {
  public ActivityComplaintFeedbackBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
