/*
 * Binds a list of strings to Android's built-in single-TextView row layout, which is why BookTest
 * can cast each row view to TextView.
 */
package noone.store.java.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * One row per chapter, showing its name, in the list's order.
 */
public class ChapterAdapter extends ArrayAdapter<String> {

    public ChapterAdapter(Context context, List<String> chapters) {
        super(context, android.R.layout.simple_list_item_1, chapters);
    }
}
