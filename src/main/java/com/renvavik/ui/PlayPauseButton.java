/*
 * A toggle button that draws either a pause or a play image and, when a touch lands inside its
 * fixed rectangle, flips its own paused flag and sets the world's state to match. The flag starts
 * false, so the pause image shows and the first touch pauses the world.
 */
package com.renvavik.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.renvavik.GameWorld.GameWorld;

public class PlayPauseButton implements GameButton {

    private boolean isPause = false;
    private float x, y, width, height;

    private TextureRegion buttonPause;
    private TextureRegion buttonPlay;

    private Rectangle bounds;

    private GameWorld myWorld;

    public PlayPauseButton(GameWorld myWorld, float x, float y, float width, float height, TextureRegion buttonPause, TextureRegion buttonPlay) {
        this.myWorld = myWorld;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.buttonPause = buttonPause;
        this.buttonPlay = buttonPlay;

        bounds = new Rectangle(x, y, width, height);
    }

    @Override
    public boolean isClicked(int screenX, int screenY) {
        // Only tests the point; unlike isTouchDown it changes no state.
        return bounds.contains(screenX, screenY);
    }

    @Override
    public void draw(SpriteBatch batch) {
        // While paused the play image shows, so the image always offers the opposite action.
        if (isPause) {
            batch.draw(buttonPlay, x, y, width, height);
        } else {
            batch.draw(buttonPause, x, y, width, height);
        }
    }

    @Override
    public boolean isTouchDown(int screenX, int screenY) {
        if (bounds.contains(screenX, screenY)) {
            // The flag flips before the state is pushed, so the world receives the new state.
            isPause = !isPause;
            if (isPause) {
                myWorld.setState(GameWorld.GameState.PAUSE);
            } else {
                myWorld.setState(GameWorld.GameState.RUNNING);
            }
            return true;
        } else {
            return false;
        }
    }
}
