/*
 * Boost Flutter activity registered in the service pool under the path that
 * FlutterServiceImpl.navigation opens.
 */
package com.tordenix.ppym.flutterplugin

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.idlefish.flutterboost.XPlatformPlugin
import com.idlefish.flutterboost.containers.BoostFlutterActivity

import io.flutter.embedding.engine.FlutterEngine

@Service(path = "/flutter/boostActivity")
open class PpymFlutterBoostActivity : BoostFlutterActivity(), IService {

    /**
     * Only delegates to the superclass, and the open class leaves room for subclasses to override
     * it.
     */
    override fun providePlatformPlugin(flutterEngine: FlutterEngine): XPlatformPlugin {
        return super.providePlatformPlugin(flutterEngine)
    }

    /**
     * Extra keys shared with FlutterServiceImpl, which writes the URL, params and custom flag
     * under them.
     */
    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_CUSTOM_FLAG = "customFlag"
        const val EXTRA_PARAMS = "params"
    }

}
