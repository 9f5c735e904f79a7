/*
 * Shows the fragment's loading dialog, creating it through CommonDialogUtils on the first run and
 * storing it on the fragment for reuse.
 */
package com.garnorex.car.base;

import com.garnorex.car.R;
import com.garnorex.car.utils.CommonDialogUtils;

class LoadingDialogRunnable
  implements Runnable
{
  final BaseFragment fragment;
  
  LoadingDialogRunnable(BaseFragment paramBaseFragment)
  {
    this.fragment = paramBaseFragment;
  }
  
  public void run()
  {
    if (this.fragment.loadingDialog == null)
    {
      this.fragment.loadingDialog = CommonDialogUtils.showLoadingDialog(this.fragment.context, this.fragment.context.getString(R.string.loading_message));
      return;
    }
    // A stored dialog is shown again only when it is hidden and the host activity is not
    // finishing.
    if ((!this.fragment.loadingDialog.isShowing()) && (!this.fragment.getActivity().isFinishing())) {
      this.fragment.loadingDialog.show();
    }
  }
}
