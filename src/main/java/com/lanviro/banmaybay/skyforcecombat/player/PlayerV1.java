/*
 * Player plane. The constructor sets the start position, a height derived from
 * AssetsV1.type_player and the starting blood, and it starts the plane sound. Each draw picks one
 * of four plane regions by the current type_player and copies that region's width into width. run
 * shifts x by a delta and sets y outright. BoundTouch builds a touch rectangle from the same x, y,
 * width and height.
 */
package com.lanviro.banmaybay.skyforcecombat.player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class PlayerV1 extends GameObjectV1 {

    public enum STATEPlayer {
        CREAT, RUNNING, DIE
    }

    public STATEPlayer state = STATEPlayer.CREAT;
    TextureRegion region, shadows;
    public float blood;
    public boolean istouch = false;
    public boolean isaddParticle;
    Rectangle boundtouch;
    float time_duoi;

    public PlayerV1() {
        x = 235;
        y = 10;
        width = 85;
        // Height grows with the plane type: type 1 gives 31, type 4 gives 64.
        height =AssetsV1.type_player*11+20;
        boundtouch = new Rectangle();
        shadows = LoadAnimationTextureV1.playershadow;
        blood = AssetsV1.blood_player;
        // The sound starts as soon as a PlayerV1 is constructed.
        AssetsV1.playMusic(AssetsV1.maybayplayer, true);
    }

    public void draw(SpriteBatch batch) {
        time_duoi+=Gdx.graphics.getDeltaTime();
        // The region is chosen on every draw, so a change to type_player shows up at once; any
        // value outside 1 to 4 leaves region as it was.
        switch (AssetsV1.type_player) {
            case 1:
                region = LoadAnimationTextureV1.player1;
                break;
            case 2:
                region = LoadAnimationTextureV1.player2;
                break;
            case 3:
                region = LoadAnimationTextureV1.player3;
                break;
            case 4:
                region = LoadAnimationTextureV1.player4;
                break;
        }
        // Keeping width in step with the art makes BoundTouch follow the current plane's real
        // width.
        width = region.getRegionWidth();
        // The sprite is drawn 30 units below y, so the picture sits lower than the logical
        // position.
        batch.draw(region, x, y -30);
    }

    public void drawShadow(SpriteBatch batch, float x, float y) {
        batch.draw(shadows, x + 10, y + 10, 50, 40);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }

    public void run(float dx, float y) {
        // x moves relative to its old value, while y is set outright.
        x += dx;
        this.y = y ;
    }

    // Touch area is much larger than the plane so it is easy to grab
    public Rectangle BoundTouch() {
        // For example, type 1 with a region 85 wide gives a rectangle at (x-100, y-95) that is 305
        // wide and 231 tall.
        boundtouch.x = x-100;
        boundtouch.y = y-110+AssetsV1.type_player*15;
        boundtouch.width = width + 220;
        boundtouch.height = height + 200;
        return boundtouch;
    }
}
