package com.garnorex.car.fragment.apply;

import androidx.annotation.NonNull;

/**
 * Pull-to-refresh callback for the upload list; a refresh reloads files with false.
 */
class DataUploadRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
   final DataUploadFragment fragment;

   DataUploadRefreshListener(DataUploadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
      this.fragment.reloadFiles(false);
   }
}
