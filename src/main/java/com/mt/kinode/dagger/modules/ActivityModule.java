package com.mt.kinode.dagger.modules;

/**
 * Module of ActivityComponent. The activities it injects have no @Inject members, so it provides
 * nothing.
 */
@dagger.Module
public class ActivityModule {
}
