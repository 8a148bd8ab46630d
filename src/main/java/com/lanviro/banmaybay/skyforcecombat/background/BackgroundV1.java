/*
 * A vertical background tile built from one of five preloaded textures chosen by id 0 to 4. Each
 * update call moves the tile down by AssetsV1.speedBackground.
 */
package com.lanviro.banmaybay.skyforcecombat.background;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class BackgroundV1 {
	public Sprite bg;
	float smok;
	public boolean addparticle=false;
	private int id;
	public BackgroundV1(float y,int id){
		this.id=id;
		// Any id outside 0 to 4 leaves bg null, so setSize below throws NullPointerException.
		switch(id){
			case 0:
			 bg = new Sprite(LoadAnimationTextureV1.background1);
			 break;
			case 1:
				 bg = new Sprite(LoadAnimationTextureV1.background2);
				 break;
			case 2:
				 bg = new Sprite(LoadAnimationTextureV1.background3);
				 break;
			case 3:
				 bg = new Sprite(LoadAnimationTextureV1.background4);
				 break;
			case 4:
				 bg = new Sprite(LoadAnimationTextureV1.background5);
				 break;
		}
		// At 580 wide and x = -50, the tile spans -50 to 530 and overhangs a 480-wide screen by 50
		// on each side.
		bg.setSize(580, 800);
		bg.setPosition(-50, y);	
	}
	public void setid(int id){
		// Changes only the stored id; the texture chosen in the constructor stays as it was.
		this.id=id;
	}
	public void update(){
		bg.setY(bg.getY()-AssetsV1.speedBackground);
	}
	public int getid(){
		return id;
	}
	public void draw(SpriteBatch batch){
		bg.draw(batch);
	}
	public float gety(){
		return bg.getY();
	}
	public float getHeight(){
		return bg.getHeight();
	}
}
