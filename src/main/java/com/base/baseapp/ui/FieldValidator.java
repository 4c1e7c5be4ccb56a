package com.base.baseapp.ui;

import android.widget.EditText;

import com.base.baseapp.R;

public class FieldValidator
{
    // Marks each empty field with an error; true when none is empty.
    public static boolean validateRequired(EditText... fields)
    {
        boolean valid = true;
        for (EditText field : fields)
        {
            if (field.getText().toString().trim().isEmpty())
            {
                field.setError(field.getContext().getString(R.string.error_field_required));
                valid = false;
            }
        }
        return valid;
    }
}
