/*
 * Turns a right click with a menu map into a button press. The held item must be a filled map
 * whose first renderer is a MenuRenderer. The first of that map's buttons whose bounds contain the
 * cursor position from the latest render gets its action performed with the owning Map. Left
 * clicks and physical actions are ignored.
 */
package de.ixladex.mapapi.listener;

import de.ixladex.mapapi.map.renderer.MenuRenderer;
import de.ixladex.mapapi.map.utility.MapButton;

import java.util.Optional;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MapView;

public class PlayerInteractListener implements Listener {

    @EventHandler
    public void playerInteract(PlayerInteractEvent event){
        if(event.getItem() == null)
            return;
        
        if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK)
                || event.getAction().equals(Action.RIGHT_CLICK_AIR)) {

            ItemStack itemStack = event.getItem();

            if(!itemStack.getType().equals(Material.FILLED_MAP))
                return;

            MapMeta mapMeta = (MapMeta) itemStack.getItemMeta();
            MapView mapView = mapMeta.getMapView();

            if(mapView.getRenderers().size() == 0)
                return;

            // Map.create clears the other renderers before adding the MenuRenderer, so index zero
            // identifies maps built by this API.
            if(!(mapView.getRenderers().get(0) instanceof MenuRenderer))
                return;
            
            MenuRenderer menuRenderer = (MenuRenderer) mapView.getRenderers().get(0);
            
            // Because of findFirst, when buttons overlap, the one added to the map earliest wins.
            Optional<MapButton> optionalMapButton = menuRenderer.getMap().getMapButtons().stream().filter(mapButton ->
                    mapButton.getMapButtonPosition().isHovering(menuRenderer.getRealPosition()[0], menuRenderer.getRealPosition()[1])).findFirst();
            
            if(optionalMapButton.isPresent()){
                optionalMapButton.get().getMapButtonAction().perform(menuRenderer.getMap());
            }
        }
    }

}
