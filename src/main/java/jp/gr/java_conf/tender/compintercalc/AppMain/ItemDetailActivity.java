/*
 * Shows one saved compound-interest record for editing and recalculates its results as the inputs
 * change. onCreate loads the row by the "primaryId" extra and fills the five input texts and the
 * name. It also makes each input open CustomBottomSheetDialog with a unit, a length limit and a
 * request code. onCustomDialogClick writes the returned text into the matching field and calls
 * Calculate, and the name is edited through SaveDialog, which broadcasts the new title to
 * mReceiver. The save button parses every displayed text back to numbers, updates the row,
 * broadcasts ACTION_MAIN_UPDATE and closes the screen.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import jp.gr.java_conf.tender.compintercalc.AppMain.Button.AlphaButton;
import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.MoneyTranTbl;
import jp.gr.java_conf.tender.compintercalc.R;
import jp.gr.java_conf.tender.compintercalc.Settings.SettingsActivity;
import jp.gr.java_conf.tender.compintercalc.Utility.MySubBaseActivity;

public class ItemDetailActivity extends MySubBaseActivity implements CustomBottomSheetDialog.OnCustomDialogListener{

    @Override
    public Boolean MenuItemClick(MenuItem item) {

        Boolean ret = true;
        if (item.getItemId() == R.id.menu_setting) {
            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            // Activityの起動
            startActivity(intent);
        }
        return ret;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // pram setting!!
        layoutId = R.layout.activity_item_detail;
        mMenuId = R.menu.basic_menu;
        mEnableAdmobView = true;
        mEnableBackBtn = true;

        super.onCreate(savedInstanceState);

        // Registered here and removed in onDestroy, so title broadcasts reach this screen only
        // while it exists.
        IntentFilter f = new IntentFilter(getString(R.string.ACTION_TITLE_UPDATE));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, f);


        // A missing extra gives 0, which is queried like any other id.
        final long utc = getIntent().getLongExtra("primaryId", 0);
        List<MoneyTranTbl> items = MyApplication.getOrmaDatabase()
                .selectFromMoneyTranTbl()
                .primaryIDEq(utc)
                .toList();
        // With no matching row nothing is filled in and none of the listeners below are set.
        // Otherwise the first row is used.
        if(items.size() != 0) {

            AlphaButton gekkanBtn = (AlphaButton) findViewById(R.id.gekkan_btn);
            gekkanBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the same id on, so GraphActivity opens for the record shown here.
                    Intent intent = new Intent(getApplicationContext(), GraphActivity.class);
                    // Activityの起動
                    intent.putExtra("primaryId", utc);
                    startActivity(intent);
                }
            });

            TextView ganpon_text = (TextView) findViewById(R.id.ganpon_textview);
            // Amounts use grouping commas and rates use one decimal, in Locale.US whatever the
            // device's locale. Calculate and the save handler parse these texts back, stripping
            // commas first.
            ganpon_text.setText(String.format(Locale.US, "%,d", items.get(0).gannpon));
            TextView tumitate_textview = (TextView) findViewById(R.id.tumitate_textview);
            tumitate_textview.setText(String.format(Locale.US, "%,d", items.get(0).tumitate));
            TextView rimawari_textview = (TextView) findViewById(R.id.rimawari_textview);
            rimawari_textview.setText(String.format(Locale.US, "%.1f", items.get(0).rimawari));
            TextView cost_textview = (TextView) findViewById(R.id.cost_textview);
            cost_textview.setText(String.format(Locale.US, "%.1f", items.get(0).cost));
            TextView kikan_textview = (TextView) findViewById(R.id.kikan_textview);
            kikan_textview.setText(String.format(Locale.US, "%,d", items.get(0).kikan));
            TextView name_textview = (TextView) findViewById(R.id.name_textview);
            name_textview.setText(items.get(0).name);
            // Calculate reads its inputs back from these views, so it must run after all five are
            // filled.
            Calculate();


            LinearLayout name_layout = (LinearLayout) findViewById(R.id.name_layout);
            name_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SaveDialog();
                }
            });

            LinearLayout ganpon_layout = (LinearLayout) findViewById(R.id.ganpon_layout);
            ganpon_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Principal: currency unit, request code 100 and a limit of 10 characters
                    // counting commas. From "9,999,999" (9 characters) one more digit gives
                    // "99,999,999", after which digits are refused.
                    CustomBottomSheetDialog bottomSheetDialog = CustomBottomSheetDialog.newInstance();
                    Bundle args = new Bundle();
                    args.putString("unit", getString(R.string.currency));
                    args.putInt("maxLength", 10);
                    args.putInt("requestCode", 100);
                    bottomSheetDialog.setArguments(args);
                    bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
                }
            });

            LinearLayout tumitate_layout = (LinearLayout) findViewById(R.id.tumitate_layout);
            tumitate_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Monthly contribution: same keypad and limit as the principal, returned under
                    // request code 200.
                    CustomBottomSheetDialog bottomSheetDialog = CustomBottomSheetDialog.newInstance();
                    Bundle args = new Bundle();
                    args.putString("unit", getString(R.string.currency));
                    args.putInt("maxLength", 10);
                    args.putInt("requestCode", 200);
                    bottomSheetDialog.setArguments(args);
                    bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());


                }
            });

            LinearLayout rimawari_layout = (LinearLayout) findViewById(R.id.rimawari_layout);
            rimawari_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Yield: percent unit with the point key, 5 characters and request code 300.
                    // For example, "12.3" is 4 characters, so one more key is still accepted.
                    CustomBottomSheetDialog bottomSheetDialog = CustomBottomSheetDialog.newInstance();
                    Bundle args = new Bundle();
                    args.putString("unit", "%");
                    args.putInt("maxLength", 5);
                    args.putInt("requestCode", 300);
                    bottomSheetDialog.setArguments(args);
                    bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());

                }
            });

            LinearLayout cost_layout = (LinearLayout) findViewById(R.id.cost_layout);
            cost_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cost rate: percent unit and limit as for the yield, but returned under
                    // request code 500.
                    CustomBottomSheetDialog bottomSheetDialog = CustomBottomSheetDialog.newInstance();
                    Bundle args = new Bundle();
                    args.putString("unit", "%");
                    args.putInt("maxLength", 5);
                    args.putInt("requestCode", 500);
                    bottomSheetDialog.setArguments(args);
                    bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
                }
            });

            LinearLayout kikan_layout = (LinearLayout) findViewById(R.id.kikan_layout);
            kikan_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Period in years: year unit, 2 characters and request code 400, so at most
                    // 99.
                    CustomBottomSheetDialog bottomSheetDialog = CustomBottomSheetDialog.newInstance();
                    Bundle args = new Bundle();
                    args.putString("unit", getString(R.string.year));
                    args.putInt("maxLength", 2);
                    args.putInt("requestCode", 400);
                    bottomSheetDialog.setArguments(args);
                    bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
                }
            });


            Calculate();

            AlphaButton savebtn = (AlphaButton) findViewById(R.id.save_btn);
            savebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads every value back from the views, including the three results Calculate
                    // last wrote, so the row stores what is on screen.
                    TextView ganpon = (TextView) findViewById(R.id.ganpon_textview);
                    TextView tumitate = (TextView) findViewById(R.id.tumitate_textview);
                    TextView rimawari = (TextView) findViewById(R.id.rimawari_textview);
                    TextView cost = (TextView) findViewById(R.id.cost_textview);
                    TextView kikan = (TextView) findViewById(R.id.kikan_textview);
                    TextView rieki = (TextView) findViewById(R.id.rieki_textview);
                    TextView goukei_textview = (TextView) findViewById(R.id.goukei_textview);
                    TextView sisan_textview = (TextView) findViewById(R.id.sisan_textview);

                    long ganpon_value = Long.parseLong(ganpon.getText().toString().replace(",", ""));
                    String tumitate_str = tumitate.getText().toString();
                    long tumitate_value = Long.parseLong(tumitate_str.replace(",", ""));
                    // Rates are stored as the shown percentages, e.g. 3.0 for 3 %, while Calculate
                    // divides them by 100 only for its own use.
                    Double rimawari_value = Double.parseDouble(rimawari.getText().toString());
                    Double cost_value = Double.parseDouble(cost.getText().toString());
                    long kikan_value = Long.parseLong(kikan.getText().toString());
                    String rieki_str = rieki.getText().toString();
                    long rieki_value = Long.parseLong(rieki_str.replace(",", ""));
                    String goukei_str = goukei_textview.getText().toString();
                    long goukei_value = Long.parseLong(goukei_str.replace(",", ""));
                    String sisan_str = sisan_textview.getText().toString();
                    long sisan_value = Long.parseLong(sisan_str.replace(",", ""));

                    TextView nameview = (TextView) findViewById(R.id.name_textview);
                    // After the id and name come the five inputs, then goukei, sisan and rieki in
                    // that order, which is not the order they were parsed above.
                    MoneyTranTbl.updateItem(
                            utc,
                            nameview.getText().toString(),
                            ganpon_value,
                            tumitate_value,
                            rimawari_value,
                            cost_value,
                            kikan_value,
                            goukei_value,
                            sisan_value,
                            rieki_value);

                    // Tells receivers of ACTION_MAIN_UPDATE in this process that the row changed,
                    // then finish closes this screen.
                    Intent intent = new Intent(MyApplication.getInstance().getString(R.string.ACTION_MAIN_UPDATE));
                    LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intent);
                    finish();
                }
            });
        }
    }

    /**
     * Simulates monthly saving over kikan years. Each month the contribution is added to both the
     * paid-in sum and the balance, then the balance earns a twelfth of the yearly rate, cut by the
     * cost rate. Example: principal 1,000,000, contribution 10,000, rate 3.0, cost 0.0 and 1 year.
     * Month 1 gives a balance of 1,010,000 that earns 2,525, giving 1,012,525. After 12 months the
     * paid-in sum is 1,120,000.
     */
    private void Calculate() {
        TextView ganpon = (TextView) findViewById(R.id.ganpon_textview);
        TextView tumitate = (TextView) findViewById(R.id.tumitate_textview);
        TextView rimawari = (TextView) findViewById(R.id.rimawari_textview);
        TextView cost = (TextView) findViewById(R.id.cost_textview);
        TextView kikan = (TextView) findViewById(R.id.kikan_textview);

        String ganpon_str = ganpon.getText().toString();
        long ganpon_value = Long.parseLong(ganpon_str.replace(",",""));

        String tumitate_str = tumitate.getText().toString();
        long tumitate_value = Long.parseLong(tumitate_str.replace(",",""));
        // Rates are typed in percent, so 3.0 becomes 0.03 here.
        Double rimawari_value = Double.parseDouble(rimawari.getText().toString()) / 100;
        Double cost_value = Double.parseDouble(cost.getText().toString()) / 100;
        long kikan_value = Long.parseLong(kikan.getText().toString());

        Double sisan = 0d;
        Double goukei_kingaku = (double)ganpon_value;
        // A period of 0 runs no months, leaving both totals at the principal and the gain at 0.
        for (int i = 0; i < kikan_value * 12; i++){
            ganpon_value += tumitate_value;
            goukei_kingaku += tumitate_value;

            Double add_value = (goukei_kingaku * rimawari_value) / 12;

            // A cost of 1.0 keeps 99 % of the month's gain, so 2,525 becomes 2,499.75.
            add_value = add_value * (1 - cost_value);

            goukei_kingaku += add_value;

        }

        TextView goukei_textview = (TextView) findViewById(R.id.goukei_textview);
        // goukei_textview gets the paid-in sum, which is the principal plus all contributions, not
        // the grown balance.
        goukei_textview.setText(String.format(Locale.US, "%,d", ganpon_value));

        TextView sisan_textview = (TextView) findViewById(R.id.sisan_textview);
        // The balance is floored to whole units before display.
        sisan_textview.setText(String.format(Locale.US, "%,d", (long)(Math.floor(goukei_kingaku))));

        // The gain is the floored balance minus the paid-in sum.
        Long rieki = (long)(Math.floor(goukei_kingaku) - ganpon_value);
        TextView rieki_textview = (TextView) findViewById(R.id.rieki_textview);
        rieki_textview.setText(String.format(Locale.US, "%,d", rieki));
    }


    @Override
    public void onCustomDialogClick(Integer requestCode, String value) {
        switch (requestCode)
        {
            case 100:{
                TextView ganpon = (TextView) findViewById(R.id.ganpon_textview);
                ganpon.setText(value);
                break;
            }
            case 200:{
                TextView tumitate_textview = (TextView) findViewById(R.id.tumitate_textview);
                tumitate_textview.setText(value);
                break;
            }
            case 300:{
                TextView rimawari_textview = (TextView) findViewById(R.id.rimawari_textview);
                rimawari_textview.setText(value);
                break;
            }
            case 400:{
                TextView kikan_textview = (TextView) findViewById(R.id.kikan_textview);
                kikan_textview.setText(value);
                break;
            }
            case 500:{
                TextView cost_textview = (TextView) findViewById(R.id.cost_textview);
                cost_textview.setText(value);
                break;
            }
        }

        // Runs for every code, so the results follow the new text at once. An unmatched code
        // changes no field before recalculating.
        Calculate();
    }

    /**
     * Edits the name in a custom alert dialog. Saving only broadcasts the title, and the database
     * row takes it when the screen's save button is pressed.
     */
    private void SaveDialog() {
        View view = getLayoutInflater().inflate(R.layout.custom_layout_titile_edit, null);

        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .show();

        // 不要な部分を透明化する
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AlphaButton cancel_btn = (AlphaButton) view.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final EditText editText =  (EditText) view.findViewById(R.id.title_edit);
        editText.requestFocus();

        AlphaButton save_btn = (AlphaButton) view.findViewById(R.id.save_btn);
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String title = editText.getText().toString();

                // The title is sent as ACTION_TITLE_UPDATE, the action mReceiver is registered
                // for, rather than being set on the view here.
                Intent intent = new Intent(MyApplication.getInstance().getString(R.string.ACTION_TITLE_UPDATE));
                intent.putExtra("title", title);
                LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intent);

                dialog.dismiss();

            }

        });

    }

    /**
     * Sets name_textview from the "title" extra. The action is checked again even though the
     * filter admits only this action.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getString(R.string.ACTION_TITLE_UPDATE).equals(intent.getAction())) {

                String title = intent.getStringExtra("title");

                TextView titleView = (TextView) findViewById(R.id.name_textview);
                titleView.setText(title);

            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }


}
