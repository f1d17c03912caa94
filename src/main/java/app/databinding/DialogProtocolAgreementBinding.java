package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_protocol_agreement.
 */
public class DialogProtocolAgreementBinding extends ViewDataBinding {
  public DialogProtocolAgreementBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
