package com.garnorex.car.fragment.apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.wedgit.EditTextWithDel;

/**
 * Binds the views of VehicleInformationFragment and wires every clickable one to a listener that
 * forwards to the fragment. Each clickable view is also kept in a field here so unbind can detach
 * its listener.
 */
public class VehicleInformationFragment_ViewBinding implements Unbinder {
  private VehicleInformationFragment target;

  private View viewTvCarType;

  private View viewTvGetCarInfo;

  private View viewTvGetCarReset;

  private View viewTvCarSeries;

  private View viewTvCarModel;

  private View viewTvCarYear;

  private View viewTvCarDyFw;

  private View viewTvCarSpSf;

  private View viewTvCarSpCs;

  private View viewTvCarJfRq;

  private View viewTvCarDbrSp;

  private View viewTvTwoCarCcRq;

  private View viewTvTwoCarCdRq;

  private View viewTvTwoCarPzd;

  private View viewTvTwoCarGhRq;

  private View viewTvTwoCarJqRq;

  private View viewTvTwoCarFpRq;

  private View viewTvTwoCarKpRq;

  private View viewTvBottomSave;

  private View viewTvPreviousStep;

  private View viewTvNextStep;

  private View viewBaseInfoHeader;

  private View viewTwoBaseInfoHeader;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout missing any of these ids
   * throws at bind time instead of leaving a null field.
   */
  @UiThread
  public VehicleInformationFragment_ViewBinding(final VehicleInformationFragment target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, cast into the target field,
    // stored for unbind, then given its listener, in that order.
    View view;
    target.llBaseInfo = Utils.findRequiredViewAsType(source, 2131362291, "field 'llBaseInfo'", LinearLayout.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, 2131362300, "field 'llCarInfo'", LinearLayout.class);
    target.ivArrowTop = Utils.findRequiredViewAsType(source, 2131362194, "field 'ivArrowTop'", ImageView.class);
    target.llCarType = Utils.findRequiredViewAsType(source, 2131362307, "field 'llCarType'", LinearLayout.class);
    // The description string only names the field and method in the error thrown if the id is
    // absent; it has no effect on lookup.
    view = Utils.findRequiredView(source, 2131362813, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, 2131362813, "field 'tvCarType'", TextView.class);
    viewTvCarType = view;
    // Each listener class holds both this binding and the target, so it stays alive until unbind
    // clears it from the view.
    view.setOnClickListener(new VehicleInfoClickListener4(this, target));
    target.etCarSqBh = Utils.findRequiredViewAsType(source, 2131363165, "field 'etCarSqBh'", TextView.class);
    target.llCarOrder = Utils.findRequiredViewAsType(source, 2131362303, "field 'llCarOrder'", LinearLayout.class);
    target.etCarOrder = Utils.findRequiredViewAsType(source, 2131362034, "field 'etCarOrder'", EditTextWithDel.class);
    target.llCarVin = Utils.findRequiredViewAsType(source, 2131362308, "field 'llCarVin'", LinearLayout.class);
    target.etCarVin = Utils.findRequiredViewAsType(source, 2131362035, "field 'etCarVin'", EditTextWithDel.class);
    target.llInfoReset = Utils.findRequiredViewAsType(source, 2131362341, "field 'llInfoReset'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362985, "field 'tvGetCarInfo' and method 'onViewClicked'");
    target.tvGetCarInfo = Utils.castView(view, 2131362985, "field 'tvGetCarInfo'", TextView.class);
    viewTvGetCarInfo = view;
    view.setOnClickListener(new VehicleInfoClickListener9(this, target));
    view = Utils.findRequiredView(source, 2131362986, "field 'tvGetCarReset' and method 'onViewClicked'");
    target.tvGetCarReset = Utils.castView(view, 2131362986, "field 'tvGetCarReset'", TextView.class);
    viewTvGetCarReset = view;
    view.setOnClickListener(new VehicleInfoClickListener10(this, target));
    target.llCarSeries = Utils.findRequiredViewAsType(source, 2131362304, "field 'llCarSeries'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362801, "field 'tvCarSeries' and method 'onViewClicked'");
    target.tvCarSeries = Utils.castView(view, 2131362801, "field 'tvCarSeries'", TextView.class);
    viewTvCarSeries = view;
    view.setOnClickListener(new VehicleInfoClickListener11(this, target));
    target.llCarModel = Utils.findRequiredViewAsType(source, 2131362302, "field 'llCarModel'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362799, "field 'tvCarModel' and method 'onViewClicked'");
    target.tvCarModel = Utils.castView(view, 2131362799, "field 'tvCarModel'", TextView.class);
    viewTvCarModel = view;
    view.setOnClickListener(new VehicleInfoClickListener12(this, target));
    target.llCarYear = Utils.findRequiredViewAsType(source, 2131362310, "field 'llCarYear'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362814, "field 'tvCarYear' and method 'onViewClicked'");
    target.tvCarYear = Utils.castView(view, 2131362814, "field 'tvCarYear'", TextView.class);
    viewTvCarYear = view;
    view.setOnClickListener(new VehicleInformationClickOne(this, target));
    target.llCarCx = Utils.findRequiredViewAsType(source, 2131362297, "field 'llCarCx'", LinearLayout.class);
    target.tvCarCx = Utils.findRequiredViewAsType(source, 2131362795, "field 'tvCarCx'", TextView.class);
    target.llCarZdj = Utils.findRequiredViewAsType(source, 2131362311, "field 'llCarZdj'", LinearLayout.class);
    target.tvCarZdj = Utils.findRequiredViewAsType(source, 2131362815, "field 'tvCarZdj'", TextView.class);
    target.evCarZdj = Utils.findRequiredViewAsType(source, 2131362107, "field 'evCarZdj'", EditTextWithDel.class);
    target.llCarXzZdj = Utils.findRequiredViewAsType(source, 2131362309, "field 'llCarXzZdj'", LinearLayout.class);
    target.etCarXzZdj = Utils.findRequiredViewAsType(source, 2131362036, "field 'etCarXzZdj'", EditTextWithDel.class);
    target.llCarGmZj = Utils.findRequiredViewAsType(source, 2131362299, "field 'llCarGmZj'", LinearLayout.class);
    target.etCarGmZj = Utils.findRequiredViewAsType(source, 2131362033, "field 'etCarGmZj'", EditTextWithDel.class);
    target.llCarDyFw = Utils.findRequiredViewAsType(source, 2131362298, "field 'llCarDyFw'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362797, "field 'tvCarDyFw' and method 'onViewClicked'");
    target.tvCarDyFw = Utils.castView(view, 2131362797, "field 'tvCarDyFw'", TextView.class);
    viewTvCarDyFw = view;
    view.setOnClickListener(new VehicleInformationClickTwo(this, target));
    target.llCarSpSf = Utils.findRequiredViewAsType(source, 2131362306, "field 'llCarSpSf'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362812, "field 'tvCarSpSf' and method 'onViewClicked'");
    target.tvCarSpSf = Utils.castView(view, 2131362812, "field 'tvCarSpSf'", TextView.class);
    viewTvCarSpSf = view;
    view.setOnClickListener(new VehicleInformationClickThree(this, target));
    target.llCarSpCs = Utils.findRequiredViewAsType(source, 2131362305, "field 'llCarSpCs'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362811, "field 'tvCarSpCs' and method 'onViewClicked'");
    target.tvCarSpCs = Utils.castView(view, 2131362811, "field 'tvCarSpCs'", TextView.class);
    viewTvCarSpCs = view;
    view.setOnClickListener(new VehicleInformationClickFour(this, target));
    target.llCarJfRq = Utils.findRequiredViewAsType(source, 2131362301, "field 'llCarJfRq'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362798, "field 'tvCarJfRq' and method 'onViewClicked'");
    target.tvCarJfRq = Utils.castView(view, 2131362798, "field 'tvCarJfRq'", TextView.class);
    viewTvCarJfRq = view;
    view.setOnClickListener(new VehicleClickAction1(this, target));
    // This view has no layout field bound, unlike its neighbours, so only the text view is exposed
    // to the fragment.
    view = Utils.findRequiredView(source, 2131362796, "field 'tvCarDbrSp' and method 'onViewClicked'");
    target.tvCarDbrSp = Utils.castView(view, 2131362796, "field 'tvCarDbrSp'", TextView.class);
    viewTvCarDbrSp = view;
    view.setOnClickListener(new VehicleClickAction2(this, target));
    target.llTwoBaseInfo = Utils.findRequiredViewAsType(source, 2131362429, "field 'llTwoBaseInfo'", LinearLayout.class);
    target.llTwoCarInfo = Utils.findRequiredViewAsType(source, 2131362430, "field 'llTwoCarInfo'", LinearLayout.class);
    target.ivTwoArrowTop = Utils.findRequiredViewAsType(source, 2131362256, "field 'ivTwoArrowTop'", ImageView.class);
    target.etTwoCarLc = Utils.findRequiredViewAsType(source, 2131362102, "field 'etTwoCarLc'", EditTextWithDel.class);
    target.tvTwoApplyLeft2 = Utils.findRequiredViewAsType(source, 2131363224, "field 'tvTwoApplyLeft2'", TextView.class);
    target.etTwoCarGj = Utils.findRequiredViewAsType(source, 2131362100, "field 'etTwoCarGj'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, 2131363226, "field 'tvTwoCarCcRq' and method 'onViewClicked'");
    target.tvTwoCarCcRq = Utils.castView(view, 2131363226, "field 'tvTwoCarCcRq'", TextView.class);
    viewTvTwoCarCcRq = view;
    view.setOnClickListener(new VehicleClickAction3(this, target));
    view = Utils.findRequiredView(source, 2131363227, "field 'tvTwoCarCdRq' and method 'onViewClicked'");
    target.tvTwoCarCdRq = Utils.castView(view, 2131363227, "field 'tvTwoCarCdRq'", TextView.class);
    viewTvTwoCarCdRq = view;
    view.setOnClickListener(new VehicleClickAction4(this, target));
    view = Utils.findRequiredView(source, 2131363231, "field 'tvTwoCarPzd' and method 'onViewClicked'");
    target.tvTwoCarPzd = Utils.castView(view, 2131363231, "field 'tvTwoCarPzd'", TextView.class);
    viewTvTwoCarPzd = view;
    view.setOnClickListener(new VehicleClickAction5(this, target));
    target.etTwoCarPzh = Utils.findRequiredViewAsType(source, 2131362104, "field 'etTwoCarPzh'", EditTextWithDel.class);
    target.etTwoCarPgJq = Utils.findRequiredViewAsType(source, 2131362103, "field 'etTwoCarPgJq'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, 2131363228, "field 'tvTwoCarGhRq' and method 'onViewClicked'");
    target.tvTwoCarGhRq = Utils.castView(view, 2131363228, "field 'tvTwoCarGhRq'", TextView.class);
    viewTvTwoCarGhRq = view;
    view.setOnClickListener(new VehicleClickAction6(this, target));
    target.etTwoCarGhCs = Utils.findRequiredViewAsType(source, 2131362099, "field 'etTwoCarGhCs'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, 2131363229, "field 'tvTwoCarJqRq' and method 'onViewClicked'");
    target.tvTwoCarJqRq = Utils.castView(view, 2131363229, "field 'tvTwoCarJqRq'", TextView.class);
    viewTvTwoCarJqRq = view;
    view.setOnClickListener(new VehicleClickAction7(this, target));
    // This id sits among the edit-field ids rather than the text-view ids, but it is still cast to
    // TextView, which a subclass such as EditTextWithDel also satisfies.
    view = Utils.findRequiredView(source, 2131362098, "field 'tvTwoCarFpRq' and method 'onViewClicked'");
    target.tvTwoCarFpRq = Utils.castView(view, 2131362098, "field 'tvTwoCarFpRq'", TextView.class);
    viewTvTwoCarFpRq = view;
    view.setOnClickListener(new VehicleInfoClickListener(this, target));
    view = Utils.findRequiredView(source, 2131363230, "field 'tvTwoCarKpRq' and method 'onViewClicked'");
    target.tvTwoCarKpRq = Utils.castView(view, 2131363230, "field 'tvTwoCarKpRq'", TextView.class);
    viewTvTwoCarKpRq = view;
    view.setOnClickListener(new VehicleInfoClickListener2(this, target));
    target.etTwoCarJyj = Utils.findRequiredViewAsType(source, 2131362101, "field 'etTwoCarJyj'", EditTextWithDel.class);
    target.rlBottomText = Utils.findRequiredViewAsType(source, 2131362570, "field 'rlBottomText'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131362792, "field 'tvBottomSave' and method 'onViewClicked'");
    target.tvBottomSave = Utils.castView(view, 2131362792, "field 'tvBottomSave'", TextView.class);
    viewTvBottomSave = view;
    view.setOnClickListener(new VehicleInfoClickListener3(this, target));
    view = Utils.findRequiredView(source, 2131363137, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view, 2131363137, "field 'tvPreviousStep'", TextView.class);
    viewTvPreviousStep = view;
    view.setOnClickListener(new VehicleInfoClickListener5(this, target));
    view = Utils.findRequiredView(source, 2131363117, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, 2131363117, "field 'tvNextStep'", TextView.class);
    viewTvNextStep = view;
    view.setOnClickListener(new VehicleInfoClickListener6(this, target));
    // The two section headers get click handling only; no target field is set, so the fragment
    // reaches them solely through onViewClicked.
    view = Utils.findRequiredView(source, 2131362290, "method 'onViewClicked'");
    viewBaseInfoHeader = view;
    view.setOnClickListener(new VehicleInfoClickListener7(this, target));
    view = Utils.findRequiredView(source, 2131362428, "method 'onViewClicked'");
    viewTwoBaseInfoHeader = view;
    view.setOnClickListener(new VehicleInfoClickListener8(this, target));
  }

  /**
   * Subclasses overriding this must call super so that every field and listener is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    VehicleInformationFragment target = this.target;
    // A second call fails fast because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so a repeated call is caught by the check above even if a
    // later step throws.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment
    // instance lives on.
    target.llBaseInfo = null;
    target.llCarInfo = null;
    target.ivArrowTop = null;
    target.llCarType = null;
    target.tvCarType = null;
    target.etCarSqBh = null;
    target.llCarOrder = null;
    target.etCarOrder = null;
    target.llCarVin = null;
    target.etCarVin = null;
    target.llInfoReset = null;
    target.tvGetCarInfo = null;
    target.tvGetCarReset = null;
    target.llCarSeries = null;
    target.tvCarSeries = null;
    target.llCarModel = null;
    target.tvCarModel = null;
    target.llCarYear = null;
    target.tvCarYear = null;
    target.llCarCx = null;
    target.tvCarCx = null;
    target.llCarZdj = null;
    target.tvCarZdj = null;
    target.evCarZdj = null;
    target.llCarXzZdj = null;
    target.etCarXzZdj = null;
    target.llCarGmZj = null;
    target.etCarGmZj = null;
    target.llCarDyFw = null;
    target.tvCarDyFw = null;
    target.llCarSpSf = null;
    target.tvCarSpSf = null;
    target.llCarSpCs = null;
    target.tvCarSpCs = null;
    target.llCarJfRq = null;
    target.tvCarJfRq = null;
    target.tvCarDbrSp = null;
    target.llTwoBaseInfo = null;
    target.llTwoCarInfo = null;
    target.ivTwoArrowTop = null;
    target.etTwoCarLc = null;
    target.tvTwoApplyLeft2 = null;
    target.etTwoCarGj = null;
    target.tvTwoCarCcRq = null;
    target.tvTwoCarCdRq = null;
    target.tvTwoCarPzd = null;
    target.etTwoCarPzh = null;
    target.etTwoCarPgJq = null;
    target.tvTwoCarGhRq = null;
    target.etTwoCarGhCs = null;
    target.tvTwoCarJqRq = null;
    target.tvTwoCarFpRq = null;
    target.tvTwoCarKpRq = null;
    target.etTwoCarJyj = null;
    target.rlBottomText = null;
    target.tvBottomSave = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;

    // Detaching each listener breaks the view-to-listener-to-fragment reference chain; the stored
    // view fields are then dropped too.
    viewTvCarType.setOnClickListener(null);
    viewTvCarType = null;
    viewTvGetCarInfo.setOnClickListener(null);
    viewTvGetCarInfo = null;
    viewTvGetCarReset.setOnClickListener(null);
    viewTvGetCarReset = null;
    viewTvCarSeries.setOnClickListener(null);
    viewTvCarSeries = null;
    viewTvCarModel.setOnClickListener(null);
    viewTvCarModel = null;
    viewTvCarYear.setOnClickListener(null);
    viewTvCarYear = null;
    viewTvCarDyFw.setOnClickListener(null);
    viewTvCarDyFw = null;
    viewTvCarSpSf.setOnClickListener(null);
    viewTvCarSpSf = null;
    viewTvCarSpCs.setOnClickListener(null);
    viewTvCarSpCs = null;
    viewTvCarJfRq.setOnClickListener(null);
    viewTvCarJfRq = null;
    viewTvCarDbrSp.setOnClickListener(null);
    viewTvCarDbrSp = null;
    viewTvTwoCarCcRq.setOnClickListener(null);
    viewTvTwoCarCcRq = null;
    viewTvTwoCarCdRq.setOnClickListener(null);
    viewTvTwoCarCdRq = null;
    viewTvTwoCarPzd.setOnClickListener(null);
    viewTvTwoCarPzd = null;
    viewTvTwoCarGhRq.setOnClickListener(null);
    viewTvTwoCarGhRq = null;
    viewTvTwoCarJqRq.setOnClickListener(null);
    viewTvTwoCarJqRq = null;
    viewTvTwoCarFpRq.setOnClickListener(null);
    viewTvTwoCarFpRq = null;
    viewTvTwoCarKpRq.setOnClickListener(null);
    viewTvTwoCarKpRq = null;
    viewTvBottomSave.setOnClickListener(null);
    viewTvBottomSave = null;
    viewTvPreviousStep.setOnClickListener(null);
    viewTvPreviousStep = null;
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
    viewBaseInfoHeader.setOnClickListener(null);
    viewBaseInfoHeader = null;
    viewTwoBaseInfoHeader.setOnClickListener(null);
    viewTwoBaseInfoHeader = null;
  }
}
