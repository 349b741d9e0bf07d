/*
 * Shows a spotlight as a background image with a horizontal row of up to eight movies, loaded in
 * the background from the category whose id is the spotlight's target. onCreateView reads the
 * spotlight, binds views, starts the load and sizes a top margin for a display cutout; the load's
 * result fills the row and makes the background open the full category list. onResume fills the
 * image and texts, and onDestroyView unbinds the views bound in onCreateView.
 */
package com.mt.kinode.spotlight.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.R;
import com.mt.kinode.activities.StreamingCategoryListActivity;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.details.adapters.BasicItemLayoutAdapter;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MovieRollSpotlightFragment extends SpotlightItemFragment {

    /**
     * Puts the Parcelable spotlight in the arguments under "spotlight-data", so it comes back with
     * the arguments when the fragment is recreated.
     */
    public static MovieRollSpotlightFragment newInstance(Spotlight spotlight) {
        Bundle args = new Bundle();
        args.putParcelable("spotlight-data", spotlight);
        MovieRollSpotlightFragment fragment = new MovieRollSpotlightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the binding made in onCreateView so that onDestroyView can clear the view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.background)
    ImageView imageView;
    @BindView(R.id.spotlight_title)
    TextView spotlightTitle;
    @BindView(R.id.white_underline)
    View whiteUnderline;
    @BindView(R.id.spotlight_text)
    TextView spotlightText;
    @BindView(R.id.movie_roll)
    RecyclerView movieRoll;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.cutoutMargin)
    View cutoutMargin;

    /**
     * Neither visibility callback does anything for this spotlight type.
     */
    @Override
    public void fragmentVisible() {
    }

    @Override
    public void fragmentAway() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the query below, which reads spotlight.target as the category id.
        setSpotlight();
        View view = inflater.inflate(R.layout.spotlight_fragment_movie_roll, container, false);
        unbinder = ButterKnife.bind(this, view);
        Timber.e("image loaded");

        // The request runs on a new thread and its result is delivered on the main thread, where
        // the views may be touched; an error is only printed, leaving the progress bar shown and
        // the row empty.
        getRepository().getMovieListFromCategoryId(String.valueOf(spotlight.target))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<ItemsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ItemsResponse itemsResponse) {

                        // The first entry of the response must be an ItemLayoutInfo; its movies
                        // are capped at eight, so 12 movies give the first 8 and 5 movies give all
                        // 5. subList returns a view of the original list, not a copy.
                        List<Movie> movies = ((ItemLayoutInfo) itemsResponse.getItemList().get(0)).getMovies().size() > 8 ? ((ItemLayoutInfo) itemsResponse.getItemList().get(0)).getMovies().subList(0, 8) : ((ItemLayoutInfo) itemsResponse.getItemList().get(0)).getMovies();

                        BasicItemLayoutAdapter basicItemLayoutAdapter = new BasicItemLayoutAdapter<Movie>(movies, new OnItemSelectedListener<Movie>() {
                            @Override
                            public void onItemSelected(Movie item, int position) {

                                // Tapping a movie in the row opens that single item.
                                openWithItem(item);
                            }
                        }, true);
                        // The result can arrive after the screen has started closing, so the bound
                        // views are touched only while isFinishing() is false.
                        if (!isFinishing()) {
                            progressBar.setVisibility(View.GONE);
                            // The horizontal layout manager always asks for 5 pixels of extra
                            // layout space beyond the visible area.
                            movieRoll.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                                private static final int DEFAULT_EXTRA_LAYOUT_SPACE = 5;

                                @Override
                                protected int getExtraLayoutSpace(RecyclerView.State state) {
                                    return DEFAULT_EXTRA_LAYOUT_SPACE;
                                }

                            });
                            movieRoll.setAdapter(basicItemLayoutAdapter);

                            // The background becomes clickable only after data arrives, so a tap
                            // before then does nothing.
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), StreamingCategoryListActivity.class);
                                    intent.putExtra("caller", "MainScreen");
                                    // The category title comes from the same first entry of the
                                    // response, and the id is the spotlight target used for the
                                    // query.
                                    intent.putExtra("category-name", ((ItemLayoutInfo) itemsResponse.getItemList().get(0)).getCategoryTitle());
                                    intent.putExtra("category-id", spotlight.target);
                                    Breadcrumbs.INSTANCE.drop(new Breadcrumb(MovieRollSpotlightFragment.this.getClass(), spotlight.title, "Entered list of movies from spotlight"));
                                    List<BasicItem> basicItems = BasicItemManager.INSTANCE.getItemList();
                                    // The full movie list, not the eight shown, is copied into the
                                    // shared BasicItemManager list before the list screen starts.
                                    ProjectUtility.copyMoviesToBasicItems(((ItemLayoutInfo) itemsResponse.getItemList().get(0)).getMovies(), basicItems);
                                    getActivity().startActivity(intent);
                                }
                            });
                        }
                    }
                });


        // A stored cutout size above 30 shows the margin view at half that size in dp, converted
        // to pixels; for example, 80 gives a 40dp margin. The cast requires the margin's parent to
        // be a RelativeLayout.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            cutoutMargin.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cutoutMargin.getLayoutParams();
            params.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2f);
            cutoutMargin.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subtitle goes into the title view and the title into the text view.
        loadGraphicBackground(imageView);
        spotlightTitle.setText(spotlight.subtitle);
        spotlightText.setText(spotlight.title);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind call would throw.
        unbinder.unbind();
    }
}
