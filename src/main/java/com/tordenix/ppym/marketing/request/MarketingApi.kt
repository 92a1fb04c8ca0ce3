/*
 * Retrofit endpoint that posts text for link conversion and returns it wrapped in an observable
 * call.
 */
package com.tordenix.ppym.marketing.request

import com.tordenix.ppym.btl.base.network.ObservableCall
import com.tordenix.ppym.btl.base.network.entry.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface MarketingApi {

    /**
     * The body is serialized as JSON-style fields, so the request has only a `text` field.
     */
    @POST("/app-web/item/cps/text/convert")
    fun linkConvert(@Body data: LinkConvertRequest): ObservableCall<Response<LinkConvert>>

}
