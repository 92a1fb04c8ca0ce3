/*
 * Route path strings for dialog screens, each under the /dialog/ prefix.
 */
package com.tordenix.ppym.services.routeapi.dialog;

public interface DialogPaths {

    /**
     * 确认对话框
     */
    String confirmDialog = "/dialog/confirmDialog";

    /**
     * 信息对话框
     */
    String infoDialog = "/dialog/infoDialog";

    /**
     * 设置微信号对话框
     */
    String setWxDialog = "/dialog/setWxDialog";


    /**
     * 自定义dialog
     */
    String dialogActivity = "/dialog/activity";

}
