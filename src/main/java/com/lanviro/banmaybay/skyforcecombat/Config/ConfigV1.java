/*
 * Keeps a virtual 480x800 screen size and its ratio to the real pixel size. The static initializer
 * reads Gdx.graphics, so the class must first be used after libGDX starts.
 */
package com.lanviro.banmaybay.skyforcecombat.Config;

import com.badlogic.gdx.Gdx;

public class ConfigV1 {
	
	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT  =   800;
	public static float RATE_X  =   (float) SCREEN_WIDTH/Gdx.graphics.getWidth();
	public static float RATE_Y =   (float) SCREEN_HEIGHT/Gdx.graphics.getHeight();
	
	public static void setSize(int w,int h)
	{
		SCREEN_WIDTH   =   w;
		SCREEN_HEIGHT   = h;
		RATE_X   =   (float) SCREEN_WIDTH/Gdx.graphics.getWidth();
		RATE_Y =   (float) SCREEN_HEIGHT/Gdx.graphics.getHeight();
	}

}
