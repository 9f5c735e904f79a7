/*
 * Butter Knife view binding for CompareShareActivity: the constructor copies every report view
 * from the inflated layout into the activity's fields and sets click listeners on tv_cancel and
 * ll_download that call onViewClicked. unbind nulls the fields, detaches both listeners and nulls
 * target, so it can run once; a second call throws.
 */
package com.garnorex.car.activity.financing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class CompareShareActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to refuse a second call.
   */
  private CompareShareActivity target;

  private View closeView;

  private View saveView;

  @UiThread
  public CompareShareActivity_ViewBinding(final CompareShareActivity target, View source) {
    this.target = target;

    View view;
    // The llContent field is bound to the layout id ll_parent, not to an id matching its name.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llContent'", LinearLayout.class);
    // svContent is the scroll view the activity captures when saving the report.
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NestedScrollView.class);
    // Any id below that is missing from the layout, or bound to another view type, makes
    // findRequiredViewAsType throw with the quoted field name, so the layout and these fields have
    // to change together.
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvCarModelCx = Utils.findRequiredViewAsType(source, R.id.tv_car_model_cx, "field 'tvCarModelCx'", TextView.class);
    target.tvNewCar = Utils.findRequiredViewAsType(source, R.id.tv_new_car, "field 'tvNewCar'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    // The tvScheme views form the column for the first quote.
    target.tvSchemeMc = Utils.findRequiredViewAsType(source, R.id.tv_scheme_mc, "field 'tvSchemeMc'", TextView.class);
    target.tvSchemeSfJe = Utils.findRequiredViewAsType(source, R.id.tv_scheme_sf_je, "field 'tvSchemeSfJe'", TextView.class);
    target.tvSchemeSfBl = Utils.findRequiredViewAsType(source, R.id.tv_scheme_sf_bl, "field 'tvSchemeSfBl'", TextView.class);
    target.tvSchemeWkJe = Utils.findRequiredViewAsType(source, R.id.tv_scheme_wk_je, "field 'tvSchemeWkJe'", TextView.class);
    target.tvSchemeWkBl = Utils.findRequiredViewAsType(source, R.id.tv_scheme_wk_bl, "field 'tvSchemeWkBl'", TextView.class);
    target.tvSchemeZlQx = Utils.findRequiredViewAsType(source, R.id.tv_scheme_zl_qx, "field 'tvSchemeZlQx'", TextView.class);
    target.tvSchemeRzJe = Utils.findRequiredViewAsType(source, R.id.tv_scheme_rz_je, "field 'tvSchemeRzJe'", TextView.class);
    target.tvSchemeKhLv = Utils.findRequiredViewAsType(source, R.id.tv_scheme_kh_lv, "field 'tvSchemeKhLv'", TextView.class);
    // The tvOption views form the column for the second quote and keep their layout text when no
    // second quote is passed.
    target.tvOptionMc = Utils.findRequiredViewAsType(source, R.id.tv_option_mc, "field 'tvOptionMc'", TextView.class);
    target.tvOptionSfJe = Utils.findRequiredViewAsType(source, R.id.tv_option_sf_je, "field 'tvOptionSfJe'", TextView.class);
    target.tvOptionSfBl = Utils.findRequiredViewAsType(source, R.id.tv_option_sf_bl, "field 'tvOptionSfBl'", TextView.class);
    target.tvOptionWkJe = Utils.findRequiredViewAsType(source, R.id.tv_option_wk_je, "field 'tvOptionWkJe'", TextView.class);
    target.tvOptionWkBl = Utils.findRequiredViewAsType(source, R.id.tv_option_wk_bl, "field 'tvOptionWkBl'", TextView.class);
    target.tvOptionZlQx = Utils.findRequiredViewAsType(source, R.id.tv_option_zl_qx, "field 'tvOptionZlQx'", TextView.class);
    target.tvOptionRzJe = Utils.findRequiredViewAsType(source, R.id.tv_option_rz_je, "field 'tvOptionRzJe'", TextView.class);
    target.tvOptionKhLv = Utils.findRequiredViewAsType(source, R.id.tv_option_kh_lv, "field 'tvOptionKhLv'", TextView.class);
    // tv_cancel and ll_download are click targets only, with no field; each view is kept so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CompareShareClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new CompareShareClickTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareShareActivity target = this.target;
    // target is read and cleared before the fields are nulled, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.svContent = null;
    target.tvCarModel = null;
    target.tvCarModelCx = null;
    target.tvNewCar = null;
    target.tvCarPrice = null;
    target.tvSchemeMc = null;
    target.tvSchemeSfJe = null;
    target.tvSchemeSfBl = null;
    target.tvSchemeWkJe = null;
    target.tvSchemeWkBl = null;
    target.tvSchemeZlQx = null;
    target.tvSchemeRzJe = null;
    target.tvSchemeKhLv = null;
    target.tvOptionMc = null;
    target.tvOptionSfJe = null;
    target.tvOptionSfBl = null;
    target.tvOptionWkJe = null;
    target.tvOptionWkBl = null;
    target.tvOptionZlQx = null;
    target.tvOptionRzJe = null;
    target.tvOptionKhLv = null;

    // Detaching the listeners drops the views' references to this binding and the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
