package com.misaria.secure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.misaria.databinding.ViewCodePinLockscreenBinding;
import com.misaria.databinding.ViewPinCodeCheckboxBinding;

/**
 * The row of PIN dots on the lock screens: one checkbox a digit, checked as digits are typed.
 * PinActivity and TransactionPinActivity feed it keys and read the code back.
 */
public class PinPFCodeView extends LinearLayout {

    public static final int CODE_LENGTH = 4;

    private final StringBuilder mCode = new StringBuilder();
    private final CheckBox[] mDots = new CheckBox[CODE_LENGTH];

    public PinPFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout row = ViewCodePinLockscreenBinding.inflate(inflater, this, true).getRoot();
        for (int i = 0; i < CODE_LENGTH; i++) {
            mDots[i] = ViewPinCodeCheckboxBinding.inflate(inflater, row, true).getRoot();
        }
    }

    /** Adds one digit while there is room; returns the code's length. */
    public int input(String digit) {
        if (mCode.length() < CODE_LENGTH) {
            mCode.append(digit);
            showDots();
        }
        return mCode.length();
    }

    /** Removes the last digit; returns the code's length. */
    public int delete() {
        if (mCode.length() > 0) {
            mCode.deleteCharAt(mCode.length() - 1);
            showDots();
        }
        return mCode.length();
    }

    public void clearCode() {
        mCode.setLength(0);
        showDots();
    }

    public String getCode() {
        return mCode.toString();
    }

    private void showDots() {
        for (int i = 0; i < CODE_LENGTH; i++) {
            mDots[i].setChecked(i < mCode.length());
        }
    }
}
