package com.renvavik.GameObjects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

/**
 * A column from above the screen to below it, with a gap for the pug.
 */
public class Obstacle {
    public static final float WIDTH = 24;
    private static final float GAP = 56, SPEED = -60;

    private final float gameHeight;
    private final Rectangle top = new Rectangle(), bottom = new Rectangle();
    private boolean scored;

    public Obstacle(float x, float gameHeight) {
        this.gameHeight = gameHeight;
        reset(x);
    }

    /** Puts the obstacle at x with its gap at a new random height, not yet scored. */
    public void reset(float x) {
        float gapY = MathUtils.random(GAP / 2, gameHeight - GAP * 1.5f);
        // Both parts are gameHeight tall, so the pug can't pass above or below the column.
        top.set(x, gapY - gameHeight, WIDTH, gameHeight);
        bottom.set(x, gapY + GAP, WIDTH, gameHeight);
        scored = false;
    }

    public void update(float delta) {
        bottom.x = top.x += SPEED * delta;
    }

    public boolean collides(Rectangle bounds) {
        return bounds.overlaps(top) || bounds.overlaps(bottom);
    }

    /** True once, the first time the right edge is left of x. */
    public boolean passes(float x) {
        if (scored || top.x + WIDTH >= x) {
            return false;
        }
        return scored = true;
    }

    public Rectangle getTop() {
        return top;
    }

    public Rectangle getBottom() {
        return bottom;
    }
}
