/*
 * Hosts the mall's four tab fragments in fl_mall and switches between them from a radio group.
 * initView creates fresh fragments, removes any fragment the manager already holds in fl_mall,
 * adds the first tab and checks the home button. initListeners maps each radio button to a tab
 * index for switchFragment. switchFragment hides and shows fragments rather than replacing them,
 * so each tab keeps its state.
 */
package com.torrelio.lcloud.broker.mvp2.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.mvp2.fragment.tab1.tab1nav.Tab1Fragment;
import com.torrelio.lcloud.broker.mvp2.fragment.tab2.Tab2Fragment;
import com.torrelio.lcloud.broker.mvp2.fragment.tab3.Tab3Fragment;
import com.torrelio.lcloud.broker.mvp2.fragment.tab4.Tab4Fragment;

/**
 * The mall: four tabs (home, categories, cart, mine) kept as fragments that are hidden and shown, not replaced, as
 * MainActivity keeps its own tabs.
 */
public class MainMallActivity extends BaseActivity {

    RadioGroup rgMall;

    /**
     * Index into fragments of the visible tab. It starts at 0, matching the tab added in initView.
     */
    private int currentTab;
    Fragment[] fragments;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainMallActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_mall;
    }

    @Override
    protected void initView() {
        fragments = new Fragment[]{
                new Tab1Fragment(),
                new Tab2Fragment(),
                new Tab3Fragment(),
                new Tab4Fragment()
        };
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Fragments the manager restores after a recreation would otherwise sit in fl_mall beside
        // the new ones. Removing them first leaves only the fresh home tab.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_mall) {
                ft.remove(f);
            }
        }
        ft.add(R.id.fl_mall, fragments[0]).commit();
        rgMall = findViewById(R.id.rg_mall);
        // Checking home matches currentTab 0. If the listener is already attached, it calls
        // switchFragment(0), which returns at once.
        rgMall.check(R.id.rb_mall_home);
    }

    @Override
    protected void initListeners() {
        rgMall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_mall_home:
                        switchFragment(0);
                        break;
                    case R.id.rb_mall_category:
                        switchFragment(1);
                        break;
                    case R.id.rb_mall_cart:
                        switchFragment(2);
                        break;
                    case R.id.rb_mall_mine:
                        switchFragment(3);
                        break;
                }
            }
        });
    }

    /** Hides the current tab and shows the one at index, adding it on first use. */
    private void switchFragment(int index) {
        // Reselecting the visible tab does nothing, which also avoids hiding and showing the same
        // fragment in one transaction.
        if (currentTab == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(fragments[currentTab]);
        // Tabs 1 to 3 are added only on their first visit. For example, the first tap on cart adds
        // fragments[2], and later taps just show it.
        if (!fragments[index].isAdded()) {
            ft.add(R.id.fl_mall, fragments[index]);
        }
        ft.show(fragments[index]);
        ft.commit();
        currentTab = index;
    }
}
