/*
 * Keys under which route arguments travel to the main-module pages; MainRouteApi inherits them.
 */
package com.tordenix.ppym.services.routeapi.main;

interface MainExtras {
    String DIALOG_FRAGMENT_CLASS = "activity.dialog.class";
    String DIALOG_FRAGMENT_EXTRAS_BUNDLE = "activity.dialog.extras.bundle";
    String DIALOG_FRAGMENT_EXTRAS_MAP = "activity.dialog.extras.map";

    String EXIT_LOGIN = "exit";
}
