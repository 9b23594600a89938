package com.torrelio.lcloud.broker.waybills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.ImageView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.fragment.PhotoViewFragment;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectOilActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SubmitSettlementApplyActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoCompleteActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoNonPayActivity;

import org.junit.Test;

import standin.Waybills;

/** One test per waybill job (notes/jobs.md 44-49), run as the user runs it. */
public class WaybillJobsTest extends WaybillTestBase {

    @Test
    public void applyForSettlementKeepingTheNotePhotos() throws Exception {
        String no = seed("王师傅", "310100");
        submit("freight/waybill/loadinginfo/submit", no, "30", bytes(picture("l.png")));
        submit("freight/waybill/receiveinfo/submit", no, "30", bytes(picture("r.png")));
        WaybillInfoNonPayActivity info = launch(WaybillInfoNonPayActivity.class, new Intent().putExtra("01", no));
        waitUntil("detail", () -> text(info, R.id.tv_waybillNo).equals(no));
        assertEquals("3000元", text(info, R.id.tv_payableMoney));
        click(info, R.id.btn_commit);
        SubmitSettlementApplyActivity apply = next(info, SubmitSettlementApplyActivity.class);
        click(apply, R.id.cv_loadingImg);
        PhotoViewFragment preview = (PhotoViewFragment) apply.getSupportFragmentManager().findFragmentByTag("photoFragment");
        ImageView photo = preview.getView().findViewById(R.id.photo_view);
        waitUntil("note photo", () -> photo.getDrawable() != null);
        photo.performClick();

        type(apply, R.id.et_card_num, "6222000011112222");
        type(apply, R.id.et_card_name, "张三");
        type(apply, R.id.et_loss_price, "50");
        click(apply, R.id.ll_oil_card);
        SelectOilActivity oil = next(apply, SelectOilActivity.class);
        type(oil, R.id.et_oilNum, "OIL001");
        type(oil, R.id.et_oilPrice, "300");
        click(oil, R.id.tv_add);
        click(oil, R.id.btn_commit);
        returnResult(apply, oil);
        assertEquals("300元", text(apply, R.id.tv_oil_card));
        click(apply, R.id.btn_commit);
        waitUntil("applied", () -> apply.isFinishing());
        assertEquals("1", stored(no).get("settleStatus"));

        returnResult(info, apply);
        waitUntil("reloaded", () -> text(info, R.id.btn_commit).equals("已提交结算申请"));
        assertFalse(info.findViewById(R.id.btn_commit).isEnabled());
        assertEquals("300元", text(info, R.id.tv_oilMoney));
        assertEquals("50元", text(info, R.id.tv_lossDeductMoney));

        server.area(Waybills.class).pay(no);
        WaybillInfoCompleteActivity complete = launch(WaybillInfoCompleteActivity.class, new Intent().putExtra("01", no));
        waitUntil("completed", () -> text(complete, R.id.tv_actualPayMoney).equals("2150元"));
    }
}
