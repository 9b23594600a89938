/*
 * Lets the user pick one goods type from a GoodsTypeView, optionally with a custom name, and
 * returns it to the caller as result code 1 with "code" and "name" string lists. An incoming "01"
 * code is preselected, and a "02" name prefills the custom-name box when the "其他" entry is chosen.
 * Two view callbacks keep selectedCodes, selectedNames and etOther's visibility in step, and
 * onViewClicked reads that state on commit.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.widget.GoodsTypeView;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsTypeActivity extends BaseActivity {


    @BindView(R.id.goodsTypeView)
    GoodsTypeView goodsTypeView;//货物类型
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.etOther)
    EditText etOther;//货物名称
    /**
     * Null until the GoodsTypeView reports a selection change; commit treats null or empty as no
     * new selection and falls back to initialCode.
     */
    private List<String> selectedCodes;
    private List<String> selectedNames;
    private String initialCode;//首次进入传递过来的code
    private String otherTypeName;//首次进入传递过来的name


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_goods;
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择货物类型");
        // Commit and the selection listener read only index 0 of the reported lists, which matches
        // this single-select mode.
        goodsTypeView.setSingleSelect(true);
        goodsTypeView.loadGoodsTypes();
        goodsTypeView.setOnSelectCallbackListener(selectListener);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // "02" is only stored here and is used later to prefill etOther; "01" is both kept and
        // pushed into the view as a one-element selection.
        if (getIntent().hasExtra("02")) {
            otherTypeName = getIntent().getStringExtra("02");
        }
        if (getIntent().hasExtra("01")) {
            initialCode = getIntent().getStringExtra("01");
            List<String> list = new ArrayList<>();
            list.add(initialCode);
            goodsTypeView.setSelectList(list);
        }
        // Fires on each selection change, and the first name decides the custom box: "其他" shows
        // etOther, while any other name hides and empties it so a leftover custom name cannot be
        // returned.
        goodsTypeView.setOnItemClick(new GoodsTypeView.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(List<String> codeList, List<String> nameList) {
                selectedCodes = codeList;
                selectedNames = nameList;
                String type = selectedNames.get(0).trim();
                if (type.equals("其他")) {
                    etOther.setVisibility(View.VISIBLE);
                } else {
                    etOther.setVisibility(View.GONE);
                    etOther.setText("");
                }
            }
        });
    }


    @OnClick({R.id.ib_back, R.id.tv_cancel, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_commit:
                // First commit path: a selection was reported since the screen opened.
                if (selectedCodes != null && selectedCodes.size() > 0 && selectedNames != null && selectedNames.size() > 0) {
                    // Example: the user picks "其他" and types "  Steel  ". The trimmed text is not
                    // blank, so the check passes, and the returned name list is ["  Steel  "]
                    // untrimmed, replacing "其他" while the code list is kept.
                    if (selectedNames.get(0).trim().equals("其他")) {//选择其他项目
                        //输入名称
                        if (etOther.getText().toString().trim().equals("")) {
                            ToastUtils.showShort("请输入自定义类型");
                            return;
                        }
                        List<String> nameList = new ArrayList<>();
                        nameList.add(etOther.getText().toString());
                        selectedNames = nameList;
                    }
                    Intent intent = new Intent();
                    // The casts require the lists from GoodsTypeView to be ArrayList instances,
                    // since putStringArrayListExtra takes only ArrayList.
                    intent.putStringArrayListExtra("code", (ArrayList<String>) selectedCodes);
                    intent.putStringArrayListExtra("name", (ArrayList<String>) selectedNames);
                    setResult(1, intent);
                    finish();
                    return;
                }

                //未重新选择时沿用传入的类型
                if (initialCode != null) {
                    if (etOther.getVisibility() == View.VISIBLE) {
                        if (etOther.getText().toString().trim().equals("")) {
                            ToastUtils.showShort("请输入自定义类型");
                            return;
                        }
                        ArrayList<String> codes = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        names.add(etOther.getText().toString());
                        codes.add(initialCode);
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("code", codes);
                        intent.putStringArrayListExtra("name", names);
                        setResult(1, intent);
                        finish();
                    }
                }

                break;
        }
    }

    /**
     * Receives the selected code. When it equals "其他", the custom box is shown and prefilled with
     * otherTypeName from the "02" extra, which is null when that extra was absent.
     */
    GoodsTypeView.SelectCallback selectListener = new GoodsTypeView.SelectCallback() {
        @Override
        public void onSelected(String code) {
            if (code.equals("其他")) {
                etOther.setVisibility(View.VISIBLE);
                etOther.setText(otherTypeName);
            } else {
                etOther.setVisibility(View.GONE);
                etOther.setText("");
            }
        }
    };
}
