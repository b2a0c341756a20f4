/*
 * Loads the shared assets, then shows the splash screen, which needs them at construction. On
 * dispose, Game's own handling of the current screen runs before the texture and font are freed.
 */
package com.renvavik.puggyfly;

import com.badlogic.gdx.Game;
import com.renvavik.PFHelpers.AssetLoader;
import com.renvavik.Screens.SplashScreen;

public class PFGame extends Game {

    @Override
    public void create() {
        AssetLoader.load();
        setScreen(new SplashScreen(this));
    }

    @Override
    public void dispose() {
        super.dispose();
        AssetLoader.dispose();
    }
}
