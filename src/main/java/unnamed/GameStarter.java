package unnamed;

/**
 * Game start-up entry point.
 */
public final class GameStarter {
    public static void start() {
        MobRegistry.init(1);
        Assets.initPlayerDefinition();
    }
}
