/*
 * Contract for buttons that draw themselves and test touch points against their area.
 */
package com.renvavik.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface GameButton {
    boolean isClicked(int screenX, int screenY);
    void draw(SpriteBatch batch);
    boolean isTouchDown(int screenX, int screenY);
}
