/*
 * Answers calls addressed by path under "/network". Each @ServiceMethod path maps to one method.
 * That method reads or changes state held by another service, fetched through Spa.getService on
 * every call, so this class keeps no state of its own. Value methods return their result directly,
 * while handleResponseCode hands its outcome to resolved. The environment and proxy methods come
 * in setter and getter pairs on FlutterToolsService.
 */
package com.tordenix.ppym.btl.base.executions

import chao.android.tools.bybirdbridge.BridgeCallback
import chao.android.tools.bybirdbridge.MapSyncExecution
import chao.android.tools.bybirdbridge.annotation.ServiceMethod
import chao.android.tools.bybirdbridge.annotation.ServiceMethodParamter
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppym.network.RequestException
import com.tordenix.ppym.network.RequestServer
import com.tordenix.ppym.network.RequestServerService
import com.tordenix.ppym.services.serviceapi.BuildService
import com.tordenix.ppym.services.serviceapi.DeviceIDService
import com.tordenix.ppym.services.serviceapi.FlutterToolsService
import com.tordenix.ppym.services.serviceapi.PushManagerService
import com.tordenix.ppym.services.serviceapi.UrlService
import com.tordenix.ppym.services.serviceapi.UserService

@Service(path = "/network")
class NetworkExecution : MapSyncExecution(), IService {

    override fun onExecution(t: Map<String, String>?, callback: BridgeCallback) {

    }

    @ServiceMethod("/baseUrl")
    fun baseUrl(): String {
        return Spa.getService(UrlService::class.java).baseUrl()
    }

    @ServiceMethod("/headers")
    fun headers(): Map<String, Any> {
        // Builds a new map on each call, so the headers follow the current login and device
        // values. A missing token becomes an empty string instead of null, and the user id is
        // converted to text with toString.
        return hashMapOf(
            "Content-Type" to "application/json",
            "client_type" to "2",
            "app_version" to Spa.getService(BuildService::class.java).versionName(),
            "device_id" to Spa.getService(DeviceIDService::class.java).getDeviceID(),
            "access_token" to (Spa.getService(UserService::class.java).getToken() ?: ""),
            "user_id" to Spa.getService(UserService::class.java).getUserId().toString(),
            "reg_id" to Spa.getService(PushManagerService::class.java).getRegId()
        )
    }

    /**
     * The argument arrives under the key "responseCode" but is named exceptionCode here.
     */
    @ServiceMethod("/handleResponseCode")
    fun handleResponseCode(@ServiceMethodParamter("responseCode") exceptionCode: Int) {
        // A RequestException with no cause is built only to carry the given code into the handler
        // from RequestServer. Whatever handleException returns is passed to resolved as this
        // call's result.
        val requestException = RequestException(null)
        requestException.setCode(exceptionCode)
        resolved(
            RequestServer.getRequestExceptionHandler().handleException(
                requestException
            )
        )
    }

    /**
     * Only forwards env to FlutterToolsService; no check is made on its value here.
     */
    @ServiceMethod("/switchEnv")
    fun switchEnv(@ServiceMethodParamter("env") env: String) {
        Spa.getService(FlutterToolsService::class.java).switchEnv(env)
    }

    @ServiceMethod("/apiEnvironment")
    fun apiEnvironment(): String {
        return Spa.getService(FlutterToolsService::class.java).getEnv()
    }

    @ServiceMethod("/setProxyEnable")
    fun setProxyEnable(@ServiceMethodParamter("enable") enable: Boolean) {
        Spa.getService(FlutterToolsService::class.java).setProxyEnable(enable)
    }

    @ServiceMethod("/proxyEnable")
    fun proxyEnable(): Boolean {
        return Spa.getService(FlutterToolsService::class.java).proxyEnable()
    }

    @ServiceMethod("/setProxyAddress")
    fun setProxyAddress(@ServiceMethodParamter("address") address: String) {
        Spa.getService(FlutterToolsService::class.java).setProxyAddress(address)
    }

    @ServiceMethod("/proxyAddress")
    fun proxyAddress(): String {
        return Spa.getService(FlutterToolsService::class.java).proxyAddress()
    }

    /**
     * Returns recentNetworkLogging as Any, so callers get whatever RequestServerService produces,
     * with no conversion here.
     */
    @ServiceMethod("/fetchRequestRecords")
    fun fetchRequestRecords(): Any {
        return Spa.getService(RequestServerService::class.java).recentNetworkLogging()
    }

}
