/*
 * Bullet type that adds nothing of its own to BulletV1.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;

public class BulletBossBlockHouseV1 extends BulletV1 {
}
