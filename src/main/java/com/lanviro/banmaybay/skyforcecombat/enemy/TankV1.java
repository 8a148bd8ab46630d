/*
 * Represents an enemy tank that moves along the curve held by its AirLineV1 while alive. Each draw
 * call first advances the tank along that curve and then paints it. The hull is rotated to the
 * curve's angle, and a separate gun sprite is turned toward the player's center. Once state is
 * DIE, draw shows the wreck and plays the explosion animation for the first second, while update
 * slides the wreck down the screen.
 */
package com.lanviro.banmaybay.skyforcecombat.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;

public class TankV1 extends GameObjectV1 {
    float anglegun;
    public enum STATEENEMYTANK {
        LIFE, DIE
    }

    public float time_bullet_enemy;
    public int score;
    AirLineV1 airline;
    TextureRegion region;
    public float time_draw;
    public boolean bullet;
    public float blood;
    public STATEENEMYTANK state;
    public boolean particle;
    public boolean isKilled;
    /**
     * Seconds since the tank switched to DIE, counted only while the game runs; the explosion is
     * drawn while it is below 1.
     */
    public float timeremove;
    public Vector2 vecP,vecG;

    public TankV1(float x, float y, float blood, boolean bullet) {
        this.x = x;
        this.y = y;
        this.state = STATEENEMYTANK.LIFE;
        this.blood = blood;
        this.bullet = bullet;
        this.airline = new AirLineV1(10);
        // MathUtils.random(int, int) includes both ends, so the reward is any whole number from 50
        // to 70.
        score = MathUtils.random(50, 70);
        region = LoadAnimationTextureV1.tankmini;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
    }

    public void draw(SpriteBatch batch, float delta, boolean running,PlayerV1 player) {
        switch (state) {
            case LIFE:
                // Movement only advances while running, so a paused game keeps drawing the tank in
                // place.
                if (running) {
                    airline.benzier.update(delta);
                    x = airline.benzier.x;
                    y = airline.benzier.y;
                }
                // aim the gun turret at the player's center
                vecP.set(player.getX()+player.getWidth()/2,player.getY()+player.getHeight()/2);
                // Gun reference point, offset (16, 11) from the tank's corner.
                vecG.set(x+16,y+11);
                // sub changes vecP in place, and angle() gives degrees counterclockwise from +x.
                // For a player straight below, the vector is (0, -d), so the angle is 270 + 90 =
                // 360, the same as the unrotated gun art.
                anglegun = vecP.sub(vecG).angle()+90;
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, airline.benzier.getAngle());
                // The gun is drawn at (x+3, y-7) and turns about origin (8, 28) within its own
                // region.
                batch.draw(LoadAnimationTextureV1.guntankmini,3+x,y-7,8,28,LoadAnimationTextureV1.guntankmini.getRegionWidth(),LoadAnimationTextureV1.guntankmini.getRegionHeight(),1,1,anglegun);
                break;
            case DIE:
                if (running) {
                    // Uses the frame time from Gdx.graphics, not the delta argument, and only
                    // while running.
                    timeremove += Gdx.graphics.getDeltaTime();
                }
                if (timeremove < 1) {
                    batch.draw(LoadAnimationTextureV1.tankminidie, x, y);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(timeremove), x - 50, y - 40);
                } else {
                    batch.draw(LoadAnimationTextureV1.tankminidie, x, y);
                }
                break;
        }
    }

    /**
     * A dead tank drops one unit per call; a live tank's motion happens in draw, not here.
     */
    public void update(float delta, boolean running) {
        if (state == STATEENEMYTANK.DIE) {
            y -= 1;
        }
    }
}
