/*
 * A clickable labelled box on the map. The constructor sizes it to its text, five pixels wider
 * than the MinecraftFont width and ten pixels high. It fixes the bounds in a MapButtonPosition
 * that both hit testing and drawing use. Canvas drawing fills the bounds with the hovered or
 * unhovered palette byte and centers the text. The Graphics overloads, used by the custom-font
 * renderer, instead draw an outlined box in white or gray.
 */
package de.ixladex.mapapi.map.utility;

import de.ixladex.mapapi.map.utility.button.MapButtonAction;
import de.ixladex.mapapi.map.utility.button.MapButtonPosition;

import java.awt.Color;
import java.awt.Graphics;

import org.bukkit.map.MapCanvas;
import org.bukkit.map.MinecraftFont;

public class MapButton{

    private final String text;
    private int posX;
    private int posY;
    /**
     * Fixed height in pixels; the label's vertical centering and the bounds' maxY depend on it.
     */
    private final int height = 10;
    private final int width;

    private MapButtonPosition mapButtonPosition;
    private MapButtonAction mapButtonAction;

    /**
     * Default palette bytes, overwritten for existing buttons by Map.applyCustomButtonColor.
     */
    private byte unhoveredColor = 0x24;
    private byte hoveredColor = 12;

    public MapButton(String text, int posX, int posY, MapButtonAction mapButtonAction){
        this.mapButtonAction = mapButtonAction;
        this.posX = posX;
        this.posY = posY;

        this.text = text;
        this.width = MinecraftFont.Font.getWidth(this.text) + 5;

        // The fill loops treat the max edge as exclusive: posX 10 with width 25 fills columns 10
        // through 34.
        this.mapButtonPosition = new MapButtonPosition(posX, posX+width, this.posY, this.posY+height);
    }

    /**
     * Fills first and then writes the label, so the text stays on top of the fill.
     */
    public void drawUnhovered(MapCanvas mapCanvas){
        for(int x = mapButtonPosition.getMinX(); x < mapButtonPosition.getMaxX(); x++) {
            for(int y = mapButtonPosition.getMinY(); y < mapButtonPosition.getMaxY(); y++) {
                mapCanvas.setPixel(x, y, unhoveredColor);
            }
        }

        // Text x is the box middle minus half the text width: bounds 10..35 give middle 22, and
        // text 20 wide starts at 12. Text y is centered the same way using the font height.
        mapCanvas.drawText((mapButtonPosition.getMaxX() + mapButtonPosition.getMinX())/2-(MinecraftFont.Font.getWidth(text)/2),
                (mapButtonPosition.getMaxY() + mapButtonPosition.getMinY())/2 - (MinecraftFont.Font.getHeight()/2),
                MinecraftFont.Font,
                text);
    }

    public void drawHovered(MapCanvas mapCanvas){
        for(int x = mapButtonPosition.getMinX(); x < mapButtonPosition.getMaxX(); x++) {
            for(int y = mapButtonPosition.getMinY(); y < mapButtonPosition.getMaxY(); y++) {
                mapCanvas.setPixel(x, y, hoveredColor);
            }
        }

        mapCanvas.drawText((mapButtonPosition.getMaxX() + mapButtonPosition.getMinX())/2-(MinecraftFont.Font.getWidth(text)/2),
                (mapButtonPosition.getMaxY() + mapButtonPosition.getMinY())/2 - (MinecraftFont.Font.getHeight()/2),
                MinecraftFont.Font,
                text);
    }

    /**
     * Same layout as the canvas version; the label y adds 8 because drawString takes the text
     * baseline, not the top edge.
     */
    public void drawHovered(Graphics graphics){
        graphics.setColor(Color.WHITE);

        // Graphics.drawRect outlines an area width+1 by height+1 pixels, one more each way than
        // the canvas fill.
        graphics.drawRect(posX, posY, width, height);

        graphics.drawString(text,
                (mapButtonPosition.getMaxX() + mapButtonPosition.getMinX())/2-(MinecraftFont.Font.getWidth(text)/2),
                ((mapButtonPosition.getMaxY() + mapButtonPosition.getMinY())/2 - (MinecraftFont.Font.getHeight()/2))+8);

    }

    public void drawUnhovered(Graphics graphics){
        graphics.setColor(Color.GRAY);

        graphics.drawRect(posX, posY, width, height);

        graphics.drawString(text,
                (mapButtonPosition.getMaxX() + mapButtonPosition.getMinX())/2-(MinecraftFont.Font.getWidth(text)/2),
                ((mapButtonPosition.getMaxY() + mapButtonPosition.getMinY())/2 - (MinecraftFont.Font.getHeight()/2))+8);

    }

    public String getText() {
        return this.text;
    }

    public int getPosX() {
        return this.posX;
    }

    public int getPosY() {
        return this.posY;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public MapButtonPosition getMapButtonPosition() {
        return this.mapButtonPosition;
    }

    public MapButtonAction getMapButtonAction() {
        return this.mapButtonAction;
    }

    public byte getUnhoveredColor() {
        return unhoveredColor;
    }

    public byte getHoveredColor() {
        return hoveredColor;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public void setMapButtonPosition(MapButtonPosition mapButtonPosition) {
        this.mapButtonPosition = mapButtonPosition;
    }

    public void setMapButtonAction(MapButtonAction mapButtonAction) {
        this.mapButtonAction = mapButtonAction;
    }

    public void setUnhoveredColor(byte unhoveredColor) {
        this.unhoveredColor = unhoveredColor;
    }

    public void setHoveredColor(byte hoveredColor) {
        this.hoveredColor = hoveredColor;
    }
}
