/*
 * Bridge execution behind "/trade/pay". It hands the `PayData` fields to `TradeService.pay` and
 * turns the listener callback into one numeric result for the bridge caller.
 */
package com.tordenix.ppym.trade

import chao.android.tools.bybirdbridge.BridgeCallback
import chao.android.tools.bybirdbridge.SyncExecution
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppym.services.serviceapi.TradeService
import com.tordenix.ppym.services.thirdpartyapi.PayService

@Service(path = "/trade/pay")
class PayExecution : SyncExecution<PayData>(), IService {

    override fun onExecution(payData: PayData, callback: BridgeCallback) {
        Spa.getService(TradeService::class.java)
            .pay(
                activity,
                payData.orderIds,
                payData.payAmount,
                payData.businessType,
                payData.paySuccessRoute,
                payData.payFailedRoute,
                object : PayService.PayListener {
                    override fun onPaySuccess() {
                        // 1 means success.
                        resolved(1)
                    }

                    override fun onPayCancel() {
                        // 2 means the user cancelled.
                        resolved(2)
                    }

                    override fun onPayError(errorCode: Int, errorMessage: String?) {
                        // The service's error code is passed through unchanged. Callers tell
                        // errors apart from 1 and 2 only by value.
                        resolved(errorCode)
                    }
                }
            )
    }
}
