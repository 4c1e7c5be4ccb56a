/*
 * EditText subclass adding nothing; its lone two-argument constructor lets layouts inflate it.
 */
package com.base.baseapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextComponent extends EditText {

    public EditTextComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
