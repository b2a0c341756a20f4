/*
 * Holds one mutable float, starting at 1, for tweening.
 */
package com.renvavik.TweenAccessors;

public class Value {
    private float val = 1;
    public float getValue() {
        return val;
    }
    public void setValue(float newVal) {
        val = newVal;
    }
}
