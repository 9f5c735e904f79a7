/*
 * Binds the state fragment's views from a layout root and detaches them again. The constructor
 * looks up twelve required views into the fragment's fields and attaches a click listener to each
 * of six more views, keeping those six so that unbind can clear them. unbind nulls the fragment's
 * view fields and removes the listeners; it can run once per binding.
 */
package com.garnorex.car.fragment.state;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StateApplyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private StateApplyFragment target;

  /**
   * The six click views are held only so that unbind can remove their listeners and drop them.
   */
  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  private View clickView5;

  private View clickView6;

  @UiThread
  public StateApplyFragment_ViewBinding(final StateApplyFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes binding fail, and the
    // quoted text names the field in that error.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.edSqBh = Utils.findRequiredViewAsType(source, R.id.ed_sq_bh, "field 'edSqBh'", EditTextWithDel.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditTextWithDel.class);
    target.edSqPhone = Utils.findRequiredViewAsType(source, R.id.ed_sq_phone, "field 'edSqPhone'", EditTextWithDel.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date_text, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date_text, "field 'tvEndDate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivStatePx = Utils.findRequiredViewAsType(source, R.id.iv_state_px, "field 'ivStatePx'", ImageView.class);
    target.ivPx = Utils.findRequiredViewAsType(source, R.id.iv_px, "field 'ivPx'", ImageView.class);
    // Each listener is given this binding and the target fragment. The quoted text names
    // onViewClicked for the error raised when the view is missing.
    clickView1 = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    clickView1.setOnClickListener(new StateViewClickListener1(this, target));
    clickView2 = Utils.findRequiredView(source, R.id.tv_sort_label, "method 'onViewClicked'");
    clickView2.setOnClickListener(new StateViewClickListener2(this, target));
    clickView3 = Utils.findRequiredView(source, R.id.tv_start_date, "method 'onViewClicked'");
    clickView3.setOnClickListener(new StateViewClickListener3(this, target));
    clickView4 = Utils.findRequiredView(source, R.id.tv_end_date, "method 'onViewClicked'");
    clickView4.setOnClickListener(new StateViewClickListener4(this, target));
    clickView5 = Utils.findRequiredView(source, R.id.ll_sort_order, "method 'onViewClicked'");
    clickView5.setOnClickListener(new StateViewClickListener5(this, target));
    clickView6 = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    clickView6.setOnClickListener(new StateViewClickListener6(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the fragment's fields can still be reset
    // below.
    StateApplyFragment target = this.target;
    // A second unbind, or one after target was cleared, throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.edSqBh = null;
    target.edName = null;
    target.edSqPhone = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTotal = null;
    target.rlRefresh = null;
    target.rvSelect = null;
    target.tvNoData = null;
    target.ivStatePx = null;
    target.ivPx = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment after unbind.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
  }
}
