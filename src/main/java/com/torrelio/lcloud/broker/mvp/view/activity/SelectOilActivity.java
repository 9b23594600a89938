/*
 * Collects one or more oil cards, each a card number and an amount, in a RecyclerView list and
 * returns them to the caller as result code 3. Add validates the two inputs and appends them to
 * the adapter's list unless that card number is already there; the adapter's item click callback
 * removes an item. Commit serializes the items with Gson into extra "03" and puts their summed
 * amount, as a string, into extra "04". Add, delete and commit all read and replace the adapter's
 * item list.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvSelectOilAdapter;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.entity.SelectOilEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectOilActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_oil;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a vertical list and registers deleteListener on the adapter before attaching it to
     * the RecyclerView.
     */
    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("添加油卡信息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectOil.setLayoutManager(layoutManager);
        oilAdapter = new RvSelectOilAdapter(this);
        oilAdapter.setItemClickListener(deleteListener);
        rvSelectOil.setAdapter(oilAdapter);
    }

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_oilNum)
    EditText etOilNum;
    @BindView(R.id.et_oilPrice)
    EditText etOilPrice;
    @BindView(R.id.rv_selectOil)
    RecyclerView rvSelectOil;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private RvSelectOilAdapter oilAdapter;


    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick({R.id.tv_add, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Commit needs at least one item; with none, a toast asks the user to add a card
                // first.
                if (oilAdapter.getItems() != null && oilAdapter.getItems().size() > 0) {
                    List<SelectOilEntity> oilEntities = oilAdapter.getItems();
                    String jsonList = new Gson().toJson(oilEntities);
                    // The sum is an int, so each getMoney string must parse as a whole number for
                    // Integer.valueOf. Example: items with amounts "200" and "350" give
                    // oilPriceSum 550, which is sent as "550".
                    int oilPriceSum = 0;
                    for (int i = 0; i < oilEntities.size(); i++) {
                        oilPriceSum += Integer.valueOf(oilEntities.get(i).getMoney());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("03", jsonList);
                    intent.putExtra("04", String.valueOf(oilPriceSum));
                    setResult(3, intent);
                    finish();
                } else {
                    ToastUtils.showShort("无添加油卡, 请输入后点击添加");
                }

                break;
            case R.id.tv_add:
                String oilNum = etOilNum.getText().toString().trim();
                String oilPrice = etOilPrice.getText().toString().trim();
                // Both trimmed inputs must be non-empty. The new card is wrapped in a one-element
                // list so it can either be added to the existing list with addAll or become the
                // adapter's first list.
                if (!oilNum.equals("") && !oilPrice.equals("")) {
                    List<SelectOilEntity> selectOilEntities = new ArrayList<>();
                    SelectOilEntity selectOIl2 = new SelectOilEntity(oilNum, oilPrice);
                    selectOilEntities.add(selectOIl2);
                    if (oilAdapter.getItems() != null) {
                        List<SelectOilEntity> entities = oilAdapter.getItems();
                        // isContains stays true only when no existing item has this card number.
                        // For example, adding card "A1" while "A1" is already listed shows the
                        // duplicate toast and leaves the list unchanged.
                        boolean isContains = true;
                        for (int i = 0; i < entities.size(); i++) {
                            if (oilNum.equals(entities.get(i).getOilCardNo())) {
                                isContains = false;
                            }
                        }
                        if (isContains) {
                            entities.addAll(selectOilEntities);
                            // The mutated list is passed back through setItems so the adapter
                            // receives the change.
                            oilAdapter.setItems(entities);
                        } else {
                            ToastUtils.showShort("已有该卡号");
                        }
                    } else {
                        oilAdapter.setItems(selectOilEntities);
                    }
                } else {
                    ToastUtils.showShort("请完善信息");
                }
                break;
        }
    }

    /**
     * Removes the item at the clicked position from the adapter's list and hands the list back
     * through setItems. The position must lie within the current list size.
     */
    RvSelectOilAdapter.SelectOilClickListener deleteListener = new RvSelectOilAdapter.SelectOilClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            List<SelectOilEntity> oilEntities = oilAdapter.getItems(); //删除油卡
            oilEntities.remove(position);
            oilAdapter.setItems(oilEntities);
        }
    };
}
