/*
 * Stores player progress and settings in one libGDX Preferences file held in a static field. load
 * seeds the defaults, and each setter writes its key and flushes, so the value is saved right
 * away. Values are looked up by key strings, with numeric suffixes for per-map stars, per-id
 * upgrade levels and per-id reward flags.
 */
package com.lanviro.banmaybay.skyforcecombat.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingGameV1 {
	/**
	 * Created when the class is first used, so Gdx.app must already exist at that point.
	 */
	public static Preferences pref = Gdx.app.getPreferences("banmaybayv1.preference");
	public static boolean version_pro;

	public static void load() {
		// If any one of the six checked keys is missing, money, map, player, volume, vibrate and
		// removeADS are all reset to defaults. Numbered keys are only added when absent, so their
		// earlier values survive.
		if (!pref.contains("volume") || !pref.contains("map") || !pref.contains("vibrate") || !pref.contains("money")
				|| !pref.contains("player") || !pref.contains("removeADS")
				) {
			pref.putBoolean("volume", true);
			pref.putBoolean("vibrate", true);
			
			pref.putInteger("money",3000);// khoi tao tien
			pref.putInteger("map", 0);
			pref.putInteger("player", 1);
			

			// Keys "0" to "99" hold the star count for each map id, starting at 0.
			for (int i = 0; i < 100; i++) {
				if (!pref.contains("" + i)) {
					pref.putInteger("" + i, 0);
				}
			}
			
			// Upgrade levels exist for ids 1 to 4 only.
			for (int i = 1; i <5; i++) {
				if (!pref.contains("damage" + i)) {
					pref.putInteger("damage"+ i, 0);
				}
				if (!pref.contains("health" + i)) {
					pref.putInteger("health"+ i, 0);
				}
				if (!pref.contains("time" + i)) {
					pref.putInteger("time"+ i, 0);
				}
			}
			for (int i = 1; i<11 ; i++) {
				if (!pref.contains("nhanxu" + i)) {
					pref.putBoolean("nhanxu"+ i, false);
				}
			}
			
			pref.putBoolean("nhanxu", false);	
			pref.putBoolean("removeADS", false);	
			pref.flush();
		}
	}
	
	public static void addDamage(int id){
		int damage=pref.getInteger("damage"+id);
		damage+=1;
		pref.putInteger("damage"+id, damage);
		pref.flush();
	}
	/**
	 * Subtracts one with no lower bound, so a level of 0 becomes -1.
	 */
	public static void divDamage(int id){
		int damage=pref.getInteger("damage"+id);
		damage-=1;
		pref.putInteger("damage"+id, damage);
		pref.flush();
	}
	public static int getDamage(int id){
		return pref.getInteger("damage"+id);
	}
	public static void addHealth(int id){
		int health=pref.getInteger("health"+id);
		health+=1;
		pref.putInteger("health"+id, health);
		pref.flush();
	}
	public static void divHealth(int id){
		int health=pref.getInteger("health"+id);
		health-=1;
		pref.putInteger("health"+id, health);
		pref.flush();
	}
	public static int getHealth(int id){
		return pref.getInteger("health"+id);
	}
	public static void addTime(int id){
		int time=pref.getInteger("time"+id);
		time+=1;
		pref.putInteger("time"+id, time);
		pref.flush();
	}
	public static void divTime(int id){
		int time=pref.getInteger("time"+id);
		time-=1;
		pref.putInteger("time"+id, time);
		pref.flush();
	}
	public static int getTime(int id){
		return pref.getInteger("time"+id);
	}
	// Keeps the highest star count recorded for the map.
	public static void addStar(int mapid, int star) {
		for (int i = 0; i < 100; i++) {
			// Only writes when the key for mapid already exists, which load guarantees for ids 0
			// to 99. For example, a stored 2 becomes 3 when star is 3, but stays 2 when star is 1.
			if (pref.contains("" + mapid)) {
				if(getStar(mapid)<star){
					pref.putInteger("" + mapid, star);
					pref.flush();
				}
			}
		}
	}
	public static int getStar(int mapid) {
		return pref.getInteger("" + mapid);
	}
	
	public static void setVolume(boolean vol) {
		pref.putBoolean("volume", vol);
		pref.flush();
	}

	public static boolean getVolume() {
		return pref.getBoolean("volume");
	}
	
	public static void setNhanxu(int id) {
		pref.putBoolean("nhanxu"+id, true);
		pref.flush();
	}

	public static boolean getNhanxu(int id) {
		return pref.getBoolean("nhanxu"+id);
	}

	public static void setVibrate(boolean vib) {
		pref.putBoolean("vibrate", vib);
		pref.flush();
	}

	public static boolean getVibrate() {
		return pref.getBoolean("vibrate");
	}
	
	/**
	 * Stores the larger of the saved and given values: with 5 saved, addMap(3) keeps 5 and
	 * addMap(7) stores 7.
	 */
	public static void addMap(int addmap){
		int map = pref.getInteger("map");
		if(map<addmap){
			map=addmap;
		}
		pref.putInteger("map",map);
		pref.flush();
	}
	public static int getMap(){
		return pref.getInteger("map");
	}
	
	/**
	 * A negative amount subtracts, with no check against going below zero.
	 */
	public static void addMoney(int addmoney){
		int money = pref.getInteger("money");
		money+=addmoney;
		pref.putInteger("money", money);
		pref.flush();
	}
	
	public static int getmoney(){
		return pref.getInteger("money");
	}
	
	public static void addplayer(int addplayer){
		int player = pref.getInteger("player");
		if(player<addplayer){
			player=addplayer;
		}
		pref.putInteger("player",player);
		pref.flush();
	}
	public static int getplayer(){
		return pref.getInteger("player");
	}

	
	public static boolean getADS() {
		return pref.getBoolean("removeADS");
	}
	
	public static void removeADS() {
		pref.putBoolean("removeADS", true);
		version_pro=true;
		pref.flush();
	}
}
