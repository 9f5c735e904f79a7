/*
 * Butter Knife binding for WordTextPreviewActivity. It assigns rlTitle and textView, with textView
 * read from the web_view id as a TextView, and unbind nulls both fields.
 */
package com.garnorex.car.activity.pre;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class WordTextPreviewActivity_ViewBinding implements Unbinder {
  private WordTextPreviewActivity target;

  @UiThread
  public WordTextPreviewActivity_ViewBinding(WordTextPreviewActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordTextPreviewActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.textView = null;
  }
}
