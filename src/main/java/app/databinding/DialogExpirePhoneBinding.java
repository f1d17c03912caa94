/*
 * Keeps the tv_expire_phones and tv_expire_ok text views of dialog_expire_phone, found once by id
 * under the given root in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_expire_phone.
 */
public class DialogExpirePhoneBinding extends PlainBinding {
  public final TextView tvExpirePhones;
  public final TextView tvExpireOk;

  public DialogExpirePhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvExpirePhones = root.findViewById(R.id.tv_expire_phones);
    tvExpireOk = root.findViewById(R.id.tv_expire_ok);
  }
}
