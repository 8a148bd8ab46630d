package com.lanviro.banmaybay.skyforcecombat.hs;

import java.util.Locale;

public class HStringV1 {

    /**
     * Money with its thousands grouped by commas, for example 20000 gives "20,000". The locale is
     * fixed so the separator is always one the bitmap fonts have.
     */
    public static String MoneyFomat(int money) {
        return String.format(Locale.US, "%,d", money);
    }
}
