/*
 * Abstract activity that adds a toolbar on top of MyBaseActivity. After the base onCreate has
 * inflated the layout, it finds R.id.mytoolbar and makes it the action bar, with an optional back
 * arrow that finishes the activity. It inflates mMenuId into the toolbar and routes item clicks to
 * the subclass's MenuItemClick. Subclasses set mMenuId and mEnableBackBtn before calling
 * super.onCreate.
 */
package jp.gr.java_conf.tender.compintercalc.Utility;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import jp.gr.java_conf.tender.compintercalc.R;

abstract public class MySubBaseActivity extends MyBaseActivity {

    // メンバ定義
    public Integer mMenuId = R.menu.basic_menu;
    public Toolbar mToolBar;
    public Activity myActivity;
    /**
     * Read during onCreate, so it must be set before super.onCreate to show the back arrow.
     */
    public Boolean mEnableBackBtn = false;

    /**
     * The Boolean returned here is ignored, because the toolbar listener always reports the click
     * as handled.
     */
    abstract public Boolean MenuItemClick(MenuItem touchedItem);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(mMenuId, menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myActivity = this;

        // Looked up after super.onCreate because the layout is only inflated there; without this
        // view, all toolbar setup is skipped.
        mToolBar = findViewById(R.id.mytoolbar);

        if (mToolBar != null) {
            // This title is replaced by getTitle(), which the base onCreate set to an empty string
            // unless a subclass changed it.
            mToolBar.setTitle("test");
            setSupportActionBar(mToolBar);

            // バックボタンの設定
            getSupportActionBar().setTitle(getTitle());

            if (mEnableBackBtn) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                mToolBar.setNavigationIcon(R.drawable.back);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }

            // The menu is also inflated through onCreateOptionsMenu, since the toolbar has become
            // the support action bar.
            mToolBar.inflateMenu(mMenuId);

            mToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    MenuItemClick(item);
                    return true;
                }
            });
        }
    }


}
