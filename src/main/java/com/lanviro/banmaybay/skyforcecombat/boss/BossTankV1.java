/*
 * Boss type with no members of its own beyond BossV1.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

public class BossTankV1 extends BossV1 {
}
