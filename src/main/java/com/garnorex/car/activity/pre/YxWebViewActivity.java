package com.garnorex.car.activity.pre;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.utils.AndroidToJs;
import com.garnorex.car.utils.TextUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class YxWebViewActivity extends BaseActivity {
    RelativeLayout rlTitle;
    WebView webView;
    private int type;
    String url;
    private String title;


    private Handler handler = new YxWebViewHandler(this);

    /**
     * 启动网页
     *
     * @param activity 上下文
     * @param type     类型
     * @param url      地址
     */
    public static void openWebView(Activity activity, int type, String title, String url) {
        Intent intent = new Intent(activity, YxWebViewActivity.class);
        intent.putExtra("localUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * 启动网页并等待结果
     *
     * @param fragment 上下文
     * @param type     类型
     * @param url      地址
     */
    public static void openWebViewForResult(BaseFragment fragment, int type, String title, String url) {
        Intent intent = new Intent(fragment.getActivity(), YxWebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("localUrl", url);
        fragment.startActivityForResult(intent, 200);
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        url = getIntent().getStringExtra("localUrl");
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");

        if (!TextUtil.isEmpty(title)) {
            setTitleOnly(title);
        }
        if (9990 == type) {
            rlTitle.setVisibility(View.GONE);
        }


        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);// support zoom
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");  //set default encoding
        webSettings.setLoadsImagesAutomatically(true); //The picture could be loaded automatically
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//Cropping content to fit the size of the WebView
        webSettings.setJavaScriptEnabled(true);//支持js的使用
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true); //To determine whether WebView scales should be supported
        webSettings.setBuiltInZoomControls(true); //设置是否使用内置的缩放机制
        webSettings.setAllowUniversalAccessFromFileURLs(false);// file pages may not reach other origins
        webSettings.setAllowFileAccess(true); //We can get the content of the file
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口 JS script opens a new window
        webSettings.setDomStorageEnabled(true); //DOM Storage local storage.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);  // cache: default cache mode

        webView.addJavascriptInterface(new AndroidToJs(handler), "AndroidToJs");
        webView.setWebViewClient(new YxWebViewClient(this));
        webView.setWebChromeClient(new YxWebChromeClient(this));

        // Start to load the web page
        if (9990 == type || 8880 == type) {
            webView.loadUrl(url);
        } else {
            url = url + "?JWT-TOKEN=" + AppPrefs.getAccessToken();

            if (0 == type || 2 == type) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl("file:///android_asset/pdf.html?" + url);
            }
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yx_web_view;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            parent.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
