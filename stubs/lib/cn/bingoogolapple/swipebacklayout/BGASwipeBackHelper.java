// Stand-in for BGASwipeBackLayout's cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper,
// which is not served. Only the members the app calls. It keeps the swipe-back settings and does the back
// navigation; it has no drag layout, so no slide is ever in progress.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BGASwipeBackHelper {
    private static Application application;
    private static final List<Class<? extends View>> problemViewClasses = new ArrayList<>();

    private final Activity activity;
    private final Delegate delegate;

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
    public static void init(Application app, List<Class<? extends View>> problemViewClassList) {
        // Only the arguments are stored here, unlike the library, whose init also registers
        // activity lifecycle callbacks to track the open activities.
        application = app;
        problemViewClasses.clear();
        if (problemViewClassList != null) {
            problemViewClasses.addAll(problemViewClassList);
        }
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    /** setSwipeBackEnable */
    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        // These setters only store their values, and nothing in this stub reads them, unlike the
        // library, which passes each one to its swipe-back layout.
        swipeBackEnable = enable;
        return this;
    }

    /** setIsOnlyTrackingLeftEdge */
    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyTrackingLeftEdge) {
        this.onlyTrackingLeftEdge = onlyTrackingLeftEdge;
        return this;
    }

    /** setIsWeChatStyle */
    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        this.weChatStyle = weChatStyle;
        return this;
    }

    /** setIsNeedShowShadow */
    public BGASwipeBackHelper setIsNeedShowShadow(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
        return this;
    }

    /** setIsShadowAlphaGradient */
    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean shadowAlphaGradient) {
        this.shadowAlphaGradient = shadowAlphaGradient;
        return this;
    }

    /** setIsNavigationBarOverlap */
    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean navigationBarOverlap) {
        this.navigationBarOverlap = navigationBarOverlap;
        return this;
    }

    /** setShadowResId */
    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        this.shadowResId = shadowResId;
        return this;
    }

    /** setSwipeBackThreshold */
    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        swipeBackThreshold = threshold;
        return this;
    }

    /** swipeBackward: the page was swiped away, so it finishes without a further animation. */
    public void swipeBackward() {
        activity.finish();
        // Here and in backward the transition is 0, 0, so nothing plays, unlike the library, which
        // plays its own swipe-back and backward animations.
        activity.overridePendingTransition(0, 0);
    }

    /** isSliding: true only while a drag is in progress; this stand-in has no drag. */
    public boolean isSliding() {
        return false;
    }

    /** backward: finishes the page without animation. */
    public void backward() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /** BGASwipeBackHelper.Delegate */
    public interface Delegate {
        /** isSupportSwipeBack */
        boolean isSupportSwipeBack();

        /** onSwipeBackLayoutExecuted */
        void onSwipeBackLayoutExecuted();

        /** onSwipeBackLayoutSlide */
        void onSwipeBackLayoutSlide(float slideOffset);

        /** onSwipeBackLayoutCancel */
        void onSwipeBackLayoutCancel();
    }
}
