/*
 * A practice flying screen that scrolls background tiles, moves the player's ship with a finger,
 * fires twin bullets while a finger is down, and keeps at most one enemy alive at a time. show()
 * builds all state. Each draw() first updates the background, bullets and enemies, then draws them
 * inside one batch.begin/end, and finally acts and draws the stage. The ship's position comes from
 * an invisible Actor whose moveTo tweens the stage runs; drawplayer copies that actor's position
 * into the player each frame. Touch callbacks set the fire flag and the move target that these
 * updates read.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.lanviro.banmaybay.skyforcecombat.Config.ConfigV1;
import com.lanviro.banmaybay.skyforcecombat.background.BackgroundV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletPlayerV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;
import com.lanviro.banmaybay.skyforcecombat.enemy.EnemyV1;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.hs.MathOptionV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;

import java.util.Iterator;

public class HelpScreenV1 extends BaseScreenV1 {
    PlayerV1 player;
    /**
     * Invisible tween target: only its x/y are used, as the ship's horizontal centre and bottom
     * edge.
     */
    Actor playerAction;
    /**
     * Spinning, pulsing images built in show() but never added to the stage in this class.
     */
    public Image in,on;
    float xTouch, yTouch;
    float xMove, yMove, kcMove, timeMove;
    Array<BulletPlayerV1> arrBulletPlayer;
    float time_bullet_player;
    boolean fire;
    Array<EnemyV1> arrEnemy;
    Array<BackgroundV1> arrBGR;
    float time_add_enemy;
    /**
     * While true, drawEnemy advances each enemy's time_draw; the flag is also passed to
     * enemy.draw.
     */
    boolean running=true;
    public HelpScreenV1(Game game) {
        super(game);
    }
    @Override
    public void show() {
        super.show();
        // Loads the textures for the current AssetsV1.mapID before loadBackground builds the
        // tiles.
        LoadAnimationTextureV1.loadbackground(AssetsV1.mapID);
        loadBackground();
        arrBulletPlayer=new Array<>();
        arrEnemy=new Array<>();
        player=new PlayerV1();
        player.state= PlayerV1.STATEPlayer.RUNNING;
        playerAction=new Actor();
        playerAction.setPosition(player.getX(),player.getY());
        // Intro tween: glides the ship from its start position up to y=280 over 3 s.
        playerAction.addAction(Actions.moveTo(player.getX(),280f,3f));
        playerAction.setOrigin(playerAction.getWidth()/2,playerAction.getY());
        in=new Image(LoadAnimationTextureV1.giftin);
        // Two forever actions run in parallel: one full turn every 10 s, and a 6 s cycle that
        // scales between 0.5 and 0.7.
        in.addAction(Actions.forever(Actions.rotateBy(360,10)));
        in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f,0.5f,3f),Actions.scaleTo(0.7f,0.7f,3f))));
        in.setOrigin(in.getWidth()/2,in.getHeight()/2);
        on=new Image(LoadAnimationTextureV1.gifton);
        on.addAction(Actions.forever(Actions.rotateBy(-360,10)));
        on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f,0.5f,3f),Actions.scaleTo(0.7f,0.7f,3f))));
        on.setOrigin(on.getWidth()/2,on.getHeight()/2);
        // Only playerAction joins the stage, so stage.act() is what drives the ship's moveTo
        // actions.
        stage.addActor(playerAction);
    }
    /**
     * Converts a touch to world coordinates and latches istouch if it lands inside the player's
     * touch bounds. Once latched, touches anywhere move the ship until touchUp clears the latch.
     */
    private void touch(int x,int y) {
        // screen coordinates to world coordinates (y axis flipped)
        xTouch=x*ConfigV1.RATE_X;
        yTouch=ConfigV1.SCREEN_HEIGHT-y*ConfigV1.RATE_Y;
        if(player.BoundTouch().contains(xTouch,yTouch)){
            player.istouch=true;
        }
        if(player.istouch){
            xMove=xTouch;
            // The target is 60 units above the touch point, and each call queues another 0.1 s
            // moveTo.
            yMove=yTouch+60;
            kcMove= MathOptionV1.distance(player.getX(),player.getY(),xMove,yMove);
            timeMove=0.1f;
            playerAction.addAction(Actions.moveTo(xMove,yMove,timeMove));
        }
    }
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        fire=true;
        // Only pointer 0 steers, but any pointer turns firing on.
        if(pointer<1){
            touch(screenX,screenY);
        }
        // Returning false leaves the event unhandled for other processors.
        return false;
    }
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        fire=true;
        if(pointer<1){
            touch(screenX,screenY);
        }
        return false;
    }
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Any pointer lifting stops firing and releases the latch, even if another finger is still
        // down.
        fire=false;
        player.istouch=false;
        return false;
    }
    private void drawplayer(){
        // The actor's x is the ship's centre, so half the width is subtracted; y is then capped at
        // 780.
        player.setPos(playerAction.getX()-player.getWidth()/2,playerAction.getY());
        if(player.getY()>780){
            player.setY(780);
        }
        player.drawShadow(batch,player.getX()+player.getWidth()-20,player.getY()-85);
        player.draw(batch);
    }
    /**
     * Each bullet starts in LIFE with damage from AssetsV1.damage_bullet and a zeroed removal
     * timer.
     */
    private void creatbullet(float x, float y, float angle, Animation<TextureRegion> anim, float speed){
        BulletPlayerV1 bulletPlayer=new BulletPlayerV1();
        bulletPlayer.state= BulletV1.STATE.LIFE;
        bulletPlayer.setPos(x,y);
        bulletPlayer.angle=angle;
        bulletPlayer.anim=anim;
        bulletPlayer.speed1=speed;
        bulletPlayer.damge= AssetsV1.damage_bullet;
        bulletPlayer.time_bullet_player_remove=0;
        arrBulletPlayer.add(bulletPlayer);
    }
    /**
     * Spawns bullets and moves them, but removal happens in drawbulletplayer. The spawn timer uses
     * Gdx.graphics.getDeltaTime(), not delta, and keeps its partial value when firing stops.
     */
    private void bulletplayer(float delta){
        if(fire){
            time_bullet_player+= Gdx.graphics.getDeltaTime();
            // With the 0.25 s threshold at 60 fps (about 0.0167 s a frame), the 16th frame spawns
            // a pair, so holding fire gives roughly four pairs a second.
            if (time_bullet_player>0.25f){
                // The two muzzles sit at x+26 and x+66, 20 units below the ship's top, angle 0,
                // speed 25.
                creatbullet(26+player.getX(),player.getY()+player.getHeight()-20,0, LoadAnimationTextureV1.bullet1,25);
                creatbullet(66+player.getX(),player.getY()+player.getHeight()-20,0, LoadAnimationTextureV1.bullet1,25);
                time_bullet_player=0;
            }
        }

        for(BulletPlayerV1 bullet:arrBulletPlayer){
            switch (bullet.state){
                case LIFE:
                    bullet.update(delta);
                    break;
                case EXPLOSION:
                    bullet.time_bullet_player_remove+= Gdx.graphics.getDeltaTime();
                    break;
            }
            // Bullets past x<-150, x>680 or y>810 switch to EXPLOSION, so they play the explosion
            // and then get removed.
            if (bullet.getX()< -150 || bullet.getX()>680f || bullet.getY()>810){
                bullet.state= BulletV1.STATE.EXPLOSION;
            }
        }

    }
    private void drawbulletplayer(float delta){
        Iterator<BulletPlayerV1> iterbulletPlayer=arrBulletPlayer.iterator();
        while (iterbulletPlayer.hasNext()){
            BulletPlayerV1 bullet=iterbulletPlayer.next();
            switch (bullet.state){
                case LIFE:
                    bullet.draw(batch);
                    break;
                case EXPLOSION:
                    // The explosion frame loops on the bullet's own EXPLOSION time, drawn at
                    // 50x50.
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(bullet.time_bullet_player_remove,true),bullet.getX(), bullet.getY(),50,50);
                    // Removal happens during drawing, after the explosion has played for 0.39 s.
                    if(bullet.time_bullet_player_remove>.39f){
                        iterbulletPlayer.remove();
                        bullet.time_bullet_player_remove=0;
                    }
                    break;
            }
        }
    }
    /**
     * The timer accumulates even while an enemy exists. After 2 s, the replacement appears on the
     * first frame the list is empty.
     */
    public void creatEnemy(float speed,boolean creatbul,float delta){
        time_add_enemy+=delta;
        if(time_add_enemy>2f){
            if(arrEnemy.size<1){
                EnemyV1 enemy=new EnemyV1();
                enemy.time_draw=0;
                enemy.set(10,0,0,1,0,1,creatbul);
                enemy.state= EnemyV1.STATEENEMY.LIFE;
                enemy.speed= speed;
                enemy.gift=2;
                arrEnemy.add(enemy);
                time_add_enemy=0;
            }

        }
    }
    private void enemy(SpriteBatch batch,float delta){
        creatEnemy(0.1f,false,delta);
        Iterator<EnemyV1> iterator=arrEnemy.iterator();
        while (iterator.hasNext()){
            EnemyV1 enemy=iterator.next();
            for(BulletPlayerV1 bulletPlayer:arrBulletPlayer){
                if(bulletPlayer!=null){
                    // A hit needs both sides in LIFE. The first bullet to hit kills the enemy, and
                    // later overlapping bullets pass on because the enemy is already DIE.
                    if(enemy.Bounds().overlaps(bulletPlayer.Bounds())){
                        if(bulletPlayer.state== BulletV1.STATE.LIFE && enemy.state== EnemyV1.STATEENEMY.LIFE){
                            bulletPlayer.state= BulletV1.STATE.EXPLOSION;
                            enemy.state= EnemyV1.STATEENEMY.DIE;
                        }
                    }
                }
            }
            if(enemy.state== EnemyV1.STATEENEMY.DIE){
                // playsounddie makes the death sound play once per enemy.
                if(!enemy.playsounddie){
                    AssetsV1.playsound(AssetsV1.enemydie,1);
                    enemy.playsounddie=true;
                }
                enemy.time_remove+= Gdx.graphics.getDeltaTime();
                if(enemy.creatNote && enemy.isKilled){
                    enemy.creatNote=false;
                }
                // A dead enemy stays in the list for 0.95 s before removal.
                if(enemy.time_remove>.95f){
                    iterator.remove();
                    enemy.time_remove=0;
                }
            }
            // Leaving the area marks the enemy DIE, so it also plays the death sound and is
            // removed 0.95 s later.
            if(enemy.getX()<=-200){
                enemy.state= EnemyV1.STATEENEMY.DIE;
            }
            if(enemy.getY()>=1000){
                enemy.state= EnemyV1.STATEENEMY.DIE;
            }
            if(enemy.getY()<=-200){
                enemy.state= EnemyV1.STATEENEMY.DIE;
            }
            if(enemy.getX()>=680){
                enemy.state= EnemyV1.STATEENEMY.DIE;
            }
        }
    }
    private void drawEnemy(float delta){
        for(EnemyV1 enemy:arrEnemy){
            if(running){
                // The animation time is scaled by the enemy's speed; spawned at 0.1, it runs at a
                // tenth of real time.
                enemy.time_draw+=enemy.speed*delta;
            }
            enemy.draw(batch,enemy.time_draw,running,this);
        }
    }
    private void loadBackground(){
        arrBGR=new Array<>();
        float y=0;
        // Five 800-tall tiles, ids 0 to 4, stacked at y 0, 800, 1600, 2400 and 3200.
        for (int i = 0; i < 5; i++) {
            BackgroundV1 bg=new BackgroundV1(y,i);
            y+=800;
            arrBGR.add(bg);
        }
    }
    private void background(float delta){
        for(BackgroundV1 back:arrBGR){
            back.update();
        }
        // recycle the first tile once it scrolls off, appending it after the last one
        if(arrBGR.get(0).gety()<=-800){
            int id=arrBGR.get(0).getid();
            arrBGR.removeIndex(0);
            // The new tile goes 800 above the current last one and keeps the removed tile's id, so
            // the stack stays contiguous and ids cycle in order.
            arrBGR.add(new BackgroundV1(arrBGR.get(arrBGR.size-1).gety()+800,id));
        }
    }
    private void drawbackGround(SpriteBatch batch, float delta){
        for(BackgroundV1 back:arrBGR){
            back.draw(batch);
        }
    }

    @Override
    void draw(float delta) {
        background(delta);
        bulletplayer(delta);
        enemy(batch,delta);
        batch.begin();
        drawbackGround(batch,delta);
        drawplayer();
        drawbulletplayer(delta);
        drawEnemy(delta);
        batch.end();
        // stage.act() takes its frame time from Gdx.graphics, not from the delta argument.
        stage.act();
        stage.draw();
    }

    enum HELP_STATE{
        PAUSE,RUNNING,READLY
    }
}
