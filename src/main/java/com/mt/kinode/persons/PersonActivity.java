/*
 * Runs the person screen as the PersonView implementation. onCreate reads the person id and
 * profile photo from a deep-link URI or from intent extras, shows the photo at once, injects the
 * presenter through Dagger and asks it for the person. The PersonView methods below then fill the
 * screen. showPersonDetails sets the header, dates, biography, photo strip and known-for list.
 * showPersonRoles flattens a category-to-items map into title and item rows, and the recorded
 * title positions drive a two-column grid on tablets. personPhoto is shared between onCreate and
 * the photo viewer, which shows it as the first picture.
 */
package com.mt.kinode.persons;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdSize;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.BaseActivity;
import com.mt.kinode.activities.PosterActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.details.adapters.BasicItemLayoutAdapter;
import com.mt.kinode.details.views.TitleRecyclerView;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.persons.adapters.PersonPhotoAdapter;
import com.mt.kinode.persons.adapters.PersonRolesAdapter;
import com.mt.kinode.persons.dagger.DaggerPersonComponent;
import com.mt.kinode.persons.dagger.PersonModule;
import com.mt.kinode.persons.models.Person;
import com.mt.kinode.persons.views.PersonView;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.SortComparators;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.details.DetailsElementAd;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Screen for one person: header photo, profile picture, dates, biography, photos, a known-for
 * strip and a grid of roles grouped by category.
 */
public class PersonActivity extends BaseActivity implements PersonView {

    /**
     * PersonRouter uses these as intent extra keys. The deep-link pattern in onCreate matches the
     * literal constant names, not these values.
     */
    public static final String PERSON_FLAG = "person";
    public static final String TRAILER_PHOTO_FLAG = "photo";
    public static final String PERSON_PHOTO_FLAG = "person_photo";

    /**
     * Set in onCreate from the deep link or the extra; it is 0 when neither supplies one.
     */
    int personId;
    /**
     * Filled in showPersonDetails from the first known-for item, or null when that list is empty.
     */
    String trailerPhotoUrl;
    /**
     * Profile photo URL, later inserted at index 0 of the person's photo paths.
     */
    String personPhoto;
    /**
     * Picked in onCreate from the tablet flag and the window width.
     */
    AdSize adSize;

    @Inject
    PersonPresenterImpl presenter;

    @BindView(R.id.top_image)
    ImageView topImage;
    @BindView(R.id.person_profile)
    ImageView personProfilePicture;
    @BindView(R.id.date_of_birth)
    TextView dateOfBirth;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.biography_wrapper)
    LinearLayout biographyWrapper;
    @BindView(R.id.biography_text)
    TextView biographyText;
    @BindView(R.id.read_more_button)
    TextView readMoreButton;
    @BindView(R.id.photos_list)
    RecyclerView photosList;
    @BindView(R.id.roles_list)
    RecyclerView rolesList;
    @BindView(R.id.known_for_view)
    TitleRecyclerView knownForView;
    @BindView(R.id.actor_ad)
    DetailsElementAd actorAd;
    @BindView(R.id.ic_back)
    ImageView icBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);

        ButterKnife.bind(this);

        // A translucent status bar lets content draw beneath it, which is why the back icon gets
        // extra top padding for cutouts below.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Matches text such as "PERSON_FLAG=12&TRAILER_PHOTO_FLAG=a&PERSON_PHOTO_FLAG=b": group 1
        // is the id digits and group 3 the profile photo.
        Pattern r = Pattern.compile("PERSON_FLAG=([0-9]*)&TRAILER_PHOTO_FLAG=(.*)&PERSON_PHOTO_FLAG=(.*)");
        // An empty input makes find() false, so without URI data the extras branch is taken.
        Matcher m = r.matcher("");

        if (getIntent().getData() != null) {
            m = r.matcher(getIntent().getData().toString());
        }

        // Check if the intent this activity was launched with came from a deep link
        // that asked to launch this activity.
        if (m.find()) {
            // find() only needs the pattern somewhere in the URI, and when it matches, the
            // deep-link values replace the intent extras entirely.
            personId = Integer.parseInt(m.group(1));
            personPhoto = m.group(3);
        } else {
            // Defaults to 0 and null when the extras are absent.
            personId = getIntent().getIntExtra(PERSON_FLAG, 0);
            personPhoto = getIntent().getStringExtra(PERSON_PHOTO_FLAG);
        }

        AnalyticsImpl.getInstance().didOpenActorScreen();

        // The profile picture comes from launch data, so it appears before the presenter delivers
        // the person.
        Glide.with(PersonActivity.this)
            .load(personPhoto)
            .apply(new RequestOptions().placeholder(R.drawable.circle_placeholder).circleCrop())
            .into(personProfilePicture);

        // Injection has to finish here because presenter is used on the next line; the module is
        // built around this activity.
        DaggerPersonComponent
            .builder()
            .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
            .personModule(new PersonModule(PersonActivity.this))
            .build()
            .inject(this);

        // personId is widened to long for the presenter call.
        presenter.getPersonInformation(personId);

        // A tablet window 800 dp wide gets LEADERBOARD and one 600 dp wide gets MEDIUM_RECTANGLE,
        // while phones always get BANNER.
        if (ProjectUtility.isTablet) {
            if (WindowSize.convertPixelsToDp(WindowSize.getOrientationWindowWidth()) >= 728) {
                adSize = AdSize.LEADERBOARD; //Wide tablet ad
            } else {
                adSize = AdSize.MEDIUM_RECTANGLE; //Mid tablet ad
            }
        } else {
            adSize = AdSize.BANNER; //Phone ad
        }

        PrefsUtils.getPremiumPurchased();

        // A stored cutout size above 30 is treated as dp: a size of 40 gives the back icon 40 dp
        // of top padding and 16 dp on its other sides.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            int paddingPx = WindowSize.convertDpToPixel(16);
            int topPadding = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize());

            icBack.setPadding(paddingPx, topPadding, paddingPx, paddingPx);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        AnalyticsImpl.getInstance().castDetailsScreenViewed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        actorAd.cancelAd();
    }

    @Override
    public void showLoading() {
        // Orientation stays disabled until hideLoading enables it again, so the two calls have to
        // pair.
        disableOrientation();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        enableOrientation();
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void showPersonDetails(final Person person) {
        personName.setText(person.getName());

        // With an empty known-for list, Glide receives null for the header and keeps the
        // placeholder.
        trailerPhotoUrl = person.getKnownFor().isEmpty() ? null : person.getKnownFor().get(0).getPhotoUrl();

        Glide.with(PersonActivity.this)
            .load(trailerPhotoUrl)
            .apply(new RequestOptions().placeholder(R.drawable.circle_placeholder))
            .into(topImage);

        // A zero timestamp counts as an unknown birthday, and the date view keeps whatever text
        // the layout gave it.
        if (person.getBirthdayTimestamp() != 0) {
            dateOfBirth.setText(person.getBirthdayToDeathAndAgeString());
        }
        location.setText(person.getPlaceOfBirth());

        // Tapping the text collapses it to four lines and tapping read more expands it. Both stay
        // clickable only when a biography exists, as set by enableExpandableBiography.
        biographyText.setOnClickListener((View v) -> showCompleteBiography(false));
        readMoreButton.setOnClickListener((View v) -> showCompleteBiography(true));

        if (!TextUtils.isEmpty(person.getBiography())) {
            biographyText.setText(person.getBiography());
            enableExpandableBiography(true);
        } else {
            biographyText.setText(getText(R.string.biography_unavailable));
            // The gray colour marks the fallback text as a placeholder.
            biographyText.setTextColor(ContextCompat.getColor(this, R.color.gray_868686));
            enableExpandableBiography(false);
        }

        // This mutates the person's own list, so the profile photo is index 0 for the viewer
        // intent built in the listener below.
        person.getPathsToPhotos().add(0, personPhoto);

        OnItemSelectedListener<String> listener = (photoPath, position) -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), photoPath, "Clicked on actor's photo from actor photo adapter"));
            Intent i = new Intent(PersonActivity.this, PosterActivity.class);
            i.putExtra("extra_picture_list", new ArrayList<>(person.getPathsToPhotos()));
            i.putExtra("extra_title", person.getName());
            // The +1 skips the inserted profile photo, capped at the last index when only the
            // profile photo is listed. The profile-picture click passes -1 and so opens index 0.
            i.putExtra("extra_position", Math.min(position + 1, person.getPathsToPhotos().size() - 1));
            startActivity(i);
        };

        // The strip drops the inserted profile photo again unless it is the only entry. For
        // example, [profile, a, b] shows [a, b], while [profile] alone stays as it is.
        List<String> paths = new ArrayList<>(person.getPathsToPhotos());

        if (!paths.isEmpty() && paths.size() != 1) {
            paths.remove(0);
        }
        photosList.setAdapter(new PersonPhotoAdapter(paths, listener));

        // The empty path argument goes only into the breadcrumb; the viewer still gets the full
        // list from the listener.
        personProfilePicture.setOnClickListener((View v) -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), "Clicked on actor's profile picture"));
            listener.onItemSelected("", -1);
        });

        // Tapping a known-for item opens its details with its list position and current watchlist
        // state, tagged with the actor-screen origin.
        BasicItemLayoutAdapter<BasicItem> knownForViewAdapter = new BasicItemLayoutAdapter<>(person.getKnownFor(), (item, position) -> {
            DetailsItemRouter
                    .Route
                    .route()
                    .positionInList(String.valueOf(position))
                    .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(item.getId(), item.getType())))
                    .origin("ActorScreen")
                    .to()
                    .displaySingleItemFromCaller(PersonActivity.this, item, Origin.ACTOR_ACTIVITY);
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), ""+item.getId(), "Entered related basicItem from actor movies, known for"));
        }, false);

        knownForView.setAdapter(knownForViewAdapter);
        knownForView.setTitle(getString(R.string.known_for));
    }

    @Override
    public void showPersonRoles(Map<String, List<BasicItem>> movieThumbnails) {
        // Builds one flat adapter list in which each non-empty category adds a title row followed
        // by its items. With {"acting": [a, b], "crew": [c]}, titles land at positions 0 and 3 and
        // titlePosSet becomes {0, 3}.
        PersonRolesAdapter personRolesAdapter = new PersonRolesAdapter();
        rolesList.setAdapter(personRolesAdapter);

        Set<Integer> titlePosSet = new ArraySet<>();

        int position = 0;
        // Categories appear in the map's own iteration order.
        for (String key : movieThumbnails.keySet()) {
            if (movieThumbnails.get(key) == null || movieThumbnails.get(key).isEmpty()) {
                // Skip empty entries.
                continue;
            }

            personRolesAdapter.addTitleModel(ProjectUtility.capitalize(key));
            titlePosSet.add(position++);

            List<BasicItem> basicItems = movieThumbnails.get(key);

            // The sort helper's result is read back from this same list.
            SortComparators.sortByPremierDateActorsKnownForList(basicItems);

            for (BasicItem item : basicItems) {
                // True for the last item of the current category.
                boolean showTopItemDifferently = item.getId() == basicItems.get(basicItems.size() - 1).getId();

                personRolesAdapter.addItemModel(item, (basicItem, pos) -> {
                    DetailsItemRouter
                            .Route
                            .route()
                            .positionInList(String.valueOf(pos))
                            .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(basicItem.getId(), basicItem.getType())))
                            .origin("ActorScreen")
                            .to()
                            .displaySingleItemFromCaller(PersonActivity.this, basicItem, Origin.ACTOR_ACTIVITY);
                    Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), ""+basicItem.getId(), "Entered related basicItem from actor movies, roles"));
                 }, key, showTopItemDifferently);

                // Counting item rows keeps the next title's position aligned with its index in the
                // adapter.
                position++;
            }
        }

        // Phones use one column and need no span lookup. On tablets title rows span both columns
        // and items take one each, so position 3 from the example above fills a whole row.
        int spanCount = ProjectUtility.isTablet ? 2 : 1;
        final GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false);
        rolesList.setLayoutManager(layoutManager);

        if (spanCount > 1) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return titlePosSet.contains(position) ? 2 : 1;
                }
            });
        }
    }

    @OnClick(R.id.ic_back)
    void goBack() {
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), "Pressed back button"));
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Clears the person held by BasicItemManager before leaving; the back icon reaches this
        // through goBack as well.
        BasicItemManager.INSTANCE.setPerson(null);
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), "Pressed back"));
        super.onBackPressed();
    }

    /**
     * Hides read more and disables both taps when there is no biography to expand.
     */
    private void enableExpandableBiography(boolean enable) {
        readMoreButton.setVisibility(enable ? View.VISIBLE : View.GONE);
        readMoreButton.setClickable(enable);
        biographyText.setClickable(enable);
    }

    /**
     * The transition animates the line-count change within the wrapper; the collapsed state is
     * four lines.
     */
    private void showCompleteBiography(boolean show) {
        TransitionManager.beginDelayedTransition(biographyWrapper);
        if (show) {
            readMoreButton.setVisibility(View.GONE);
            biographyText.setMaxLines(Integer.MAX_VALUE);
        } else {
            readMoreButton.setVisibility(View.VISIBLE);
            biographyText.setMaxLines(4);
        }
    }
}
