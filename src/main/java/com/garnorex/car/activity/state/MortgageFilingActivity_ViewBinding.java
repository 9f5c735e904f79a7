/*
 * Connects the mortgage filing layout to the activity's view fields and click handlers through
 * ButterKnife's Utils helpers. The constructor looks up each view in source by id, casts it to the
 * field's type and assigns it on the target; ten tappable views also get a click listener built
 * from this binding and the target, and are kept in the binding's own fields. unbind reverses
 * this: it clears the target's fields, removes the listeners and drops the kept views. It must run
 * once, on the UI thread, after the constructor.
 */
package com.garnorex.car.activity.state;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MortgageFilingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so a second unbind call is detected and fails.
   */
  private MortgageFilingActivity target;

  /**
   * Views that got a click listener are kept here apart from the activity's fields, because unbind
   * nulls those fields first and still needs these views to remove their listeners.
   */
  private View viewLlJxs;

  private View viewTvDyDj;

  private View viewTvCx;

  private View viewTvDyRq;

  private View viewTvScDjRq;

  private View viewTvJcRq;

  private View viewTvKdMc;

  private View viewTvBottomSave;

  private View viewTvPreviousStep;

  private View viewTvNextStep;

  @UiThread
  public MortgageFilingActivity_ViewBinding(MortgageFilingActivity target, View source) {
    this.target = target;

    // view is reused for each tappable view: looked up once, cast into the activity field,
    // remembered in the matching binding field, then given its listener.
    View view;
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // The description names both the field and onViewClicked; it only feeds the error message if
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_jxs, "field 'llJxs' and method 'onViewClicked'");
    target.llJxs = Utils.castView(view, R.id.ll_jxs, "field 'llJxs'", LinearLayout.class);
    viewLlJxs = view;
    // Each tappable view gets its own handler object, created with this binding and the activity.
    view.setOnClickListener(new MortgageFilingClickHandlerB(this,target));
    target.ivJxsTop = Utils.findRequiredViewAsType(source, R.id.iv_jxs_top, "field 'ivJxsTop'", ImageView.class);
    target.llJxsInfo = Utils.findRequiredViewAsType(source, R.id.ll_jxs_info, "field 'llJxsInfo'", LinearLayout.class);
    // rlRefresh and rvMessageList hold the paged message list that RefreshHandler,
    // LoadMoreListener and DealerReminderCallback drive through rlRefresh.
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // Plain input fields are only assigned; they get no listener and so need no binding field.
    target.etHth = Utils.findRequiredViewAsType(source, R.id.et_hth, "field 'etHth'", EditTextWithDel.class);
    target.tvHtSxRq = Utils.findRequiredViewAsType(source, R.id.tv_ht_sx_rq, "field 'tvHtSxRq'", TextView.class);
    target.evCjh = Utils.findRequiredViewAsType(source, R.id.ev_cjh, "field 'evCjh'", EditTextWithDel.class);
    target.evCpMc = Utils.findRequiredViewAsType(source, R.id.ev_cpmc, "field 'evCpMc'", EditTextWithDel.class);
    target.evRzQx = Utils.findRequiredViewAsType(source, R.id.ev_rzqx, "field 'evRzQx'", EditTextWithDel.class);
    target.evRze = Utils.findRequiredViewAsType(source, R.id.ev_rze, "field 'evRze'", EditTextWithDel.class);
    target.evDbrXm = Utils.findRequiredViewAsType(source, R.id.ev_dbrxm, "field 'evDbrXm'", EditTextWithDel.class);
    // DictionarySelectCallback and DateSelectCallback write their results into tvDyDj, tvDyRq,
    // tvScDjRq, tvJcRq and tvKdMc, so these fields must be bound before a pick completes.
    view = Utils.findRequiredView(source, R.id.tv_dy_dj, "field 'tvDyDj' and method 'onViewClicked'");
    target.tvDyDj = Utils.castView(view, R.id.tv_dy_dj, "field 'tvDyDj'", TextView.class);
    viewTvDyDj = view;
    view.setOnClickListener(new MortgageFilingClickHandlerC(this,target));
    view = Utils.findRequiredView(source, R.id.tv_cx, "field 'tvCx' and method 'onViewClicked'");
    target.tvCx = Utils.castView(view, R.id.tv_cx, "field 'tvCx'", TextView.class);
    viewTvCx = view;
    view.setOnClickListener(new MortgageFilingClickHandlerD(this,target));
    view = Utils.findRequiredView(source, R.id.tv_dy_rq, "field 'tvDyRq' and method 'onViewClicked'");
    target.tvDyRq = Utils.castView(view, R.id.tv_dy_rq, "field 'tvDyRq'", TextView.class);
    viewTvDyRq = view;
    view.setOnClickListener(new MortgageFilingClickHandlerE(this,target));
    view = Utils.findRequiredView(source, R.id.tv_sc_dj_rq, "field 'tvScDjRq' and method 'onViewClicked'");
    target.tvScDjRq = Utils.castView(view, R.id.tv_sc_dj_rq, "field 'tvScDjRq'", TextView.class);
    viewTvScDjRq = view;
    view.setOnClickListener(new MortgageFilingClickHandlerF(this,target));
    target.evKdDh = Utils.findRequiredViewAsType(source, R.id.ev_kddh, "field 'evKdDh'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_jc_rq, "field 'tvJcRq' and method 'onViewClicked'");
    target.tvJcRq = Utils.castView(view, R.id.tv_jc_rq, "field 'tvJcRq'", TextView.class);
    viewTvJcRq = view;
    view.setOnClickListener(new MortgageFilingClickHandlerG(this,target));
    view = Utils.findRequiredView(source, R.id.tv_kd_mc, "field 'tvKdMc' and method 'onViewClicked'");
    target.tvKdMc = Utils.castView(view, R.id.tv_kd_mc, "field 'tvKdMc'", TextView.class);
    viewTvKdMc = view;
    view.setOnClickListener(new MortgageFilingClickHandlerH(this,target));
    target.evBz = Utils.findRequiredViewAsType(source, R.id.ev_bz, "field 'evBz'", EditTextWithDel.class);
    // Each radio group and its two buttons are bound as separate fields; no change listener is
    // attached here.
    target.rgHtJc = Utils.findRequiredViewAsType(source, R.id.rg_htjc, "field 'rgHtJc'", RadioGroup.class);
    target.rbHtJcS = Utils.findRequiredViewAsType(source, R.id.rb_htjc_s, "field 'rbHtJcS'", RadioButton.class);
    target.rbHtJcN = Utils.findRequiredViewAsType(source, R.id.rb_htjc_n, "field 'rbHtJcN'", RadioButton.class);
    target.rgFpJc = Utils.findRequiredViewAsType(source, R.id.rg_fpjc, "field 'rgFpJc'", RadioGroup.class);
    target.rbFpJcS = Utils.findRequiredViewAsType(source, R.id.rb_fpjc_s, "field 'rbFpJcS'", RadioButton.class);
    target.rbFpJcN = Utils.findRequiredViewAsType(source, R.id.rb_fpjc_n, "field 'rbFpJcN'", RadioButton.class);
    target.rlUploadRefresh = Utils.findRequiredViewAsType(source, R.id.rl_upload_refresh, "field 'rlUploadRefresh'", SmartRefreshLayout.class);
    target.rvUploadData = Utils.findRequiredViewAsType(source, R.id.rv_upload_data, "field 'rvUploadData'", RecyclerView.class);
    target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottomText, "field 'rlBottomText'", RelativeLayout.class);
    // The three bottom buttons are bound last, each with its own listener in the same way as the
    // fields above.
    view = Utils.findRequiredView(source, R.id.tv_bottom_save, "field 'tvBottomSave' and method 'onViewClicked'");
    target.tvBottomSave = Utils.castView(view, R.id.tv_bottom_save, "field 'tvBottomSave'", TextView.class);
    viewTvBottomSave = view;
    view.setOnClickListener(new MortgageFilingClickHandlerI(this,target));
    view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    viewTvPreviousStep = view;
    view.setOnClickListener(new MortgageFilingClickHandlerJ(this,target));
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    viewTvNextStep = view;
    view.setOnClickListener(new MortgageFilingClickHandlerA(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still null
    // the activity's references.
    MortgageFilingActivity target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's hold on the views; code that runs after
    // unbind must not touch them.
    target.llParent = null;
    target.llJxs = null;
    target.ivJxsTop = null;
    target.llJxsInfo = null;
    target.rlRefresh = null;
    target.rvMessageList = null;
    target.tvNoData = null;
    target.etHth = null;
    target.tvHtSxRq = null;
    target.evCjh = null;
    target.evCpMc = null;
    target.evRzQx = null;
    target.evRze = null;
    target.evDbrXm = null;
    target.tvDyDj = null;
    target.tvCx = null;
    target.tvDyRq = null;
    target.tvScDjRq = null;
    target.evKdDh = null;
    target.tvJcRq = null;
    target.tvKdMc = null;
    target.evBz = null;
    target.rgHtJc = null;
    target.rbHtJcS = null;
    target.rbHtJcN = null;
    target.rgFpJc = null;
    target.rbFpJcS = null;
    target.rbFpJcN = null;
    target.rlUploadRefresh = null;
    target.rvUploadData = null;
    target.rlBottomText = null;
    target.tvBottomSave = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;

    // Listeners are removed before the views are dropped, so the views no longer reference the
    // handlers that were built with this binding and the activity.
    viewLlJxs.setOnClickListener(null);
    viewLlJxs = null;
    viewTvDyDj.setOnClickListener(null);
    viewTvDyDj = null;
    viewTvCx.setOnClickListener(null);
    viewTvCx = null;
    viewTvDyRq.setOnClickListener(null);
    viewTvDyRq = null;
    viewTvScDjRq.setOnClickListener(null);
    viewTvScDjRq = null;
    viewTvJcRq.setOnClickListener(null);
    viewTvJcRq = null;
    viewTvKdMc.setOnClickListener(null);
    viewTvKdMc = null;
    viewTvBottomSave.setOnClickListener(null);
    viewTvBottomSave = null;
    viewTvPreviousStep.setOnClickListener(null);
    viewTvPreviousStep = null;
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
  }
}
