/*
 * Eagerly initialized service that fetches remote config once at startup. The successful result is
 * kept in `configValues`, and every getter reads from it. The fetch is asynchronous. Until it
 * succeeds, and for good if it fails, each getter returns a fallback: null bytes, an empty string,
 * 0.0, 0L, or false. A failed fetch is only printed and is not retried here.
 */
package com.tordenix.ppym.thirdparty.huawei.agc

import android.content.Context

import chao.android.tools.servicepool.Spa
import chao.android.tools.servicepool.init.AndroidInitService
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Init
import chao.java.tools.servicepool.annotation.Service

import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.tordenix.ppym.services.serviceapi.BuildService
import com.tordenix.ppym.services.thirdpartyapi.huawei.agc.RemoteConfigService

@Service(scope = -268435456, disableIntercept = true)
@Init(lazy = false)
class RemoteConfigServiceImpl : AndroidInitService(), RemoteConfigService, ConfigValues, IService {

    companion object {
        private const val DEBUG_FETCH_INTERVAL = 3 * 60L        // 测试环境下，3分钟向服务端请求一次
        private const val AGC_DEFAULT_FETCH_INTERVAL = 12 * 60 * 60L // 默认情况下12小时向服务端请求一次
    }

    /**
     * Null until the fetch succeeds. It is written from the success listener and read by all
     * getters.
     */
    private var configValues: ConfigValues? = null

    override fun onInit(context: Context) {
        val buildService = Spa.getService(BuildService::class.java)
        val config = AGConnectConfig.getInstance()
        // The interval is a minimum age in seconds for cached values. Debug builds accept values
        // only 3 minutes old, others 12 hours.
        config.fetch(
            if (buildService.isDebug()) DEBUG_FETCH_INTERVAL else AGC_DEFAULT_FETCH_INTERVAL
        ).addOnSuccessListener {
            this.configValues = it
            println(it)
        }.addOnFailureListener {
            it.printStackTrace()
        }
    }

    override fun getValueAsByteArray(key: String?): ByteArray? {
        return configValues?.getValueAsByteArray(key)
    }

    override fun getValueAsString(key: String?): String? {
        // The empty string covers two cases: no config yet, or a missing value for the key.
        return configValues?.getValueAsString(key) ?: ""
    }

    override fun getValueAsDouble(key: String?): Double {
        return configValues?.getValueAsDouble(key) ?: 0.0
    }

    override fun getValueAsLong(key: String?): Long {
        return configValues?.getValueAsLong(key) ?: 0L
    }

    override fun getValueAsBoolean(key: String?): Boolean {
        return configValues?.getValueAsBoolean(key) ?: false
    }

    override fun containKey(key: String?): Boolean {
        // Reports false until config has arrived, even for keys that exist on the server.
        return if (configValues != null) configValues!!.containKey(key) else false

    }
}
