/*
 * Home screen that fills four vertical lists from three server calls and opens the change-password
 * screen on a tap. BaseActivity's onCreate drives the order: views are bound, then initView gives
 * each list a layout manager, initData sends the calls, and initListener wires the tap. Each call
 * runs on its own. On success it builds a fresh adapter from the answer's data; on failure it
 * shows the message in a toast and leaves that list without an adapter.
 */
package com.veltero.zzb.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.veltero.zzb.R;
import com.veltero.zzb.adapter.RvFreeCourseAdapter;
import com.veltero.zzb.adapter.RvHotCourseAdapter;
import com.veltero.zzb.adapter.RvHotSearchAdapter;
import com.veltero.zzb.adapter.RvMallAdapter;
import com.veltero.zzb.baseclass.BaseActivity;
import com.veltero.zzb.baseclass.BaseResponse;
import com.veltero.zzb.bean.CommodityBean;
import com.veltero.zzb.bean.SubjectData;
import com.veltero.zzb.callback.HttpCallback;

import java.util.List;

import retrofit2.Call;

/**
 * description：首页
 */
public class MainActivity extends BaseActivity {

    /**
     * The app's start. Hot search terms, the subject's free and hot courses and the mall's goods
     * are loaded from the server into their lists; 修改密码 opens the change-password screen.
     */
    @BindView(R.id.tv_password)
    public TextView tvPassword;
    @BindView(R.id.rv_hot_search)
    public RecyclerView rvHotSearch;
    @BindView(R.id.rv_free_course)
    public RecyclerView rvFreeCourse;
    @BindView(R.id.rv_hot_course)
    public RecyclerView rvHotCourse;
    @BindView(R.id.rv_mall)
    public RecyclerView rvMall;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // A RecyclerView draws no rows without a layout manager, so these are set before any
        // adapter can arrive.
        rvHotSearch.setLayoutManager(new LinearLayoutManager(context));
        rvFreeCourse.setLayoutManager(new LinearLayoutManager(context));
        rvHotCourse.setLayoutManager(new LinearLayoutManager(context));
        rvMall.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void initData() {
        // The three requests are queued without waiting, and their answers may come back in any
        // order, since each fills only its own lists.
        loadHotSearch();
        loadSubjectData();
        loadCommodityList();
    }

    @Override
    public void initListener() {
        tvPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PassWordSetting.class));
            }
        });
    }

    private void loadHotSearch() {
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callback on the main thread, so the adapter can be set here directly.
        apiService.getHotSearch().enqueue(new HttpCallback<BaseResponse<List<String>>>() {
            @Override
            public void onError(int code, String message) {
                // The message may be the server's msg, an HTTP status text or a failure's message,
                // as HttpCallback chooses.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<List<String>>> call, BaseResponse<List<String>> response) {
                rvHotSearch.setAdapter(new RvHotSearchAdapter(context, response.getData()));
            }
        });
    }

    private void loadSubjectData() {
        apiService.getSubjectData().enqueue(new HttpCallback<BaseResponse<SubjectData>>() {
            @Override
            public void onError(int code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<SubjectData>> call, BaseResponse<SubjectData> response) {
                // One answer feeds two lists: free and hot courses each get their own adapter from
                // the same SubjectData.
                rvFreeCourse.setAdapter(new RvFreeCourseAdapter(context, response.getData().getFree()));
                rvHotCourse.setAdapter(new RvHotCourseAdapter(context, response.getData().getHots()));
            }
        });
    }

    private void loadCommodityList() {
        apiService.getCommodityList().enqueue(new HttpCallback<BaseResponse<List<CommodityBean>>>() {
            @Override
            public void onError(int code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<List<CommodityBean>>> call, BaseResponse<List<CommodityBean>> response) {
                rvMall.setAdapter(new RvMallAdapter(context, response.getData()));
            }
        });
    }
}
