/*
 * Base for bosses: adds a score and a LIFE/DIE state, which starts as LIFE.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;

public class BossV1 extends GameObjectV1 {
    public int score;
    public BOSS_STATE boss_state=BOSS_STATE.LIFE;
    public static enum BOSS_STATE{
        LIFE,
        DIE
    }
}
