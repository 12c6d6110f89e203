/*
 * A MapFont whose line height is chosen by the caller. The constructor copies fontSize into
 * MapFont's private height field by reflection, and any reflection failure is rethrown unchecked
 * via sneakyThrow.
 */
package de.ixladex.mapapi.map.font;

import java.lang.reflect.Field;

import lombok.Lombok;

import org.bukkit.map.MapFont;

public class CustomMapFont extends MapFont {

    private int height;

    public CustomMapFont(int fontSize){
        height = fontSize;
        init();
    }

    private void init(){
        try {
            /*
                Setting the private 'height' field of the mapfont
             */
            Field heightField = MapFont.class.getDeclaredField("height");
            heightField.setAccessible(true);
            heightField.set(this, this.height);
            heightField.setAccessible(false);
        }catch(Throwable throwable){
            throw Lombok.sneakyThrow(throwable);
        }
    }

}
