/*
 * Binding for layout_title that finds the back image, title text and right-hand text once in the
 * constructor; since PlainBinding binds nothing, callers set these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.smart.oem.basemodule.views.WSTextView;
import com.yunshouji.yjb.R;

/**
 * The binding of layout_title, the title bar every screen includes.
 */
public class LayoutTitleBinding extends PlainBinding {
  public final ImageView imageBack;
  public final TextView tvTitle;
  public final WSTextView tvRight;

  public LayoutTitleBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // A missing id leaves its field null instead of failing here.
    imageBack = root.findViewById(R.id.image_back);
    tvTitle = root.findViewById(R.id.tv_title);
    tvRight = root.findViewById(R.id.tv_right);
  }
}
