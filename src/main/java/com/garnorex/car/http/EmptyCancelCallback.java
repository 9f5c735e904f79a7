/*
 * Permission cancel listener whose cancel method does nothing.
 */
package com.garnorex.car.http;

import com.example.permissionmodule.PermissionUtils;

final class EmptyCancelCallback implements PermissionUtils.OnCancelListener {
  @Override
  public void cancel() {
  }
}
