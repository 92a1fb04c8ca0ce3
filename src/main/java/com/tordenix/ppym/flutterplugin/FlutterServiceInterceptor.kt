/*
 * Intercepts service-pool method calls and sends @Route calls whose path FlutterService lists as a
 * Flutter page to that Flutter page instead. Calls without @Route, or with a path not in that
 * list, go on unchanged through onContinue. For a Flutter path it collects @RouteParam arguments
 * into url params, takes the request code and an optional Context from the arguments, stops the
 * call with onInterrupt and then calls FlutterService.navigation.
 */
package com.tordenix.ppym.flutterplugin

import android.content.Context

import chao.android.tools.router.annotation.Route
import chao.android.tools.router.annotation.RouteParam
import chao.android.tools.router.annotation.RouteRequestCode
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.IServiceInterceptor
import chao.java.tools.servicepool.IServiceInterceptorCallback
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppym.flutterservice.FlutterService

import java.lang.reflect.Method

/**
 * Runs before the router's interceptor: a @Route call whose path is a Flutter page opens that
 * page in the Flutter container, with the @RouteParam arguments as its url params. Every other
 * call goes on.
 */
@Service(priority = 5, scope = -0x10000000)
class FlutterServiceInterceptor : IServiceInterceptor, IService {

    override fun intercept(originClass: Class<*>?, source: Any?, method: Method, args: Array<Any?>?,
                           callback: IServiceInterceptorCallback) {
        // Null arguments become an empty array so the spread into onContinue and the loop below
        // both work.
        val arguments = args ?: emptyArray()
        val route = method.getAnnotation(Route::class.java)
        if (route == null) {
            callback.onContinue(method, *arguments)
            return
        }
        val flutterService = Spa.getService(FlutterService::class.java)
        if (!flutterService.flutterRouterPaths().contains(route.path)) {
            callback.onContinue(method, *arguments)
            return
        }

        var context: Context? = null
        // Starts from the annotation's request code; an argument marked @RouteRequestCode replaces
        // it and must be an Int.
        var requestCode = route.requestCode
        val params = HashMap<String, Any>()
        // The custom flag is passed only when it is non-zero.
        if (route.customFlags != 0) {
            params[PpymFlutterBoostActivity.EXTRA_CUSTOM_FLAG] = route.customFlags
        }
        val annotations = method.parameterAnnotations
        // An argument's @RouteParam is checked first, and a null value under it is left out. For
        // startJDBrandDetail("12", "34") params becomes {catId=12, brandId=34}, the request code
        // stays the annotation's, and with no Context argument the app context from Spa is used.
        arguments.forEachIndexed { i, value ->
            val routeParam = annotations[i].filterIsInstance<RouteParam>().firstOrNull()
            when {
                routeParam != null -> if (value != null) params[routeParam.value] = value
                annotations[i].any { it is RouteRequestCode } -> requestCode = value as Int
                value is Context -> context = value
            }
        }
        // The call is stopped before navigation, so only the Flutter page is opened for this
        // route.
        callback.onInterrupt(null)
        flutterService.navigation(context ?: Spa.getContext(), route.path, params, requestCode)
    }
}
