/*
 * Answers a Flutter bridge call with the app's build information: the version code and name,
 * application id, flavor, build type and four debug or release flags. BuildService is looked up on
 * each call and its values go back as one map through resolved; the incoming map t is not read.
 */
package com.tordenix.ppym.flutterplugin

import chao.android.tools.bybirdbridge.BridgeCallback
import chao.android.tools.bybirdbridge.MapSyncExecution
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppym.services.serviceapi.BuildService

/**
 * Bridge command for Flutter: the app's build information.
 */
@Service(path = "/appTools/buildInfo")
class BuildExecution : MapSyncExecution(), IService {

    /**
     * The map's keys are what the Flutter caller receives, so renaming one changes the reply.
     */
    override fun onExecution(t: Map<String, String>?, callback: BridgeCallback) {
        val buildService = Spa.getService(BuildService::class.java)
        resolved(
            mapOf(
                "versionCode" to buildService.versionCode(),
                "versionName" to buildService.versionName(),
                "applicationId" to buildService.applicationId(),
                "flavor" to buildService.flavor(),
                "buildType" to buildService.buildType(),
                "debuggable" to buildService.debuggable(),
                "isDebug" to buildService.isDebug(),
                "isAlpha" to buildService.isAlpha(),
                "isReview" to buildService.isReview()
            )
        )
    }
}
