/*
 * Base activity that subclasses configure through its public fields before calling super.onCreate.
 * onCreate inflates layoutId, clears the title, and applies the keep-screen-on and orientation
 * settings from SettingsUtility. When not in debug mode and ads are enabled, it also runs the
 * consent check and loads the AdMob banner found at R.id.adView. The resume, pause and destroy
 * callbacks forward to the ad helper only if onCreate created it.
 */
package jp.gr.java_conf.tender.compintercalc.Utility;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;
import jp.gr.java_conf.tender.compintercalc.R;
import jp.gr.java_conf.tender.compintercalc.Settings.SettingsUtility;

public class MyBaseActivity extends AppCompatActivity {

    // メンバ定義
    public int layoutId;

    // AdMobクラスは初期化しない
    private AdMobUtility mAdMobUtility = null;
    /**
     * Read only inside onCreate, so a subclass must set it to true before calling super.onCreate
     * for ads to appear.
     */
    public boolean mEnableAdmobView=false;
    public boolean mEnableStoragePermission=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutId must already be set by the subclass, because the view is inflated here.
        setContentView(layoutId);

        setTitle("");

        /*
        スリープモードの設定に応じて画面の常時点灯を切り替える
         */
        Boolean sleepmode = SettingsUtility.getSleepMode();
        // The Boolean is unboxed here, so getSleepMode must not return null.
        if (sleepmode) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        /*
        画面の向きを設定する
         */
        Integer orientationmode_value = SettingsUtility.getOrientation();
        // The stored orientation is a radio button ID, and a value matching none of the three
        // cases leaves the requested orientation unchanged.
        switch (orientationmode_value) {
            case R.id.RadioButton1:
                // 回転の設定
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;

            case R.id.RadioButton2:
                // 回転の設定
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;

            case R.id.RadioButton3:
                // 回転の設定
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }


        // テストモード時は広告無効
        if(!MyApplication.DebugMode && mEnableAdmobView) {
            // GDPRユーティリティの初期化
            MyApplication.getInstance().gdprUtility.ConsentInform(this);

            // AdMobクラスを初期化する
            mAdMobUtility = new AdMobUtility((AdView)findViewById(R.id.adView));

            // Admob広告の表示
            mAdMobUtility.loadAdview();
        }
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        // mAdMobUtility is null whenever onCreate skipped the ad setup, so each lifecycle forward
        // is guarded.
        super.onResume();

        // テストモード時は広告無効
        if (mAdMobUtility != null) {
            // cal Admob
            mAdMobUtility.onResume();
        }
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        super.onPause();

        // テストモード時は広告無効
        if (mAdMobUtility != null) {
            // cal Admob
            mAdMobUtility.onPause();
        }
    }

    /**
     * onDestroy
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // テストモード時は広告無効
        if (mAdMobUtility != null) {
            // cal Admob
            mAdMobUtility.onDestroy();
        }
    }


}
