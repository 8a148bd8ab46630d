/*
 * Holds the game's sprites and animations as public static fields, so drawing code anywhere can
 * read them, and fills those fields from texture atlases and background images. loadplay reads the
 * play atlas for player, bullet, pickup and effect art. loadMap reads the map atlas for bosses,
 * boats and weapons, and fills the numbered enemy table. loadbackground opens five full-screen
 * images from the folder named by map. loadenemy then picks five entries of that table for the
 * current level, so it only yields sprites after loadMap has run. Each field stays null until the
 * method that sets it is called.
 */
package com.lanviro.banmaybay.skyforcecombat.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadAnimationTextureV1 {
	public static TextureRegion clound1, clound2;

	public static Animation<TextureRegion> smok;
	public static TextureRegion sungphao, vetbanboss, bossdie;
	public static Animation<TextureRegion> fire1;
	public static TextureRegion khungmau, khungmau2, scanskill, gift, bloodBoss, nonBloodboss, canhquat;

	public static TextureRegion blood, blood1, playershadow;

	public static Animation<TextureRegion> boss1, bossShadow, playerleft, playerright, wave1;

	public static Animation<TextureRegion> playerleftcomplate, playerrightcomplate, hieuungsunglocot5,explosion2;

	public static TextureRegion star1, star2, star3;

	public static TextureRegion hieuungtuyet, hieuungmua;

	public static TextureRegion giftHP, giftbulletS, giftbulletL, giftBom, giftbulletM, giftTenlua, giftBaove, giftStar, giftUSD,
			giftDetu;

	public static TextureRegion daudanphao, bulletEnemy1, bulletEnemy2, bulletEnemy3;

	public static TextureRegion break1, phao, bossshipdie;

	public static Animation<TextureRegion> explosion;

	public static TextureRegion tenluakkc, locot_vongdo, lade, missionplane, missionlocot, missiontau, missiontank,
			missiontank2, missionplane2, missionlocot2, missiontau2, tankmini, guntankmini, tankminidie;

	public static Animation<TextureRegion> bullet1, bulletboss1, bullet2, bullet3, bullet4, bullet5, bulletboss2;

	public static Animation<TextureRegion> expbullet, rocketbossblockhouse1, vongxoay;
	public static Animation<TextureRegion> duoi_player;
	public static TextureRegion thuyen1, gunBoat, thuyen1die;

	public static TextureRegion kid, kidshadow;

	public static TextureRegion enemy1, enemy2, enemy3, enemy4, enemy5, enemygift;
	/**
	 * Indexed by the number in the atlas region name, enemy1 to enemy32; loadMap never fills slot
	 * 0, so it stays null.
	 */
	public static TextureRegion[] enemy = new TextureRegion[33];
	/**
	 * Name of the background folder; loadbackground reads it to build each image path, so it must
	 * be set before that call.
	 */
	public static String map = "";

	/**
	 * These are plain Textures rather than atlas regions because loadbackground loads each one
	 * from its own JPEG file.
	 */
	public static Texture background1, background2, background3, background4, background5;
	public static TextureRegion background3d;
	public static TextureRegion enemyshadow, player1, player2, player3, player4, barsplane;
	public static TextureRegion sapchet, bars1, break2, break3;
	public static TextureRegion gifton, giftin;

	public static void loadMenu() {

	}

	/**
	 * Looks up each region by name in AssetsV1.atlastPlay, so that atlas must be loaded first.
	 * findRegion returns one region, and a name missing from the atlas leaves the field null.
	 * findRegions returns all regions that share a name, ordered by index, and these become the
	 * animation frames.
	 */
	public static void loadplay() {
		missionplane = AssetsV1.atlastPlay.findRegion("missionplane");
		missionlocot = AssetsV1.atlastPlay.findRegion("missionlocot");
		missiontau = AssetsV1.atlastPlay.findRegion("missionboat");
		missiontank = AssetsV1.atlastPlay.findRegion("missiontank");
		missionplane2 = AssetsV1.atlastPlay.findRegion("missionplane2");
		missionlocot2 = AssetsV1.atlastPlay.findRegion("missionlocot2");
		missiontau2 = AssetsV1.atlastPlay.findRegion("missionboat2");
		missiontank2 = AssetsV1.atlastPlay.findRegion("missiontank2");
		background3d = AssetsV1.atlastPlay.findRegion("background3D");
		enemygift = AssetsV1.atlastPlay.findRegion("enemygift");
		giftin = AssetsV1.atlastPlay.findRegion("rouin");
		gifton = AssetsV1.atlastPlay.findRegion("rouon");
		player1 = AssetsV1.atlastPlay.findRegion("mb1");
		player2 = AssetsV1.atlastPlay.findRegion("mb2");
		player3 = AssetsV1.atlastPlay.findRegion("mb3");
		player4 = AssetsV1.atlastPlay.findRegion("mb4");
		// 0.1f is the number of seconds each frame stays on screen, so a six-frame trail would
		// loop every 0.6 seconds.
		duoi_player = new Animation(0.1f, AssetsV1.atlastPlay.findRegions("sm"));
		playershadow = AssetsV1.atlastPlay.findRegion("playershadow");
		kid = AssetsV1.atlastPlay.findRegion("kid");
		kidshadow = AssetsV1.atlastPlay.findRegion("kidshadow");
		playerleft = new Animation(0.1f, AssetsV1.atlastPlay.findRegions("playerLeft"));
		playerleftcomplate = new Animation(0.1f, AssetsV1.atlastPlay.findRegions("playerLeftComplate"));
		playerright = new Animation(0.1f, AssetsV1.atlastPlay.findRegions("playerRight"));
		playerrightcomplate = new Animation(0.1f, AssetsV1.atlastPlay.findRegions("playerRightComplate"));
		scanskill = AssetsV1.atlastPlay.findRegion("huydiet");

		// Passing a single region builds a one-frame animation, so these bullets share the
		// Animation type with multi-frame shots such as bullet5 while always showing the same
		// image.
		bullet1 = new Animation(0.1f, AssetsV1.atlastPlay.findRegion("bullet"));
		bullet2 = new Animation(0.1f, AssetsV1.atlastPlay.findRegion("bullet2"));
		bullet3 = new Animation(0.1f, AssetsV1.atlastPlay.findRegion("bullet3"));
		bullet4 = new Animation(0.1f, AssetsV1.atlastPlay.findRegion("bullet4"));
		bullet5 = new Animation(0.1f, AssetsV1.atlastPlay.findRegions("la"));
		expbullet = AssetsV1.loadAnimation(0.1f, "expbullet", 1, 4, AssetsV1.atlastPlay);

		bulletEnemy1 = AssetsV1.atlastPlay.findRegion("enemybullet1");
		bulletEnemy2 = AssetsV1.atlastPlay.findRegion("enemybullet2");
		bulletEnemy3 = AssetsV1.atlastPlay.findRegion("slow");

		// At 0.03 seconds per frame, this explosion plays over three times faster than the 0.1
		// second animations.
		explosion = new Animation(0.03f, AssetsV1.atlastPlay.findRegions("exp1"));

		khungmau = AssetsV1.atlastPlay.findRegion("khungmau");
		khungmau2 = AssetsV1.atlastPlay.findRegion("khungmau2");
		blood = AssetsV1.atlastPlay.findRegion("blood");
		blood1 = AssetsV1.atlastPlay.findRegion("blood2");

		giftHP = AssetsV1.atlastPlay.findRegion("iconHP");
		giftbulletM = AssetsV1.atlastPlay.findRegion("iconM");
		giftbulletS = AssetsV1.atlastPlay.findRegion("iconS");
		giftUSD = AssetsV1.atlastPlay.findRegion("iconUSD");
		giftDetu = AssetsV1.atlastPlay.findRegion("detu");
		giftBaove = AssetsV1.atlastPlay.findRegion("skillshieldicon");
		giftBom = AssetsV1.atlastPlay.findRegion("bom");
		giftTenlua = AssetsV1.atlastPlay.findRegion("rocketicon");
		gift = AssetsV1.atlastPlay.findRegion("gift");

		bloodBoss = AssetsV1.atlastPlay.findRegion("bloodboss");
		nonBloodboss = AssetsV1.atlastPlay.findRegion("nonbloodboss");

		break1 = AssetsV1.atlastPlay.findRegion("break1");
		break2 = AssetsV1.atlastPlay.findRegion("break2");
		break3 = AssetsV1.atlastPlay.findRegion("break3");
		sapchet = AssetsV1.atlastPlay.findRegion("sapchet");
		bars1 = AssetsV1.atlastPlay.findRegion("bars");
		barsplane = AssetsV1.atlastPlay.findRegion("bars2");

		star1 = AssetsV1.atlastPlay.findRegion("star1");
		star2 = AssetsV1.atlastPlay.findRegion("star2");
		star3 = AssetsV1.atlastPlay.findRegion("star3");

		clound1 = AssetsV1.atlastPlay.findRegion("clound1");
		clound2 = AssetsV1.atlastPlay.findRegion("clound2");
		smok = AssetsV1.loadAnimation(0.1f, "smok", 1, 12, AssetsV1.atlastPlay);
		hieuungmua = AssetsV1.atlastPlay.findRegion("blur2");
		hieuungtuyet = AssetsV1.atlastPlay.findRegion("blur");

	}

	/**
	 * Builds each path from the static map field: with map set to a folder f, it loads
	 * images/background/f/map1.jpg through map5.jpg. Each call creates five new Textures, and a
	 * missing file makes the Texture constructor throw.
	 */
	public static void loadbackground(int mapid) {
		background1 = new Texture(
				Gdx.files.internal("images/background/" + LoadAnimationTextureV1.map + "/map1.jpg"));
		// Linear filtering smooths the image when it is drawn scaled, instead of the blocky look
		// of nearest filtering.
		background1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		background2 = new Texture(
				Gdx.files.internal("images/background/" + LoadAnimationTextureV1.map + "/map2.jpg"));
		background2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		background3 = new Texture(
				Gdx.files.internal("images/background/" + LoadAnimationTextureV1.map + "/map3.jpg"));
		background3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		background4 = new Texture(
				Gdx.files.internal("images/background/" + LoadAnimationTextureV1.map + "/map4.jpg"));
		background4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		background5 = new Texture(
				Gdx.files.internal("images/background/" + LoadAnimationTextureV1.map + "/map5.jpg"));
		background5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}

	/**
	 * Reads AssetsV1.atlasMap, which must be loaded before this call. The boss and shadow
	 * animations use 0.2 seconds per frame, half the speed of the 0.1 second ones.
	 */
	public static void loadMap() {
		boss1 = new Animation(0.2f, AssetsV1.atlasMap.findRegions("boss1"));
		bossShadow = new Animation(0.2f, AssetsV1.atlasMap.findRegions("bossShadow"));
		vetbanboss = AssetsV1.atlasMap.findRegion("dom");
		bossdie = AssetsV1.atlasMap.findRegion("boss1die");
		fire1 = AssetsV1.loadAnimation(0.1f, "fire1", 1, 12, AssetsV1.atlasMap);

		bulletboss1 = AssetsV1.loadAnimation(0.1f, "missile", 1, 6, AssetsV1.atlasMap);
		bulletboss2 = new Animation(0.1f, AssetsV1.atlasMap.findRegion("rocket2"));
		rocketbossblockhouse1 = new Animation(0.1f, AssetsV1.atlasMap.findRegion("danlocot1"));

		// Starts at 1 to match the region names enemy1 to enemy32; 32 is the last index of the
		// 33-slot array.
		for (int i = 1; i < enemy.length; i++) {
			enemy[i] = AssetsV1.atlasMap.findRegion("enemy" + i);
		}

		enemyshadow = AssetsV1.atlasMap.findRegion("enemyshadow");
		thuyen1 = AssetsV1.atlasMap.findRegion("thuyen1");
		thuyen1die = AssetsV1.atlasMap.findRegion("thuyen1die");
		gunBoat = AssetsV1.atlasMap.findRegion("gunBoat");

		wave1 = new Animation(0.05f, AssetsV1.atlasMap.findRegions("wave1"));
		phao = AssetsV1.atlasMap.findRegion("phao1");
		sungphao = AssetsV1.atlasMap.findRegion("sungphao1");
		daudanphao = AssetsV1.atlasMap.findRegion("danphao1");
		explosion2 = new Animation(0.05f, AssetsV1.atlasMap.findRegions("exp2"));
		bossshipdie = AssetsV1.atlasMap.findRegion("bossshipdie");
		canhquat = AssetsV1.atlasMap.findRegion("canhquat");

		tenluakkc = AssetsV1.atlasMap.findRegion("tenluakkc");
		vongxoay = new Animation(0.1f, AssetsV1.atlasMap.findRegions("vongxoay"));
		locot_vongdo = AssetsV1.atlasMap.findRegion("locotas");
		lade = AssetsV1.atlasMap.findRegion("lade");
		hieuungsunglocot5 = new Animation(0.05f, AssetsV1.atlasMap.findRegions("hieuungsunglocot5"));

		tankmini = AssetsV1.atlasMap.findRegion("tankmini");
		guntankmini = AssetsV1.atlasMap.findRegion("guntankmini");
		tankminidie = AssetsV1.atlasMap.findRegion("tankminidie");
	}

	// Picks the five enemy sprites used by the given map range.
	public static void loadenemy(int mapid) {
		// The ranges are half-open and do not overlap, so at most one block runs. A mapid below 1
		// or above 99 matches none and leaves the previous picks in place. For example, mapid 25
		// falls in 24 to 29 and picks enemy[13], [17], [18], [7] and [19]. This method reads the
		// table filled by loadMap, so calling it first yields nulls.
		if (mapid >= 1 && mapid < 4) {
			enemy1 = enemy[1];
			enemy2 = enemy[2];
			enemy3 = enemy[3];
			// Some ranges put the same sprite in two slots, as enemy[7] does here for maps 1 to 3.
			enemy4 = enemy[7];
			enemy5 = enemy[7];
		}

		if (mapid >= 4 && mapid < 8) {
			enemy1 = enemy[4];
			enemy2 = enemy[5];
			enemy3 = enemy[6];
			enemy4 = enemy[8];
			enemy5 = enemy[11];
		}
		if (mapid >= 8 && mapid < 12) {
			enemy1 = enemy[1];
			enemy2 = enemy[6];
			enemy3 = enemy[7];
			enemy4 = enemy[8];
			enemy5 = enemy[12];
		}

		if (mapid >= 12 && mapid < 16) {
			enemy1 = enemy[2];
			enemy2 = enemy[9];
			enemy3 = enemy[10];
			enemy4 = enemy[15];
			enemy5 = enemy[15];
		}

		if (mapid >= 16 && mapid < 20) {
			enemy1 = enemy[3];
			enemy2 = enemy[12];
			enemy3 = enemy[15];
			enemy4 = enemy[8];
			enemy5 = enemy[11];
		}

		if (mapid >= 20 && mapid < 24) {
			enemy1 = enemy[5];
			enemy2 = enemy[12];
			enemy3 = enemy[13];
			enemy4 = enemy[16];
			enemy5 = enemy[17];
		}
		// This range spans six map ids, 24 to 29, and the later ranges span ten, unlike the
		// four-id ranges before it.
		if (mapid >= 24 && mapid < 30) {
			enemy1 = enemy[13];
			enemy2 = enemy[17];
			enemy3 = enemy[18];
			enemy4 = enemy[7];
			enemy5 = enemy[19];
		}

		if (mapid >= 30 && mapid < 40) {
			enemy1 = enemy[15];
			enemy2 = enemy[16];
			enemy3 = enemy[19];
			enemy4 = enemy[11];
			enemy5 = enemy[20];
		}
		if (mapid >= 40 && mapid < 50) {
			enemy1 = enemy[21];
			enemy2 = enemy[22];
			enemy3 = enemy[23];
			enemy4 = enemy[9];
			enemy5 = enemy[23];
		}
		if (mapid >= 50 && mapid < 60) {
			enemy1 = enemy[21];
			enemy2 = enemy[24];
			enemy3 = enemy[17];
			enemy4 = enemy[23];
			enemy5 = enemy[21];
		}
		if (mapid >= 60 && mapid < 70) {
			enemy1 = enemy[22];
			enemy2 = enemy[25];
			enemy3 = enemy[25];
			enemy4 = enemy[10];
			enemy5 = enemy[11];
		}
		if (mapid >= 70 && mapid < 80) {
			enemy1 = enemy[26];
			enemy2 = enemy[28];
			enemy3 = enemy[27];
			enemy4 = enemy[29];
			enemy5 = enemy[21];
		}
		if (mapid >= 80 && mapid < 90) {
			enemy1 = enemy[27];
			enemy2 = enemy[30];
			enemy3 = enemy[31];
			enemy4 = enemy[25];
			enemy5 = enemy[29];
		}
		if (mapid >= 90 && mapid < 100) {
			enemy1 = enemy[31];
			enemy2 = enemy[17];
			enemy3 = enemy[22];
			enemy4 = enemy[32];
			enemy5 = enemy[32];
		}
	}
}
