package com.lanviro.banmaybay.skyforcecombat.hs;

import com.badlogic.gdx.math.Vector2;

public class MathOptionV1 {

    /**
     * C(n, k). Each step stays a whole number, so the result is exact for the small n of BenzierV1.
     */
    public static float binomial(int n, int k) {
        float c = 1;
        for (int i = 1; i <= k; i++)
            c = c * (n - k + i) / i;
        return c;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return Vector2.dst(x1, y1, x2, y2);
    }
}
