/*
 * A rocket launched from a boss: it moves along a BenzierV1 path, is drawn rotated to the path's
 * angle, and then shows as a large explosion. The constructor picks the three path points by type.
 * draw advances the path only while drawrocket is true and renders whichever state rocket_state
 * holds; rocket_state starts at LIFE and is not changed in this class.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.hs.BenzierV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;

public class RocketBossBlockhouseV1 extends GameObjectV1 {
    public ROCKETBOSSBLOCKHOUSE_STATE rocket_state;

    public enum ROCKETBOSSBLOCKHOUSE_STATE {
        LIFE, EXPLOSION;
    }
    public float speed;
    public int type;
    public float timeremove;
    public BenzierV1 benzier;
    public float time_draw;
    Vector2[] p;
    public float time_exp;
    TextureRegion region;
    float damage;

    public RocketBossBlockhouseV1(PlayerV1 player, BossBlockHouseV1 bossBlockhouse, int type) {
        this.type = type;
        rocket_state = ROCKETBOSSBLOCKHOUSE_STATE.LIFE;
        // Each type starts at a launcher offset on the boss and passes a point relative to the
        // boss. Types 1, 2, 4 and 5 end at fixed points on y = 0, while type 3 ends at the
        // player's horizontal centre and bottom edge as they were at launch.
        switch (type) {
            case 1:
                p = new Vector2[] { new Vector2(bossBlockhouse.getX() + 94, bossBlockhouse.getY() + 224),
                        new Vector2(bossBlockhouse.getX() - 200, bossBlockhouse.getY() - 300), new Vector2(200, 0), };
                break;
            case 2:

                p = new Vector2[] { new Vector2(bossBlockhouse.getX() + 106, bossBlockhouse.getY() + 181),
                        new Vector2(bossBlockhouse.getX() - 200, bossBlockhouse.getY() - 300), new Vector2(240, 0), };
                break;
            case 3:
                p = new Vector2[] { new Vector2(bossBlockhouse.getX() + 184, bossBlockhouse.getY() + 153),
                        new Vector2(bossBlockhouse.getX(), bossBlockhouse.getY()),
                        new Vector2(player.getX() + player.getWidth() / 2, player.getY()), };
                break;
            case 4:
                p = new Vector2[] { new Vector2(bossBlockhouse.getX() + 249, bossBlockhouse.getY() + 180),
                        new Vector2(bossBlockhouse.getX() + 250, bossBlockhouse.getY() - 300), new Vector2(240, 0), };
                break;
            case 5:
                p = new Vector2[] { new Vector2(bossBlockhouse.getX() + 268, bossBlockhouse.getY() + 226),
                        new Vector2(bossBlockhouse.getX() + 250, bossBlockhouse.getY() - 300), new Vector2(380, 0), };
                break;
        }
        benzier = new BenzierV1(p);
        damage = 100f;
        speed = 0.1f;
    }

    public void draw(SpriteBatch batch, float delta, boolean drawrocket) {
        switch (rocket_state) {
            case LIFE:
                // When drawrocket is false, the rocket is frozen in place but still drawn, and its
                // animation clock stops too.
                if (drawrocket) {
                    time_draw += Gdx.graphics.getDeltaTime();
                    benzier.update(delta);

                    this.x = benzier.x;
                    this.y = benzier.y;

                }

                region = LoadAnimationTextureV1.rocketbossblockhouse1.getKeyFrame(time_draw, true);
                // Rotated about the frame's centre by the path's current angle.
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2,
                        region.getRegionWidth(), region.getRegionHeight(), 1, 1, benzier.getAngle());
                break;
            case EXPLOSION:
                // The blast is drawn 250 by 250, starting 150 pixels left of and below the
                // rocket's last position. Width and height become 250, so checks based on this
                // object's size cover the blast rather than the rocket.
                if (drawrocket)
                    time_exp += Gdx.graphics.getDeltaTime();
                batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_exp, true), x - 150, y - 150, 250, 250);
                width = 250f;
                height = 250f;
                break;

        }

    }
}
