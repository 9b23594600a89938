/*
 * Shows the first tab as a TabLayout over a ViewPager, with one page per category. initView asks
 * Tab1PresenterImpl for categories with type "1" and an empty id. On success the presenter calls
 * showCategories and then hideLoading; on failure it calls showError and then hideLoading. The
 * retry button shows the progress bar and repeats the same request, and hideLoading hides the bar
 * again after either outcome. The content stays hidden until showCategories makes llContent
 * visible.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab1.tab1nav;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.CategoryPagerAdapter;
import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab.ChildTabFragment;
import com.torrelio.lcloud.broker.mvp2.fragment.tab1.childtab1.ChildTab1Fragment;

import java.util.ArrayList;
import java.util.List;

public class Tab1Fragment extends BaseMvpFragment implements Tab1Contract.Tab1View {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.ibBack)
    ImageButton imageButton;

    private CategoryPagerAdapter pagerAdapter;

    /**
     * Pages in tab order: index 0 holds the recommend page, and each later index matches the
     * category at the same index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Returns the concrete type, so the casts of presenter to Tab1PresenterImpl in initView hold;
     * an override must also return a Tab1PresenterImpl.
     */
    protected Tab1PresenterImpl newPresenter() {
        return new Tab1PresenterImpl();
    }

    @Override
    protected void initView() {
        ((Tab1PresenterImpl) presenter).loadCategories("1", "");

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.GONE);
                ((Tab1PresenterImpl) presenter).loadCategories("1", "");
            }
        });

    }

    @Override
    public void showCategories(List<Category1ResBean> categories) {
        // A local entry that carries only a name is inserted at index 0 of the passed list, which
        // moves the server's categories up by one; for example, 3 returned categories give 4 tabs
        // and 4 pages.
        Category1ResBean recommend = new Category1ResBean();
        recommend.setCategoryName("推荐");
        categories.add(0, recommend);

        for (int i = 0; i < categories.size(); i++) {
            if (i == 0) {
                fragments.add(new ChildTab1Fragment());//第一个是推荐页
            } else {
                fragments.add(new ChildTabFragment());
            }
            tablayout.addTab(tablayout.newTab());
        }

        pagerAdapter = new CategoryPagerAdapter(fragments, getChildFragmentManager(), categories);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);

        tablayout.setupWithViewPager(viewPager, false);

        // Titles are set by index after the ViewPager is linked, so tab i shows the name of
        // categories.get(i), and tab 0 shows the inserted entry.
        for (int i = 0; i < categories.size(); i++) {
            tablayout.getTabAt(i).setText(categories.get(i).getCategoryName());
        }

        llContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        super.showError();
        ToastUtils.showShort("加载失败，请重试");
        // Retry stays visible until it is clicked, and the click hides it again.
        btnReset.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab1;
    }


}
