/*
 * Walks from the menu through the map to the upgrade screen and checks that both Close and back
 * return to the map. It then buys the planes in order against the saved money, raises one plane's
 * upgrades through their rising prices to the limit, and starts a mission on that plane with the
 * bought stats. Money, the owned plane and the upgrade levels are saved settings that carry over
 * to the play screen.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanviro.banmaybay.captainsky.GameTestBase;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;

import org.junit.Test;

public class UpgradeScreenTest extends GameTestBase {

	/** On the map's world 1 panel: picks mission 1 and taps Start. */
	private FeeScreenV1 toUpgrade() {
		device.tap(100, 631);
		device.tap(343, 55);
		assertTrue(until(() -> screen() instanceof FeeScreenV1));
		device.frames(40);
		return (FeeScreenV1) screen();
	}

	private void tapAndWaitForMap(float x, float y) {
		device.tap(x, y);
		assertTrue(until(() -> screen() instanceof SelectMapV1));
		device.frames(40);
	}

	@Test
	public void upgradeScreenBuysInOrderUpgradesToLimitPagesAndStartsWithThePlanesStats() {
		startToMenu();
		PlayScreenV1.levelshow = 0;
		tapAndWaitForMap(122, 195); // PLAY
		device.tap(55, 440); // world 1
		device.frames(40);
		toUpgrade();
		tapAndWaitForMap(454, 740); // close
		toUpgrade();
		device.back();
		assertTrue("one back returns to the map", until(() -> screen() instanceof SelectMapV1));
		device.frames(40);
		FeeScreenV1 fee = toUpgrade();
		// Kept so its notification text can be read after a tap on its page.
		UpgradeObjectV1 plane2 = fee.upgrade.upgradeObject2;
		assertTrue(fee.upgrade.upgradeObject1.btnstart.isVisible());
		assertFalse(fee.upgrade.upgradeObject1.buy.isVisible());

		// Page 1 shows plane 2, which costs 8000. With 3000 the purchase fails and no money is
		// taken.
		device.tap(435, 485); // right arrow: plane 2, 8000 of the first 3000
		device.frames(30);
		assertEquals(1, fee.page);
		device.tap(360, 367); // buy
		device.frames(30);
		assertEquals("You haven't enough money, let's recharge", plane2.notification.getText().toString());
		assertEquals(3000, SettingGameV1.getmoney());
		device.back(); // hides the recharge panel, stays
		device.frames(40);
		assertEquals(-800, fee.napxu.getY(), 0);
		assertEquals(-800, fee.movescreen.getY(), 0);

		// This brings the money up to 100000. Page 2 is plane 3, which is refused while plane 2 is
		// not yet owned.
		SettingGameV1.addMoney(97000);
		device.tap(435, 485);
		device.frames(30);
		device.tap(360, 367); // plane 3 before plane 2
		assertEquals("You have to buy aircraft previously", fee.upgrade.upgradeObject3.notification.getText().toString());
		assertEquals(1, SettingGameV1.getplayer());
		// A rightward swipe goes back one page.
		device.drag(100, 600, 300, 600, 5); // swipe back to plane 2
		device.frames(60);
		assertEquals(1, fee.page);
		device.tap(360, 367);
		assertEquals(2, SettingGameV1.getplayer());
		// 100000 - 8000 = 92000.
		assertEquals(92000, SettingGameV1.getmoney());

		// Four paid steps cost 1000 + 1450 + 1900 + 2350 = 6700, and the fifth tap meets the limit
		// at level 4.
		for (int i = 0; i < 5; i++) { // damage: 1000, 1450, 1900, 2350, then the limit
			device.tap(380, 297);
		}
		assertEquals(4, SettingGameV1.getDamage(2));
		assertEquals(92000 - 6700, SettingGameV1.getmoney());
		assertEquals("limit", plane2.adddamage.name.getText().toString());
		device.tap(380, 247); // health
		device.tap(380, 197); // bullet time, twice
		device.tap(380, 197);
		// One health step costs 1000, and two bullet-time steps together cost 2450.
		assertEquals(92000 - 6700 - 1000 - 2450, SettingGameV1.getmoney());

		device.tap(380, 372); // Start on plane 2
		assertTrue(until(() -> screen() instanceof PlayScreenV1));
		assertEquals(2, AssetsV1.type_player);
		// Plane 2 has 220 health plus 20 for one health step. Damage is 8 + 4 * 2 = 16 and bullet
		// time is 10 + 2 * 2 = 14.
		assertEquals(220 + 20, ((PlayScreenV1) screen()).player.blood, 0);
		assertEquals(8 + 4 * 2, AssetsV1.damage_bullet, 0);
		assertEquals(10 + 2 * 2, AssetsV1.time_bullet, 0);
	}
}
