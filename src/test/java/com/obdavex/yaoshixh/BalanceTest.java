package com.obdavex.yaoshixh;

import android.content.Intent;
import android.view.View;

import com.obdavex.yaoshixh.activity.FilterTimeActivity;
import com.obdavex.yaoshixh.activity.OrderDetailsActivity;
import com.obdavex.yaoshixh.activity.YueActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 4 job 8: the balance history (YueActivity). */
public class BalanceTest extends TestSupport {

    @Test
    public void balanceHistoryShowsTheOrderDeductionAndAllRowsWhenTheFilterIsReset() throws Exception {
        login("13800138000", "123456");  // balance 80.00 from two seeded rows in November
        String orderId = placeOrder("1", "30");
        YueActivity yue = Robolectric.buildActivity(YueActivity.class).setup().get();
        View root = yue.getWindow().getDecorView();
        waitFor(() -> lines(root, R.id.yue_recycleview) == 1);  // the last 3 days
        assertEquals("50.00", text(yue, R.id.yue_yue));
        assertEquals("收入0.00元", text(yue, R.id.yue_shouru));
        assertEquals("支出30.00元", text(yue, R.id.yue_zhichu));
        assertEquals("订单抵扣", rowText(root, R.id.yue_recycleview, 0, R.id.inflate_yue_name));
        assertEquals("-30.00", rowText(root, R.id.yue_recycleview, 0, R.id.inflate_yue_number));
        assertEquals("订单号：" + server.order(orderId).get("orderCode").getAsString(),
                rowText(root, R.id.yue_recycleview, 0, R.id.inflate_yue_order));

        yue.findViewById(R.id.yue_rili).performClick();
        Intent pick = shadowOf(yue).getNextStartedActivity();
        FilterTimeActivity filter = Robolectric.buildActivity(FilterTimeActivity.class, pick).setup().get();
        filter.findViewById(R.id.filtertime_chongzhi).performClick();
        shadowOf(yue).receiveResult(pick, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitFor(() -> lines(root, R.id.yue_recycleview) == 3);
        assertEquals("时间", text(yue, R.id.yue_rili_text));
        assertEquals("收入100.00元", text(yue, R.id.yue_shouru));
        assertEquals("支出50.00元", text(yue, R.id.yue_zhichu));
        assertEquals("预存货款记账", rowText(root, R.id.yue_recycleview, 2, R.id.inflate_remark_text));
        assertEquals("+100.00", rowText(root, R.id.yue_recycleview, 2, R.id.inflate_yue_number));

        row(root, R.id.yue_recycleview, 0).performClick();
        Intent details = shadowOf(yue).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(orderId, details.getStringExtra("orderId"));
    }
}
