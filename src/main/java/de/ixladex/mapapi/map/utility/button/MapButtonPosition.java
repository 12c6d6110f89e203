package de.ixladex.mapapi.map.utility.button;

/**
 * A button's hit area in map pixels: min inclusive, max exclusive.
 */
public class MapButtonPosition {

    private final int minX;
    private final int maxX;
    private final int minY;
    private final int maxY;

    public MapButtonPosition(int minX, int maxX, int minY, int maxY){
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    /**
     * Takes the cursor as MenuRenderer.getRealPosition gives it: 0..255 across the 128-px map, so
     * the cursor stands over pixel (x/2, y/2).
     */
    public boolean isHovering(int x, int y){
        return x/2 >= minX && x/2 < maxX && y/2 >= minY && y/2 < maxY;
    }

    public int getMinX() {
        return this.minX;
    }

    public int getMaxX() {
        return this.maxX;
    }

    public int getMinY() {
        return this.minY;
    }

    public int getMaxY() {
        return this.maxY;
    }
}
