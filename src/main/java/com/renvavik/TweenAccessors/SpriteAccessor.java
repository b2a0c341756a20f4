/*
 * Lets the tween engine read and animate a sprite's alpha; ALPHA is the only tween type handled,
 * and other types report zero values and leave the sprite unchanged.
 */
package com.renvavik.TweenAccessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor implements TweenAccessor<Sprite> {

    public static final int ALPHA = 1;

    @Override
    public int getValues(Sprite target, int tweenType, float[] returnValues) {
        switch(tweenType) {
            case ALPHA:
                returnValues[0] = target.getColor().a;
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public void setValues(Sprite target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case ALPHA:
                // Also forces RGB to white, discarding any earlier tint.
                target.setColor(1, 1, 1, newValues[0]);
                break;
        }
    }
}
