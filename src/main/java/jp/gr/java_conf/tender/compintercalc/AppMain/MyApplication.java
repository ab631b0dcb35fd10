/*
 * Creates the app-wide services once at start-up: the Orma database, default shared preferences,
 * the ads SDK, a GDPRUtility and crash reporting. It stores itself in a static field, and static
 * getters reach the database and preferences through it.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.crashlytics.android.Crashlytics;
import com.github.gfx.android.orma.AccessThreadConstraint;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.OrmaDatabase;
import jp.gr.java_conf.tender.compintercalc.R;
import jp.gr.java_conf.tender.compintercalc.Utility.GDPRUtility;

public class MyApplication extends Application {
	/**
	 * Set in onCreate; the static getters go through it, so they only work once the Application
	 * has been created.
	 */
	private static MyApplication instance = null;

	//デバック時TURE
	final public static Boolean DebugMode = false;

	public OrmaDatabase mOrmaDatabase;
	public SharedPreferences mPreferences;

	public GDPRUtility gdprUtility = null;

	//アプリ起動時の処理
	@Override
	public void onCreate() {
		super.onCreate();

		mOrmaDatabase = provideOrmaDatabase(this);
		mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		instance = this;

		//admob初期化
		MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.banner_app_id));

		gdprUtility = new GDPRUtility();

		//Fabric初期化
		try {
			// Wrapped so a failure to start crash reporting is only printed and does not stop the
			// launch.
			Fabric.with(this, new Crashlytics());
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	//orma 初期化
	private OrmaDatabase provideOrmaDatabase(Context context) {
		// NONE lifts the main-thread check for reads and writes, which the activities need because
		// they query and insert inside UI callbacks.
		return OrmaDatabase.builder(context)
			.readOnMainThread(AccessThreadConstraint.NONE)
			.writeOnMainThread(AccessThreadConstraint.NONE)
			.trace(false).build();
	}

	public static OrmaDatabase getOrmaDatabase() {
		return MyApplication.getInstance().mOrmaDatabase;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public static SharedPreferences getSharedPreferences() {
		return MyApplication.getInstance().mPreferences;
	}
}
