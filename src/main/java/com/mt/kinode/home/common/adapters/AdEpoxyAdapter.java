/*
 * Epoxy adapter base that mixes banner ad rows into its model list and keeps them in line with
 * premium status and screen visibility. Subclasses call insertAdModel while building their list,
 * and each inserted AdModel calls notifyDataSetChanged once its ad loads or fails.
 * removeAdModelIfNeeded drops every ad row after premium is bought. loadAds and setVisible push
 * load requests and the load-on-bind flag to each ad row. refreshViewOptionIfNeeded compares the
 * cached view option with the stored preference and calls the subclass hook when they differ.
 */
package com.mt.kinode.home.common.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.google.android.gms.ads.AdSize;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.home.common.models.AdModel;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.utility.PrefsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public abstract class AdEpoxyAdapter extends EpoxyAdapter {

    private PickerType pickerType;
    /**
     * Cached copy of the stored preference for pickerType; stays null with the no-argument
     * constructor, which turns refreshViewOptionIfNeeded into a no-op.
     */
    protected ViewOption selectedViewOption;

    /**
     * Last value given to setVisible; it is only written there.
     */
    private boolean adapterVisible = false;

    public AdEpoxyAdapter() {
    }

    public AdEpoxyAdapter(PickerType pickerType) {
        this.pickerType = pickerType;
        selectedViewOption = PrefsUtils.getSelectedViewOption(pickerType);
    }

    protected boolean insertAdModel(int adId, int adContentUrlId, AdSize adSize, boolean initiallyVisible) {
        return insertAdModel(adId, adContentUrlId, adSize, initiallyVisible, false);
    }

    /**
     * Appends the ad row at the current end of models, and only for non-premium users; the boolean
     * tells the caller whether a row was actually added.
     */
    protected boolean insertAdModel(int adId, int adContentUrlId, AdSize adSize, boolean initiallyVisible, boolean withBottomDivider) {
        if(!PrefsUtils.getPremiumPurchased()) {
            AdModel adModel = new AdModel(adId, adContentUrlId, adSize, initiallyVisible, withBottomDivider);
            // Redraws the whole list once the row's ad content is added or its load fails.
            adModel.setListener(() -> {
                notifyDataSetChanged();
            });
            models.add(adModel);

            return true;
        }

        return false;
    }

    /**
     * Ad rows are collected first and removed afterwards, starting from the last one, so the list
     * being scanned is not changed during the index loop.
     */
    public void removeAdModelIfNeeded() {
        if(PrefsUtils.getPremiumPurchased()) {
            if (models != null) {
                ArrayList<AdModel> adModels = new ArrayList<>();

                for (int i = 0; i < models.size(); i++) {
                    if (models.get(i) instanceof AdModel) {
                        adModels.add((AdModel) models.get(i));
                    }
                }

                if (!adModels.isEmpty()) {
                    Collections.reverse(adModels);

                    for (AdModel adModel : adModels) {
                        removeModel(adModel);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public List<EpoxyModel<?>> getModels() {
        return models;
    }

    protected abstract void refreshViewOption();

    /**
     * Acts only when constructed with a pickerType and the stored option now differs; the cache is
     * updated before refreshViewOption so the subclass reads the new value.
     */
    public void refreshViewOptionIfNeeded() {
        if(selectedViewOption != null && pickerType != null && selectedViewOption != PrefsUtils.getSelectedViewOption(pickerType)) {
            selectedViewOption = PrefsUtils.getSelectedViewOption(pickerType);
            refreshViewOption();
        }
    }

    @Override
    protected void removeAllAfterModel(EpoxyModel<?> model) {
        // getModelPosition gives -1 for a model not in the list; that case is logged as an
        // IllegalStateException and nothing is removed.
        if(getModelPosition(model) != -1) {
            super.removeAllAfterModel(model);
        }
        else {
            Timber.e(new IllegalStateException("Model is not added: " + model));
        }
    }

    /**
     * Only rows whose holder is currently bound start loading; AdModel.loadAd ignores unbound
     * ones.
     */
    public void loadAds() {
        if(models == null) {
            return;
        }

        for (EpoxyModel<?> model : models) {
            if(model instanceof AdModel) {
                ((AdModel) model).loadAd();
            }
        }
    }

    /**
     * Affects rows bound from now on; rows already bound are not loaded here, which is what
     * loadAds is for.
     */
    public void setVisible(boolean visible) {
        this.adapterVisible = visible;

        if(models == null) {
            return;
        }

        for (EpoxyModel<?> model : models) {
            if (model instanceof AdModel) {
                ((AdModel) model).setLoadOnBind(adapterVisible);
            }
        }
    }
}
