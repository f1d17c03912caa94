/*
 * Creates a FrameLayout in onCreate holding a text view, an image view and an edit field, then
 * sets it as the content view, with no XML layout involved. Views are reachable through public
 * fields and getters, while the setters replace references without touching the view tree. Apart
 * from the field declaration order, it matches ComposedLayoutActivity.
 */
package com.smart.oem.client.salesagent;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ComposedLayoutAltActivity extends AppCompatActivity{
    /**
     * The field order here does not affect layout; drawing order follows the addView calls in
     * onCreate.
     */
    public EditText editText;
    public ImageView imageView;
    public TextView textView;
    public FrameLayout rootLayout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);
        // Children are added in order text, image, edit; with default FrameLayout params they all
        // fill the root, and the edit field ends up topmost.
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);
        setContentView(rootLayout);
    }

    public EditText getEditText(){
        return editText;
    }

    public ImageView getImageView(){
        return imageView;
    }

    public TextView getTextView(){
        return textView;
    }

    public FrameLayout getRootLayout(){
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * Setters store the reference only, so a replaced view never appears unless the caller
     * attaches it itself.
     */
    public void setEditText(EditText editText){
        this.editText = editText;
    }

    public void setImageView(ImageView imageView){
        this.imageView = imageView;
    }

    public void setTextView(TextView textView){
        this.textView = textView;
    }

    public void setRootLayout(FrameLayout rootLayout){
        this.rootLayout = rootLayout;
    }
}
