/*
 * Shows a splash, then a loading view with a random tip, while assets load in the background.
 * show() builds this screen's own textures, animation and font, queues the menu atlas on one
 * AssetManager, and queues the music and sounds on a second. Each draw() advances the managers;
 * once both report done, AssetsV1.load() runs and the game switches to MenuV1. release() frees
 * only what show() created here.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;

public class LoadingAssetsScreenV1 extends BaseScreenV1 {
    public TextureAtlas loading;
    Animation<TextureRegion> anim;
    float elapsed;
    Texture splay,bg;
    TextureRegion tip;
    BitmapFont font_mission;
    int tipIndex;
    String text="";
    /**
     * Static, so the loaded assets stay reachable after the screen changes; each show() replaces
     * both managers.
     */
    public static AssetManager manage,manage1;
    public LoadingAssetsScreenV1(Game game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        loading = new TextureAtlas(Gdx.files.internal("images/loading/loading.pack"));
        bg=new Texture(Gdx.files.internal("images/loading/loading.jpg"));
        splay=new Texture(Gdx.files.internal("images/loading/splay.jpg"));
        // Frames named "ld", 0.1 s each, looped in draw.
        anim=new Animation(0.1f,loading.findRegions("ld"));
        tip=loading.findRegion("tip");
        font_mission=new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // MathUtils.random(int,int) includes both ends, so each of the five tips can appear.
        tipIndex= MathUtils.random(1,5);
        switch (tipIndex){
            case 1:text="Enemy weapons have side effects, be careful.";break;
            case 2:text="Boss has its own weaknesses, let's attack on this.";break;
            case 3:text="Upgrade health make you survive longer.";break;
            case 4:text="Each weapon have different characteristics, choose with care.";break;
            case 5:text=" Distribute all skill points to attack is two-edge knife, be careful with your selection.";break;
        }
        manage=new AssetManager();
        manage.load("images/menu/menu.pack", TextureAtlas.class);
        manage1=new AssetManager();
        // In libGDX, Music files stream from storage, while Sound files are decoded fully into
        // memory.
        manage1.load("sound/Mainmenu.ogg", Music.class);
        manage1.load("sound/click.mp3",Sound.class);
        manage1.load("sound/anvatpham.ogg", Sound.class);
        manage1.load("sound/explosion.ogg", Music.class);
        manage1.load("sound/exp2.ogg", Music.class);
        manage1.load("sound/exp3.ogg", Music.class);
        manage1.load("sound/Phongtenlua.ogg", Sound.class);
        manage1.load("sound/fire.ogg", Sound.class);
        manage1.load("sound/Maybaygan.mp3", Sound.class);
        manage1.load("sound/Maybayto.mp3", Sound.class);
        manage1.load("sound/Maybayxa.mp3", Sound.class);
        manage1.load("sound/Radio.mp3", Sound.class);
        manage1.load("sound/rain.mp3", Music.class);
        manage1.load("sound/wind.mp3", Music.class);
        manage1.load("sound/unitchet.mp3", Sound.class);
        manage1.load("sound/manchoi.ogg", Music.class);
        manage1.load("sound/manchoi2.mp3", Music.class);
        manage1.load("sound/manchoi3.mp3", Music.class);
        manage1.load("sound/boss.ogg", Music.class);
        manage1.load("sound/maybayplayer.ogg", Music.class);
    }

    @Override
    void draw(float delta) {
        elapsed+=delta;
        // && short-circuits, so manage1 is only updated once manage reports finished. The sounds
        // load after the menu atlas, not alongside it.
        if(manage.update() && manage1.update()){
            AssetsV1.load();
            // This frame's drawing below still runs after setScreen.
            game.setScreen(new MenuV1(game));
        }
        batch.begin();
        // splash for the first two seconds, then the loading screen with a tip
        if (elapsed < 2) {
            batch.draw(splay,0,0,480,800);
        } else {
            batch.draw(bg,0,0);
            // elapsed is already past 2 here, so the loop starts partway through the animation
            // rather than at its first frame.
            batch.draw(anim.getKeyFrame(elapsed,true),160,600);
            batch.draw(tip,7,50);
            // Wraps the tip to a 460-wide, centred block with its top at y=95.
            font_mission.draw(batch,text,10,95,460, Align.center, true);
        }
        batch.end();
    }

    @Override
    void release() {
        // The AssetManagers and everything they loaded are left alone here.
        loading.dispose();
        bg.dispose();
        splay.dispose();
        font_mission.dispose();
    }
}
