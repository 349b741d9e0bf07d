/*
 * Builds the ItemListRepository binding by pulling the remote service, version data and user data
 * from their providers and passing them to NetworkModule.movieListRepositoryProvider. The factory
 * itself remembers nothing: each get() resolves all three providers and calls the module again.
 * Sharing one repository therefore depends on the component wrapping this factory in DoubleCheck.
 */
package com.mt.kinode.network.modules;

import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.network.RemoteItemRepositoryService;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_MovieListRepositoryProviderFactory implements Factory<ItemListRepository> {
  private final NetworkModule module;

  private final Provider<RemoteItemRepositoryService> repositoryProvider;

  private final Provider<VersionData> dataProvider;

  private final Provider<UserData> userDataProvider;

  public NetworkModule_MovieListRepositoryProviderFactory(NetworkModule module, Provider<RemoteItemRepositoryService> repositoryProvider, Provider<VersionData> dataProvider, Provider<UserData> userDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public ItemListRepository get() {
    // The three providers are resolved left to right before the call, and a null result from the
    // module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.movieListRepositoryProvider(repositoryProvider.get(), dataProvider.get(), userDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_MovieListRepositoryProviderFactory create(NetworkModule module, Provider<RemoteItemRepositoryService> repositoryProvider, Provider<VersionData> dataProvider, Provider<UserData> userDataProvider) {
    return new NetworkModule_MovieListRepositoryProviderFactory(module, repositoryProvider, dataProvider, userDataProvider);
  }

  /** Proxies {@link NetworkModule#movieListRepositoryProvider(RemoteItemRepositoryService, VersionData, UserData)}. */
  public static ItemListRepository proxyMovieListRepositoryProvider(NetworkModule instance, RemoteItemRepositoryService repositoryService, VersionData versionData, UserData userData) {
    // Applies the same null rule as get(), but takes its arguments directly instead of through
    // providers.
    return Preconditions.checkNotNull(
        instance.movieListRepositoryProvider(repositoryService, versionData, userData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
