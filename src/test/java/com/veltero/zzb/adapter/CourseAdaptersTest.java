/*
 * Robolectric tests of the row adapters behind MainActivity's free-course, hot-course and
 * hot-search lists, using the bundled server data. Before each test, MainActivity is opened and
 * the picture URL every row is expected to pass on is built. Each test takes a row's ViewHolder
 * from its RecyclerView and checks the fields the adapter bound. It then clicks the row and reads
 * the next started intent from Robolectric's shadow.
 */
package com.veltero.zzb.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veltero.zzb.AppTestBase;
import com.veltero.zzb.activity.MainActivity;
import com.veltero.zzb.activity.VideoDetailActivity;
import com.veltero.zzb.activity.VideoFullActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The rows of MainActivity's course and hot search lists, as the server fills them. */
public class CourseAdaptersTest extends AppTestBase {
    private MainActivity main;
    private String picture;

    @Before
    public void openMainActivity() {
        main = openMain();
        // AppServer turns every img and pic_url path into its own base URL plus the path. This
        // expected value therefore only matches when base_url points at that same server.
        picture = main.getString(com.veltero.zzb.R.string.base_url) + "img/book.png";
    }

    /**
     * Checks an intent that opens VideoFullActivity: its target class and the pl_id, shareId,
     * title and picUrl extras.
     */
    private static void assertOpensVideoFull(Intent intent, String plId, String id, String title, String pic) {
        assertEquals(VideoFullActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(plId, intent.getStringExtra("pl_id"));
        assertEquals(id, intent.getStringExtra("shareId"));
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(pic, intent.getStringExtra("picUrl"));
    }

    @Test
    public void freeCourseRowShowsTheCourseAndOpensTheVideo() {
        RvFreeCourseAdapter.ViewHolder row = row(main.rvFreeCourse, 0);

        assertEquals("英语入门", row.tvCourseTitle.getText().toString());
        assertEquals("120", row.tvHaveSee.getText().toString());
        // tvHaveBuy is visible on row 0 and gone on row 1, so the adapter sets it per item rather
        // than leaving the layout's default.
        assertEquals(View.VISIBLE, row.tvHaveBuy.getVisibility());
        assertEquals(View.GONE, ((RvFreeCourseAdapter.ViewHolder) row(main.rvFreeCourse, 1)).tvHaveBuy.getVisibility());
        waitForPicture(row.ivCourse);
        row.itemView.performClick();
        assertOpensVideoFull(shadowOf(main).getNextStartedActivity(), "pl7", "7", "英语入门", picture);
    }

    @Test
    public void hotCourseRowsShowFreeAndPaidCoursesAndOpenTheirScreens() {
        RvHotCourseAdapter.ViewHolder row = row(main.rvHotCourse, 0);
        // Row 0 has its price block and both badges hidden, and opens VideoFullActivity directly.
        assertEquals(View.GONE, row.llPriceContainer.getVisibility());
        assertEquals("64", row.tvHaveSee.getText().toString());
        assertEquals(View.GONE, row.tvSerialized.getVisibility());
        assertEquals(View.GONE, row.tvHaveBuy.getVisibility());
        waitForPicture(row.ivCourse);
        row.itemView.performClick();
        assertOpensVideoFull(shadowOf(main).getNextStartedActivity(), "pl8", "8", "政治导学", picture);

        row = row(main.rvHotCourse, 1);
        // Row 1 shows its price block and the serialized badge, with now and old prices taken from
        // the item.
        assertEquals(View.VISIBLE, row.llPriceContainer.getVisibility());
        assertEquals(View.VISIBLE, row.tvSerialized.getVisibility());
        assertEquals("35", row.tvHaveSee.getText().toString());
        assertEquals("99", row.tvNowPrice.getText().toString());
        assertEquals("199", row.tvOldPrice.getText().toString());
        // The line over the old price has its maximum width set to the width of the old-price
        // container plus 2.
        assertEquals(row.llYpriceContainer.getWidth() + 2, row.tvOldPriceLine.getMaxWidth());
        assertEquals(View.VISIBLE, row.tvHaveBuy.getVisibility());
        waitForPicture(row.ivCourse);
        row.itemView.performClick();
        // Row 1 opens VideoDetailActivity for a result with request code 5007, passing the
        // course's cid and subject_id.
        ShadowActivity.IntentForResult detail = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(5007, detail.requestCode);
        assertEquals(VideoDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("31", detail.intent.getStringExtra("cid"));
        assertEquals("4", detail.intent.getStringExtra("subject_id"));
    }

    @Test
    public void aCourseWithAllItsVideosIsNotSerialized() {
        // Row 2 is priced, yet shows neither the serialized badge nor tvHaveBuy.
        RvHotCourseAdapter.ViewHolder row = row(main.rvHotCourse, 2);
        assertEquals(View.VISIBLE, row.llPriceContainer.getVisibility());
        assertEquals(View.GONE, row.tvSerialized.getVisibility());
        assertEquals(View.GONE, row.tvHaveBuy.getVisibility());
    }

    @Test
    public void hotSearchShowsOneButtonPerTerm() {
        // getChildCount counts the laid-out item views, so all three terms must be laid out at
        // once.
        assertEquals(3, main.rvHotSearch.getChildCount());
        assertEquals("英语四级", ((RvHotSearchAdapter.ViewHolder) row(main.rvHotSearch, 1)).tvBtn.getText().toString());
    }
}
