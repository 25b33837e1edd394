/*
 * Tile-grid physics for Body objects, with all values in tile units. Callers add to, set or
 * decelerate the velocities. moveX and moveY then turn each velocity into whole-pixel steps of
 * 1/tileSize and check every step with isBlocked, which reads TerrainAccess.getBlock and treats
 * any non-zero block as solid. On contact the step is undone, that axis's velocity is zeroed and
 * the body's bounce hook receives the old speed. collides compares two bodies' hitboxes without
 * looking at terrain.
 */
package unnamed;

public final class Physics {
    
    /**
     * The box is centred on the body's x, reaching 0.25 to either side for a width of half a tile;
     * its top sits half below y and its height is offset.
     */
    public static Hitbox createHitbox(double down, double half, double normal, double offset) {
        Hitbox box = new Hitbox();
        box.offsetX = -0.25;
        box.offsetY = half;
        box.width = 0.5;
        box.height = offset;
        
        return box;
    }

    private static boolean overlaps(double x1, double y1, double w1, double h1, double x2, double y2, double w2, double h2) {
        // Edges that only touch do not count as overlap: a box from 0 to 1 against one starting at
        // 1 gives 1 > 1, which is false.
        return //true if rectangles overlap
            x1 + w1 > x2 && !(x1 >= x2 + w2)
            && y1 + h1 > y2 && !(y1 >= y2 + h2);
    }
    
    public static boolean collides(Body a, Body b) { //full check
        // Each box is placed at its body's position plus its hitbox offset; both bodies need a
        // non-null hitbox here.
        double aX = a.x + a.hitbox.offsetX;
        double aY = a.y + a.hitbox.offsetY;
        double aW = a.hitbox.width;
        double aH = a.hitbox.height;
        double bX = b.x + b.hitbox.offsetX;
        double bY = b.y + b.hitbox.offsetY;
        double bW = b.hitbox.width;
        double bH = b.hitbox.height;
        
        return overlaps(aX, aY, aW, aH, bX, bY, bW, bH);
    }
    
    private static boolean isBlocked(Body body) { // prüft, ob die Hitbox des Bodys einen belegten Block überlappt
        // A missing body or hitbox counts as free space, so movement is not blocked for it.
        if (body == null) return false;
        if (body.hitbox == null) return false;
        
        int left = (int) (long) Math.floor(body.x + body.hitbox.offsetX);
        int top = (int) (long) Math.floor(body.y + body.hitbox.offsetY);
        // Subtracting one pixel keeps an edge that lies exactly on a tile boundary out of the next
        // tile. With tileSize 16, a box starting at x 1.0 with width 1.0 gives right =
        // floor(1.9375) = 1, not 2.
        int right = (int) (long) Math.floor(body.x + body.hitbox.offsetX + body.hitbox.width - 1.0 / GameConfig.tileSize);
        int bottom = (int) (long) Math.floor(body.y + body.hitbox.offsetY + body.hitbox.height - 1.0 / GameConfig.tileSize);
        
        // Any non-zero block id anywhere in the covered tile rectangle blocks the body.
        for (int tx = left; tx <= right; ++tx) {
            for (int ty = top; ty <= bottom; ++ty) {
                if (TerrainAccess.getBlock(tx, ty) != 0) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public static void moveY(Body body) {
        // Number of pixel steps for this update, with the fraction dropped. With tileSize 16, a
        // speed of 0.2 moves 3 pixels, and any speed under 1/16 does not move the body.
        int steps = (int) (long) Math.floor((body.velocityY < 0.0f ? -body.velocityY : body.velocityY) * (long) GameConfig.tileSize); // Anzahl der Schritte
        
        if (body.velocityY > 0.0f) {
            for (int i = 1; i <= steps; ++i) {
                // Moving one pixel at a time makes the body stop flush against the first solid
                // tile rather than passing through thin blocks.
                body.y += 1.0 / GameConfig.tileSize;
                if (isBlocked(body)) {
                    // Undoes the blocked pixel and zeroes the speed before calling bounceY with
                    // the old speed, so a speed that the hook sets is not overwritten afterwards.
                    body.y -= 1.0 / GameConfig.tileSize;
                    
                    double speed = body.velocityY;
                    body.velocityY = 0.0f;
                    body.bounceY(speed);
                    return;
                }
            }
        } else if (body.velocityY < 0.0f) {
            for (int i = 1; i <= steps; ++i) {
                body.y -= 1.0 / GameConfig.tileSize;
                if (isBlocked(body)) {
                    body.y += 1.0 / GameConfig.tileSize;
                    
                    double speed = body.velocityY;
                    body.velocityY = 0.0f;
                    body.bounceY(speed);
                    return;
                }
            }
        }
    }
    
    public static void moveX(Body body) {
        // Steps the x axis the same way moveY steps y, reporting contact through bounceX.
        int steps = (int) (long) Math.floor((body.velocityX < 0f ? -body.velocityX : body.velocityX) * (long) GameConfig.tileSize); // Anzahl der Schritte
        
        if (body.velocityX > 0.0f) {
            for (int i = 1; i <= steps; ++i) {
                body.x += 1.0 / GameConfig.tileSize;
                if (isBlocked(body)) {
                    body.x -= 1.0 / GameConfig.tileSize;
                    
                    double speed = body.velocityX;
                    body.velocityX = 0.0f;
                    body.bounceX(speed);
                    return;
                }
            }
        } else if (body.velocityX < 0.0f) {
            for (int i = 1; i <= steps; ++i) {
                body.x -= 1.0 / GameConfig.tileSize;
                if (isBlocked(body)) {
                    body.x += 1.0 / GameConfig.tileSize;
                    
                    double speed = body.velocityX;
                    body.velocityX = 0.0f;
                    body.bounceX(speed);
                    return;
                }
            }
        }
    }
    
    private static void addVelocityX(Body body, double v) {
        body.velocityX += v;
    }
    
    public static void addVelocityY(Body body, double v) {
        body.velocityY += v;
    }
    
    public static void setVelocityX(Body body, double v) {
        body.velocityX = v;
    }
    
    private static void setVelocityY(Body body, double v) {
        body.velocityY = v;
    }
    /**
     * Moves velocityX toward zero by |amount| without crossing zero. For example, 0.3 with amount
     * 0.5 clamps to 0, -0.3 with amount -0.1 becomes -0.2, and a velocity of 0 is left unchanged.
     */
    public static void decelerateX(Body body, double amount) {
        double dec = amount < 0.0f ? -amount : amount;
        
        if (body.velocityX >= 0.0f) {
            // Spieler bewegt sich nach rechts oder steht still
            if (body.velocityX > 0.0f) {
                body.velocityX -= dec;
                if (!(body.velocityX >= 0.0f)) {
                    body.velocityX = 0.0f; // Spieler bleibt stehen
                }
            }
        } else {
            // Spieler bewegt sich nach links
            body.velocityX += dec;
            if (body.velocityX > 0.0f) {
                body.velocityX = 0.0f; // amount überschreitet, bleibt dieser stehen
            }
        }
    }
    
    /**
     * Applies the rule of decelerateX to velocityY.
     */
    private static void decelerateY(Body body, double amount) {
        double dec = amount;
        if (amount < 0) dec = -amount;
        
        if (body.velocityY >= 0) {
            //Player is falling
            if (body.velocityY > 0) {
                body.velocityY -= dec;
                if (!(body.velocityY >= 0)) {
                    body.velocityY = 0; //Player is on the ground
                }
            }
        } else {
            //Player is ascending
            body.velocityY += dec;
            if (body.velocityY > 0) {
                body.velocityY = 0; //If player reached toppoint
            }
        }
    }
}
