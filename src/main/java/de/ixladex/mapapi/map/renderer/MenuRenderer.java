/*
 * Draws a Map's menu each frame and tracks a cursor steered by the viewing player's head. Each
 * render moves the cursor from pitch and yaw and converts it to a map pixel. Buttons that contain
 * that pixel are painted as hovered, and getRealPosition exposes the same pixel to the click
 * listener. With the custom-font flag set, only buttons are drawn, through an AWT image. Otherwise
 * background, rectangles, texts and buttons are painted in that order, with later layers covering
 * earlier ones.
 */
package de.ixladex.mapapi.map.renderer;

import de.ixladex.mapapi.map.object.Map;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.bukkit.entity.Player;
import org.bukkit.map.MapCanvas;
import org.bukkit.map.MapCursor;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;

public class MenuRenderer extends MapRenderer {

    private final Map map;

    private MapCursor mapCursor;

    private Byte backgroundColor = null;
    private boolean customFont = false;

    @Override
    public void render(MapView mapView, MapCanvas mapCanvas, Player player) {

        // The cursor is created on the first render and reused, so getRealPosition and
        // getMapCursor only have a cursor after a render.
        if(mapCursor == null){
            mapCursor = mapCanvas.getCursors().addCursor(0, 0, (byte) 8);
        }

        // Cursor coordinates are bytes, so the scaled pitch and yaw are narrowed into -128..127;
        // pitch 10 gives 45.
        mapCursor.setY((byte)(player.getLocation().getPitch() * 4.5D));
        mapCursor.setX((byte)(player.getLocation().getYaw() * 2.0F));

        // Maps the cursor's half-pixel steps to map pixels 0..127; cursor x 0 becomes 64.
        int realCursorX = (mapCursor.getX() + 128) / 2;
        int realCursorY = (mapCursor.getY() + 128) / 2;

        if(customFont) {

            // A new TYPE_INT_RGB image starts all black, and drawing it at 0,0 covers the whole
            // canvas, which is why this branch returns without the palette layers.
            BufferedImage bufferedImage = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);

            Graphics graphics = bufferedImage.getGraphics();

            Font font = new Font("Ubuntu Mono", Font.PLAIN, 9);
            graphics.setFont(font);

            if (map.getMapButtons().size() > 0) {
                map.getMapButtons().forEach(mapButton -> {
                    if(mapButton.getMapButtonPosition().isHovering(realCursorX, realCursorY)){
                        mapButton.drawHovered(graphics);
                    }else{
                        mapButton.drawUnhovered(graphics);
                    }
                });
            }

            mapCanvas.drawImage(0, 0, bufferedImage);

            return;
        }

        if(backgroundColor != null){
            for(int x = 0; x < 128; x++) {
                for(int y = 0; y < 128; y++) {
                    mapCanvas.setPixel(x, y, backgroundColor);
                }
            }
        }

        map.getRects().forEach(mapRect -> {
            for(int x = mapRect.getPosX(); x < mapRect.getPosX()+mapRect.getWidth(); x++) {
                for(int y = mapRect.getPosY(); y < mapRect.getPosY()+mapRect.getHeight(); y++) {
                    mapCanvas.setPixel(x, y, mapRect.getRectColor());
                }
            }
        });

        if(map.getTextList().size() > 0){
            map.getTextList().forEach(simpleText -> simpleText.draw(mapCanvas));
        }

        if(map.getMapButtons().size() > 0){
            map.getMapButtons().forEach(mapButton -> {
                if(mapButton.getMapButtonPosition().isHovering(realCursorX, realCursorY)){
                    mapButton.drawHovered(mapCanvas);
                }else{
                    mapButton.drawUnhovered(mapCanvas);
                }
            });
        }
    }

    /**
     * Uses the same conversion as render, read from the stored cursor: cursor -128, 0 and 127 give
     * pixels 0, 64 and 127.
     */
    public int[] getRealPosition(){
        int realCursorX = (mapCursor.getX() + 128) / 2;
        int realCursorY = (mapCursor.getY() + 128) / 2;

        return new int[]{realCursorX, realCursorY};
    }

    public MenuRenderer(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return this.map;
    }

    public MapCursor getMapCursor() {
        return this.mapCursor;
    }

    public Byte getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isCustomFont() {
        return customFont;
    }

    public void setBackgroundColor(Byte backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCustomFont(boolean customFont) {
        this.customFont = customFont;
    }
}
