/*
 * Declares a service contract for push messaging: reading the registration ID, binding or
 * unbinding an account with a Context, and adding or removing String observers keyed by an int
 * type.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import chao.java.tools.servicepool.IService;

public interface PushManagerService extends IService {
    String getRegId();

    void testPush();

    void bindAccount(Context context,String account);
    void unbindAccount(Context context,String account);

    @MainThread
    void setObserver(int type, @NonNull LifecycleOwner owner, @NonNull Observer<String> observer);

    @MainThread
    void removeObserver(int type, @NonNull Observer<String> observer);
}
