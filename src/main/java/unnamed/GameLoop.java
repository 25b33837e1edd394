/*
 * Runs the game: run does its setup and then loops forever, each pass handling input, updating
 * actors, entities and sprites, and drawing one frame centred on the active actor. Input has two
 * modes held in cursorActive: normal mode drives the actor, and cursor mode moves a tile cursor
 * and acts on that tile. While ScreenManager reports a screen as active, no input is handled, but
 * updates and drawing go on. The private helpers repeat parts of the loop body as separate steps.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class GameLoop {

   /**
    * Cursor position in tile units; drawing shifts it left by 4, which multiplies by 16 to get
    * pixels.
    */
   private static int cursorTileX;
   private static int cursorTileY;
   /**
    * True in cursor mode; the same key enters the mode from normal mode and leaves it from cursor
    * mode.
    */
   private static boolean cursorActive;
   /**
    * Loaded in run and scaled to 16 by 16 pixels so it covers exactly one tile.
    */
   private static Image cursorImage;

   /**
    * Draws three white lines at the top left: frame time, then actor x, then actor y.
    */
   private static void drawHud() {
      Screen2.setColorRgb(255, 255, 255);

      String line = StringUtil.longToString(Screen2.getFrameTime());
      int textY = 0;
      char textX = 0;
      Fonts.drawText(line, textX, textY);
      line = StringUtil.doubleToString(ActorHolder.getX());
      // textY is advanced only once, and the third line adds a further lineHeight, so the lines
      // sit at 0, h and 2h.
      textY += Fonts.lineHeight();
      Fonts.drawText(line, textX, textY);
      line = StringUtil.doubleToString(ActorHolder.getY());
      Fonts.drawText(line, textX, textY + Fonts.lineHeight());
   }

   /**
    * Renders a frame without flushing it. Each call paints over the earlier ones, so the layers
    * stack as background, tiles, entities, sprites, cursor, inventory, open screen and HUD.
    */
   private static void drawFrame() {
      // clampCamera returns the camera x and writes the camera y into the array
      int[] cameraYOut = new int[1];
      // Multiplying by 16 turns tile units into pixels, and subtracting half the screen size
      // centres the actor. For example, x 10.5 on a 240-pixel-wide screen gives 168 minus 120,
      // which is 48 before clamping.
      int cameraX = TileMap.clampCamera((int)(long)Math.floor(ActorHolder.getX() * 16.0D) - (Screen2.getWidth() >> 1), (int)(long)Math.floor(ActorHolder.getY() * 16.0D) - (Screen2.getHeight() >> 1), cameraYOut);
      int cameraY = cameraYOut[0];
      Screen2.setColorRgb(0, 0, 127);
      Screen2.fillRect(0, 0, Screen2.getWidth(), Screen2.getHeight());
      TileMap.setCamera(cameraX, cameraY);
      EntityManager.drawEntities(cameraX, cameraY);
      SpriteManager.moveSprites(cameraX, cameraY);
      if(cursorActive) {
         // Tile 5 with camera x 48 is drawn at 80 minus 48, which is pixel 32.
         ImageUtil.drawImage(cursorImage, (cursorTileX << 4) - cameraX, (cursorTileY << 4) - cameraY);
      }

      Inventory.draw(ActorHolder.getLevel());
      ScreenManager.paint();
      Screen2.setColorRgb(255, 255, 255);

      String line = StringUtil.longToString(Screen2.getFrameTime());
      int textY = 0;
      char textX = 0;
      Fonts.drawText(line, textX, textY);
      line = StringUtil.doubleToString(ActorHolder.getX());
      textY += Fonts.lineHeight();
      Fonts.drawText(line, textX, textY);
      line = StringUtil.doubleToString(ActorHolder.getY());
      Fonts.drawText(line, textX, textY + Fonts.lineHeight());
   }

   /**
    * Normal-mode input. Direction keys use isHeld, so they act on every frame while held: up
    * reaches jump through handleInput, left reaches moveLeft through update, and right reaches
    * moveRight through draw. All other actions use isPressed and fire once per press.
    */
   private static void handleActions() {
      if(KeyInput.isHeld(-1) || KeyInput.isHeld(50)) {
         ActorHolder.handleInput();
      }

      if(KeyInput.isHeld(-3) || KeyInput.isHeld(52)) {
         ActorHolder.update();
      }

      if(KeyInput.isHeld(-4) || KeyInput.isHeld(54)) {
         ActorHolder.draw();
      }

      if(KeyInput.isPressed(-5) || KeyInput.isPressed(53)) {
         // Places a new PLAYER entity at the actor's current position.
         EntityManager.place("PLAYER", ActorHolder.getX(), ActorHolder.getY());
      }

      if(KeyInput.isPressed(49)) {
         FileBrowser.showGrid(ActorHolder.getLevel());
      }

      if(KeyInput.isPressed(51)) {
         Item[] items = ActorHolder.getLevel().items;
         // The item is used at the tile holding the actor, and whatever useAt returns replaces the
         // selected slot, so a use can change or empty it.
         Item used = ItemOps.useAt(items[Inventory.selected], (int)(long)Math.floor(ActorHolder.getX()), (int)(long)Math.floor(ActorHolder.getY()));
         items[Inventory.selected] = used;
      }

      if(KeyInput.isPressed(57)) {
         MidletHolder.exit();
      }

      if(KeyInput.isPressed(48)) {
         cursorActive = true;
         // Entering cursor mode starts the cursor on the tile that contains the actor.
         cursorTileX = (int)(long)Math.floor(ActorHolder.getX());
         cursorTileY = (int)(long)Math.floor(ActorHolder.getY());
      }

      if(KeyInput.isPressed(35)) {
         // Two keys step the inventory selection forward or back by one.
         Inventory.scroll(ActorHolder.getLevel(), 1);
      }

      if(KeyInput.isPressed(42)) {
         Inventory.scroll(ActorHolder.getLevel(), -1);
      }

   }

   /**
    * Cursor-mode input. Each press moves the cursor one tile, and up decreases the tile y.
    */
   private static void moveCursor() {
      if(KeyInput.isPressed(-1) || KeyInput.isPressed(50)) {
         --cursorTileY;
      }

      if(KeyInput.isPressed(-2) || KeyInput.isPressed(56)) {
         ++cursorTileY;
      }

      if(KeyInput.isPressed(-3) || KeyInput.isPressed(52)) {
         --cursorTileX;
      }

      if(KeyInput.isPressed(-4) || KeyInput.isPressed(54)) {
         ++cursorTileX;
      }

      if(KeyInput.isPressed(-5) || KeyInput.isPressed(53)) {
         // Looks up the block type already at the cursor tile through BlockTable, then calls its
         // placeAt with that tile.
         Block block = BlockTable.blocks[TileMap.tileAt(cursorTileX, cursorTileY)];
         block.placeAt(cursorTileX, cursorTileY);
      }

      if(KeyInput.isPressed(51)) {
         Item[] items = ActorHolder.getLevel().items;
         // Same as the normal-mode use, but aimed at the cursor tile instead of the actor's tile.
         Item used = ItemOps.useAt(items[Inventory.selected], cursorTileX, cursorTileY);
         items[Inventory.selected] = used;
      }

      if(KeyInput.isPressed(57)) {
         MidletHolder.exit();
      }

      if(KeyInput.isPressed(48)) {
         cursorActive = false;
      }

      if(KeyInput.isPressed(35)) {
         Inventory.scroll(ActorHolder.getLevel(), 1);
      }

      if(KeyInput.isPressed(42)) {
         Inventory.scroll(ActorHolder.getLevel(), -1);
      }

   }

   /**
    * One input step: nothing is handled while a screen is active, otherwise the branch follows
    * cursorActive.
    */
   private static void update() {
      if(!ScreenManager.isActive()) {
         if(cursorActive) {
            if(KeyInput.isPressed(-1) || KeyInput.isPressed(50)) {
               --cursorTileY;
            }

            if(KeyInput.isPressed(-2) || KeyInput.isPressed(56)) {
               ++cursorTileY;
            }

            if(KeyInput.isPressed(-3) || KeyInput.isPressed(52)) {
               --cursorTileX;
            }

            if(KeyInput.isPressed(-4) || KeyInput.isPressed(54)) {
               ++cursorTileX;
            }

            if(KeyInput.isPressed(-5) || KeyInput.isPressed(53)) {
               Block block = BlockTable.blocks[TileMap.tileAt(cursorTileX, cursorTileY)];
               block.placeAt(cursorTileX, cursorTileY);
            }

            if(KeyInput.isPressed(51)) {
               Item[] items = ActorHolder.getLevel().items;
               Item used = ItemOps.useAt(items[Inventory.selected], cursorTileX, cursorTileY);
               items[Inventory.selected] = used;
            }

            if(KeyInput.isPressed(57)) {
               MidletHolder.exit();
            }

            if(KeyInput.isPressed(48)) {
               cursorActive = false;
            }

            if(KeyInput.isPressed(35)) {
               Inventory.scroll(ActorHolder.getLevel(), 1);
            }

            if(KeyInput.isPressed(42)) {
               Inventory.scroll(ActorHolder.getLevel(), -1);
            }
         } else {
            if(KeyInput.isHeld(-1) || KeyInput.isHeld(50)) {
               ActorHolder.handleInput();
            }

            if(KeyInput.isHeld(-3) || KeyInput.isHeld(52)) {
               ActorHolder.update();
            }

            if(KeyInput.isHeld(-4) || KeyInput.isHeld(54)) {
               ActorHolder.draw();
            }

            if(KeyInput.isPressed(-5) || KeyInput.isPressed(53)) {
               EntityManager.place("PLAYER", ActorHolder.getX(), ActorHolder.getY());
            }

            if(KeyInput.isPressed(49)) {
               FileBrowser.showGrid(ActorHolder.getLevel());
            }

            if(KeyInput.isPressed(51)) {
               Item[] items = ActorHolder.getLevel().items;
               Item used = ItemOps.useAt(items[Inventory.selected], (int)(long)Math.floor(ActorHolder.getX()), (int)(long)Math.floor(ActorHolder.getY()));
               items[Inventory.selected] = used;
            }

            if(KeyInput.isPressed(57)) {
               MidletHolder.exit();
            }

            if(KeyInput.isPressed(48)) {
               cursorActive = true;
               cursorTileX = (int)(long)Math.floor(ActorHolder.getX());
               cursorTileY = (int)(long)Math.floor(ActorHolder.getY());
            }

            if(KeyInput.isPressed(35)) {
               Inventory.scroll(ActorHolder.getLevel(), 1);
            }

            if(KeyInput.isPressed(42)) {
               Inventory.scroll(ActorHolder.getLevel(), -1);
            }
         }
      }

      // Polling runs after the branch on every call, including calls where a screen is active.
      KeyInput.poll();
   }

   /**
    * Sets up, then loops with no exit condition; leaving the game goes through MidletHolder.exit.
    * Blocks are registered before Startup.start and before the player spawns.
    */
   public static void run() throws InterruptedException {
      Log.info("Start Main");
      cursorImage = ImageUtil.scaleImage(ImageUtil.loadImage("/cursor.png"), 16, 16);
      // With a 320-pixel screen this gives (1024 minus 160) / 16 = 54 tiles. Centring the camera
      // on the actor then puts its top edge at pixel 704, so the view's bottom edge lands on pixel
      // 1024.
      double spawnY = (1024.0D - (double)Screen2.getHeight() / 2.0D) / 16.0D;
      BlockRegistry.registerDefaultBlocks();
      Startup.start();
      // An active actor must exist before the loop, because getX and getY read it on every pass.
      ActorHolder.setActive(EntityManager.spawn("PLAYER", 0.0D, spawnY));
      Log.info("Main Loop");

      while(true) {
         if(!ScreenManager.isActive()) {
            if(cursorActive) {
               if(KeyInput.isPressed(-1) || KeyInput.isPressed(50)) {
                  --cursorTileY;
               }

               if(KeyInput.isPressed(-2) || KeyInput.isPressed(56)) {
                  ++cursorTileY;
               }

               if(KeyInput.isPressed(-3) || KeyInput.isPressed(52)) {
                  --cursorTileX;
               }

               if(KeyInput.isPressed(-4) || KeyInput.isPressed(54)) {
                  ++cursorTileX;
               }

               if(KeyInput.isPressed(-5) || KeyInput.isPressed(53)) {
                  Block block = BlockTable.blocks[TileMap.tileAt(cursorTileX, cursorTileY)];
                  block.placeAt(cursorTileX, cursorTileY);
               }

               if(KeyInput.isPressed(51)) {
                  Item[] items = ActorHolder.getLevel().items;
                  Item used = ItemOps.useAt(items[Inventory.selected], cursorTileX, cursorTileY);
                  items[Inventory.selected] = used;
               }

               if(KeyInput.isPressed(57)) {
                  MidletHolder.exit();
               }

               if(KeyInput.isPressed(48)) {
                  cursorActive = false;
               }

               if(KeyInput.isPressed(35)) {
                  Inventory.scroll(ActorHolder.getLevel(), 1);
               }

               if(KeyInput.isPressed(42)) {
                  Inventory.scroll(ActorHolder.getLevel(), -1);
               }
            } else {
               if(KeyInput.isHeld(-1) || KeyInput.isHeld(50)) {
                  ActorHolder.handleInput();
               }

               if(KeyInput.isHeld(-3) || KeyInput.isHeld(52)) {
                  ActorHolder.update();
               }

               if(KeyInput.isHeld(-4) || KeyInput.isHeld(54)) {
                  ActorHolder.draw();
               }

               if(KeyInput.isPressed(-5) || KeyInput.isPressed(53)) {
                  EntityManager.place("PLAYER", ActorHolder.getX(), ActorHolder.getY());
               }

               if(KeyInput.isPressed(49)) {
                  FileBrowser.showGrid(ActorHolder.getLevel());
               }

               if(KeyInput.isPressed(51)) {
                  Item[] items = ActorHolder.getLevel().items;
                  Item used = ItemOps.useAt(items[Inventory.selected], (int)(long)Math.floor(ActorHolder.getX()), (int)(long)Math.floor(ActorHolder.getY()));
                  items[Inventory.selected] = used;
               }

               if(KeyInput.isPressed(57)) {
                  MidletHolder.exit();
               }

               if(KeyInput.isPressed(48)) {
                  cursorActive = true;
                  cursorTileX = (int)(long)Math.floor(ActorHolder.getX());
                  cursorTileY = (int)(long)Math.floor(ActorHolder.getY());
               }

               if(KeyInput.isPressed(35)) {
                  Inventory.scroll(ActorHolder.getLevel(), 1);
               }

               if(KeyInput.isPressed(42)) {
                  Inventory.scroll(ActorHolder.getLevel(), -1);
               }
            }
         }

         KeyInput.poll();
         // After input, the Mover's inventory is checked against sprites, then entities update and
         // resolve and sprites update. All of this happens before the camera is computed, so each
         // frame is centred on the actor's new position.
         ActorHolder.syncLevel();
         EntityManager.updateEntities();
         EntityManager.resolveEntities();
         SpriteManager.updateSprites();
         // Same camera and layer sequence as drawFrame.
         int[] cameraYOut = new int[1];
         int cameraX = TileMap.clampCamera((int)(long)Math.floor(ActorHolder.getX() * 16.0D) - (Screen2.getWidth() >> 1), (int)(long)Math.floor(ActorHolder.getY() * 16.0D) - (Screen2.getHeight() >> 1), cameraYOut);
         int cameraY = cameraYOut[0];
         Screen2.setColorRgb(0, 0, 127);
         Screen2.fillRect(0, 0, Screen2.getWidth(), Screen2.getHeight());
         TileMap.setCamera(cameraX, cameraY);
         EntityManager.drawEntities(cameraX, cameraY);
         SpriteManager.moveSprites(cameraX, cameraY);
         if(cursorActive) {
            ImageUtil.drawImage(cursorImage, (cursorTileX << 4) - cameraX, (cursorTileY << 4) - cameraY);
         }

         Inventory.draw(ActorHolder.getLevel());
         ScreenManager.paint();
         Screen2.setColorRgb(255, 255, 255);
         String line = StringUtil.longToString(Screen2.getFrameTime());
         int textY = 0;
         char textX = 0;
         Fonts.drawText(line, textX, textY);
         line = StringUtil.doubleToString(ActorHolder.getX());
         textY += Fonts.lineHeight();
         Fonts.drawText(line, textX, textY);
         line = StringUtil.doubleToString(ActorHolder.getY());
         Fonts.drawText(line, textX, textY + Fonts.lineHeight());
         // Flushing makes the frame visible, and a short pause follows before the next pass.
         Screen2.flush();
         Screen2.pause(1);
      }
   }
}
