/*
 * Small wrappers over MIDP Image: loading from resources with a blank fallback, nearest-neighbour
 * scaling through ARGB pixel arrays, cropping, and drawing to the holder's Graphics at the
 * top-left corner.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageUtil {

    public static int imageWidth(Image img) {
        return img.getWidth();
    }

    public static int imageHeight(Image img) {
        return img.getHeight();
    }

    /**
     * Builds an alpha-aware image whatever withAlpha says, so transparent pixels read by
     * getRgbPixels survive scaling.
     */
    private static Image createRgbImage(int[] pixels, int width, int height, boolean withAlpha) {
        // Immer mit Alpha anlegen
        return Image.createRGBImage(pixels, width, height, true);
    }

    /**
     * Fills output row by row with scanlength equal to the width, so output needs at least
     * width*height entries; pixel (x, y) lands at x + width*y.
     */
    public static void getRgbPixels(Image img, int[] output) {
        img.getRGB(output, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
    }

    public static Image scaleImage(Image src, int newWidth, int newHeight) {
        int oldWidth = imageWidth(src), oldHeight = imageHeight(src);

        // When the sizes are equal, resampling is skipped and an immutable copy of src is
        // returned.
        if (newWidth == oldWidth && newHeight == oldHeight) {
            return Image.createImage(src);
        }

        int[] srcPixels = new int[oldWidth * oldHeight];
        getRgbPixels(src, srcPixels);

        int[] dstPixels = new int[newWidth * newHeight];
        for (int x = 0; x < newWidth; ++x) {
            for (int y = 0; y < newHeight; ++y) {
                int srcX, srcY;
                // Picks the nearest source pixel. For example, when scaling 8 pixels wide to 16, x
                // = 6 reads source column 6*8/16 = 3.
                srcX = IntMath.divide((x * oldWidth), newWidth);
                srcY = IntMath.divide((y * oldHeight), newHeight);
                dstPixels[x + newWidth * y] = srcPixels[srcX + oldWidth * srcY];
            }
        }

        return createRgbImage(dstPixels, newWidth, newHeight, true);
    }

    public static Image loadImage(String name) {
        try {
            Log.print(IntMath.concat(IntMath.concat("Load image \"", name), "\": "));
            ByteResource rs = ResourceLoader.openByteResource(name);
            Image img;
            // ByteInput resources are decoded straight from their stream; any other resource is
            // first read fully into a byte array.
            if (rs instanceof ByteInput) {
                img = Image.createImage(((ByteInput) rs).stream);
            } else {
                byte[] data = rs.readAll();
                img = Image.createImage(data, 0, data.length);
            }
            Log.println("Ok");
            return img;
        } catch (Exception e) {
            Log.println("Failed");
            // Any failure yields a 1x1 blank image, so callers such as the cursor setup still
            // receive a non-null Image.
            return Image.createImage(1, 1);
        }
    }

    public static Image cropImage(Image src, int x, int y, int width, int height) {
        // Transform 0 is Sprite.TRANS_NONE, so the region is copied without rotation or mirroring.
        return Image.createImage(src, x, y, width, height, 0);
    }
    
    public static void drawImage(Image img, int x, int y) {
        // MIDP treats anchor 0 as TOP|LEFT, so x and y give the image's top-left corner.
        MidletHolder.midlet.display.graphics.drawImage(
                img,
                x,
                y,
                0
        );
    }
}
