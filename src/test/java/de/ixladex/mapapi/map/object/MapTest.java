/*
 * Checks the Map builder. Every add, draw and apply call returns a Map, so the calls chain. Inline
 * texts and buttons run left to right within a row and start at x 0 on a new row, and centred
 * items sit at 64 minus half their width. Further tests pin that create yields a FILLED_MAP whose
 * view holds only the menu renderer, that create needs the world named world, and that a custom
 * button colour reaches only buttons already added.
 */
package de.ixladex.mapapi.map.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.ixladex.mapapi.example.ExampleServer;
import de.ixladex.mapapi.map.MapCreator;
import de.ixladex.mapapi.map.utility.MapButton;
import de.ixladex.mapapi.map.utility.SimpleText;
import de.ixladex.mapapi.map.utility.button.MapButtonAction;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MinecraftFont;
import org.junit.jupiter.api.Test;

class MapTest {

    /**
     * An action that does nothing, for buttons these tests never click.
     */
    private final MapButtonAction none = map -> {};

    @Test
    void buildersChainAndLayOutRowsAndCentres(){
        Map map = MapCreator.create()
                .addText(new SimpleText("a", 0, 100)).addText(List.of(new SimpleText("b", 0, 110)))
                .addInlineText(0, "x").addInlineText(20, "y").addInlineText(0, "zz")
                .addCenteredText(50, "Title")
                .addButton(new MapButton("A", 0, 90, none)).addButton(List.of(new MapButton("B", 0, 90, none)))
                .addInlineButton(10, "One", none).addInlineButton(30, "Two", none).addInlineButton(10, "Three", none)
                .addCenteredButton(70, "Go", none)
                .drawRect(0, 0, 5, 5, (byte) 1).applyRenderer().applyBackground((byte) 2);

        List<SimpleText> texts = map.getTextList();
        // x and y are on different rows (0 and 20), so each starts at 0; zz shares row 0 with x
        // and starts after x's width plus 3, so a 5-px x puts it at 8.
        assertEquals(List.of(0, 0, MinecraftFont.Font.getWidth("x") + 3),
                List.of(texts.get(2).getPosX(), texts.get(3).getPosX(), texts.get(4).getPosX()));
        // Title is 29 px wide with 5-px glyphs and 1-px gaps (5*6-1), so it starts at 64 - 14 =
        // 50.
        assertEquals(64 - MinecraftFont.Font.getWidth("Title")/2, texts.get(5).getPosX());

        List<MapButton> buttons = map.getMapButtons();
        // One and Two start rows 10 and 30 at 0, while Three shares row 10 with One and starts at
        // One's width plus 2.
        assertEquals(List.of(0, 0, buttons.get(2).getWidth() + 2),
                List.of(buttons.get(2).getPosX(), buttons.get(3).getPosX(), buttons.get(4).getPosX()));
        assertEquals(64 - buttons.get(5).getWidth()/2, buttons.get(5).getPosX());
        // drawRect records one rectangle; applyRenderer and applyBackground add none.
        assertEquals(1, map.getRects().size());
        assertEquals((byte) 2, map.getMenuRenderer().getBackgroundColor());
    }

    @Test
    void createHandsOutFilledMapHoldingOnlyTheMenuRenderer() throws Exception {
        ExampleServer.start();
        Map map = MapCreator.create().applyRenderer();
        ItemStack item = map.create();

        assertEquals(Material.FILLED_MAP, item.getType());
        // The server's own renderer is absent, leaving the menu renderer as the view's only one.
        assertEquals(List.of(map.getMenuRenderer()), ((MapMeta) item.getItemMeta()).getMapView().getRenderers());
    }

    @Test
    void createNeedsTheWorldNamedWorld(){
        // No world named world exists here, so create fails with a NullPointerException; this also
        // replaces the server that earlier tests set.
        Bukkit.setServer(new Server("world_nether"));
        assertThrows(NullPointerException.class, MapCreator.create().applyRenderer()::create);
    }

    @Test
    void customButtonColorRecoloursOnlyButtonsAlreadyAdded(){
        Map map = MapCreator.create().addInlineButton(0, "Old", none)
                .applyCustomButtonColor((byte) 5, (byte) 6)
                .addInlineButton(0, "New", none);

        MapButton old = map.getMapButtons().get(0);
        MapButton added = map.getMapButtons().get(1);
        // Old takes 5 hovered and 6 unhovered, while New keeps the defaults 12 and 0x24.
        assertEquals(List.of((byte) 5, (byte) 6), List.of(old.getHoveredColor(), old.getUnhoveredColor()));
        assertEquals(List.of((byte) 12, (byte) 0x24), List.of(added.getHoveredColor(), added.getUnhoveredColor()));
    }

}
