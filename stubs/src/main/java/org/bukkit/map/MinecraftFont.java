/*
 * Stand-in for the Bukkit API, which no registry here serves: only what MapAPI calls.
 */
package org.bukkit.map;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Each printable ASCII character, drawn once from an AWT font into a 5x8 bitmap.
 */
public class MinecraftFont extends MapFont {

    public static final MinecraftFont Font = new MinecraftFont();

    private MinecraftFont() {
        java.awt.Font font = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 8);
        for (char c = ' '; c <= '~'; c++) {
            BufferedImage image = new BufferedImage(5, 8, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setFont(font);
            graphics.drawString(String.valueOf(c), 0, 7);
            boolean[][] glyph = new boolean[8][5];
            for (int row = 0; row < 8; row++) {
                for (int col = 0; col < 5; col++) {
                    glyph[row][col] = (image.getRGB(col, row) & 0xFF) > 127;
                }
            }
            setChar(c, glyph);
        }
    }
}
