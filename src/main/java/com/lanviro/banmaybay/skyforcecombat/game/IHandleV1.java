/*
 * Defines the bridge the shared game code uses to reach platform features that the launcher
 * implements. These cover ads, store purchases, sharing, toasts, exit dialogs, analytics events
 * and screen names, and sign-in, scores and achievements for the games service. Only
 * checkAvailableGPGS and getSignedInGPGS return a value, a boolean; every other method returns
 * nothing.
 */
package com.lanviro.banmaybay.skyforcecombat.game;

public interface IHandleV1 {
    public void RequestAds();

    public void ShowAds();

    public void more();

    public void rate();

    public void shareFacebook();

    public void showTapjoyFullScreeen();

    public void showOffers();

    public void requestTapjoyEarned();

    public void buyLiense();

    public void buyGold(String key);

    public void showToast(String string, int length);

    public void showExitDialogLicense();

    public void showExitDialogGame();

    public void shareScoreFacebook();

    public void sendEvent(String category, String action, String label);

    public void sendScreen(String screen_name);

    public void createStartAppBanner();

    public void showStartappBaner(boolean show);

    public void showStartAppAds();

    public boolean checkAvailableGPGS();

    public void loginGPGS();

    public boolean getSignedInGPGS();

    public void submitScoreGPGS(int score);

    public void getHightScoreGPGS();

    public void getAchievementsGPGS();

    public void unlockAchievementGPGS(String achievementId);
}
