/*
 * Pull-to-refresh handler for the data-upload list. Every refresh calls
 * DataUploadFragment.reloadFiles(false), the same reload used after action 9990.
 */
package com.garnorex.car.fragment.apply;

import androidx.annotation.NonNull;

class DataUploadRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
   final DataUploadFragment fragment;

   DataUploadRefreshListener(DataUploadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
      this.fragment.reloadFiles(false);
   }
}
