/*
 * Groups Android permission strings by feature area so a caller can pass a whole group to one
 * permission request. It also holds two request codes. The launch group repeats the phone-state
 * permission and both storage permissions from other groups.
 */
package com.tordenix.ppym.utils.permission;

import android.Manifest;

/**
 * Interface fields are implicitly public static final, so each group is a shared constant reached
 * through the interface name.
 */
public interface Permissions {
    /**
     * The two codes differ so a result callback can tell which of the two requests it is
     * answering.
     */
    int PERMISSION_REQUEST_CODE = 400;
    int PERMISSION_SETTING_CODE = 401;

    /**
     * 日历获取相关权限
     */
    String[] PERMISSIONS_CALENDAR = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    /**
     * 电话通讯记录权限
     */
    String[] PERMISSIONS_CALL_LOG = {
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG
    };

    /**
     * 相机权限
     */
    String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA
    };

    /**
     * 通讯录
     */
    String[] PERMISSIONS_CONTACTS = {
            Manifest.permission.READ_CONTACTS
    };

    /**
     * 位置权限
     */
    String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.CONTROL_LOCATION_UPDATES,
            Manifest.permission.INSTALL_LOCATION_PROVIDER
    };

    /**
     * 电话权限
     */
    String[] PERMISSIONS_PHONE_STATE = {
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 传感器权限
     */
    String[] PERMISSIONS_SENSORS = {
            Manifest.permission.BODY_SENSORS
    };


    /**
     * 访问外部存储（SDCard）
     */
    String[] PERMISSIONS_EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * 麦克风录音授权权限
     */
    String[] PERMISSIONS_RECORD_AUDIO = {
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * 访问短信权限
     */
    String[] PERMISSIONS_SMS = {
            Manifest.permission.READ_SMS,
            Manifest.permission.BROADCAST_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.SEND_SMS
    };

    /**
     * 启动页面所需权限
     */
    String[] PERMISSIONS_LAUNCH = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

}
