/*
 * Connects HomeFragment to its inflated layout. The constructor looks up seven display views and
 * writes them straight into the fragment's package-private fields. It then finds eight clickable
 * views and gives each its own debouncing listener, and all of these forward to
 * HomeFragment.onViewClicked. Each clickable view is kept in a field so that unbind can detach its
 * listener. unbind may run only once, and afterwards the fragment's view fields are null.
 */
package com.garnorex.car.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  private View financeView;

  private View mainView;

  private View statusView;

  private View draftView;

  private View insuranceView;

  private View contractView;

  private View mortgageView;

  private View afterLeaseView;

  /**
   * The findRequired lookups throw if an id is missing from source or the view has the wrong type;
   * the quoted text names the field or method in that message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // The view local is reused for each clickable lookup, and the field assignment after each
    // lookup keeps the reference that unbind needs.
    View view;
    target.tvHomeTjCg = Utils.findRequiredViewAsType(source, R.id.tv_home_tj_cg, "field 'tvHomeTjCg'", TextView.class);
    target.llHomeTjOne = Utils.findRequiredViewAsType(source, R.id.ll_home_tj_one, "field 'llHomeTjOne'", LinearLayout.class);
    target.llHomeDyZh = Utils.findRequiredViewAsType(source, R.id.ll_home_dy_zh, "field 'llHomeDyZh'", LinearLayout.class);
    target.tvHomeTjTb = Utils.findRequiredViewAsType(source, R.id.tv_home_tj_tb, "field 'tvHomeTjTb'", TextView.class);
    target.tvHomeTjQyQk = Utils.findRequiredViewAsType(source, R.id.tv_home_tj_qy_qk, "field 'tvHomeTjQyQk'", TextView.class);
    target.tvHomeTjDyGd = Utils.findRequiredViewAsType(source, R.id.tv_home_tj_dy_gd, "field 'tvHomeTjDyGd'", TextView.class);
    target.tvHomeTjZhGd = Utils.findRequiredViewAsType(source, R.id.tv_home_tj_zh_gd, "field 'tvHomeTjZhGd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_main_finance, "method 'onViewClicked'");
    financeView = view;
    // Every listener receives both this binding and target and forwards the same way, so the
    // switch in onViewClicked decides the action, not the listener class.
    view.setOnClickListener(new FinanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_main_main, "method 'onViewClicked'");
    mainView = view;
    view.setOnClickListener(new MainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_main_status, "method 'onViewClicked'");
    statusView = view;
    view.setOnClickListener(new StatusTrackingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_home_qc, "method 'onViewClicked'");
    draftView = view;
    view.setOnClickListener(new DraftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_home_bx, "method 'onViewClicked'");
    insuranceView = view;
    view.setOnClickListener(new InsuranceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_home_qy, "method 'onViewClicked'");
    contractView = view;
    view.setOnClickListener(new ContractClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_home_dy, "method 'onViewClicked'");
    mortgageView = view;
    view.setOnClickListener(new MortgageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_home_zh, "method 'onViewClicked'");
    afterLeaseView = view;
    view.setOnClickListener(new AfterLeaseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the clearing starts, so a
    // repeated call hits the exception instead of clearing again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so the fragment no longer holds the views after unbind.
    target.tvHomeTjCg = null;
    target.llHomeTjOne = null;
    target.llHomeDyZh = null;
    target.tvHomeTjTb = null;
    target.tvHomeTjQyQk = null;
    target.tvHomeTjDyGd = null;
    target.tvHomeTjZhGd = null;

    // Each listener is removed before its field is cleared. The fields are used without null
    // checks, so all eight must have been set by the constructor.
    financeView.setOnClickListener(null);
    financeView = null;
    mainView.setOnClickListener(null);
    mainView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    draftView.setOnClickListener(null);
    draftView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    mortgageView.setOnClickListener(null);
    mortgageView = null;
    afterLeaseView.setOnClickListener(null);
    afterLeaseView = null;
  }
}
