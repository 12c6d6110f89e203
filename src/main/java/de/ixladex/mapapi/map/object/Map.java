/*
 * Fluent builder for a map-item menu that collects texts, rectangles and buttons in three lists.
 * The MenuRenderer reads these lists on every frame, so items added after create() still appear.
 * The renderer is made lazily by applyRenderer, applyCustomFont, applyBackground or create. create
 * wraps it in a fresh MapView on a new filled-map item. Coordinates are map pixels on the 128 by
 * 128 canvas.
 */
package de.ixladex.mapapi.map.object;

import com.google.common.collect.Lists;

import de.ixladex.mapapi.map.renderer.MenuRenderer;
import de.ixladex.mapapi.map.utility.MapButton;
import de.ixladex.mapapi.map.utility.MapRect;
import de.ixladex.mapapi.map.utility.SimpleText;
import de.ixladex.mapapi.map.utility.button.MapButtonAction;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MapView;
import org.bukkit.map.MinecraftFont;

public class Map {

    private final List<MapButton> mapButtons = Lists.newArrayList();
    private final List<SimpleText> textList = Lists.newArrayList();
    private final List<MapRect> rects = Lists.newArrayList();
    private MenuRenderer menuRenderer;

    public Map() {

    }

    /**
     * Replaces any existing renderer with a fresh one, so a background or custom-font flag set
     * earlier is lost; call it before those setters.
     */
    public Map applyRenderer(){
        this.menuRenderer = new MenuRenderer(this);
        return this;
    }

    public Map applyCustomFont(){
        if(menuRenderer == null)
            applyRenderer();

        menuRenderer.setCustomFont(true);

        return this;
    }

    public Map addText(SimpleText... simpleText){
        textList.addAll(Arrays.asList(simpleText));
        return this;
    }

    public Map addText(Collection<SimpleText> simpleText){
        textList.addAll(simpleText);
        return this;
    }

    /**
     * The first button in a row starts at x 0, and later ones start two pixels right of the last
     * button already in that row. For example, a previous button at x 0 with width 20 puts the
     * next at 22.
     */
    public Map addInlineButton(int posY, String text, MapButtonAction mapButtonAction){
        if(mapButtons.size() == 0){
            mapButtons.add(new MapButton(text, 0, posY, mapButtonAction));
            return this;
        }

        // last button already placed in this row, if any
        MapButton mapButton = mapButtons.stream().filter(s -> s.getPosY() == posY).reduce((first, second) -> second).orElse(null);

        if(mapButton == null){
            mapButtons.add(new MapButton(text, 0, posY, mapButtonAction));
        }else{
            mapButtons.add(new MapButton(text, mapButton.getPosX()+mapButton.getWidth()+2, posY, mapButtonAction));
        }

        return this;
    }

    /**
     * Centers on x 64, the middle of the 128-pixel map: text 30 pixels wide starts at 64 - 15 =
     * 49.
     */
    public Map addCenteredText(int posY, String text){
        int length = MinecraftFont.Font.getWidth(text);
        SimpleText simpleText = new SimpleText(text, 64-(length/2), posY);
        textList.add(simpleText);
        return this;
    }

    /**
     * A throwaway button is built only to learn the width, which depends on the text, before
     * placing the real one centered at 64 - width/2.
     */
    public Map addCenteredButton(int posY, String text, MapButtonAction mapButtonAction){
        MapButton measuringButton = new MapButton(text, 0, posY, mapButtonAction);
        mapButtons.add(new MapButton(text, 64-(measuringButton.getWidth()/2), posY, mapButtonAction));
        return this;
    }

    /**
     * Only recolors buttons already added, so call it after the buttons it should affect.
     */
    public Map applyCustomButtonColor(byte hovered, byte unhovered){
        mapButtons.forEach(mapButton -> {
            mapButton.setHoveredColor(hovered);
            mapButton.setUnhoveredColor(unhovered);
        });
        return this;
    }

    public Map drawRect(int posX, int posY, int width, int height, byte color){
        rects.add(new MapRect(posX, posY, width, height, color));
        return this;
    }

    /**
     * Same row rule as addInlineButton, but with a three-pixel gap measured with the text's font
     * width.
     */
    public Map addInlineText(int posY, String text){
        if(textList.size() == 0){
            textList.add(new SimpleText(text, 0, posY));
            return this;
        }

        // last text already placed in this row, if any
        SimpleText simpleText = textList.stream().filter(s -> s.getPosY() == posY).reduce((first, second) -> second).orElse(null);

        if(simpleText == null){
            textList.add(new SimpleText(text, 0, posY));
        }else{
            textList.add(new SimpleText(text, simpleText.getPosX()+simpleText.getTextWidth()+3, posY));
        }

        return this;
    }

    public Map applyBackground(byte background){
        if(menuRenderer == null)
            applyRenderer();

        menuRenderer.setBackgroundColor(background);
        return this;
    }

    public Map addButton(MapButton... mapButtons){
        this.mapButtons.addAll(Arrays.asList(mapButtons));
        return this;
    }

    public Map addButton(Collection<MapButton> mapButtons){
        this.mapButtons.addAll(mapButtons);
        return this;
    }

    public ItemStack create(){
        if(menuRenderer == null)
            applyRenderer();

        ItemStack map = new ItemStack(Material.FILLED_MAP);
        MapMeta mapMeta = (MapMeta) map.getItemMeta();

        // Requires a loaded world named "world"; otherwise requireNonNull throws
        // NullPointerException.
        MapView mapView = Bukkit.createMap(Objects.requireNonNull(Bukkit.getWorld("world")));

        // Drops the default renderers so only the menu is drawn, and so PlayerInteractListener
        // finds the MenuRenderer at index zero.
        mapView.getRenderers().forEach(mapView::removeRenderer);
        mapView.addRenderer(menuRenderer);

        mapMeta.setMapView(mapView);
        map.setItemMeta(mapMeta);

        return map;
    }

    public List<MapButton> getMapButtons() {
        return this.mapButtons;
    }

    public List<SimpleText> getTextList() {
        return this.textList;
    }

    public List<MapRect> getRects() {
        return this.rects;
    }

    public MenuRenderer getMenuRenderer() {
        return this.menuRenderer;
    }
}
