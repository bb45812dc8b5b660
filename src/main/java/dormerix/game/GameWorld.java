/*
 * Holds a paused flag for a game world; each construction records the newest instance as current,
 * and onHide pauses it.
 */
package dormerix.game;

import dormerix.app.Handler;

// world being played
public class GameWorld implements Handler {

    private static GameWorld current;
    public boolean paused;

    public GameWorld() {
        current = this;
    }

    public static GameWorld getCurrent() {
        return current;
    }

    public void pause() {
        paused = true;
    }

    public void onHide() {
        pause();
    }
}
