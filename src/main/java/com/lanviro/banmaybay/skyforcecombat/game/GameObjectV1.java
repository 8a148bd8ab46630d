package com.lanviro.banmaybay.skyforcecombat.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of every game object: x, y is the lower-left corner. dx, dy is a per-update step that only
 * the bosses use, and bounds is this object's own hit box.
 */
public class GameObjectV1 {
    public float x, y, width, height;
    public float dx, dy;
    public Rectangle bounds = new Rectangle();

    /**
     * Does nothing: each subclass moves itself.
     */
    public void update(float delta) {
    }

    /**
     * Draws nothing: the subclasses that override it draw the region themselves.
     */
    public void draw(SpriteBatch batch, TextureRegion region) {
    }

    /**
     * The hit box, refreshed from the position and size on every call.
     */
    public Rectangle Bounds() {
        return bounds.set(x, y, width, height);
    }

    public void setPos(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
