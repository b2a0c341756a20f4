/*
 * Draws each frame of the world through one SpriteBatch and a y-down camera 136 game units wide
 * and gameHeight tall. The order is background, each obstacle's two parts, the pug, the score, the
 * play/pause button, and last a white overlay whose alpha a tween fades from 1 to 0. render
 * advances that tween by its delta before drawing, so the fade moves only as frames are rendered.
 * The input processor must already be an InputHandler when the renderer is built, because the
 * button is taken from it. GameWorld calls transition on restart to replay the fade.
 */
package com.renvavik.GameWorld;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.renvavik.GameObjects.Obstacle;
import com.renvavik.PFHelpers.AssetLoader;
import com.renvavik.PFHelpers.InputHandler;
import com.renvavik.TweenAccessors.Value;
import com.renvavik.TweenAccessors.ValueAccessor;
import com.renvavik.ui.GameButton;

public class GameRenderer {
    private GameWorld myWorld;
    private int gameHeight;
    private SpriteBatch batcher;
    private GameButton playPauseButton;

    private TweenManager manager = new TweenManager();
    /** The alpha of the white overlay. */
    private Value alpha = new Value();

    public GameRenderer(GameWorld world, int gameHeight, int midPointY) {
        myWorld = world;
        this.gameHeight = gameHeight;
        // y points down, as in the touch coordinates InputHandler turns into game units.
        OrthographicCamera cam = new OrthographicCamera();
        // true flips y so 0 is the top; the width is always 136 units, so a 272 pixel window gives
        // 2 pixels per unit.
        cam.setToOrtho(true, 136, gameHeight);
        batcher = new SpriteBatch();
        batcher.setProjectionMatrix(cam.combined);
        // GameScreen sets the InputHandler before it creates the renderer.
        playPauseButton = ((InputHandler) Gdx.input.getInputProcessor()).getPlayPauseButton();
        // Tween.to on a Value needs an accessor registered for Value.class to read and write it.
        Tween.registerAccessor(Value.class, new ValueAccessor());
        // The game therefore opens with white over the first frame, fading away.
        transition();
    }

    /** Fades a white overlay out over the frame. */
    public void transition() {
        alpha.setValue(1);
        // Over 0.5 s of render deltas, alpha eases from 1 to 0, with most of the change early
        // because the ease is out-quad.
        Tween.to(alpha, -1, .5f).target(0).ease(TweenEquations.easeOutQuad).start(manager);
    }

    public void render(float delta, float runTime) {
        // Advanced first so this frame's overlay already uses the new alpha.
        manager.update(delta);
        batcher.begin();
        // The background covers the whole frame, so there is nothing to clear.
        batcher.draw(AssetLoader.bg, 0, 0, 136, gameHeight);
        for (Obstacle obstacle : myWorld.getObstacles()) {
            draw(AssetLoader.obstacle, obstacle.getTop());
            draw(AssetLoader.obstacle, obstacle.getBottom());
        }
        draw(AssetLoader.pugAnimation.getKeyFrame(runTime), myWorld.getPug().getBounds());
        AssetLoader.font.draw(batcher, String.valueOf(myWorld.getScore()), 64, 6);
        playPauseButton.draw(batcher);
        // The tint applies to every later draw in the batch, so it is set only just before the
        // overlay.
        batcher.setColor(1, 1, 1, alpha.getValue());
        batcher.draw(AssetLoader.white, 0, 0, 136, gameHeight);
        // Without this reset the next frame's background and sprites would be drawn with the
        // overlay's alpha.
        batcher.setColor(Color.WHITE);
        batcher.end();
    }

    private void draw(TextureRegion region, Rectangle bounds) {
        batcher.draw(region, bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
