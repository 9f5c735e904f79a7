/*
 * Connects QyIdentityCfCaActivity's annotated fields and click handlers to views under a given
 * root. The constructor resolves each required view by id, casts it to the field's type, stores it
 * on the target and registers a listener object on the five clickable views. It keeps its own
 * references to those five views so unbind can detach their listeners. unbind nulls every view
 * field on the activity and works only once, because it clears the target reference first.
 */
package com.garnorex.car.activity.full;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;

public class QyIdentityCfCaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private QyIdentityCfCaActivity target;

  private View viewPreviousStep;

  private View viewNextOne;

  private View viewNextTwo;

  /**
   * ll_kh_qy and ll_kh_jb have no fields on the activity, so these are the only references kept to
   * them.
   */
  private View viewQyInfoToggle;

  private View viewJbInfoToggle;

  @UiThread
  public QyIdentityCfCaActivity_ViewBinding(final QyIdentityCfCaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent from source or
    // the view has another type, so the layout must contain every id listed.
    target.llQyFrRz = Utils.findRequiredViewAsType(source, R.id.ll_qy_fr_rz, "field 'llQyFrRz'", LinearLayout.class);
    target.llKhQyInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_qy_info, "field 'llKhQyInfo'", LinearLayout.class);
    target.ivKhQyInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_qy_info, "field 'ivKhQyInfo'", ImageView.class);
    target.etKhQyXm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_xm, "field 'etKhQyXm'", EditTextWithDel.class);
    target.etKhQyXyDm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_xy_dm, "field 'etKhQyXyDm'", EditTextWithDel.class);
    target.etKhQyFrXm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_fr_xm, "field 'etKhQyFrXm'", EditTextWithDel.class);
    target.etKhQyFrZjHm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_fr_zj_hm, "field 'etKhQyFrZjHm'", EditTextWithDel.class);
    target.llQyDbrInfo = Utils.findRequiredViewAsType(source, R.id.ll_qy_db_rz, "field 'llQyDbrInfo'", LinearLayout.class);
    target.llKhJbInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_jb_info, "field 'llKhJbInfo'", LinearLayout.class);
    target.ivKhJbInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_jb_info, "field 'ivKhJbInfo'", ImageView.class);
    target.etKhJbXm = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_xm, "field 'etKhJbXm'", EditTextWithDel.class);
    target.etKhZjHm = Utils.findRequiredViewAsType(source, R.id.et_kh_zj_hm, "field 'etKhZjHm'", EditTextWithDel.class);
    target.tvKhJbZjYxq = Utils.findRequiredViewAsType(source, R.id.tv_kh_jb_zj_yxq, "field 'tvKhJbZjYxq'", TextView.class);
    target.tvKhJbZjYxz = Utils.findRequiredViewAsType(source, R.id.tv_kh_jb_zj_yxz, "field 'tvKhJbZjYxz'", TextView.class);
    target.etKhJbSjHm = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_sj_hm, "field 'etKhJbSjHm'", EditTextWithDel.class);
    target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
    // Clickable views are found as plain View first so one reference serves both the cast field
    // and the listener; each gets its own listener class built with this binding and the target.
    view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    viewPreviousStep = view;
    view.setOnClickListener(new QyIdentityCfCaClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_one, "field 'tvNextOne' and method 'onViewClicked'");
    target.tvNextOne = Utils.castView(view, R.id.tv_next_one, "field 'tvNextOne'", TextView.class);
    viewNextOne = view;
    view.setOnClickListener(new QyIdentityCfCaClickAction2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_two, "field 'tvNextTwo' and method 'onViewClicked'");
    target.tvNextTwo = Utils.castView(view, R.id.tv_next_two, "field 'tvNextTwo'", TextView.class);
    viewNextTwo = view;
    view.setOnClickListener(new QyIdentityCfCaClickAction3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_kh_qy, "method 'onViewClicked'");
    viewQyInfoToggle = view;
    view.setOnClickListener(new QyIdentityCfCaClickAction4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_kh_jb, "method 'onViewClicked'");
    viewJbInfoToggle = view;
    view.setOnClickListener(new QyIdentityCfCaClickAction5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QyIdentityCfCaActivity target = this.target;
    // A second call throws rather than nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQyFrRz = null;
    target.llKhQyInfo = null;
    target.ivKhQyInfo = null;
    target.etKhQyXm = null;
    target.etKhQyXyDm = null;
    target.etKhQyFrXm = null;
    target.etKhQyFrZjHm = null;
    target.llQyDbrInfo = null;
    target.llKhJbInfo = null;
    target.ivKhJbInfo = null;
    target.etKhJbXm = null;
    target.etKhZjHm = null;
    target.tvKhJbZjYxq = null;
    target.tvKhJbZjYxz = null;
    target.etKhJbSjHm = null;
    target.rlBottomText = null;
    target.tvPreviousStep = null;
    target.tvNextOne = null;
    target.tvNextTwo = null;

    // Listeners are detached through the binding's stored references, which is why those views
    // were kept separately from the target's fields.
    viewPreviousStep.setOnClickListener(null);
    viewPreviousStep = null;
    viewNextOne.setOnClickListener(null);
    viewNextOne = null;
    viewNextTwo.setOnClickListener(null);
    viewNextTwo = null;
    viewQyInfoToggle.setOnClickListener(null);
    viewQyInfoToggle = null;
    viewJbInfoToggle.setOnClickListener(null);
    viewJbInfoToggle = null;
  }
}
