/*
 * Fills the service and repository fields of a SpotlightItemFragment. injectMembers asks each
 * provider for one instance and assigns service first, then repository, through the two static
 * setters. The setters can also be called directly with ready instances. Whatever a provider
 * returns is stored without checks.
 */
package com.mt.kinode.spotlight;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.ItemListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotlightItemFragment_MembersInjector implements MembersInjector<SpotlightItemFragment> {
    private final Provider<ApiService> serviceProvider;
    private final Provider<ItemListRepository> repositoryProvider;

    public SpotlightItemFragment_MembersInjector(Provider<ApiService> serviceProvider, Provider<ItemListRepository> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SpotlightItemFragment> create(Provider<ApiService> serviceProvider, Provider<ItemListRepository> repositoryProvider) {
        return new SpotlightItemFragment_MembersInjector(serviceProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(SpotlightItemFragment instance) {
        // Each call fetches values from the providers again, so injecting the same fragment twice
        // overwrites both fields.
        injectService(instance, serviceProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectService(SpotlightItemFragment instance, ApiService service) {
        instance.service = service;
    }

    public static void injectRepository(SpotlightItemFragment instance, ItemListRepository repository) {
        instance.repository = repository;
    }
}
