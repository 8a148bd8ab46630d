/*
 * Evaluates a Bézier curve of degree n (one less than the number of control points) in Bernstein
 * form. The binomial weights are computed once in the constructor. Each update(t) sets x, y and
 * the displacement since the previous update, and getAngle turns that displacement into a heading.
 */
package com.lanviro.banmaybay.skyforcecombat.hs;

import com.badlogic.gdx.math.Vector2;

public class BenzierV1 {
    Vector2[] p;
    int n;
    float[] param;
    public float x, y;
    Vector2 step = new Vector2();
    Vector2 old = new Vector2();

    public BenzierV1(Vector2[] p) {
        this.p = p;
        this.n = p.length - 1;
        param = getParamBenzier(n);
    }

    private float[] getParamBenzier(int n) {
        // The weights form row n of Pascal's triangle. For three points (n = 2) they are 1, 2, 1.
        float[] val = new float[n + 1];
        for (int i = 0; i <= n; i++)
            val[i] = MathOptionV1.binomial(n, i);
        return val;
    }

    public void update(float t) {
        // Save the old position before recomputing, so step holds this update's displacement.
        old.set(x, y);
        float px = 0, py = 0;
        for (int i = 0; i <= n; i++) {
            float a = param[i];
            // At n = 2 and t = 0.5, each term is the weight times 0.25. The point is 0.25*p0 +
            // 0.5*p1 + 0.25*p2.
            px += a * Math.pow(1 - t, n - i) * Math.pow(t, i) * p[i].x;
            py += a * Math.pow(1 - t, n - i) * Math.pow(t, i) * p[i].y;
        }
        x = px;
        y = py;
        // x and y start at 0, so the first update's step is measured from the origin.
        step.set(x, y).sub(old);
    }

    public float getAngle() {
        // step.angle() gives degrees counterclockwise from +x. The extra 90 turns a sprite that
        // faces up so it points along the direction of travel.
        return step.angle() + 90;
    }
}
