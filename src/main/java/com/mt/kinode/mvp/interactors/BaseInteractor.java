/*
 * Empty marker type that the screen-specific data interfaces extend so they share a common
 * supertype.
 */
package com.mt.kinode.mvp.interactors;

public interface BaseInteractor {
}
