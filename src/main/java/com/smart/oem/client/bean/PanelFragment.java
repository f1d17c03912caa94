/*
 * Builds a panel in code instead of inflating a layout, and stores each created view in a field
 * that getters expose to other code. onCreateView creates a FrameLayout as the returned root, puts
 * a LinearLayout with a caption TextView, a badge ImageView and an EditText into it, then adds an
 * empty RelativeLayout and an empty ConstraintLayout. The lifecycle overrides only delegate to
 * Fragment. Setters replace stored references but leave the displayed hierarchy as it is.
 */
package com.smart.oem.client.bean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

public class PanelFragment extends Fragment {
    /**
     * These fields stay null before the first onCreateView; each new onCreateView call fills them
     * with freshly created views, discarding earlier ones.
     */
    private RelativeLayout relativePanel;
    private ConstraintLayout constraintPanel;
    private FrameLayout framePanel;
    private EditText inputField;
    private TextView captionText;
    private LinearLayout linearPanel;
    private ImageView badgeImage;

    public RelativeLayout getRelativePanel() {
        return relativePanel;
    }

    public ConstraintLayout getConstraintPanel() {
        return constraintPanel;
    }

    public FrameLayout getFramePanel() {
        return framePanel;
    }

    public EditText getInputField() {
        return inputField;
    }

    public TextView getCaptionText() {
        return captionText;
    }

    public LinearLayout getLinearPanel() {
        return linearPanel;
    }

    public ImageView getBadgeImage() {
        return badgeImage;
    }
    /**
     * Fragment raises SuperNotCalledException when onCreate, or the pause, resume, stop or destroy
     * callbacks below, return without calling super, so the calls remain even though nothing else
     * happens here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view takes its Context from requireContext, which throws IllegalStateException if
        // the fragment is detached; onCreateView is called while it is attached.
        linearPanel = new LinearLayout(requireContext());
        framePanel = new FrameLayout(requireContext());
        relativePanel = new RelativeLayout(requireContext());
        constraintPanel = new ConstraintLayout(requireContext());
        captionText = new TextView(requireContext());
        badgeImage = new ImageView(requireContext());
        inputField = new EditText(requireContext());
        // No LayoutParams are given, so the LinearLayout applies its defaults and, being
        // horizontal by default, places caption, badge and input in one row in this order.
        linearPanel.addView(captionText);
        linearPanel.addView(badgeImage);
        linearPanel.addView(inputField);
        // Children of a FrameLayout overlap, each later one drawn over the earlier, so the
        // ConstraintLayout ends up on top and the LinearLayout at the bottom.
        framePanel.addView(linearPanel);
        framePanel.addView(relativePanel);
        framePanel.addView(constraintPanel);
        return framePanel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Replaces only the field; the view already handed back by onCreateView is unchanged, and the
     * next onCreateView call overwrites whatever was set here.
     */
    public void setRelativePanel(RelativeLayout relativePanel) {
        this.relativePanel = relativePanel;
    }

    public void setConstraintPanel(ConstraintLayout constraintPanel) {
        this.constraintPanel = constraintPanel;
    }

    public void setFramePanel(FrameLayout framePanel) {
        this.framePanel = framePanel;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setCaptionText(TextView captionText) {
        this.captionText = captionText;
    }

    public void setLinearPanel(LinearLayout linearPanel) {
        this.linearPanel = linearPanel;
    }

    public void setBadgeImage(ImageView badgeImage) {
        this.badgeImage = badgeImage;
    }
}
