/*
 * Drives the menu map end to end: each test starts the example server, which enables the plug-in
 * named in plugin.yml, then builds a menu with two overlapping centred buttons, hands out the map
 * item and renders it once for a player looking straight ahead. Clicks go through the server's
 * plugin manager as PlayerInteractEvents. The clicked list shows which button action ran and which
 * map it received. Clicks that depend on the cursor follow a render of the same item with the
 * player's current view.
 */
package de.ixladex.mapapi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import de.ixladex.mapapi.example.ExampleServer;
import de.ixladex.mapapi.map.MapCreator;
import de.ixladex.mapapi.map.object.Map;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MapView;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MapAPITest {

    /**
     * Each button action adds the map it receives, so the list's size counts the runs and its
     * contents show which map was passed.
     */
    private final List<Map> clicked = new ArrayList<>();
    /**
     * Yaw 0 and pitch 0 aim the cursor at map pixel (64, 64); the last test lowers the pitch of
     * this same location.
     */
    private final Player player = new Player(new Location(0, 0));
    private Server server;
    private Map map;
    private ItemStack item;

    @BeforeEach
    void startAndHandOutMenu() throws Exception {
        server = ExampleServer.start();
        // Both buttons lie under the cursor at the map's centre; the first added wins.
        map = MapCreator.create().applyRenderer()
                .addCenteredButton(60, "Play", clicked::add)
                .addCenteredButton(60, "Hidden", m -> fail("overlapped button ran"));
        item = map.create();
        render(item);
    }

    private void render(ItemStack item){
        ((MapMeta) item.getItemMeta()).getMapView().render(player);
    }

    private void click(Action action, ItemStack item){
        server.getPluginManager().callEvent(new PlayerInteractEvent(action, item));
    }

    @Test
    void enabledPluginRunsButtonOnRightClick(){
        // The cursor at pitch 0 and yaw 0 stands over the map's centre pixel.
        assertArrayEquals(new int[]{64, 64}, map.getMenuRenderer().getRealPosition());
        click(Action.RIGHT_CLICK_AIR, item);
        assertEquals(1, clicked.size());
    }

    @Test
    void rightClickAtBlockHandsTheMapToTheFirstButtonUnderTheCursor(){
        click(Action.RIGHT_CLICK_BLOCK, item);
        assertEquals(List.of(map), clicked);
    }

    @Test
    void nothingRunsWithoutRightClickMenuMapOrButtonUnderCursor(){
        click(Action.LEFT_CLICK_AIR, item);
        // An empty hand sends a null item.
        click(Action.RIGHT_CLICK_AIR, null);
        // A plain MAP item carries ItemMeta rather than MapMeta.
        click(Action.RIGHT_CLICK_AIR, new ItemStack(Material.MAP));

        ItemStack empty = new ItemStack(Material.FILLED_MAP);
        ((MapMeta) empty.getItemMeta()).setMapView(new MapView());
        // A filled map whose view holds no renderer at all.
        click(Action.RIGHT_CLICK_AIR, empty);

        // The server's own renderer stays first.
        ItemStack notFirst = new ItemStack(Material.FILLED_MAP);
        MapView mapView = Bukkit.createMap(Bukkit.getWorld("world"));
        mapView.addRenderer(map.getMenuRenderer());
        ((MapMeta) notFirst.getItemMeta()).setMapView(mapView);
        click(Action.RIGHT_CLICK_AIR, notFirst);

        // Pitch -20 moves the cursor off both buttons, and the item is rendered again before the
        // click so the new view counts.
        player.getLocation().setPitch(-20);
        render(item);
        click(Action.RIGHT_CLICK_AIR, item);

        // None of the six clicks may run an action; the overlapped button would also fail the test
        // outright.
        assertEquals(List.of(), clicked);
    }

}
