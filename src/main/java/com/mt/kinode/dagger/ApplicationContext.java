/*
 * A javax.inject qualifier, kept at runtime, that separates bindings sharing one type.
 */
package com.mt.kinode.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
