package com.tordenix.ppym.services.delegateapi;

import android.app.Activity;
import android.content.DialogInterface;

import chao.java.tools.servicepool.IService;

/**
 * 外界通过 TipsViewService 显示弹框/浮层/吐司等
 */
public interface TipsViewService extends IService {

    /**
     * 绑定Activity
     */
    void bindActivity(Activity activity);

    /**
     * 解绑Activity
     */
    void unbindActivity();

    /**
     * 显示提示信息
     */
    void showToast(String hint);

    /**
     * 显示成功信息
     */
    void showSuccess(String hint);

    /**
     * 显示错误信息
     */
    void showError(String hint);

    /**
     * 显示进度对话框
     */
    void showProgressDialog();

    /**
     * 显示进度对话框
     */
    void showProgressDialog(String text);

    /**
     * 隐藏进度对话框
     */
    void hideProgressDialog();

    /**
     * 对话框单个确认按钮
     */
    void showConfirm(String title, String message, DialogInterface.OnClickListener onClickListener);

    /**
     * 对话框一个确认按钮, 一个取消按钮
     */
    void showConfirm(String title, String message, String positive,
                          DialogInterface.OnClickListener positiveListener,
                          DialogInterface.OnClickListener negativeListener);

    /**
     * 配置对话框一个确认按钮, 一个取消按钮
     */
    void showConfirm(String title, String hint, String positive, String negative,
                          DialogInterface.OnClickListener listener);
    /**
     * 配置对话框一个确认按钮, 一个取消按钮
     */
    void showConfirm(String title, int titleColor,
                          String hint,
                          String positive, int positiveColor,
                          String negative, int negativeColor,
                          String neutral,
                          String hintColor,
                          DialogInterface.OnClickListener positiveListener,
                          DialogInterface.OnClickListener negativeListener);

}
