/*
 * Holds the title bar, wrapped in its own LayoutTitleBinding, and the content text view. Both are
 * found under root once, at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_agreement.
 */
public class ActivityAgreementBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView tvContent;

  public ActivityAgreementBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    tvContent = root.findViewById(R.id.tv_content);
  }
}
