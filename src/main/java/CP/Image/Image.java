package CP.Image;

import CP.CPJrts.CPJrts;
import CP.Files.Files;
import CP.Files.Files_Reader;
import CP.IoStream.IoStream_Reader;
import CP.Log.Log;

public final class Image {

    /**
     * Returns the width of the image in pixels.
     * 
     * @param image Image.
     * @return The width of <code>image</code>.
     */
    public static int Width(javax.microedition.lcdui.Image image)
    {
        return image.getWidth();
    }
    
    /**
     * Returns the height of the image in pixels.
     * 
     * @param image Image.
     * @return The height of <code>image</code>.
     */
    public static int Height(javax.microedition.lcdui.Image image)
    {
        return image.getHeight();
    }

    /**
     * Creates an immutable image from decoded image data
     * in the ARGB color format.
     * Consecutive elements in the array of pixel data signify
     * color information for adjacent horizontal pixel locations. The
     * top row of the pixel array corresponds to the top row of the
     * image, and the leftmost pixel in each row of the pixel array
     * corresponds to the leftmost pixel for that row of the
     * image.
     * @param rgbData the source for the required pixels.
     * @param width the width in pixels of the image to be returned.
     * @param height the height in pixels of the image to be returned.
     * @param processAlpha <code>true</code> if the low-order
	 * bits of rgbData are not to be ignored.
     * @return A constructed <code>Image</code> object.
     */
    public static javax.microedition.lcdui.Image Create(
        int rgbData[],
        int width, int height,
        boolean processAlpha
    )
    {
        // With processAlpha false the alpha byte of each pixel is ignored and the image is opaque.
        // rgbData must hold at least width * height values.
        return javax.microedition.lcdui.Image.createRGBImage(
            rgbData, width, height,
            processAlpha
        );
    }
    
    /**
     * Get image pixels as array.
     * 
     * @param image Image.
     * @param rgbData Pixel data.
     */
    public static void AsArray(
        javax.microedition.lcdui.Image image,
        int rgbData[]
    )
    {
        // Scan length equals the width, so row r starts at index r * width. rgbData must hold at
        // least width * height values.
        image.getRGB(
            rgbData, 0,
            image.getWidth(),
            0, 0,
            image.getWidth(), image.getHeight()
        );
    }
    
    /**
     * Resize image (nearest neighbor method).
     * 
     * @param image Image.
     * @param newW New width.
     * @param newH New height.
     * @return A constructed <code>Image</code> object.
     */
    public static javax.microedition.lcdui.Image
    Resize(javax.microedition.lcdui.Image image, int newW, int newH)
    {
        int w = image.getWidth();
        int h = image.getHeight();

        // When the size is unchanged, resampling is skipped and an immutable image is made from
        // the source.
        if (newW == w && newH == h)
            return javax.microedition.lcdui.Image.createImage(image);

        int data[] = new int[w * h];
        AsArray(image, data);

        int rdata[] = new int[newW * newH];

        for (int x = 0; x < newW; x++)
        {
            for (int y = 0; y < newH; y++)
            {
                // Nearest neighbour: each target pixel reads source column x * w / newW and row y
                // * h / newH. Example: w = 4 and newW = 8 map x = 5 to column 2. Indices stay
                // below w and h because x < newW and y < newH.
                rdata[x + y * newW] = data[
                    CPJrts.CpDivI(x * w, newW) +
                    CPJrts.CpDivI(y * h, newH) * w
                ];
            }
        }
        // Alpha is kept, so transparent pixels stay transparent after scaling.
        return Create(rdata, newW, newH, true);
    }

    /**
     * Loads image from a file.
     * @param path Path to an image file.
     * @return Loaded image.
     */
    public static javax.microedition.lcdui.Image Load(String path)
    {
        Files_Reader in = null;
        try
        {
            // The prefix is printed without a newline, and "Ok" or "Failed" completes the line.
            Log.Print(CPJrts.StrStrToString(
                CPJrts.StrStrToString("Load image \"", path), "\": "));
                
            in = Files.OpenRO(path);
            javax.microedition.lcdui.Image image;

            // A stream-backed reader is decoded straight from its stream. Any other reader is
            // first read fully into a byte array.
            if (in instanceof IoStream_Reader) // J2ME
            {
                image = javax.microedition.lcdui.Image.createImage(
                    ((IoStream_Reader)in).input);
            }
            else // All others
            {
                byte data[] = in.ReadFully();
                image = javax.microedition.lcdui.Image.createImage(data, 0, data.length);
            }
            
            Log.PrintLn("Ok");
            return image;
        }
        catch (Exception ex)
        {
            Log.PrintLn("Failed");
            // Any failure, including a null array from ReadFully, yields a blank 1x1 image, so
            // callers never get null.
            return javax.microedition.lcdui.Image.createImage(1, 1);
        }
        finally
        {
            if (in != null) in.Close();
        }
    }
    
    /**
     * Creates an immutable image which is a subset of the source Image. 
     * The new image is defined by the rectangle region which has 
     * as its top-left corner the point (x, y) in the source Image, 
     * and has the specified width and height. No transform is applied.
     * 
     * @param source Source image.
     * @param x   The X coordinate of the upper left corner of the source image.
     * @param y  The Y coordinate of the upper left corner of the source image.
     * @param width The rectangle's width.
     * @param height The rectangle's height.
     * @return The requested region - a newly created immutable image.
     */
    public static javax.microedition.lcdui.Image Region(
        javax.microedition.lcdui.Image source,
        int x, int y,
        int width, int height
    )
    {
        // Transform 0 means the region is copied without rotation or mirroring.
        return javax.microedition.lcdui.Image.createImage(
            source, x, y, width, height, 0);
    }

    /**
     * Draw image.
     * 
     * @param image Image.
     * @param x X coordinate.
     * @param y Y coordinate.
     */
    public static void Draw(javax.microedition.lcdui.Image image, 
        int x, int y)
    {
        // Anchor 0 is treated as TOP | LEFT, so (x, y) is the image's top-left corner.
        CP.System.System.m.screen.g.drawImage(image, x, y, 0);
    }
}
