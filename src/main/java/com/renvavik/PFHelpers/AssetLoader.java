package com.renvavik.PFHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The art is a placeholder: plain coloured blocks in data/texture.png.
 */
public class AssetLoader {
    private static Texture texture;
    public static TextureRegion logo, bg, obstacle, white, pause, play;
    public static Animation<TextureRegion> pugAnimation;
    public static BitmapFont font;

    public static void load() {
        texture = new Texture(Gdx.files.internal("data/texture.png"));
        // The splash screen draws the logo with a y-up camera, so it stays unflipped.
        logo = new TextureRegion(texture, 0, 16, 32, 16);
        bg = region(0, 0, 16, 16);
        obstacle = region(16, 0, 16, 16);
        white = region(32, 16, 4, 4);
        pause = region(80, 0, 16, 16);
        play = region(80, 16, 16, 16);
        pugAnimation = new Animation<TextureRegion>(0.06f, region(32, 0, 16, 12), region(48, 0, 16, 12),
                region(64, 0, 16, 12));
        pugAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        font = new BitmapFont(true);
        font.getData().setScale(.5f);
    }

    /** Regions for the game's camera are flipped, because its y points down. */
    private static TextureRegion region(int x, int y, int width, int height) {
        TextureRegion region = new TextureRegion(texture, x, y, width, height);
        region.flip(false, true);
        return region;
    }

    public static void dispose() {
        texture.dispose();
        font.dispose();
    }
}
