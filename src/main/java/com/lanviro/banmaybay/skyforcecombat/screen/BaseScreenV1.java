package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Base of every screen: a virtual 480 x 800 world stretched over the whole display. batch follows
 * camera, stage and stageBatch stay fixed in 480 x 800. Subclasses draw everything, stage included,
 * in draw(). Input goes to the stage first and then to the screen; InputAdapter answers false.
 */
public abstract class BaseScreenV1 extends InputAdapter implements Screen {
    public Game game;
    public SpriteBatch batch, stageBatch;
    public Stage stage;
    public OrthographicCamera camera;
    private boolean drawing, closed, freed;

    public BaseScreenV1(Game game) {
        this.game = game;
    }

    abstract void draw(float delta);

    @Override
    public void show() {
        camera = new OrthographicCamera();
        camera.setToOrtho(false, 480, 800);
        batch = new SpriteBatch();
        stageBatch = new SpriteBatch();
        stageBatch.getProjectionMatrix().setToOrtho2D(0, 0, 480, 800);
        stage = new Stage(new StretchViewport(480, 800));
        // Stage first, so a touch a button takes never reaches the screen's touch methods.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
    }

    @Override
    public void render(float delta) {
        ScreenUtils.clear(0, 0, 0, 1);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        drawing = true;
        draw(delta);
        drawing = false;
        // hidden or disposed during draw(): free now that the frame is over
        if (closed)
            free();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Every setScreen makes a new screen, so a hidden one is never shown again.
     */
    @Override
    public void hide() {
        free();
    }

    @Override
    public void dispose() {
        free();
    }

    /**
     * Frees the batches, the stage and what release() names, once. Screens call setScreen in the
     * middle of draw() and go on drawing in the same frame, so then it waits until draw() has
     * returned.
     */
    private void free() {
        closed = true;
        if (drawing || freed)
            return;
        freed = true;
        batch.dispose();
        stageBatch.dispose();
        stage.dispose();
        release();
    }

    /** Frees what the screen itself made in show(). */
    void release() {
    }
}
