// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.azslide;

import java.nio.charset.Charset;

/**
 * The index letter of a name: a Latin letter in upper case, the pinyin initial of a Chinese
 * character (found from its GB2312 code, whose first-level characters are ordered by pinyin), and
 * "#" for anything else.
 */
public class FirstLetterUtil {

    /** GB2312 codes at which each initial starts (I, U and V start no syllable). */
    private static final int[] BOUNDS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB,
            0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    };
    private static final char[] LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
            'S', 'T', 'W', 'X', 'Y', 'Z'
    };

    public static String getFirstLetter(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        if (c >= 0x4E00 && c <= 0x9FA5) {
            char letter = chineseInitial(c);
            if (letter != 0) {
                return String.valueOf(letter);
            }
        }
        return "#";
    }

    private static char chineseInitial(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length < 2) {
                return 0;
            }
            int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
            for (int i = LETTERS.length - 1; i >= 0; i--) {
                if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                    return LETTERS[i];
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
