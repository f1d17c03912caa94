package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_wechat_custom.
 */
public class DialogWechatCustomBinding extends ViewDataBinding {
  public DialogWechatCustomBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
