/*
 * Common bullet state on top of GameObjectV1: lifecycle state, speed, damage and rotation angle in
 * degrees.
 */
package com.lanviro.banmaybay.skyforcecombat.bullet;

import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;

public class BulletV1 extends GameObjectV1{
	
	public STATE state;
	public float speed;
	public float damge;
	public float angle;
	public BulletV1() {
	}
	public enum STATE{
		LIFE,
		EXPLOSION;
	}
}
