/*
 * Runs a boss ship made of a hull and seven gun turrets, which track the hull. Each frame, update
 * moves the hull, takes damage from player bullets and rockets, and fires from live turrets on a
 * two-second timetable. The boss dies once six turrets are destroyed. The caller should run update
 * before draw each frame, because draw relies on gunreadly, the turret states and boss_state that
 * update sets. Once the boss is dead, draw shows the wreck region and plays explosions over it for
 * 1.5 seconds.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletPlayerV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.RocketV1;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1;

public class BossShipV1 extends BossV1 {
    TextureRegion region;
    public float time_bossshipdie;
    /**
     * Only gun1 to gun6 are put in arrGunship, so gun7 is moved and drawn but never hit-tested and
     * never counts toward the death total.
     */
    GunShipV1 gun1,gun2,gun3,gun4,gun5,gun6,gun7;
    boolean gunreadly;
    Array<GunShipV1> arrGunship;
    /**
     * Counts turrets destroyed; it rises at most once per turret because of the LIFE check in
     * update.
     */
    int countdie;
    float time_boss_exp,time_explosion2;
    /**
     * Seconds into the current firing cycle; it resets to 0 after passing 2.
     */
    float time_bullet;
    public BossShipV1() {
        boss_state=BOSS_STATE.LIFE;
        // Each turret's offset from x, y is repeated in update so the turrets stay fixed on the
        // hull as it moves.
        x=133;y=-358;
        dy=2;
        score=300;
        region= AssetsV1.atlasMap.findRegion("bossship");
        arrGunship=new Array<GunShipV1>();
        gun1=new GunShipV1(x+14,y+213, AssetsV1.atlasMap.findRegion("gunship2"), AssetsV1.atlasMap.findRegion("gun2shipdie"),AssetsV1.atlasMap.findRegion("gunship2overlaps"));
        gun2=new GunShipV1(x+181,y+213,AssetsV1.atlasMap.findRegion("gunship2"), AssetsV1.atlasMap.findRegion("gun2shipdie"),AssetsV1.atlasMap.findRegion("gunship2overlaps"));
        gun3=new GunShipV1(x+14,y+288, AssetsV1.atlasMap.findRegion("gunship2"), AssetsV1.atlasMap.findRegion("gun2shipdie"),AssetsV1.atlasMap.findRegion("gunship2overlaps"));
        gun4=new GunShipV1(x+179,y+288, AssetsV1.atlasMap.findRegion("gunship2"), AssetsV1.atlasMap.findRegion("gun2shipdie"),AssetsV1.atlasMap.findRegion("gunship2overlaps"));
        gun5=new GunShipV1(x+92,y+35,AssetsV1.atlasMap.findRegion("gunship1"), AssetsV1.atlasMap.findRegion("gun1shipdie"),AssetsV1.atlasMap.findRegion("gunship1overlaps"));
        // The two centre turrets get 300 blood, overriding whatever GunShipV1 gives them by
        // default.
        gun5.blood=300;
        gun6=new GunShipV1(x+90,y+106, AssetsV1.atlasMap.findRegion("gunship1"), AssetsV1.atlasMap.findRegion("gun1shipdie"),AssetsV1.atlasMap.findRegion("gunship1overlaps"));
        gun6.blood=300;
        gun7=new GunShipV1(x+81,y+252, AssetsV1.atlasMap.findRegion("gunship3"), AssetsV1.atlasMap.findRegion("gunship2"),AssetsV1.atlasMap.findRegion("gunship1overlaps"));
        arrGunship.add(gun1);
        arrGunship.add(gun2);
        arrGunship.add(gun3);
        arrGunship.add(gun4);
        arrGunship.add(gun5);
        arrGunship.add(gun6);


    }
    public void update(float dt, boolean start, PlayScreenV1 playscreen) {
        // The hull climbs 2 units per call from y = -358 until y passes 358. That takes 359 calls,
        // ending at y = 360, and only then does the firing clock start.
        y+=dy;
        if(y>358){
            dy=0;
            gunreadly=true;
        }

        // Hit tests run only after the round has started, and only against turrets still in
        // arrGunship.
        if(start){
            time_explosion2+=Gdx.graphics.getDeltaTime();
            for(GunShipV1 gun:arrGunship){
                for(BulletPlayerV1 bullet:playscreen.arrBulletPlayer){
                    // The bullet is switched to EXPLOSION so it cannot damage another turret or
                    // hit again on later frames.
                    if(gun.Bounds().overlaps(bullet.Bounds())&&bullet.state==BulletV1.STATE.LIFE&&gun.state== GunShipV1.Gunship.LIFE){
                         bullet.state=BulletV1.STATE.EXPLOSION;
                         gun.blood-=bullet.damge;
                         gun.isoverlaps=true;
                    }
                }
                for (RocketV1 rocket:playscreen.arrRocket){
                         // A rocket costs 100 blood only while it is in its explosion state with
                         // timeremove past 0.99.
                         if(gun.Bounds().overlaps(rocket.Bounds())&&rocket.rocket_state== RocketV1.ROCKET_STATE.EXPLOSION&&rocket.timeremove>0.99f){
                             gun.blood-=100;
                             gun.isoverlaps=true;
                         }
                }
                // Dying is recorded once: the state change to DIE stops this branch from counting
                // the same turret again.
                if(gun.blood<=0&&gun.state== GunShipV1.Gunship.LIFE){

                    countdie++;
                    gun.state= GunShipV1.Gunship.DIE;
                }
            }
        }
        // Turrets are repositioned every frame, including after death, using the same offsets as
        // the constructor.
        gun1.update(x+14,y+213);
        gun2.update(x+181,y+213);
        gun3.update(x+14,y+288);
        gun4.update(x+179,y+288);
        gun5.update(x+92,y+35);
        gun6.update(x+90,y+106);
        gun7.update(x+81,y+252);
        // The firing clock advances only after the ship has stopped and the round has started.
        if(start&&gunreadly){time_bullet+=dt;}
        // Each live turret fires once per cycle at its own time: gun1 at 0.5 s, gun3 at 0.7, gun4
        // at 0.9, gun2 at 1.2, gun6 at 1.3 and gun5 at 1.5. Its creatbullet flag blocks repeats
        // until the reset. Shots aim at the player's centre.
        if(time_bullet>0.5f&&(gun1.state== GunShipV1.Gunship.LIFE)&&!gun1.creatbullet){
            playscreen.creatbulletBossShip(x+25,y+228,playscreen.player.getX()+playscreen.player.getWidth()/2,playscreen.player.getY()+playscreen.player.getHeight()/2);
            gun1.creatbullet=true;
        }
        if(time_bullet>1.2f&&(gun2.state== GunShipV1.Gunship.LIFE)&&!gun2.creatbullet){
            playscreen.creatbulletBossShip(x+190,y+228,playscreen.player.getX()+playscreen.player.getWidth()/2,playscreen.player.getY()+playscreen.player.getHeight()/2);
            gun2.creatbullet=true;
        }
        if(time_bullet>0.7f&&(gun3.state== GunShipV1.Gunship.LIFE)&&!gun3.creatbullet){
            playscreen.creatbulletBossShip(x+25,y+299,playscreen.player.getX()+playscreen.player.getWidth()/2,playscreen.player.getY()+playscreen.player.getHeight()/2);
            gun3.creatbullet=true;
        }
        if(time_bullet>0.9f&&(gun4.state== GunShipV1.Gunship.LIFE)&&!gun4.creatbullet){
            playscreen.creatbulletBossShip(x+190,y+299,playscreen.player.getX()+playscreen.player.getWidth()/2,playscreen.player.getY()+playscreen.player.getHeight()/2);
            gun4.creatbullet=true;
        }
        // The centre turrets fire a pair, each aimed 16 units left or right of the player's
        // centre, and set a flag that gun5's draw uses.
        if(time_bullet>1.5&&(gun5.state== GunShipV1.Gunship.LIFE)&&!gun5.creatbullet){
            gun5.draw_creat_bullet=true;
            playscreen.creatbulletBossShip(x+87,y+52,playscreen.player.getX()+playscreen.player.getWidth()/2-16,playscreen.player.getY()+playscreen.player.getHeight()/2);
            playscreen.creatbulletBossShip(x+116,y+52,playscreen.player.getX()+playscreen.player.getWidth()/2+16,playscreen.player.getY()+playscreen.player.getHeight()/2);
            gun5.creatbullet=true;
        }
        if(time_bullet>1.3&&(gun6.state== GunShipV1.Gunship.LIFE)&&!gun6.creatbullet){
            gun6.draw_creat_bullet=true;
            playscreen.creatbulletBossShip(x+90,y+132,playscreen.player.getX()+playscreen.player.getWidth()/2-16,playscreen.player.getY()+playscreen.player.getHeight()/2);
            playscreen.creatbulletBossShip(x+120,y+132,playscreen.player.getX()+playscreen.player.getWidth()/2+16,playscreen.player.getY()+playscreen.player.getHeight()/2);
            gun6.creatbullet=true;
        }
        // Clearing every flag here starts a new cycle; without it each turret would fire only
        // once.
        if(time_bullet>2){
            time_bullet=0;
            gun1.creatbullet=false;
            gun2.creatbullet=false;
            gun3.creatbullet=false;
            gun4.creatbullet=false;
            gun5.creatbullet=false;
            gun5.draw_creat_bullet=false;
            gun6.creatbullet=false;
            gun6.draw_creat_bullet=false;
        }

        // Six is the size of arrGunship, so the boss dies only when every hit-testable turret is
        // down.
        if(countdie>=6){
            boss_state = BOSS_STATE.DIE;
        }
        if(boss_state==BOSS_STATE.DIE){
            region=LoadAnimationTextureV1.bossshipdie;
            // Clearing the list stops any further hit tests and death counting after the boss is
            // dead.
            arrGunship.clear();
        }


    }

    /**
     * Draws the hull first and then the turrets on top, passing gunreadly so turrets can tell
     * whether the ship has stopped.
     */
    public void draw(SpriteBatch batch, PlayerV1 player, boolean start) {
        batch.draw(region,x,y);
        gun1.draw(batch,16,25f,player,gunreadly);
        gun2.draw(batch,16,25,player,gunreadly);
        gun3.draw(batch,16,25,player,gunreadly);
        gun4.draw(batch,16,25,player,gunreadly);
        gun5.draw(batch,19,30,player,gunreadly);
        gun6.draw(batch,19,30,player,gunreadly);
        // The rear turret is drawn only while the boss lives; after death the explosion effect
        // takes its place.
        if(boss_state== BOSS_STATE.LIFE)
            gun7.draw(batch,27,26f,player,gunreadly,start);
        else{

            // The explosion clock uses the global frame delta rather than a passed dt, and the
            // effects stop drawing once it reaches 1.5 seconds.
            time_boss_exp+=Gdx.graphics.getDeltaTime();
            if(time_boss_exp<1.5f){
                batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_boss_exp,false),x+69,y+74);
                batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_boss_exp,true),x-50,y+100);
                batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_boss_exp,false),x+32,y+290);
            }
        }

    }

}
