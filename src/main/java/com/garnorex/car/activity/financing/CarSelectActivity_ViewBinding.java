/*
 * Butter Knife view binding for CarSelectActivity: the constructor looks up each view in the
 * inflated layout, stores it in the activity's fields and hooks click listeners on tv_confirm and
 * ll_car_year that call onViewClicked. unbind clears those fields and listeners and can run only
 * once, since target is set to null on the first call.
 */
package com.garnorex.car.activity.financing;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class CarSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private CarSelectActivity target;

  private View confirmView;

  private View yearQueryView;

  @UiThread
  public CarSelectActivity_ViewBinding(final CarSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name in its message when the id is
    // missing or the view has another type, so the layout and these fields must stay in step.
    target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'rbPersonal'", RadioButton.class);
    target.rbEnterprise = Utils.findRequiredViewAsType(source, R.id.rb_enterprise, "field 'rbEnterprise'", RadioButton.class);
    target.rbNewCar = Utils.findRequiredViewAsType(source, R.id.rb_new_car, "field 'rbNewCar'", RadioButton.class);
    target.rbTwoCar = Utils.findRequiredViewAsType(source, R.id.rb_two_car, "field 'rbTwoCar'", RadioButton.class);
    target.rvVehicleSeries = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_series, "field 'rvVehicleSeries'", RecyclerView.class);
    target.rvVehicleCx = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_cx, "field 'rvVehicleCx'", RecyclerView.class);
    target.tvCarYear = Utils.findRequiredViewAsType(source, R.id.tv_car_year, "field 'tvCarYear'", TextView.class);
    target.tvModelGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_model_guide_price, "field 'tvModelGuidePrice'", TextView.class);
    // tv_confirm is both a field and a click target; confirmView keeps it so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new CarSelectClickOne(this, target));
    // ll_car_year has no field, only a click listener, and is kept in yearQueryView for the same
    // reason.
    view = Utils.findRequiredView(source, R.id.ll_car_year, "method 'onViewClicked'");
    yearQueryView = view;
    view.setOnClickListener(new CarSelectClickTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPersonal = null;
    target.rbEnterprise = null;
    target.rbNewCar = null;
    target.rbTwoCar = null;
    target.rvVehicleSeries = null;
    target.rvVehicleCx = null;
    target.tvCarYear = null;
    target.tvModelGuidePrice = null;
    target.tvConfirm = null;

    // Removing the listeners drops the views' references to this binding and the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    yearQueryView.setOnClickListener(null);
    yearQueryView = null;
  }
}
