/*
 * Declares navigation to the main screen, the privacy page and a host page that shows a given
 * Fragment class. @Route ties each method to a MainPaths path, and each @RouteParam names the key
 * that carries its argument. The startMain overloads differ only in what they send: nothing, a
 * Context, a tab plus Bundle, or the exit flag.
 */
package com.tordenix.ppym.services.routeapi.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import java.util.Map;

public interface MainRouteApi extends MainPaths, MainExtras, IService {

    /**
     * NEW_TASK lets the main page start from a non-Activity context; CLEAR_TOP reuses an existing
     * instance and finishes the activities above it.
     */
    @Route(flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, path = MainPaths.mainPage)
    void startMain();



    /**
     * Same flags as above. All four startMain overloads must keep these flags.
     */
    @Route(flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, path = MainPaths.mainPage)
    void startMain(Context context);



    /**
     * tab goes under the literal key "tab", which MainExtras does not define.
     */
    @Route(flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, path = MainPaths.mainPage)
    void startMain(@RouteParam("tab") String tab, Bundle bundle);

    @Route(flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, path = MainPaths.mainPage)
    void startMain(@RouteParam(EXIT_LOGIN) boolean isExitLogin);

    @Route(path = MainPaths.privacyPage)
    void startPrivacy();

    /**
     * Both overloads send the Fragment class under DIALOG_FRAGMENT_CLASS, but the map form uses
     * the map key and the Bundle form uses the bundle key, so the receiving page needs to read
     * whichever one arrived.
     */
    @Route(path = MainPaths.dialogActivity)
    void startActivityDialog(@RouteParam(DIALOG_FRAGMENT_CLASS) Class<Fragment> pageClass,
                             @RouteParam(DIALOG_FRAGMENT_EXTRAS_MAP) Map<String, ?> paramMap);

    @Route(path = MainPaths.dialogActivity)
    void startActivityDialog(@RouteParam(DIALOG_FRAGMENT_CLASS) Class<Fragment> pageClass,
                             @RouteParam(DIALOG_FRAGMENT_EXTRAS_BUNDLE) Bundle bundle);

}
