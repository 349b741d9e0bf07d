/*
 * Dagger members injector that fills UserProfileManager's service field, calling the Provider once
 * for each injectMembers call.
 */
package com.mt.kinode.content;

import com.mt.kinode.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileManager_MembersInjector implements MembersInjector<UserProfileManager> {
    private final Provider<ApiService> serviceProvider;

    public UserProfileManager_MembersInjector(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<UserProfileManager> create(Provider<ApiService> serviceProvider) {
        return new UserProfileManager_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(UserProfileManager instance) {
        injectService(instance, serviceProvider.get());
    }

    public static void injectService(UserProfileManager instance, ApiService service) {
        // A direct field write, which needs service to stay non-private and non-final.
        instance.service = service;
    }
}
