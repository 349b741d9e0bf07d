/*
 * Runs a search screen: text typed in the field is debounced, filtered and handed to the injected
 * presenter, which reports back through the SearchItemView callbacks (showLoading, showResults,
 * showNoResults, hideLoading, showEmpty) that switch between the list, the loading, empty and
 * no-results views. onCreateView builds the Dagger component before ButterKnife binds the views,
 * and only then wires listeners and the query stream. The adapter is created later in
 * onActivityCreated, so clear() and showResults need that step to have run. Tapping a result opens
 * its details screen and hides the keyboard, and the root view plays a circular reveal on its
 * first layout.
 */
package com.mt.kinode.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.adapters.ItemOffsetDecoration;
import com.mt.kinode.adapters.SearchItemAdapter;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.home.components.DaggerSearchItemComponent;
import com.mt.kinode.home.modules.SearchItemModule;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.mvp.presenters.SearchItemPresenter;
import com.mt.kinode.mvp.views.SearchItemView;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class SearchItemFragment extends BaseNavigationFragment implements SearchItemView {
    /**
     * Minimum query length for the text stream; with 1, any non-empty text is searched, and an
     * emptied field emits nothing, so returning to the empty state is left to the close button.
     */
    public static final int MINIMUM_SEARCH_LENGTH = 1;
    @BindView(R.id.ic_close)
    ImageView close;
    @BindView(R.id.search_field)
    EditText searchField;
    @BindView(R.id.toolbarActionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.searchRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading_container)
    RelativeLayout loadingContainer;
    @BindView(R.id.search_container)
    RelativeLayout searchContainer;
    @BindView(R.id.search_back)
    ImageView back;
    @BindView(R.id.no_results)
    TextView noResults;
    @BindView(R.id.empty_container)
    LinearLayout emptyContainer;
    /**
     * Last tapped result position, written by onItemSelected; this class only writes it.
     */
    int selectedPosition;
    /**
     * Created in onActivityCreated; clear() and showResults dereference it, so they must run after
     * that point.
     */
    private SearchItemAdapter adapter;
    /**
     * Set only by showDialog; hideDialog cancels whichever dialog was created most recently.
     */
    ProgressDialog dialog;
    /**
     * Filled by the Dagger component in onCreateView, so it is null until then.
     */
    @Inject
    SearchItemPresenter presenter;
    private Unbinder unbinder;
    /**
     * Emptied by clear(); results reach the adapter through setSearchItemsResponse, not through
     * this list.
     */
    private List<BasicItem> basicItems;
    OnItemSelectedListener<BasicItem> onItemSelectedListener = new OnItemSelectedListener<BasicItem>() {

        @Override
        public void onItemSelected(BasicItem item, int position) {
            // Builds the details route from the tapped item: genre as text, list position as a
            // string, a watchlist flag taken from UserProfileManager, and the fixed origin tag,
            // then opens the item with Origin.SEARCH.
            selectedPosition = position;
            DetailsItemRouter.Route route = DetailsItemRouter.Route.route();
            route.genre(item.getGenre().toString())
                    .positionInList(String.valueOf(position))
                    .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(item.getId(), item.getType())))
                    .origin("SearchScreen")
                    .to().displaySingleItemFromCaller(getActivity(), item, Origin.SEARCH);
            // The keyboard is dismissed through the search field's window token, the window the
            // input was attached to.
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
    };

    public SearchItemFragment() {
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsImpl.getInstance().didOpenSearchScreen();
        ProjectUtility.setLocale(PrefsUtils.getLocale());
        // Forces the keyboard and focus only while the field is empty, so coming back with a query
        // already typed leaves the results uncovered.
        if (searchField.getText().length() == 0) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
            searchField.requestFocus();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, container, false);
        // Waits for the first layout, because the reveal needs the view's real bounds and size;
        // the listener removes itself first, so the reveal runs only once.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                animateRevealShow(view);
            }
        });
        basicItems = new ArrayList<>();
        // Injection must come before the query stream below, whose subscriber calls presenter.
        DaggerSearchItemComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .searchItemModule(new SearchItemModule(this))
                .build()
                .inject(this);
        unbinder = ButterKnife.bind(this, view);
        // With text present, the text is cleared and clear() runs last, so the empty container
        // ends up visible and the list hidden; the keyboard and no-results text are hidden either
        // way.
        close.setOnClickListener(view1 -> {
            if (searchField.getText().length() > 0) {
                searchField.getText().clear();
                emptyContainer.setVisibility(View.GONE);
                clear();
            }
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
            hideNoResults();
        });
        back.setOnClickListener(view1 -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
            getActivity().onBackPressed();
        });
        recyclerView.addItemDecoration(new ItemOffsetDecoration(8));
        // textChanges emits the current text at subscribe time, which the filter drops while it is
        // empty; debounce passes only text that stays unchanged for 500 ms, so typing "abc"
        // quickly sends one query, "abc". Debounce delivers on another scheduler, hence observeOn
        // the main thread before analytics and presenter run.
        RxTextView.textChanges(searchField)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .filter(s -> s.length() >= MINIMUM_SEARCH_LENGTH)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    AnalyticsImpl.getInstance().didSearch();
                    presenter.searchQuery(s);
                },
                        Throwable::printStackTrace);
        // Touching the list drops focus and the keyboard; returning false lets the RecyclerView
        // still handle the touch and scroll.
        recyclerView.setOnTouchListener((v, event) -> {
            if (searchField != null) {
                searchField.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
            }
            return false;
        });
        // When the stored cutout size is above 30, it is converted from dp to pixels and used as
        // top padding, pushing the toolbar below the cutout.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            toolbarActionbar.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
        }
        return view;
    }

    public void clear() {
        // Resets to the empty state; the adapter is notified after the visibility change.
        basicItems.clear();
        emptyContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.primaryColor));
        // The adapter receives a span tinted with primaryColor and the tap listener defined above.
        adapter = new SearchItemAdapter(colorSpan, onItemSelectedListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Assumes the host is HomeActivity; any other host fails this cast.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.setSearchOpen(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Navigation happens in onItemSelectedListener; this callback does nothing.
     */
    @Override
    public void startDetails(int position) {

    }

    @Override
    public void fragmentVisible() {
        AnalyticsImpl.getInstance().didOpenSearchScreen();
    }

    @Override
    public void fragmentAway() {

    }

    @Override
    public void showResults(ItemsResponse itemsResponse, String query) {
        // Each view callback checks the activity first, since the presenter may answer after the
        // screen has been left or is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The query is passed before the new response, and the notify comes last so rows
            // redraw with both.
            adapter.queryChanged(query);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setSearchItemsResponse(itemsResponse);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((HomeActivity) getActivity()).disableOrientation();
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((HomeActivity) getActivity()).enableOrientation();
            emptyContainer.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoResults() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The string resource is used as a format pattern and filled with the presenter's last
            // query.
            noResults.setText(String.format(getString(R.string.search_no_results), presenter.getLastQuery()));
            noResults.setVisibility(View.VISIBLE);
            hideLoading();
        }
    }

    @Override
    public void hideNoResults() {
        if (getActivity() != null && !getActivity().isFinishing())
            noResults.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Posted to the UI thread so this callback works even when called off the main thread.
            getActivity().runOnUiThread(() -> {
                emptyContainer.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                loadingContainer.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void showDialog() {
        // A new dialog is made on each call, replacing the reference to any earlier one.
        dialog = new ProgressDialog(getActivity(), R.style.CustomDialog_Progress);
        dialog.setIndeterminate(true);
        dialog.setMessage(getString(R.string.loading_threedots));
        dialog.show();
    }

    @Override
    public void hideDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * The centre is the sum of the edges: a view spanning 0..1080 by 0..1920 gives (1080, 1920),
     * its bottom-right corner, and the circle starts at 30 px.
     */
    private void animateRevealShow(View view) {
        int cx = (view.getLeft() + view.getRight());
        int cy = (view.getTop() + view.getBottom());
        int startRadius = 30;
        int color = ProjectUtility.getThemeColor(getActivity(), R.attr.backgroundColorPrimary);
        animateRevealShow(view, startRadius, color, cx, cy);
    }

    public void animateRevealShow(final View mRevealView, int startRadius, final int endColor, int cx, int cy) {
        // The end radius is the view's diagonal, for 1080 by 1920 about 2203 px, wide enough to
        // cover the view from any point inside it.
        Animator anim = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, startRadius,
                (float) Math.hypot(mRevealView.getWidth(), mRevealView.getHeight()));
        anim.setDuration(400);
        anim.setInterpolator(new FastOutLinearInInterpolator());
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The background color from the theme is applied as the reveal starts; the view is
                // made visible when it ends.
                mRevealView.setBackgroundColor(endColor);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mRevealView.setVisibility(View.VISIBLE);
            }
        });

        anim.start();
    }
}
