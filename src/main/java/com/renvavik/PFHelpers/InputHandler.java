/*
 * Turns touches into game actions. Screen pixels are divided by the scale factors to get game
 * units, then the world's state picks the action. From READY a touch starts the run and flaps, and
 * after GAMEOVER it restarts the world. While running or paused, a touch on the play/pause button
 * goes to the button, and any other touch flaps only while running.
 */
package com.renvavik.PFHelpers;

import com.badlogic.gdx.InputAdapter;
import com.renvavik.GameWorld.GameWorld;
import com.renvavik.GameWorld.GameWorld.GameState;
import com.renvavik.ui.PlayPauseButton;

public class InputHandler extends InputAdapter {
    private GameWorld myWorld;
    private float scaleFactorX, scaleFactorY;
    private PlayPauseButton playPauseButton;

    public InputHandler(GameWorld world, float scaleFactorX, float scaleFactorY) {
        myWorld = world;
        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;
        // In game units, at the top right of the 136 unit wide world.
        playPauseButton = new PlayPauseButton(world, 116, 4, 16, 16, AssetLoader.pause, AssetLoader.play);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // With a factor of 2, pixel 248 becomes unit 124; the cast truncates.
        int x = (int) (screenX / scaleFactorX);
        int y = (int) (screenY / scaleFactorY);
        switch (myWorld.getState()) {
            case READY:
                myWorld.setState(GameState.RUNNING);
                break;
            case GAMEOVER:
                // Returns before the flap, so the new READY pug is not given an upward velocity.
                myWorld.restart();
                return true;
            default:
                // The button takes its own touches; while paused nothing else reacts.
                if (playPauseButton.isTouchDown(x, y) || myWorld.getState() == GameState.PAUSE) {
                    return true;
                }
        }
        myWorld.getPug().flap();
        return true;
    }

    public PlayPauseButton getPlayPauseButton() {
        return playPauseButton;
    }
}
