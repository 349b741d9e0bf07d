/*
 * Intro page where the user picks favorite streaming services. onCreateView injects a
 * StreamingFilterPresenter, binds the list, refreshes the selected count in ServicesManager and
 * asks the presenter to fetch providers. When showServices is called, a fresh adapter is built
 * from the manager's intro list. Check changes edit the manager's selected ids and refresh its
 * count, so the selection lives in the ServicesManager singleton and not in this fragment.
 */
package com.mt.kinode.intro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.BaseLocationFragmentActivity;
import com.mt.kinode.content.ServicesManager;
import com.mt.kinode.dagger.components.DaggerStreamingFilterComponent;
import com.mt.kinode.dagger.modules.StreamingFilterModule;
import com.mt.kinode.intro.adapters.ChooseStreamingAdapter;
import com.mt.kinode.listeners.OnItemCheckedListener;
import com.mt.kinode.models.Services;
import com.mt.kinode.mvp.presenters.StreamingFilterPresenter;
import com.mt.kinode.mvp.views.StreamingFilterView;

import javax.inject.Inject;

public class ChooseFavoriteServicesFragment extends Fragment implements StreamingFilterView {

    private Unbinder unbinder;

    @Inject
    StreamingFilterPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView servicesList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DaggerStreamingFilterComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .streamingFilterModule(new StreamingFilterModule(this)).build().inject(this);
        View v = inflater.inflate(R.layout.fragment_intro_list, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The layout manager is set now, before any adapter exists; showServices only supplies the
        // adapter.
        servicesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ServicesManager.INSTANCE.refreshSelectedSize();
        // Fetching starts as soon as the view is created, unlike the cinema page, which waits
        // until it is visible.
        presenter.fetchStreamingProviders();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        ((BaseLocationFragmentActivity) getActivity()).disableOrientation();
    }

    @Override
    public void hideLoading() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        ((BaseLocationFragmentActivity) getActivity()).enableOrientation();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showServices() {
        ChooseStreamingAdapter adapter = new ChooseStreamingAdapter();
        // The adapter is filled before it is set on the list, so the first layout already holds
        // the header and every service.
        adapter.addServices(ServicesManager.INSTANCE.getIntroServicesList(), new OnItemCheckedListener<Services>() {
            @Override
            public void onItemChecked(Services model, boolean checked, int modelPosition) {
                if (checked) {
                    // Services are tracked by id, and refreshSelectedSize follows every change so
                    // the stored count keeps up with the collection.
                    ServicesManager.INSTANCE.getSelectedServices().add(model.getId());
                } else {
                    ServicesManager.INSTANCE.getSelectedServices().remove(model.getId());
                }
                ServicesManager.INSTANCE.refreshSelectedSize();
            }
        });
        servicesList.setAdapter(adapter);
    }
}
