/*
 * Gives a SpotlightFragment its SpotlightPresenter. injectMembers takes a presenter from the held
 * provider on each call and writes it into the fragment's presenter field through injectPresenter.
 * injectPresenter can also be called alone with a ready presenter.
 */
package com.mt.kinode.spotlight;

import com.mt.kinode.spotlight.mvp.SpotlightHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotlightFragment_MembersInjector implements MembersInjector<SpotlightFragment> {

    private final Provider<SpotlightHome.SpotlightPresenter> presenterProvider;

    public SpotlightFragment_MembersInjector(Provider<SpotlightHome.SpotlightPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SpotlightFragment> create(Provider<SpotlightHome.SpotlightPresenter> presenterProvider) {
        return new SpotlightFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SpotlightFragment instance) {
        // Makes one provider lookup per injection; whether fragments share an instance depends on
        // the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SpotlightFragment instance, SpotlightHome.SpotlightPresenter presenter) {
        instance.presenter = presenter;
    }
}
