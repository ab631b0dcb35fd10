/*
 * Builds the settings screen: fields the base class uses are set before super.onCreate, and then
 * the privacy entry, the sleep-mode switch and the orientation row are wired up. The switch writes
 * to SettingsUtility as soon as it changes. Orientation goes through MyOrientationDialogFragment,
 * which relabels the orien_value text that this activity fills at startup with the same
 * ID-to-string mapping.
 */
package jp.gr.java_conf.tender.compintercalc.Settings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.ads.consent.ConsentForm;

import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;
import jp.gr.java_conf.tender.compintercalc.R;
import jp.gr.java_conf.tender.compintercalc.Settings.Dialog.MyOrientationDialogFragment;
import jp.gr.java_conf.tender.compintercalc.Utility.MySubBaseActivity;

public class SettingsActivity extends MySubBaseActivity {

    @Override
    public Boolean MenuItemClick(MenuItem item) {

        // Ignores the item and returns true for every one.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate runs, so they are in place for the base class's setup;
        // the findViewById calls below come after it, once the content view exists.
        layoutId = R.layout.activity_settings;
        // 広告系フィールド初期化
        mEnableAdmobView = true;
        mEnableBackBtn = true;
        mMenuId = R.menu.basic_submenu;

        super.onCreate(savedInstanceState);

        // その他、プライバシーパネル関係初期化
        boolean isAboutPrivacy = MyApplication.getInstance().gdprUtility.getAboutPrivacy();
        TextView other_setting = (TextView)findViewById(R.id.other_setting);
        TextView privacy_view = (TextView)findViewById(R.id.setting_privacy_btn);
        LinearLayout privacy_layout = (LinearLayout)findViewById(R.id.setting_privacy_layout);
        // The heading, the row and the button are shown or hidden together, based on a single flag
        // read once in onCreate.
        if(isAboutPrivacy) {
            other_setting.setVisibility(View.VISIBLE);
            privacy_layout.setVisibility(View.VISIBLE);
            privacy_view.setVisibility(View.VISIBLE);
            // The button and its enclosing row open the same consent form; each click builds a new
            // form and loads it.
            privacy_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConsentForm form = MyApplication.getInstance().gdprUtility.makeConsentForm(SettingsActivity.this);
                    form.load();
                }
            });
            privacy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConsentForm form = MyApplication.getInstance().gdprUtility.makeConsentForm(SettingsActivity.this);
                    form.load();
                }
            });
        }
        else{
            other_setting.setVisibility(View.GONE);
            privacy_layout.setVisibility(View.GONE);
            privacy_view.setVisibility(View.GONE);
        }

        // Sleep mode
        Boolean sleepmode = SettingsUtility.getSleepMode();
        Switch sleepswitch = (Switch) findViewById(R.id.sleepmode);
        // The stored value is applied before the listener is attached, so this initial check does
        // not write the setting back.
        sleepswitch.setChecked(sleepmode);
        sleepswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingsUtility.setSleepMode(isChecked);
            }
        });

        // Orientation
        LinearLayout orientationmode = (LinearLayout) findViewById(R.id.orientationmode);
        orientationmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment is shown on each tap under the tag "my_dialog"; nothing here
                // stops two from stacking on rapid taps.
                MyOrientationDialogFragment dialog = new MyOrientationDialogFragment();
                FragmentManager manager = getSupportFragmentManager();
                dialog.show(manager, "my_dialog");
            }
        });

        TextView orien_value = (TextView) findViewById(R.id.orien_value);
        Integer orientation_mode = SettingsUtility.getOrientation();
        // Same ID-to-text mapping as the dialog's SetOrientationModeView, so both must change
        // together; an ID matching no case leaves the layout's own text.
        switch (orientation_mode) {
            case R.id.RadioButton1:
                orien_value.setText(getString(R.string.screen_rotation_setting_terminal));
                break;
            case R.id.RadioButton2:
                orien_value.setText(getString(R.string.screen_rotation_setting_vertically));
                break;
            case R.id.RadioButton3:
                orien_value.setText(getString(R.string.screen_rotation_setting_horizontally));
                break;
        }
    }
}
