package edu.ralriria.android.launch.util;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import java.util.regex.Pattern;

/**
 * Password fields: the show/hide toggle and the rules a new password must meet.
 */
public class EditPwdUtil {

    private static final int MIN_LENGTH = 6;
    private static final int MAX_LENGTH = 16;
    /**
     * At least one letter and one digit.
     */
    private static final Pattern RULES = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).+$");

    /**
     * Flips the mode (true shows the text, and the layout's eye icon follows it) and keeps the
     * cursor at the end, since a new transformation moves it to the start.
     */
    public static void changeEyeMode(ObservableBoolean pwdMode, EditText editText) {
        pwdMode.set(!pwdMode.get());
        editText.setTransformationMethod(pwdMode.get()
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.length());
    }

    public static boolean verifyLength(String pwd) {
        return pwd != null && pwd.length() >= MIN_LENGTH && pwd.length() <= MAX_LENGTH;
    }

    public static boolean verifyRules(String pwd) {
        return pwd != null && RULES.matcher(pwd).matches();
    }
}
