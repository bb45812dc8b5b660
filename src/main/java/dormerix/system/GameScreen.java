/*
 * A full-screen game canvas that passes visibility changes on to the app: hiding pauses the
 * current world unless the app state is 3, then notifies the app and its active handler. Showing
 * notifies the app and clears firstRun, and thin wrappers expose the canvas size, its off-screen
 * Graphics and the buffer flush.
 */
package dormerix.system;

import dormerix.app.GameApp;
import dormerix.game.GameWorld;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

// create screen for game
public class GameScreen extends GameCanvas {

    public boolean firstRun = true;
    public boolean shown = true;

    public static boolean wasHidden = false;
    private static int showCount = 0, hideCount = 0;

    public static int state = 0;
    public static int fade = 0;
    

    public GameScreen() {
        // Passing false keeps normal key events delivered to this canvas.
        super(false);
        setFullScreenMode(false);
        setFullScreenMode(true);
        GameApp.pointerEnabled = this.hasPointerEvents();
        // pointer input stays disabled
        GameApp.pointerEnabled =  false;
    }

    @Override
    protected void hideNotify() {
        hideCount++;
        shown = false;
        // The null check skips pausing when no world exists yet.
        if (GameApp.state != 3 && GameWorld.getCurrent() != null) {
            GameWorld.getCurrent().pause();
        }
        GameApp.onHide();
        if (GameApp.activeHandler != null) {
            GameApp.activeHandler.onHide();
        }
        // Static and never reset here, so it records any earlier hide across instances.
        wasHidden = true;
    }

    @Override
    protected void showNotify() {
        showCount++;
        shown = true;
        GameApp.onShow();
        firstRun = false;
    }

    public final int getScreenHeight() {
        return getHeight();
    }

    public final int getScreenWidth() {
        return getWidth();
    }

    public final Graphics getDrawGraphics() {
        return getGraphics();
    }

    /**
     * Draws made through getDrawGraphics appear on screen only after this flush.
     */
    public final void flushBuffer() {
        super.flushGraphics();
    }

    @Override
    public int getGameAction(int keycode) {
        return super.getGameAction(keycode);
    }

    @Override
    public boolean isShown() {
        return super.isShown();
    }
}
