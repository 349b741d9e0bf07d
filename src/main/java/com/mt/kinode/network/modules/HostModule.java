/*
 * Empty Dagger module, included by NetworkModule, that contributes no bindings.
 */
package com.mt.kinode.network.modules;

import dagger.Module;

@Module
public class HostModule {
}
