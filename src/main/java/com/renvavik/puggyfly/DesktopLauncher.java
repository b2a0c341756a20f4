package com.renvavik.puggyfly;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        // Portrait, like the phone the game was made for.
        config.setWindowedMode(272, 480);
        new Lwjgl3Application(new PFGame(), config);
    }
}
