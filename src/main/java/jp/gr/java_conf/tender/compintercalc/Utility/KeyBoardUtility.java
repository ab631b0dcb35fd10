package jp.gr.java_conf.tender.compintercalc.Utility;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtility {

    /**
     * キーボード非表示処理
     * <p>このメソッドを呼び出すとキーボードが非表示になります。<br>
     * 入力コントロール以外をタッチした際などにキーボードを非表示するのに使用します。<br>
     * （例）入力フォーム以外のViewにsetOnTuchListenerを実装して、このメソッドを呼び出します。<br>
     * (注意)キーボードの非表示処理を呼び出すのがmyActivity以外のクラスの場合、<br>
     * {@code KeyBoardUtility.hideKeyboard((android.app.Activity)myActivity);}<br>
     * という形式で呼び出してください。<br>{@link android.app.Activity}クラスのキャストが必要です。
     * @see <a href="http://developer.android.com/intl/ja/reference/android/view/inputmethod/InputMethodManager.html">android.view.inputmethod.InputMethodManager class</a>
     * @param myActivity キーボードを非表示にするActivityを指定
     */
    public static void hideKeyboard(Activity myActivity) {
        // Without a focused view there is no window token, so nothing is hidden.
        if (myActivity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager)myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(myActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * ソフトキーボードを表示する
     *
     * @param context Context
     * @param focusView 入力を受け取るView
     * @return Whether the soft input view was displayed or not.
     */
    public static boolean showSoftInput(Context context, View focusView) {
        // Flags 0 requests the keyboard with no extra mode such as SHOW_IMPLICIT or SHOW_FORCED.
        return showSoftInput(context, focusView, 0);
    }

    /**
     * ソフトキーボードを表示する
     *
     * @param context Context
     * @param focusView 入力を受け取るView
     * @param flags Additional mode modifier
     * @return Whether the soft input view was displayed or not.
     */
    private static boolean showSoftInput(Context context, View focusView, int flags) {
        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns false instead of throwing when the input method service is unavailable.
        if (inputMethodManager == null) {
            return false;
        }
        return inputMethodManager.showSoftInput(focusView, flags);

    }

}
