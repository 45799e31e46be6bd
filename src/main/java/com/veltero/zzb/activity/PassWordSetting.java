/*
 * Lets the user change their password. The sure button validates the three fields, then posts the
 * old, new and confirm values to the server. While the request runs, the button is disabled and
 * shows an in-progress label, and either callback restores it; success also closes the screen.
 * onResume and onPause mark the start and end of this page for Umeng analytics.
 */
package com.veltero.zzb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.veltero.zzb.R;
import com.veltero.zzb.baseclass.BaseActivity;
import com.veltero.zzb.baseclass.BaseResponse;
import com.veltero.zzb.callback.HttpCallback;
import com.umeng.analytics.MobclickAgent;

import util.InputValidator;

import retrofit2.Call;

/**
 * description: 密码设置页面
 */
public class PassWordSetting extends BaseActivity {

    @BindView(R.id.edit_oldpassword)
    public EditText editOldpassword;
    @BindView(R.id.edit_newpassword)
    public EditText editNewpassword;
    @BindView(R.id.edit_surepassword)
    public EditText editSurepassword;
    @BindView(R.id.btn_sure)
    public Button btnSure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_passwordsetting;
    }

    @Override
    public void initListener() {
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputValidator validator = InputValidator.getInstance();
                // && stops at the first failing checkPassword, checked in old, new, confirm order,
                // and the match check runs only after all three pass.
                if (validator.checkPassword(editOldpassword.getText().toString(), PassWordSetting.this) && validator.checkPassword(editNewpassword.getText().toString(), PassWordSetting.this) && validator.checkPassword(editSurepassword.getText().toString(), PassWordSetting.this)) {
                    if (validator.checkPasswordsMatch(editNewpassword.getText().toString(), editSurepassword.getText().toString(), PassWordSetting.this)) {
                        resetPassword();
                        // Disabling the button blocks a second submit until one of the callbacks
                        // enables it again.
                        btnSure.setText("正在修改…");
                        btnSure.setClickable(false);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    private void resetPassword() {
        // The confirm value is sent along with the new one even though they were already checked
        // to match.
        apiService.postResetPasword(editOldpassword.getText().toString(), editNewpassword.getText().toString(), editSurepassword.getText().toString()).enqueue(new HttpCallback<BaseResponse>() {
            @Override
            public void onError(int code, String message) {
                btnSure.setClickable(true);
                btnSure.setText(R.string.sure_reset);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
                btnSure.setClickable(true);
                btnSure.setText(R.string.sure_reset);
                Toast.makeText(context, "密码修改成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        // The page name must equal the one given to onPageStart in onResume so that the start and
        // end pair up.
        MobclickAgent.onPageEnd("密码修改页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("密码修改页面");
        super.onResume();
    }
}
