/*
 * Binds the fragment's tab list, add button and pager from the inflated layout and routes
 * add-button clicks through CustomerInfoClickListener. unbind reverses all of it.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.NoSwipeViewPager;

public class CustomerInformationFragment_ViewBinding implements Unbinder {
   private CustomerInformationFragment target;
   private View addView;

   @UiThread
   public CustomerInformationFragment_ViewBinding(final CustomerInformationFragment target, View source) {
      this.target = target;
      // ButterKnife's findRequired helpers throw, naming the quoted field, if a view is missing or
      // has the wrong type.
      target.rvKhTab = Utils.findRequiredViewAsType(source, R.id.rv_kh_tab, "field 'rvKhTab'", RecyclerView.class);
      View view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
      target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
      addView = view;
      view.setOnClickListener(new CustomerInfoClickListener(this, target));
      target.vpCon = Utils.findRequiredViewAsType(source, R.id.vp_con, "field 'vpCon'", NoSwipeViewPager.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // A second unbind throws because the first one nulls target. The click listener is removed
      // before the view reference is dropped.
      CustomerInformationFragment target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.rvKhTab = null;
         target.ivAdd = null;
         target.vpCon = null;
         this.addView.setOnClickListener(null);
         this.addView = null;
      }
   }
}
