/*
 * A button that drops to 75% opacity while held down and returns to full opacity when released,
 * and it shows its label in the case given rather than all capitals.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain.Button;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class AlphaButton extends AppCompatButton {

    public AlphaButton(Context context) {
        super(context);
        setAllCaps(false);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
    }

    @Override
    public void setPressed(boolean pressed) {
        //押された時の処理
        if (pressed) {
            setAlpha(0.75f);    // 不透明度を75%にする
        } else {
            setAlpha(1.00f);
        }

        // Passing the state on keeps the view's own pressed-state handling after the alpha change.
        super.setPressed(pressed);
    }
}
