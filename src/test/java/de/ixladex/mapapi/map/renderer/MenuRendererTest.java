/*
 * Renders menus for a player at a chosen yaw and pitch and reads the canvas back to check paint
 * order, hover colours and the background. Each render starts the example server and creates a new
 * map item, so no canvas carries over between tests. The shared menu has a Hover button at row 60
 * and an Other button at row 100, coloured 5 when hovered and 6 when not.
 */
package de.ixladex.mapapi.map.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixladex.mapapi.example.ExampleServer;
import de.ixladex.mapapi.map.MapCreator;
import de.ixladex.mapapi.map.object.Map;
import de.ixladex.mapapi.map.utility.MapButton;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MapCanvas;
import org.junit.jupiter.api.Test;

class MenuRendererTest {

    private MapCanvas render(Map map, float yaw, float pitch) throws Exception {
        ExampleServer.start();
        return ((MapMeta) map.create().getItemMeta()).getMapView().render(new Player(new Location(yaw, pitch)));
    }

    private Map menu(){
        return MapCreator.create()
                .addCenteredButton(60, "Hover", map -> {})
                .addCenteredButton(100, "Other", map -> {})
                .applyCustomButtonColor((byte) 5, (byte) 6);
    }

    @Test
    void paintsBackgroundRectanglesTextsAndButtonsInOrder() throws Exception {
        Map map = menu().applyBackground((byte) 2).drawRect(0, 0, 128, 20, (byte) 3)
                .addCenteredText(5, "Title").addCenteredText(99, "Under");
        // The cursor stands over pixel (69, 104), on the "Other" button.
        MapCanvas canvas = render(map, 5, 18.2F);

        // Pixel (64, 40) lies outside every rectangle, text and button, so it shows background 2.
        assertEquals(2, canvas.getPixel(64, 40));
        // Pixel (1, 1) lies inside the 128 by 20 rectangle painted over the background.
        assertEquals(3, canvas.getPixel(1, 1));
        boolean textOverRect = false;
        // Row 10 crosses the Title text drawn at y 5 inside the rectangle, so ink there shows that
        // the text was painted after the rectangle.
        for(int x = 0; x < 128; x++) {
            textOverRect |= canvas.getPixel(x, 10) == MapCanvas.INK;
        }
        assertTrue(textOverRect);

        // The hovered "Other" button's top row, above its own text, hides the text "Under".
        MapButton other = map.getMapButtons().get(1);
        for(int x = other.getPosX(); x < other.getPosX() + other.getWidth(); x++) {
            // Every pixel across the button's width has the hovered colour 5.
            assertEquals(5, canvas.getPixel(x, 100));
        }
        // The Hover button, which is not under the cursor, shows the unhovered 6 at its left edge
        // on row 60.
        assertEquals(6, canvas.getPixel(map.getMapButtons().get(0).getPosX(), 60));
    }

    @Test
    void customFontDrawsHoveredOutlineApartAndNoBackground() throws Exception {
        Map map = menu().applyBackground((byte) 2).applyCustomFont();
        // Pitch 0 and yaw 0 put the cursor over the map's centre, on the "Hover" button.
        MapCanvas canvas = render(map, 0, 0);

        int hovered = map.getMapButtons().get(0).getPosX();
        int unhovered = map.getMapButtons().get(1).getPosX();
        // With the cursor on Hover, its left-edge pixel has to differ from the unhovered Other
        // one.
        assertNotEquals(canvas.getPixel(unhovered, 100), canvas.getPixel(hovered, 60));
        // With the custom font the background is not painted, so (64, 40) is not 2.
        assertNotEquals(2, canvas.getPixel(64, 40));
    }

    @Test
    void withoutBackgroundTheCanvasStaysUnpainted() throws Exception {
        // menu() sets no background, so an untouched pixel keeps the canvas's initial 0.
        assertEquals(0, render(menu().applyRenderer(), 0, 0).getPixel(64, 40));
    }

}
