/*
 * Acts as a global static store for the game. load reads atlases from LoadingAssetsScreenV1.manage
 * and sounds and music from manage1. Both managers must already hold these paths, since libGDX
 * AssetManager.get throws for assets that are not loaded. The class also holds the player stats
 * chosen by setPlayer, the per-map coefficients and map name chosen by loadMapinfo, and the
 * weather flags rolled by thoitiet. Its play, pause and vibrate helpers check SettingGameV1 before
 * touching audio or the device.
 */
package com.lanviro.banmaybay.skyforcecombat.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.lanviro.banmaybay.skyforcecombat.screen.LoadingAssetsScreenV1;

public class AssetsV1 {
    public static TextureAtlas atlasMenu, atlasSelectmap, atlastPlay, atlasUpgrade, atlasMap;
    public static Skin skinMenu, skinSelectmap, skinPlay, skinUpgrade, skinMap,skinNapxu;
    public static Music rainmusic,manchoi3, windmusic, mainMenu,manchoi1,manchoi2,explosion,exp2,exp3,maybayplayer,boss;
    public static Sound enemydie,clicked,fire,phongtenlua,maybaygan,radio,maybayto,maybayxa,anvatpham;
    /**
     * Last value rolled by thoitiet(), from 1 to 5.
     */
    public static int thoitiet;
    public static int mapID=1,speedBackground=1;
    /**
     * Per-map coefficients, filled by loadMapinfo for the current mapID.
     */
    public static int HESOMAU=0,HESODAMGE=0,HESO_SOLUONG=0,HESO_BLOOD_MINISTER=0;
    public static float time_bullet;
    public static boolean rain = false, snow = false, clound = false;
    public static boolean killPercen;
    public static boolean hotong,halfBlood;
    public static float blood_player, damage_bullet;
    public static int countDETU = 0;
    public static int countTenLua = 1;
    public static int type_player=1;

    /**
     * Settings load first, then the menu atlas, then every sound and music. The last step applies
     * setPlayer, so calling load again resets blood_player, damage_bullet and time_bullet for the
     * current type_player.
     */
    public static void load() {
        SettingGameV1.load();
        atlasMenu = LoadingAssetsScreenV1.manage.get("images/menu/menu.pack");
        skinMenu = new Skin(atlasMenu);
        mainMenu = LoadingAssetsScreenV1.manage1.get("sound/Mainmenu.ogg", Music.class);
        anvatpham = LoadingAssetsScreenV1.manage1.get("sound/anvatpham.ogg", Sound.class);
        explosion = LoadingAssetsScreenV1.manage1.get("sound/explosion.ogg", Music.class);
        exp2 = LoadingAssetsScreenV1.manage1.get("sound/exp2.ogg", Music.class);
        exp3 = LoadingAssetsScreenV1.manage1.get("sound/exp3.ogg", Music.class);
        phongtenlua = LoadingAssetsScreenV1.manage1.get("sound/Phongtenlua.ogg", Sound.class);
        clicked = LoadingAssetsScreenV1.manage1.get("sound/click.mp3", Sound.class);
        fire = LoadingAssetsScreenV1.manage1.get("sound/fire.ogg", Sound.class);
        rainmusic = LoadingAssetsScreenV1.manage1.get("sound/rain.mp3", Music.class);
        windmusic = LoadingAssetsScreenV1.manage1.get("sound/wind.mp3", Music.class);
        enemydie = LoadingAssetsScreenV1.manage1.get("sound/unitchet.mp3", Sound.class);
        manchoi1 = LoadingAssetsScreenV1.manage1.get("sound/manchoi.ogg",Music.class);
        manchoi2 = LoadingAssetsScreenV1.manage1.get("sound/manchoi2.mp3",Music.class);
        manchoi3 = LoadingAssetsScreenV1.manage1.get("sound/manchoi3.mp3",Music.class);
        boss = LoadingAssetsScreenV1.manage1.get("sound/boss.ogg",Music.class);
        maybayplayer = LoadingAssetsScreenV1.manage1.get("sound/maybayplayer.ogg",Music.class);
        maybaygan = LoadingAssetsScreenV1.manage1.get("sound/Maybaygan.mp3",Sound.class);
        maybayto = LoadingAssetsScreenV1.manage1.get("sound/Maybayto.mp3",Sound.class);
        maybayxa = LoadingAssetsScreenV1.manage1.get("sound/Maybayxa.mp3",Sound.class);
        radio = LoadingAssetsScreenV1.manage1.get("sound/Radio.mp3",Sound.class);
        setPlayer(type_player);
    }

    /**
     * Builds a new Skin on every call, even when the atlas is the same.
     */
    public static void loadMenu() {
        atlasMenu = LoadingAssetsScreenV1.manage.get("images/menu/menu.pack");
        skinMenu = new Skin(atlasMenu);
    }

    public static void loadSelectMap() {
        atlasSelectmap = LoadingAssetsScreenV1.manage.get("images/selectmap/selectmap.pack");
        skinSelectmap = new Skin(atlasSelectmap);
    }

    public static void loadUpgrade() {
        atlasUpgrade = LoadingAssetsScreenV1.manage.get("images/upgrade/upgrade.pack");
        skinUpgrade = new Skin(atlasUpgrade);
    }
    /**
     * Fetches both the play atlas and the map atlas, so both packs must be loaded beforehand.
     */
    public static void loadPlay() {
        atlastPlay = LoadingAssetsScreenV1.manage.get("images/play/play.pack");
        skinPlay = new Skin(atlastPlay);
        atlasMap = LoadingAssetsScreenV1.manage.get("images/map1/map1.pack");
        skinMap = new Skin(atlasMap);
    }
    /**
     * Only types 1 to 4 are handled, and any other value keeps the previous stats. For example,
     * type 3 gives 250 blood and 11 damage, and every type uses a time_bullet of 10.
     */
    public static void setPlayer(int type_player){
        switch (type_player) {
            case 1:
                AssetsV1.blood_player = 160;
                AssetsV1.damage_bullet = 5;
                AssetsV1.time_bullet =10;
                break;
            case 2:
                AssetsV1.blood_player = 220;
                AssetsV1.damage_bullet = 8;
                AssetsV1.time_bullet = 10;
                break;
            case 3:
                AssetsV1.blood_player = 250;
                AssetsV1.damage_bullet = 11;
                AssetsV1.time_bullet =10;
                break;
            case 4:
                AssetsV1.blood_player = 250;
                AssetsV1.damage_bullet = 13;
                AssetsV1.time_bullet = 10;
                break;
        }
    }
    /**
     * Bands use strict bounds. mapID 25 gives HESOMAU 10, HESODAMGE 5, HESO_SOLUONG 1 and
     * "mapcitynight". An ID of exactly 10, 20 and so on up to 90, or of 100 and above, matches no
     * branch and keeps whatever was set before. IDs below 10, including 0 and negatives, take the
     * first band.
     */
    public static void loadMapinfo() {
        if (AssetsV1.mapID< 10) {
            AssetsV1.HESOMAU = 0;
            AssetsV1.HESODAMGE = 0;
            AssetsV1.HESO_SOLUONG = 0;
            AssetsV1.HESO_BLOOD_MINISTER = 0;
            LoadAnimationTextureV1.map = "mapocean";
        }
        if (AssetsV1.mapID > 10 && AssetsV1.mapID < 20) {
            AssetsV1.HESOMAU = 5;
            AssetsV1.HESODAMGE = 2;
            AssetsV1.HESO_SOLUONG = 0;
            AssetsV1.HESO_BLOOD_MINISTER = 20;
            LoadAnimationTextureV1.map = "mapforestday";
        }
        if (AssetsV1.mapID > 20 && AssetsV1.mapID < 30) {
            AssetsV1.HESOMAU = 10;
            AssetsV1.HESODAMGE = 5;
            AssetsV1.HESO_SOLUONG = 1;
            AssetsV1.HESO_BLOOD_MINISTER = 30;
            LoadAnimationTextureV1.map = "mapcitynight";
        }
        if (AssetsV1.mapID > 30  && AssetsV1.mapID < 40) {
            AssetsV1.HESOMAU = 15;
            AssetsV1.HESODAMGE = 10;
            AssetsV1.HESO_SOLUONG = 1;
            AssetsV1.HESO_BLOOD_MINISTER = 40;
            LoadAnimationTextureV1.map = "mapsamac";
        }
        // From this band on, HESO_BLOOD_MINISTER is not assigned, so it keeps its last value.
        if (AssetsV1.mapID > 40 && AssetsV1.mapID < 50) {
            AssetsV1.HESOMAU = 20;
            AssetsV1.HESODAMGE = 12;
            AssetsV1.HESO_SOLUONG = 1;
            LoadAnimationTextureV1.map = "mapforestnight";
        }
        if (AssetsV1.mapID > 50 && AssetsV1.mapID < 60) {
            AssetsV1.HESOMAU = 20;
            AssetsV1.HESODAMGE = 12;
            AssetsV1.HESO_SOLUONG = 1;
            LoadAnimationTextureV1.map = "maptuyet";
        }
        if (AssetsV1.mapID > 60 && AssetsV1.mapID < 70) {
            AssetsV1.HESOMAU = 20;
            AssetsV1.HESODAMGE = 12;
            AssetsV1.HESO_SOLUONG = 1;
            LoadAnimationTextureV1.map = "mapcityday";
        }
        if (AssetsV1.mapID > 70 && AssetsV1.mapID <80) {
            AssetsV1.HESOMAU = 25;
            AssetsV1.HESODAMGE = 12;
            AssetsV1.HESO_SOLUONG = 2;
            LoadAnimationTextureV1.map = "mapoceanstone";
        }
        if (AssetsV1.mapID > 80 && AssetsV1.mapID < 90) {
            AssetsV1.HESOMAU = 25;
            AssetsV1.HESODAMGE = 12;
            AssetsV1.HESO_SOLUONG = 3;
            LoadAnimationTextureV1.map = "mapocean";
        }
        if (AssetsV1.mapID > 90 && AssetsV1.mapID < 100) {
            AssetsV1.HESOMAU = 25;
            AssetsV1.HESODAMGE = 13;
            AssetsV1.HESO_SOLUONG = 3;
            LoadAnimationTextureV1.map = "mapsamac";
        }
    }
    /**
     * The roll is uniform over 1 to 5 inclusive: 1 is rain, 2 is cloud, 3 is snow, and 4 or 5 are
     * clear, so clear weather comes up two times in five.
     */
    public static void thoitiet(){
        thoitiet=MathUtils.random(1,5);
        switch (thoitiet){
            case 1:
                AssetsV1.rain=true;
                AssetsV1.clound = false;
                AssetsV1.snow=false;
                break;
            case 2:
                AssetsV1.rain=false;
                AssetsV1.clound = true;
                AssetsV1.snow=false;
                break;
            case 3:
                AssetsV1.rain=false;
                AssetsV1.clound = false;
                AssetsV1.snow=true;
                break;
            case 4:
            case 5:
                AssetsV1.rain=false;
                AssetsV1.clound = false;
                AssetsV1.snow=false;
                break;
        }
        // On maps 31 to 39 this runs after the roll, so a roll of 1 or 3 ends up clear; the
        // thoitiet field still keeps the rolled number.
        if(AssetsV1.mapID > 30 && AssetsV1.mapID < 40) { AssetsV1.rain = false;AssetsV1.snow = false; }
    }
    /**
     * up and down are drawable names in the given skin; Skin.getDrawable throws if a name is not
     * registered.
     */
    public static ImageButton createImageButton(String up, String down, Skin skin) {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.up = skin.getDrawable(up);
        style.down = skin.getDrawable(down);
        return new ImageButton(style);
    }

    /**
     * Cuts an atlas region into a rows-by-cols grid and flattens it row by row. With 2 rows and 3
     * cols, the top row's three cells come first, left to right, then the bottom row's. A missing
     * region name makes findRegion return null, which fails on the next line.
     */
    private static TextureRegion[] loadTextureRegionBox(String region, final int rows, final int cols, TextureAtlas atlas) {
        int id = 0;
        TextureRegion TTR = atlas.findRegion(region);
        // Integer division drops leftover pixels; for example, a width of 301 with 3 cols gives
        // 100-pixel cells.
        TextureRegion[][] frame1 = TTR.split(TTR.getRegionWidth() / cols, TTR.getRegionHeight() / rows);
        TextureRegion[] keyFrame = new TextureRegion[rows * cols];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++) {
                keyFrame[id] = frame1[i][j];
                id++;
            }
        return keyFrame;
    }

    /**
     * timeframe is the number of seconds each frame is shown.
     */
    public static Animation<TextureRegion> loadAnimation(float timeframe, String region, int rows, int cols, TextureAtlas atlas) {
        return new Animation(timeframe, loadTextureRegionBox(region, rows, cols, atlas));
    }

    public static void vibrate(int miniseconds) {
        if (SettingGameV1.getVibrate())
            Gdx.input.vibrate(miniseconds);
    }

    /**
     * With volume enabled, music starts only if it is not already playing, so calling again does
     * not restart the track, and looping is reapplied on every call. With volume disabled, the
     * track is paused instead.
     */
    public static void playMusic(Music music, boolean loop) {
        if (SettingGameV1.getVolume()) {
            if (!music.isPlaying()) {
                music.play();
            }
            if (loop) {
                music.setLooping(true);
            } else {
                music.setLooping(false);
            }
        } else {
            music.pause();
        }
    }

    /**
     * Pauses rather than stops, so a later play resumes from the same position.
     */
    public static void stopMusic(Music music) {
        music.pause();
    }
    /**
     * Pauses all eleven Music fields and five of the Sound fields; pausing a Sound pauses all of
     * its playing instances. maybaygan, radio, maybayto and maybayxa are not touched.
     */
    public static void stopAllMusic() {
        mainMenu.pause();
        anvatpham.pause();
        explosion.pause();
        phongtenlua.pause();
        clicked.pause();
        fire.pause();
        rainmusic.pause();
        windmusic.pause();
        enemydie.pause();
        manchoi1.pause();
        manchoi2.pause();
        manchoi3.pause();
        boss.pause();
        exp2.pause();
        exp3.pause();
        maybayplayer.pause();
    }
    /**
     * Covers the same sixteen assets as stopAllMusic, but stop rewinds each Music, so the next
     * play starts from the beginning.
     */
    public static void destroyMusic(){
        mainMenu.stop();
        anvatpham.stop();
        explosion.stop();
        phongtenlua.stop();
        clicked.stop();
        fire.stop();
        rainmusic.stop();
        windmusic.stop();
        enemydie.stop();
        manchoi1.stop();
        manchoi2.stop();
        manchoi3.stop();
        boss.stop();
        exp2.stop();
        exp3.stop();
        maybayplayer.stop();
    }

    /**
     * The volume runs from 0 to 1 as libGDX defines it, and nothing plays while the volume setting
     * is off.
     */
    public static void playsound(Sound sound, float volume) {
        if (SettingGameV1.getVolume()) {
            sound.play(volume);
        }
    }
}
