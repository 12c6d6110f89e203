/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit.map;

import java.util.HashMap;
import java.util.Map;

/**
 * Glyphs as rows of lit pixels.
 */
public class MapFont {

    private final Map<Character, boolean[][]> chars = new HashMap<>();
    private int height;

    protected void setChar(char c, boolean[][] glyph) {
        chars.put(c, glyph);
        height = Math.max(height, glyph.length);
    }

    public boolean[][] getChar(char c) {
        return chars.get(c);
    }

    public int getHeight() {
        return height;
    }

    /**
     * Glyph widths plus 1 px between glyphs.
     */
    public int getWidth(String text) {
        int width = 0;
        for (char c : text.toCharArray()) {
            width += getChar(c)[0].length + 1;
        }
        return Math.max(0, width - 1);
    }
}
