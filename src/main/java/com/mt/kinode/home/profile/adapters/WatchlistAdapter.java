/*
 * Builds the profile screen: a settings row at index 0, then either a profile row or a
 * login/sign-up row at index 1, then one card per watchlist category. addSettingModel must run
 * before addProfileModel or addLoginSignUpModel, because those insert at index 1. viewModelCards
 * maps each category id hash to its card, so repeated addCategoryList calls update existing cards
 * in place. Diffing is enabled, so notifyModelsChanged works out the changes from the models list.
 */
package com.mt.kinode.home.profile.adapters;

import android.view.View;

import com.airbnb.epoxy.EpoxyAdapter;
import com.google.android.gms.ads.AdSize;
import com.mt.kinode.R;
import com.mt.kinode.home.profile.adapters.models.LoginSignUpModel;
import com.mt.kinode.home.profile.adapters.models.ProfileModel;
import com.mt.kinode.home.profile.adapters.models.SettingsModel;
import com.mt.kinode.home.profile.adapters.models.WatchlistAdModel;
import com.mt.kinode.home.profile.adapters.models.WatchlistCategoryCardModel;
import com.mt.kinode.models.CategoryItem;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.watchlistTransfer.views.StartImportScreen;

import java.util.HashMap;
import java.util.List;

/**
 * The adapter for use by the watchlist.
 * <p>
 * Each category is represented by a {@link WatchlistCategoryCardModel}, while the user's details are
 * represented by a {@link ProfileModel}, and the login/sign up buttons are represented by a
 * {@link LoginSignUpModel}. Settings are represented by a {@link SettingsModel}.
 */
public class WatchlistAdapter extends EpoxyAdapter {

    /**
     * Keyed by CategoryItem.getCategoryIdHash(); it must be emptied together with models, as
     * clearAll does.
     */
    private HashMap<Integer, WatchlistCategoryCardModel> viewModelCards;
    private WatchlistAdModel watchlistAdModel;
    private int adIdRes = R.string.ad_id_300x250_user_profile;
    /**
     * Phones keep this size. On tablets the constructor picks it from the window width.
     */
    private AdSize adSize = AdSize.MEDIUM_RECTANGLE;

    public void addSettingModel(View.OnClickListener settingsClickListener, StartImportScreen startImportScreen) {
        // Settings always goes to the top row.
        models.add(0, new SettingsModel(settingsClickListener, startImportScreen));
        notifyItemInserted(0);
    }

    public void addProfileModel(View.OnClickListener googleSignInClickListener) {
        removeOldModels();
        // Index 1 needs at least one model already present, the settings row, or this add throws.
        models.add(1, new ProfileModel(googleSignInClickListener));
        notifyItemInserted(1);
    }

    public void addLoginSignUpModel(View.OnClickListener registerListener, View.OnClickListener loginListener) {
        removeOldModels();
        models.add(1, new LoginSignUpModel(registerListener, loginListener));
        notifyItemInserted(1);
    }

    /**
     * Removes every profile or login row, not just the first. Stepping i back after a removal
     * makes the loop recheck the element that moved into slot i.
     */
    public void removeOldModels() {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i) instanceof ProfileModel || models.get(i) instanceof LoginSignUpModel) {
                models.remove(i);
                notifyItemRemoved(i);

                i--;
            }
        }
    }

    public void addCategoryList(List<CategoryItem> list) {
        for (int i = 0; i < list.size(); ++i) {
            if (watchlistAdModel == null && i == 1 && !PrefsUtils.getPremiumPurchased()) {

            }

            CategoryItem categoryItem = list.get(i);
            WatchlistCategoryCardModel watchlistCategoryCardModel
                    = new WatchlistCategoryCardModel(categoryItem);

            // A card that already exists receives the new CategoryItem, and no second card is
            // added. The fresh model built above is then not used.
            if (viewModelCards.containsKey(categoryItem.getCategoryIdHash())) {
                CategoryItem oldCategoryItem = viewModelCards.get(categoryItem.getCategoryIdHash()).getCategoryItem();
                viewModelCards.get(categoryItem.getCategoryIdHash()).setCategoryItem(categoryItem);
                // A change is signalled only when the item count differs. For example, going from
                // 4 to 5 items redraws the card, while the same 4 items with different contents do
                // not.
                if (oldCategoryItem != null && oldCategoryItem.getItems().size() != categoryItem.getItems().size()) {
                    notifyModelChanged(viewModelCards.get(categoryItem.getCategoryIdHash()));
                }
            } else {
                viewModelCards.put(categoryItem.getCategoryIdHash(), watchlistCategoryCardModel);
                models.add(watchlistCategoryCardModel);
            }
        }
        // Adding new cards relies on this diff-based update, which needs the diffing enabled in
        // the constructor.
        notifyModelsChanged();
    }

    public WatchlistAdapter() {
        viewModelCards = new HashMap<>();
        if (ProjectUtility.isTablet) {
            float widthdpi = WindowSize.convertPixelsToDp(WindowSize.getOrientationWindowWidth());
            // The check is in dp. For example, a 800 dp wide tablet window gets LEADERBOARD, while
            // 600 dp gets MEDIUM_RECTANGLE.
            if (widthdpi >= 728) {
                adSize = AdSize.LEADERBOARD;
            } else {
                adSize = AdSize.MEDIUM_RECTANGLE;
            }
        }

        enableDiffing();
    }

    public void clearAll() {
        models.clear();
        viewModelCards.clear();
    }

    public void refreshPremiumRelatedModels() {
        // Returns early when the model list is empty or null.
        if (models == null || models.isEmpty()) {
            return;
        }

        for (int i = 0; i < models.size(); ++i) {
            // Settings and profile rows are redrawn in place so they reflect the current premium
            // state.
            if (models.get(i) instanceof SettingsModel || models.get(i) instanceof ProfileModel) {
                notifyItemChanged(i);
            }
        }

        // The ad row is dropped only when premium is purchased and an ad model is actually held.
        if (PrefsUtils.getPremiumPurchased() && watchlistAdModel != null) {
            removeModel(watchlistAdModel);
        }
    }

    public void loadAds() {
        // Does nothing until an ad model exists.
        if (watchlistAdModel == null) {
            return;
        }
        watchlistAdModel.loadAd();
    }
}
