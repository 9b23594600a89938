/*
 * Lets the user pick vehicle types and vehicle lengths from two selector widgets, with a
 * preselection read from comma-separated strings in the intent extras "01" and "02". Each widget's
 * change callback overwrites the matching pair of code and name lists held in fields. The commit
 * button returns those four lists to the caller with result code 4 and finishes, and a toast
 * refuses the commit while no vehicle type is selected.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.widget.CarLengthView;
import com.torrelio.lcloud.broker.widget.CarTypeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆类型选择
 */
public class SelectCarTypeActivity extends BaseActivity {

    @BindView(R.id.carTypeView)
    CarTypeView carTypeView;

    @BindView(R.id.carLengthView)
    CarLengthView carLengthView;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_car_type;
    }

    @Override
    protected void initViews() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择车型");
        carTypeView.setSingleSelect(false);
        carTypeView.loadItems();

        carLengthView.setSingleSelect(false);
        carLengthView.loadItems();

        carTypeView.setOnItemClick(new CarTypeView.SelectChangeListener() {
            @Override
            public void onSelectChanged(List<String> carCodes, List<String> carNames) {
                // The callback replaces the stored lists rather than merging into them, so the
                // fields hold the widget's latest reported selection; they stay null until the
                // first change is reported.
                carTypeCodes = carCodes;
                carTypeNames = carNames;
                LogUtils.d(new Object[]{"code1=" + carTypeCodes.toString() + "name1=" + carTypeNames});
            }
        });
        carLengthView.setOnItemClick(new CarLengthView.SelectChangeListener() {
            @Override
            public void onSelectChanged(List<String> carCodes, List<String> carNames) {
                carLengthCodes = carCodes;
                carLengthNames = carNames;
                LogUtils.d(new Object[]{"code2=" + carLengthCodes.toString() + "name2=" + carLengthNames});
            }
        });


        // Preselection runs only when both extras are present, so a caller that passes just one of
        // them gets no preselection at all.
        if (getIntent().hasExtra("01") && getIntent().hasExtra("02")) {
            List<String> code1 = new ArrayList<>();
            String temp1 = getIntent().getStringExtra("01");
            if (temp1 != null) {
                // Example: "3,5" yields ["3","5"] and "3" yields ["3"]; String.split drops
                // trailing empty strings, so "3,5," also yields ["3","5"], while ",3" keeps a
                // leading "".
                if (temp1.contains(",")) {
                    String[] split1 = temp1.split(",");
                    for (int i = 0; i < split1.length; i++) {
                        code1.add(split1[i]);
                    }
                } else
                    code1.add(temp1);
                carTypeView.setSelectList(code1);
            }

            List<String> code2 = new ArrayList<>();
            String temp2 = getIntent().getStringExtra("02");
            if (temp2 != null) {
                if (temp2.contains(",")) {
                    String[] split2 = temp2.split(",");
                    for (int i = 0; i < split2.length; i++) {
                        code2.add(split2[i]);
                    }
                } else
                    code2.add(temp2);
                carLengthView.setSelectListName(code2);
            }

        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * These four lists are filled only by the widget callbacks registered in initViews and read
     * only when committing.
     */
    private List<String> carTypeCodes;
    private List<String> carTypeNames;
    private List<String> carLengthCodes;
    private List<String> carLengthNames;

    @OnClick({R.id.ib_back, R.id.tv_cancel, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Cancel clears both widgets but leaves the screen open. The stored lists change
                // only if the widgets report the cleared state through their callbacks.
                carTypeView.clearSelection();
                carLengthView.clearSelection();
                break;
            case R.id.tv_commit:
                // Only the type codes are checked, so the length lists are sent as they are. The
                // casts need the widgets to have passed ArrayList instances, because
                // putStringArrayListExtra accepts only ArrayList.
                if (carTypeCodes != null && carTypeCodes.size() > 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("code1", (ArrayList<String>) carTypeCodes);
                    intent.putStringArrayListExtra("name1", (ArrayList<String>) carTypeNames);
                    intent.putStringArrayListExtra("code2", (ArrayList<String>) carLengthCodes);
                    intent.putStringArrayListExtra("name2", (ArrayList<String>) carLengthNames);
                    // The caller's onActivityResult must match result code 4 and read the extras
                    // code1, name1, code2 and name2.
                    setResult(4, intent);
                    finish();
                } else {
                    ToastUtils.showShort("请选择类型");
                }
                break;
        }
    }
}
