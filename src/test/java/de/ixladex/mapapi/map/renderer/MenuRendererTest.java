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

    private MapCanvas render(Map map) throws Exception {
        ExampleServer.start();
        // Pitch 0 and yaw 0 put the cursor over the map's centre.
        return ((MapMeta) map.create().getItemMeta()).getMapView().render(new Player(new Location(0, 0)));
    }

    private Map menu(){
        return MapCreator.create()
                .addCenteredButton(60, "Hover", map -> {})
                .addCenteredButton(100, "Other", map -> {})
                .applyCustomButtonColor((byte) 5, (byte) 6);
    }

    @Test
    void paintsBackgroundRectanglesTextsAndButtonsInOrder() throws Exception {
        MapCanvas canvas = render(menu().applyBackground((byte) 2).drawRect(0, 0, 128, 20, (byte) 3)
                .addCenteredText(5, "Title").addCenteredText(99, "Under"));

        assertEquals(2, canvas.getPixel(64, 40));
        assertEquals(3, canvas.getPixel(1, 1));
        boolean textOverRect = false;
        for(int x = 0; x < 128; x++) {
            textOverRect |= canvas.getPixel(x, 10) == MapCanvas.INK;
        }
        assertTrue(textOverRect);

        // The "Other" button's top row, above its own text, hides the text "Under".
        MapButton other = menu().getMapButtons().get(1);
        for(int x = other.getPosX(); x < other.getPosX() + other.getWidth(); x++) {
            assertEquals(6, canvas.getPixel(x, 100));
        }
        assertEquals(5, canvas.getPixel(menu().getMapButtons().get(0).getPosX(), 60));
    }

    @Test
    void customFontDrawsHoveredOutlineApartAndNoBackground() throws Exception {
        Map map = menu().applyBackground((byte) 2).applyCustomFont();
        MapCanvas canvas = render(map);

        int hovered = map.getMapButtons().get(0).getPosX();
        int unhovered = map.getMapButtons().get(1).getPosX();
        assertNotEquals(canvas.getPixel(unhovered, 100), canvas.getPixel(hovered, 60));
        assertNotEquals(2, canvas.getPixel(64, 40));
    }

    @Test
    void withoutBackgroundTheCanvasStaysUnpainted() throws Exception {
        assertEquals(0, render(menu().applyRenderer()).getPixel(64, 40));
    }

}
