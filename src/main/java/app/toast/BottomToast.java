/*
 * Shows short messages in a toast whose view is inflated from the ys_toast layout; the static
 * helpers build one near the bottom, set text and duration, then show it.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import res.Layouts;
import res.ViewIds;

public class BottomToast extends Toast {
	public TextView messageView;

	public static void showYSToast(Context context, String msg) {
		// Gravity is bottom, with offset 0 horizontally and 460 upward from the bottom edge.
		BottomToast bt = new BottomToast(context,
				Gravity.BOTTOM, 0, 460);
		bt.setText(msg);
		bt.setDuration(Toast.LENGTH_SHORT);
		bt.show();
	}
	
public static void showYSToast(Context context, String msg,int duration) {
		// Uses the application context, unlike the two-argument overload, which passes the
		// caller's context directly.
		BottomToast bt = new BottomToast(context.getApplicationContext(),
				Gravity.BOTTOM, 0, 460);
		bt.setText(msg);
		bt.setDuration(duration);
		bt.show();
	}

	public BottomToast(Context context, int gravity, int xOffset,
			int yOffset) {
		super(context);
		// 获取LayoutInflater实例
		LayoutInflater inflater = LayoutInflater.from(context);
		// 解析ys_toast布局
		View toastView = inflater.inflate(Layouts.ys_toast, null);
		messageView = toastView.findViewById(ViewIds.ys_toast_tv);
		setGravity(gravity, xOffset, yOffset);
		setView(toastView);
	}

	/**
	 * Leaves gravity at the Toast default position.
	 */
	public BottomToast(Context context){
		super(context);
		// 获取LayoutInflater实例
		LayoutInflater inflater = LayoutInflater.from(context);
		// 解析ys_toast布局
		View toastView = inflater.inflate(Layouts.ys_toast, null);
		messageView = toastView.findViewById(ViewIds.ys_toast_tv);
		setView(toastView);
	}
	
	/**
	 * Overloads Toast.setText(CharSequence), so calls passing a String land here and write to the
	 * custom TextView.
	 */
	public void setText(String text) {
		messageView.setText(text);
	}
}
