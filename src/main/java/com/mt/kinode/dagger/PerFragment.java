/*
 * A javax.inject scope annotation, kept at runtime, for bindings cached per component.
 */
package com.mt.kinode.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
