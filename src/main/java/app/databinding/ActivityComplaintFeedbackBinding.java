/*
 * Binds activity_complaint_feedback without keeping any views, passing the component and root
 * straight to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_complaint_feedback.
 */
public class ActivityComplaintFeedbackBinding extends PlainBinding {
  public ActivityComplaintFeedbackBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
