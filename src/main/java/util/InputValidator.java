/*
 * Password checks for forms. Each method shows the failed rule as a toast and returns false, so
 * callers just stop on false.
 */
package util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 输入校验：不通过时提示原因并返回false
 */
public class InputValidator {
    public static final int MIN_PASSWORD_LENGTH = 6;

    private static final InputValidator instance = new InputValidator();

    public static InputValidator getInstance() {
        return instance;
    }

    public boolean checkPassword(String password, Context context) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(context, "密码不能为空", Toast.LENGTH_SHORT);
            return false;
        }
        // Length counts chars, so "12345" fails and "123456" passes.
        if (password.length() < MIN_PASSWORD_LENGTH) {
            ToastUtils.show(context, "密码长度不能少于" + MIN_PASSWORD_LENGTH + "位", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    public boolean checkPasswordsMatch(String password, String surePassword, Context context) {
        // TextUtils.equals treats two nulls as equal, so null and null pass here.
        if (!TextUtils.equals(password, surePassword)) {
            ToastUtils.show(context, "两次输入的密码不一致", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }
}
