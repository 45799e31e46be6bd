package com.veltero.zzb.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veltero.zzb.AppTestBase;
import com.veltero.zzb.activity.PaperOrderActivity;
import com.veltero.zzb.activity.PassWordSetting;
import com.veltero.zzb.baseclass.BaseActivity;
import com.veltero.zzb.bean.CommodityBean;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RvMallAdapterTest extends AppTestBase {

    @Test
    public void countAndTotalFollowTheButtonsAndBuySubmitsTheCount() throws Exception {
        // Any screen of the app is a BaseActivity that can host the list.
        BaseActivity host = Robolectric.buildActivity(PassWordSetting.class).setup().get();
        CommodityBean goods = new CommodityBean();
        goods.id = "1";
        goods.title = "历年真题精讲";
        goods.img = host.getString(com.veltero.zzb.R.string.base_url) + "img/book.png";
        goods.price = "12.5";
        goods.shipping = "50";
        goods.desc = "近五年真题";
        RvMallAdapter.ViewHolder row = showRow(host, new RvMallAdapter(host, Arrays.asList(goods)), 0);

        assertEquals("历年真题精讲", row.tvTitle.getText().toString());
        assertEquals("近五年真题", row.tvDesc.getText().toString());
        assertEquals("单本12.5元，满50元包邮", row.tvShipping.getText().toString());
        assertEquals("1", row.tvNum.getText().toString());
        row.tvSub.performClick();
        assertEquals("1", row.tvNum.getText().toString());
        assertEquals("¥12.5元", row.tvPrice.getText().toString());
        row.tvAdd.performClick();
        row.tvAdd.performClick();
        assertEquals("3", row.tvNum.getText().toString());
        assertEquals("¥37.5元", row.tvPrice.getText().toString());
        row.tvSub.performClick();
        assertEquals("2", row.tvNum.getText().toString());
        assertEquals("¥25.0元", row.tvPrice.getText().toString());
        waitForPicture(row.ivImg);

        row.tvBuy.performClick();
        assertTrue(host.loadingDialog.isShowing());
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PaperOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", orderInfo(started.getStringExtra("order_id")).getCommodity().getQuantity());
        assertFalse(host.loadingDialog.isShowing());
    }
}
