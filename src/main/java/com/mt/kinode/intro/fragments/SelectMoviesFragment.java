/*
 * Shows the intro grid in which the user picks movies. onCreateView inflates and binds the layout,
 * then injects an IntroListPresenter through a Dagger component built with this fragment. It then
 * sets up a ChooseMoviesAdapter and a grid layout sized for the device, and asks the presenter to
 * fetch the list. Results come back through the IntroMovieListView methods. showList hands movies
 * to the adapter, while showLoading and hideLoading lock and unlock rotation on the host activity.
 * Injection has to finish before fetchList, and the adapter has to exist before showList runs.
 */
package com.mt.kinode.intro.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.BaseLocationFragmentActivity;
import com.mt.kinode.dagger.components.DaggerIntroMovieListComponent;
import com.mt.kinode.dagger.modules.intro.fragments.IntroListFragmentModule;
import com.mt.kinode.details.Origin;
import com.mt.kinode.intro.adapters.ChooseMoviesAdapter;
import com.mt.kinode.mvp.presenters.IntroListPresenter;
import com.mt.kinode.mvp.views.IntroMovieListView;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.utility.ProjectUtility;

import java.util.List;

import javax.inject.Inject;

public class SelectMoviesFragment extends Fragment implements IntroMovieListView {
    @Inject
    IntroListPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.movie_list)
    RecyclerView movieListView;

    ChooseMoviesAdapter chooseMoviesAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.fragment_intro_list_movies, container, false);
        unbinder = ButterKnife.bind(this, mainView);


        // The module is built with this fragment as the IntroMovieListView. presenter stays null
        // until inject returns, so this has to run before fetchList below.
        DaggerIntroMovieListComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .introListFragmentModule(new IntroListFragmentModule(this)).build()
                .inject(this);

        // Three columns by default, and five only on a tablet in landscape. A phone in landscape
        // still gets 3, because the orientation is checked only when ProjectUtility.isTablet is
        // true.
        int spanCount = 3;
        if (ProjectUtility.isTablet) {
            int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    spanCount = 5;
                    break;
                default:
                    break;
            }
        }
        chooseMoviesAdapter = new ChooseMoviesAdapter(spanCount, Origin.INTRO_SCREEN);

        movieListView.setAdapter(chooseMoviesAdapter);
        final int finalSpanCount = spanCount;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), finalSpanCount);
        // Every item takes one column except position 0, which takes the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // The first item spans the whole row
                if (position == 0) {
                    if (ProjectUtility.isTablet) {
                        // The full-row width is worked out again from the current orientation
                        // rather than read from spanCount. On a tablet, both give 5 in landscape
                        // and 3 otherwise while the orientation is unchanged since onCreateView,
                        // so the first item fills exactly one row.
                        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 5 : 3;
                    } else {
                        return 3;
                    }
                }
                return 1;
            }
        });
        movieListView.setLayoutManager(gridLayoutManager);

        // Called last, after the adapter and layout manager are attached, so movies passed to
        // showList have a list ready to display them.
        presenter.fetchList();
        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showList(List<? extends Movie> list) {
        // The raw List cast drops the wildcard so the list can be handed to addMovies unchecked.
        chooseMoviesAdapter.addMovies((List) list);
    }

    @Override
    public void hideLoading() {
        // Skipped when the fragment is detached or the activity is finishing, so a late callback
        // does not touch a departing activity. The host must be a BaseLocationFragmentActivity, or
        // the cast throws.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseLocationFragmentActivity) getActivity()).enableOrientation();
        }

    }

    @Override
    public void showLoading() {
        // Rotation stays disabled while the list loads, and hideLoading turns it back on.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseLocationFragmentActivity) getActivity()).disableOrientation();
        }
    }

}
