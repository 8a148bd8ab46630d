/*
 * A scene2d actor that plays an HAnimationV1 at its own position, origin, scale and rotation. Each
 * draw advances the actor's own stateTime by the frame delta. The actor's size is taken from the
 * animation when it is constructed or replaced. Clicks are passed to an optional onClickListener
 * through a ClickListener.
 */
package com.lanviro.banmaybay.skyforcecombat.hs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class HButtonAnimationV1 extends Actor {
    boolean loop;
    HAnimationV1 animation;
    private float stateTime;
    private onClickListener listener;

    /**
     * With no animation, draw renders nothing and the actor has zero size.
     */
    public HButtonAnimationV1() {
        loop = true;
        setWidth(0);
        setHeight(0);

    }

    public HButtonAnimationV1(HAnimationV1 animation) {
        this.animation = animation;
        loop = true;
        // loop is always true at this point, so this constructor always uses PlayMode.LOOP.
        if (loop) {
            this.animation.setPlayMode(PlayMode.LOOP);
        }

        // getWidth returns the first frame's scaled width, or the size of the last frame drawn if
        // the animation has been drawn before.
        setWidth(animation.getWidth());

        setHeight(animation.getHeight());

        listener = null;

        setListener();

    }

    public HButtonAnimationV1(HAnimationV1 animation, onClickListener listener) {
        this.animation = animation;
        loop = true;
        if (loop) {
            this.animation.setPlayMode(PlayMode.LOOP);

        }

        setWidth(animation.getWidth());

        setHeight(animation.getHeight());

        this.listener = listener;

        setListener();
    }

    /**
     * No click handler is attached here. A true loop sets ping-pong; a false loop leaves the
     * animation's play mode unchanged.
     */
    public HButtonAnimationV1(HAnimationV1 animation, boolean loop) {

        this.animation = animation;
        this.loop = loop;
        if (loop) {
            this.animation.setPlayMode(PlayMode.LOOP_PINGPONG);

        }

        setWidth(animation.getWidth());

        setHeight(animation.getHeight());

    }

    /**
     * Sets the size from the new animation and always applies PlayMode.LOOP_PINGPONG. stateTime
     * carries over.
     */
    public void setAnimation(HAnimationV1 animation) {
        this.animation = animation;
        setWidth(animation.getWidth());
        setHeight(animation.getHeight());
        animation.setPlayMode(PlayMode.LOOP_PINGPONG);
    }

    public HAnimationV1 getAnimation() {
        return this.animation;
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }

    private void setListener() {
        addListener(new ClickListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The scale is reset only for a release inside the bounds while a listener is set.
                // The superclass call always runs so that ClickListener can decide whether a click
                // happened.
                if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()
                        && listener != null) {
                    setScale(1);

                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // ClickListener calls clicked after a press and release over the actor. The
                // callback runs only when a listener was given.
                super.clicked(event, x, y);
                if (listener != null) {
                    listener.clicked();
                    setScale(1);
                }
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (animation != null) {
            // Time advances only while the actor is drawn, so a hidden actor's animation pauses.
            stateTime += Gdx.graphics.getDeltaTime();
            Color c = getColor();
            // The actor's colour is multiplied by the parent alpha, so the tint and fading of
            // containing groups both apply.
            batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
            batch.draw(animation.getKeyFrame(stateTime), getX(), getY(), getOriginX(), getOriginY(), getWidth(),
                    getHeight(), getScaleX(), getScaleY(), getRotation());
        }

    }

    /**
     * Draws the unscaled bounds in green, the bounds scaled about the origin in red, and a small
     * square at the origin. With origin 10 and scaleX 2, the red box starts at x-10. This method
     * begins and ends the ShapeRenderer itself.
     */
    public void debugRender(ShapeRenderer shapeRenderer) {
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        shapeRenderer.setColor(0, 1, 0, 1);
        shapeRenderer.rect(getX(), getY(), getWidth(), getHeight());
        shapeRenderer.setColor(1, 0, 0, 1);
        shapeRenderer.rect(getX() + getOriginX() - getOriginX() * getScaleX(),
                getY() + getOriginY() - getOriginY() * getScaleY(),
                getWidth() * getScaleX(), getHeight() * getScaleY());
        shapeRenderer.rect(getX() + getOriginX(), getY() + getOriginY(), 3, 3);
        shapeRenderer.end();
    }

    public interface onClickListener {
        public void clicked();
    }

}
