/*
 * Holds a filled rectangle's origin, size and palette color. MenuRenderer fills x from posX to
 * posX+width-1 and y likewise, so a zero or negative width or height draws nothing.
 */
package de.ixladex.mapapi.map.utility;

public class MapRect {

    private int posX;
    private int posY;
    private int width;
    private int height;
    private byte rectColor;

    public MapRect(int posX, int posY, int width, int height, byte rectColor){
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.rectColor = rectColor;
    }

    public int getPosX() {
        return this.posX;
    }

    public int getPosY() {
        return this.posY;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public byte getRectColor() {
        return this.rectColor;
    }
}
