/*
 * Wraps the dialog_create_channel root through PlainBinding and declares no fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_create_channel.
 */
public class DialogCreateChannelBinding extends PlainBinding {
  public DialogCreateChannelBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
