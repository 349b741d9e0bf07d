/*
 * Declares the component that injects the two intro list fragments, built on NetworkComponent and
 * the intro list, application and Rx modules.
 */
package com.mt.kinode.dagger.components;

import com.mt.kinode.dagger.PerFragment;
import com.mt.kinode.dagger.modules.ApplicationModule;
import com.mt.kinode.dagger.modules.RxModule;
import com.mt.kinode.dagger.modules.intro.fragments.IntroListFragmentModule;
import com.mt.kinode.intro.fragments.IntroGetStartedFragment;
import com.mt.kinode.intro.fragments.SelectMoviesFragment;
import com.mt.kinode.network.modules.NetworkComponent;

import dagger.Component;

/**
 * NetworkComponent is the only dependency, so values the three modules don't provide must come
 * from it.
 */
@Component(
    dependencies = NetworkComponent.class,
    modules = {IntroListFragmentModule.class, ApplicationModule.class, RxModule.class}
)
@PerFragment
public interface IntroMovieListComponent {
  void inject(IntroGetStartedFragment introGetStartedFragment);
  void inject(SelectMoviesFragment selectMoviesFragment);
}
