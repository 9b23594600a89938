/*
 * Shows a city picker with its first entry preselected and returns the user's choice to the
 * caller. When the picker reports a selection, its code list, name list and position list go back
 * with result code 2 and the screen closes at once. The back button closes the screen without
 * setting a result.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.widget.CitySelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class SelectCityActivity extends BaseActivity {

    @BindView(R.id.citySelectView)
    CitySelectView citySelectView;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择城市");

        // restoreSelection receives the position list [0], so the picker opens with the item at
        // position 0 selected.
        List<Integer> pos = new ArrayList<>();
        pos.add(0);
        citySelectView.restoreSelection(pos);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initListeners() {
        citySelectView.setOnItemClick(new CitySelectView.OnSelectListener() {
            @Override
            public void onSelected(List<String> codeList, List<String> nameList, List<Integer> pos) {
                Intent intent = new Intent();
                // The casts need the picker to hand over ArrayList instances, because these intent
                // methods accept only ArrayList extras.
                intent.putStringArrayListExtra("code", (ArrayList<String>) codeList);
                intent.putStringArrayListExtra("name", (ArrayList<String>) nameList);
                intent.putIntegerArrayListExtra("pos", (ArrayList<Integer>) pos);
                setResult(2, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }


}
