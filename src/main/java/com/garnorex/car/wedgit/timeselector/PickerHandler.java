/*
 * Handles the messages SmoothScrollTask posts every 10 ms to ease a released PickerView back to
 * rest. Each message moves offset 10 px toward zero and redraws. Once offset is within 10 px, it
 * snaps to 0, cancels the task and reports the selection.
 */
package com.garnorex.car.wedgit.timeselector;

import android.os.Handler;
import android.os.Message;

class PickerHandler extends Handler {

  final PickerView pickerView;

  PickerHandler(PickerView pickerView) {
    this.pickerView = pickerView;
  }

  @Override
  public void handleMessage(Message msg) {
    // 惯性滚动
    if (Math.abs(pickerView.offset) < 10) {
      pickerView.offset = 0F;
      // The null check means the selection is reported once, on the first message that finds
      // offset settled.
      if (pickerView.scrollTask != null) {
        pickerView.scrollTask.cancel();
        pickerView.scrollTask = null;
        pickerView.notifySelected();
      }
    } else { // 不断改变偏移量
      // offset / |offset| is the sign, so 25 becomes 15, then 5, which the next message snaps to
      // 0.
      pickerView.offset = (pickerView.offset - pickerView.offset / Math.abs(pickerView.offset) * 10);
    }
    pickerView.invalidate();
  }
}
