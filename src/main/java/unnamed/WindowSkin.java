/*
 * Nine-slice window drawing. loadSlices cuts an image into a 3x3 grid of scaled pieces stored as
 * windowSkinImages. drawFrame tiles those pieces around and inside a rectangle, and fillFrame
 * draws the same nine-part layout with flat colours from loadPixels. Piece and colour indexes run
 * row by row: 0 to 2 along the top, 3 to 5 through the middle and 6 to 8 along the bottom, with 4
 * the centre.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class WindowSkin
{
    public static void loadWindow()
    {
        windowSkinImages = loadSlices("/RESOURCE/window.png"); 
    }
    
    public static int[] loadPixels(String resource)
    {
        // Nine entries, in the same row-by-row layout that fillFrame reads.
        int array[] = new int[9];
        ImageUtil.getRgbPixels(ImageUtil.loadImage(resource), array);
        return array;
    }
    
    // Cuts the image into a 3x3 grid of scaled slices
    public static Image[] loadSlices(String resource)
    {
        Image[] image_slices = new Image[9];
        Image image = ImageUtil.loadImage(resource);
        
        int imageWidth = ImageUtil.imageWidth(image);
        
        if(imageWidth < 0)
        {
            // Makes the division by 3 round toward negative infinity for negative values;
            // non-negative sizes divide as usual.
            imageWidth -= 2;
        }
        
        int sliceWidth = imageWidth / 3;
        
        int imageHeight = ImageUtil.imageHeight(image);
        
        if(imageHeight < 0)
        {
            imageHeight -= 2;
        }
        
        int sliceHeight = imageHeight / 3;
        
        for(int y = 0; y <= 2; y++)
        {
            for(int x = 0; x <= 2; x++)
            {
                // Each slice is one third of the image in each direction, so a 24x24 image gives
                // 8x8 pieces, and leftover pixels past three slices are dropped. Scaling by a tile
                // scale of 2 makes them 16x16.
                image_slices[(y * 3 + x)] = ImageUtil.cropImage(image, x * sliceWidth, y * sliceHeight, sliceWidth, sliceHeight);
                image_slices[(y * 3 + x)] = ImageUtil.scaleImage(image_slices[(y * 3 + x)], sliceWidth * GameConfig.getTileScale(), sliceHeight * GameConfig.getTileScale());
            }
        }
        
        return image_slices;
    }
    
    /**
     * Unlike drawFrame, the whole border lies inside the given rectangle: corners are scale by
     * scale, and edges take the remaining length, width - 2 * scale.
     */
    public static void fillFrame(int colors[], int frame_x, int frame_y, int frame_width, int frame_height, int scale)
    {
        Display2.setColor(colors[0]);
        Display2.fillRect(frame_x, frame_y, scale, scale);
        Display2.setColor(colors[1]);
        Display2.fillRect(frame_x + scale, frame_y, frame_width - 2 * scale, scale);
        Display2.setColor(colors[2]);
        Display2.fillRect((frame_x + frame_width) - scale, frame_y, scale, scale);
        Display2.setColor(colors[3]);
        Display2.fillRect(frame_x, frame_y + scale, scale, frame_height - 2 * scale);
        Display2.setColor(colors[4]);
        Display2.fillRect(frame_x + scale, frame_y + scale, frame_width - 2 * scale, frame_height - 2 * scale);
        Display2.setColor(colors[5]);
        Display2.fillRect((frame_x + frame_width) - scale, frame_y + scale, scale, frame_height - 2 * scale);
        Display2.setColor(colors[6]);
        Display2.fillRect(frame_x, (frame_y + frame_height) - scale, scale, scale);
        Display2.setColor(colors[7]);
        Display2.fillRect(frame_x + scale, (frame_y + frame_height) - scale, frame_width - 2 * scale, scale);
        Display2.setColor(colors[8]);
        Display2.fillRect((frame_x + frame_width) - scale, (frame_y + frame_height) - scale, scale, scale);
    }
    
    public static void drawFrame(Image images[], int frame_x, int frame_y, int frame_width, int frame_height)
    {
        ClipRect ClipRect = new ClipRect();
        // Every piece is treated as having the top-left corner's size.
        int image_width = ImageUtil.imageWidth(images[0]);
        int image_height = ImageUtil.imageHeight(images[0]);
        // The border sits outside the rectangle: each corner is drawn one piece beyond the
        // matching corner, so the rectangle is the inner area.
        ImageUtil.drawImage(images[0], frame_x - image_width, frame_y - image_height);
        ImageUtil.drawImage(images[2], frame_x + frame_width, frame_y - image_height);
        ImageUtil.drawImage(images[6], frame_x - image_width, frame_y + frame_height);
        ImageUtil.drawImage(images[8], frame_x + frame_width, frame_y + frame_height);
        // The caller's clip is saved here and restored at the end.
        Display2.saveClip(ClipRect);
        // The clip limits the top and bottom strips to the rectangle's width, so the last tiled
        // piece does not spill into the corners.
        Display2.setClip(frame_x, frame_y - image_height, frame_width, frame_height + (image_height << 1));
        
        // Tiles one more piece than fully fits so the edge is covered. For width 40 and 16-pixel
        // pieces, the quotient 2 gives three pieces covering 48 pixels, and the clip cuts the last
        // 8.
        for(int column = 0; column <= IntMath.divide(frame_width, image_width); column++)
        {
            ImageUtil.drawImage(images[1], frame_x + column * image_width, frame_y - image_height);
        }
        
        for(int column = 0; column <= IntMath.divide(frame_width, image_width); column++)
        {
            ImageUtil.drawImage(images[7], frame_x + column * image_width, frame_y + frame_height);
        }
        
        // Same approach for the side strips, clipped to the rectangle's height.
        Display2.setClip(frame_x - image_width, frame_y, frame_width + (image_width << 1), frame_height);
        
        for(int row = 0; row <= IntMath.divide(frame_height, image_height); row++)
        {
            ImageUtil.drawImage(images[3], frame_x - image_width, frame_y + row * image_height);
        }
        
        for(int row = 0; row <= IntMath.divide(frame_height, image_height); row++)
        {
            ImageUtil.drawImage(images[5], frame_x + frame_width, frame_y + row * image_height);
        }
        
        // The centre piece tiles the inner area in both directions under its own clip.
        Display2.setClip(frame_x, frame_y, frame_width, frame_height);
        
        for(int column = 0; column <= IntMath.divide(frame_width, image_width); column++)
        {
            for(int row = 0; row <= IntMath.divide(frame_height, image_height); row++)
            {
                ImageUtil.drawImage(images[4], frame_x + column * image_width, frame_y + row * image_height);
            }
        }
        
        Display2.restoreClip(ClipRect);
    }
    
    public static Image windowSkinImages[];
}
