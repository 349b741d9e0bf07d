/*
 * Gives TrailerPlayerActivity its ApiService by taking one from the provider on each injectMembers
 * call and assigning it through a static setter.
 */
package com.mt.kinode.activities;

import com.mt.kinode.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrailerPlayerActivity_MembersInjector implements MembersInjector<TrailerPlayerActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public TrailerPlayerActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TrailerPlayerActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new TrailerPlayerActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TrailerPlayerActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the value directly with no null check, so a null from the provider reaches the field.
   */
  public static void injectApiService(TrailerPlayerActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
