/*
 * Game entry point: it stores the platform handle in a static field, and on create it catches the
 * back key and opens the asset loading screen.
 */
package com.lanviro.banmaybay.skyforcecombat.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.lanviro.banmaybay.skyforcecombat.screen.LoadingAssetsScreenV1;

public class MainGameV1 extends Game {
	Game game;
	
	public static IHandleV1 handle;

	public MainGameV1(IHandleV1 ihandle) {
		handle = ihandle;
	}

	@Override
	public void create() {

		Gdx.input.setCatchBackKey(true);
		game = this;
		game.setScreen(new LoadingAssetsScreenV1(this));
	}
}
