/*
 * Shows a URL in a WebView inside a dialog with a close button. build must run before the dialog
 * is shown. It inflates the layout, sets the WebView height to 600 dp, applies the watermark,
 * configures the settings and clients, starts loading the URL and wires up the close button. A
 * click on close dismisses the dialog and then notifies closeListener. Permission requests go
 * through WebViewChromeClient, which reads the URL through getUrl.
 */
package com.garnorex.car.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseApplication;
import com.garnorex.car.utils.ScreenUtil;
import com.garnorex.car.wedgit.WatermarkHelper;

public class WebViewDialog extends Dialog {
    private String title;
    private String url;
    public TextView closeView;
    private View contentView;
    public WebView webView;

    /**
     * The back key closes the dialog, but a tap outside does not.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = false;

    private Context context;


    /**
     * Optional; the close button's listener calls it after the dialog is dismissed.
     */
    View.OnClickListener closeListener;

    public WebViewDialog(Context context, String url) {
        super(context, R.style.Dialog);
        this.context = context;
        this.title = this.context.getString(R.string.button_cancel);
        this.url = url;
    }

    private void applyWatermark() {
        WatermarkHelper.getInstance().apply(getWatermarkHost(), getContext());
    }

    private ViewGroup getWatermarkHost() {
        return (ViewGroup) getWindow().getDecorView().findViewById(R.id.frameViewHistory);
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_webview_layout, null);
        this.closeView = contentView.findViewById(R.id.negativeButton);
        this.webView = contentView.findViewById(R.id.webView);
        ViewGroup.LayoutParams layoutParams = this.webView.getLayoutParams();
        // 600 dp is converted to pixels with the application context, so the WebView has a fixed
        // height whatever the content is.
        layoutParams.height = ScreenUtil.dip2px(BaseApplication.getAppContext(),600);
        this.webView.setLayoutParams(layoutParams);
        setContentView(contentView);
        setCancelable(this.cancelable);
        setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        applyWatermark();
    }

    private void bindCloseButton() {
        closeView.setVisibility(View.VISIBLE);
        closeView.setOnClickListener(new WebDialogCloseListener(this));
    }

    private void configureWebView() {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件。
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setAllowFileAccess(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // The check is strictly greater than, so this runs only on API levels above LOLLIPOP, that
        // is 22 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        // Both clients are set before loadUrl so that the first page load already goes through
        // them.
        webView.setWebViewClient(new WebDialogClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.loadUrl(url);
    }

    /**
     * Package-visible so that WebViewChromeClient can compare a requesting origin with this URL.
     */
    String getUrl() {
        return url;
    }

    /**
     * The steps run in this order: configureWebView and bindCloseButton need the views that
     * initViews finds.
     */
    public WebViewDialog build() {
        initViews();
        configureWebView();
        bindCloseButton();
        return this;
    }

}
