/*
 * Holds the URL screen's title bar and the WebView, both found once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_load_url.
 */
public class ActivityLoadUrlBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final WebView webView;

  public ActivityLoadUrlBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    webView = root.findViewById(R.id.web_view);
  }
}
