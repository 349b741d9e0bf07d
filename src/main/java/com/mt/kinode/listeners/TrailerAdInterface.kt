/*
 * Contract for a trailer ad: tag URL, request gate, success and failure callbacks.
 */
package com.mt.kinode.listeners

interface TrailerAdInterface {

    fun getAdTagUrl() : String
    fun shouldRequestAd() : Boolean
    fun onAdRequestSuccess()
    fun onAdRequestFail()

}
