/*
 * Drives a GameWorld with its InputHandler through taps and fixed 1/60 s steps, without rendering,
 * to check flight, scoring, the end of a run and pausing. touch multiplies game units by the same
 * factor 2 that the handler divides by, so the tests aim at game coordinates. pug holds the first
 * pug's bounds rectangle, which stays live because no test reaches restart.
 */
package com.renvavik.GameWorld;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Rectangle;
import com.renvavik.GameObjects.Obstacle;
import com.renvavik.GameWorld.GameWorld.GameState;
import com.renvavik.PFHelpers.InputHandler;
import org.junit.Test;

/**
 * The world and its input, joined as GameScreen joins them for a 272 x 480 window: the world is
 * 136 x 240 game units and a game unit is 2 pixels.
 */
public class GameWorldTest {
    private static final float FRAME = 1 / 60f;

    private final GameWorld world = new GameWorld(120, 240);
    private final InputHandler input = new InputHandler(world, 2, 2);
    private final Rectangle pug = world.getPug().getBounds();

    /**
     * (124, 12) becomes pixel (248, 24), which the handler maps back to (124, 12).
     */
    private void touch(float gameX, float gameY) {
        input.touchDown((int) (gameX * 2), (int) (gameY * 2), 0, 0);
    }

    /** The nearest obstacle whose right edge is not yet past the pug. */
    private Obstacle next() {
        Obstacle next = null;
        for (Obstacle obstacle : world.getObstacles()) {
            float x = obstacle.getTop().x;
            // This is the same right-edge test Obstacle.passes makes, so the result is the nearest
            // obstacle whose point is still pending.
            if (x + Obstacle.WIDTH >= pug.x && (next == null || x < next.getTop().x)) {
                next = obstacle;
            }
        }
        return next;
    }

    @Test
    public void tapsFlyThePugThroughTheGapsAndAHitEndsTheRun() {
        // From READY this tap starts the run and flaps.
        touch(50, 100);
        assertEquals(GameState.RUNNING, world.getState());
        float startY = pug.y;
        world.update(.1f);
        // After 0.1 s the velocity is -94 and the pug is 9.4 units up.
        assertTrue("a tap flaps the pug up", pug.y < startY);
        for (int i = 0; i < 30; i++) {
            world.update(FRAME);
        }
        // The 30 frames leave it about 3 units below where it started.
        assertTrue("gravity pulls it down", pug.y > startY);

        // Tap whenever the pug sinks near the bottom of the next gap, until one obstacle is passed.
        float time = 0;
        // The first obstacle, now near x 120, must get left of x 9 to pass the pug, which takes
        // about 1.85 s, well inside the 5 s cap.
        while (world.getScore() == 0 && time < 5) {
            // Tapping within 8 units of the gap's lower edge keeps the pug inside the 56 unit gap.
            if (pug.y + pug.height > next().getBottom().y - 8) {
                touch(50, 100);
            }
            world.update(FRAME);
            time += FRAME;
            assertEquals(GameState.RUNNING, world.getState());
        }
        assertEquals(1, world.getScore());
        // The obstacle is already marked scored, so another frame adds nothing.
        world.update(FRAME);
        assertEquals("one point for each obstacle", 1, world.getScore());

        // Tapping on and on, the pug climbs into the next obstacle's upper part.
        while (world.getState() == GameState.RUNNING && time < 10) {
            // Each tap resets the velocity to -140, so the pug rises about 2.2 units a frame until
            // an obstacle's upper part, which reaches gameHeight above its gap, meets it.
            touch(50, 100);
            world.update(FRAME);
            time += FRAME;
        }
        assertEquals(GameState.GAMEOVER, world.getState());
        // The run ended on an obstacle, not on the bottom edge.
        assertTrue(pug.y + pug.height < 240);
    }

    @Test
    public void theBottomEndsTheRunAndNothingMovesOutsideARun() {
        Obstacle first = world.getObstacles()[0];
        float startY = pug.y, startX = first.getTop().x;
        // In READY a whole second moves neither the pug nor the obstacles.
        world.update(1);
        assertEquals(startY, pug.y, 0);
        assertEquals(startX, first.getTop().x, 0);

        // One flap and then a free fall reach the bottom in about 1.1 s, while the first obstacle
        // only gets to about x 90.
        touch(50, 100);
        while (world.getState() == GameState.RUNNING) {
            world.update(FRAME);
        }
        assertTrue(pug.y + pug.height >= 240);
        assertTrue("no obstacle reached the pug", first.getTop().x > pug.x + pug.width);

        float endY = pug.y, endX = first.getTop().x;
        // In GAMEOVER a whole second again moves nothing.
        world.update(1);
        assertEquals(endY, pug.y, 0);
        assertEquals(endX, first.getTop().x, 0);
    }

    @Test
    public void theTopRightButtonPausesAndResumes() {
        touch(50, 100);
        world.update(.1f);
        // (124, 12) lies inside the 16 unit button at (116, 4).
        touch(124, 12);
        assertEquals(GameState.PAUSE, world.getState());

        float pausedY = pug.y;
        // While paused a tap elsewhere neither flaps nor resumes.
        touch(50, 100);
        world.update(1);
        assertEquals(GameState.PAUSE, world.getState());
        assertEquals("nothing moves while paused", pausedY, pug.y, 0);

        // The same button touch resumes the run.
        touch(124, 12);
        assertEquals(GameState.RUNNING, world.getState());
        world.update(.1f);
        assertNotEquals(pausedY, pug.y, 0);
    }
}
