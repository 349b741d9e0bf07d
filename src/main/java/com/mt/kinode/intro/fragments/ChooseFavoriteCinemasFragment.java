/*
 * Intro page where the user marks favorite cinemas. onCreateView injects a CinemaFilterPresenter.
 * Once the page is both visible and has a bound list, a new FavoriteCinemaAdapter is installed and
 * the presenter is attached, and its showAlphabetical callback fills the adapter. Favorite toggles
 * go through the listener into the CinemasManager singleton, keyed by cinema id. The loading
 * callbacks lock and unlock screen orientation on the host, which must be a
 * BaseLocationFragmentActivity.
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
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.dagger.components.DaggerCinemaFilterComponent;
import com.mt.kinode.dagger.modules.CinemaFilterModule;
import com.mt.kinode.filters.listeners.CinemaFavoriteListener;
import com.mt.kinode.intro.adapters.FavoriteCinemaAdapter;
import com.mt.kinode.models.CinemaListViewDependencies;
import com.mt.kinode.mvp.presenters.CinemaFilterPresenter;
import com.mt.kinode.mvp.views.CinemaFilterView;
import com.mt.kinode.objects.Cinema;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ChooseFavoriteCinemasFragment extends Fragment implements CinemaFilterView {

    private Unbinder unbinder;
    /**
     * A new adapter replaces this one each time the page becomes visible, so cinemas added before
     * that stay with the old adapter.
     */
    FavoriteCinemaAdapter adapter;

    @Inject
    CinemaFilterPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView cinemaList;

    /**
     * Forwards favorite toggles from each CinemaModel to this fragment's own add and remove
     * methods.
     */
    final CinemaFavoriteListener cinemaFavoriteListener = new CinemaFavoriteListener() {
        @Override
        public void onCinemaAddedToFavorites(Cinema cinema) {
            addToFavorites(cinema);
        }

        @Override
        public void onCinemaRemovedFromFavorites(Cinema cinema) {
            removeFromFavorites(cinema);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the view is built, so presenter is already set when
        // setUserVisibleHint attaches it.
        DaggerCinemaFilterComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .cinemaFilterModule(new CinemaFilterModule())
                .build().inject(this);
        View v = inflater.inflate(R.layout.fragment_intro_list, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The visibility hint can arrive before the view exists, while cinemaList is still null;
        // replaying it here runs the setup that was skipped then.
        if (getUserVisibleHint()) setUserVisibleHint(true);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: cinemaList is null before onCreateView and again after
        // unbind, and setup must happen only when the page is shown.
        if (isVisibleToUser && cinemaList != null) {
            adapter = new FavoriteCinemaAdapter(getContext(), cinemaFavoriteListener);
            cinemaList.setAdapter(adapter);
            cinemaList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // Attach comes after the adapter is set, so a later showAlphabetical call finds a
            // non-null adapter.
            presenter.attach(this);
        }
    }

    @Override
    public Observable<CinemaListViewDependencies> getDependenciesForMostVisited() {
        return null;
    }

    @Override
    public void showAlphabetical(List<Cinema> cinemas) {
        // Appends to whichever adapter setUserVisibleHint created most recently.
        adapter.addModels(cinemas);
    }

    @Override
    public void showMostVisited(List<Cinema> mostVisitedCinemas) {

    }

    @Override
    public void showNearby(List<Cinema> cinemaList) {

    }

    @Override
    public void showLoading() {
        // Returns early when the fragment is detached or the host is finishing; otherwise the cast
        // assumes a BaseLocationFragmentActivity host.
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
    public void removeFromFavorites(Cinema cinema) {
        // Favorites are keyed by cinema id, so removal needs only the id, while adding stores the
        // whole Cinema under that id.
        CinemasManager.INSTANCE.remove(cinema.getCinemaId());
    }

    @Override
    public void addToFavorites(Cinema cinema) {
        CinemasManager.INSTANCE.add(cinema.getCinemaId(), cinema);
    }
}
