/*
 * Supplies the coming-soon filter picker's presenter, adapter and interactor. The presenter and
 * the adapter both receive the FilterManager qualified as coming_soon, and the interactor is the
 * implementation class bound to its interface.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.interactors.FilterPickerInteractorImpl;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.presentation.ComingSoonFilterPresenter;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ComingSoonFilterPickerModule {

    @Provides
    FilterPickerPresenter pickerPresenter(@Named("coming_soon") FilterManager manager, FilterPickerInteractor interactor) {
        return new ComingSoonFilterPresenter(manager, interactor);
    }

    @Provides
    FilterPickerAdapter provideAdapter(@Named("coming_soon") FilterManager manager) {
        return new FilterPickerAdapter(manager);
    }

    /**
     * Binds the interface to FilterPickerInteractorImpl, which Dagger builds itself. None of these
     * methods carries a scope, so each request gets a new object.
     */
    @Provides
    FilterPickerInteractor interactor(FilterPickerInteractorImpl interactorImpl) {
        return interactorImpl;
    }
}
