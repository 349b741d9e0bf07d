/*
 * Single-method callback that lets an implementer react to a refresh request.
 */
package com.mt.kinode.listeners

interface SimpleRefreshListener {
    fun onRefresh()
}
