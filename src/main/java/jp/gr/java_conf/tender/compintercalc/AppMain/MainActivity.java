/*
 * Shows the saved calculations as a list that is rebuilt whenever a local broadcast with the
 * ACTION_MAIN_UPDATE action arrives. The receiver reloads every MoneyTranTbl row, wraps them in a
 * fresh MoneryListAdapter and rebuilds the ListView. The first load, the new button and deletion
 * all send that broadcast instead of touching the list directly. Tapping a row or creating one
 * opens ItemDetailActivity with the row key as the "primaryId" extra, and a long press asks for
 * confirmation before deleting.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import jp.gr.java_conf.tender.compintercalc.AppMain.Button.AlphaButton;
import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.MoneyTranTbl;
import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.OrmaDatabase;
import jp.gr.java_conf.tender.compintercalc.R;
import jp.gr.java_conf.tender.compintercalc.Settings.SettingsActivity;
import jp.gr.java_conf.tender.compintercalc.Utility.DialogFragmentHelper;
import jp.gr.java_conf.tender.compintercalc.Utility.MySubBaseActivity;

public class MainActivity extends MySubBaseActivity {
	/**
	 * Rows currently shown, replaced by the receiver on each update; the click and long-press
	 * handlers index into it by list position, so it must stay in step with the adapter's data.
	 */
	private List<MoneyTranTbl> mItems;
	private MoneryListAdapter mAdapter;
	/**
	 * Kept so the delete dialog, built later inside the long-press handler, can be created with
	 * the activity's saved state.
	 */
	private Bundle mSaveInstanceState;

	//メニュー項目クリック
	@Override
	public Boolean MenuItemClick(MenuItem item){
		Boolean ret = true;
		if(item.getItemId() == R.id.menu_setting){
			Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
			startActivity(intent);
		}
		return ret;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		layoutId = R.layout.activity_main;
		mMenuId = R.menu.basic_menu;
		mEnableAdmobView = true;
		
		super.onCreate(savedInstanceState);

		mSaveInstanceState = savedInstanceState;

		final AlphaButton newbtn = (AlphaButton)findViewById(R.id.new_btn);
		
		newbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//二重クリック防止
				newbtn.setEnabled(false);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						newbtn.setEnabled(true);
					}
				}, 1000);

				// The current time in milliseconds is both the new row's first constructor value
				// and the primaryId sent to the detail screen. The default name gets a count
				// suffix: with three rows saved, the new one is named newcalc_name followed by 4.
				Calendar calendar = Calendar.getInstance();
				long utc = calendar.getTimeInMillis();
				long cnt = mItems.size() + 1;
				MoneyTranTbl item = new MoneyTranTbl(utc, getString(R.string.newcalc_name) +  cnt, 0L,0L,0.0,0.0,0L,0L,0L,0L);
				OrmaDatabase db = MyApplication.getOrmaDatabase();
				db.insertIntoMoneyTranTbl(item);

				Intent intent = new Intent(getApplicationContext(), ItemDetailActivity.class);
				intent.putExtra("primaryId",utc);
				startActivity(intent);
				
				//メイン画面アップデート
				Intent tmp_intent = new Intent(MyApplication.getInstance().getString(R.string.ACTION_MAIN_UPDATE));
				// The list itself is refreshed through the receiver, the same path used by
				// deletion and the first load.
				LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(tmp_intent);
			}
		});

		//リスナー設定
		IntentFilter f = new IntentFilter(getString(R.string.ACTION_MAIN_UPDATE));
		// Registered before the first update is posted below, so that broadcast is not missed;
		// onDestroy removes it again.
		LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, f);

		//メイン画面の初回更新を通知
		HandlerThread handlerThread = new HandlerThread("other");
		// The first update is sent from a short-lived background thread; LocalBroadcastManager
		// still delivers it to the receiver on the main thread, where the list view is built.
		handlerThread.start(); // スレッドを開始
		Handler handler = new Handler( handlerThread.getLooper() );
		handler.post( // 他スレッドにキューを追加
			new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent(MyApplication.getInstance().getString(R.string.ACTION_MAIN_UPDATE));
					LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intent);
					// One post only, so the thread ends once it is sent.
					handlerThread.quit();
				}
			}
		);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each update reloads every row from the database and replaces the adapter rather than
			// changing the old one.
			if (getString(R.string.ACTION_MAIN_UPDATE).equals(intent.getAction())) {
				mItems = MyApplication.getOrmaDatabase().selectFromMoneyTranTbl().toList();
				mAdapter = new MoneryListAdapter(MyApplication.getInstance(), R.layout.simple_list_row, mItems);
				BuildListView();
			}
		}
	};
	
	/**
	 * Runs after every update, so the listeners are set again each time; they read mItems when
	 * clicked, so they use the rows of the latest update.
	 */
	private void BuildListView(){
		ListView listView = (ListView) findViewById(R.id.listview);

		listView.setEmptyView(findViewById(R.id.empty_view));
		listView.setAdapter(mAdapter);

		//クリック登録
        listView.setOnItemClickListener(
			new AdapterView.OnItemClickListener() {
				@Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					Intent intent = new Intent(getApplicationContext(), ItemDetailActivity.class);
					intent.putExtra("primaryId",mItems.get(i).primaryID);
					startActivity(intent);
                }
            }
        );

		//長押し登録
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {

				View dialog_view = getLayoutInflater().inflate(R.layout.custom_layout_commn_yewno, null);

				TextView title = (TextView) dialog_view.findViewById(R.id.title);
				title.setText(getString(R.string.confirmation));
				TextView sub_title = (TextView) dialog_view.findViewById(R.id.sub_title);
				sub_title.setText(getString(R.string.delete_calc));
				
				final AlphaButton yesBtn = (AlphaButton) dialog_view.findViewById(R.id.yes_btn);
				yesBtn.setText(getString(R.string.delete));

				final AlphaButton cancelbtn = (AlphaButton) dialog_view.findViewById(R.id.cancel_btn);
				cancelbtn.setText(getString(R.string.cancel));

				// DialogFragmentHelper turns the custom yes/no layout into a Dialog; the buttons
				// get their listeners after show, which still catches every later tap.
				final DialogFragmentHelper dialogFragmentHelper = new DialogFragmentHelper();
				dialogFragmentHelper.init(myActivity, dialog_view);
				final Dialog dialog = dialogFragmentHelper.onCreateDialog(mSaveInstanceState);
				dialog.show();

				//ＯＫボタン
				yesBtn.setOnClickListener(new View.OnClickListener() {
					// Deletes by the key of the row at position i, fixed when the long press
					// happened, then broadcasts so the receiver reloads the list without it.
					public void onClick(View v) {
						// 計算データを削除
						MoneyTranTbl.delete(mItems.get(i).primaryID);

						//メイン画面アップデート
						Intent intent = new Intent(MyApplication.getInstance().getString(R.string.ACTION_MAIN_UPDATE));
						LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intent);

						dialog.dismiss();
					}
				});

				//キャンセル
				cancelbtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				// Returning true consumes the long press, so the item click listener does not also
				// open the detail screen.
				return true;
			}
		});
	}
	
	// 終了時の処理
	@Override
	protected void onDestroy() {
		// Removed before super.onDestroy so no further update reaches this activity after it is
		// destroyed.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
		super.onDestroy();
	}
}
