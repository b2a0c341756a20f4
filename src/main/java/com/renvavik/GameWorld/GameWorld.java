/*
 * Holds the game's state: one pug, three obstacles recycled along x, the score, and one of four
 * states. update moves anything only while RUNNING, and input code changes the state through
 * setState and restart. Each step moves the pug, then for each obstacle moves it, wraps it if it
 * left the screen, counts a pass and checks a hit. Touching the bottom edge also ends the run.
 * setRenderer must be called before restart, which replays the renderer's fade.
 */
package com.renvavik.GameWorld;

import com.badlogic.gdx.math.Rectangle;
import com.renvavik.GameObjects.Obstacle;
import com.renvavik.GameObjects.Pug;

public class GameWorld {
    public enum GameState {
        READY, RUNNING, PAUSE, GAMEOVER
    }

    /** The first obstacle starts off screen to the right; the others follow SPACING apart. */
    private static final float FIRST_X = 156, SPACING = 70;

    private final int midPointY;
    private final float gameHeight;
    private final Obstacle[] obstacles = new Obstacle[3];
    private Pug pug;
    private int score;
    private GameState state;
    private GameRenderer renderer;

    public GameWorld(int midPointY, float gameHeight) {
        this.midPointY = midPointY;
        this.gameHeight = gameHeight;
        start();
    }

    /** Puts the pug, the obstacles and the score as they are at the start. */
    private void start() {
        // With midPointY 120 the 17 x 12 pug starts at y 115.
        pug = new Pug(33, midPointY - 5, 17, 12);
        for (int i = 0; i < obstacles.length; i++) {
            // x is 156, 226 and 296, so the first starts 20 units past the right edge of the 136
            // unit wide world.
            obstacles[i] = new Obstacle(FIRST_X + i * SPACING, gameHeight);
        }
        score = 0;
        state = GameState.READY;
    }

    public void update(float delta) {
        if (state != GameState.RUNNING) {
            return;
        }
        pug.update(delta);
        Rectangle bounds = pug.getBounds();
        for (Obstacle obstacle : obstacles) {
            obstacle.update(delta);
            float x = obstacle.getTop().x;
            // Off the left edge: back behind the last one, with a new gap.
            if (x + Obstacle.WIDTH < 0) {
                // With three 70 apart, one at x -25 moves to 185, which is 70 beyond the last one
                // at 115.
                obstacle.reset(x + obstacles.length * SPACING);
            }
            // passes sets the obstacle's scored flag and reset clears it, so each trip past the
            // pug adds one point.
            if (obstacle.passes(bounds.x)) {
                score++;
            }
            if (obstacle.collides(bounds)) {
                // The loop goes on, so the remaining obstacles still move this frame.
                state = GameState.GAMEOVER;
            }
        }
        // Only the bottom edge is checked; nothing here stops the pug leaving the top.
        if (bounds.y + bounds.height >= gameHeight) {
            state = GameState.GAMEOVER;
        }
    }

    public void restart() {
        start();
        // setRenderer must have been called first, or there is no renderer to replay the fade on.
        renderer.transition();
    }

    public void setState(GameState state) {
        this.state = state;
    }

    public GameState getState() {
        return state;
    }

    public void setRenderer(GameRenderer renderer) {
        this.renderer = renderer;
    }

    public Pug getPug() {
        return pug;
    }

    public Obstacle[] getObstacles() {
        return obstacles;
    }

    public int getScore() {
        return score;
    }
}
