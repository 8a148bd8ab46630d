package com.lanviro.banmaybay.skyforcecombat.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.lanviro.banmaybay.captainsky.GameTestBase;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;

import org.junit.Test;

public class SelectMapTest extends GameTestBase {

	@Test
	public void mapShowsSavedProgressAndAPickedMissionStartsTheUpgradeScreen() {
		startToMenu();
		SettingGameV1.addMap(23);
		SettingGameV1.addStar(21, 3);
		SettingGameV1.addStar(22, 1);
		PlayScreenV1.levelshow = 0;
		device.tap(122, 195);
		assertTrue(until(() -> screen() instanceof SelectMapV1));
		device.frames(30);
		SelectMapV1 map = (SelectMapV1) screen();
		assertTrue(map.levelButtons[3].isVisible());
		assertFalse(map.levelButtons[4].isVisible());
		// a short swipe snaps to page 2, one back to page 1
		device.drag(300, 650, 200, 650, 5);
		device.frames(90);
		assertEquals(480, map.scroll.getScrollX(), 0);
		device.drag(100, 650, 200, 650, 5);
		device.frames(90);
		assertEquals(0, map.scroll.getScrollX(), 0);
		device.tap(144, 88); // where the hidden world 4 sits
		device.frames(40);
		assertEquals(-800, map.mission.getY(), 0);
		device.tap(60, 245); // world 3
		device.frames(40);
		assertEquals(0, map.mission.getY(), 0);
		assertFalse(map.btnmission[3][4].close);
		assertTrue(map.btnmission[3][5].close);
		// the background, then the lock or the saved stars
		assertEquals(4, map.btnmission[3][1].getChildren().size);
		assertEquals(2, map.btnmission[3][2].getChildren().size);
		assertEquals(1, map.btnmission[3][3].getChildren().size);
		device.tap(343, 55); // Start with no mission picked
		device.frames(60);
		assertSame(map, screen());
		device.tap(243, 498); // locked mission 5
		assertFalse(map.check_select_mission);
		// pressed on mission 2 and let go just off it: no pick, and the button takes the next tap
		device.touch(MotionEvent.ACTION_DOWN, 243, 800 - 631);
		device.touch(MotionEvent.ACTION_UP, 290, 800 - 631);
		assertFalse(map.check_select_mission);
		assertSame(map.btnmission[3][2].up, map.btnmission[3][2].background.getDrawable());
		device.tap(243, 631); // mission 2: kill targets
		assertEquals(22, AssetsV1.mapID);
		assertSame(AssetsV1.atlasSelectmap.findRegion("missioninfo2"),
				((TextureRegionDrawable) map.missioninfo.getDrawable()).getRegion());
		assertTrue(map.lblfly.isVisible());
		int fly = Integer.parseInt(map.lblfly.getText().toString());
		assertTrue(fly >= 80 && fly <= 85);
		device.tap(100, 631); // mission 1: no targets
		assertFalse(map.lblfly.isVisible());
		device.tap(135, 55); // back button
		device.frames(40);
		assertEquals(-800, map.mission.getY(), 0);
		assertFalse(map.check_select_mission);
		device.tap(60, 245);
		device.frames(40);
		device.back();
		device.frames(40);
		assertEquals(-800, map.mission.getY(), 0);
		device.back();
		assertTrue(until(() -> screen() instanceof MenuV1));
		device.frames(90);
		// PLAY again opens on world 3's panel
		device.tap(122, 195);
		assertTrue(until(() -> screen() instanceof SelectMapV1));
		device.frames(40);
		device.tap(243, 631);
		device.tap(343, 55);
		assertTrue(until(() -> screen() instanceof FeeScreenV1));
	}
}
