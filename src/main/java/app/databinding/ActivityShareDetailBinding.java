/*
 * Holds the activity_share_detail root through PlainBinding and adds no fields or behavior of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_share_detail.
 */
public class ActivityShareDetailBinding extends PlainBinding {
  public ActivityShareDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
