// Stand-in for BGASwipeBackLayout's cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper (obfuscated as c_2),
// which is not served. Only the members the app calls. It keeps the swipe-back settings and does the back
// navigation; it has no drag layout, so no slide is ever in progress.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private static Application application;
    private static final List<Class<? extends View>> problemViewClasses = new ArrayList<>();

    private final Activity activity;
    private final a_2 delegate;

    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge = true;
    private boolean weChatStyle = true;
    private boolean needShowShadow = true;
    private boolean shadowAlphaGradient = true;
    private boolean navigationBarOverlap = false;
    private int shadowResId;
    private float swipeBackThreshold = 0.3f;

    /**
     * init(Application, List): keeps the application and the view classes that must not start a swipe.
     */
    public static void a(Application app, List<Class<? extends View>> problemViewClassList) {
        application = app;
        problemViewClasses.clear();
        if (problemViewClassList != null) {
            problemViewClasses.addAll(problemViewClassList);
        }
    }

    public c_2(Activity activity, a_2 delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    /** setSwipeBackEnable */
    public c_2 f(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    /** setIsOnlyTrackingLeftEdge */
    public c_2 c(boolean onlyTrackingLeftEdge) {
        this.onlyTrackingLeftEdge = onlyTrackingLeftEdge;
        return this;
    }

    /** setIsWeChatStyle */
    public c_2 e(boolean weChatStyle) {
        this.weChatStyle = weChatStyle;
        return this;
    }

    /** setIsNeedShowShadow */
    public c_2 b(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
        return this;
    }

    /** setIsShadowAlphaGradient */
    public c_2 d(boolean shadowAlphaGradient) {
        this.shadowAlphaGradient = shadowAlphaGradient;
        return this;
    }

    /** setIsNavigationBarOverlap */
    public c_2 a(boolean navigationBarOverlap) {
        this.navigationBarOverlap = navigationBarOverlap;
        return this;
    }

    /** setShadowResId */
    public c_2 a(int shadowResId) {
        this.shadowResId = shadowResId;
        return this;
    }

    /** setSwipeBackThreshold */
    public c_2 a(float threshold) {
        swipeBackThreshold = threshold;
        return this;
    }

    /** swipeBackward: the page was swiped away, so it finishes without a further animation. */
    public void e() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /** isSliding: true only while a drag is in progress; this stand-in has no drag. */
    public boolean d() {
        return false;
    }

    /** backward: finishes the page without animation. */
    public void a() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /** BGASwipeBackHelper.Delegate */
    public interface a_2 {
        /** isSupportSwipeBack */
        boolean b();

        /** onSwipeBackLayoutExecuted */
        void a();

        /** onSwipeBackLayoutSlide */
        void a(float slideOffset);

        /** onSwipeBackLayoutCancel */
        void c();
    }
}
