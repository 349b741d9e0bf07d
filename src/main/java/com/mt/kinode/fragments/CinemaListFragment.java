/*
 * Shows one list of cinemas (favorites, alphabetical or nearby) in a RecyclerView, with a text
 * that replaces the list when it is empty. newInstance stores a message resource id and a list
 * type in the arguments. onActivityCreated builds the adapter and registers the fragment with its
 * host under that type. It then takes from the host's dependency stream only the emissions whose
 * type matches. The host must be both a CityCinemaListActivity and a CinemaFilterView, because
 * both casts are made unchecked. After that the host pushes whole lists through
 * setCinemaAdapterDependencies, or single changes through addCinemaToList and
 * removeCinemaFromList, and each of these switches visibility between the list and the empty text.
 */
package com.mt.kinode.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.R;
import com.mt.kinode.activities.filters.CityCinemaListActivity;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.filters.adapters.CinemaFilterAdapter;
import com.mt.kinode.filters.listeners.CinemaFavoriteListener;
import com.mt.kinode.interfaces.CinemaListInterface;
import com.mt.kinode.models.CinemaListViewDependencies;
import com.mt.kinode.mvp.views.CinemaFilterView;
import com.mt.kinode.objects.Cinema;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Observable;

import timber.log.Timber;

public class CinemaListFragment extends Fragment implements CinemaListInterface {

    /**
     * Bundle keys under which newInstance stores the empty-list message id and the list type.
     */
    private static final String MESSAGE = "message", TYPE = "type";
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Null until onActivityCreated, and replaced with a fresh empty adapter by clearAll; every
     * public mutator checks it for null first.
     */
    CinemaFilterAdapter filterAdapter;
    @BindView(R.id.no_favorite_cinemas)
    TextView emptyListText;
    /**
     * String resource shown when the list is empty. It is read from the arguments in onCreate and
     * applied once in onActivityCreated, so setResourceId only has a visible effect if called
     * before then.
     */
    private int resourceId;
    private CinemaFavoriteListener cinemaFavoriteListener;
    /**
     * Taken from the arguments in onActivityCreated, which overrides any value given to setType
     * earlier; it decides both the host registration and which dependency emissions are accepted.
     */
    private CinemaListType type;
    private Unbinder unbinder;

    /**
     * messageId must be a string resource id, because it is later passed to getText; the enum is
     * stored as a Serializable.
     */
    public static CinemaListFragment newInstance(int messageId, CinemaListType type) {
        Bundle args = new Bundle();
        args.putInt(MESSAGE, messageId);
        args.putSerializable(TYPE, type);
        CinemaListFragment fragment = new CinemaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.e("Resumed");
        if (getArguments() != null) {
            resourceId = getArguments().getInt(MESSAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filter, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views, which is what the null
        // guards in the mutators rely on.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each favorite toggle updates both the host activity and the shared CinemasManager, keyed
        // by the cinema's id, so the two stay in step.
        cinemaFavoriteListener = new CinemaFavoriteListener() {
            @Override
            public void onCinemaAddedToFavorites(Cinema cinema) {
                ((CityCinemaListActivity) getActivity()).addToFavorites(cinema);
                CinemasManager.INSTANCE.add(cinema.getCinemaId(), cinema);
            }

            @Override
            public void onCinemaRemovedFromFavorites(Cinema cinema) {
                ((CityCinemaListActivity) getActivity()).removeFromFavorites(cinema);
                CinemasManager.INSTANCE.remove(cinema.getCinemaId());
            }
        };

        // Starts empty with no details listener; the real list, listener and distance flag arrive
        // later through setCinemaAdapterDependencies.
        filterAdapter = new CinemaFilterAdapter(getContext(), new ArrayList<>(), null, cinemaFavoriteListener);
        list.setAdapter(filterAdapter);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Timber.e("CINEMA LIST FRAGMENT FRAGGED?");

        emptyListText.setText(getText(resourceId));

        // With no arguments the type stays as set by setType, or null, in which case no
        // registration happens and the type filter below compares against null.
        if (getArguments() != null) {
            type = (CinemaListType)getArguments().getSerializable(TYPE);

            if(type == CinemaListType.FAVORITES){
                ((CityCinemaListActivity) getActivity()).setFavoriteCinemasFragment(this);
            }else if(type == CinemaListType.ALPHABETICAL){
                ((CityCinemaListActivity) getActivity()).setAlphabeticallySortedCinemasFragment(this);
            }else if(type == CinemaListType.NEARBY){
                ((CityCinemaListActivity) getActivity()).setNearbyCinemasFragment(this);
            }
        }

        ((CinemaFilterView) getActivity()).getDependenciesForMostVisited()
                .filter(dependencies -> dependencies.type.equals(type))
                .subscribe(this::setCinemaAdapterDependencies, Throwable::printStackTrace);
    }

    /**
     * Returns silently before onActivityCreated or after onDestroyView. Otherwise it replaces the
     * list, details listener and distance flag on the existing adapter, reattaches it and redraws
     * everything. For example, an emission with an empty list shows the message and hides the
     * list.
     */
    @Override
    public void setCinemaAdapterDependencies(CinemaListViewDependencies dependencies) {
        if(filterAdapter == null || list == null)
            return;

        filterAdapter.setCinemaList(dependencies.cinemaList);
        filterAdapter.setClickListenerForDetails(dependencies.listener);
        filterAdapter.setDistanceVisible(dependencies.isDistanceVisible);
        list.setAdapter(filterAdapter);

        filterAdapter.notifyDataSetChanged();

        // dependencies.cinemaList must not be null, since isEmpty is called on it here.
        if(dependencies.cinemaList.isEmpty()) {
            emptyListText.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        }else {
            emptyListText.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Observable onLayout() {
        return null;
    }

    /**
     * The list check guards against calls after onDestroyView. With no adapter or zero items, the
     * list is hidden and the empty text shown.
     */
    public void notifyDataSetChanged() {
        if(list == null) {
            return;
        }

        if(filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        }

        if (filterAdapter == null || filterAdapter.getItemCount() == 0) {
            list.setVisibility(View.GONE);
            if(emptyListText != null){
                emptyListText.setVisibility(View.VISIBLE);
            }
        } else {
            list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps in a new empty adapter, which has no details listener and the adapter's default
     * distance setting until the next setCinemaAdapterDependencies call; visibility is left
     * unchanged.
     */
    public void clearAll() {
        if(list != null) {
            filterAdapter = new CinemaFilterAdapter(getContext(), new ArrayList<>(), null, cinemaFavoriteListener);
            list.setAdapter(filterAdapter);
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends at the end; when the list held 0 items before the add, the empty text is hidden
     * first. With 3 items the new one lands at index 3, but if an equal cinema is already present,
     * indexOf reports that earlier position instead.
     */
    public void addCinemaToList(Cinema cinemaToAdd) {
        if (filterAdapter == null || list == null) {
            return;
        }

        if (filterAdapter.getCinemaList().size() == 0) {
            emptyListText.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }

        filterAdapter.getCinemaList().add(cinemaToAdd);
        filterAdapter.notifyItemInserted(filterAdapter.getCinemaList().indexOf(cinemaToAdd));
    }

    public void removeCinemaFromList(Cinema cinemaToRemove) {
        if (filterAdapter == null || list == null) {
            return;
        }

        // The position must be read before removal, since afterwards the cinema is no longer in
        // the list.
        int position = filterAdapter.getCinemaList().indexOf(cinemaToRemove);
        filterAdapter.getCinemaList().remove(cinemaToRemove);

        filterAdapter.notifyItemRemoved(position);

        if (filterAdapter.getCinemaList().size() == 0) {
            emptyListText.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        } else {
            emptyListText.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides the RecyclerView while the host is alive; the adapter data and the empty text are
     * left as they are.
     */
    public void removeAllSelected() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, list and emptyListText are null, so later host calls fall into the early
        // returns.
        unbinder.unbind();
        cinemaFavoriteListener = null;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setType(CinemaListType type) {
        this.type = type;
    }

    /**
     * Each constant carries a string label; the argument Bundle stores the constant itself, not
     * the label.
     */
    public enum CinemaListType implements Serializable {
        ALPHABETICAL("Alphabetical"),
        FAVORITES("most_visited"),
        NEARBY("nearby");
        String type;
        CinemaListType(String type) {
            this.type = type;
        }
    }
}
