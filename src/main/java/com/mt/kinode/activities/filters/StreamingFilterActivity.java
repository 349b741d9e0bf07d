/*
 * Lets the user pick streaming services from a checklist and save the choice. onCreate loads the
 * saved services into the shared ServicesManager selection, shows ServicesManager's intro list
 * through the adapter and asks the injected presenter to fetch providers. The presenter reports
 * back through showServices, which refreshes the list and hides the spinner. Each check toggles an
 * id in that shared selection. Saving writes the selection to preferences, clears two cached
 * responses in BasicItemManager and returns the selection as the result, and both save and back
 * log the closing to analytics.
 */
package com.mt.kinode.activities.filters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.BaseActivity;
import com.mt.kinode.adapters.StreamFilterAdapter;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.ServicesManager;
import com.mt.kinode.dagger.components.DaggerStreamingFilterComponent;
import com.mt.kinode.dagger.modules.StreamingFilterModule;
import com.mt.kinode.listeners.OnItemCheckedListener;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.mvp.presenters.StreamingFilterPresenter;
import com.mt.kinode.mvp.views.StreamingFilterView;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;

import javax.inject.Inject;

public class StreamingFilterActivity extends BaseActivity implements StreamingFilterView, OnItemCheckedListener<Integer> {

    public static final String EXTRA_SCREEN_ITEM_TYPE = "extra-screen-item-type";
    public static final String EXTRA_SELECTED_CINEMAS = "selected-cinemas";
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.item_list)
    RecyclerView mostVisitedRecycler;

    @BindView(R.id.toolbar_container)
    RelativeLayout toolbarContainer;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    StreamingFilterPresenter presenter;

    StreamFilterAdapter filterAdapter;
    /**
     * Only MOVIE changes the analytics label to "OnDemand"; UNKNOWN and every other value are
     * reported as "TVShows".
     */
    private ItemType originItemType = ItemType.UNKNOWN;
    /**
     * This becomes 1 on the first check or uncheck and is never reset, so analytics receives a 0/1
     * flag rather than a count of changes.
     */
    private int changesMade = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_streaming);
        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // If the extras lack this key, the field becomes null rather than UNKNOWN, and
            // logServicesClosing still reports it as "TVShows".
            originItemType = (ItemType) getIntent().getExtras().getSerializable(EXTRA_SCREEN_ITEM_TYPE);
        }

        DaggerStreamingFilterComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .streamingFilterModule(new StreamingFilterModule(this))
                .build()
            .inject(this);
        // The selection is reset from preferences on every onCreate, discarding any unsaved
        // toggles left in the shared manager.
        ServicesManager.INSTANCE.setSelectedServices(PrefsUtils.getPreferedServices());
        AnalyticsImpl.getInstance().didOpenStreamingServices(ServicesManager.INSTANCE.getSelectedServices().size());

        filterAdapter = new StreamFilterAdapter(ServicesManager.INSTANCE.getIntroServicesList(), this);
        mostVisitedRecycler.setAdapter(filterAdapter);
        mostVisitedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        presenter.fetchStreamingProviders();
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            toolbarContainer.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        AnalyticsImpl.getInstance().allProvidersScreenViewed();
    }

    private void logServicesClosing() {
        AnalyticsImpl.getInstance().didCloseStreamingServices(changesMade, ServicesManager.INSTANCE.getSelectedServices().size(), originItemType == ItemType.MOVIE ? "OnDemand" : "TVShows");
    }

    @OnClick(R.id.btn_save)
    void saveItems() {
        Intent intent = new Intent();
        // Finishing comes last, so logServicesClosing reads the size of the selection that was
        // just saved.
        PrefsUtils.setPreferedServices(ServicesManager.INSTANCE.getSelectedServices());
        BasicItemManager.INSTANCE.setTvSeriesResponse(null);
        BasicItemManager.INSTANCE.setStreamingResponse(null);
        intent.putExtra(EXTRA_SELECTED_CINEMAS, ServicesManager.INSTANCE.getSelectedServices());
        setResult(RESULT_OK, intent);
        logServicesClosing();
        finish();
    }

    @Override
    public void onItemChecked(Integer item, boolean isChecked, int position) {
        changesMade = 1;
        if (isChecked) {
            ServicesManager.INSTANCE.getSelectedServices().add(item);
        } else {
            ServicesManager.INSTANCE.getSelectedServices().remove(item);
        }
        // The whole adapter is refreshed after each toggle, rebinding every row.
        filterAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ic_back)
    void goBack() { onBackPressed(); }

    @Override
    public void onBackPressed() {
        // Back does not save. The toggles stay only in ServicesManager until the next onCreate
        // reloads preferences, and the closing is still logged with the current selection size.
        super.onBackPressed();
        logServicesClosing();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
       progressBar.setVisibility(View.GONE);
       mostVisitedRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServices() {
        filterAdapter.notifyDataSetChanged();
        hideLoading();
    }

    @Override
    public void showError() {

    }


}
