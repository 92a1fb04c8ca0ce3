/*
 * Decides from a RequestException's code whether the app handles a failed request itself; true
 * means handled and false leaves it unhandled. Code -1 is rethrown. Two codes log the user out and
 * open the login page, and two others defer to AlibcService or PddService. Another code shows an
 * InfoDialog titled with the exception's message.
 */
package com.tordenix.ppym.btl.base.network;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.dialog.InfoDialog;
import com.tordenix.ppym.network.RequestException;
import com.tordenix.ppym.network.RequestExceptionHandler;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.utils.BundleBuilder;

public class NetworkRequestExceptionHandler implements RequestExceptionHandler {
    @Override
    public boolean handleException(RequestException requestException) {
        switch (requestException.getCode()) {
            case -1:
                // Rethrown instead of returned, so the exception leaves this handler without being
                // handled.
                throw requestException;
            case 99990008:
            case 99990010:
                // Log the user out and open the login page
                Spa.getService(UserService.class).logout(Spa.getService(ContextService.class).getApplicationContext());
                SpRouter.getService(LoginRouterApi.class).startLogin();
                return true;
            case 10030020:
                // The result comes from AlibcService.shouldIntercept, called with the application
                // context and an empty string.
                return Spa.getService(AlibcService.class).shouldIntercept(Spa.getService(ContextService.class).getApplicationContext(), "");
            case 10030021:
                return Spa.getService(PddService.class).shouldIntercept(Spa.getService(ContextService.class).getApplicationContext(), "");
            case 10030015:
                // The dialog opens from the application context, and its "title" argument is the
                // exception's message.
                ActivityDialogHelper.show(Spa.getService(ContextService.class).getApplicationContext(), InfoDialog.class, new BundleBuilder().putString("title", requestException.getMessage()).build());
                return true;
        }
        // Every other code is left unhandled.
        return false;
    }
}
