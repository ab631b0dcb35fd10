/*
 * Shows a caller-supplied view inside an AlertDialog hosted by a DialogFragment, and closes that
 * dialog whenever the fragment pauses.
 */
package jp.gr.java_conf.tender.compintercalc.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class DialogFragmentHelper extends DialogFragment {

    private Activity mActivity;
    private View mView;

     /**
      * Call this before the fragment is shown, because onCreateDialog builds the dialog from these
      * two fields.
      */
     public void init(Activity activity, View view) {
         mActivity = activity;
         mView=view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(mActivity)
                .setView(mView)
                .create();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because it dismisses on every pause, the dialog does not come back when the host resumes
        // and must be shown again.
        dismiss();
    }
}
