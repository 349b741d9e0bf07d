package com.mt.kinode.home;

import com.mt.kinode.mvp.presenters.UserProfilePresenter;

import javax.annotation.processing.Generated;

@Generated(comments = "https://google.github.io/dagger", value = "dagger.internal.codegen.ComponentProcessor")
public final class EditProfileFragment_MembersInjector {
  public static void injectUserProfilePresenter(
      EditProfileFragment instance, UserProfilePresenter userProfilePresenter) {
    instance.userProfilePresenter = userProfilePresenter;
  }
}
