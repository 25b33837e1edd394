/*
 * Fixed stack of at most 16 screens, driven by runLoop. push fills the next slot, makes it current
 * and remembers the previous current index. pop clears the top slot without touching the current
 * index, so restoreIndex is a separate step that returns to the remembered screen. Most accessors
 * act on the screen at currentIndex, which the input walk and the paint pass move temporarily and
 * then restore. Focus moves pick the nearest enabled item that a direction filter accepts.
 */
package unnamed;

public final class ScreenStack {
    private static ScreenFrame[] screens;
    private static int screenCount;
    private static int currentIndex;

    static {
        // All 16 frames are created up front and reused; push and pop only reset and refill their
        // fields.
        ScreenFrame[] frames = new ScreenFrame[16];
        int i = 16;

        while (true) {
            i--;
            frames[i] = new ScreenFrame();

            if (i == 0) {
                screens = frames;
                break;
            }
        }
    }

    /**
     * Returns a slot to its empty state; focusIndex -1 means no item is focused.
     */
    private static void resetSlot(int index) {
        screens[index].painter = null;
        screens[index].updater = null;
        screens[index].userData = null;
        screens[index].x = 0;
        screens[index].y = 0;
        screens[index].width = 0;
        screens[index].height = 0;
        screens[index].focusIndex = -1;
        screens[index].items = null;
        screens[index].savedIndex = 0;
    }

    /**
     * The pushed screen becomes current, and savedIndex records which screen was current before
     * it. e.g. with two screens and current 0, push fills slot 2, stores 0 in it and makes 2
     * current.
     */
    public static void push(Renderer renderer, Task task, Object data) {
        resetSlot(screenCount);
        screens[screenCount].painter = renderer;
        screens[screenCount].updater = task;
        screens[screenCount].userData = data;
        screens[screenCount].savedIndex = currentIndex;
        currentIndex = screenCount;
        screenCount++;
    }

    /**
     * Call this before pop when the popped screen is current: pop resets savedIndex to 0, so
     * calling this afterwards would jump to screen 0.
     */
    public static void restoreIndex() {
        currentIndex = screens[currentIndex].savedIndex;
    }

    /**
     * Clears only the top slot; currentIndex is left alone and may still point at the cleared
     * slot.
     */
    public static void pop() {
        resetSlot(--screenCount);
    }

    public static int getX() {
        return screens[currentIndex].x;
    }

    public static int getY() {
        return screens[currentIndex].y;
    }

    private static void setPosition(int x, int y) {
        screens[currentIndex].x = x;
        screens[currentIndex].y = y;
    }

    public static int getWidth() {
        return screens[currentIndex].width;
    }

    public static int getHeight() {
        return screens[currentIndex].height;
    }

    public static void setSize(int width, int height) {
        screens[currentIndex].width = width;
        screens[currentIndex].height = height;
    }

    public static void resetY() {
        screens[currentIndex].y = 0;
    }

    /**
     * Places the screen flush with the bottom edge, e.g. height 40 on a 320-pixel-high screen
     * gives y 280.
     */
    private static void alignBottom() {
        screens[currentIndex].y = Display2.getScreenHeight() - screens[currentIndex].height;
    }

    private static void resetX() {
        screens[currentIndex].x = 0;
    }

    private static void alignRight() {
        screens[currentIndex].x = Display2.getScreenWidth() - screens[currentIndex].width;
    }

    public static void centerHorizontally() {
        // Half the screen width minus half the frame width, e.g. 240 and 100 give x 70.
        screens[currentIndex].x = (Display2.getScreenWidth() >> 1) - (screens[currentIndex].width >> 1);
    }

    private static void centerVertically() {
        screens[currentIndex].y = (Display2.getScreenHeight() >> 1) - (screens[currentIndex].height >> 1);
    }

    public static void centerOnScreen() {
        centerHorizontally();
        screens[currentIndex].y = (Display2.getScreenHeight() >> 1) - (screens[currentIndex].height >> 1);
    }

    /**
     * Replaces any previous slots with count empty ones. The do-while needs count of at least 1,
     * because with 0 it would index -1.
     */
    public static void allocateItems(int count) {
        ScreenFrame frame = screens[currentIndex];
        ItemSlot[] slots = new ItemSlot[count];
        int i = slots.length;

        do {
            i--;
            slots[i] = new ItemSlot();
        } while (i != 0);

        frame.items = slots;
    }

    public static void setItem(Drawable drawable, int index) {
        // Needs allocateItems first and an index in range; unlike getItem, it does no checks.
        screens[currentIndex].items[index].cell = drawable;
    }

    public static Drawable getItem(int index) {
        // Returns null when there are no slots or the index lies outside them, so focus -1 yields
        // null.
        return screens[currentIndex].items == null ? null : index < 0 || index >= screens[currentIndex].items.length ? null : screens[currentIndex].items[index].cell;
    }

    public static void setFocusIndex(int focusIndex) {
        screens[currentIndex].focusIndex = focusIndex;
    }

    private static int distanceBetween(Drawable first, Drawable second) {
        // Compares the items' posX/posY points only, not their sizes.
        return MathUtil.isqrt(MathUtil.square(first.posX - second.posX, 2) + MathUtil.square(first.posY - second.posY, 2));
    }

    // Returns the index of the nearest enabled item accepted by the filter relative to the item at index, or -1.
    private static int findNearest(Filter filter, ItemSlot[] slots, int index) {
        Drawable item = null;
        Drawable candidate = null;

        // An out-of-range start index or an empty start slot means there is nothing to move from,
        // so -1 leaves focus unchanged.
        if (index >= 0 && index < slots.length) {
            item = slots[index].cell;
        }

        if (item == null) {
            return -1;
        } else {
            int bestIndex = -1;
            int count = slots.length - 1;

            // count runs down from length - 1 while i runs up, so each slot is visited once, in
            // order.
            for (int i = 0; count >= 0; i++) {
                Drawable slotItem = slots[i].cell;

                // Only non-null items with flipped set are candidates; the focused item itself
                // goes to the filter like any other item.
                if (slotItem != null && slotItem.flipped) {
                    // The first accepted item seeds the best choice; the next test then compares
                    // it with itself and keeps it, since the two distances are equal.
                    if (bestIndex == -1 && filter.accepts(slotItem, item)) {
                        bestIndex = i;
                        candidate = slots[bestIndex].cell;
                    }

                    // Only a strictly nearer item replaces the best one, so on equal distance the
                    // earlier index wins.
                    if (candidate != null && filter.accepts(slotItem, item)
                            && distanceBetween(slotItem, item) < distanceBetween(candidate, item)) {
                        bestIndex = i;
                        candidate = slots[bestIndex].cell;
                    }
                }

                count--;
            }

            return bestIndex;
        }
    }

    /**
     * Screen y grows downward, so a smaller posY means the item is above.
     */
    static boolean isAbove(Drawable item, Drawable focused) {
        return item.posY < focused.posY;
    }

    public static void selectUp() {
        // Each direction passes its own Filter subclass; focus stays put when no item qualifies.
        int next = findNearest(new AabbOverlapCheck(), screens[currentIndex].items, screens[currentIndex].focusIndex);

        if (next != -1) {
            screens[currentIndex].focusIndex = next;
        }
    }

    static boolean isBelow(Drawable item, Drawable focused) {
        return item.posY > focused.posY;
    }

    public static void selectDown() {
        int next = findNearest(new ContactCheck(), screens[currentIndex].items, screens[currentIndex].focusIndex);

        if (next != -1) {
            screens[currentIndex].focusIndex = next;
        }
    }

    static boolean isLeftOf(Drawable item, Drawable focused) {
        return item.posX < focused.posX;
    }

    public static void selectLeft() {
        int next = findNearest(new ContainsCheck(), screens[currentIndex].items, screens[currentIndex].focusIndex);

        if (next != -1) {
            screens[currentIndex].focusIndex = next;
        }
    }

    static boolean isRightOf(Drawable item, Drawable focused) {
        return item.posX > focused.posX;
    }

    public static void selectRight() {
        int next = findNearest(new EdgeCheck(), screens[currentIndex].items, screens[currentIndex].focusIndex);

        if (next != -1) {
            screens[currentIndex].focusIndex = next;
        }
    }

    /**
     * True when the screen's focused item passes DrawableUtils.isReady; a screen with no slots
     * gives false.
     */
    private static boolean isEnabled(int screenIndex) {
        boolean enabled = false;
        int idx = screens[screenIndex].focusIndex;

        if (screens[screenIndex].items == null) {
            return false;
        } else {
            if (idx >= 0 && idx <= screens[screenIndex].items.length) {
                enabled = DrawableUtils.isReady(screens[screenIndex].items[idx].cell);
            }

            return enabled;
        }
    }

    private static boolean hasActiveChild(int screenIndex) {
        // Runs the screen's updater and reports its result, so calling this has all the side
        // effects of the update.
        return screens[screenIndex].updater != null && screens[screenIndex].updater.update();
    }

    /**
     * Walks down from the top screen and stops at the first one whose focused item is ready or
     * whose updater returns true, leaving that screen current. Updaters of the screens above it
     * have already run by then. If no screen stops the walk, the previous current index comes
     * back.
     */
    private static void focusPrevious() {
        int saved = currentIndex;
        currentIndex = screenCount - 1;

        if (0 <= currentIndex) {
            while (true) {
                int idx = currentIndex;
                int fi = screens[idx].focusIndex;

                boolean active = false;
                if (screens[idx].items == null) {
                    active = false;
                } else if (fi >= 0 && fi <= screens[idx].items.length) {
                    active = DrawableUtils.isReady(screens[idx].items[fi].cell);
                }

                if (!active) {
                    int idx2 = currentIndex;
                    boolean childActive = false;
                    if (screens[idx2].updater != null) {
                        childActive = screens[idx2].updater.update();
                    }
                    if (!childActive) {
                        currentIndex--;
                        if (0 <= currentIndex) continue;
                        break;
                    }
                }
                return;
            }
        }

        currentIndex = saved;
    }

    private static void renderCurrent() {
        if (screens[currentIndex].painter != null) {
            screens[currentIndex].painter.paint();
        }
    }

    /**
     * Paints bottom to top, so later screens draw over earlier ones. Each screen is current during
     * its own paint, so the getters see its geometry.
     */
    private static void renderAll() {
        int saved = currentIndex;
        currentIndex = 0;

        if (0 < screenCount) {
            while (true) {
                if (screens[currentIndex].painter != null) {
                    screens[currentIndex].painter.paint();
                }

                currentIndex++;
                if (currentIndex >= screenCount) {
                    break;
                }
            }
        }

        currentIndex = saved;
    }

    /**
     * Passes the screen origin and whether each slot is the focused one; focus -1 highlights no
     * slot.
     */
    public static void paintItems() {
        if (screens[currentIndex].items != null) {
            int count = screens[currentIndex].items.length - 1;
            int i = 0;

            if (count >= 0) {
                do {
                    int x = screens[currentIndex].x;
                    int y = screens[currentIndex].y;
                    int fi = screens[currentIndex].focusIndex;
                    boolean focused = fi == i;

                    DrawableUtils.draw(screens[currentIndex].items[i].cell, x, y, focused);

                    i++;
                    count--;
                } while (count >= 0);
            }
        }
    }

    // Runs until the stack is empty: lets the topmost screen that consumes input handle it, then paints every screen.
    public static void runLoop() {
        if (screenCount > 0) {
            int saved;
            int fi;
            boolean active;

            do {
                saved = currentIndex;
                currentIndex = screenCount - 1;

                // The same walk as focusPrevious. The DrawableUtils.isReady check comes first, and
                // when it is true the walk ends before that screen's updater runs.
                if (0 <= currentIndex) {
                    while (true) {
                        int idx = currentIndex;
                        fi = screens[idx].focusIndex;

                        active = false;
                        if (screens[idx].items != null) {
                            if (fi >= 0 && fi <= screens[idx].items.length) {
                                active = DrawableUtils.isReady(screens[idx].items[fi].cell);
                            }
                        }
                        if (active) {
                            break;
                        }

                        int idx2 = currentIndex;
                        // hasActiveChild logic
                        active = false;
                        if (screens[idx2].updater != null) {
                            active = screens[idx2].updater.update();
                        }
                        if (active) {
                            break;
                        }

                        currentIndex--;
                        // No screen took the frame, so the previously current screen is restored.
                        if (0 > currentIndex) {
                            currentIndex = saved;
                            break;
                        }
                    }
                } else {
                    currentIndex = saved;
                }

                // Reset after the walk and before painting, so this frame's handlers have already
                // read the keys.
                KeyState.reset();

                // The same pass as renderAll: every screen is painted bottom to top, each made
                // current in turn.
                int savedIdx = currentIndex;
                currentIndex = 0;

                if (0 < screenCount) {
                    while (true) {
                        if (screens[currentIndex].painter != null) {
                            screens[currentIndex].painter.paint();
                        }
                        currentIndex++;
                        if (currentIndex >= screenCount) {
                            break;
                        }
                    }
                }
                currentIndex = savedIdx;

                // screenCount is re-checked after each frame, so popping the last screen during a
                // frame ends runLoop once that frame is shown.
                Display2.flushFrame();
            } while (screenCount > 0);
        }
    }
}
