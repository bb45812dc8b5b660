/*
 * Makes one shared GameScreen current on start and exposes static state to other classes; onShow
 * installs a new GameWorld as the active handler only while the screen reports its first run.
 */
package dormerix.app;

import dormerix.game.GameWorld;
import dormerix.system.GameScreen;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// start the game
public class GameApp extends MIDlet {

    public static boolean pointerEnabled;
    public static int state;
    public static Handler activeHandler;
    public static GameScreen screen;

    protected void startApp() {
        // Created once and reused when startApp runs again after a pause, so the screen keeps its
        // fields.
        if (screen == null) {
            screen = new GameScreen();
        }
        Display.getDisplay(this).setCurrent(screen);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public static void onShow() {
        if (screen.firstRun) {
            activeHandler = new GameWorld();
        }
    }

    public static void onHide() {
        state = 3;
    }
}
