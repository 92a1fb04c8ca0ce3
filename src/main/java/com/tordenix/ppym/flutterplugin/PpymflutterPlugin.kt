package com.tordenix.ppym.flutterplugin

import chao.android.tools.router.annotation.Route

import com.tordenix.ppym.flutterservice.FlutterRouterApi

import io.flutter.embedding.engine.plugins.FlutterPlugin

/**
 * The app's plugin on the Flutter engine. Once attached it knows the route paths of the pages
 * the Flutter module draws: the routes of FlutterRouterApi and the Flutter tools page.
 */
class PpymflutterPlugin : FlutterPlugin {

    /**
     * Null while the plugin is not attached to an engine.
     */
    var routePaths: Set<String>? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val paths = FlutterRouterApi::class.java.methods
                .mapNotNull { it.getAnnotation(Route::class.java)?.path }
                .toMutableSet()
        paths.add(FLUTTER_TOOLS_MAIN)
        routePaths = paths
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        routePaths = null
    }

    companion object {
        /**
         * The Flutter tools (debug) page, opened from MainActivity and TempFragment.
         */
        const val FLUTTER_TOOLS_MAIN = "/flutter_tools/main"
    }
}
