/*
 * Hosts the libGDX game inside a full-screen RelativeLayout and serves as the IHandleV1 callback
 * object handed to MainGameV1. Game-side requests for dialogs and interstitial ads are not run
 * directly. They are queued as Message codes on mHandle and carried out in handleMessage, while
 * toasts are posted as Runnables to the same handler. Rate, more and the two share calls open a
 * store URL with an ACTION_VIEW intent. onCreate must run before RequestAds or ShowAds are
 * handled, because it creates the interstitialAd that the handler reads.
 */
package com.lanviro.banmaybay.captainsky;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.lanviro.banmaybay.skyforcecombat.game.IHandleV1;
import com.lanviro.banmaybay.skyforcecombat.game.MainGameV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication implements IHandleV1
{
	
	protected RelativeLayout layout;
	static final String MORE = "https://play.google.com/store/apps/developer?id=Example+Developer";
	static final String RATE = "https://play.google.com/store/apps/details?id=com.lanviro.banmaybay.captainsky";
	

	
	/**
	 * Message codes read by mHandle, which acts only on EXIT_LICENSE_DIALOG, EXIT_GAME_DIALOG,
	 * SHARE_SCORE_FACEBOOK, REQUEST_ADMOB and SHOW_ADMOB. The ad codes use 1111 and 2222 so they
	 * cannot collide with the small dialog codes.
	 */
	final static int CREATE_STARTAPP = 0;
	final static int SHOW_BANER = 1;
	final static int HIDE_BANER = 2;
	final static int SHOW_INTERSTITIAL = 3;
	final static int EXIT_LICENSE_DIALOG = 4;
	final static int EXIT_GAME_DIALOG = 5;
	final static int SHARE_SCORE_FACEBOOK = 6;
	final static int REQUEST_ADMOB = 1111;
	final static int SHOW_ADMOB = 2222;	
	final static String ID_BANNER_FULL = "ca-app-pub-0000000000000000/0000000000";
	
	private InterstitialAd interstitialAd;
	
	@SuppressLint("HandlerLeak")
	private Handler mHandle = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			
				case EXIT_LICENSE_DIALOG:
					// showDialog is the managed-dialog API: it calls onCreateDialog the first time
					// an id is shown and reuses that dialog afterwards.
					showDialog(EXIT_LICENSE_DIALOG);
					break;
				case EXIT_GAME_DIALOG:
					showDialog(EXIT_GAME_DIALOG);
					break;
				case SHARE_SCORE_FACEBOOK:
					showDialog(SHARE_SCORE_FACEBOOK);
					break;
				case REQUEST_ADMOB:
					// A load is requested only when no ad is ready, so repeated RequestAds calls
					// do not replace an ad that has already loaded.
					if (!interstitialAd.isLoaded()) {
					    AdRequest.Builder interstitialRequest = new AdRequest.Builder();
					    interstitialAd.loadAd(interstitialRequest.build());
					 }
					break;
				case SHOW_ADMOB:
					// If no ad has finished loading yet, the SHOW_ADMOB request is dropped without
					// any retry.
					if (interstitialAd.isLoaded()) {
					    interstitialAd.show();
					}
					break;
				default:
					break;
			}
		}
	};
	
	
	
	/**
	 * Only EXIT_GAME_DIALOG yields a dialog; every other id returns null.
	 */
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;

		switch (id)
		{

			case EXIT_GAME_DIALOG:
				AlertDialog.Builder alertboxExit = new AlertDialog.Builder(this);
				alertboxExit.setTitle("Warning !!!");
				alertboxExit.setMessage("Do you want to quit?");
				alertboxExit.setNeutralButton("Yes", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// "Yes" closes the activity, while "No" has no listener and only dismisses
						// the dialog. Because the dialog is cancelable, the back key dismisses it
						// too.
						finish();
					}
				});
				alertboxExit.setNegativeButton("No", null);
				alertboxExit.setCancelable(true);
				dialog = alertboxExit.create();
				break;
			
			
	
			default:
				break;
		}
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, which is why the window flags are
		// set at the top of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Clearing FORCE_NOT_FULLSCREEN stops that flag from overriding the fullscreen flag set
		// above.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		layout = new RelativeLayout(this);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// initializeForView starts the libGDX backend and returns its view. Passing this activity
		// gives the game its IHandleV1 callbacks.
		View v_game = initializeForView(new MainGameV1(this), cfg);
		layout.addView(v_game);
		
		SettingGameV1.version_pro = SettingGameV1.getADS();
		// The interstitial exists only from this point on, so a REQUEST_ADMOB or SHOW_ADMOB
		// handled earlier would find it null.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(ID_BANNER_FULL);

		setContentView(layout);
	}

	public void createStartAppAds(Activity main, Bundle savedInstanceState)
	{

		
	}
	

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}
	

	

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
	}

	
	

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	
	}

	
	@Override
	public void showStartappBaner(boolean damnghiep)
	{

	}

	@Override
	public void showToast(final String msg, final int dation)
	{
		// Posted to the handler because Toast must be created on a thread with a Looper. dation is
		// passed through as the Toast duration.
		mHandle.post(new Runnable()
		{

			@Override
			public void run()
			{
				Toast toast = Toast.makeText(getApplicationContext(), msg, dation);
				toast.show();
			}
		});

	}

	
	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}


	@Override
	public void onActivityResult(int request, int response, Intent data)
	{

	}
	

	@Override
	public boolean getSignedInGPGS()
	{
		return false;
	}

	@Override
	public void loginGPGS()
	{
	

	}

	@Override
	public void submitScoreGPGS(int score)
	{
		

	}

	@Override
	public void unlockAchievementGPGS(String achievementId)
	{
		

	}

	@Override
	public void getHightScoreGPGS()
	{
		

	}

	@Override
	public void getAchievementsGPGS()
	{
		

	}
	@Override
	public void rate()
	{
		 // startActivity throws ActivityNotFoundException if no installed app can view the store
		 // URL.
		 Intent goMarket = new Intent(Intent.ACTION_VIEW);
		 goMarket.setData(Uri.parse(RATE));
		 startActivity(goMarket);

	}

	

	@Override
	public void more()
	{
		Intent goMarket = new Intent(Intent.ACTION_VIEW);
		goMarket.setData(Uri.parse(MORE));
		startActivity(goMarket);

	}

	@Override
	public void shareFacebook()
	{
		Intent goMarket = new Intent(Intent.ACTION_VIEW);
		goMarket.setData(Uri.parse(RATE));
		startActivity(goMarket);
	}

	@Override
	public void shareScoreFacebook()
	{
		Intent goMarket = new Intent(Intent.ACTION_VIEW);
		goMarket.setData(Uri.parse(RATE));
		startActivity(goMarket);
	}

	@Override
	public void showOffers()
	{
		
	}

	@Override
	public void requestTapjoyEarned()
	{
		
	}

	@Override
	public void showTapjoyFullScreeen()
	{
		
	}


	@Override
	public void showExitDialogLicense()
	{
		// Queues the dialog request instead of calling showDialog directly, so it runs on the UI
		// thread.
		Message msg = new Message();
		msg.what = EXIT_LICENSE_DIALOG;
		mHandle.sendMessage(msg);

	}

	@Override
	public void createStartAppBanner() {
		
	}

	@Override
	public void showStartAppAds() {
		
	}

	@Override
	public void showExitDialogGame()
	{
		Message msg = new Message();
		msg.what = EXIT_GAME_DIALOG;
		mHandle.sendMessage(msg);
		
	}

	@Override
	public void buyGold(String save_price)
	{
		
	}

	@Override
	public void buyLiense()
	{
		
	}

	@Override
	public void sendScreen(String Page_Name)
	{
	}

	public void sendEvent(String Category, String Action, String Label)
	{
	}

	@Override
	public void RequestAds()
	{
		// Only queues the request; the load itself happens in handleMessage on the UI thread.
		Message msg = new Message();
		msg.what = REQUEST_ADMOB;
		mHandle.sendMessage(msg);
		
	}

	@Override
	public void ShowAds()
	{
		Message msg = new Message();
		msg.what = SHOW_ADMOB;
		mHandle.sendMessage(msg);
		
	}

	@Override
	public boolean checkAvailableGPGS()
	{
		return false;
	}
}
