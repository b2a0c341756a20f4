/*
 * Shows the logo fading in and out on a white screen, then hands over to the game screen. The
 * constructor sizes and centres the sprite and starts one tween on its alpha. render advances that
 * tween by delta, so the timing follows rendered frames. When the tween completes, its callback
 * gives the game a new GameScreen. AssetLoader.load must have run before construction, since the
 * sprite is built from AssetLoader.logo.
 */
package com.renvavik.Screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.renvavik.PFHelpers.AssetLoader;
import com.renvavik.TweenAccessors.SpriteAccessor;
import com.renvavik.puggyfly.PFGame;

/**
 * ScreenAdapter gives the Screen methods that the splash leaves empty.
 */
public class SplashScreen extends ScreenAdapter {
    private TweenManager manager = new TweenManager();
    /**
     * The batch keeps its default y-up pixel projection, which suits the unflipped logo region.
     */
    private SpriteBatch batcher = new SpriteBatch();
    private Sprite sprite = new Sprite(AssetLoader.logo);

    public SplashScreen(final PFGame game) {
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();
        // The logo takes 70% of the screen's width, centred.
        sprite.setSize(width * .7f, width * .7f * sprite.getHeight() / sprite.getWidth());
        sprite.setPosition((width - sprite.getWidth()) / 2, (height - sprite.getHeight()) / 2);
        // Alpha 0, so the first frame shows only the white clear colour.
        sprite.setColor(1, 1, 1, 0);

        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        // Fades in, holds, fades out once; the game screen follows when it completes.
        Tween.to(sprite, SpriteAccessor.ALPHA, .8f).target(1).ease(TweenEquations.easeInOutQuad)
                .repeatYoyo(1, .4f).setCallback((type, source) -> game.setScreen(new GameScreen()))
                .start(manager);
    }

    @Override
    public void render(float delta) {
        manager.update(delta);
        // White, to match the screen shown before the logo appears.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batcher.begin();
        sprite.draw(batcher);
        batcher.end();
    }
}
