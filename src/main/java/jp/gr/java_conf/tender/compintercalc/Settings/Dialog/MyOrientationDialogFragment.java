/*
 * Shows a title-less dialog in which a radio group chooses the screen orientation setting. The
 * value handled everywhere is the checked radio button's view ID: it preselects the stored button,
 * tracks changes in mValue, and only on OK saves mValue through SettingsUtility and refreshes the
 * orien_value label in the hosting activity. Cancel closes the dialog without saving.
 */
package jp.gr.java_conf.tender.compintercalc.Settings.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import jp.gr.java_conf.tender.compintercalc.R;
import jp.gr.java_conf.tender.compintercalc.Settings.SettingsUtility;

public class MyOrientationDialogFragment extends DialogFragment {

    /**
     * Holds a radio button's view ID, not a position; it is loaded from settings each time the
     * dialog is built.
     */
    private Integer mValue;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity());
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_orientation_view);
        // サイズ指定
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.RadioGroup);
        mValue = SettingsUtility.getOrientation();
        radioGroup.check(mValue);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // i is the view ID of the newly checked button, the same kind of value that is
                // stored in settings.
                mValue = i;
            }
        });

        // アラートダイアログのキャンセルボタンがクリックされた時に呼び出されます
        Button cancelbtn = (Button) dialog.findViewById(R.id.cancelbtn);
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
            }
        });

        Button okbtn = (Button) dialog.findViewById(R.id.okbtn);
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saved before the dialog closes and before the label is refreshed, so the stored
                // value and the label agree.
                SettingsUtility.setOrientation(mValue);
                // アラートダイアログを閉じる
                dialog.cancel();
                // 表示を更新
                SetOrientationModeView(mValue);
            }
        });

        return dialog;
    }

    /**
     * Does nothing when the fragment has no activity or the activity has no orien_value view; a
     * value matching none of the three buttons leaves the text unchanged.
     */
    public void SetOrientationModeView(Integer value) {
        Activity activity = getActivity();
        if(activity != null){
            TextView orien_value = (TextView) activity.findViewById(R.id.orien_value);
            if(orien_value != null){
                switch (value) {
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
    }
}
