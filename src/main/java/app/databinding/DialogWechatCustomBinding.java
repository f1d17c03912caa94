/*
 * Wraps the dialog_wechat_custom root via PlainBinding, with only a constructor and no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_wechat_custom.
 */
public class DialogWechatCustomBinding extends PlainBinding {
  public DialogWechatCustomBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
