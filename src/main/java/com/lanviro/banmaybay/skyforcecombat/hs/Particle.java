package com.lanviro.banmaybay.skyforcecombat.hs;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A particle effect taken from a pool, with a type the caller uses to tell effects apart.
 * dispose() gives the effect back to the pool; getY() still answers afterwards.
 */
public class Particle {
    public int type;
    ParticleEffectPool.PooledEffect effect;
    float y;

    public Particle(ParticleEffectPool pool) {
        effect = pool.obtain();
    }

    public void setPosition(float x, float y) {
        this.y = y;
        effect.setPosition(x, y);
    }

    public void update(float delta) {
        effect.update(delta);
    }

    /**
     * Draws without advancing the effect: only update() moves it on.
     */
    public void draw(SpriteBatch batch) {
        effect.draw(batch);
    }

    public boolean isFinish() {
        return effect.isComplete();
    }

    public float getY() {
        return y;
    }

    public void dispose() {
        effect.free();
    }
}
