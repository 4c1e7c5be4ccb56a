// Stand-in for the TagsEditText library widget: a plain EditText whose words are the tags.
package mabbas007.tagsedittext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class TagsEditText extends EditText {
    public TagsEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    /** The words of the text, without '#'. */
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (String s : getText().toString().split("[\\s,#]+")) if (!s.isEmpty()) tags.add(s);
        return tags;
    }

    public void setTags(String... tags) { setText(TextUtils.join(" ", tags)); }
}
