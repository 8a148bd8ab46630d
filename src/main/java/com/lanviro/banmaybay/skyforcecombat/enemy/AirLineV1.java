/*
 * Builds an enemy flight path from a numeric code: the constructor picks a fixed or partly random
 * list of control points and hands it to BenzierV1. EnemyV1 then steps that BenzierV1 each frame
 * and copies its position and angle onto the sprite. Most paths start or end beyond the 0–480 by
 * 0–800 span the points cluster in, so enemies enter and leave off-screen.
 */
package com.lanviro.banmaybay.skyforcecombat.enemy;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.lanviro.banmaybay.skyforcecombat.hs.BenzierV1;

public class AirLineV1   {
	/**
	 * Built once from p at the end of the constructor; EnemyV1 calls its update each running frame
	 * and reads x, y and getAngle from it.
	 */
	public BenzierV1 benzier;
	/**
	 * Control points in path order: index 0 is the start and the last index is where the path
	 * ends.
	 */
	Vector2[] p;
	public AirLineV1(int chonDuong){
		// Each case sizes p to exactly the number of points it fills, so no slot is left null.
		switch(chonDuong){
		case 1:
			p=new Vector2[6];
			p[0]=new Vector2(50,850); //xuat phat vi tri 1
			p[1]=new Vector2(400,650); // vi tri 2
			p[2]=new Vector2(500,450);
			p[3]=new Vector2(0,250);
			p[4]=new Vector2(100,0);
			p[5]=new Vector2(400,-100);
			break;
		// A loop path that starts at (500,400), swings down and up through both sides, and leaves
		// left at (-100,400).
		case 6:
			p=new Vector2[12];
			p[0]=new Vector2(500,400);
			p[1]=new Vector2(0,400);
			p[2]=new Vector2(-100,100);
			p[3]=new Vector2(240,-100);
			p[4]=new Vector2(680,100);
			p[5]=new Vector2(480,400);
			p[6]=new Vector2(-200,400);
			p[7]=new Vector2(-100,600);
			p[8]=new Vector2(240,800);
			p[9]=new Vector2(480,600);
			p[10]=new Vector2(480,400);
			p[11]=new Vector2(-100,400);
			break;
			
		case 8:
			p=new Vector2[8];
			p[0]=new Vector2(0,200);
			p[1]=new Vector2(1000,200);
			p[2]=new Vector2(-300,1000);
			p[3]=new Vector2(-200,0);
			p[4]=new Vector2(700,0);
			p[5]=new Vector2(480,0);
			p[6]=new Vector2(380,500);
			p[7]=new Vector2(380,900);
			break;
		// Codes 10–13 are straight two-point crossings with a random lane; MathUtils.random(0,750)
		// is inclusive, so e.g. (-50,120) to (480,610) crosses left to right on a slant.
		case 12:
			p=new Vector2[2];
			p[0]=new Vector2(-50,MathUtils.random(0,750));
			p[1]=new Vector2(480,MathUtils.random(0,750));
			break;
		// Enters at y 800 and leaves at -50, each end at its own random x from 0 to 400.
		case 10:
			p=new Vector2[2];
			p[0]=new Vector2(MathUtils.random(0,400), 800);
			p[1]=new Vector2( MathUtils.random(0,400),-50);
			break;
			
		// The reverse of code 10: from below the bottom edge up past the top.
		case 11:
			p=new Vector2[2];
			p[0]=new Vector2(MathUtils.random(0,400), -50);
			p[1]=new Vector2( MathUtils.random(0,400),800);
			break;
		case 13:
			p=new Vector2[2];
			p[0]=new Vector2(480,MathUtils.random(0,750));
			p[1]=new Vector2(-50,MathUtils.random(0,750));
			break;
		// Codes 201–203 share start (200,800) and a left exit at x -100; only the dip deepens,
		// bottom point 400, 200, then 0. Codes 204–206 mirror this to exit right at x 550.
		case 201:
			p=new Vector2[4];
			p[0]=new Vector2(200,800);
			p[1]=new Vector2(240,600);
			p[2]=new Vector2(100,400);
			p[3]=new Vector2(-100,750);
			break;
		case 202:
			p=new Vector2[4];
			p[0]=new Vector2(200,800);
			p[1]=new Vector2(240,400);
			p[2]=new Vector2(100,200);
			p[3]=new Vector2(-100,550);
			break;
		case 203:
			p=new Vector2[4];
			p[0]=new Vector2(200,800);
			p[1]=new Vector2(240,	200);
			p[2]=new Vector2(100,0);
			p[3]=new Vector2(-100,350);
			break;
		case 204:
			p=new Vector2[4];
			p[0]=new Vector2(280,800);
			p[1]=new Vector2(240,600);
			p[2]=new Vector2(380,400);
			p[3]=new Vector2(550,750);
			break;
		case 205:
			p=new Vector2[4];
			p[0]=new Vector2(280,800);
			p[1]=new Vector2(240,400);
			p[2]=new Vector2(380,200);
			p[3]=new Vector2(550,550);
			break;
		case 206:
			p=new Vector2[4];
			p[0]=new Vector2(280,800);
			p[1]=new Vector2(240,200);
			p[2]=new Vector2(380,0);
			p[3]=new Vector2(550,350);
			break;
			
		// The far point (-600,-400) pulls the curve well outside the screen to widen the bends of
		// the S.
		case 301:
			p=new Vector2[9]; // duong chu s
			p[0]=new Vector2(50,800);
			p[1]=new Vector2(0,-100);
			p[2]=new Vector2(550,0);
			p[3]=new Vector2(550,900);
			p[4]=new Vector2(-100,700);
			p[5]=new Vector2(-600,-400);
			p[6]=new Vector2(100,100);
			p[7]=new Vector2(200,200);
			p[8]=new Vector2(550,300);
			break;
			
		case 302:
			p=new Vector2[5];
			p[0]=new Vector2(500,400);
			p[1]=new Vector2(0,400);
			p[2]=new Vector2(100,800);
			p[3]=new Vector2(300,800);
			p[4]=new Vector2(300,500);
			break;
			
		// Codes 401–404 all drop from (50,800); 401 goes straight down, and the others share
		// (50,600) before bending right to different exits.
		case 401:
			p=new Vector2[2];
			p[0]=new Vector2(50,800);
			p[1]=new Vector2(50,0);
			break;
			
		case 402:
			p=new Vector2[4];
			p[0]=new Vector2(50,800);
			p[1]=new Vector2(50,600);
			p[2]=new Vector2(150,200);
			p[3]=new Vector2(350,0);
			break;
		case 403:
			p=new Vector2[4];
			p[0]=new Vector2(50,800);
			p[1]=new Vector2(50,600);
			p[2]=new Vector2(150,200);
			p[3]=new Vector2(480,100);
			break;
		case 404:
			p=new Vector2[4];
			p[0]=new Vector2(50,800);
			p[1]=new Vector2(50,600);
			p[2]=new Vector2(100,300);
			p[3]=new Vector2(480,250);
			break;
			
		// Codes 405–408 climb from the bottom edge at x 380; 406–408 veer left after (380,200).
		case 405:
			p=new Vector2[2];
			p[0]=new Vector2(380,0);
			p[1]=new Vector2(380,800);
			break;
			
		case 406:
			p=new Vector2[4];
			p[0]=new Vector2(380,0);
			p[1]=new Vector2(380,200);
			p[2]=new Vector2(50,300);
			p[3]=new Vector2(0,600);
			break;
		case 407:
			p=new Vector2[4];
			p[0]=new Vector2(380,0);
			p[1]=new Vector2(380,200);
			p[2]=new Vector2(100,300);
			p[3]=new Vector2(100,800);
			break;
		case 408:
			p=new Vector2[4];
			p[0]=new Vector2(380,0);
			p[1]=new Vector2(380,200);
			p[2]=new Vector2(200,300);
			p[3]=new Vector2(200,800);
			break;
			
		// Zigzags: 901 starts top-left and 902 top-right, alternating sides every 200 in y.
		case 901:
			p=new Vector2[4];
			p[0]=new Vector2(0,800);
			p[1]=new Vector2(400,600);
			p[2]=new Vector2(0,400);
			p[3]=new Vector2(300,0);
			break;
		case 902:
			p=new Vector2[4];
			p[0]=new Vector2(480,800);
			p[1]=new Vector2(80,600);
			p[2]=new Vector2(480,400);
			p[3]=new Vector2(100,0);
			break;
		}
		// Built after the switch so every case shares one construction step.
		benzier=new BenzierV1(p);
		
	}

}
