/*
 * Dagger component scoped per activity for the coming-soon filter picker. It fills a
 * FilterPickerActivity with a presenter and an adapter built by its modules, and it passes on the
 * coming_soon FilterManager that FilterableComponent supplies.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.dagger.modules.FileRepositoryModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.filters.FilterableComponent;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.view.FilterPickerActivity;

import dagger.Component;

import javax.inject.Named;

@PerActivity
@Component(dependencies = FilterableComponent.class, modules = {
        ComingSoonFilterPickerModule.class, FileRepositoryModule.class, RxModule.class
})
public interface ComingSoonFilterPickerComponent {
    void inject(FilterPickerActivity target);

    @Named("coming_soon")
    FilterManager provideComingSoonFilterManager();
}
