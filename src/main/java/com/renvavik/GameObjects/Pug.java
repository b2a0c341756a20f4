package com.renvavik.GameObjects;

import com.badlogic.gdx.math.Rectangle;

public class Pug {
    private static final float GRAVITY = 460, FLAP_VELOCITY = -140;

    /**
     * Position and size in game units, y pointing down; also the bounds for collisions.
     */
    private final Rectangle bounds;
    private float velocity;

    public Pug(float x, float y, float width, float height) {
        bounds = new Rectangle(x, y, width, height);
    }

    public void update(float delta) {
        velocity += GRAVITY * delta;
        bounds.y += velocity * delta;
    }

    /** A flap replaces the current velocity with an upward one. */
    public void flap() {
        velocity = FLAP_VELOCITY;
    }

    public Rectangle getBounds() {
        return bounds;
    }
}
