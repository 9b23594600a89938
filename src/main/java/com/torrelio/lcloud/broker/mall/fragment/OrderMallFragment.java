/*
 * Shows the order section as four tabbed child fragments in a ViewPager, titled from titles in the
 * same order as the fragments list. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy; while registered, onEvent reacts to MessageEvent strings by switching
 * tabs and posting further MessageEvents that name child pages. Child pages go into the saved
 * state in onSaveInstanceState and come back in restoreFragments under the same four keys.
 */
package com.torrelio.lcloud.broker.mall.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.adapter.FragmentListPagerAdapter;
import com.torrelio.lcloud.broker.mall.entity.MessageEvent;
import com.torrelio.lcloud.broker.mall.fragment.child.CompleteFragment;
import com.torrelio.lcloud.broker.mall.fragment.child.NonPaymentFragment;
import com.torrelio.lcloud.broker.mall.fragment.child.NonTakeGoodsFragment;
import com.torrelio.lcloud.broker.mall.fragment.child.OrderListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMallFragment extends Fragment {
    private static final String TAG = "OrderMallFragment";

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;

    /**
     * The entry at index i is shown under titles[i]; restoreFragments rebuilds this list each time
     * onCreateView runs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Four titles for four pages; adding a page means adding both a title here and an entry in
     * restoreFragments.
     */
    private String[] titles = {"待付款", "待发货", "待收货", "已完成"};
    private FragmentListPagerAdapter pagerAdapter;
    private OrderListFragment orderListFragment;
    private NonPaymentFragment nonPaymentFragment;
    private NonTakeGoodsFragment nonTakeGoodsFragment;
    private CompleteFragment completeFragment;
    private Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.order_mall_fragment, container, false);
        // Binding must come before the title is set and the pager is built, since both use fields
        // that ButterKnife fills.
        unbinder = ButterKnife.bind(this, root);
        mTextView.setText(R.string.mall_order);
        restoreFragments(savedInstanceState);
        setupViewPager();
        return root;
    }

    /**
     * On a fresh start all four pages are created new; on recreation each is fetched from the
     * child FragmentManager by the key written in onSaveInstanceState, so the key strings must
     * match in both places.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderListFragment = (OrderListFragment) getChildFragmentManager().getFragment(savedInstanceState, "OrderListFragment");
            nonPaymentFragment = (NonPaymentFragment) getChildFragmentManager().getFragment(savedInstanceState, "NonPaymentOrderListFragment");
            nonTakeGoodsFragment = (NonTakeGoodsFragment) getChildFragmentManager().getFragment(savedInstanceState, "NonTakeGoodsOrderListFragment");
            completeFragment = (CompleteFragment) getChildFragmentManager().getFragment(savedInstanceState, "CompleteOrderListFragment");
            // 未保存过的子页面取回为 null，需重新创建
            if (orderListFragment == null) orderListFragment = new OrderListFragment();
            if (nonPaymentFragment == null) nonPaymentFragment = new NonPaymentFragment();
            if (nonTakeGoodsFragment == null) nonTakeGoodsFragment = new NonTakeGoodsFragment();
            if (completeFragment == null) completeFragment = new CompleteFragment();
        } else {
            orderListFragment = new OrderListFragment();
            nonPaymentFragment = new NonPaymentFragment();
            nonTakeGoodsFragment = new NonTakeGoodsFragment();
            completeFragment = new CompleteFragment();
        }
        // Cleared first because onCreateView can run again on the same instance, which would
        // otherwise leave eight entries.
        fragments.clear();
        fragments.add(orderListFragment);
        fragments.add(nonPaymentFragment);
        fragments.add(nonTakeGoodsFragment);
        fragments.add(completeFragment);
    }


    private void setupViewPager() {
        // Built on the child FragmentManager, so the pages belong to this fragment rather than to
        // the activity.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(titles));
        mViewPager.setAdapter(pagerAdapter);
        // Tabs are created from the pager, so their number and order follow the adapter built
        // above.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.colorPrimary));//未选中颜色/选中颜色
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fragmentManager = getChildFragmentManager();
        // putFragment accepts only a fragment held by this manager, so pages not yet added are
        // skipped; they come back null and restoreFragments replaces them.
        if (orderListFragment.isAdded()) {
            fragmentManager.putFragment(outState, "OrderListFragment", orderListFragment);
        }
        if (nonPaymentFragment.isAdded()) {
            fragmentManager.putFragment(outState, "NonPaymentOrderListFragment", nonPaymentFragment);
        }
        if (nonTakeGoodsFragment.isAdded()) {
            fragmentManager.putFragment(outState, "NonTakeGoodsOrderListFragment", nonTakeGoodsFragment);
        }
        if (completeFragment.isAdded()) {
            fragmentManager.putFragment(outState, "CompleteOrderListFragment", completeFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Each branch selects a tab and posts follow-up MessageEvents. This fragment also receives
        // those posts, but none of the posted strings equals any of the three it checks, so no
        // branch runs again. Example: "001" selects index 1 and posts three messages.
        if (event.getMessage().equals("000")) {
            Log.i(TAG, "000");
            mViewPager.setCurrentItem(0);
            EventBus.getDefault().post(new MessageEvent("OrderListFragment"));
            EventBus.getDefault().post(new MessageEvent("NonPaymentFragment"));
        }
        if (event.getMessage().equals("001")) {
            Log.i(TAG, "001");
            mViewPager.setCurrentItem(1);
            EventBus.getDefault().post(new MessageEvent("OrderListFragment"));
            EventBus.getDefault().post(new MessageEvent("NonPaymentFragment"));
            EventBus.getDefault().post(new MessageEvent("NonTakeGoodsFragment"));
        }
        if (event.getMessage().equals("取消订单")){
            mViewPager.setCurrentItem(0);
            EventBus.getDefault().post(new MessageEvent("OrderListFragment"));
            EventBus.getDefault().post(new MessageEvent("NonPaymentFragment"));
            EventBus.getDefault().post(new MessageEvent("CompleteOrderListFragment"));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate; unbind then clears the view
        // fields that ButterKnife set in onCreateView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

}
