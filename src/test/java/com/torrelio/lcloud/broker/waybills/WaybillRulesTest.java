/*
 * Checks the field rules of the waybill screens and the server refusals they show: loading,
 * receipt, settlement and detail. Each test seeds a waybill through the base class. Some tests
 * move the waybill ahead of the screen with direct submit calls, so the screen's own submission
 * meets a state it does not expect. The stored record is then read back to prove the refusal
 * changed nothing, or that an accepted upload reached the server byte for byte.
 */
package com.torrelio.lcloud.broker.waybills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.SubmitLoadDataActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SubmitReceiveDataActiivty;
import com.torrelio.lcloud.broker.mvp.view.activity.SubmitSettlementApplyActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoCompleteActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WaybillInfoNonPayActivity;
import com.torrelio.lcloud.broker.mvp.view.fragment.PhotoViewFragment;

import org.junit.Test;

import java.io.File;
import java.net.URL;
import java.util.Map;

/** The rules the waybill jobs rest on: the fields the screens check and the server's refusals. */
public class WaybillRulesTest extends WaybillTestBase {

    @Test
    public void loadingFormChecksItsFieldsAndShowsRefusals() throws Exception {
        // The number returned by seed is passed to each screen as extra "01".
        String no = seed("王师傅", "370200");
        SubmitLoadDataActivity load = launch(SubmitLoadDataActivity.class, new Intent().putExtra("01", no));
        // Nothing is filled in, so the first check fails on the missing fields.
        click(load, R.id.btn_commit);
        assertEquals("请完善信息", lastToast());
        type(load, R.id.et_goods_weight, "0");
        click(load, R.id.btn_commit);
        assertEquals("请选择时间", lastToast());
        // The time field opens two dialogs in turn, and each needs its positive button.
        click(load, R.id.tv_loading_time);
        confirm();
        confirm();
        click(load, R.id.btn_commit);
        // A weight of 0 passes the screen's checks. It is refused only once the submission is
        // answered, hence the wait.
        waitUntil("refused", () -> "请输入正确的重量".equals(lastToast()));

        // Submits the loading directly with weight 31, so the waybill has moved on before the form
        // sends its 30.
        submit("freight/waybill/loadinginfo/submit", no, "31", null);
        type(load, R.id.et_goods_weight, "30");
        click(load, R.id.btn_commit);
        waitUntil("refused", () -> "运单状态已变更".equals(lastToast()));
        assertFalse(load.isFinishing());
        // The refusal left the directly submitted weight in place.
        assertEquals("31", stored(no).get("loadingWeight"));
    }

    @Test
    public void receiptWithAPictureIsRefusedUntilTheWaybillIsLoaded() throws Exception {
        String no = seed("王师傅", "370200");
        SubmitReceiveDataActiivty receive = launch(SubmitReceiveDataActiivty.class, new Intent().putExtra("01", no));
        type(receive, R.id.et_receive_weight, "29");
        click(receive, R.id.tv_receive_time);
        confirm();
        confirm();
        // The picture is created before the gallery is answered, so the file exists when the
        // screen reads its URI.
        File note = picture("receive.png");
        click(receive, R.id.iv_submit_receive);
        pickPicture(receive, note);
        click(receive, R.id.btn_commit);
        waitUntil("refused", () -> "运单状态已变更".equals(lastToast()));
        // The waybill is not loaded yet, so the receipt is refused and the status stays "1".
        assertEquals("1", stored(no).get("status"));

        // Once the loading is submitted, the same receipt submission is accepted and the status
        // becomes "3".
        submit("freight/waybill/loadinginfo/submit", no, "30", null);
        click(receive, R.id.btn_commit);
        waitUntil("submitted", () -> "提交成功".equals(lastToast()));
        assertEquals("3", stored(no).get("status"));
        // Both sides are decoded as ISO-8859-1, which maps each byte to exactly one character. The
        // strings are therefore equal only when the bytes are.
        assertEquals(new String(bytes(note), "ISO-8859-1"), read(new URL((String) stored(no).get("receiveNotePhoto")).openStream()));
    }

    @Test
    public void settlementWithNewPicturesChecksItsFields() throws Exception {
        String no = seed("王师傅", "370200");
        // Moves the waybill through loading and receipt without pictures, so the detail screen has
        // no delivery note to show.
        submit("freight/waybill/loadinginfo/submit", no, "30", null);
        submit("freight/waybill/receiveinfo/submit", no, "30", null);
        WaybillInfoNonPayActivity info = launch(WaybillInfoNonPayActivity.class, new Intent().putExtra("01", no));
        waitUntil("detail", () -> text(info, R.id.tv_waybillNo).equals(no));
        click(info, R.id.ll_deliveryNotePhoto);
        assertEquals("无上传过装货单", lastToast());
        click(info, R.id.btn_commit);
        SubmitSettlementApplyActivity apply = next(info, SubmitSettlementApplyActivity.class);

        String[] checks = {"请输入卡号", "请输入持卡人姓名", "请输入损耗金额", "请选择上传装/卸货单"};
        int[] fields = {R.id.et_card_num, R.id.et_card_name, R.id.et_loss_price};
        String[] values = {"6222000011112222", "张三", "0"};
        // Each press shows the first check that still fails, then the matching field is filled.
        // Trace: card number, then holder name, then loss amount. The fourth check, for the
        // pictures, has no field behind it, since fields has three entries and checks has four.
        for (int i = 0; i < checks.length; i++) {
            click(apply, R.id.btn_commit);
            assertEquals(checks[i], lastToast());
            if (i < fields.length) {
                type(apply, fields[i], values[i]);
            }
        }
        File loading = picture("l.png");
        click(apply, R.id.cv_loadingImg);
        pickPicture(apply, picture("first.png"));
        // Tapping an image that is already chosen opens the preview fragment. Its select button
        // opens the gallery again, which then replaces the picture.
        click(apply, R.id.cv_loadingImg);
        PhotoViewFragment preview = (PhotoViewFragment) apply.getSupportFragmentManager().findFragmentByTag("photoFragment");
        preview.getView().findViewById(R.id.tv_select).performClick();
        pickPicture(apply, loading);
        click(apply, R.id.cv_receiverImg);
        pickPicture(apply, picture("r.png"));
        click(apply, R.id.btn_commit);
        waitUntil("applied", () -> apply.isFinishing());
        Map<String, Object> w = stored(no);
        // The accepted application sets settleStatus to "1" on the stored waybill.
        assertEquals("1", w.get("settleStatus"));
        assertEquals(new String(bytes(loading), "ISO-8859-1"), read(new URL((String) w.get("deliveryNotePhoto")).openStream()));

        // Relaunches with the same intent and fills the form again. The server refuses a second
        // application for the same waybill.
        SubmitSettlementApplyActivity again = launch(SubmitSettlementApplyActivity.class, apply.getIntent());
        type(again, R.id.et_card_num, "6222000011112222");
        type(again, R.id.et_card_name, "张三");
        type(again, R.id.et_loss_price, "0");
        click(again, R.id.cv_loadingImg);
        pickPicture(again, loading);
        click(again, R.id.cv_receiverImg);
        pickPicture(again, loading);
        click(again, R.id.btn_commit);
        waitUntil("refused", () -> "已提交结算申请".equals(lastToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void detailOfAnUnknownWaybillShowsTheRefusalAndCloses() {
        // A number the server does not know gets a refusal toast, after which the screen closes
        // itself.
        WaybillInfoCompleteActivity info = launch(WaybillInfoCompleteActivity.class, new Intent().putExtra("01", "YD99999999"));
        waitUntil("refused", () -> "运单不存在".equals(lastToast()));
        assertTrue(info.isFinishing());
    }
}
