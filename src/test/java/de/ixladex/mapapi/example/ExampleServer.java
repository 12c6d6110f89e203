/*
 * Starts a minimal server and enables the plug-in named in plugin.yml. From main, it builds a
 * sample menu, renders it for a player facing the given yaw and pitch, and writes the canvas as a
 * scaled PNG. It then prints the cursor's map pixel and fires a right-click so that any button
 * under the cursor prints its name. The tests share start, so each call replaces the Bukkit server
 * and enables a fresh plug-in instance.
 */
package de.ixladex.mapapi.example;

import de.ixladex.mapapi.map.MapCreator;
import de.ixladex.mapapi.map.object.Map;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import javax.imageio.ImageIO;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MapCanvas;
import org.bukkit.plugin.Plugin;

/**
 * Plays the server's part through the Bukkit stand-in in stubs/, and a calling plug-in's part.
 * Arguments: <png> <pitch> <yaw>.
 */
public class ExampleServer {

    /**
     * Creates a server with a world named "world", then creates the plugin.yml's main class and
     * enables it, as a server does.
     */
    public static Server start() throws Exception {
        Server server = new Server("world");
        // Set before enabling, so the plug-in reaches this server through Bukkit.
        Bukkit.setServer(server);

        try(BufferedReader reader = new BufferedReader(new InputStreamReader(
                ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml")))) {
            // Takes the first line that starts with main:; orElseThrow makes start fail when
            // plugin.yml has no such line.
            String main = reader.lines().filter(line -> line.startsWith("main:")).findFirst().orElseThrow()
                    .substring("main:".length()).trim();
            ((Plugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
        }
        return server;
    }

    public static void main(String[] args) throws Exception {
        Server server = start();

        Map map = MapCreator.create()
                .applyBackground((byte) 34)
                .addCenteredText(8, "Main menu")
                .drawRect(8, 20, 112, 2, (byte) 74)
                .addInlineButton(40, "Left", m -> System.out.println("Button 'Left' ran"))
                .addInlineButton(40, "Right", m -> System.out.println("Button 'Right' ran"))
                .addCenteredButton(60, "Center", m -> System.out.println("Button 'Center' ran"))
                .applyCustomButtonColor((byte) 18, (byte) 50);

        ItemStack item = map.create();
        // Location takes yaw first, so args[2] is the yaw and args[1] the pitch; arguments out.png
        // 0 0 face the map's centre.
        Player player = new Player(new Location(Float.parseFloat(args[2]), Float.parseFloat(args[1])));
        MapCanvas canvas = ((MapMeta) item.getItemMeta()).getMapView().render(player);

        // Each colour byte as its own colour, 4 px a map pixel; 0 (unpainted) stays black.
        BufferedImage image = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
        // Each output pixel reads map pixel (x/4, y/4), so 512 px cover the 128-pixel canvas; x =
        // 13 reads map column 3.
        for(int x = 0; x < 512; x++) {
            for(int y = 0; y < 512; y++) {
                // Masking with 0xFF turns the signed byte into 0 to 255.
                int color = canvas.getPixel(x/4, y/4) & 0xFF;
                // Stepping the hue by 0.618 per colour byte puts neighbouring bytes far apart in
                // hue; INK is darkened so that text stands out.
                image.setRGB(x, y, color == 0 ? 0 : Color.HSBtoRGB(color * 0.618F, 0.7F, color == MapCanvas.INK ? 0.2F : 0.95F));
            }
        }
        ImageIO.write(image, "png", new File(args[0]));

        int[] position = map.getMenuRenderer().getRealPosition();
        System.out.println("Cursor at map pixel " + position[0] + ", " + position[1]);

        // A right-click in air runs whichever button lies under the cursor printed above, if there
        // is one.
        server.getPluginManager().callEvent(new PlayerInteractEvent(Action.RIGHT_CLICK_AIR, item));
    }

}
