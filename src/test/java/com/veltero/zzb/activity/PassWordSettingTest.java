/*
 * Robolectric tests of the PassWordSetting screen against AppServer. The enter helper fills the
 * old, new and confirm fields and clicks btnSure. The tests then check the toast, the button's
 * text and clickability, whether the screen finishes, and the page events logged under
 * MobclickAgent.
 */
package com.veltero.zzb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltero.zzb.AppTestBase;
import com.veltero.zzb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class PassWordSettingTest extends AppTestBase {

    private static void enter(PassWordSetting activity, String oldPassword, String newPassword, String surePassword) {
        activity.editOldpassword.setText(oldPassword);
        activity.editNewpassword.setText(newPassword);
        activity.editSurepassword.setText(surePassword);
        activity.btnSure.performClick();
    }

    /**
     * Joins every MobclickAgent message, each followed by ';', so a test can compare the whole
     * event sequence as one string.
     */
    private static String analytics() {
        StringBuilder logged = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            logged.append(item.msg).append(';');
        }
        return logged.toString();
    }

    @Test
    public void changesThePasswordOnTheServer() throws Exception {
        ActivityController<PassWordSetting> controller = Robolectric.buildActivity(PassWordSetting.class).setup();
        PassWordSetting activity = controller.get();
        // After setup only onPageStart has been logged; onPageEnd appears once the controller
        // pauses.
        assertEquals("onPageStart 密码修改页面;", analytics());

        enter(activity, "123456", "654321", "654321");
        // While the request is out, the button shows 正在修改… and is not clickable, so it takes no
        // further clicks until an answer arrives.
        assertEquals("正在修改…", activity.btnSure.getText().toString());
        assertFalse(activity.btnSure.isClickable());

        waitUntil(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.sure_reset), activity.btnSure.getText().toString());
        // The old password no longer holds.
        assertEquals("原密码错误", api.postResetPasword("123456", "111111", "111111").execute().body().getMsg());
        controller.pause();
        assertEquals("onPageStart 密码修改页面;onPageEnd 密码修改页面;", analytics());
    }

    @Test
    public void invalidInputIsToastedAndNotSent() {
        PassWordSetting activity = Robolectric.buildActivity(PassWordSetting.class).setup().get();
        // Each row holds the old, new and confirm passwords and the toast expected for them. These
        // inputs are refused before the button switches to its busy text, so it stays clickable
        // with its normal label.
        String[][] cases = {
                {"", "654321", "654321", "密码不能为空"},
                {"123456", "12345", "12345", "密码长度不能少于6位"},
                {"123456", "654321", "654322", "两次输入的密码不一致"},
        };
        for (String[] input : cases) {
            enter(activity, input[0], input[1], input[2]);
            assertEquals(input[3], ShadowToast.getTextOfLatestToast());
            assertEquals(activity.getString(R.string.sure_reset), activity.btnSure.getText().toString());
            assertTrue(activity.btnSure.isClickable());
        }
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessageAndRestoresTheButton() {
        PassWordSetting activity = Robolectric.buildActivity(PassWordSetting.class).setup().get();
        // 000000 is not the account's password, so AppServer answers 401 with 原密码错误. The screen
        // must show that message and restore the button.
        enter(activity, "000000", "654321", "654321");

        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.sure_reset), activity.btnSure.getText().toString());
        assertTrue(activity.btnSure.isClickable());
        assertFalse(activity.isFinishing());
    }
}
