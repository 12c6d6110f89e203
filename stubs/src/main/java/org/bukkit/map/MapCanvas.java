/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit.map;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * 128x128 colour bytes; 0 is an unpainted pixel.
 */
public class MapCanvas {

    public static final byte INK = 116;

    private final byte[] pixels = new byte[128 * 128];
    private final MapCursorCollection cursors = new MapCursorCollection();

    public void setPixel(int x, int y, byte color) {
        if (x >= 0 && x < 128 && y >= 0 && y < 128) {
            pixels[y * 128 + x] = color;
        }
    }

    public byte getPixel(int x, int y) {
        return pixels[y * 128 + x];
    }

    public MapCursorCollection getCursors() {
        return cursors;
    }

    /**
     * Paints each glyph's lit pixels in INK, 1 px between glyphs.
     */
    public void drawText(int x, int y, MapFont font, String text) {
        for (char c : text.toCharArray()) {
            boolean[][] glyph = font.getChar(c);
            for (int row = 0; row < glyph.length; row++) {
                for (int col = 0; col < glyph[row].length; col++) {
                    if (glyph[row][col]) {
                        setPixel(x + col, y + row, INK);
                    }
                }
            }
            x += glyph[0].length + 1;
        }
    }

    /**
     * Stores each image pixel as its brightness, 0 (black) to 63 (white).
     */
    public void drawImage(int x, int y, BufferedImage image) {
        for (int col = 0; col < image.getWidth(); col++) {
            for (int row = 0; row < image.getHeight(); row++) {
                Color color = new Color(image.getRGB(col, row));
                setPixel(x + col, y + row, (byte) ((color.getRed() + color.getGreen() + color.getBlue()) / 12));
            }
        }
    }
}
