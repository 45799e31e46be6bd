/*
 * Common set-up for Robolectric tests of the app. Before each test it starts an AppServer with the
 * bundled data on base_url's port and builds its own Retrofit client, so tests can compare screens
 * with direct answers from the same server. Helpers submit and read orders, pump the main looper
 * until a condition holds, and open the home screen with its lists filled. Tests that need other
 * data call useServer.
 */
package com.veltero.zzb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.veltero.zzb.activity.MainActivity;
import com.veltero.zzb.baseclass.ApiService;
import com.veltero.zzb.bean.PaperOrderInfoBean;

import java.io.IOException;
import java.io.Reader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.AppServer;

/**
 * Runs the server replacement from stubs/ on the port that base_url names, for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppServer server;
    protected ApiService api;

    @Before
    public void startServer() throws Exception {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        useServer(AppServer.bundledData());
        // A client of its own rather than BaseActivity's cached one, so tests can call the server
        // directly; both point at the same base_url.
        api = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void useServer(Reader data) throws Exception {
        // The previous server is stopped first, since the new one binds the same port.
        if (server != null) {
            server.stop();
        }
        // Only base_url's port is used, so base_url must name an explicit port; otherwise getPort
        // returns -1.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server = new AppServer(port, data);
        server.start();
    }

    protected String submitOrder(String goodsId, int num) throws IOException {
        // execute runs the request synchronously on this thread. A failed call leaves body() null,
        // and this line then throws NullPointerException.
        return api.submitPaperOrderBean(goodsId, num).execute().body().getData().getId();
    }

    protected PaperOrderInfoBean orderInfo(String orderId) throws IOException {
        return api.getPaperOrderInfo(orderId, "app").execute().body().getData();
    }

    /** Runs the main looper, with its clock, until the condition holds; about ten seconds at most. */
    public static void waitUntil(BooleanSupplier condition) {
        // Runs at most 1000 rounds, each giving 50 ms of looper time and 10 ms of real sleep so
        // the network threads can deliver. The condition is checked once more after the loop, so a
        // timeout fails with this message.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Waits for the server's goods picture (48 x 64, unlike the 48 x 32 placeholder). */
    public static void waitForPicture(ImageView view) {
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() == 64);
    }

    /** The launcher's intent for this app, as the manifest declares it. */
    public static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the app from the launcher's intent and waits until its four lists show rows. */
    public static MainActivity openMain() {
        // setup runs create, start and resume, so the requests are already queued when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
        waitUntil(() -> main.rvHotSearch.getChildCount() > 0 && main.rvFreeCourse.getChildCount() > 0
                && main.rvHotCourse.getChildCount() > 0 && main.rvMall.getChildCount() > 0);
        return main;
    }

    /** The holder of a row that the list shows. */
    @SuppressWarnings("unchecked")
    public static <VH extends RecyclerView.ViewHolder> VH row(RecyclerView list, int position) {
        // Returns null when the row is not laid out. The cast is unchecked, so a wrong holder type
        // fails where the result is used.
        return (VH) list.findViewHolderForAdapterPosition(position);
    }
}
