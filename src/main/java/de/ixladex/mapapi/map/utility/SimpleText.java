/*
 * A positioned label always set in MinecraftFont, drawn on either a map canvas or an AWT Graphics.
 */
package de.ixladex.mapapi.map.utility;

import java.awt.Color;
import java.awt.Graphics;

import org.bukkit.map.MapCanvas;
import org.bukkit.map.MapFont;
import org.bukkit.map.MinecraftFont;

public class SimpleText {

    private final String text;
    private final MapFont mapFont;

    /**
     * Pixel width of the text in its font; Map.addInlineText uses it to place the next label in a
     * row.
     */
    public int getTextWidth(){
        return mapFont.getWidth(text);
    }

    public void draw(MapCanvas mapCanvas){
        mapCanvas.drawText(this.posX,
                this.posY,
                this.mapFont,
                this.text);
    }

    /**
     * Graphics.drawString treats posY as the baseline, while MapCanvas.drawText treats it as the
     * top, so the same SimpleText lands higher here than on the canvas.
     */
    public void draw(Graphics graphics){
        graphics.setColor(Color.WHITE);

        graphics.drawString(text, posX, posY);
    }

    private final int posX;
    private final int posY;
    public SimpleText(String text, int posX, int posY) {
        this.mapFont = MinecraftFont.Font;
        this.text = text;
        this.posX = posX;
        this.posY = posY;
    }

    public String getText() {
        return this.text;
    }

    public MapFont getMapFont() {
        return this.mapFont;
    }

    public int getPosX() {
        return this.posX;
    }

    public int getPosY() {
        return this.posY;
    }
}
