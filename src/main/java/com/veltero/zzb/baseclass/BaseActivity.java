/*
 * Template for every screen. onCreate sets the layout, binds views and shares one API client, then
 * calls initView, initData and initListener in that order, so subclasses can use views in all
 * three hooks and apiService from initData on. Each screen makes one progress dialog on first use
 * and reuses it.
 */
package com.veltero.zzb.baseclass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.veltero.zzb.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description：所有页面的基类
 */
public abstract class BaseActivity extends Activity {

    /**
     * Built once for the whole app from the base_url string resource.
     */
    private static ApiService service;

    public Context context;
    public ApiService apiService;
    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before binding, as the bindings look the views up in the
        // window's decor view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Set before the init hooks, which use it for toasts, layout managers and adapters.
        context = this;
        apiService = getService(this);
        initView();
        initData();
        initListener();
    }

    /**
     * synchronized so that two screens created at once cannot build two clients. The first
     * caller's context supplies base_url, and later contexts are ignored.
     */
    private static synchronized ApiService getService(Context context) {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        // Calling it again while the dialog shows only changes the message, since the same dialog
        // is reused.
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * Does nothing when no loading dialog is showing.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
