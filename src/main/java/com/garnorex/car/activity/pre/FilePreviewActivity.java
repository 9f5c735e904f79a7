/*
 * Shows a file whose URL, title and integer type come in as Intent extras, picking an image view
 * or a web view by type. start packs the extras and init reads them back, configures the WebView,
 * registers an AndroidToJs bridge built around the handler, then loads the content. Types 9990 and
 * 8880 load the URL directly, and 9990 also hides the title bar. Type 0 shows the URL as an image,
 * type 2 adds the access token to the URL, and any other type goes through the bundled pdf.html
 * asset. onDestroy detaches and destroys the web view.
 */
package com.garnorex.car.activity.pre;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.utils.AndroidToJs;
import com.garnorex.car.utils.TextUtil;

import butterknife.BindView;

public class FilePreviewActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.imageView)
    ImageView imageView;

    private String fileUrl;

    private String title;

    /**
     * Created when the activity is constructed, so it exists before init hands it to the
     * AndroidToJs bridge.
     */
    private Handler handler = new FilePreviewHandler(FilePreviewActivity.this);

    public static void start(Activity activity, int type, String title, String fileUrl) {
        Intent i = new Intent(activity, FilePreviewActivity.class);
        // These keys must match the ones init reads back.
        i.putExtra("localUrl", fileUrl);
        i.putExtra("title", title);
        i.putExtra("type", type);
        activity.startActivity(i);
    }

    private int type;

    @Override
    protected Activity getContext() {
        return FilePreviewActivity.this;
    }

    @Override
    protected void init() {

        fileUrl = getIntent().getStringExtra("localUrl");
        // A missing type defaults to 0, which takes the image branch.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");

        // The title is only set when non-empty, so any layout default stays otherwise.
        if (!TextUtil.isEmpty(title)) setTitleOnly(title);
        if (9990 == type) {
            rlTitle.setVisibility(View.GONE);
        }

        WebSettings webSettings = webView.getSettings();

        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setLoadWithOverviewMode(true);   //加载整个网页内容
        webSettings.setUseWideViewPort(true);       //支持双击伸缩
        webSettings.setDefaultTextEncodingName("UTF-8");// 设置默认为utf-8
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setJavaScriptEnabled(true);

        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        // 不加这句会导致window.open()无效
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        // 默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The check is strictly greater than Lollipop, so mixed content is allowed only from API
        // 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 允许网络图片和本地的html同时运行
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setBlockNetworkImage(false);//支持加载网络图片

        // JavaScript in the loaded page sees this bridge under the global name AndroidToJs.
        webView.addJavascriptInterface(new AndroidToJs(handler), "AndroidToJs");

        webView.setWebViewClient(new FilePreviewWebViewClient(this));

        webView.setWebChromeClient(new FilePreviewChromeClient(this));

        if (9990 == type || 8880 == type) {
            webView.loadUrl(fileUrl);
        } else {
            if (type == 0) {

                imageView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                // Memory and disk caching are both skipped, so every open fetches the image again.
                Glide
                        .with(getContext())
                        .load(fileUrl)
                        .priority(Priority.IMMEDIATE)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            } else if (2 == type) {
                // For example, a fileUrl of a/b.pdf becomes a/b.pdf?JWT-TOKEN= followed by the
                // stored access token.
                fileUrl += ("?" + "JWT-TOKEN" + "=" + AppPrefs.getAccessToken());
                webView.loadUrl(fileUrl);
            } else {
                // 其余类型通过本地pdf.html预览
                webView.loadUrl("file:///android_asset/pdf.html?" + fileUrl);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_file_preview;
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before destroy and then nulled, so it is released
        // once and the null check skips a second pass.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            // Back always finishes the activity and never steps back through the web view's
            // history.
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
