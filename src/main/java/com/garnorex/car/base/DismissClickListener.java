/*
 * Click handler that closes the dialog of the DialogBaseActivity it was built with whenever its
 * view is clicked.
 */
package com.garnorex.car.base;

import android.view.View;

class DismissClickListener
  implements View.OnClickListener
{
  final DialogBaseActivity activity;
  
  DismissClickListener(DialogBaseActivity paramDialogBaseActivity)
  {
    this.activity = paramDialogBaseActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.dismissDialog();
  }
}
