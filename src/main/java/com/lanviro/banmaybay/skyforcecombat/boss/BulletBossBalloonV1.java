/*
 * Boss bullet that deals 100 damage, drops straight down and is drawn with a fixed region.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class BulletBossBalloonV1 extends BulletV1 {
    TextureRegion region;
    public BulletBossBalloonV1(float x, float y) {
        this.x=x;
        this.y=y;
        this.damge=100;
        region= LoadAnimationTextureV1.tenluakkc;
    }
    @Override
    public void update(float dt) {
        super.update(dt);
        // It falls a fixed 10 units per call, not scaled by dt, so its speed depends on frame
        // rate.
        this.y-=10;
    }
    public void draw(SpriteBatch batch){
        batch.draw(region,x,y);
    }

}
