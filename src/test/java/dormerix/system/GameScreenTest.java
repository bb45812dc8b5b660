/*
 * Boots GameApp in a headless emulator and, in one test, checks screen size, drawing, key mapping
 * and hide/show handling, polling for display changes.
 */
package dormerix.system;

import static org.junit.Assert.*;

import dormerix.app.GameApp;
import dormerix.game.GameWorld;
import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.*;

// tests the game screen
public class GameScreenTest {

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s, failing once the count reaches zero.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 200; !done.getAsBoolean(); i--) {
            assertTrue(i > 0);
            Thread.sleep(50);
        }
    }

    @Test
    public void jobsAndHideRule() throws Exception {
        Headless.main("--rms memory --appclassloader system dormerix.app.GameApp".split(" "));
        waitFor(() -> GameApp.screen != null && GameApp.screen.isShown());
        GameScreen screen = GameApp.screen;
        assertFalse(GameApp.pointerEnabled);
        DeviceDisplay device = DeviceFactory.getDevice().getDeviceDisplay();
        assertEquals(device.getFullWidth(), screen.getScreenWidth());
        assertEquals(device.getFullHeight(), screen.getScreenHeight());
        screen.getDrawGraphics().fillRect(0, 0, 9, 9);
        screen.flushBuffer();
        assertEquals(0xFF000000, device.getDisplayImage().getData()[0]);
        assertEquals(Canvas.FIRE, screen.getGameAction(-5));
        Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
        // A second world built before hiding; the check below expects the hide to pause it and the
        // active handler.
        GameWorld fresh = new GameWorld();
        display.setCurrent(new Form(""));
        waitFor(() -> GameScreen.wasHidden);
        assertTrue(((GameWorld) GameApp.activeHandler).paused && fresh.paused);
        assertFalse(screen.shown || screen.isShown());
        // Showing again must set shown and clear firstRun, so onShow creates no further world.
        display.setCurrent(screen);
        waitFor(screen::isShown);
        assertTrue(screen.shown && !screen.firstRun);
        // With no active handler, a direct hideNotify must leave the newest world unpaused.
        GameApp.activeHandler = null;
        fresh = new GameWorld();
        screen.hideNotify();
        assertFalse(fresh.paused);
    }
}
