/*
 * A form row whose value can be edited. It swaps in an EditText through createMsgView, which the
 * MyItemTextView constructor calls before this class's own constructor body runs. getTv_msg
 * returns that same view already typed as EditText.
 */
package com.drametor.petapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

public class MyItemEditText extends MyItemTextView {
    public MyItemEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected TextView createMsgView(Context context) {
        return new EditText(context);
    }

    public EditText getTv_msg() {
        return (EditText) tvMsg;
    }
}
