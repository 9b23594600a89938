/*
 * Lists the current user's freight templates page by page and opens the template editor to add or
 * change one. loadTemplates asks the presenter for page pageNum with a page size of 10, and it is
 * called from initData, from onResume and from the refresh and load-more listeners. onSuccess
 * treats the entity as a FreightTemplateListRes: it replaces the adapter's list on page 1 and
 * appends on later pages. pageNum is the shared state: refresh and onResume reset it to 1,
 * load-more raises it, and a failed load-more lowers it again.
 */
package com.torrelio.lcloud.broker.mvp.view.fragment.sendgood;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvFreightTemplateQueryAdapter;
import com.torrelio.lcloud.broker.entity.FreightTemplateListRes;
import com.torrelio.lcloud.broker.mvp.view.GoodsView;
import com.torrelio.lcloud.broker.mvp.view.activity.PublishSourcesTemplateActivity;
import com.torrelio.lcloud.broker.widget.RecycleViewEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.mvp.presenter2.DebugE;

import java.util.List;

public class SendGoodsSourcesTemplateFragment extends BaseMvpFragment<GoodsView, DebugE>
    implements GoodsView {


  @BindView(R.id.ll_goods_publish)
  LinearLayout llGoodsPublish;
  @BindView(R.id.rv_recycleView)
  RecycleViewEmpty rvRecycleView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  /**
   * Page number of the most recent request, starting at 1; it is never decremented below 1.
   */
  private int pageNum = 1;

  private FreightTemplateListRes templateListRes;
    private RvFreightTemplateQueryAdapter templateAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_sendgoods_sources_template;
  }

  @Override
  protected DebugE createPresenter() {
    return new DebugE(this);
  }

  @Override
  protected void initView(View rootView, Bundle savedInstanceState) {
    // Both gestures start disabled, and only a non-null successful response turns them on in
    // onSuccess.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableRefresh(false);  //是否开启提前加载功能
    refreshLayout.setEnableOverScrollDrag(true);  //仿苹果越界效果开关
    refreshLayout.setEnableLoadMoreWhenContentNotFull(true);  //是否启用下拉刷新功能
    refreshLayout.setRefreshHeader((com.scwang.smartrefresh.layout.api.RefreshHeader) new ClassicsHeader(context));
    refreshLayout.setRefreshFooter(new ClassicsFooter(context));
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Starting again at page 1 makes onSuccess replace the list instead of appending to it.
        pageNum = 1;
        loadTemplates();
      }
    });

    //加载更多
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Raised before the request is sent; if the request fails, onFailure gives the page number
        // back, so for example 3 returns to 2.
        pageNum += 1;
        loadTemplates();
      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvRecycleView.setLayoutManager(layoutManager);
    templateAdapter = new RvFreightTemplateQueryAdapter(context);
    // itemClickListener is a field initializer, so it is already set when initView runs.
    templateAdapter.setItemClickListener(itemClickListener);
    rvRecycleView.setAdapter(templateAdapter);
  }


  @Override
  protected void initData(Bundle savedInstanceState) {
    loadTemplates();
  }

  /**
   * 获取运费模板
   */
    private void loadTemplates() {
     // The user id comes from the default SPUtils store, and the page number and page size are
     // passed as strings.
     presenter.queryFreightTemplateList(SPUtils.getInstance().getString("userId"), String.valueOf(pageNum), "10");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resuming reloads from the first page, which also shows changes made in the editor after it
    // closes.
    pageNum = 1;
    loadTemplates();
  }

  @Override
  public void showLoading() {

  }

  @OnClick({R.id.ll_goods_publish})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_goods_publish://新增模板
        Intent intent = new Intent(context, PublishSourcesTemplateActivity.class);
        // Request code 1 is sent, but this class has no onActivityResult; the list is refreshed by
        // onResume instead.
        startActivityForResult(intent, 1);
        break;
    }
  }


  @Override
  public void onFailure(String message) {
    // The error toast is skipped when the stored userId is empty.
    if (!SPUtils.getInstance().getString("userId").equals(""))
    ToastUtils.showLong(message);
    // Ends a running refresh or load animation; a failed load-more gives back its page number.
    if (refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh();
    }
    if (refreshLayout.isLoading()) {
      refreshLayout.finishLoadMore();
      if (pageNum > 1) {
        pageNum -= 1;
      }
    }
  }

  @Override
  public void onSuccess(Object entity) {
    if (entity != null) {
      refreshLayout.setEnableLoadMore(true);
      refreshLayout.setEnableRefresh(true);
      templateListRes = (FreightTemplateListRes) entity;
      // The Integer unboxes against the int pageNum, so this compares numbers: with pages 3 and
      // pageNum 3, the footer switches to no more data.
      if (Integer.valueOf(templateListRes.getPages()) == pageNum) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
      if (pageNum == 1) { //刷新
        // On page 1 this sets the no-more-data flag both ways: true when there is only one page,
        // false otherwise, which clears a flag left by an earlier load-more.
        refreshLayout.setNoMoreData(Integer.valueOf(templateListRes.getPages()) == pageNum);
        if (templateAdapter.getTemplates() != null) {
          templateAdapter.getTemplates().clear();
        }
        // A refresh discards the rows already shown before the first page is installed.
        templateAdapter.setTemplates(templateListRes.getList());
      } else { //加载不用清除数据
        // Appends onto the adapter's current list and hands it back; load-more is enabled only
        // after a non-null success, and that success set the list on page 1.
        List<FreightTemplateListRes.ListBean> entityList = templateAdapter.getTemplates();
        entityList.addAll(templateListRes.getList());
        templateAdapter.setTemplates(entityList);
      }
    } else {
      // A null result empties the list and turns both gestures off until a later load succeeds.
      if (templateAdapter != null)
          templateAdapter.setTemplates(null);
      refreshLayout.setEnableLoadMore(false);
      refreshLayout.setEnableRefresh(false);
    }
    // Whichever branch ran, any running refresh or load-more animation is ended here.
    if (refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh();
    }
    if (refreshLayout.isLoading()) {
      refreshLayout.finishLoadMore();
    }
  }

    /**
     * Opens the editor for the tapped template, passing its infoId under the extra key "01";
     * position indexes the adapter's current list.
     */
    RvFreightTemplateQueryAdapter.OnItemClickListener itemClickListener = new RvFreightTemplateQueryAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(View view, int position) {
      Intent intent = new Intent(context, PublishSourcesTemplateActivity.class);
            intent.putExtra("01", templateAdapter.getTemplates().get(position).getInfoId());
      startActivityForResult(intent, 1);
    }
  };

}
