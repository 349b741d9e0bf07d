/*
 * Fixes NowPlayingInteractor's result type to ItemsResponse and adds no methods of its own.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.ItemsResponse;

public interface ComingSoonInteractor extends NowPlayingInteractor<ItemsResponse> {
}
