/*
 * View contract that lets a presenter dismiss the splash screen.
 */
package com.mt.kinode.mvp.views

interface SplashView {
    fun hideSplashScreen()
}
