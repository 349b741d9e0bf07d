/*
 * Gives SettingsActivity its ApiService. The constructor or create keeps a Provider, and each
 * injectMembers call takes one instance from it and passes it to injectService, which assigns the
 * activity's package-visible service field.
 */
package com.mt.kinode.activities;

import com.mt.kinode.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
	private final Provider<ApiService> serviceProvider;

	public SettingsActivity_MembersInjector(Provider<ApiService> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	public static MembersInjector<SettingsActivity> create(Provider<ApiService> serviceProvider) {
		return new SettingsActivity_MembersInjector(serviceProvider);
	}

	@Override
	public void injectMembers(SettingsActivity instance) {
		// Takes a new get() result on every injection; sharing between instances depends on the
		// provider's binding.
		injectService(instance, serviceProvider.get());
	}

	public static void injectService(SettingsActivity instance, ApiService service) {
		instance.service = service;
	}
}
