/*
 * Dagger component, scoped with PerActivity, that fills ImportWatchlistActivity's injected fields
 * from the import, application and Rx modules plus bindings exposed by NetworkComponent.
 */
package com.mt.kinode.watchlistTransfer.di

import com.mt.kinode.activities.ImportWatchlistActivity
import com.mt.kinode.dagger.PerActivity
import com.mt.kinode.dagger.modules.ApplicationModule
import com.mt.kinode.dagger.modules.RxModule
import com.mt.kinode.network.modules.NetworkComponent

import dagger.Component

@Component(
    modules = [ImportWatchlistModule::class, ApplicationModule::class, RxModule::class],
    dependencies = [NetworkComponent::class]
)
@PerActivity
interface ImportWatchlistComponent {
    fun inject(importWatchlistActivity: ImportWatchlistActivity)
}
