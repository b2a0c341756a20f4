/*
 * Builds a game world, its renderer and touch input on a logical canvas 136 units wide whose
 * height keeps the screen's aspect ratio, then each frame updates the world before drawing it with
 * the total elapsed time.
 */
package com.renvavik.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.renvavik.GameWorld.GameRenderer;
import com.renvavik.GameWorld.GameWorld;
import com.renvavik.PFHelpers.InputHandler;

public class GameScreen implements Screen {
    private float runTime;

    private GameWorld world;
    private GameRenderer renderer;

    public GameScreen() {
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 136;
        // For a 1080x1920 screen, 1920 / (1080/136) gives about 241.8 units.
        float gameHeight = screenHeight / (screenWidth/gameWidth);

        int midPointY = (int)(gameHeight/2);

        world = new GameWorld(midPointY, gameHeight);
        // Both scale factors equal screen pixels per game unit, about 7.94 in that example.
        Gdx.input.setInputProcessor(new InputHandler(world, screenWidth / gameWidth, screenHeight / gameHeight));
        renderer = new GameRenderer(world, (int)gameHeight, midPointY);
        world.setRenderer(renderer);
    }

    @Override
    public void render(float delta) {
        runTime += delta;
        world.update(delta);
        renderer.render(delta, runTime);
    }

    @Override
    public void dispose() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void show() {

    }
}
