/*
 * Draws a gun mounted on a boss that turns to face the player, flashes when hit, and shows a wreck
 * with a short explosion once destroyed. The owner moves it each frame with update and then calls
 * one of the two draw methods. The five-argument draw aims the gun and renders it by state; the
 * six-argument one only spins the sprite.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;

public class GunShipV1 extends GameObjectV1 {
    public float anglegun;
    public enum Gunship {
        LIFE, DIE;
    }
    public Vector2 vecP, vecG;
    public Gunship state;
    public boolean creatbullet;
    /**
     * Rotation in degrees for the spinning draw; it advances by 4 per call while running and wraps
     * to 0 at 360.
     */
    public float autoangle;
    public TextureRegion region;
    public TextureRegion die;
    float time_gun_die;
    public TextureRegion overlaps;
    float blood;
    public boolean isoverlaps;
    float timeoverlaps;
    public boolean draw_creat_bullet;
    public GunShipV1(float x, float y, TextureRegion region, TextureRegion die, TextureRegion overlaps) {
        isoverlaps = false;
        state = Gunship.LIFE;
        blood = 200f;
        this.x = x;
        this.y = y;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
    }

    public void update(float x, float y) {
        this.x = x;
        this.y = y;

    }

    public void draw(SpriteBatch batch, float originX, float originY, PlayerV1 playerV1, boolean readly) {
        if (readly) {
            vecP.set(playerV1.getX() + playerV1.getWidth() / 2, playerV1.getY() + playerV1.getHeight() / 2);
            vecG.set(x + getWidth() / 2, y + getHeight() / 2);
            // Angle of the vector from the gun's centre to the player's centre, plus 90; sub
            // changes vecP, which is reset on each call. Example: a player straight below gives
            // 270 + 90 = 360. When readly is false, the last aim is kept.
            anglegun = vecP.sub(vecG).angle() + 90f;
        }
        switch (state) {
            case LIFE:
                batch.draw(region, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(), 1, 1,
                        anglegun);
                if (isoverlaps) {
                    batch.draw(overlaps, x, y, originX, originY, region.getRegionWidth(),
                            region.getRegionHeight(), 1, 1, anglegun);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0f;
                    }
                }
                break;
            case DIE:
                time_gun_die += Gdx.graphics.getDeltaTime();

                batch.draw(die, x, y);

                // The explosion plays only for the first second after death, offset by 35 pixels
                // and scaled to 100 by 100; the wreck sprite stays afterwards.
                if (time_gun_die < 1f) {
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_gun_die, true), x - 35, y - 35, 100,
                            100);
                }
                break;
        }
    }

    /**
     * Ignores state, readly and the player. The turn is applied per call, not per second, so at 60
     * frames a second the sprite spins 240 degrees a second.
     */
    public void draw(SpriteBatch batch, float originX, float originY, PlayerV1 playerV1, boolean readly,
            boolean running) {
        if (running) {
            autoangle += 4;
            if (autoangle >= 360) {
                autoangle = 0;
            }

        }

        batch.draw(region, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(), 1, 1, autoangle);
    }
}
