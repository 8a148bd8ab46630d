/*
 * Extends libGDX Animation with a frame count, a scale and an anchor offset (cx, cy) measured in
 * unscaled frame pixels. Every draw recomputes width and height from the current key frame, so the
 * getters report the size of the last frame drawn. The two draw methods call batch.begin and
 * batch.end themselves. drawForActor draws into a batch the caller has already begun.
 */
package com.lanviro.banmaybay.skyforcecombat.hs;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class HAnimationV1 extends Animation<TextureRegion> {
    int size;
    float width;
    float height;
    float cy;
    /**
     * The default of 1 applies to the constructors that take no scale.
     */
    float scale = 1.0f;
    float cx;
    TextureRegion region;

    public HAnimationV1(float frameDuration, Array<TextureAtlas.AtlasRegion> findRegions) {
        super(frameDuration, findRegions);
        // The first frame sets the starting size. An empty frame list throws here.
        region = findRegions.get(0);
        size = findRegions.size;
        width = region.getRegionWidth() * scale;
        height = region.getRegionHeight() * scale;

    }

    /**
     * cx and cy are stored unscaled, and every use multiplies them by scale at draw time.
     */
    public HAnimationV1(float frameDuration, Array<TextureAtlas.AtlasRegion> findRegions, float cx, float cy, float scale) {
        super(frameDuration, findRegions);
        region = findRegions.get(0);
        this.cx = cx;
        this.cy = cy;
        size = findRegions.size;
        this.scale = scale;
        width = region.getRegionWidth() * scale;
        height = region.getRegionHeight() * scale;
    }

    public HAnimationV1(float frameDuration, Array<TextureAtlas.AtlasRegion> findRegions, float cx, float cy) {
        super(frameDuration, findRegions);
        region = findRegions.get(0);
        this.cx = cx;
        this.cy = cy;
        size = findRegions.size;
        width = region.getRegionWidth() * scale;
        height = region.getRegionHeight() * scale;
    }

    public HAnimationV1(float frameDuration, TextureRegion... keyFrames) {
        super(frameDuration, keyFrames);
        region = keyFrames[0];
        size = keyFrames.length;

        width = region.getRegionWidth() * scale;
        height = region.getRegionHeight() * scale;
    }

    public HAnimationV1(float frameDuration, TextureRegion[] keyFrames, float scale) {
        super(frameDuration, keyFrames);
        region = keyFrames[0];
        size = keyFrames.length;
        this.scale = scale;
        width = region.getRegionWidth() * scale;
        height = region.getRegionHeight() * scale;
    }

    /**
     * Thich hop cho nhung frame khong co chung kich thuoc, co diem xuat phat
     * khac nhau
     */
    public HAnimationV1(float frameDuration, TextureRegion[] keyFrames, float cx, float cy) {

        super(frameDuration, keyFrames);
        this.cx = cx;
        this.cy = cy;
        region = keyFrames[0];
        size = keyFrames.length;
        width = region.getRegionWidth() * scale;
        height = region.getRegionHeight() * scale;

    }

    /**
     * Thich hop cho nhung frame khong co chung kich thuoc, co diem xuat phat
     * khac nhau
     */
    public HAnimationV1(float frameDuration, TextureRegion[] keyFrames, float cx, float cy, float scale) {
        super(frameDuration, keyFrames);
        this.cx = cx;
        this.cy = cy;
        region = keyFrames[0];
        size = keyFrames.length;
        this.scale = scale;
        width = region.getRegionWidth() * scale;
        height = region.getRegionHeight() * scale;

    }

    public void draw(SpriteBatch batch, float stateTime, boolean isLooping, boolean isFlip, float x, float y) {
        // width and height are overwritten with the current frame's size, so frames of different
        // sizes are each drawn at their own size.
        region = getKeyFrame(stateTime, isLooping);

        width = region.getRegionWidth() * scale;
        height = region.getRegionHeight() * scale;

        // This begins and ends the batch itself, so it must be called while the batch is not
        // already drawing. Otherwise SpriteBatch.begin throws.
        batch.begin();
        if (isFlip) {
            // A negative width mirrors the frame leftwards from x + cx*scale, which keeps the
            // anchor at x. For example, with a scaled width of 100 and cx*scale of 40, the frame
            // spans x+40 down to x-60.
            batch.draw(region, x + cx * scale, y - cy * scale, -width, height);
        } else
            batch.draw(region, x - cx * scale, y - cy * scale, width, height);
        batch.end();
    }

    public void draw(SpriteBatch batch, float stateTime, boolean isLooping, boolean isFlip, float x, float y,
                     float angle) {
        region = getKeyFrame(stateTime, isLooping);

        width = region.getRegionWidth() * scale;
        height = region.getRegionHeight() * scale;

        batch.begin();
        if (isFlip) {
            // Rotation is about the frame's centre. The scale arguments are 1 because scale is
            // already included in width and height.
            batch.draw(region, x + cx * scale, y - cy * scale, width / 2, height / 2, -width, height, 1, 1,
                    angle);
        } else
            batch.draw(region, x - cx * scale, y - cy * scale, width / 2, height / 2, width, height, 1, 1,
                    angle);
        batch.end();
    }

    /**
     * Runs inside the caller's active batch. cy is measured from the frame top, so the bottom edge
     * is y - (height - cy * scale * cameraScaleY).
     */
    public void drawForActor(SpriteBatch batch, float stateTime, boolean isLooping, boolean isFlip, float x, float y,
                             float cameraScaleX, float cameraScaleY) {
        region = getKeyFrame(stateTime, isLooping);

        // Camera scales are multiplied into width and height, so later getCy calls also see them.
        width = region.getRegionWidth() * scale * cameraScaleX;
        height = region.getRegionHeight() * scale * cameraScaleY;

        if (isFlip) {
            batch.draw(region, x + cx * scale * cameraScaleX, y - (height - cy * scale * cameraScaleY), -width, height);
        } else
            batch.draw(region, x - cx * scale * cameraScaleX, y - (height - cy * scale * cameraScaleY), width, height);
    }


    /**
     * Returns the anchor's horizontal offset in scaled units.
     */
    public float getCx() {
        return cx * scale;
    }

    /**
     * Returns the anchor's height above the frame bottom, using the last computed height. With
     * height 50, cy 10 and scale 1, it returns 40.
     */
    public float getCy() {
        return height - cy * scale;
    }


    public float getWidth() {
        return width;
    }

    /**
     * Any value set here lasts only until the next draw call recomputes it.
     */
    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getSize() {
        return size;
    }

}
