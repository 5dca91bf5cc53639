package app.text;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Small text, map and intent helpers shared by the listeners and adapters.
 */
public class StringBuilderUtils {

    /** The trimmed text of a field. */
    public static String getText(TextView v) {
        // Surrounding whitespace is dropped, so a field holding "  " gives "" and counts as empty.
        return v.getText().toString().trim();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    /** Shows prefix + value + suffix in the view. */
    public static void setBuiltText(CharSequence prefix, Object value, String suffix, TextView tv) {
        // A null prefix or value appends the text "null", as StringBuilder does.
        tv.setText(new StringBuilder().append(prefix).append(value).append(suffix).toString());
    }

    public static String concat(CharSequence a, Object b) {
        return new StringBuilder().append(a).append(b).toString();
    }

    public static String concat(CharSequence a, Object b, String c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    /** Appends the separator and then the item, and returns the next index. */
    public static int appendItem(StringBuilder sb, String sep, Object item, int i, int step) {
        // For example appendItem(sb, ",", "b", 1, 1) appends ",b" and returns 2; the separator
        // always comes first, even for the first item.
        sb.append(sep).append(item);
        return i + step;
    }

    public static void log(CharSequence prefix, Object value, String tag) {
        Log.e(tag, new StringBuilder().append(prefix).append(value).toString());
    }

    /** A new map holding the pair; the owner is not used. */
    public static <V> HashMap<String, V> mapOf(Object owner, String k, V v) {
        HashMap<String, V> map = new HashMap<>();
        map.put(k, v);
        return map;
    }

    public static <V> HashMap<String, V> mapOf(Object owner, String k1, V v1, String k2, V v2) {
        // If k2 equals k1, v2 replaces v1 and the map holds a single entry.
        HashMap<String, V> map = mapOf(owner, k1, v1);
        map.put(k2, v2);
        return map;
    }

    public static void startActivity(Context c, Class<?> cls) {
        c.startActivity(new Intent(c, cls));
    }

    public static Intent createIntent(Context c, Class<?> cls, String key, String value) {
        Intent intent = new Intent(c, cls);
        // A null value adds no extra at all, rather than a null one.
        if (value != null) {
            intent.putExtra(key, value);
        }
        return intent;
    }
}
