/*
 * Connects SubmitSettlementApplyActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each id under a root view and assigns the cast view to the
 * matching activity field. For the five clickable views it also keeps the view and attaches a
 * listener that calls the matching handler. unbind reverses this by nulling the fields and
 * removing the listeners, and it may run only once per binding.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.broker.R;

public class SubmitSettlementApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the binding is already cleared.
   */
  private SubmitSettlementApplyActivity target;

  /**
   * Clickable views are kept separately because unbind nulls the activity fields first but still
   * needs these views to remove their listeners.
   */
  private View viewIbBack;

  private View viewCvLoadingImg;

  private View viewCvReceiverImg;

  private View viewBtnCommit;

  private View viewLlOilCard;

  @UiThread
  public SubmitSettlementApplyActivity_ViewBinding(SubmitSettlementApplyActivity target) {
    // Uses the window decor view as the root, so every id must already be in the activity's
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSettlementApplyActivity_ViewBinding(final SubmitSettlementApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and the method and goes into the error raised when the id is
    // missing from the layout, so a missing view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener suppresses a second click that comes right after the first, so a
    // fast double tap does not run the handler twice, for example a double submit on btn_commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleAdd = Utils.findRequiredViewAsType(source, R.id.tv_title_add, "field 'tvTitleAdd'", TextView.class);
    target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    target.etLossPrice = Utils.findRequiredViewAsType(source, R.id.et_loss_price, "field 'etLossPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_loadingImg, "field 'cvLoadingImg' and method 'onCvLoadingImgClicked'");
    target.cvLoadingImg = Utils.castView(view, R.id.cv_loadingImg, "field 'cvLoadingImg'", CardView.class);
    viewCvLoadingImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCvLoadingImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_receiverImg, "field 'cvReceiverImg' and method 'onCvReceiverImgClicked'");
    target.cvReceiverImg = Utils.castView(view, R.id.cv_receiverImg, "field 'cvReceiverImg'", CardView.class);
    viewCvReceiverImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCvReceiverImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onBtnCommitClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCommitClicked();
      }
    });
    target.ivLoadImg = Utils.findRequiredViewAsType(source, R.id.iv_loadingImg, "field 'ivLoadImg'", ImageView.class);
    target.ivReceiveImg = Utils.findRequiredViewAsType(source, R.id.iv_receiveImg, "field 'ivReceiveImg'", ImageView.class);
    // The oil card row maps to the activity's onViewClicked, the only handler whose name does not
    // follow its view's name.
    view = Utils.findRequiredView(source, R.id.ll_oil_card, "field 'llOilCard' and method 'onViewClicked'");
    target.llOilCard = Utils.castView(view, R.id.ll_oil_card, "field 'llOilCard'", LinearLayout.class);
    viewLlOilCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvOilCard = Utils.findRequiredViewAsType(source, R.id.tv_oil_card, "field 'tvOilCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSettlementApplyActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvTitleAdd = null;
    target.tvTitleSearch = null;
    target.etCardNum = null;
    target.etCardName = null;
    target.etLossPrice = null;
    target.cvLoadingImg = null;
    target.cvReceiverImg = null;
    target.btnCommit = null;
    target.ivLoadImg = null;
    target.ivReceiveImg = null;
    target.llOilCard = null;
    target.tvOilCard = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // references the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewCvLoadingImg.setOnClickListener(null);
    viewCvLoadingImg = null;
    viewCvReceiverImg.setOnClickListener(null);
    viewCvReceiverImg = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewLlOilCard.setOnClickListener(null);
    viewLlOilCard = null;
  }
}
