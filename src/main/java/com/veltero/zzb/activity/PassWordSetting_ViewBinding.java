package com.veltero.zzb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.veltero.zzb.R;

import g1.BindUtils;

import i.OnUiThread;
import i.SuperCallRequired;

public class PassWordSetting_ViewBinding implements Unbinder {
  public PassWordSetting target;

  @OnUiThread
  public PassWordSetting_ViewBinding(PassWordSetting target) {
    // Uses the window's decor view, so the content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @OnUiThread
  public PassWordSetting_ViewBinding(PassWordSetting target, View source) {
    this.target = target;

    target.editOldpassword = BindUtils.findRequiredViewAsType(source, R.id.edit_oldpassword, "field 'editOldpassword'", EditText.class);
    target.editNewpassword = BindUtils.findRequiredViewAsType(source, R.id.edit_newpassword, "field 'editNewpassword'", EditText.class);
    target.editSurepassword = BindUtils.findRequiredViewAsType(source, R.id.edit_surepassword, "field 'editSurepassword'", EditText.class);
    target.btnSure = BindUtils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @SuperCallRequired
  public void unbind() {
    PassWordSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOldpassword = null;
    target.editNewpassword = null;
    target.editSurepassword = null;
    target.btnSure = null;
  }
}
