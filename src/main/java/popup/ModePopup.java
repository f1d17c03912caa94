/*
 * Colours the view of the current mode and reports a tapped view's index as the new mode, closing
 * the popup first.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.PopupWindowIndexBinding;

import com.yunshouji.yjb.R;

/**
 * Chooses the display mode of the device list: carousel, 2, 3 or 4 columns, or list. The
 * current mode is marked; a tap reports the mode and closes the popup.
 */
public class ModePopup extends PopupWindow {
    private final TextView[] modeViews;
    private final int colorMain;
    private final int colorText;
    /**
     * While null, a tap only closes the popup.
     */
    private ModeChangeListener listener;

    public ModePopup(Context context, int mode) {
        super(context);
        PopupWindowIndexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_window_index, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background with focusable on lets an outside tap or the back key close it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        colorMain = context.getColor(R.color.main_color);
        colorText = context.getColor(R.color.color_FF5B5B5B);
        // The index of each view is the mode it stands for.
        modeViews = new TextView[]{binding.tvModeSide, binding.tvModeGrid4, binding.tvModeGrid9, binding.tvModeGrid16, binding.tvModeList};
        for (int i = 0; i < modeViews.length; i++) {
            // Copies i, since the lambda needs an effectively final value.
            int chosen = i;
            modeViews[i].setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onModeChange(chosen);
                }
            });
        }
        // Marks the starting mode; setMode may be called again later to move the mark.
        setMode(mode);
    }

    public void setOnOpClickListener(ModeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A mode outside 0 to 4 leaves every view in the text colour.
     */
    public void setMode(int mode) {
        for (int i = 0; i < modeViews.length; i++) {
            modeViews[i].setTextColor(i == mode ? colorMain : colorText);
        }
    }

    public interface ModeChangeListener {
        void onModeChange(int mode);
    }
}
