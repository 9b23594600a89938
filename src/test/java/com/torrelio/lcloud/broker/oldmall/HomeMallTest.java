/*
 * Checks that the old mall's home list picks up goods added on the server, and that tapping a row
 * opens that goods' detail with its name, price and stock.
 */
package com.torrelio.lcloud.broker.oldmall;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.activity.GoodsDetailsActivity;
import com.torrelio.lcloud.broker.mall.activity.StartMallActivity;

import org.junit.Test;

/** The old mall's home lists the categories' goods; a goods row opens its detail. */
public class HomeMallTest extends OldMallTest {

    @Test
    public void homeListsGoodsAndOpensTheirDetail() {
        seedCement();
        mall.addGoods("建材", "钢材", "螺纹钢", "4200.00", 5);
        StartMallActivity home = launch(StartMallActivity.class);
        RecyclerView rv = home.findViewById(R.id.mall_rv_home);
        // The list is awaited at four entries once both goods are seeded; position 3 then holds
        // the rebar added last, which the detail checks below rely on.
        waitUntil("goods list", () -> rv.getAdapter().getItemCount() == 4);

        clickRow(rv, 3);
        GoodsDetailsActivity detail = next(home, GoodsDetailsActivity.class);
        waitUntil("goods detail", () -> text(detail, R.id.mall_tv_name).equals("螺纹钢"));
        assertEquals("¥4200.00", text(detail, R.id.mall_tv_price));
        assertEquals("库存量：5", text(detail, R.id.tvGoodsNum));
    }
}
