/*
 * Draws a vertical wheel of strings, with the selected entry centred and larger and its neighbours
 * fading with distance. Dragging adds the finger's movement to offset. Once offset passes half a
 * row, the selection moves one row and offset is pulled back by a full row. In loop mode the index
 * stays put and the list itself is rotated; otherwise the index moves. On release, a Timer task
 * posts messages every 10 ms to PickerHandler, which eases offset to zero and then calls
 * notifySelected.
 */
package com.garnorex.car.wedgit.timeselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Paint.Style;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garnorex.car.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚轮控件
 */
public class PickerView extends View {

  private Paint centerPaint, otherPaint;
  private float lastTouchY; // 最后一次Touch Y
  private float itemSpacing = 40; // 滚轮上下两个值之间的间隔
  private float itemHeight = 80; // 单行显示文本高度（值所在的矩形的高度）
  /**
   * Vertical shift of every row in pixels, positive downward. PickerHandler also reads and changes
   * it.
   */
  float offset = 0; // 文本Y偏移量
  /**
   * Drives SmoothScrollTask. It is set to null on detach and recreated on the next release.
   */
  private Timer timer;
  private boolean ready = false; // 控件高宽是否已准备好
  private boolean scrollEnabled = true; // 滚动是否启用
  private float maxAlpha = 255;
  private float minAlpha = 120;
  /**
   * Entries in display order. In loop mode, rotation reorders this list in place.
   */
  private List<String> data;
  private String suffix;
  private int viewHeight, viewWidth;
  private boolean isLoop = true; // 是否循环滚动
  private int selectedIndex; // 选中值索引
  private OnSelectListener selectListener; // 选中值事件监听器
  /**
   * A no-argument Handler binds to the constructing thread's Looper, so messages sent from the
   * Timer thread are handled there.
   */
  Handler handler = new PickerHandler(this);
  SmoothScrollTask scrollTask;
  /**
   * The alpha byte of these colours is zero, but drawItem sets alpha on every draw, so only the
   * RGB part of selectedColor shows on the outer rows.
   */
  private int selectedColor = 0x00333333, unselectedColor = 0x00666666;

  public PickerView(Context context) {
    super(context);
    initPaints();
  }

  public PickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Styleable index 0 is read as the loop flag and index 1 as the suffix appended to every drawn
    // entry.
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PickerView);
    isLoop = a.getBoolean(0, isLoop);
    suffix = a.getString(1);
    initPaints();
  }

  private float spToPx(float sp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
  }

  /**
   * Returns 1 - (offset / halfHeight)^2, clamped at 0, so opacity falls off quadratically. For
   * example, halfHeight 175 and offset 127.3 give about 0.47.
   */
  private float alphaFor(float halfHeight, float offset) {
    double alpha = (1 - Math.pow(offset / (halfHeight), 2)); // 字符透明度
    return (float) alpha < 0 ? 0 : (float) alpha;
  }

  /**
   * Besides the two paints, creates the Timer and an empty list, so drawing before setData draws
   * nothing instead of failing.
   */
  private void initPaints() {
    timer = new Timer();
    data = new ArrayList<>();
    centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    centerPaint.setStyle(Style.FILL);
    centerPaint.setTextAlign(Align.CENTER);
    centerPaint.setColor(getResources().getColor(R.color.colorAccent));
    otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    otherPaint.setStyle(Style.FILL);
    otherPaint.setTextAlign(Align.CENTER);
    otherPaint.setColor(selectedColor);
  }

  private void drawCenter(Canvas canvas) {
    float scale = alphaFor(viewHeight / 4f, offset);
    centerPaint.setTextSize(spToPx(20)); // 文字大小
    // Maps scale 0..1 onto alpha minAlpha..maxAlpha. For example, scale 0.47 gives 120 + 135 *
    // 0.47, truncated to 183.
    centerPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
    float x = (float) (viewWidth / 2.0) - spToPx(22);
    float y = (float) (viewHeight / 2.0 + offset);
    FontMetricsInt fmi = centerPaint.getFontMetricsInt();
    // Subtracting the mid-point of the font's top and bottom puts the text's vertical centre on y.
    float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
    System.out.println("数组大小：" + data.size() + "\t\t" + selectedIndex + "\t\t" + suffix);
    if (selectedIndex < data.size()) {
      canvas.drawText(data.get(selectedIndex) + suffix, // 绘制文本
              x, baseline, centerPaint);
    }
    // Every entry above and below the selection is drawn, not only the visible ones. Rows past the
    // edges land outside the view.
    for (int i = 1; (selectedIndex - i) >= 0; i++) { // 绘制上方data
      drawItem(canvas, i, -1);
    }
    for (int i = 1; (selectedIndex + i) < data.size(); i++) { // 绘制下方data
      drawItem(canvas, i, 1);
    }
  }

  private void drawItem(Canvas canvas, int rowNumber, int type) {
    // d is the distance from the centre: rowNumber rows of itemSpacing * 2.8, shifted by offset in
    // this side's direction.
    float d = itemSpacing * (2.8f) * rowNumber + type * offset;
    float scale = alphaFor(viewHeight / 4f, d);
    // The first neighbour is drawn at 16 sp and the rest at 15 sp, against 20 sp for the centre.
    otherPaint.setTextSize(rowNumber == 1 ? spToPx(16) : spToPx(15)); // 文字大小
    otherPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
    float y = (float) (viewHeight / 2.0 + type * d); // Y坐标
    FontMetricsInt fmi = otherPaint.getFontMetricsInt();
    float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
    // type -1 reads entries before selectedIndex and type 1 reads entries after it.
    canvas.drawText(data.get(selectedIndex + type * rowNumber) + suffix, // 绘制文本
            (float) (viewWidth / 2.0) - spToPx(22), baseline, otherPaint);
  }

  // 触摸：按下
  private void onActionDown(MotionEvent event) {
    if (scrollTask != null) { // 此次触摸取消惯性滚动
      scrollTask.cancel();
      scrollTask = null;
    }
    lastTouchY = event.getY(); // 记录最后一次触摸Y坐标
  }

  /**
   * Moves the first entry to the end, so every entry shifts one index earlier. Does nothing when
   * not looping.
   */
  private void rotateLeft() {
    if (isLoop) {
      String firstData = data.get(0); // 第一个值往后面移
      data.remove(0);
      data.add(firstData);
    }
  }

  private void onActionUp(MotionEvent event) {
    // A release with no drag leaves nothing to settle, so no scroll task starts and no selection
    // is reported.
    if (Math.abs(offset) < 0.0001) {
      offset = 0;
      return;
    }
    if (scrollTask != null) { // 结束上一次滚动任务
      scrollTask.cancel();
      scrollTask = null;
    }
    scrollTask = new SmoothScrollTask(handler); // 惯性滚动
    // timer is null after detach, so it is recreated here.
    if (timer == null) {
      timer = new Timer();
    }
    // Runs the task at once and then every 10 ms until PickerHandler cancels it.
    timer.schedule(scrollTask, 0, 10);
  }

  /**
   * Moves the last entry to the front, shifting every entry one index later; only in loop mode.
   */
  private void rotateRight() {
    if (isLoop) {
      String lastData = data.get(data.size() - 1); // 最后一个值往前面移
      data.remove(data.size() - 1);
      data.add(0, lastData);
    }
  }

  /**
   * Called by PickerHandler once the wheel settles, to report the entry now at selectedIndex.
   */
  final void notifySelected() {
    if (selectListener != null) {
      selectListener.onSelect(data.get(selectedIndex));
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // With scrolling disabled the event is not dispatched, so onTouchEvent never runs and the
    // wheel ignores touches.
    if (scrollEnabled) {
      return super.dispatchTouchEvent(event);
    }
    return false;
  }

  // 绘制到画布
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // ready is set in onMeasure; until then viewHeight and viewWidth are still zero.
    if (ready) {
      drawCenter(canvas);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    viewHeight = getMeasuredHeight();
    viewWidth = getMeasuredWidth();

    // Rows are sized from the view height. For example, 700 px gives itemHeight 100 and
    // itemSpacing about 45.5, so each row step of itemSpacing * 2.8 is about 127.3 px.
    itemHeight = viewHeight / 7f;
    itemSpacing = itemHeight / 2.2f;
    ready = true;
    invalidate();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN: // 按下
        onActionDown(event);
        break;
      case MotionEvent.ACTION_MOVE: // 移动中
        // lastTouchY is updated after each move, so only the new finger delta is added.
        offset += (event.getY() - lastTouchY); // 计算手指滑动的偏移量
        // Past half a row downward, the entry above becomes selected: in loop mode rotateRight
        // brings it to selectedIndex, otherwise the index drops by one. Taking off a full row
        // keeps the text under the finger, so offset 70 with a 127.3 row becomes -57.3.
        if (offset > itemSpacing * 2.8f / 2f) { // 往下滑超过离开距离
          // At the first entry in non-loop mode, offset is left growing, so the list stretches
          // past its end and eases back after release.
          if (!isLoop && selectedIndex == 0) { // 非循环模式，到头了
            lastTouchY = event.getY();
            invalidate();
            return true;
          } else {
            if (!isLoop) selectedIndex -= 1;
            rotateRight();
            offset = (offset - itemSpacing * 2.8f); // 往右边循环一个，回到起始位置
          }
        } else if (offset < itemSpacing * (-2.8f) / 2f) { // 往上滑超过离开距离
          // Unlike the downward case, this end check applies in loop mode too.
          if (selectedIndex == data.size() - 1) { // 到头了
            lastTouchY = event.getY();
            invalidate();
            return true;
          } else {
            if (!isLoop) selectedIndex += 1;
            rotateLeft();
            offset = (offset + itemSpacing * 2.8f); // 往左边循环一个，回到起始位置
          }
        }
        lastTouchY = event.getY();
        invalidate();
        break;
      case MotionEvent.ACTION_UP: // 抬起
        onActionUp(event);
        break;
    }
    return true;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the timer thread; onActionUp creates a new Timer if the view is touched again.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    scrollTask = null;
  }

  public void setCanScroll(boolean canScroll) {
    this.scrollEnabled = canScroll;
  }

  // 填充数据
  public void setData(List<String> items) {
    // The list is kept by reference, so loop-mode rotation reorders the caller's list.
    data = items;
    // The initial selection is a quarter of the way down, for example 3 of 12 entries.
    selectedIndex = items.size() / 4;
    invalidate();
  }

  public void setIsLoop(boolean isLoop) {
    // Affects later drags and setSelected calls; the current list order is left unchanged.
    this.isLoop = isLoop;
  }

  public void setOnSelectListener(OnSelectListener listener) {
    selectListener = listener;
  }

  // 设置选中项
  public void setSelected(int selected) {
    selectedIndex = selected;
    // An index past the end falls back to 0.
    if (selectedIndex >= data.size()) {
      selectedIndex = 0;
    }
    if (isLoop) {
      // In loop mode, the list is rotated until the chosen entry sits at size/2, leaving entries
      // on both sides. With 12 entries, choosing 9 gives distance -3, so three rotateLeft calls
      // move it to index 6.
      int distance = data.size() / 2 - selectedIndex; // 移动距离
      if (distance < 0) {
        for (int i = 0; i < -distance; i++) {
          rotateLeft();
          selectedIndex--;
        }
      } else if (distance > 0) {
        for (int i = 0; i < distance; i++) {
          rotateRight();
          selectedIndex++;
        }
      }
    }
    invalidate();
  }

  // 设置选中项
  public void setSelected(String selected) {
    // The first entry equal to selected wins; if nothing matches, the selection stays as it was.
    for (int i = 0; i < data.size(); i++) {
      if (data.get(i).equals(selected)) {
        setSelected(i);
        return;
      }
    }
  }

  /**
   * 选择事件监听器
   */
  public interface OnSelectListener {

    void onSelect(String text);
  }

  /**
   * Runs on the Timer thread and only posts an empty message, so offset changes and redraws happen
   * on the handler's thread.
   */
  class SmoothScrollTask extends TimerTask {

    Handler handler;

    public SmoothScrollTask(Handler handler) {
      this.handler = handler;
    }

    @Override
    public void run() {
      handler.sendMessage(handler.obtainMessage());
    }
  }
}
