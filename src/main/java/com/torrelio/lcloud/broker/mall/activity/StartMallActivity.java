/*
 * Hosts one fragment at a time in mall_fl_content behind three tab views. Both tab clicks and the
 * starting FRAGMENT_FLAG_KEY extra go through showTab, which builds the fragment, highlights the
 * matching tab and swaps the fragment in.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mall.fragment.AccountMallFragment;
import com.torrelio.lcloud.broker.mall.fragment.HomeMallFragment;
import com.torrelio.lcloud.broker.mall.fragment.OrderMallFragment;

/**
 * The old mall's host: home, orders and account tabs. FRAGMENT_FLAG_KEY picks the tab it opens on
 * (FLAG_ORDER for the orders, home otherwise).
 */
public class StartMallActivity extends MallBaseActivity {
    public static final String FRAGMENT_FLAG_KEY = "fragment_flag";
    /**
     * The three flag values also serve as indexes into the tabs array in showTab (home 0, order 1,
     * account 2), so they must stay in that order.
     */
    private static final int FLAG_HOME = 0;
    public static final int FLAG_ORDER = 1;
    private static final int FLAG_ACCOUNT = 2;

    private TextView tabHome;
    private TextView tabOrder;
    private TextView tabAccount;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_start_mall);
    }

    @Override
    protected void initView() {
        tabHome = findViewById(R.id.mall_tab_home);
        tabOrder = findViewById(R.id.mall_tab_order);
        tabAccount = findViewById(R.id.mall_tab_account);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any clicked view that is neither the order tab nor the account tab maps to home.
                showTab(view == tabOrder ? FLAG_ORDER : view == tabAccount ? FLAG_ACCOUNT : FLAG_HOME);
            }
        };
        tabHome.setOnClickListener(listener);
        tabOrder.setOnClickListener(listener);
        tabAccount.setOnClickListener(listener);
    }

    @Override
    protected void initData() {
        // Without the extra, the default FLAG_HOME opens the home tab.
        showTab(getIntent().getIntExtra(FRAGMENT_FLAG_KEY, FLAG_HOME));
    }

    private void showTab(int flag) {
        // A new fragment is made on every call and replace() discards the previous one, so
        // switching tabs rebuilds the page each time.
        Fragment fragment = flag == FLAG_ORDER ? new OrderMallFragment()
                : flag == FLAG_ACCOUNT ? new AccountMallFragment() : new HomeMallFragment();
        TextView[] tabs = {tabHome, tabOrder, tabAccount};
        // Only the tab whose index equals flag is selected and coloured colorPrimary; the rest are
        // black. An unknown flag such as 5 shows the home fragment with no tab highlighted.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == flag);
            tabs[i].setTextColor(getResources().getColor(i == flag ? R.color.colorPrimary : R.color.black));
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.mall_fl_content, fragment).commit();
    }
}
