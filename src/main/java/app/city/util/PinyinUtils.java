/*
 * Maps a pinyin string to the section label used for city headers.
 */
package app.city.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    // 获取拼音首字母
    public static String getInitial(String pinyin) {
        if (TextUtils.isEmpty(pinyin))
            return "定位";
        // Keeps only the first character. Example: "beijing" gives "b", which matches the letter
        // pattern and becomes "B"; "1" gives the hot label; empty, null, "0" and any other
        // non-letter give the location label.
        String letter = pinyin.length() > 1 ? pinyin.substring(0, 1) : pinyin;
        String reg = "^[A-Za-z]+$";
        if (Pattern.compile(reg).matcher(letter).matches()) {
            letter = letter.toUpperCase();
        } else {
            if ("0".equals(letter))
                letter = "定位";
            else if ("1".equals(letter)) {
                letter = "热";
            } else {
                letter = "定位";
            }
        }
        return letter;
    }
}
