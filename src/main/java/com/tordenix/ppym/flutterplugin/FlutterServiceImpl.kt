/*
 * Sets up FlutterBoost for the app and carries navigation in both directions between native and
 * Flutter screens through service-pool lookups. init builds a boost configuration whose native
 * router hands URLs opened from Flutter to RouteService, and whose engine-created callback adds
 * the shared plugin to the engine. initFlutterEngine then starts the engine once the main thread
 * is idle, so it relies on init having configured FlutterBoost first. navigation wraps parameters
 * and opens the boost activity by its route path, and flutterRouterPaths reads paths from the same
 * plugin instance.
 */
package com.tordenix.ppym.flutterplugin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper

import chao.android.tools.router.RouteBuilder
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import com.idlefish.flutterboost.interfaces.INativeRouter
import com.tordenix.ppym.flutterservice.FlutterService
import com.tordenix.ppym.services.serviceapi.BuildService
import com.tordenix.ppym.services.serviceapi.RouteService

import io.flutter.embedding.android.FlutterView

@Service(scope = -0x10000000, disableIntercept = true)
class FlutterServiceImpl : FlutterService, IService {

    /**
     * Both services are fetched once, when this object is constructed.
     */
    private val routerService = Spa.getService(RouteService::class.java)

    private val buildService = Spa.getService(BuildService::class.java)

    /**
     * The single plugin instance, shared by the engine callback and flutterRouterPaths.
     */
    val plugin: PpymflutterPlugin = PpymflutterPlugin()

    override fun init(app: Application) {
        val router = object : INativeRouter {
            override fun openContainer(context: Context, url: String, urlParams: Map<String, Any>?,
                                       requestCode: Int, extras: Map<String, Any>?) {
                // Requests that come with a non-Activity context are dropped without any
                // navigation.
                if (context is Activity) {
                    if (Uri.parse(url).isAbsolute) {
                        routerService.navigation(context, url, urlParams, requestCode)
                    } else {
                        routerService.navigationByPath(context, url ,urlParams, requestCode)
                    }
                }
            }
        }

        val lifecycleListener = object : FlutterBoost.BoostLifecycleListener {
            override fun beforeCreateEngine() {
                // App  中的 FlutterEngine 初始化前的一些配置
            }

            override fun onEngineCreated() {
                // App  中的 FlutterEngine 初始化后的一些配置
                val flutterEngine = FlutterBoost.instance().engineProvider()

                // The plugin can only be added after the engine exists, which is why this happens
                // here and not in beforeCreateEngine.
                flutterEngine.plugins.add(plugin)
            }

            override fun onPluginsRegistered() {
                // do nothing
            }

            override fun onEngineDestroy() {
            }
        }
        val platform = FlutterBoost.ConfigBuilder(app, router)
                .isDebug(buildService.isDebug)
                .dartEntrypoint("main")
                .whenEngineStart(-1)
                .renderMode(FlutterView.RenderMode.texture)
                .lifecycleListener(lifecycleListener)
                .build()
        FlutterBoost.instance().init(platform)
    }

    override fun initFlutterEngine() {
        // Warm up the Flutter engine once the main thread is idle
        Looper.myQueue().addIdleHandler {
            FlutterBoost.instance().doInitialFlutter()
            // Returning false unregisters the idle handler, so the warm-up runs only on the first
            // idle moment.
            false
        }
    }

    override fun navigation(context: Context, url: String, urlParams: Map<String, Any>?,
                            requestCode: Int) {
        // A null urlParams becomes an empty map, so the activity always receives a params object.
        val params = BoostFlutterActivity.SerializableMap()
                .apply { map = urlParams ?: HashMap() }
        // A missing flag defaults to 0, and any stored value must be an Int or the cast throws.
        val customFlag = (params.map[PpymFlutterBoostActivity.EXTRA_CUSTOM_FLAG] ?: 0) as Int

        // This path matches the @Service path on PpymFlutterBoostActivity, which is how that
        // activity is resolved.
        RouteBuilder("/flutter/boostActivity")
                .withContext(context)
                .withSerializable(PpymFlutterBoostActivity.EXTRA_PARAMS, params)
                .withString(PpymFlutterBoostActivity.EXTRA_URL, url)
                .withCustomFlags(customFlag)
                .navigation(requestCode, null)
    }

    /**
     * Falls back to an empty set while the plugin has no route paths yet.
     */
    override fun flutterRouterPaths(): Set<String> = plugin.routePaths ?: emptySet()
}
