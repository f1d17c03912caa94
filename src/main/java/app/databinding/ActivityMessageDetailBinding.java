/*
 * Holds the message detail screen's views in final fields: the title bar, an arrow image, title
 * and time texts, a WebView for the content, two containers and two divider Views. The title text
 * is looked up inside message_body rather than across the whole layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_message_detail.
 */
public class ActivityMessageDetailBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final ImageView imgRightArrow;
  public final TextView tvTitle;
  public final TextView tvTime;
  /**
   * Despite the tv prefix this is a WebView, so content goes in through WebView calls, not
   * setText.
   */
  public final WebView tvContent;
  public final View flDetail;
  public final View pageContainer;
  public final View diver1;
  public final View diver2;

  /**
   * Construction throws NullPointerException if the layout has no message_body view, since
   * tv_title is searched for inside it.
   */
  public ActivityMessageDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    imgRightArrow = root.findViewById(R.id.img_right_arrow);
    // The title bar holds a tv_title too: the page's own is the one in its body.
    tvTitle = root.findViewById(R.id.message_body).findViewById(R.id.tv_title);
    tvTime = root.findViewById(R.id.tv_time);
    tvContent = root.findViewById(R.id.tv_content);
    flDetail = root.findViewById(R.id.fl_detail);
    pageContainer = root.findViewById(R.id.page_container);
    diver1 = root.findViewById(R.id.diver1);
    diver2 = root.findViewById(R.id.diver2);
  }
}
