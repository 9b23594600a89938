/*
 * Shows a third-level category screen as a row of tabs over a swipeable pager, with one
 * CategoryL3Fragment page per category. initView reads the extras written by start, sets up the
 * toolbar and asks the presenter for level "3" categories under the parent id. The presenter later
 * calls showCategories on the main thread. That method prepends an "all" entry, builds the pages
 * and tabs, picks the first tab to open and keeps tvTitle in step with later tab choices.
 */
package com.torrelio.lcloud.broker.mvp2.activity.categoryl3;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.CategoryPagerAdapter;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.entity.Category1ResBean;
import com.torrelio.lcloud.broker.mvp2.fragment.category3.CategoryL3Fragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryL3Activity extends BaseMvpActivity implements CategoryL3Contract.CategoryL3View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private CategoryPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index of the tab to open first; it counts the prepended "全部" tab, so it is the launch
     * position plus one.
     */
    private int initialTab;
    private String categoryName;
    private String subCategoryId; //用于tab1中的全部
    private String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_3;
    }

    /**
     * pos is a zero-based index into the server's category list, which does not include the "all"
     * tab; subCategoryId travels under the "categoryId2" key.
     */
    public static void start(Context context, String parentId, String categoryName, String subCategoryId, String categoryId, int pos) {
        Intent starter = new Intent(context, CategoryL3Activity.class);
        starter.putExtra("parentId", parentId);
        starter.putExtra("categoryName", categoryName);
        starter.putExtra("categoryId2", subCategoryId);
        starter.putExtra("categoryId", categoryId);
        starter.putExtra("pos", pos);
        context.startActivity(starter);
    }

    @Override
    protected CategoryL3PresenterImpl createPresenter() {
        return new CategoryL3PresenterImpl();
    }

    @Override
    protected void initView() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.write));

        String parentId = getIntent().getStringExtra("parentId");
        this.categoryName = getIntent().getStringExtra("categoryName");
        subCategoryId = getIntent().getStringExtra("categoryId2"); //用于tab1中的全部
        categoryId = getIntent().getStringExtra("categoryId");

        // 第一个tab为新增的"全部"，所以位置加1
        initialTab = getIntent().getIntExtra("pos", 0) + 1;
        // The toolbar's own title is blanked because tvTitle carries the heading.
        toolbar.setTitle("");
        tvTitle.setText(this.categoryName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ((CategoryL3PresenterImpl) presenter).loadCategories("3", parentId);
    }


    @Override
    public void showCategories(List<Category1ResBean> categories) {

        // The "全部" (all) entry goes in at index 0 and reuses subCategoryId, so every server entry
        // moves up one index; an empty server list still yields this one tab.
        Category1ResBean category1ResBean = new Category1ResBean();
        category1ResBean.setCategoryId(subCategoryId);
        category1ResBean.setCategoryName("全部");
        categories.add(0, category1ResBean);

        // One fragment and one tab per entry, the inserted one included, so the page count matches
        // the category list.
        for (int i = 0; i < categories.size(); i++) {
            fragments.add(new CategoryL3Fragment());
            tabLayout.addTab(tabLayout.newTab());
        }
        pagerAdapter = new CategoryPagerAdapter(fragments, getSupportFragmentManager(), categories);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager, false);
        // Tab i gets the name of categories[i].
        for (int i = 0; i < categories.size(); i++) {
            tabLayout.getTabAt(i).setText(categories.get(i).getCategoryName());
        }
        // Falls back to the "all" tab when initialTab is past the last index. For example, pos 2
        // gives initialTab 3; with a list of size 3 (two server entries plus "all"), 4 > 3, so tab
        // 0 opens, the title becomes "全部" and a toast says the category has no goods. With size 4,
        // tab 3 opens.
        if (initialTab + 1 > categories.size()) {
            viewPager.setCurrentItem(0);
            tvTitle.setText("全部");
            ToastUtils.showShort(categoryName + "暂无商品.");

        } else {
            viewPager.setCurrentItem(initialTab);
        }

        // Registered after the first setCurrentItem, so opening the screen keeps categoryName as
        // the title; only later selections copy the tab text into tvTitle.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CharSequence title = tab.getText();
                tvTitle.setText(title);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
