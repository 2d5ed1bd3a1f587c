/*
 * Builds a horizontal row with a title and a value view, the title read from the XML hint
 * attribute. Subclasses choose the value view by overriding createMsgView. setMsg and getMsg are
 * the only ways to reach the value from outside.
 */
package com.drametor.petapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A form row: its title (android:hint) and its value. */
public class MyItemTextView extends LinearLayout {
    protected final TextView tvMsg;

    public MyItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView tvTitle = new TextView(context);
        // attrs must not be null, so this view can only come from XML. A layout without a hint
        // gives an empty title.
        tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint"));
        // Called from inside the constructor, so an override must not use fields of its own
        // subclass, because they are not set yet.
        tvMsg = createMsgView(context);
        // Width 0 with weights 1 and 2 gives the title a third of the row and the value two
        // thirds.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvMsg, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
    }

    protected TextView createMsgView(Context context) {
        return new TextView(context);
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    public String getMsg() {
        // Trimmed, so " 20 " reads as 20 and a blank entry reads as an empty string.
        return tvMsg.getText().toString().trim();
    }
}
