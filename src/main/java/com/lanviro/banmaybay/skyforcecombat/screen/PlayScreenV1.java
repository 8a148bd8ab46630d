/*
 * Runs one level of a vertical scrolling shooter as a libGDX screen. show() builds the player,
 * skill buttons, particle pools, result panel and overlay actors. draw() then runs each frame: it
 * renders every entity list through drawobject() and switches on gameState, where CREAT counts
 * down, RUNNING calls running() to spawn, move and collide everything, PAUSE slides the shop in,
 * and GAMEOVER or COMPLATED play explosions before filling the win panel. The methods share state
 * through fields: the entity arrays, per-kind timers, bloodplayer, the static SCORE, counters held
 * in AssetsV1, and loadmap, which is handed this screen. Input callbacks only set flags and
 * actions that a later frame acts on.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.lanviro.banmaybay.skyforcecombat.Config.ConfigV1;
import com.lanviro.banmaybay.skyforcecombat.background.BackgroundV1;
import com.lanviro.banmaybay.skyforcecombat.background.HD981V1;
import com.lanviro.banmaybay.skyforcecombat.boss.BulletBossFlyV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletEnemyV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletPlayerV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.RocketV1;
import com.lanviro.banmaybay.skyforcecombat.enemy.CannonV1;
import com.lanviro.banmaybay.skyforcecombat.enemy.EnemyBoatV1;
import com.lanviro.banmaybay.skyforcecombat.enemy.EnemyV1;
import com.lanviro.banmaybay.skyforcecombat.enemy.TankV1;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.game.MainGameV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.gift.GiftV1;
import com.lanviro.banmaybay.skyforcecombat.hs.MathOptionV1;
import com.lanviro.banmaybay.skyforcecombat.hs.MyButtonV1;
import com.lanviro.banmaybay.skyforcecombat.hs.Particle;
import com.lanviro.banmaybay.skyforcecombat.map.LoadMapV1;
import com.lanviro.banmaybay.skyforcecombat.other.CloundV1;
import com.lanviro.banmaybay.skyforcecombat.other.NoteGameV1;
import com.lanviro.banmaybay.skyforcecombat.player.KidsV1;
import com.lanviro.banmaybay.skyforcecombat.player.MinisterV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;
import com.lanviro.banmaybay.skyforcecombat.player.ScanSkillV1;

import java.util.Iterator;

/**
 * Uses the stage, batch, stageBatch, camera and game fields inherited from BaseScreenV1, and
 * overrides its show, draw, release, dispose, pause, resume and input callbacks.
 */
public class PlayScreenV1 extends BaseScreenV1 {

    public static int levelshow;
    TextureRegion TTR_player;
    Image condauWin,condauLose;
    /**
     * Static, so the value outlives this screen instance. The replay button, and the next button
     * when the level ended in GAMEOVER, set it back to 0. After a completed level it keeps its
     * value, and recScore in a new instance starts from it.
     */
    public static int SCORE = 0;
    int number_setStar = 0;
    Image backwin;
    Image baove;
    SpriteBatch batch1;
    /**
     * Current health. player.blood is the maximum: blood() divides by it for the bar width and
     * clamps this value to it, and the damage overlays in draw() compare the ratio of the two.
     */
    public float bloodplayer;
    ImageButton btnpause;
    boolean complateactor;
    boolean condauwinactor;
    Array<ParticleEffectPool.PooledEffect> effects, effects1, effects2;
    ParticleEffectPool.PooledEffect effectwin, effectwin1, effectwin2;
    Array<ParticleEffect> particleEffects = new Array<ParticleEffect>();
    boolean gameoveactor;
    ImageButton home;
    MinisterV1 hotong;
    public Image in;
    public KidsV1 kid1;
    public KidsV1 kid2;
    public Actor kidAction;
    /**
     * Whole-number percentage of created planes (count_enemy) that numEnemy[0] has counted,
     * recomputed every frame in draw(). For example, 17 of 20 gives 85, which the COMPLATED branch
     * turns into two stars.
     */
    public float killpercen;
    public Label.LabelStyle labelStyle;
    Label[] lblnumEnemy;
    Label[] lblscoreEnemy;
    MoveScreenV1 movescreen;
    NapXuV1 napxu;
    ImageButton next;
    /**
     * Kill counters by kind. Index 0 is raised by enemy(), rocket() and scanskill(), index 1 by
     * tank(), index 2 by boat() and index 3 by cannon(). The win panel shows all five entries and
     * scoreEnemy holds the matching points.
     */
    public int[] numEnemy;
    public Image on;
    boolean pauseActor;
    public PlayerV1 player;
    public Actor playerAction;
    ImageButton replay;
    public int[] scoreEnemy;
    ShapeRenderer shape;
    ImageButton share;
    ShopV1 shop;
    MyButtonV1 skillKids;
    MyButtonV1 skillrocket;
    Image star1, star2, star3;
    boolean star1actor, star2actor, star3actor;
    public long subScore;
    /**
     * Each flag is set when a kill of that kind is counted. The RUNNING HUD then draws the
     * highlighted mission icon for 0.3 s before clearing the flag.
     */
    boolean tangLC, tangMB, tangT, tangXT;
    float time_bv;
    float time_complate;
    float time_effects;
    float time_runningtocomplate;
    float time_texture_player;
    float time_vibrate;
    float time_waring;
    float timebaove;
    float timeskill;
    public Label totalMoney;
    public Label totalScore;
    Label.LabelStyle totalscoreStyle;
    /**
     * Current firing pattern read by bulletplayer(). Gifts switch it to M or S, and those patterns
     * fall back to typebulletRencent once AssetsV1.time_bullet seconds have passed.
     */
    public TypeBulletPlayer typebullet;
    public TypeBulletPlayer typebulletRencent;
    public boolean vibrate;
    Image warning;
    Group win;
    public float scrollTimer = 0;
    boolean kid = false;
    /**
     * Starts true, so the player is protected from the moment show() runs. The timer in draw()
     * advances in every state, so the 4 s countdown uses up part of the 10 s. While true,
     * collisions and enemy bullets do not lower bloodplayer.
     */
    public boolean checkbaove = true;
    /**
     * Number of EnemyV1 objects created by creatEnemy. It is the denominator of killpercen, which
     * is only computed once this is non-zero.
     */
    int count_enemy = 0;
    /**
     * Boats and the HD981 object are only spawned by background() while this is true.
     */
    public boolean boss = true;
    boolean showbuttonskill = false;
    /**
     * Decreases by dt during CREAT. While above 1 its integer part is shown (3.9 shows 3, 1.5
     * shows 1); from 1 down "GO !!!" is shown.
     */
    float countdown = 4;
    /**
     * Horizontal camera position. Following the player keeps it between 190 and 290 around the
     * centre of 240, and the shake moves it between 235 and 245.
     */
    float xCamera = 240;
    /**
     * Every level begins in the countdown state. draw() switches to RUNNING once timegame reaches
     * 4.
     */
    public GAME_STATE gameState = GAME_STATE.CREAT;

    @Override
    public void show() {

        // The parent show() runs first because everything below adds actors to the inherited
        // stage.
        super.show();
        MainGameV1.handle.RequestAds();
        killpercen = 0;
        batch1 = new SpriteBatch();
        shape = new ShapeRenderer();
        loadBackground();
        // The player is not a stage actor. playerAction is an invisible Actor whose position
        // drawplayer() copies onto the player each frame (x minus half the player width), so
        // moveTo actions on it move the plane. This first action carries it to y 280 over 3 s,
        // during the countdown.
        player = new PlayerV1();
        player.state = PlayerV1.STATEPlayer.RUNNING;
        bloodplayer = player.blood;
        playerAction = new Actor();
        playerAction.setPosition(player.getX(), player.getY());
        playerAction.addAction(Actions.moveTo(player.getX(), 280, 3f));
        playerAction.setOrigin(playerAction.getWidth() / 2, playerAction.getY());

        stage.addActor(playerAction);
        // bloodplayer was copied from player.blood above, so these bonuses raise only the maximum.
        // The health bar then starts below full, and gift type 1 can fill it up to the new
        // maximum.
        if (AssetsV1.mapID == 97) {
            player.blood += 200;
        } else if (AssetsV1.mapID == 98) {
            player.blood += 50;
        }

        // Maps whose last digit is 4 or 8 force the escort, and maps ending in 3 or 7 force
        // reduced health. Both static flags are cleared once used, so they do not carry into the
        // next screen instance.
        if (AssetsV1.mapID % 10 == 4 || AssetsV1.mapID % 10 == 8) {
            AssetsV1.hotong = true;

        }
        if (AssetsV1.mapID % 10 == 3 || AssetsV1.mapID % 10 == 7) {
            AssetsV1.halfBlood = true;
        }
        if (AssetsV1.hotong) {
            hotong = new MinisterV1(player);
            hotong.addAction(Actions.moveTo(player.getX(), 180, 3f));
            stage.addActor(hotong);
            AssetsV1.hotong = false;
        }
        // Maps below 50 lose a third of starting health and the others lose half. With 300 health,
        // map 23 starts at 200 and map 63 at 150.
        if (AssetsV1.halfBlood) {
            if (AssetsV1.mapID < 50) {
                bloodplayer -= bloodplayer / 3;
            } else {
                bloodplayer -= bloodplayer / 2;
            }
            AssetsV1.halfBlood = false;
        }
        // The player bullet list must exist before the first frame, and play starts with the
        // two-barrel pattern, which is also the only value typebulletRencent receives.
        loadBulletPlayer();
        typebullet = TypeBulletPlayer.TWO;
        typebulletRencent = typebullet;
        arrBoat = new Array<EnemyBoatV1>();
        arrTank = new Array<TankV1>();

      

        loadenemy();
        loadBulletEnemy();
        loadgift();
        arrRocket = new Array<RocketV1>();
        arrscanskill = new Array<ScanSkillV1>();

        arrClound = new Array<CloundV1>();
        arrCannon = new Array<CannonV1>();

        // font_score and font_note load the same file as separate instances. Every font created
        // here is disposed in release().
        font_score = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
        font_score.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font_note = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
        font_note.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font_skill = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        font_skill.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font_mission = new BitmapFont(Gdx.files.internal("font/fontmission.fnt"), false);
        font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Starts at x 480 and slides to 400 over 0.5 s. The click only works while neither kid
        // exists; with stock left in AssetsV1.countDETU it spends one, starts kidAction below the
        // view (y -100), moves it to 100 left of and 30 below the player over 1 s, and creates
        // both kids that drawplayer() places from that actor.
        skillKids = new MyButtonV1(AssetsV1.atlastPlay.findRegion("btndetu1"), AssetsV1.atlastPlay.findRegion("btndetu2"), 90, 90, 480, 380, new MyButtonV1.onClickListener() {
            @Override
            public void onUp() {
                if (kid1 == null && kid2 == null) {
                    AssetsV1.playsound(AssetsV1.clicked, 1);
                    if (AssetsV1.countDETU > 0) {
                        AssetsV1.playsound(AssetsV1.radio, 1);

                        kidAction = new Actor();
                        kidAction.setPosition(player.getX(), -100);
                        kidAction.addAction(Actions.moveTo(playerAction.getX() - 100, playerAction.getY() - 30, 1));
                        stage.addActor(kidAction);
                        kid1 = new KidsV1();
                        kid2 = new KidsV1();

                        kid = true;
                        AssetsV1.countDETU -= 1;
                        hidebuutonskill = true;
                    }
                }

            }
        });
        skillKids.addAction(Actions.moveTo(400, 380, .5f));
        stage.addActor(skillKids);
        // The click and launch sounds play even with no stock. With stock it creates one rocket of
        // each type, 1 and 2, and spends one from AssetsV1.countTenLua.
        skillrocket = new MyButtonV1(AssetsV1.atlastPlay.findRegion("btnrocket1"), AssetsV1.atlastPlay.findRegion("btnrocket2"), 90, 90, 480, 280, new MyButtonV1.onClickListener() {
            @Override
            public void onUp() {
                AssetsV1.playsound(AssetsV1.clicked, 1);
                AssetsV1.playsound(AssetsV1.phongtenlua, 0.6f);
                if (AssetsV1.countTenLua > 0) {
                    creatRocket(1);
                    creatRocket(2);
                    AssetsV1.countTenLua -= 1;
                    hidebuutonskill = true;
                }
            }
        });
        skillrocket.addAction(Actions.moveTo(400, 280, .5f));
        stage.addActor(skillrocket);

        // Its click listener is attached in clicklistener(), at the end of show().
        btnpause = AssetsV1.createImageButton("pause", "pauses", AssetsV1.skinPlay);
        btnpause.setPosition(425, 10);
        stage.addActor(btnpause);
        // Blinks forever with 0.3 s fades and is parked at x -150. It is not added to the stage:
        // draw() acts it and draws it with batch1, whose own default projection means it does not
        // follow the game camera or its shake.
        warning = new Image(AssetsV1.atlastPlay.findRegion("warning"));
        warning.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(.3f), Actions.fadeOut(.3f))));
        warning.setPosition(-150, 100);

        // The size grows with AssetsV1.type_player: width 130 + 35t and height 150 + 10(t - 1), so
        // type 2 gives 200 by 160. draw() repositions it under the player every frame and draws it
        // only while checkbaove is true.
        baove = new Image(AssetsV1.atlastPlay.findRegion("baove"));
        baove.setPosition(player.getX(), player.getY() + 20);
        baove.setSize(130 + AssetsV1.type_player*35, 150 + (AssetsV1.type_player-1)*10);
        baove.setOrigin(baove.getWidth() / 2, baove.getHeight() / 2);
       
        arrNote = new Array<NoteGameV1>();
        arrparticle = new Array<Particle>();
        arrparticleRain = new Array<Particle>();

        // Each template is loaded, kept in particleEffects so release() can dispose it, and
        // wrapped in a pool created with initial capacity 1 and a maximum of 2 free effects.
        ParticleEffect effect = new ParticleEffect();
        effect.load(Gdx.files.internal("particle/maybay/maybay.p"), Gdx.files.internal("particle/maybay"));
        particleEffects.add(effect);
        poolparticle = new ParticleEffectPool(effect, 1, 2);

        ParticleEffect effectsmoke = new ParticleEffect();
        effectsmoke.load(Gdx.files.internal("particle/smokeDark.p"), Gdx.files.internal("particle"));
        particleEffects.add(effectsmoke);
        poolparticleSmoke = new ParticleEffectPool(effectsmoke, 1, 2);

        ParticleEffect effectwave = new ParticleEffect();
        effectwave.load(Gdx.files.internal("particle/wave.p"), Gdx.files.internal("particle"));
        particleEffects.add(effectwave);
        poolparticleWave = new ParticleEffectPool(effectwave, 1, 2);

        ParticleEffect effectrain = new ParticleEffect();
        effectrain.load(Gdx.files.internal("particle/mua2.p"), Gdx.files.internal("particle"));
        particleEffects.add(effectrain);
        poolparticleRain = new ParticleEffectPool(effectrain, 1, 2);

        ParticleEffect effectsnow = new ParticleEffect();
        effectsnow.load(Gdx.files.internal("particle/tuyetroi.p"), Gdx.files.internal("particle"));
        particleEffects.add(effectsnow);
        poolparticleSnow = new ParticleEffectPool(effectsnow, 1, 2);
        
        ParticleEffect effectduoimaybay = new ParticleEffect();
        effectduoimaybay.load(Gdx.files.internal("particle/maybay.p"), Gdx.files.internal("particle"));
        particleEffects.add(effectduoimaybay);
        poolparticleduoinaybay = new ParticleEffectPool(effectduoimaybay, 1, 2);
        effects = new Array<ParticleEffectPool.PooledEffect>();
        effects1 = new Array<ParticleEffectPool.PooledEffect>();
        effects2 = new Array<ParticleEffectPool.PooledEffect>();

        // Three effects come from one pool, each parked at 800, 800 in its own array, so
        // drawEffectsWin() can start them at different delays and free each one when it completes.
        ParticleEffect bombEffectwin = new ParticleEffect();
        bombEffectwin.load(Gdx.files.internal("particle/win.p"), Gdx.files.internal("particle"));
        particleEffects.add(bombEffectwin);
        ParticleEffectPool bombEffectPoolwin = new ParticleEffectPool(bombEffectwin, 1, 2);
        effectwin = bombEffectPoolwin.obtain();
        effectwin.setPosition(800, 800);
        effects.add(effectwin);
        effectwin1 = bombEffectPoolwin.obtain();
        effectwin1.setPosition(800, 800);
        effects1.add(effectwin1);
        effectwin2 = bombEffectPoolwin.obtain();
        effectwin2.setPosition(800, 800);
        effects2.add(effectwin2);

        in = new Image(LoadAnimationTextureV1.giftin);
        // in and on spin in opposite directions over 10 s and pulse between scale 0.5 and 0.7
        // every 3 s. Their origins are set to the centre so they rotate and scale about it.
        in.addAction(Actions.forever(Actions.rotateBy(360, 10)));
        in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.5f, .5f, 3), Actions.scaleTo(.7f, .7f, 3))));
        in.setOrigin(in.getWidth() / 2, in.getHeight() / 2);
        on = new Image(LoadAnimationTextureV1.gifton);
        on.addAction(Actions.forever(Actions.rotateBy(-360, 10)));
        on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.5f, .5f, 3), Actions.scaleTo(.7f, .7f, 3))));
        on.setOrigin(on.getWidth() / 2, on.getHeight() / 2);
        // The weather flags only arm addRain or addSnow, which running() turns into a single
        // long-lived particle on its first frame, and start or stop the matching looping music.
        if (AssetsV1.rain) {
            addRain = true;
           
            AssetsV1.playMusic(AssetsV1.rainmusic, true);
        }else {
             AssetsV1.stopMusic(AssetsV1.rainmusic);
            }
        if (AssetsV1.snow) {
            addSnow = true;
           
            AssetsV1.playMusic(AssetsV1.windmusic, true);
            
        }else {
            AssetsV1.stopMusic(AssetsV1.windmusic);
        }

        // The result panel starts at y -500, below the view. GAMEOVER and COMPLATED slide it to
        // 30, 135, and it holds the labels, stars, badges and buttons added below.
        win = new Group();
        win.setPosition(30, -500);

        backwin = new Image(AssetsV1.atlastPlay.findRegion("victoryBG"));
        win.addActor(backwin);
        stage.addActor(win);
        
        
        // Five rows for the per-kind counts and points. Row y is 333 - (40 + i/2) * i with integer
        // division, giving 333, 293, 251, 210 and 165 for i from 0 to 4.
        numEnemy = new int [5];
        scoreEnemy = new int [5];
        lblnumEnemy = new Label[5];
        lblscoreEnemy = new Label[5];
        labelStyle = new Label.LabelStyle(font_skill, font_skill.getColor());
        for (int i = 0; i < 5; i++) {
            lblnumEnemy[i] = new Label("" + numEnemy[i], labelStyle);
            lblnumEnemy[i].setPosition(189, 333 - (40+i/2) * i);
            win.addActor(lblnumEnemy[i]);
        }
        for (int i = 0; i < 5; i++) {
            lblscoreEnemy[i] = new Label("" + scoreEnemy[i], labelStyle);
            lblscoreEnemy[i].setPosition(300, 333 - (40+i/2) * i);
            win.addActor(lblscoreEnemy[i]);
        }
        totalscoreStyle = new Label.LabelStyle(font_score, font_score.getColor());
        totalScore = new Label("Score : " + SCORE, totalscoreStyle);
        totalScore.setPosition(60, 114);
        totalMoney = new Label("Coins : " + SettingGameV1.getmoney(), totalscoreStyle);
        totalMoney.setPosition(60, 62);
     
        // Both badges sit at 36, 443 with a centred origin and scale 3. The result branches add
        // one of them to win and shrink it to scale 1 over 0.1 s.
        condauWin = new Image(AssetsV1.atlastPlay.findRegion("condauwin"));
        condauWin.setBounds(36, 443, condauWin.getWidth(), condauWin.getHeight());
        condauWin.setOrigin(condauWin.getWidth()/2, condauWin.getHeight()/2);
        condauWin.setScale(3);
        condauLose = new Image(AssetsV1.atlastPlay.findRegion("condauthua"));
        condauLose.setBounds(36, 443, condauLose.getWidth(), condauLose.getHeight());
        condauLose.setOrigin(condauLose.getWidth()/2,condauLose.getHeight()/2);
        condauLose.setScale(3);
        win.addActor(totalScore);
        win.addActor(totalMoney);
        // The stars start at y 801 and are only added to win in the COMPLATED branch, where they
        // bounce down to about y 421.
        star1 = new Image(AssetsV1.atlastPlay.findRegion("star"));
        star2= new Image(AssetsV1.atlastPlay.findRegion("star"));
        star3 = new Image(AssetsV1.atlastPlay.findRegion("star"));
        star1.setPosition(109, 801);
        star2.setPosition(172, 801);
        star3.setPosition(236,801);
        // Actors draw in the order they were added, so the shop covers the win panel, and napxu
        // and movescreen, added last, cover everything else.
        shop = new ShopV1(this);
        stage.addActor(shop);

        
        home = AssetsV1.createImageButton("home", "home2", AssetsV1.skinPlay);
        home.setPosition(32, -40);
        win.addActor(home);
        // Only sets up movescreen: it is moved to 0, 0 at once and given load types 1 and 4 with
        // isLoad set; draw() calls movescreen.update(game) every frame.
        home.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                movescreen.addAction(Actions.moveTo(0, 0));
                movescreen.typeScreenLoad = 1;
                movescreen.typeScreenUnLoad = 4;
                movescreen.isLoad = true;
                MainGameV1.handle.showStartAppAds();

            }
        });

        replay = AssetsV1.createImageButton("restart", "restart2", AssetsV1.skinPlay);
        replay.setPosition(122, -40);
        win.addActor(replay);
        // Resets both scores, disposes this screen and installs a fresh PlayScreenV1. The new
        // instance's recScore starts from the reset SCORE of 0.
        replay.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SCORE = 0;
                recScore=0;
                dispose();
                game.setScreen(new PlayScreenV1(game));

            }
        });
          share = AssetsV1.createImageButton("share1", "share2", AssetsV1.skinPlay);
        share.setPosition(302, -40);
        win.addActor(share);
        share.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV1.playsound(AssetsV1.clicked, 1);
              MainGameV1.handle.shareScoreFacebook();
            }
        
        });
        next = AssetsV1.createImageButton("play", "play2", AssetsV1.skinPlay);
        next.setPosition(212, -40);
        win.addActor(next);
        // After GAMEOVER the score is cleared before movescreen is sent to load type 2; after a
        // completed level SCORE is left as it is.
        next.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV1.playsound(AssetsV1.clicked, 1);

                if (gameState == GAME_STATE.GAMEOVER) {
                    SCORE = 0;
                    recScore=0;
                }
                movescreen.addAction(Actions.moveTo(0, 0));
                    movescreen.typeScreenLoad = 2;
                    movescreen.typeScreenUnLoad = 4;
                    movescreen.isLoad = true;

            }
        });

        napxu = new NapXuV1();
        stage.addActor(napxu);

        movescreen = new MoveScreenV1();
        stage.addActor(movescreen);

        // Must run after btnpause is created, since it attaches the pause listener to it.
        clicklistener();
    }

    /**
     * The pause button toggles between RUNNING and PAUSE. Clearing pauseActor lets the PAUSE
     * branch of draw() slide the shop in once for this pause.
     */
    private void clicklistener() {
        btnpause.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                AssetsV1.playsound(AssetsV1.clicked, 1);
              
                if (gameState == GAME_STATE.RUNNING) {
                    pauseActor = false;
                    gameState = GAME_STATE.PAUSE;
                } else if (gameState == GAME_STATE.PAUSE) {
                    gameState = GAME_STATE.RUNNING;
                }

            }
        });

    }

    /**
     * Handles the back key only while movescreen is below y -100. From RUNNING it pauses and
     * slides the shop in. From PAUSE it first closes napxu if that panel is up (y above -100);
     * otherwise it slides the shop down and resumes play only when that 0.5 s move finishes.
     * Returning false leaves the key unconsumed.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK) {
            if (movescreen.getY() < -100) {
                if (gameState == GAME_STATE.RUNNING) {
                    pauseActor = false;
                    gameState = GAME_STATE.PAUSE;
                    shop.addAction(Actions.moveTo(0, 0, .5f));
                } else if (gameState == GAME_STATE.PAUSE) {

                    if (napxu.getY() > -100) {
                        napxu.addAction(Actions.moveTo(0, -800, .5f));
                    } else {
                        shop.addAction(Actions.sequence(Actions.moveTo(0, -800, .5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                gameState = GAME_STATE.RUNNING;

                            }
                        })));
                    }
                }
            }
        }
        return false;

    }

    /**
     * Works only in RUNNING. Screen pixels become world units through the ConfigV1 rates, with y
     * flipped from the top-down screen axis. Dragging starts only when a touch lands inside
     * player.BoundTouch(); istouch then stays set until touchUp, so the finger may leave the
     * plane.
     */
    private void touch(int sx, int sy) {
        if (gameState == GAME_STATE.RUNNING) {
            xTouch = sx * ConfigV1.RATE_X;
            yTouch = ConfigV1.SCREEN_HEIGHT - (sy * ConfigV1.RATE_Y);
            if (player.BoundTouch().contains(xTouch, yTouch)) {
                player.istouch = true;
            }

            // The plane is sent to 60 units above the touch point over 0.1 s. The kids follow 100
            // left at finger height over 0.2 s, and the escort drifts to 100 below the player over
            // 1 s.
            if (player.istouch) {
                xMove = xTouch;
                yMove = yTouch + 60;
                kcMove = MathOptionV1.distance(player.getX(), player.getY(), xMove, yMove);

                timeMove = .1f;

                playerAction.addAction(Actions.moveTo(xMove, yMove, timeMove));
                if (kidAction != null) {

                    kidAction.addAction(Actions.moveTo(xTouch - 100, yTouch, timeMove + 0.1f));
                }
                if (hotong != null) {
                    hotong.addAction(Actions.moveTo(player.getX(), player.getY() - 100, 1));
                }
            } 
        }
    }

    /**
     * Any pointer switches firing on, but only pointer 0 steers the plane.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        fire = true;

        if (pointer < 1) {
            touch(screenX, screenY);

        }
        return false;
    }

    @Override
    public boolean touchDragged(int sx, int sy, int pointer) {
        fire = true;
        if (pointer < 1) {
            touch(sx, sy);
         
        }
        return false;
    }

    /**
     * Lifting any pointer stops firing and ends the drag, even if another finger is still down.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        fire = false;
        player.istouch = false;

        return false;
    }

    /**
     * Kids are placed from kidAction, with the second one 155 to the right of the first; a kid set
     * to null by bulletEnemy() is skipped. Live enemy bullets that hit the escort explode and take
     * its health, and an escort at 0 or less ends the level in GAMEOVER.
     */
    private void drawplayer(float dt) {
        if (kid) {
            if (kid1 != null) {
                kid1.setPos(kidAction.getX(), kidAction.getY());
                kid1.draw(batch, LoadAnimationTextureV1.kid);
                kid1.drawShadow(batch, LoadAnimationTextureV1.kidshadow, kid1.getX() + 40, kid1.getY() - 20);
            }
            if (kid2 != null) {
                kid2.setPos(kidAction.getX() + 155, kidAction.getY());
                kid2.draw(batch, LoadAnimationTextureV1.kid);
                kid2.drawShadow(batch, LoadAnimationTextureV1.kidshadow, kid2.getX() + 40, kid2.getY() - 20);
            }
        }
        if (hotong != null) {
            for (BulletEnemyV1 bulletenemy : arrBulletEnemy) {
                if (bulletenemy.Bounds().overlaps(hotong.bound()) && bulletenemy.state == BulletV1.STATE.LIFE) {
                    bulletenemy.state = BulletV1.STATE.EXPLOSION;
                    hotong.blood -= bulletenemy.damge;
                }
            }
            if (hotong.blood <= 0) {
                gameState = GAME_STATE.GAMEOVER;
            }
            hotong.draw(batch, this);
        }
        
        // The player follows playerAction every frame, capped at y 700.
        player.setPos(playerAction.getX() - player.getWidth() / 2, playerAction.getY());
        if (player.getY() > 700) {
            player.setY(700);
        }
        player.drawShadow(batch, player.getX() + player.getWidth() - 20, player.getY() - 85);
        player.draw(batch);
        // The trail particle of type 4 is added once per player. updateParticle() re-anchors it
        // under the plane each frame, and drawobject() draws it just before the plane.
        if(!player.isaddParticle){
             addParticle(poolparticleduoinaybay, player.getX() + player.getWidth()/2 -60, player.getY() - 180 + (AssetsV1.type_player - 1)*5, 4);
        player.isaddParticle = true;
        }
    }

    /**
     * Shared libGDX pool for player bullets: creatbullet() obtains them and drawbulletplayer()
     * frees them after their explosion, so reused objects keep old field values until reset.
     */
    public Pool<BulletPlayerV1> poolBulletPlayer = Pools.get(BulletPlayerV1.class);
    public Array<BulletPlayerV1> arrBulletPlayer;
    public float time_bullet_player;
    float time_tangMB, time_tangLC, time_tangT,time_tangXT;
 
    

    /**
     * Resets every field the update and draw code reads (state, position, angle, animation, speed,
     * damage and removal timer), since a pooled bullet may still hold values from its last use.
     */
    private void creatbullet(float x, float y, float angle, Animation<TextureRegion> anim, float speed) {
        BulletPlayerV1 bulletPlayer = poolBulletPlayer.obtain();
        bulletPlayer.state = BulletV1.STATE.LIFE;
        bulletPlayer.setPos(x, y);
        bulletPlayer.angle = angle;
        bulletPlayer.anim = anim;
        bulletPlayer.speed1 = speed;
        bulletPlayer.damge = AssetsV1.damage_bullet;
        bulletPlayer.time_bullet_player_remove = 0;
        arrBulletPlayer.add(bulletPlayer);
    }

    private void loadBulletPlayer() {
        arrBulletPlayer = new Array<BulletPlayerV1>();
        
    }

    /**
     * M, S and L expire through timeskill, which gifts 3 and 4 reset, so picking up another one
     * restarts the period. time_bullet_player only grows while firing and is reset only when a
     * volley fires, so a short tap keeps its partial time for the next press.
     */
    private void bulletplayer(float dt) {
        if (typebullet == TypeBulletPlayer.M || typebullet == TypeBulletPlayer.S || typebullet == TypeBulletPlayer.L) {
            timeskill += Gdx.graphics.getDeltaTime();
            if (timeskill >= AssetsV1.time_bullet) {
                typebullet = typebulletRencent;
                timeskill = 0f;
            }

        }
        if (fire) {

            time_bullet_player += Gdx.graphics.getDeltaTime();
            // Each kid has its own timer and fires one bullet every 0.25 s while the screen is
            // touched.
            if (kid1 != null) {
                time_bullet_kid1 += Gdx.graphics.getDeltaTime();
                if (time_bullet_kid1 > 0.25f) {
                    creatbullet(22 + kid1.getX(), kid1.getY() + 20, 0, LoadAnimationTextureV1.bullet1, 25);
                    time_bullet_kid1 = 0;
                }
            }
            if (kid2 != null) {
                time_bullet_kid2 += Gdx.graphics.getDeltaTime();
                if (time_bullet_kid2 > 0.25f) {
                    creatbullet(22 + kid2.getX(), kid2.getY() + 20, 0, LoadAnimationTextureV1.bullet1, 25);
                    time_bullet_kid2 = 0;
                }
            }

            // TWO fires two bullets every 0.25 s, M five in an arch every 0.35 s, S five fanned
            // from 20 to -20 degrees every 0.5 s, and L one bullet every 0.45 s. Offsets shift by
            // type_player * 10, so type 2 puts the TWO barrels at x + 41 and x + 86. ROCKET has no
            // case and fires nothing here.
            switch (typebullet) {
                case TWO:
                    if (time_bullet_player > 0.25f) {
                        creatbullet(player.getX() + 21 + AssetsV1.type_player*10, player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV1.bullet1, 25);
                        creatbullet(player.getX() + 66 + AssetsV1.type_player*10, player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV1.bullet1, 25);
                        typebulletRencent = TypeBulletPlayer.TWO;
                        time_bullet_player = 0;
                       
                    }
                    break;
                case M:
                    if (time_bullet_player > .35f) {
                        float yy = player.getY() + player.getHeight();
                        creatbullet(player.getX() + 14 + AssetsV1.type_player*10, yy - 30, 0, LoadAnimationTextureV1.bullet2, 10);
                        creatbullet(player.getX() + 29 + AssetsV1.type_player*10, yy - 10, 0, LoadAnimationTextureV1.bullet2, 10);
                        creatbullet(player.getX() + 47 + AssetsV1.type_player*10, yy - 0, 0, LoadAnimationTextureV1.bullet2, 10);
                        creatbullet(player.getX() + 66 + AssetsV1.type_player*10, yy - 10, 0, LoadAnimationTextureV1.bullet2, 10);
                        creatbullet(player.getX() + 80 + AssetsV1.type_player*10, yy - 30, 0, LoadAnimationTextureV1.bullet2, 10);
                      
                        time_bullet_player = 0;
                        
                    }
                    break;
                case S:
                    if (time_bullet_player > .5f) {
                        float yy = player.getY() + player.getHeight() - 20;
                        creatbullet(player.getX() + 11+AssetsV1.type_player*10, yy, 20, LoadAnimationTextureV1.bullet3, 5);
                        creatbullet(player.getX() + 29+AssetsV1.type_player*10, yy, 10, LoadAnimationTextureV1.bullet3, 5);
                        creatbullet(player.getX() + 47+AssetsV1.type_player*10, yy, 0, LoadAnimationTextureV1.bullet3, 5);
                        creatbullet(player.getX() + 66+AssetsV1.type_player*10, yy, -10, LoadAnimationTextureV1.bullet3, 5);
                        creatbullet(player.getX() + 83+AssetsV1.type_player*10, yy, -20, LoadAnimationTextureV1.bullet3, 5);
                        time_bullet_player = 0;
                        
                    }
                    break;
                case L:
                    if (time_bullet_player > .45f) {
                        creatbullet(8 + player.getX(), player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV1.bullet5, 2);
                        time_bullet_player = 0;
                        
                    }
                    break;
            }
        }
        // Live bullets move and are tested against each flying boss bullet, which loses health and
        // may drop a gift when it falls to 0 while still LIFE. Exploding bullets only advance
        // their removal timer, and bullets past x -150, x 680 or y 810 are switched to EXPLOSION
        // so the draw pass frees them.
        Iterator<BulletPlayerV1> iterbulletPlayer = arrBulletPlayer.iterator();
        while (iterbulletPlayer.hasNext()) {
            BulletPlayerV1 bullet = iterbulletPlayer.next();
            switch (bullet.state) {
                case LIFE:
                    bullet.update(dt);
                    if (loadmap.bossFly != null) {

                        for (BulletBossFlyV1 bul : loadmap.arrbulletbossFly) {

                            if (bullet.Bounds().overlaps(bul.Bounds())) {
                                bul.blood -= bullet.damge;
                                bullet.state = BulletV1.STATE.EXPLOSION;
                            }
                            if (bul.blood <= 0 && bul.state == BulletV1.STATE.LIFE) {
                                bul.state = BulletV1.STATE.EXPLOSION;
                                creatGift(bul);
                            }
                        }

                    }
                    break;
                case EXPLOSION:
                    bullet.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
                    break;

            }
            if (bullet.getX() < -150 || bullet.getX() > 680 || bullet.getY() > 810) {
                bullet.state = BulletV1.STATE.EXPLOSION;
            }

        }

    }

    /**
     * Removal happens in this draw pass: a bullet plays the explosion animation at 50 by 50 and
     * goes back to the pool once its timer passes 0.39 s.
     */
    private void drawbulletplayer(float dt) {
       
        Iterator<BulletPlayerV1> iterbulletPlayer = arrBulletPlayer.iterator();
        while (iterbulletPlayer.hasNext()) {
            BulletPlayerV1 bullet = iterbulletPlayer.next();
            switch (bullet.state) {
                case LIFE:
                    bullet.draw(batch);
                    break;

                case EXPLOSION:
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(bullet.time_bullet_player_remove, true), bullet.getX(), bullet.getY(), 50, 50);
                    if (bullet.time_bullet_player_remove > .39f) {
                        poolBulletPlayer.free(bullet);
                        iterbulletPlayer.remove();
                        bullet.time_bullet_player_remove = 0;
                    }
                    break;

            }
        }
        
    }

    public Array<BackgroundV1> arrBGR;

    /**
     * Five tiles are stacked 800 apart, from y 0 to 3200, with ids 0 to 4; background() recycles
     * them.
     */
    private void loadBackground() {
        arrBGR = new Array<BackgroundV1>();

        arrhd981 = new Array<HD981V1>();
        float y = 0;

        for (int i = 0; i < 5; i++) {
            BackgroundV1 bg = new BackgroundV1(y, i);
            y = y + 800;
            arrBGR.add(bg);
        }
    }
    Array<HD981V1> arrhd981;

    public Array<CannonV1> arrCannon;
    int count_bullet_cannon;
    float count_cannon;
    float time_creat_bullet_cannon;
    float time_add_hd981;
    public boolean creatlocot = true;

    /**
     * Spawning depends on the map id range: 1 to 9 and 81 to 89 get boats and a single HD981
     * object (added after 5 s with none present), 11 to 19, 41 to 49, 51 to 59 and 91 to 99 get
     * cannons while creatlocot is true, and 31 to 39 and 91 to 99 get tanks. Multiples of ten fall
     * in none of these ranges.
     */
    private void background(float dt) {

        for (BackgroundV1 back : arrBGR) {
            back.update(); 
        }
        if ((AssetsV1.mapID > 0 && AssetsV1.mapID < 10) || (AssetsV1.mapID > 80 && AssetsV1.mapID < 90)) {
            if (boss) {
                if (arrhd981.size < 1) {
                    time_add_hd981 += Gdx.graphics.getDeltaTime();
                    if(time_add_hd981 > 5f){
                       HD981V1 hd981 = new HD981V1(MathUtils.random(0f, 140f), 810);
                        arrhd981.add(hd981);
                        time_add_hd981 = 0; 
                    }
              
                }
                creatBoat(MathUtils.random(115, 380), 810, 50, dt, MathUtils.randomBoolean());
            }

        }
        // HD981 objects leave the list below y -500. Live player bullets hitting one explode and
        // take its health only while that health is still above 0.
        for (HD981V1 hd : arrhd981) {
            hd.update(dt);
            if (hd.getY() < -500) {
                arrhd981.removeValue(hd, false);
            }
            for (BulletPlayerV1 bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(hd.Bounds()) && bullet.state == BulletV1.STATE.LIFE && hd.blood > 0) {
                    bullet.state = BulletV1.STATE.EXPLOSION;
                    hd.blood -= bullet.damge;
                }
            }
        }

        if ((AssetsV1.mapID > 10 && AssetsV1.mapID < 20) || (AssetsV1.mapID > 40 && AssetsV1.mapID < 50) || (AssetsV1.mapID > 50 && AssetsV1.mapID < 60) || (AssetsV1.mapID > 90 && AssetsV1.mapID < 100)) {
            if (creatlocot) {
                creatCannon(MathUtils.randomBoolean());
            }
        }

        if ((AssetsV1.mapID > 30 && AssetsV1.mapID < 40) || (AssetsV1.mapID > 90 && AssetsV1.mapID < 100)) {
            creatTank(MathUtils.random(115, 380), 810, 50, dt, MathUtils.randomBoolean());
        }

        // When the lowest tile has scrolled to -800 it is dropped and a tile with the same id is
        // placed 800 above the current top. Tiles at -800, 0, 800, 1600 and 2400 give a new one at
        // 3200.
        if (arrBGR.get(0).gety() <= -800) {
            int id = arrBGR.get(0).getid();
            arrBGR.removeIndex(0);
            arrBGR.add(new BackgroundV1(arrBGR.get(arrBGR.size - 1).gety() + 800, id));
        }
    }

    private void drawbackGround(SpriteBatch batch, float dt) {
        for (BackgroundV1 back:arrBGR) {
            back.draw(batch);
        }
        // Ground objects draw from their own time values. Tank time advances at a tenth of dt and
        // only while running, so pausing freezes their animation.
        for (EnemyBoatV1 boat : arrBoat) {
            boat.draw(batch, dt, running, player);
        }
        for (TankV1 tank : arrTank) {
            if (running) {
                tank.time_draw += dt / 10;
            }
            tank.draw(batch, tank.time_draw, running, player);
        }
        for (HD981V1 hd : arrhd981) {
            hd.draw(batch, this);
        }
    }

    public Array<TankV1> arrTank;
    float time_add_tank;
    float count_tank = 1;

    /**
     * Called every frame with dt; it adds one tank each time the timer passes 7 s and resets the
     * timer. count_tank starts at 1 and counts the tanks added.
     */
    public void creatTank(float x, float y, float blood, float dt, boolean bullet) {
        time_add_tank += dt;
        if (time_add_tank > 7f) {
            TankV1 tank = new TankV1(x, y, blood, bullet);
            count_tank += 1;
            arrTank.add(tank);
            time_add_tank = 0;
        }
    }

    /**
     * Tanks leave the list below y -100. Live bullets damage any tank not in DIE, and isKilled
     * makes the kill count once, adding the tank's score to SCORE and to scoreEnemy[1].
     */
    private void tank(float dt) {
        Iterator<TankV1> iterator = arrTank.iterator();
        while (iterator.hasNext()) {
            TankV1 tank = iterator.next();
            tank.update(dt, running);
            if (tank.getY() < -100) {
                iterator.remove();
            }
            for (BulletPlayerV1 bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(tank.Bounds()) && bullet.state != BulletV1.STATE.EXPLOSION && tank.state != TankV1.STATEENEMYTANK.DIE) {

                    bullet.state = BulletV1.STATE.EXPLOSION;
                    tank.blood -= bullet.damge;
                }
            }
            if (tank.blood <= 0 && !tank.isKilled) {
                tank.isKilled = true;
                tank.state = TankV1.STATEENEMYTANK.DIE;
                numEnemy[1]+=1;
                tangXT = true;
                SCORE+=tank.score;
                scoreEnemy[1] += tank.score;
           
            }

        }
    }
    
    public Array<EnemyBoatV1> arrBoat;
    float time_add_boat;
    float count_boat = 1;

    /**
     * Same 7 s timer scheme as creatTank; background() passes health 50 and a random x between 115
     * and 380 at y 810.
     */
    public void creatBoat(float x, float y, float blood, float dt, boolean bullet) {
        time_add_boat += dt;
        if (time_add_boat > 7f) {
            EnemyBoatV1 boat = new EnemyBoatV1(x, y, blood, bullet);
            count_boat += 1;
            arrBoat.add(boat);
            time_add_boat = 0;
        }
    }

    /**
     * Boats leave the list below y -200. isKilled makes the kill count once, into index 2 of
     * numEnemy and scoreEnemy.
     */
    private void boat(float dt) {
        Iterator<EnemyBoatV1> iterator = arrBoat.iterator();
        while (iterator.hasNext()) {
            EnemyBoatV1 boat = iterator.next();
            boat.update(dt);
            if (boat.getY() < -200) {
                iterator.remove();
            }
            for (BulletPlayerV1 bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(boat.Bounds()) && bullet.state != BulletV1.STATE.EXPLOSION && boat.state!= EnemyBoatV1.STATEENEMYBOAT.DIE) {

                    bullet.state = BulletV1.STATE.EXPLOSION;
                    boat.blood -= bullet.damge;
                }
            }
            if (boat.blood <= 0 && !boat.isKilled) {
                boat.isKilled = true;
                boat.state = EnemyBoatV1.STATEENEMYBOAT.DIE;
                numEnemy[2]+=1;
                tangT = true;
                SCORE+=boat.score;
                scoreEnemy[2] += boat.score;
           
            }

        }
    }
    
    /**
     * Uses the frame delta directly rather than a parameter. Every 10 s it adds either a pair, one
     * at x 10 to 180 and one at 240 to 420, or a single cannon at x 10 to 400, always at y 810 to
     * 900 with a third argument drawn as an integer from 100 to 150.
     */
    public void creatCannon(boolean doublecannon) {
        time_add_cannon += Gdx.graphics.getDeltaTime();
        if (time_add_cannon > 10) {
            if (doublecannon) {
                CannonV1 cannon = new CannonV1(MathUtils.random(10f, 180f), MathUtils.random(810f, 900), MathUtils.random(100, 150));
                count_cannon += 1;
           
                arrCannon.add(cannon);
                CannonV1 cannon1 = new CannonV1(MathUtils.random(240f, 420f), MathUtils.random(810f, 900), MathUtils.random(100, 150));
                count_cannon += 1;
              
                arrCannon.add(cannon1);
            } else {
                CannonV1 cannon = new CannonV1(MathUtils.random(10f, 400f), MathUtils.random(810f, 900), MathUtils.random(100, 150));
                count_cannon += 1;
         
                arrCannon.add(cannon);
            }
            time_add_cannon = 0;
        }
    }
    /**
     * A cannon counts once, because its state leaves LIFE in the same step that adds its kill and
     * score to index 3.
     */
    private void cannon(float dt) {
        Iterator<CannonV1> iterator = arrCannon.iterator();
        while (iterator.hasNext()) {
            CannonV1 cannon = iterator.next();
            cannon.update(dt);
            if (cannon.getY() < -200) {
                iterator.remove();
            }
            for (BulletPlayerV1 bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(cannon.Bounds()) && bullet.state != BulletV1.STATE.EXPLOSION && cannon.state!= CannonV1.CannonState.DIE) {

                    bullet.state = BulletV1.STATE.EXPLOSION;
                    cannon.blood -= bullet.damge;
                }
            }
            if (cannon.blood <= 0 && cannon.state == CannonV1.CannonState.LIFE) {
                   
                numEnemy[3]+=1;
                tangLC = true;
                SCORE+=cannon.score;
                scoreEnemy[3] += cannon.score;
                cannon.state = CannonV1.CannonState.DIE;
                 AssetsV1.playMusic(AssetsV1.exp2, false);
            }
            

        }
    }

    private void drawCannon() {
        for (CannonV1 cannon : arrCannon) {
            cannon.draw(batch, player, running);
        }
    }
    
    public float[] time_add_enemy;
    public float[] timeLoop;
    public int count[];

    /**
     * Both arrays are indexed by the type argument of creatEnemy, so that argument must stay
     * between 0 and 999.
     */
    private void loadenemy() {
        arrEnemy = new Array<EnemyV1>();
        time_add_enemy = new float[1000];
        count = new int[1000];
    }

    public Array<EnemyV1> arrEnemy;
    boolean downHPEnemy = false;
   
    /**
     * Spawns one enemy of a type each time that type's timer passes timeadd, until count[type]
     * reaches AssetsV1.HESO_SOLUONG + counts. With timeadd 1.5, counts 3 and a coefficient of 2,
     * five enemies come out more than 1.5 s apart; after the cap the timer keeps growing because
     * only a spawn resets it.
     */
    public void creatEnemy(int typeairline, int type, float blood, float damge, int typeBulletenemy, int score, int enemytype, float timeadd, int counts, float speed, boolean creatbul, float dt) {
        time_add_enemy[type] += dt;
        if (time_add_enemy[type] > timeadd) {
            if (count[type] < AssetsV1.HESO_SOLUONG + counts) {
                EnemyV1 enemy = new EnemyV1();
                count_enemy += 1;
                enemy.time_draw = 0;
                enemy.set(typeairline, blood, damge, typeBulletenemy, score, enemytype, creatbul);
                enemy.state = EnemyV1.STATEENEMY.LIFE;
                enemy.speed = speed;
                count[type] += 1;
              if (enemy.gift == 2) {
                    AssetsV1.playsound(AssetsV1.maybaygan, 0.5f);
                }
                if (enemy.gift == 5) {
                    AssetsV1.playsound(AssetsV1.maybayxa,0.5f);
            }
                arrEnemy.add(enemy);
                time_add_enemy[type] = 0;
            }
        }
    }

    /**
     * loadmap.Sort runs first with the map id, elapsed time and this screen, then every enemy is
     * tested. downHPEnemy carries a bullet hit over to the damage step and is cleared right after,
     * so each hitting bullet subtracts its damage once.
     */
    private void enemy(SpriteBatch batch, float dt) {

        loadmap.Sort(AssetsV1.mapID, timegame, dt, this);

        Iterator<EnemyV1> iterator = arrEnemy.iterator();
        while (iterator.hasNext()) {

            EnemyV1 enemy = iterator.next();
            for (BulletPlayerV1 bulletPlayer : arrBulletPlayer) {
                if (bulletPlayer != null) {
                    if (enemy.Bounds().overlaps(bulletPlayer.Bounds()) && bulletPlayer.state == BulletV1.STATE.LIFE && enemy.state == EnemyV1.STATEENEMY.LIFE) {
                        downHPEnemy = true;
                        bulletPlayer.state = BulletV1.STATE.EXPLOSION;
                    }
                    if (downHPEnemy) {
                        enemy.blood -= bulletPlayer.damge;
                        downHPEnemy = false;
                    }
                }
            }

            // Touching the player destroys the enemy; health is only lost, with a camera shake,
            // when protection is off.
            if (enemy.Bounds().overlaps(player.Bounds()) && enemy.state == EnemyV1.STATEENEMY.LIFE) {

                enemy.state = EnemyV1.STATEENEMY.DIE;
                if (!checkbaove) {
                    vibrate = true;
                    bloodplayer -= enemy.damge;
                }
            }
            // isKilled is set here only for enemies whose health ran out. Score, the "+score" note
            // and numEnemy[0] depend on it, so enemies ended by a collision or leaving the bounds
            // add nothing here, while rockets and scans count them in their own methods.
            if (enemy.blood <= 0 && enemy.state == EnemyV1.STATEENEMY.LIFE) {
                enemy.creatGift = true;
                enemy.isKilled = true;
                enemy.state = EnemyV1.STATEENEMY.DIE;
            }

            // A dead enemy plays its sound once, stays in the list for 0.95 s and is then removed.
            if (enemy.state == EnemyV1.STATEENEMY.DIE) {
                if (!enemy.playsounddie) {
                                 
                    AssetsV1.playsound(AssetsV1.enemydie, 1);
                    enemy.playsounddie = true;
                }
               
                enemy.time_remove += Gdx.graphics.getDeltaTime();
                if (enemy.creatNote && enemy.isKilled) {
                    SCORE += enemy.score;
                     numEnemy[0]+=1;
                    tangMB =true;
                    scoreEnemy[0] += enemy.score;
                    creatnote(enemy.getX(), enemy.getY() + 30, "+" + enemy.score);
                    enemy.creatNote = false;
                }

                if (enemy.time_remove > .95f) {
                    iterator.remove();
                    enemy.time_remove = 0;
                }

            }
            // Enemies beyond x -200 or 680, or y -200 or 1000, are switched to DIE and so removed
            // by the step above on later frames.
            if (enemy.getX() <= -200) {
                enemy.state = EnemyV1.STATEENEMY.DIE;
            }
            if (enemy.getY() >= 1000) {
                enemy.state = EnemyV1.STATEENEMY.DIE;
            }
            if (enemy.getY() <= -200) {
                enemy.state = EnemyV1.STATEENEMY.DIE;
            }
            if (enemy.getX() >= 680) {
                enemy.state = EnemyV1.STATEENEMY.DIE;
            }
            if (enemy.creatGift) {
                creatGift(enemy);
                enemy.creatGift = false;
            }

        }
    }

    /**
     * An enemy's time advances by its own speed times dt, and only while running, so speed scales
     * how fast it moves along what draw() renders.
     */
    private void drawEnemy(float dt) {
        for (EnemyV1 enemy : arrEnemy) {
            if (running) {
                enemy.time_draw += enemy.speed * dt;
            }
            enemy.draw(batch, enemy.time_draw, running, this);

        }
    }

    private void loadBulletEnemy() {
        arrBulletEnemy = new Array<BulletEnemyV1>();

    }
    public float time_bullet_kid1, time_bullet_kid2;
    public Array<BulletEnemyV1> arrBulletEnemy;

    /**
     * Only enemies created with creatbul fire, using the bullet type they were set up with.
     */
    private void creatBulletEnemy(float dt, EnemyV1 enemy) {

        if (enemy.creatbul) {
            BulletEnemyV1 bulletEnemy = new BulletEnemyV1();
            bulletEnemy.set(enemy, player);

            bulletEnemy.state = BulletV1.STATE.LIFE;
            bulletEnemy.type = enemy.typebulletenemy;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    private void creatbulletBoat(float dt, EnemyBoatV1 boat) {
        if(boat.bullet){
        BulletEnemyV1 bulletEnemy = new BulletEnemyV1();
        bulletEnemy.set(boat, player);
        bulletEnemy.state = BulletV1.STATE.LIFE;
        bulletEnemy.type = 1;
        arrBulletEnemy.add(bulletEnemy);
    }
    }
    /**
     * Aims from just above the tank at the centre of the player as it stands when the bullet is
     * created.
     */
    private void creatbulletTank( TankV1 tank) {
        if(tank.bullet){
        BulletEnemyV1 bulletEnemy = new BulletEnemyV1();
        bulletEnemy.set(tank.getX() + 10, tank.getY() + 20, player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
        bulletEnemy.state = BulletV1.STATE.LIFE;
        bulletEnemy.type = 1;
        arrBulletEnemy.add(bulletEnemy);
    }
    }

    /**
     * Public so other code holding this screen can add boss-ship bullets between two points.
     */
    public void creatbulletBossShip(float vtx1, float vty1, float vtx2, float vty2) {
        BulletEnemyV1 bulletEnemy = new BulletEnemyV1();
        bulletEnemy.set(vtx1, vty1, vtx2, vty2);
        bulletEnemy.state = BulletV1.STATE.LIFE;
        bulletEnemy.type = 1;
        arrBulletEnemy.add(bulletEnemy);
    }

    /**
     * The type argument is passed to the bullet setup; bulletEnemy() uses 1 and 2 for a
     * double-barrel cannon.
     */
    private void creatbulletCannon(CannonV1 cannon, int type) {

        BulletEnemyV1 bulletEnemy = new BulletEnemyV1();
        bulletEnemy.set(cannon, player, type);
        bulletEnemy.state = BulletV1.STATE.LIFE;
        bulletEnemy.type = 2;
        arrBulletEnemy.add(bulletEnemy);
    }

    /**
     * Planes, boats and tanks each fire every 1.5 s while LIFE, using their own timers.
     */
    private void bulletEnemy(float dt, SpriteBatch batch) {

        for (EnemyV1 ene : arrEnemy) {
            ene.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (ene.time_bullet_enemy > 1.5f && ene.state == EnemyV1.STATEENEMY.LIFE) {
                creatBulletEnemy(dt, ene);

                ene.time_bullet_enemy = 0;
            }

        }
        for (EnemyBoatV1 boat : arrBoat) {
            boat.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (boat.time_bullet_enemy > 1.5f && boat.state == EnemyBoatV1.STATEENEMYBOAT.LIFE) {
                creatbulletBoat(dt, boat);

                boat.time_bullet_enemy = 0;
            }
        }
        for (TankV1 tank : arrTank) {
            tank.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (tank.time_bullet_enemy > 1.5f && tank.state == TankV1.STATEENEMYTANK.LIFE) {
                creatbulletTank( tank);

                tank.time_bullet_enemy = 0;
            }
        }
        // The volley timer and count are single fields shared by every cannon in the list. For one
        // firing cannon, volleys go out at 0.3, 0.6, 0.9 and 1.2 s, and after the fourth the count
        // exceeds 3, so that cannon stops and its time_fire resets.
        for (CannonV1 cannon : arrCannon) {
            if (cannon.fire) {
                time_creat_bullet_cannon += dt;
                if (time_creat_bullet_cannon > 0.3f && cannon.state == CannonV1.CannonState.LIFE) {
                
                    if (cannon.type == 1) {

                        creatbulletCannon(cannon, 1);
                        creatbulletCannon(cannon, 2);
                    } else {
                        creatbulletCannon(cannon, 1);
                    }
                    count_bullet_cannon += 1;
                    time_creat_bullet_cannon = 0;
                }
                if (count_bullet_cannon > 3) {
                    cannon.time_fire = 0;
                    cannon.fire = false;
                    count_bullet_cannon = 0;
                }

            }
        }
        // Live bullets step toward their target and copy cur into their position. Bullets past x
        // -200 or 700, or y -200 or 810, are exploded, and drawbulletEnemy() removes them.
        for (BulletEnemyV1 bulletenemy : arrBulletEnemy) {

            switch (bulletenemy.state) {
                case LIFE:
                    bulletenemy.updateMoveTo();
                    bulletenemy.setPos(bulletenemy.cur.x, bulletenemy.cur.y);
                    break;
                case EXPLOSION:
                    bulletenemy.time_remove_bulletenemy += Gdx.graphics.getDeltaTime();
                    break;

            }
            if (bulletenemy.getX() <= -200) {
                bulletenemy.state = BulletV1.STATE.EXPLOSION;
            }

            if (bulletenemy.getY() <= -200) {
                bulletenemy.state = BulletV1.STATE.EXPLOSION;
            }
            if (bulletenemy.getY() >= 810) {
                bulletenemy.state = BulletV1.STATE.EXPLOSION;
            }
            if (bulletenemy.getX() >= 700) {
                bulletenemy.state = BulletV1.STATE.EXPLOSION;
            }
            // A bullet touching the player always explodes, but damage is applied only when
            // protection is off.
            if (bulletenemy.Bounds().overlaps(player.Bounds()) && bulletenemy.state == BulletV1.STATE.LIFE) {
                bulletenemy.state = BulletV1.STATE.EXPLOSION;
                if (!checkbaove) {
                    downHPplayer = true;
                }
            }
            if (downHPplayer) {
                bloodplayer -= bulletenemy.damge;
               
                downHPplayer = false;
            }
            // Kids take bullet damage the same way and are set to null at 0 or less. Once both are
            // null the kid button can summon a new pair.
            if (kid1 != null) {
                if (bulletenemy.Bounds().overlaps(kid1.Bounds()) && bulletenemy.state == BulletV1.STATE.LIFE) {
                    bulletenemy.state = BulletV1.STATE.EXPLOSION;

                    downHPkid1 = true;
                }
                if (downHPkid1) {
                    kid1.blood -= bulletenemy.damge;
                    downHPkid1 = false;
                }
                if (kid1.blood <= 0) {
                    kid1 = null;
                }
            }
            if (kid2 != null) {
                if (bulletenemy.Bounds().overlaps(kid2.Bounds()) && bulletenemy.state == BulletV1.STATE.LIFE) {
                    bulletenemy.state = BulletV1.STATE.EXPLOSION;

                    downHPkid2 = true;
                }
                if (downHPkid2) {
                    kid2.blood -= bulletenemy.damge;
                    downHPkid2 = false;
                }
                if (kid2.blood <= 0) {
                    kid2 = null;
                }
            }

        }

    }

    /**
     * Exploding bullets are removed after 0.2 s of animation. They were created with new, not
     * pooled.
     */
    void drawbulletEnemy(float dt) {

        Iterator<BulletEnemyV1> iterator = arrBulletEnemy.iterator();
         while (iterator.hasNext()) {
            BulletEnemyV1 bulletenemy = iterator.next();
            switch (bulletenemy.state) {
                case LIFE:
                    bulletenemy.draw(batch);
                    break;
                case EXPLOSION:
                    bulletenemy.draw(batch, LoadAnimationTextureV1.explosion.getKeyFrame(bulletenemy.time_remove_bulletenemy, true));
                    if (bulletenemy.time_remove_bulletenemy > 0.2f) {
                        
                        iterator.remove();
                        bulletenemy.time_remove_bulletenemy = 0;
                    }
                    break;
            }
        }
       
    }

    private void loadgift() {
        arrGift = new Array<GiftV1>();
    }

    public Array<GiftV1> arrGift;

    /**
     * Only an enemy whose gift field is 2 drops a gift, with a type drawn from 1 to 8 inclusive.
     */
    private void creatGift(EnemyV1 enemy) {
        if (enemy.gift == 2) {
            GiftV1 gift = new GiftV1();
            gift.setPos(enemy.getX(), enemy.getY());
            gift.type = MathUtils.random(1, 8);
            arrGift.add(gift);
        }
    }

    /**
     * Same drop rule for flying boss bullets destroyed by player fire.
     */
    private void creatGift(BulletBossFlyV1 bulboss) {
        if (bulboss.gift == 2) {
            GiftV1 gift = new GiftV1();
            gift.setPos(bulboss.getX(), bulboss.getY());
            gift.type = MathUtils.random(1, 8);
            arrGift.add(gift);
        }
    }

    boolean zoomKid, zoomRoc;

    /**
     * Picking up a gift needs the player not to be in DIE; gifts below y -100 are dropped. Type 1
     * heals 40, 2 and 8 add a kid or rocket charge, 3 and 4 start the M or S pattern, 5 adds 100
     * coins, 6 arms a scan with a shake, and 7 restarts the 10 s protection.
     */
    private void gift(float dt) {
        Iterator<GiftV1> iterator = arrGift.iterator();
        while (iterator.hasNext()) {
            GiftV1 gift = iterator.next();
            if (gift.Bounds().overlaps(player.Bounds()) && player.state!=PlayerV1.STATEPlayer.DIE) {
                AssetsV1.playsound(AssetsV1.anvatpham, 1);
                switch (gift.type) {
                    case 1:
                        bloodplayer += 40;
                        creatnote(gift.getX(), gift.getY() + 30, "+ 40 HP");
                        break;
                    case 2:
                        AssetsV1.countDETU += 1;
                        zoomKid = true;
                        break;
                    case 3:
                        typebullet = TypeBulletPlayer.M;
                        timeskill = 0;
                        break;
                    case 4:
                        typebullet = TypeBulletPlayer.S;
                        timeskill = 0;
                        break;
                    case 5:
                       
                        creatnote(gift.getX(), gift.getY() + 30, "+ 100 $");
                        SettingGameV1.addMoney(100);
                        break;
                    case 6:
                        killAll= true;
                        vibrate = true;
                        break;
                    case 7:
                        checkbaove =true;
                        timebaove = 0;
                        creatnote(gift.getX(), gift.getY() + 30, "PROTECTED");
                        
                        break;
                    case 8:
                        AssetsV1.countTenLua += 1;
                        zoomRoc = true;
                        break;
                }
                iterator.remove();
            }
            if (gift.getY() <= -100) {
                iterator.remove();
            }
            gift.update(dt);
        }
        // The zoom flags are handled after the loop, so several pickups in one frame start a
        // single pulse to scale 1.5 and back over 2 s.
        if (zoomKid) {
            skillKids.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1), Actions.scaleTo(1f, 1f, 1)));
            zoomKid = false;
        }
        if (zoomRoc) {
            skillrocket.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1), Actions.scaleTo(1f, 1f, 1)));
            zoomRoc = false;
        }

    }

    private void drawGift(float dt) {

        for (GiftV1 gift : arrGift) {

            gift.draw(batch);

        }

    }

    /**
     * Created with the screen. The boss, boss bullets and enemy schedule all run through it, and
     * it receives this screen together with the running flag.
     */
    LoadMapV1 loadmap = new LoadMapV1();

    private void boss(float dt) {

        loadmap.boss(dt, this, running);
    }

    private void drawboss(float dt) {
        loadmap.drawboss(batch, running, dt, player, this);

    }

    private void bulletboss(float dt) {
        loadmap.bulletboss(this, dt);
    }

    private void drawbulletboss(float dt) {
        loadmap.drawbulletboss(batch, running);
    }
    public boolean running;

    public BitmapFont font_score;
    public BitmapFont font_note;
    public BitmapFont font_skill;
    public BitmapFont font_mission;

    /**
     * Starts from the static SCORE at construction. score() raises it by 1 per frame until it
     * equals SCORE, so a 150-point jump takes 150 frames to show.
     */
    public int recScore = SCORE;

    private void score() {
        if(recScore < SCORE){
        recScore += 1;
        }
        font_score.draw(stageBatch, "SCORE : " + recScore, 88, 757, 200, Align.left, false);
    }
    /**
     * timegame counts elapsed level time. barMax and xBars place the progress marker that blood()
     * draws.
     */
    float timebar, timegame, timelevel,barMax = 160,xBars = 90;
    float widtblood = 132, xBarblood = 118, yBlood = 764;

    TextureRegion ttrblood = LoadAnimationTextureV1.blood;

    /**
     * Levels ending in 1, 2 or 3 last 90 s on the progress bar and others 160 s. The health width
     * is 132 times the health ratio, so 75 of 150 gives 66 pixels, set on the shared blood region.
     * The marker sits at 70 + time * 160 / length: 45 s into a 90 s level gives 150, capped at
     * 230.
     */
    private void blood() {
        if (AssetsV1.mapID % 10 == 3 || AssetsV1.mapID % 10 == 2 || AssetsV1.mapID % 10 == 1) {
            timelevel = 90;
        }else{
            timelevel = 160;
        }
        widtblood = (bloodplayer * 132) / player.blood;
        ttrblood.setRegionWidth((int) widtblood);
        
        timebar = timegame;
        if(timebar >timelevel){
            timebar = timelevel;
        }
        xBars = 70+(timebar*barMax)/timelevel;
        // The game batch is ended before stageBatch begins and restarted afterwards, because two
        // SpriteBatches cannot draw at the same time.
        batch.end();

        stageBatch.begin();
        stageBatch.draw(LoadAnimationTextureV1.background3d, 0, 0);
        // At half health or less the alternate frame is drawn around the bar.
        if ((bloodplayer / player.blood) <= 0.5f) {
            stageBatch.draw(LoadAnimationTextureV1.khungmau2, 5, 715);
        }else{
            stageBatch.draw(LoadAnimationTextureV1.khungmau, 5, 715);
        }
        stageBatch.draw(LoadAnimationTextureV1.blood1, xBarblood, yBlood);
        stageBatch.draw(ttrblood, xBarblood, yBlood);
        stageBatch.draw(LoadAnimationTextureV1.bars1, 90, 722);
        stageBatch.draw(LoadAnimationTextureV1.barsplane, xBars, 723);
        score();
        stageBatch.end();

        batch.begin();

        // Health at 0 or less ends the level, and overhealing from gifts is cut back to the
        // maximum.
        if (bloodplayer <= 0) {

            gameState = GAME_STATE.GAMEOVER;
        }
        if (bloodplayer >= player.blood) {
            bloodplayer = player.blood;
        }

    }
    public Array<RocketV1> arrRocket;

    /**
     * Both types start from the player; rocket() explodes type 1 at y 500 and type 2 at y 600.
     */
    private void creatRocket(int type) {
        RocketV1 rocket = new RocketV1(player, type);
        arrRocket.add(rocket);

    }

    /**
     * Called from drawobject(), so it draws, moves and removes rockets in the same pass. Once
     * exploding, a rocket calls playMusic each frame and is removed after about 0.99 s. Any live
     * enemy it overlaps on the way dies and counts in numEnemy[0].
     */
    private void rocket(float dt) {
        Iterator<RocketV1> iterator = arrRocket.iterator();
        while(iterator.hasNext()){
             RocketV1 rocket = iterator.next();
            if (running) {
                rocket.time_draw += rocket.speed * dt;
            }
            rocket.draw(batch, rocket.time_draw, running);
            switch (rocket.type) {
                case 1:
                if (rocket.getY() >= 500) {
                    rocket.rocket_state = RocketV1.ROCKET_STATE.EXPLOSION;

                }
                break;
                case 2:
                if (rocket.getY() >= 600) {
                    rocket.rocket_state = RocketV1.ROCKET_STATE.EXPLOSION;
                   
                }
                break;
            }
            if (rocket.rocket_state == RocketV1.ROCKET_STATE.EXPLOSION) {
                 AssetsV1.playMusic(AssetsV1.explosion, false);
                   
                if (rocket.timeremove > 0.99f) {
                     
                    iterator.remove();
                    continue;
                }
                rocket.timeremove += Gdx.graphics.getDeltaTime();
            }
            for (EnemyV1 ene : arrEnemy) {
                if (ene.Bounds().overlaps(rocket.Bounds()) && ene.state == EnemyV1.STATEENEMY.LIFE) {
                    ene.state = EnemyV1.STATEENEMY.DIE;
                     numEnemy[0]+=1;
                }
            }
            if (loadmap.bossFly != null) {
                // This check only passes on the frame where timeremove has just passed 0.99. The
                // rocket is removed on the next frame, so the boss guns, which test the same
                // window, see it too, and each rocket deals its 100 damage to the flying boss
                // exactly once.
                if (rocket.Bounds().overlaps(loadmap.bossFly.Bounds()) && rocket.rocket_state == RocketV1.ROCKET_STATE.EXPLOSION && rocket.timeremove > 0.99f) {
                    loadmap.bossFly.blood -= 100;
                }
            }

        }
       
    }
    public Array<ScanSkillV1> arrscanskill;
    boolean killAll = false;

    /**
     * One scan at a time: the flag is cleared only when a scan is created, so a gift picked up
     * during an active scan fires as soon as that scan is removed.
     */
    private void killAll() {
        if (killAll && arrscanskill.size < 1) {
            ScanSkillV1 scan = new ScanSkillV1();
            AssetsV1.playsound(AssetsV1.maybayto, 1);
            arrscanskill.add(scan);
            killAll = false;

        }

    }

    /**
     * The scan kills live planes, counting them in numEnemy[0], explodes enemy and flying boss
     * bullets, and switches boats to DIE without counting them. It is removed above y 800.
     */
    private void scanskill(float dt) {
       Iterator<ScanSkillV1> iterator = arrscanskill.iterator();
        while(iterator.hasNext()){
            ScanSkillV1 scan = iterator.next(); 
            scan.update(dt);
            for (EnemyV1 ene : arrEnemy) {
                if (scan.Bound().overlaps(ene.Bounds()) && ene.state != EnemyV1.STATEENEMY.DIE) {
                    ene.state = EnemyV1.STATEENEMY.DIE;
                     numEnemy[0]+=1;
                }
            }
            for (BulletEnemyV1 bul : arrBulletEnemy) {
                if (scan.Bound().overlaps(bul.Bounds()) && bul.state != BulletV1.STATE.EXPLOSION) {
                    bul.state = BulletV1.STATE.EXPLOSION;
                }
            }
            for (BulletBossFlyV1 bul : loadmap.arrbulletbossFly) {
                if (scan.Bound().overlaps(bul.Bounds()) && bul.state != BulletV1.STATE.EXPLOSION) {
                    bul.state = BulletV1.STATE.EXPLOSION;
                }
            }
            for (EnemyBoatV1 boat : arrBoat) {
                if (scan.Bound().overlaps(boat.Bounds()) && boat.state != EnemyBoatV1.STATEENEMYBOAT.DIE) {
                    
                    boat.state = EnemyBoatV1.STATEENEMYBOAT.DIE;
                }
            }
            if (scan.getY() > 800) {
                iterator.remove();
            }
        }
       

    }

    private void drawscanskill() {
        for (ScanSkillV1 scan : arrscanskill) {
            scan.draw(batch);
        }
    }

    public Array<CloundV1> arrClound;

    /**
     * Keeps at most three clouds alive; clound() adds one per frame while AssetsV1.clound is true
     * and fewer than three exist.
     */
    private void creatClound() {
        if (arrClound.size < 3) {
            CloundV1 clound = new CloundV1();
            arrClound.add(clound);
        }
    }

    private void clound(float dt) {
        if (AssetsV1.clound) {
            creatClound();

        }
        Iterator<CloundV1> iterator = arrClound.iterator();
        while (iterator.hasNext()) {
            CloundV1 clound = iterator.next();
            clound.update(dt);
            if (clound.getY() < -200) {
                iterator.remove();
            }
        }

    }

    private void drawclound() {
        for (CloundV1 clound : arrClound) {
            clound.draw(batch);

        }
    }
    float dXcamera;
    boolean cameraLeft = true;

    /**
     * While shaking, dx starts at +5, turns to -5 at 245 and back to +5 at 235, so from 240 the
     * camera goes 245, 240, 235, 240 and repeats for 0.3 s. Otherwise it pans 1 unit per frame
     * toward 190 when the player is at x 50 or less, toward 290 at x 300 or more, and back toward
     * 240 in between.
     */
    private void camera() {
        
        if (vibrate) {

            time_vibrate += Gdx.graphics.getDeltaTime();

            if (cameraLeft) {
                dXcamera = 5;
                cameraLeft = false;

            }
            if (xCamera >= 245 && !cameraLeft) {
                dXcamera = -5f;

            }
            if (xCamera <= 235 && !cameraLeft) {
                dXcamera = 5f;
                cameraLeft = true;

            }

            xCamera += dXcamera;
            camera.position.set(xCamera, 400, 0);

            if (time_vibrate > .3f) {
                vibrate = false;
                time_vibrate = 0;
            }

        } else {
            if (player.getX() <= 50) {
                xCamera -= 1;
                camera.position.set(xCamera, 400, 0);
                if (xCamera <= 190) {
                    xCamera = 190;
                }
            }
            if (player.getX() >= 300) {
                xCamera += 1;
                camera.position.set(xCamera, 400, 0);
                if (xCamera >= 290) {
                    xCamera = 290;
                }
            }
            if (player.getX() > 50 && player.getX() < 300) {
                if (camera.position.x < 240) {
                    xCamera += 1;
                    if (camera.position.x >= 240) {
                        xCamera = 240;
                    }
                }
                if (camera.position.x > 240) {
                    xCamera -= 1;
                    if (camera.position.x <= 240) {
                        xCamera = 240;
                    }
                }

                camera.position.set(xCamera, 400, 0);
            }

        }

    }
    float timeMove;
    public float xTouch, yTouch, xMove, yMove;
    float kcMove;

    /**
     * Shows the blinking warning at x, y until timegame passes the given time, then parks it at x
     * -150.
     */
    public void warning(float x, float y, float time) {
        if (timegame <= time) {
            warning.setPosition(x, y);
        }
        if (timegame > time) {
            warning.setPosition(-150, y);
        }
    }
    public Array<NoteGameV1> arrNote;

    /**
     * Notes draw themselves and are removed once they report complate.
     */
    private void creatnote(float x, float y, String content) {
        NoteGameV1 note = new NoteGameV1(x, y, content, font_note);
        arrNote.add(note);
    }

    private void drawNote(float dt) {
      
        Iterator<NoteGameV1> iterator = arrNote.iterator();
         while (iterator.hasNext()) {
            
             NoteGameV1  note = iterator.next();
            note.draw(batch, dt);
            if (note.complate) {
                iterator.remove();
            }
        }
         
    }

    Array<Particle> arrparticle,arrparticleRain;
    public ParticleEffectPool poolparticle;
    public ParticleEffectPool poolparticleSmoke, poolparticleWave,poolparticleRain,poolparticleSnow, poolparticleduoinaybay;

    /**
     * This overload leaves the particle type at its default, so updateParticle() does not
     * re-anchor it.
     */
    public void addParticle(ParticleEffectPool pool, GameObjectV1 object) {
        Particle par = new Particle(pool);
        par.setPosition(object.getX(), object.getY());
        arrparticle.add(par);
    }

    public void addParticle(ParticleEffectPool pool, float x, float y, int type) {

        Particle par = new Particle(pool);
        par.setPosition(x, y);
        par.type = type;

        arrparticle.add(par);
    }

    private void updateParticle(float dt) {
         Iterator<Particle> iterator = arrparticle.iterator();
        while (iterator.hasNext()) {
             Particle particle = iterator.next();
            // Each reason to drop the particle only marks it, so it leaves the list once.
            boolean remove = false;
            particle.update(dt);
            if (particle.isFinish()) {
                particle.dispose();
                remove = true;
            }
            // A type-2 particle is set under each boat in turn, ending the frame at the last boat
            // in arrBoat, and is dropped if any boat it passes is in DIE.
            for (EnemyBoatV1 boat : arrBoat) {
                if (particle.type == 2) {
                    particle.setPosition(boat.getX() + boat.getWidth() / 2, boat.getY() - 10);
                    if (boat.state == EnemyBoatV1.STATEENEMYBOAT.DIE) {
                        remove = true;
                    }
                }
            }
            if(particle.getY() < -200){
                remove = true;
            }
            // The trail particle follows the player, offset by type_player so it stays under
            // larger planes.
            if(  particle.type ==4){
             particle.setPosition(player.getX()+ player.getWidth()/2 - 30, player.getY() +10 + (AssetsV1.type_player-1)*10);
        }
            if (remove) {
                iterator.remove();
            }
        }
       
    }

    /**
     * Type 4 is skipped because drawobject() draws it separately, just before the player.
     */
    private void drawParticel() {
        
          Iterator<Particle> iterator = arrparticle.iterator();
          while (iterator.hasNext()) {
            
             Particle particle = iterator.next();
            if( particle.type !=4){
            particle.draw(batch);
        }
        }
         
    }
    float time_add_cannon ,time_sapchet;
    
    
    
     boolean addRain, addSnow;
    private void addRain(ParticleEffectPool pool, float x, float y, int type) {
        Particle par = new Particle(pool);
        par.setPosition(x, y);
        par.type = type;
        arrparticleRain.add(par);
    }

    /**
     * Weather particles are only removed when their effect reports it has finished.
     */
    private void updateRain(float dt) {
        Iterator<Particle> iterator = arrparticleRain.iterator();
        while (iterator.hasNext()) {
             Particle particle = iterator.next();
            particle.update(dt);
            if (particle.isFinish()) {
                particle.dispose();
                iterator.remove();
            }
           
            
        }
       
    }

    private void drawRain() {
        
          Iterator<Particle> iterator = arrparticleRain.iterator();
          while (iterator.hasNext()) {
            
             Particle particle = iterator.next();
            particle.draw(batch);
        }
       
         
    }

    /**
     * Spawners and collisions run in a fixed order. blood() must be called while the game batch is
     * open, since it ends that batch and begins it again. The weather flags are consumed on the
     * first RUNNING frame.
     */
    private void running(float dt) {
        if (addRain) {
            addRain(poolparticleRain, 10, 0, 1);
            addRain = false;
        }
        if (addSnow) {
            addRain(poolparticleSnow, 10, 0, 1);
            addSnow = false;
        }
        background(dt);
        boat(dt);
        tank(dt);
        cannon(dt);
        blood();
        bulletplayer(dt);
        enemy(batch, dt);
        bulletEnemy(dt, batch);
        gift(dt);
        boss(dt);
        bulletboss(dt);
        killAll();
        scanskill(dt);
        updateParticle(dt);
        updateRain(dt);
        clound(dt);
    }

    /**
     * Draws back to front, from background and ground objects up to rain. It runs in every state,
     * so the world stays visible during pause and at the end of a level, while animation times
     * only advance when running is true. rocket() and drawbulletplayer() also remove finished
     * objects here.
     */
    private void drawobject(float dt) {
        drawbackGround(batch, dt);
        drawParticel();
        drawCannon();
        drawboss(dt);
        drawbulletEnemy(dt);
        drawbulletboss(dt);
        drawclound();
        // the particle under the player plane is drawn before the plane itself
        Iterator<Particle> iterator = arrparticle.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            if (particle.type == 4) {
                particle.draw(batch);
            }
        }
        drawplayer(dt);
        rocket(dt);
        loadmap.rocketboss(batch, dt, running, this);
        drawbulletplayer(dt);
        drawEnemy(dt);
        drawGift(dt);
        drawNote(dt);
        drawscanskill();
        drawRain();
    }
    
    boolean sapchet = false;
    float playvolume =0.4f,bossvolume = 0.0f;
    int nhacmanchoi;
    public PlayScreenV1(Game game) {
        super(game);
        // Map textures and weather are set up before show(). One of three level tracks loops at
        // volume 0.4, and the boss music starts looping at volume 0 so draw() can cross-fade it in
        // on boss levels.
        LoadAnimationTextureV1.loadbackground(AssetsV1.mapID);
        AssetsV1.thoitiet();
        AssetsV1.stopMusic(AssetsV1.mainMenu);
        nhacmanchoi = MathUtils.random(1, 3);
        switch(nhacmanchoi){
            case 1:
                AssetsV1.playMusic(AssetsV1.manchoi1, true);
                AssetsV1.manchoi1.setVolume(playvolume);
            break;
            case 2:
                 AssetsV1.playMusic(AssetsV1.manchoi2, true);
                 AssetsV1.manchoi2.setVolume(playvolume);
            break;
            case 3:AssetsV1.playMusic(AssetsV1.manchoi3, true);AssetsV1.manchoi3.setVolume(playvolume);
        }
        AssetsV1.playMusic(AssetsV1.boss, true);
        AssetsV1.boss.setVolume(0);
       
        AssetsV1.speedBackground = 1;
    }
    public boolean fire = false, movePlayer = false;
    boolean hidebuutonskill;
    boolean Draweffectwin = false;
    /**
     * Called every frame with number_setStar, which stays 0 until a completed level sets it, so
     * nothing is drawn before then. For 1 star the first array starts after 0.2 s; for 2 the
     * second joins after 0.6 s; for 3 the spots move lower and right and the third joins after 1
     * s. Each effect jumps to a random spot every frame and is freed when complete.
     */
    private void drawEffectsWin(float dt, int num) {
       switch(num){
           case 1:
              time_effects += Gdx.graphics.getDeltaTime();
           if(time_effects > .2f){
               for(int i = effects.size -1 ; i >= 0 ;i--){
                   ParticleEffectPool.PooledEffect effect = effects.get(i);
            effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
            effect.draw(batch, dt);
            if(effect.isComplete()){
               
                effect.free();
                effects.removeIndex(i);
            }
               }
           }
           break;
           case 2:
           time_effects += Gdx.graphics.getDeltaTime();
           if(time_effects > .2f){
               for(int i = effects.size -1 ; i >= 0 ;i--){
                   ParticleEffectPool.PooledEffect effect = effects.get(i);
            effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
            effect.draw(batch, dt);
            if(effect.isComplete()){
               
                effect.free();
                effects.removeIndex(i);
               
            }
               }
           }
            if(time_effects > .6f){
            for(int i = effects1.size -1 ; i >= 0 ;i--){
                   ParticleEffectPool.PooledEffect effect = effects1.get(i);
            effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
            effect.draw(batch, dt);
            if(effect.isComplete()){
               
                effect.free();
                effects1.removeIndex(i);
               
            }
            }
           }
           break;
           case 3:
              time_effects += Gdx.graphics.getDeltaTime();
           if(time_effects > .2f){
               for(int i = effects.size -1 ; i >= 0 ;i--){
                   ParticleEffectPool.PooledEffect effect = effects.get(i);
            effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
            effect.draw(batch, dt);
            if(effect.isComplete()){
               
                effect.free();
                effects.removeIndex(i);
            }
               }
           }

            if(time_effects > .6f){
            for(int i = effects1.size -1 ; i >= 0 ;i--){
                   ParticleEffectPool.PooledEffect effect = effects1.get(i);
            effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
            effect.draw(batch, dt);
            if(effect.isComplete()){
               
                effect.free();
                effects1.removeIndex(i);
               
            }
            }
           }
            if(time_effects > 1f){
            for(int i = effects2.size -1 ; i >= 0 ;i--){
                   ParticleEffectPool.PooledEffect effect = effects2.get(i);
            effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
            effect.draw(batch, dt);
            if(effect.isComplete()){
               
                effect.free();
                effects2.removeIndex(i);
               
            }
            }
           }
           break;
       }
    
    }

    @Override
    void draw(float dt) {
    
       // These overlay actors update every frame, whatever the game state.
       movescreen.update(game);
       napxu.update();
       shop.update();
       // On levels ending in 9, after 120 s the level music fades by dt/20, from 0.4 to 0 in 8 s,
       // and then the boss music rises at the same rate up to 0.4.
       if(AssetsV1.mapID%10==9){
           if(timegame > 120){
               playvolume-=dt/20;
               AssetsV1.manchoi1.setVolume(playvolume);
               AssetsV1.manchoi2.setVolume(playvolume);
               AssetsV1.manchoi3.setVolume(playvolume);

            if(playvolume<=0){
               playvolume = 0;
               bossvolume +=dt/20;
            }
            if(bossvolume >=0.4f){
                bossvolume = 0.4f;
            }
            AssetsV1.boss.setVolume(bossvolume);
        }
         
       }
        if(count_enemy !=0){
            killpercen = (int)((numEnemy[0]/(float)count_enemy)*100);
        }
        if (gameState == GAME_STATE.RUNNING) {
            running = true;
        } else {
            running = false;
        }
        // The world is drawn before the state switch, so each state's extra drawing lands on top
        // of it.
        batch.begin();
        drawobject(dt);
        switch (gameState) {
            case CREAT:
                // During the countdown the background keeps scrolling and spawning and is drawn
                // again over the world, and actors keep acting so playerAction reaches its start
                // height.
                timegame+=Gdx.graphics.getDeltaTime();
                background(dt);
                drawbackGround(batch, dt);
                countdown -= dt;
                drawplayer(dt);
                if (countdown > 1) {
                    font_score.draw(batch, "" + (int) countdown, 240, 450);
                } else {
                    font_score.draw(batch, "GO !!!", 220, 450);
                }
                if (timegame >= 4) {
                    gameState = GAME_STATE.RUNNING;
                }
                baove.act(dt);
                stage.act();
               
                
               
                break;
            case RUNNING:
                timegame+=Gdx.graphics.getDeltaTime();
                running(dt);
                
               stageBatch.begin();
              
               // Damage overlays stack as health drops: one crack below 70 %, two below 60 %,
               // three below 30 %, and below 20 % a full overlay plus an image shown for the first
               // 0.2 s of every 0.4 s cycle, for example shown at 0.1 s and hidden at 0.3 s.
               if ((bloodplayer / player.blood) < 0.7f) {
            stageBatch.draw(LoadAnimationTextureV1.break1, 81, 60);
        }
        if ((bloodplayer / player.blood) < 0.6f) {
            stageBatch.draw(LoadAnimationTextureV1.break1, 81, 60);
            stageBatch.draw(LoadAnimationTextureV1.break1, 330, 185);

        }
        if ((bloodplayer / player.blood) < 0.3f) {
            stageBatch.draw(LoadAnimationTextureV1.break1, 81, 60);
            stageBatch.draw(LoadAnimationTextureV1.break1, 330, 185);
            stageBatch.draw(LoadAnimationTextureV1.break2, 165, 414);
        }
        if ((bloodplayer / player.blood) < 0.2f) {
            time_sapchet += dt;
            if (time_sapchet < .4f && time_sapchet > 0.2f) {
                sapchet = false;
            } else if(time_sapchet <=.2f){
                sapchet = true;
            }
            if (time_sapchet >= .4f) {
                time_sapchet = 0f;
            }
            stageBatch.draw(LoadAnimationTextureV1.break1, 81, 60);
            stageBatch.draw(LoadAnimationTextureV1.break1, 330, 185);
            stageBatch.draw(LoadAnimationTextureV1.break2, 165, 414);
            stageBatch.draw(LoadAnimationTextureV1.break3, 0, 0);
            
            if (sapchet) {
                stageBatch.draw(LoadAnimationTextureV1.sapchet, 0, 0);
            }
        }
        font_skill.draw(stageBatch, ""+AssetsV1.countDETU, 435, 418, 20, Align.center, false);
        font_skill.draw(stageBatch, ""+AssetsV1.countTenLua, 435, 317, 20, Align.center, false);
     
        // Mission counters show kills over the targets held in SelectMapV1, with the icon
        // highlighted for 0.3 s after each counted kill.
        if (AssetsV1.killPercen) {
            if (tangMB) {
                time_tangMB += dt;
                stageBatch.draw(LoadAnimationTextureV1.missionplane2, 268, 756);
                if (time_tangMB > .3f) {

                    tangMB = false;
                    time_tangMB = 0;
                }
            } else {
                stageBatch.draw(LoadAnimationTextureV1.missionplane, 270, 760);
            }
            font_mission.draw(stageBatch, numEnemy[0] + " / " + SelectMapV1.numfly, 270, 755);

            if (tangLC) {
                time_tangLC += dt;
                stageBatch.draw(LoadAnimationTextureV1.missionlocot2, 326, 756);
                if (time_tangLC > .3f) {

                    tangLC = false;
                    time_tangLC = 0;
                }
            } else {
                stageBatch.draw(LoadAnimationTextureV1.missionlocot, 330, 760);
            }
            font_mission.draw(stageBatch, numEnemy[3] + " / " + SelectMapV1.numcannon, 330, 755);

            if (tangT) {
                time_tangT += dt;
                stageBatch.draw(LoadAnimationTextureV1.missiontau2, 386, 756);
                if (time_tangT > .3f) {

                    tangT = false;
                    time_tangT = 0;
                }
            } else {
                stageBatch.draw(LoadAnimationTextureV1.missiontau, 390, 760);
            }
            font_mission.draw(stageBatch, numEnemy[2] + " / " + SelectMapV1.numboat, 390, 755);
            
            if (tangXT) {
                time_tangXT += dt;
                stageBatch.draw(LoadAnimationTextureV1.missiontank2, 426, 755);
                if (time_tangXT > .3f) {

                    tangXT = false;
                    time_tangXT = 0;
                }
            } else {
                stageBatch.draw(LoadAnimationTextureV1.missiontank, 430, 760);
            }
            font_mission.draw(stageBatch, numEnemy[1] + " / " + SelectMapV1.numtank, 430, 755);

        }
        if(AssetsV1.rain){
        stageBatch.draw(LoadAnimationTextureV1.hieuungmua, -50, 0);
        }
        if(AssetsV1.snow){
        stageBatch.draw(LoadAnimationTextureV1.hieuungtuyet, -50, 0);
        }

        stageBatch.end();
                
                baove.act(dt);
                stage.act();
                
              

                break;
            // The shop slides in once per pause, and the ad call runs when that move ends;
            // stage.act keeps the overlays animating while the world is frozen.
            case PAUSE:
                if (!pauseActor) {
                    shop.addAction(Actions.sequence(Actions.moveTo(0, 0, .5f, Interpolation.circle), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                             MainGameV1.handle.showStartAppAds();
                        }
                    })));
                    

                    pauseActor = true;
                }
                stage.act();
               
                break;
            case GAMEOVER:
                // For 3.8 s explosions play at fixed points with a continuous shake. After that
                // the panel is filled once, guarded by gameoveactor: 100 coins are granted, skill
                // stock is reset to 0 kids and 1 rocket, and the lose badge is added to win.
                time_runningtocomplate += dt;
                if (time_runningtocomplate < 3.8f) {
                    vibrate = true;

                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 0);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);

  
                } else {
                    
                  if (!gameoveactor) {
                      SettingGameV1.addMoney(100);
                      MainGameV1.handle.showToast("You have got 100 coints",1);
                      MainGameV1.handle.ShowAds();
                      win.addAction(Actions.sequence(Actions.moveTo(30, 135, .5f, Interpolation.circle), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        condauLose.addAction(Actions.scaleTo(1,1,.1f));
                             MainGameV1.handle.showStartAppAds();
                    }
                })));
                      win.addActor(condauLose);
                      AssetsV1.countDETU = 0;
                      AssetsV1.countTenLua = 1;
                      totalScore.setText("Score : " + SCORE);
       totalMoney.setText("Coins : " + SettingGameV1.getmoney());
       for(int i = 0 ; i < 5 ; i++){
           lblnumEnemy[i].setText(""+numEnemy[i]);
          lblscoreEnemy[i].setText("" + scoreEnemy[i]);
       }
                    gameoveactor = true;
                  } 
                   
                }
               
                stage.act();

                break;
            case COMPLATED:
                // For the first 3.8 s a scan is forced every frame while explosions play.
                time_runningtocomplate += dt;

                if (time_runningtocomplate < 3.8f) {
                    killAll = true;
                    vibrate = true;
                    killAll();
                    scanskill(dt);

                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 0);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);

                } else {
                    time_complate += dt;
                    if (!complateactor) {
                        // Once, guarded by complateactor, all entity lists are cleared and stars
                        // are set from killpercen: below 70 gives 1, 70 to 89 gives 2, 90 to 100
                        // gives 3, so 85 gives 2.
                        arrBulletPlayer.clear();
                        arrBulletEnemy.clear();
                        arrEnemy.clear();
                        arrBoat.clear();
                        arrCannon.clear();
                        arrTank.clear();
                        arrhd981.clear();
                        if(killpercen < 70){
                            number_setStar = 1;
                        }
                        if(killpercen >= 70 && killpercen < 90){
                            number_setStar = 2;
                        }
                        if(killpercen >= 90 && killpercen <= 100){
                            number_setStar = 3;
                        }
                        SettingGameV1.addStar(AssetsV1.mapID, number_setStar);
                        // addMap receives the map id, or id + 1 on levels ending in 9.
                        if(AssetsV1.mapID%10!=9){
                        SettingGameV1.addMap(AssetsV1.mapID);
                        }else{
                             SettingGameV1.addMap(AssetsV1.mapID +1);
                        }
                        win.addAction(Actions.moveTo(30, 135, .5f, Interpolation.circle));
                        totalScore.setText("Score : " + SCORE);
       // Levels ending in 2 or 6 show kills against the SelectMapV1 targets; others show plain
       // counts.
       if(AssetsV1.mapID%10==2 || AssetsV1.mapID%10==6){
           lblnumEnemy[0].setText(numEnemy[0] + "/" + SelectMapV1.numfly);
           lblnumEnemy[1].setText(numEnemy[1] + "/" + SelectMapV1.numtank);
           lblnumEnemy[2].setText(numEnemy[2] + "/" + SelectMapV1.numboat);
           lblnumEnemy[3].setText(numEnemy[3] + "/" + SelectMapV1.numcannon);
           lblnumEnemy[4].setText(""+numEnemy[4]);
           lblscoreEnemy[0].setText(""+scoreEnemy[0]);
           lblscoreEnemy[1].setText(""+scoreEnemy[1]);
           lblscoreEnemy[2].setText(""+scoreEnemy[2]);
           lblscoreEnemy[3].setText(""+scoreEnemy[3]);
           lblscoreEnemy[4].setText(""+scoreEnemy[4]);
           
       }else{
           for(int i =0 ; i < 5 ; i++){
               lblnumEnemy[i].setText("" + numEnemy[i]);
          lblscoreEnemy[i].setText("" + scoreEnemy[i]);
           }
       }

                        
                        complateactor = true;
                    }
                    // From 0.7 s the earned stars join the panel and the first drops in; the
                    // second and third drop at 1.2 and 1.7 s, visible only when they were added.
                    // The reward of 200, 300 or 400 coins and the win badge follow at 1.2, 1.7 or
                    // 2.2 s, once, guarded by condauwinactor.
                    if(time_complate >.7f){
                        switch(number_setStar){
                            case 1:
                        win.addActor(star1);
                        if(time_complate > 1.2f && !condauwinactor){
                        SettingGameV1.addMoney(200);
                        MainGameV1.handle.ShowAds();
                           MainGameV1.handle.showToast("You have got 200 coints", 1); 
                          condauWin.addAction(Actions.sequence(Actions.scaleTo(1,1,0.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                             MainGameV1.handle.showStartAppAds();
                    }
                })));condauwinactor = true;
                          Draweffectwin = true;
                        
                    }
                        break;
                            case 2:
                        win.addActor(star2);
                         win.addActor(star1);
                                if(time_complate > 1.7f && !condauwinactor){
                        SettingGameV1.addMoney(300);
                        MainGameV1.handle.ShowAds();
                           MainGameV1.handle.showToast("You have got 300 coints", 1); 
                             condauWin.addAction(Actions.sequence(Actions.scaleTo(1,1,0.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                             MainGameV1.handle.showStartAppAds();
                    }
                })));condauwinactor = true;
                          Draweffectwin = true;
                        
                    }
                        break;
                            case 3:
                        win.addActor(star3);
                         win.addActor(star2);
                         win.addActor(star1);
                                if(time_complate > 2.2f && !condauwinactor){
                        SettingGameV1.addMoney(400);
                        MainGameV1.handle.ShowAds();
                           MainGameV1.handle.showToast("You have got 400 coints", 1); 
                             condauWin.addAction(Actions.sequence(Actions.scaleTo(1,1,0.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                             MainGameV1.handle.showStartAppAds();
                    }
                })));condauwinactor = true;
                          Draweffectwin = true;
                }
                        break;

                        }
                    win.addActor(condauWin);
                        
                        if(!star1actor){
                        star1.addAction(Actions.moveTo(111, 421, 0.5f, Interpolation.bounceOut));
                       
                            star1actor = true;
                    }
                    }
                    
                        
                    if (time_complate > 1.2f) {
                          
                          if (!star2actor) {
                                star2.addAction(Actions.moveTo(174, 421, 0.5f, Interpolation.bounceOut));
                                star2actor = true;
                            }
                        }
                    if (time_complate > 1.7f) {
                            if (!star3actor) {
                                 star3.addAction(Actions.moveTo(237, 420, 0.5f, Interpolation.bounceOut));
                               
                            }
                            star3actor = true;
                        }
                        
           }
                // Refreshed every frame so coin rewards granted during the sequence appear on the
                // panel.
                totalMoney.setText("Coins : " + SettingGameV1.getmoney());
                stage.act();

                break;

        }
        warning.act(dt);

        // The warning is drawn between game batch sessions with batch1, so it sits above the
        // world.
        batch.end();

        batch1.begin();
        warning.draw(batch1, 1);
        batch1.end();

        batch.begin();
        

        // Protection lasts 10 s of draw time from when checkbaove was set, and the image is drawn
        // only while it holds.
        if (checkbaove) {
          
            baove.draw(batch, 1);

            timebaove += Gdx.graphics.getDeltaTime();

        }
        if (timebaove > 10f) {
            checkbaove = false;
            timebaove = 0;
        }
        // Repositioned after the drawing above, so the image uses the player position of the
        // previous frame.
        baove.setPosition(player.getX() - 20- AssetsV1.type_player*5, player.getY() -60 );
        batch.end();
        stage.draw();
        
        // Win particles are drawn after stage.draw so they appear over the result panel.
        batch.begin();
      drawEffectsWin(dt,number_setStar);
       batch.end();
       

        // Runs last, so pan and shake apply to the next frame's drawing.
        camera();
        
    }
     boolean downHPplayer, downHPkid1, downHPkid2;
    /**
     * Pausing the app moves RUNNING or CREAT into PAUSE, and clearing pauseActor makes the shop
     * slide in on the next frame.
     */
    @Override
    public void pause() {
        super.pause();
        if (gameState == GAME_STATE.RUNNING || gameState == GAME_STATE.CREAT) {

            pauseActor = false;
            gameState = GAME_STATE.PAUSE;
        }

    }

    @Override
    public void resume() {
        super.resume();
        if (gameState == GAME_STATE.RUNNING) {
            gameState = GAME_STATE.PAUSE;
        }
        if (gameState == GAME_STATE.CREAT) {
            gameState = GAME_STATE.PAUSE;
        }

    }

    @Override
    public void dispose() {
        super.dispose();

        arrBGR.clear();
        arrBulletEnemy.clear();
        arrBulletPlayer.clear();
        arrEnemy.clear();
        arrGift.clear();

        count = null;
        time_add_enemy = null;
    } 

    @Override
    void release() {
        font_score.dispose();
        font_note.dispose();
        font_skill.dispose();
        font_mission.dispose();
        batch1.dispose();
        shape.dispose();
        for (ParticleEffect particleEffect : particleEffects)
            particleEffect.dispose();
    }

    /**
     * CREAT becomes RUNNING after 4 s; RUNNING and PAUSE switch through the pause button, back key
     * and app pause; RUNNING becomes GAMEOVER when health or the escort's health runs out. This
     * class never assigns COMPLATED, whose branch in draw() runs the win sequence.
     */
    public enum GAME_STATE {
        CREAT,
        RUNNING,
        PAUSE,
        GAMEOVER,
        COMPLATED
    }

    /**
     * ROCKET has no case in bulletplayer(), so it fires no bullets.
     */
    public enum TypeBulletPlayer {
        TWO,
        M,
        S,
        L,
        ROCKET
    }
}
