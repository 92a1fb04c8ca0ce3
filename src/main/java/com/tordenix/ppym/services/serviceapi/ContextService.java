/*
 * Service that gives modules access to the application-wide Context and the Application object.
 */
package com.tordenix.ppym.services.serviceapi;

import android.app.Application;
import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface ContextService extends IService {
    Context getApplicationContext();

    Application getApplication();
}
