// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple:bga-swipebacklayout), which no registry serves: written from the app's one call, init.
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide swipe-back setup. The app only initialises it; no screen of the app enables
 * swipe-back, so nothing beyond recording the set-up is needed.
 */
public class BGASwipeBackHelper {

    private static final List<Class<? extends View>> PROBLEM_VIEW_CLASSES = new ArrayList<>();
    private static Application application;

    /**
     * @param problemViewClassList view classes whose horizontal drags must not start a swipe-back;
     *                             may be null
     */
    public static void init(Application app, List<Class<? extends View>> problemViewClassList) {
        application = app;
        PROBLEM_VIEW_CLASSES.clear();
        if (problemViewClassList != null) {
            PROBLEM_VIEW_CLASSES.addAll(problemViewClassList);
        }
    }
}
