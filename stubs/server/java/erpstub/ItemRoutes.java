/*
 * Stand-in ERP server (see ErpServer): the item pictures of the item catalog. The item records
 * (table items of data/masters.json) name theirs as "~/Images/…" paths in ItemImage and
 * ItemMultiImage; the app loads them from the base URL with the "~/" dropped. Each is served as a
 * small PNG drawn here, one plain colour per path. The items, item groups and price details the
 * catalog screens read are MasterRoutes' calls.
 */
package erpstub;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class ItemRoutes {

    /** Size of the pictures in pixels (not square, so that a test tells them from the app's own icons). */
    static final int IMAGE_WIDTH = 60, IMAGE_HEIGHT = 40;

    private ItemRoutes() {
    }

    static void register(ErpServer server) {
        for (JsonObject item : server.store.find("items", r -> true)) {
            for (String path : (Store.text(item, "ItemImage") + "," + Store.text(item, "ItemMultiImage")).split(",")) {
                if (path.trim().startsWith("~/")) {
                    server.store.putFileAt(path.trim().substring(2), picture(path.trim()));
                }
            }
        }
    }

    /** A PNG of one colour taken from the path, so that different pictures look different. */
    static byte[] picture(String path) {
        BufferedImage image = new BufferedImage(IMAGE_WIDTH, IMAGE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        int colour = path.hashCode() & 0xFFFFFF;
        for (int x = 0; x < IMAGE_WIDTH; x++) {
            for (int y = 0; y < IMAGE_HEIGHT; y++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
