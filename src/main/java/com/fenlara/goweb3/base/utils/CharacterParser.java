package com.fenlara.goweb3.base.utils;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into its pinyin spelling (other letters pass through), through the platform's
 * ICU transliterator, the same "Han-Latin/Names" rules Android's contacts use for name indexes.
 */
public class CharacterParser {
    private final Transliterator transliterator =
            Transliterator.getInstance("Han-Latin/Names; Latin-Ascii");

    /** The spelling of text, e.g. "张三" gives "zhang san"; null and "" give "". */
    public String getSelling(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return transliterator.transliterate(text);
    }
}
