/*
 * Forwards the activity_select_phone root and component to PlainBinding with 0, and declares no
 * view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_select_phone.
 */
public class ActivitySelectPhoneBinding extends PlainBinding {
  public ActivitySelectPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
