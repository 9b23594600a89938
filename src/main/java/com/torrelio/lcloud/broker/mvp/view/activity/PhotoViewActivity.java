/*
 * Shows one image under a fixed title, with a visible back button that closes the screen. Glide
 * fetches the image from the URL string passed in extra "01".
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;

/**
 * Shows one note photo of a waybill, loaded from the URL passed under the extra key "01".
 */
public class PhotoViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initView() {
        View back = findViewById(R.id.ib_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("查看图片");
        // Glide ties the request to this activity's lifecycle, so the load is cancelled when the
        // screen goes away.
        Glide.with(this).load(getIntent().getStringExtra("01")).into((ImageView) findViewById(R.id.photo_view));
    }
}
