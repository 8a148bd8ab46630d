/*
 * Builds a libGDX map-selection screen with two 480-wide map pages in a horizontally scrolling
 * table, holding ten region buttons that unlock with saved progress. Tapping a region slides a
 * mission panel up from below and shows only that region's nine mission buttons. Picking a mission
 * writes the map id and mission flags into static fields of AssetsV1 and enemy counts into this
 * class's static fields, and the start button then triggers the MoveScreenV1 transition. show must
 * run before draw or keyDown, because both use actors that show creates.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.MainGameV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.hs.GroupButtonV1;
import com.lanviro.banmaybay.skyforcecombat.hs.HAnimationV1;
import com.lanviro.banmaybay.skyforcecombat.hs.MyButtonV1;

public class SelectMapV1 extends BaseScreenV1 {

	public SelectMapV1(Game game) {
		super(game);
		showmission = false;
	}

	/**
	 * Opens the mission panel straight on region level when show runs, so level must be 1 to 10 to
	 * index btnmission.
	 */
	public SelectMapV1(Game game, int level) {
		super(game);
		showmission = true;
		levelshow = level;
	}

	MoveScreenV1 movescreen;

	boolean showmission = false;

	ImageButton btnstart, btnback;
	Image television;

	Image missioninfo;

	public Label.LabelStyle labelstyle;

	// so luong tau bay

	public static int numfly;
	/**
	 * Enemy counts shown on the mission panel labels: numfly, numcannon and numtank are set when a
	 * mission is tapped, while numboat is recomputed every frame in draw from AssetsV1.mapID.
	 */
	public static int numboat;
	public static int numcannon;
	public static int numtank;

	Group mission;

	BitmapFont font_mission;

	// cac level
	MyButtonV1[] levelButtons;
	Image[] star_ok;
	int levelshow;

	// cac level nho
	GroupButtonV1[][] btnmission;

	Image worldmap;
	Image background1, background2, laban1, bgr;

	ScrollPane scroll;

	Table table;

	float pageOffset;
	/**
	 * Region button positions: region i uses index i-1, and X and Y together give ten entries for
	 * regions 1 to 10.
	 */
	float[] X = { 70 + 110 - 180, 70 + 110, 5, 70 + 19, 70 + 183, 0,
			218 - 40, 38,
			7,
			109 };
	float[] Y = { 800 - 405, 800 - 550, 800 - 600, 800 - 757, 800 - 757, 800 - 735,
			800 - 762, 800 - 542,
			800 - 387,
			800 - 266 };

	/**
	 * Star marker positions per region, indexed like X and Y.
	 */
	float[] flagX = { 111, 235, 69, 136, 317, 85, 279, 263, 63,
			278 };

	float[] flagY = { 800 - 277, 800 - 404, 800 - 500, 800 - 666, 800 - 698,
			800 - 606, 800 - 693, 800 - 446,
			800 - 308,
			800 - 188 };

	/**
	 * A 3x3 grid for mission buttons: mission j uses index j-1, giving rows at y 579, 446 and 304
	 * and columns at x 60, 203 and 341.
	 */
	float[] btnmissionX = { 60, 203, 341, 60, 203, 341, 60, 203, 341 };
	float[] btnmissionY = { 109 + 470, 109 + 470, 109 + 470, 662 - 216,
			662 - 216, 662 - 216,
			774 - 470, 774 - 470, 774 - 470 };

	HAnimationV1 animflag;

	Group group1, group2;

	/**
	 * When true, draw shows the four enemy-count labels; it is only set for missions 2 and 6.
	 */
	boolean showmission2;

	boolean close;

	/**
	 * Gates the start button and hides the television overlay; it is set on a mission tap and
	 * cleared by back.
	 */
	boolean check_select_mission = false;

	int dm = 1;

	/**
	 * Selected mission column, where 0 means none; draw highlights that column.
	 */
	int getJ;

	boolean isshow;

	String level_name = "";

	/**
	 * Region i's button sets PlayScreenV1.levelshow and slides the mission panel up to y 0,
	 * showing region i's nine missions and hiding those of the other nine regions. It starts
	 * hidden, and show reveals it once the region is unlocked.
	 */
	private void creatlevel(final int i) {
		levelButtons[i] = new MyButtonV1(AssetsV1.atlasSelectmap.findRegion("m" + i),
				new MyButtonV1.onClickListener() {

					@Override
					public void onUp() {
						AssetsV1.playsound(AssetsV1.clicked, 1);
						PlayScreenV1.levelshow = i;

						mission.addAction(Actions.moveTo(0, 0, 0.5f,
								Interpolation.circle));
						isshow = true;
						for (int j = 1; j < 10; j++) {
							btnmission[i][j].setVisible(true);

						}
						for (int k = 1; k < 11; k++) {
							for (int j = 1; j < 10; j++) {
								if (k != i)
									btnmission[k][j].setVisible(false);
							}
						}

					}
				});
		levelButtons[i].setVisible(false);
		levelButtons[i].setPosition(X[i - 1], Y[i - 1]);
	}

	/**
	 * Mission (i, j) is map number (i-1)*10+j, so region 1 holds maps 1 to 9 and region 2 holds
	 * maps 11 to 19.
	 */
	private void creatmission(final int i, final int j) {

		// missions beyond the next unplayed one are locked
		if ((i - 1) * 10 + j <= SettingGameV1.getMap() + 1) {
			// Unlocked up to one past saved progress; for example, with getMap() at 12, mission
			// (2,3) is map 13 and open, while (2,4) is map 14 and locked.
			close = false;
		} else {
			close = true;
		}
		btnmission[i][j] = new GroupButtonV1(
				AssetsV1.atlasSelectmap.findRegion("lv" + j + "a"),
				AssetsV1.atlasSelectmap.findRegion("lv" + j), close,
				SettingGameV1.getStar((i - 1) * 10 + j),
				new GroupButtonV1.onClickListener2() {

					@Override
					public void onUp() {
						// mapID must be set before loadMapinfo, which runs next.
						AssetsV1.mapID = (i - 1) * 10 + j;
						AssetsV1.playsound(AssetsV1.clicked, 1);
						AssetsV1.loadMapinfo();

						// MathUtils.random(int, int) includes both ends; with HESO_SOLUONG at 0,
						// maps 2 and 6 get 45 to 50 planes and others get 55 to 60.
						if (AssetsV1.mapID == 2 || AssetsV1.mapID == 6) {
							numfly = MathUtils.random(45 + 25 * AssetsV1.HESO_SOLUONG,
									50 + 25 * AssetsV1.HESO_SOLUONG);
						} else {
							numfly = MathUtils.random(55 + 25 * AssetsV1.HESO_SOLUONG,
									60 + 25 * AssetsV1.HESO_SOLUONG);
						}

						// Cannons only appear in regions 2, 5, 6 and 10 (maps 11–19, 41–49, 51–59,
						// 91–99), and only on missions ending in 2 or 6; outside those regions the
						// count is 0.
						if ((AssetsV1.mapID > 10 && AssetsV1.mapID < 20) || (AssetsV1.mapID > 40 && AssetsV1.mapID < 50)
								|| (AssetsV1.mapID > 50 && AssetsV1.mapID < 60)
								|| (AssetsV1.mapID > 90 && AssetsV1.mapID < 100)) {

							if (AssetsV1.mapID % 10 == 2 || AssetsV1.mapID % 10 == 6) {
								numcannon = MathUtils.random(10, 15);
							}
						} else {
							numcannon = 0;
						}
						// Tanks follow the same rule for regions 4 and 10.
						if ((AssetsV1.mapID > 30 && AssetsV1.mapID < 40) || (AssetsV1.mapID > 90 && AssetsV1.mapID < 100)) {
							if (AssetsV1.mapID % 10 == 2 || AssetsV1.mapID % 10 == 6) {
								numtank = MathUtils.random(10, 15);
							}
						} else {
							numtank = 0;
						}
						getJ = j;
						check_select_mission = true;
						// The column picks the mission type and its info image: 4 and 8 set
						// hotong, 2 and 6 set killPercen plus the count labels, 3 and 7 set
						// halfBlood, and 1 and 5 only change the image.
						if (j == 4 || j == 8) {
							AssetsV1.hotong = true;
							missioninfo.setDrawable(new TextureRegionDrawable(AssetsV1.atlasSelectmap
									.findRegion("missioninfo4")));
						} else {
							AssetsV1.hotong = false;
						}

						if (j == 2 || j == 6) {
							AssetsV1.killPercen = true;
							showmission2 = true;
							missioninfo.setDrawable(new TextureRegionDrawable(AssetsV1.atlasSelectmap
									.findRegion("missioninfo2")));
						} else {
							AssetsV1.killPercen = false;
							showmission2 = false;
						}
						if (j == 3 || j == 7) {
							AssetsV1.halfBlood = true;
							missioninfo.setDrawable(new TextureRegionDrawable(AssetsV1.atlasSelectmap
									.findRegion("missioninfo3")));
						} else {
							AssetsV1.halfBlood = false;
						}
						if (j == 1 || j == 5) {
							missioninfo.setDrawable(new TextureRegionDrawable(AssetsV1.atlasSelectmap
									.findRegion("missioninfo1")));
						}
						// For column 9 the image depends on the map: each of the ten maps 9, 19 …
						// 99 matches exactly one branch.
						if (j == 9) {
							if (AssetsV1.mapID == 9 || AssetsV1.mapID == 79 || AssetsV1.mapID == 89) {
								missioninfo.setDrawable(new TextureRegionDrawable(AssetsV1.atlasSelectmap
										.findRegion("missioninfo8")));
							}
							if (AssetsV1.mapID == 29 || AssetsV1.mapID == 69 || AssetsV1.mapID == 59) {
								missioninfo.setDrawable(new TextureRegionDrawable(AssetsV1.atlasSelectmap
										.findRegion("missioninfo5")));
							}
							if (AssetsV1.mapID == 19 || AssetsV1.mapID == 49 || AssetsV1.mapID == 39) {
								missioninfo.setDrawable(new TextureRegionDrawable(AssetsV1.atlasSelectmap
										.findRegion("missioninfo6")));
							}
							if (AssetsV1.mapID == 99) {
								missioninfo.setDrawable(new TextureRegionDrawable(AssetsV1.atlasSelectmap
										.findRegion("missioninfo7")));
							}
						}
					}
				});
		// All ninety buttons are added to the mission group but start hidden; creatlevel and show
		// toggle visibility per region.
		btnmission[i][j].setPosition(btnmissionX[j - 1], btnmissionY[j - 1]);
		btnmission[i][j].setVisible(false);
		mission.addActor(btnmission[i][j]);

	}

	@Override
	public void show() {
		super.show();

		MainGameV1.handle.ShowAds();

		AssetsV1.playMusic(AssetsV1.mainMenu, true);

		font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"),
				false);
		font_mission.getRegion().getTexture()
				.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		labelstyle = new Label.LabelStyle(font_mission, font_mission.getColor());

		// Sized 11 so that regions are indexed 1 to 10 directly; index 0 stays unused.
		levelButtons = new MyButtonV1[11]; // 11
		star_ok = new Image[11];

		group1 = new Group();
		group1.setBounds(0, 0, 480, 800);
		background1 = new Image(AssetsV1.atlasSelectmap.findRegion("select1"));
		group1.addActor(background1);
		laban1 = new Image(AssetsV1.atlasSelectmap.findRegion("compas"));
		laban1.setPosition(10, 10);
		group1.addActor(laban1);

		group2 = new Group();
		group2.setBounds(0, 0, 480, 800);
		background2 = new Image(AssetsV1.atlasSelectmap.findRegion("select2"));
		group2.addActor(background2);

		// The panel starts one screen below the view at y -800, and clicks slide it to 0.
		mission = new Group();
		mission.setBounds(0, -800, 480,
				800);
		bgr = new Image(AssetsV1.atlasSelectmap.findRegion("missionBG"));
		bgr.setPosition(14, 7);
		mission.addActor(bgr);

		// cac level nho

		btnmission = new GroupButtonV1[11][10]; // 11,10

		// The mission callbacks reference missioninfo, which is created further down; this works
		// because they only run on a click, after show finishes.
		for (int i = 1; i < 11; i++)
			for (int j = 1; j < 10; j++) {
				creatmission(i, j);
			}
		// cac level nho

		for (int i = 1; i < 11; i++) {
			star_ok[i] = new Image(AssetsV1.atlasSelectmap.findRegion("starOK"));
			star_ok[i].setPosition(flagX[i - 1], flagY[i - 1]);

			creatlevel(i);
			// Regions 1 to 5 sit on the first page and 6 to 10 on the second.
			if (i < 6) {
				group1.addActor(levelButtons[i]);
				group1.addActor(star_ok[i]);
			} else {
				group2.addActor(levelButtons[i]);
				group2.addActor(star_ok[i]);
			}
			// Unlocked regions are 1 to getMap()/10+1; for example, getMap() of 23 shows regions 1
			// to 3, blinks region 3's star and hides the stars of regions 4 to 10.
			if (i <= SettingGameV1.getMap() / 10 + 1) {
				levelButtons[i].setVisible(true);
			}

			if (i == SettingGameV1.getMap() / 10 + 1) {
				star_ok[i].addAction(Actions.forever(Actions.sequence(
						Actions.alpha(0, 0.3f), Actions.alpha(2, 0.3f))));
			}
			if (i > SettingGameV1.getMap() / 10 + 1) {
				star_ok[i].setVisible(false);
			}

		}

		btnback = AssetsV1.createImageButton("btnback", "btnback2", AssetsV1.skinSelectmap);
		btnback.setPosition(45, 20);
		mission.addActor(btnback);

		btnback.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				AssetsV1.playsound(AssetsV1.clicked, 1);
				check_select_mission = false;
				// After the slide down, the run step resets the info image and selection so the
				// labels and highlight clear.
				mission.addAction(Actions.sequence(Actions.moveTo(0,
						-800, 0.5f), Actions.run(new Runnable() {

					@Override
					public void run() {
						missioninfo.setDrawable(new TextureRegionDrawable(AssetsV1.atlasSelectmap
								.findRegion("selecttasks")));
						getJ = 0;
						isshow = false;
						showmission2 = false;
					}
				})));
			}
		});

		btnstart = AssetsV1.createImageButton("start1", "start2",
				AssetsV1.skinSelectmap);
		btnstart.setPosition(253, 20);
		mission.addActor(btnstart);

		btnstart.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				AssetsV1.playsound(AssetsV1.clicked, 1);
				// Start does nothing until a mission has been tapped; it then moves the transition
				// actor into view with the load and unload codes MoveScreenV1 reads.
				if (check_select_mission) {
					movescreen.addAction(Actions.moveTo(0, 0));
					movescreen.typeScreenLoad = 3;
					movescreen.typeScreenUnLoad = 2;
					movescreen.isLoad = true;
				}
			}
		});

		missioninfo = new Image(AssetsV1.atlasSelectmap.findRegion("selecttasks"));
		mission.addActor(missioninfo);
		missioninfo.setPosition(53, 118);

		television = new Image(AssetsV1.atlasSelectmap.findRegion("television"));
		mission.addActor(television);
		television.setPosition(53, 118);

		television.addAction(Actions.forever(Actions.sequence(
				Actions.alpha(0, 0.1f), Actions.alpha(1, 0.1f))));

		// Same effect as tapping the region button, for the region given to the constructor.
		if (showmission) {
			mission.addAction(Actions.moveTo(0, 0, 0.5f,
					Interpolation.circle));
			for (int j = 1; j < 10; j++) {
				btnmission[levelshow][j].setVisible(true);
			}
			for (int k = 1; k < 11; k++) {
				for (int j = 1; j < 10; j++) {
					if (k != levelshow)
						btnmission[k][j].setVisible(false);

				}
			}

		}

		lblfly = new Label("", labelstyle);
		lblfly.setPosition(386, 180);
		mission.addActor(lblfly);

		lblboat = new Label("", labelstyle);
		lblboat.setPosition(310, 180);
		mission.addActor(lblboat);

		lblcannon = new Label("", labelstyle);
		lblcannon.setPosition(390, 153);
		mission.addActor(lblcannon);

		lbltank = new Label("", labelstyle);
		lbltank.setPosition(320, 155);
		mission.addActor(lbltank);
		// Two 480-wide groups side by side make 960 of content; only horizontal scrolling is left
		// enabled.
		table = new Table();
		table.add(group1);
		table.add(group2);
		scroll = new ScrollPane(table);
		scroll.setBounds(0, 0, 480, 800);
		scroll.setScrollingDisabled(false, true);
		stage.addActor(scroll);

		worldmap = new Image(AssetsV1.atlasSelectmap.findRegion("worldmap"));
		worldmap.setPosition(65, 700);
		stage.addActor(worldmap);

		// Added after the map so the panel draws over it; movescreen is added last and sits on top
		// of everything.
		stage.addActor(mission);

		movescreen = new MoveScreenV1();
		stage.addActor(movescreen);

	}

	@Override
	public boolean keyDown(int keycode) {

		// Back first closes the mission panel if it is up or mostly up (y above -100); otherwise,
		// with the transition actor out of view, it starts transition type 1. Returns false either
		// way.
		if (keycode == Keys.BACK) {

			if (mission.getY() > -100) {
				check_select_mission = false;
				isshow = false;
				getJ = 0;
				showmission2 = false;
				mission.addAction(Actions.moveTo(0, -800,
						0.5f));
			} else if (movescreen.getY() < -100) {
				movescreen.addAction(Actions.moveTo(0, 0));
				movescreen.typeScreenLoad = 1;
				movescreen.typeScreenUnLoad = 2;
				movescreen.isLoad = true;
				MainGameV1.handle.showStartAppAds();
			}
		}

		return false;
	}

	Label lblfly, lblboat, lblcannon, lbltank;

	@Override
	void draw(float delta) {

		movescreen.update(game);

		// snap the map scroll to whole pages once the user lets go
		if (!scroll.isFlinging() && !scroll.isPanning()) {
			if (pageOffset * 480 < scroll.getScrollX()) {
				scroll.setScrollX(pageOffset * 480
						+ 480);
				pageOffset++;
			}
			if (pageOffset * 480 > scroll.getScrollX()) {
				scroll.setScrollX(pageOffset * 480
						- 480);
				pageOffset--;
			}
		}

		// Boats only appear on maps 2 and 82 (8 boats) and 6 and 86 (10 boats).
		if (AssetsV1.mapID == 2 || AssetsV1.mapID == 82) {
			numboat = 8;
		} else if (AssetsV1.mapID == 6 || AssetsV1.mapID == 86) {
			numboat = 10;
		} else {
			numboat = 0;
		}

		lblfly.setText("" + numfly);
		lblboat.setText("" + numboat);
		lblcannon.setText("" + numcannon);
		lbltank.setText("" + numtank);

		if (showmission2) {
			lblfly.setVisible(true);
			lblboat.setVisible(true);
			lblcannon.setVisible(true);
			lbltank.setVisible(true);
		} else {
			lblfly.setVisible(false);
			lblboat.setVisible(false);
			lblcannon.setVisible(false);
			lbltank.setVisible(false);
		}

		// The selected column is highlighted in every region, but only the open region's buttons
		// are visible.
		for (int i = 1; i < 11; i++)
			for (int j = 1; j < 10; j++) {
				if (getJ == j) {
					btnmission[i][j].background.setDrawable(btnmission[i][j].down);
				} else {
					btnmission[i][j].background.setDrawable(btnmission[i][j].up);
				}
			}

		// The background is drawn in its own batch pass before the stage so it sits behind all
		// actors.
		batch.begin();
		batch.draw(AssetsV1.atlasSelectmap.findRegion("bg"), 0, 0);
		batch.end();
		stage.act();
		stage.draw();
		batch.begin();
		// The flickering television overlay covers the info image until a mission is chosen.
		if (check_select_mission) {
			television.setVisible(false);
		} else {
			television.setVisible(true);
		}

		batch.end();

	}

	@Override
	void release() {
		// Frees the font created in show; the atlas textures are not disposed here.
		font_mission.dispose();
	}
}
