/*
 * Shows a numeric keypad in a bottom sheet and hands the typed number back to the host activity.
 * The caller passes a unit, a maximum text length and a request code as arguments. setupDialog
 * reads these and wires each key to InputNumber, which grows one of two accumulators and rewrites
 * the display. Currency and year units build a whole number with grouping commas, and other units
 * build a decimal whose point key works only for "%". OK passes the displayed text and the request
 * code to the activity, which onAttach requires to implement OnCustomDialogListener.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import jp.gr.java_conf.tender.compintercalc.AppMain.Button.AlphaButton;
import jp.gr.java_conf.tender.compintercalc.R;

public class CustomBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Returns an instance with no arguments. setArguments with "unit", "maxLength" and
     * "requestCode" must follow before show, because setupDialog reads all three from the bundle.
     */
    public static CustomBottomSheetDialog newInstance() {

        return new CustomBottomSheetDialog();
    }

    /**
     * Taken from the host activity in onAttach and called by submit.
     */
    private OnCustomDialogListener mListener = null;
    /**
     * Whole-number accumulator for currency and year input, grown one digit at a time in
     * getNumString.
     */
    private Long mNumValue = 0L;
    /**
     * Decimal accumulator for any unit other than currency or year.
     */
    private Double mNumDoubleValue = 0d;
    /**
     * Stays 0 while digits go into the integer part, and becomes 1 once the point key has been
     * taken.
     */
    private Integer mDigits = 0;
    /**
     * Divisor for the next decimal digit: 10 right after the point, then 100, 1000 and so on.
     */
    private Integer mDivValue = 1;

    public interface OnCustomDialogListener {
        void onCustomDialogClick(Integer requestCode, String value);
    }

    /**
     * Shifts the accumulator one place left and adds the digit, so 123 followed by 4 becomes 1234
     * and is shown as "1,234".
     */
    private String getNumString(Long number) {
        mNumValue = mNumValue * 10 + number;
        return String.format(Locale.US, "%,d", mNumValue);
    }

    /**
     * Before the point each digit shifts the value left, so 3 then 5 gives 35. After the point the
     * digit is divided by mDivValue, so 3, the point, then 5 gives 3 + 5/10 = 3.5. Text after the
     * point is formatted to one decimal.
     */
    private String getDoubleString(Long number, Integer digits) {
        if (digits == 0) {
            mNumDoubleValue = mNumDoubleValue * 10 + number;
            return String.format(Locale.US, "%.0f", mNumDoubleValue);
        } else {
            mNumDoubleValue = mNumDoubleValue + number.doubleValue() / mDivValue;
            mDivValue *= 10;
            return String.format(Locale.US, "%.1f", mNumDoubleValue);
        }
    }

    /**
     * The typed value lives in the fragment's accumulator fields, and the keys below only trigger
     * updates of them and of value_text.
     */
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.layout_bottom_sheet, null);
        dialog.setContentView(view);

        // Bundle.getInt gives 0 for a missing key, and a maxLength of 0 blocks every key.
        final Integer maxLength = getArguments().getInt("maxLength");
        final Integer requestCode = getArguments().getInt("requestCode");

        final TextView unitTextview = (TextView)dialog.findViewById(R.id.unitTextview);
        unitTextview.setText(getArguments().getString("unit"));
        // Picks the accumulator in InputNumber and in the "00" key. Any value other than the
        // currency or year string takes the decimal path.
        final String unitStr = getArguments().getString("unit");

        AlphaButton cancelbtn = (AlphaButton)dialog.findViewById(R.id.cancelbtn);
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling skips submit, so the listener is not called and the caller's field
                // keeps its old text.
                dialog.cancel();
            }
        });

        final TextView value_text = (TextView)dialog.findViewById(R.id.value_text);

        // OKボタンの追加
        AlphaButton okbtn = (AlphaButton)dialog.findViewById(R.id.okbtn);
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed text is sent as shown, commas and point included, so the receiver
                // has to strip commas before parsing.
                submit(requestCode, value_text.getText().toString());
            }
        });

        // 7の設定
        TextView seven = (TextView)dialog.findViewById(R.id.seven_value_text);
        // Each digit key below follows this pattern, passing its own value to InputNumber.
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 7L, unitStr);
            }
        });

        // 8の設定
        TextView eight = (TextView)dialog.findViewById(R.id.eight_value_text);
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 8L, unitStr);
            }
        });

        // 9の設定
        TextView nine = (TextView)dialog.findViewById(R.id.nine_value_text);
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 9L, unitStr);
            }
        });

        // 4の設定
        TextView four = (TextView)dialog.findViewById(R.id.four_value_text);
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 4L, unitStr);
            }
        });

        // 5の設定
        TextView five = (TextView)dialog.findViewById(R.id.five_value_text);
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 5L, unitStr);
            }
        });

        // 6の設定
        TextView six = (TextView)dialog.findViewById(R.id.six_value_text);
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 6L, unitStr);
            }
        });

        // 1の設定
        TextView one = (TextView)dialog.findViewById(R.id.one_value_text);
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 1L, unitStr);
            }
        });

        // 2の設定
        TextView two = (TextView)dialog.findViewById(R.id.two_value_text);
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 2L, unitStr);
            }
        });

        // 3の設定
        TextView three = (TextView)dialog.findViewById(R.id.three_value_text);
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 3L, unitStr);
            }
        });

        // 0の設定
        TextView zero = (TextView)dialog.findViewById(R.id.zero_value_text);
        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNumber(value_text, maxLength, 0L, unitStr);
            }
        });

        // 00の設定
        TextView zerozero = (TextView)dialog.findViewById(R.id.zerozero_value_text);
        zerozero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = value_text.getText().toString();
                // Unlike single digits, this needs room for two characters, so "00" is refused
                // when only one place is left.
                if (value.length() + 2 <= maxLength) {
                    // Each call appends one zero to the unit's accumulator, as InputNumber picks
                    // it, so two calls append "00", and 12 becomes "1,200". Only the second result
                    // is shown.
                    if(unitStr.equals(getString(R.string.currency)) || unitStr.equals(getString(R.string.year)) ) {
                        getNumString(0L);
                        value = getNumString(0L);
                    } else {
                        // After the point both zeros add nothing but still advance mDivValue
                        // twice. So "3.5" stays "3.5", and the next digit is divided by 10000.
                        getDoubleString(0L, mDigits);
                        value = getDoubleString(0L, mDigits);
                    }
                    value_text.setText(value);
                }
            }
        });

        // A point-key listener is set only for "%" input. For currency and year the accumulators
        // stay whole.
        if(getArguments().getString("unit").equals("%")) {
            TextView dot_text = (TextView) dialog.findViewById(R.id.dot_text);
            dot_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = value_text.getText().toString();
                    // The point is accepted once, only after at least one digit and only if it
                    // still fits. The text is rebuilt from the integer part, so 3 becomes "3.",
                    // and the next digit goes to tenths.
                    if (value.length() + 1 <= maxLength) {
                        if (!value.contains(".")) {
                            if (value.length() > 0) {
                                value = String.format(Locale.US, "%.0f", mNumDoubleValue) + ".";
                                mDigits = 1;
                                mDivValue = 10;

                                value_text.setText(value);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The length check runs on the shown text, commas and point included, so a digit is taken
     * only while the text is shorter than maxLength.
     */
    private void InputNumber(TextView textView, Integer maxLength, Long number, String unitStr) {
        String value = textView.getText().toString();
        if (value.length() < maxLength) {
            // Currency and year input use the grouped long accumulator; "%" goes through
            // getDoubleString.
            if(unitStr.equals(getString(R.string.currency)) || unitStr.equals(getString(R.string.year)) ) {
                value = getNumString(number);
            } else {
                value = getDoubleString(number, mDigits);
            }
            textView.setText(value);
        }
    }

    /**
     * Reports to the activity captured in onAttach, then dismisses the sheet.
     */
    private void submit(Integer requestCode, String value) {
        mListener.onCustomDialogClick(requestCode, value);
        dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement OnCustomDialogListener makes attaching fail with a
        // ClassCastException carrying this message.
        try {
            mListener = (OnCustomDialogListener)activity;
        }
        catch(ClassCastException e2) {
            throw new ClassCastException("Don't implement OnCustomDialogListener.");
        }
    }

}
