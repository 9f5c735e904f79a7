/*
 * Binds SalesQuestionnaireFragment's view fields to views under a layout root and attaches click
 * listeners, then undoes both in unbind. The constructor looks up each view by resource ID, casts
 * it to the field's type and stores it on the target. Views that take clicks are also kept in this
 * object's own fields so their listeners can be removed later. After unbind the target no longer
 * holds any of these views.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;

public class SalesQuestionnaireFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private SalesQuestionnaireFragment target;

  /**
   * Kept only so unbind can remove the click listener from tv_sales_txr; each view field below
   * likewise holds one clickable view, in the order the constructor binds them.
   */
  private View view2131363174;

  private View view2131363171;

  private View view2131362792;

  private View view2131363137;

  private View view2131363117;

  private View view2131363075;

  private View view2131362411;

  private View view2131362409;

  /**
   * Must run on the UI thread. Every lookup is required, so one missing ID makes the whole
   * constructor fail.
   */
  @UiThread
  public SalesQuestionnaireFragment_ViewBinding(final SalesQuestionnaireFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the ID is not found under source; the
    // quoted text only serves to name the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tv_sales_txr, "field 'tvSalesTxr' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field description on a
    // mismatch, rather than leaving a bare ClassCastException for later.
    target.tvSalesTxr = Utils.castView(view, R.id.tv_sales_txr, "field 'tvSalesTxr'", TextView.class);
    view2131363174 = view;
    // Each listener receives both this binding and the target, so a click can reach the fragment.
    view.setOnClickListener(new SalesQuestionnaireClickOne(this, target));
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need a field
    // but no click handler.
    target.tvSalesStatus = Utils.findRequiredViewAsType(source, R.id.tv_sales_status, "field 'tvSalesStatus'", TextView.class);
    target.llXsWj = Utils.findRequiredViewAsType(source, R.id.ll_xs_wj, "field 'llXsWj'", LinearLayout.class);
    target.ivSalesXsWq = Utils.findRequiredViewAsType(source, R.id.iv_sales_xs_wq, "field 'ivSalesXsWq'", ImageView.class);
    target.rvSalesXsWq = Utils.findRequiredViewAsType(source, R.id.rv_sales_xs_wq, "field 'rvSalesXsWq'", RecyclerView.class);
    target.llXsGwInfo = Utils.findRequiredViewAsType(source, R.id.ll_xs_gw_info, "field 'llXsGwInfo'", LinearLayout.class);
    target.ivSalesXsGw = Utils.findRequiredViewAsType(source, R.id.iv_sales_xs_gw, "field 'ivSalesXsGw'", ImageView.class);
    target.llSalesXsGw = Utils.findRequiredViewAsType(source, R.id.ll_sales_xs_gw, "field 'llSalesXsGw'", LinearLayout.class);
    target.tvApplyLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_apply_left_2, "field 'tvApplyLeft2'", TextView.class);
    target.etSalesName = Utils.findRequiredViewAsType(source, R.id.et_sales_name, "field 'etSalesName'", EditTextWithDel.class);
    target.etSalesPhone = Utils.findRequiredViewAsType(source, R.id.et_sales_phone, "field 'etSalesPhone'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_immediate, "field 'tvImmediate' and method 'onViewClicked'");
    target.tvImmediate = Utils.castView(view, R.id.tv_immediate, "field 'tvImmediate'", TextView.class);
    view2131363171 = view;
    view.setOnClickListener(new SalesQuestionnaireClickTwo(this, target));
    target.llSalesEwXx = Utils.findRequiredViewAsType(source, R.id.ll_sales_ew_xx, "field 'llSalesEwXx'", LinearLayout.class);
    target.etSalesEwXx = Utils.findRequiredViewAsType(source, R.id.et_sales_ew_xx, "field 'etSalesEwXx'", EditTextWithDel.class);
    target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_save, "field 'tvBottomSave' and method 'onViewClicked'");
    target.tvBottomSave = Utils.castView(view, R.id.tv_bottom_save, "field 'tvBottomSave'", TextView.class);
    view2131362792 = view;
    view.setOnClickListener(new SalesQuestionnaireClickThree(this, target));
    view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    view2131363137 = view;
    view.setOnClickListener(new SalesQuestionnaireClickFour(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view2131363117 = view;
    view.setOnClickListener(new SalesQuestionnaireClickFive(this, target));
    // These last three views get click handlers but no field on the target, so they are reachable
    // only through the view fields stored here.
    view = Utils.findRequiredView(source, R.id.tv_sales_left, "method 'onViewClicked'");
    view2131363075 = view;
    view.setOnClickListener(new SalesQuestionnaireFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_xs_wq_info, "method 'onViewClicked'");
    view2131362411 = view;
    view.setOnClickListener(new SalesQuestionnaireSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sales_xs_wq, "method 'onViewClicked'");
    view2131362409 = view;
    view.setOnClickListener(new SalesQuestionnaireThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesQuestionnaireFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views after unbind.
    target.tvSalesTxr = null;
    target.tvSalesStatus = null;
    target.llXsWj = null;
    target.ivSalesXsWq = null;
    target.rvSalesXsWq = null;
    target.llXsGwInfo = null;
    target.ivSalesXsGw = null;
    target.llSalesXsGw = null;
    target.tvApplyLeft2 = null;
    target.etSalesName = null;
    target.etSalesPhone = null;
    target.tvImmediate = null;
    target.llSalesEwXx = null;
    target.etSalesEwXx = null;
    target.rlBottomText = null;
    target.tvBottomSave = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;

    // The listeners are detached before the references are dropped, because each view holds its
    // listener and the listener holds the target.
    view2131363174.setOnClickListener(null);
    view2131363174 = null;
    view2131363171.setOnClickListener(null);
    view2131363171 = null;
    view2131362792.setOnClickListener(null);
    view2131362792 = null;
    view2131363137.setOnClickListener(null);
    view2131363137 = null;
    view2131363117.setOnClickListener(null);
    view2131363117 = null;
    view2131363075.setOnClickListener(null);
    view2131363075 = null;
    view2131362411.setOnClickListener(null);
    view2131362411 = null;
    view2131362409.setOnClickListener(null);
    view2131362409 = null;
  }
}
