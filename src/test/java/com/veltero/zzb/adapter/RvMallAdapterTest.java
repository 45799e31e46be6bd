/*
 * Robolectric test of the goods row that RvMallAdapter binds in MainActivity's rvMall list. It
 * drives the minus and plus buttons, checks the count and price text, then buys. It follows the
 * started PaperOrderActivity intent back to the server's order to see that the count was
 * submitted. It ends by rebinding the same holder to item 1 to check that the count resets.
 */
package com.veltero.zzb.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veltero.zzb.AppTestBase;
import com.veltero.zzb.activity.MainActivity;
import com.veltero.zzb.activity.PaperOrderActivity;

import org.junit.Test;

public class RvMallAdapterTest extends AppTestBase {

    @Test
    public void countAndTotalFollowTheButtonsAndBuySubmitsTheCount() throws Exception {
        MainActivity host = openMain();
        RvMallAdapter.ViewHolder row = row(host.rvMall, 0);

        assertEquals("历年真题精讲", row.tvTitle.getText().toString());
        assertEquals("近五年真题，逐题解析", row.tvDesc.getText().toString());
        assertEquals("单本12.5元，满50元包邮", row.tvShipping.getText().toString());
        assertEquals("1", row.tvNum.getText().toString());
        // Minus at a count of 1 does nothing, so the count never drops below the 1 that
        // AppServer's submitOrder requires.
        row.tvSub.performClick();
        assertEquals("1", row.tvNum.getText().toString());
        assertEquals("¥12.5元", row.tvPrice.getText().toString());
        row.tvAdd.performClick();
        row.tvAdd.performClick();
        assertEquals("3", row.tvNum.getText().toString());
        // The price is the unit price times the count, with one decimal: 12.5 × 3 = 37.5, then
        // 12.5 × 2 = 25.0.
        assertEquals("¥37.5元", row.tvPrice.getText().toString());
        row.tvSub.performClick();
        assertEquals("2", row.tvNum.getText().toString());
        assertEquals("¥25.0元", row.tvPrice.getText().toString());
        waitForPicture(row.ivImg);

        row.tvBuy.performClick();
        // The dialog is showing while the order is submitted, and must be closed once
        // PaperOrderActivity has been started.
        assertTrue(host.loadingDialog.isShowing());
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PaperOrderActivity.class.getName(), started.getComponent().getClassName());
        // Looks up the new order on the server by the order_id extra; quantity 2 is the count left
        // after the clicks.
        assertEquals("2", orderInfo(started.getStringExtra("order_id")).getCommodity().getQuantity());
        assertFalse(host.loadingDialog.isShowing());

        // The holder recycled for the second item starts again at one.
        ((RvMallAdapter) host.rvMall.getAdapter()).onBindViewHolder(row, 1);
        assertEquals("核心考点手册", row.tvTitle.getText().toString());
        assertEquals("1", row.tvNum.getText().toString());
    }
}
