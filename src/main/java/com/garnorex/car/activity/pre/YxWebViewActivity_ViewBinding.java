/*
 * Butter Knife binding for YxWebViewActivity. It assigns rlTitle and the SDK WebView from the
 * layout, and unbind nulls both fields so the activity drops its view references.
 */
package com.garnorex.car.activity.pre;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.tencent.smtt.sdk.WebView;

public class YxWebViewActivity_ViewBinding implements Unbinder {
  private YxWebViewActivity target;

  @UiThread
  public YxWebViewActivity_ViewBinding(YxWebViewActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YxWebViewActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.webView = null;
  }
}
