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
     * Takes the cursor in map pixels, as MenuRenderer.getRealPosition gives it.
     */
    public boolean isHovering(int x, int y){
        return x >= minX && x < maxX && y >= minY && y < maxY;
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
