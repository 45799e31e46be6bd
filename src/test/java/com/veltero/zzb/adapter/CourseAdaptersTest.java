package com.veltero.zzb.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.veltero.zzb.AppTestBase;
import com.veltero.zzb.activity.VideoDetailActivity;
import com.veltero.zzb.activity.VideoFullActivity;
import com.veltero.zzb.bean.SubjectData;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class CourseAdaptersTest extends AppTestBase {
    private Activity host;
    private String picture;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        picture = host.getString(com.veltero.zzb.R.string.base_url) + "img/book.png";
    }

    private SubjectData.HotsBean paidCourse(String videos, String totalVideos) {
        SubjectData.HotsBean course = new SubjectData.HotsBean();
        course.id = "31";
        course.sid = "4";
        course.title = "高等数学强化";
        course.pic_url = picture;
        course.videos = videos;
        course.total_videos = totalVideos;
        course.buyers = 35;
        course.price = "99";
        course.yprice = "199";
        course.have_buy = 1;
        return course;
    }

    private static void assertOpensVideoFull(Intent intent, String plId, String id, String title, String pic) {
        assertEquals(VideoFullActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(plId, intent.getStringExtra("pl_id"));
        assertEquals(id, intent.getStringExtra("shareId"));
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(pic, intent.getStringExtra("picUrl"));
    }

    @Test
    public void freeCourseRowShowsTheCourseAndOpensTheVideo() {
        SubjectData.FreeBean course = new SubjectData.FreeBean();
        course.id = "7";
        course.pl_id = "pl7";
        course.title = "英语入门";
        course.img = picture;
        course.islearning = 120;
        course.have_buy = 1;
        RvFreeCourseAdapter.ViewHolder row = showRow(host, new RvFreeCourseAdapter(host, Arrays.asList(course)), 0);

        assertEquals("英语入门", row.tvCourseTitle.getText().toString());
        assertEquals("120", row.tvHaveSee.getText().toString());
        assertEquals(View.VISIBLE, row.tvHaveBuy.getVisibility());
        waitForPicture(row.ivCourse);
        row.itemView.performClick();
        assertOpensVideoFull(shadowOf(host).getNextStartedActivity(), "pl7", "7", "英语入门", picture);
    }

    @Test
    public void hotCourseRowsShowFreeAndPaidCoursesAndOpenTheirScreens() {
        SubjectData.HotsBean free = new SubjectData.HotsBean();
        free.free = true;
        free.id = "8";
        free.pl_id = "pl8";
        free.title = "政治导学";
        free.img = picture;
        free.islearning = 64;
        SubjectData.HotsBean paid = paidCourse("8", "12");
        RvHotCourseAdapter adapter = new RvHotCourseAdapter(host, Arrays.asList(free, paid));

        RvHotCourseAdapter.ViewHolder row = showRow(host, adapter, 0);
        assertEquals(View.GONE, row.llPriceContainer.getVisibility());
        assertEquals("64", row.tvHaveSee.getText().toString());
        waitForPicture(row.ivCourse);
        row.itemView.performClick();
        assertOpensVideoFull(shadowOf(host).getNextStartedActivity(), "pl8", "8", "政治导学", picture);

        row = showRow(host, adapter, 1);
        assertEquals(View.VISIBLE, row.llPriceContainer.getVisibility());
        assertEquals(View.VISIBLE, row.tvSerialized.getVisibility());
        assertEquals("35", row.tvHaveSee.getText().toString());
        assertEquals("99", row.tvNowPrice.getText().toString());
        assertEquals("199", row.tvOldPrice.getText().toString());
        assertEquals(row.llYpriceContainer.getWidth() + 2, row.tvOldPriceLine.getMaxWidth());
        assertEquals(View.VISIBLE, row.tvHaveBuy.getVisibility());
        waitForPicture(row.ivCourse);
        row.itemView.performClick();
        ShadowActivity.IntentForResult detail = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(5007, detail.requestCode);
        assertEquals(VideoDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("31", detail.intent.getStringExtra("cid"));
        assertEquals("4", detail.intent.getStringExtra("subject_id"));
    }

    @Test
    public void aCourseWithAllItsVideosIsNotSerialized() {
        RvHotCourseAdapter.ViewHolder row = showRow(host, new RvHotCourseAdapter(host, Arrays.asList(paidCourse("12", "12"))), 0);
        assertEquals(View.GONE, row.tvSerialized.getVisibility());
    }

    @Test
    public void hotSearchShowsOneButtonPerTerm() {
        RvHotSearchAdapter adapter = new RvHotSearchAdapter(host, Arrays.asList("数学", "英语"));
        assertEquals("英语", showRow(host, adapter, 1).tvBtn.getText().toString());
        assertEquals(2, adapter.getItemCount());
    }
}
