/*
 * Streaming item detail screen. It receives the rent services and the buy services as separate
 * lists, the user comments, and whether to show the divider for the rent section.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.models.ItemService;
import com.mt.kinode.objects.UserComment;

import java.util.List;

public interface StreamingMovieDetailView {
    void showRentingServices(List<ItemService> rentingServices);
    void showBuyServices(List<ItemService> buyServices);
    void updateUserComments(List<UserComment> commentList);
    void showRentDivider(boolean showDivider);
}
