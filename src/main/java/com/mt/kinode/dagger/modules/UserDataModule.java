/*
 * Dagger module that exposes the UserData and VersionData objects returned by their static
 * getInstance methods as injectable bindings, with no scope annotation.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;

import dagger.Module;
import dagger.Provides;

@Module
public class UserDataModule {
    @Provides
    UserData provideUserData() {
        return UserData.getInstance();
    }

    @Provides
    VersionData provideVersionData() {
        return VersionData.getInstance();
    }
}
