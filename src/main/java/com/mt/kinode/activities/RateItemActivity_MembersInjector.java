/*
 * Gives RateItemActivity its ApiService. The constructor or create keeps a Provider, and each
 * injectMembers call takes one instance from it and passes it to injectService, which writes the
 * activity's package-visible service field directly.
 */
package com.mt.kinode.activities;

import com.mt.kinode.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateItemActivity_MembersInjector implements MembersInjector<RateItemActivity> {
	private final Provider<ApiService> serviceProvider;

	public RateItemActivity_MembersInjector(Provider<ApiService> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	public static MembersInjector<RateItemActivity> create(
		Provider<ApiService> serviceProvider) {
		return new RateItemActivity_MembersInjector(serviceProvider);
	}

	@Override
	public void injectMembers(RateItemActivity instance) {
		// Calls get() once per injection, so whether activities share one instance depends on how
		// the provider is bound.
		injectService(instance, serviceProvider.get());
	}

	public static void injectService(RateItemActivity instance, ApiService service) {
		instance.service = service;
	}
}
