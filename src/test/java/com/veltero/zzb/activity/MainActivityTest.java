/*
 * Robolectric tests of the home screen against the test server. The lists must show as many rows
 * as the server's answers hold, the password label must open PassWordSetting, and a stopped server
 * must give a toast and no mall adapter.
 */
package com.veltero.zzb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.veltero.zzb.AppTestBase;
import com.veltero.zzb.bean.SubjectData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    @Test
    public void theLauncherStartsTheServersListsAndThePasswordButtonOpensPassWordSetting() throws Exception {
        assertEquals(MainActivity.class.getName(), launchIntent().getComponent().getClassName());
        MainActivity main = openMain();

        // Each count is compared with a direct call to the same server, so the test follows the
        // server's data rather than fixed numbers.
        assertEquals(api.getHotSearch().execute().body().getData().size(), main.rvHotSearch.getChildCount());
        SubjectData subject = api.getSubjectData().execute().body().getData();
        assertEquals(subject.getFree().size(), main.rvFreeCourse.getChildCount());
        assertEquals(subject.getHots().size(), main.rvHotCourse.getChildCount());
        assertEquals(api.getCommodityList().execute().body().getData().size(), main.rvMall.getChildCount());

        main.tvPassword.performClick();
        assertEquals(PassWordSetting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aServerThatDoesNotAnswerIsToldInAToast() {
        // With the server stopped, each request ends in onFailure, which HttpCallback turns into
        // onError and so a toast.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();

        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(main.rvMall.getAdapter());
    }
}
