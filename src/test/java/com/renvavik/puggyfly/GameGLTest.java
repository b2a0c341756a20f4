/*
 * Runs the real game classes in a 272 x 480 Lwjgl3 window and reads drawn pixels back from the
 * framebuffer. Each test gives run a listener whose create() renders frames by hand with chosen
 * deltas, so tween timing follows those deltas rather than the clock. Each listener then calls
 * Gdx.app.exit so the application can end. With 2 pixels per game unit, window pixel (4, 240),
 * counted with y up, is game point (2, 120) in the y-down world.
 */
package com.renvavik.puggyfly;

import static org.junit.Assert.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.Pixmap;
import com.renvavik.GameWorld.GameRenderer;
import com.renvavik.GameWorld.GameWorld;
import com.renvavik.GameWorld.GameWorld.GameState;
import com.renvavik.PFHelpers.AssetLoader;
import com.renvavik.PFHelpers.InputHandler;
import com.renvavik.Screens.GameScreen;
import com.renvavik.Screens.SplashScreen;
import org.junit.Test;

/**
 * The real classes in an Lwjgl3 window of DesktopLauncher's size (under Xvfb where there is no
 * screen). Each listener does its checks in create() and exits.
 */
public class GameGLTest {
    /**
     * All four channels 0xff: opaque white as RGBA8888.
     */
    private static final int WHITE = 0xffffffff;

    private static void run(ApplicationListener listener) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(272, 480);
        config.disableAudio(true);
        new Lwjgl3Application(listener, config);
    }

    /** The RGBA8888 colour drawn at window pixel (x, y), y pointing up. */
    private static int pixel(int x, int y) {
        Pixmap pixmap = Pixmap.createFromFrameBuffer(x, y, 1, 1);
        int colour = pixmap.getPixel(0, 0);
        // The Pixmap holds native memory, so it is disposed after the read.
        pixmap.dispose();
        return colour;
    }

    @Test
    public void theGameStartsWithTheSplashThenShowsTheGameScreen() {
        run(new PFGame() {
            @Override
            public void create() {
                super.create();
                assertTrue(getScreen() instanceof SplashScreen);
                // A zero delta leaves the logo at alpha 0, so the centre pixel, inside the logo's
                // area, is still the white clear colour.
                getScreen().render(0);
                assertEquals("the logo starts transparent", WHITE, pixel(136, 240));
                // 0.9 s is past the 0.8 s fade-in and into the hold.
                for (int i = 0; i < 9; i++) {
                    getScreen().render(.1f);
                }
                assertNotEquals("the logo has faded in", WHITE, pixel(136, 240));
                // .8 s in, .4 s shown, .8 s out
                for (int i = 0; i < 12 && getScreen() instanceof SplashScreen; i++) {
                    getScreen().render(.1f);
                }
                assertTrue(getScreen() instanceof GameScreen);
                Gdx.app.exit();
            }
        });
    }

    @Test
    public void aTapAfterAGameOverRestartsBehindAWhiteFade() {
        run(new ApplicationAdapter() {
            @Override
            public void create() {
                // PFGame is not used here, so the assets the renderer draws are loaded directly.
                AssetLoader.load();
                // Joined as GameScreen joins them for this window: 136 x 240 game units.
                GameWorld world = new GameWorld(120, 240);
                // The handler must be set before the renderer is built, because the renderer's
                // constructor takes the button from the input processor.
                Gdx.input.setInputProcessor(new InputHandler(world, 2, 2));
                GameRenderer renderer = new GameRenderer(world, 240, 120);
                world.setRenderer(renderer);
                // A 1 s delta finishes the 0.5 s opening fade, so the pixel shows the plain
                // background.
                renderer.render(1, 1);
                // Game point (2, 120) is clear of the pug at x 33, the score text, the button and
                // the obstacles from x 156.
                int background = pixel(4, 240);
                assertNotEquals(WHITE, background);

                // Pixel (100, 200) is game point (50, 100), so this touch starts the run with a
                // flap.
                Gdx.input.getInputProcessor().touchDown(100, 200, 0, 0);
                world.update(.5f);
                // Setting GAMEOVER directly sends the next touch down the restart path.
                world.setState(GameState.GAMEOVER);
                Gdx.input.getInputProcessor().touchDown(100, 200, 0, 0);
                assertEquals(GameState.READY, world.getState());
                assertEquals(0, world.getScore());
                // As at the start: 120 - 5.
                assertEquals(115, world.getPug().getBounds().y, 0);
                assertEquals(156, world.getObstacles()[0].getTop().x, 0);

                // restart called transition, so with a zero delta the overlay is fully opaque and
                // the pixel is pure white.
                renderer.render(0, 1);
                assertEquals(WHITE, pixel(4, 240));
                // Halfway through the 0.5 s fade, the pixel blends white and background.
                renderer.render(.25f, 1);
                int halfway = pixel(4, 240);
                assertNotEquals(WHITE, halfway);
                assertNotEquals(background, halfway);
                // 0.55 s in total is past the end of the fade, so alpha is 0 and the background
                // returns exactly.
                renderer.render(.3f, 1);
                assertEquals(background, pixel(4, 240));
                AssetLoader.dispose();
                Gdx.app.exit();
            }
        });
    }
}
