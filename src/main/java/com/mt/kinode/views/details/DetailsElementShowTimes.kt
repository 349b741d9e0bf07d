/*
 * A details-screen view that shows a swipeable pager of show dates, the cinemas playing the movie
 * on the selected date, and a row of showtime-type filter tags. showShowDates stores the movie and
 * the cinema and showtime to focus, creates or updates the date pager adapter, picks the starting
 * date and fills the cinema list through filterAndSetCinemasView. Picking a date in the pager runs
 * onDateItemSelectedListener, which shows a spinner and refills the list for that date after 400
 * ms. filterShowDates reuses the movie and focus values stored by an earlier showShowDates call,
 * so that call must come first.
 */
package com.mt.kinode.views.details

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.booking.BookingRouteBuilder
import com.mt.kinode.content.UserProfileManager
import com.mt.kinode.details.CinemaListAdapter
import com.mt.kinode.details.DetailsItemRouter
import com.mt.kinode.details.Origin
import com.mt.kinode.details.adapters.ShowDatesPagerAdapter
import com.mt.kinode.details.interfaces.DetailsPresenter
import com.mt.kinode.filters.adapters.ShowtimeTagCloudAdapter
import com.mt.kinode.filters.managers.ShowtimeFilterManager
import com.mt.kinode.filters.models.MovieShowtime
import com.mt.kinode.listeners.OnItemSelectedListener
import com.mt.kinode.models.ItemType
import com.mt.kinode.objects.Cinema
import com.mt.kinode.objects.Movie
import com.mt.kinode.objects.ShowDate
import com.mt.kinode.objects.ShowTime
import com.mt.kinode.utility.DelayedExecutor
import com.mt.kinode.utility.ProjectUtility
import com.mt.kinode.utility.SortComparators
import java.util.Locale
import timber.log.Timber

class DetailsElementShowTimes : BasicDetailsElement {

    @BindView(R.id.filters_view)
    lateinit var filtersView: RecyclerView

    @BindView(R.id.cinemas_view)
    lateinit var cinemasView: RecyclerView

    @BindView(R.id.cinemas_progress_bar)
    lateinit var cinemasProgressBar: ProgressBar

    @BindView(R.id.show_dates_view)
    lateinit var showDatesView: ViewPager

    @BindView(R.id.cinema_count)
    lateinit var cinemaCount: TextView

    @BindView(R.id.no_cinemas_view)
    lateinit var noCinemasView: LinearLayout

    @BindView(R.id.show_all_cinemas_button)
    lateinit var showAllCinemasButton: LinearLayout

    private var cinemaListAdapter: CinemaListAdapter? = null
    private var currentItem: Movie? = null
    /**
     * Zero means no cinema to focus: filterCinemasToShowExistingOnly then sorts by favourites
     * instead.
     */
    private var cinemaToFocus = 0
    /**
     * Zero means no showtime to focus, and showShowDates then skips its search for the matching
     * date.
     */
    private var showtimeToFocus: Long = 0

    /**
     * Used to debounce the date-viewed analytics event: each date selection cancels the pending
     * event before scheduling a new one, and onDetachedFromWindow cancels whatever is still
     * pending.
     */
    private var delayedExecutor = DelayedExecutor(findViewTreeLifecycleOwner())

    private var showDatesPagerAdapter: ShowDatesPagerAdapter? = null
    /**
     * Assigned in every constructor and handed to ShowDatesPagerAdapter when showShowDates first
     * creates it.
     */
    lateinit var onDateItemSelectedListener: OnItemSelectedListener<ShowDate>

    constructor(context: Context) : super(context, R.layout.details_element_show_times) {
        // On a date pick, the list and empty view are hidden behind a spinner and the pager moves
        // to the position given by ProjectUtility.getShowdateScrollPosition. After 400 ms the
        // cinemas are refilled using the raw selected position, not the converted pager position.
        onDateItemSelectedListener =
                OnItemSelectedListener<ShowDate> { item: ShowDate?, position: Int ->
                    delayedExecutor.cancel()
                    delayedExecutor.executeDelayed {
                        AnalyticsImpl.getInstance().showtimeDatesPageViewed()
                    }

                    cinemasView.visibility = View.GONE
                    noCinemasView.visibility = View.GONE
                    cinemasProgressBar.visibility = View.VISIBLE

                    showDatesView.currentItem = ProjectUtility.getShowdateScrollPosition(position)

                    Timber.i("showDatesView.getCurrentItem() ${showDatesView.currentItem}")

                    Handler(Looper.getMainLooper()).postDelayed({
                        cinemasProgressBar.visibility = View.GONE
                        filterAndSetCinemasView(position)
                    }, 400)
                }
    }

    /**
     * Same date-selection flow as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.details_element_show_times) {
        onDateItemSelectedListener =
                OnItemSelectedListener<ShowDate> { item: ShowDate?, position: Int ->
                    delayedExecutor.cancel()
                    delayedExecutor.executeDelayed {
                        AnalyticsImpl.getInstance().showtimeDatesPageViewed()
                    }
                    cinemasView.visibility = View.GONE
                    noCinemasView.visibility = View.GONE
                    cinemasProgressBar.visibility = View.VISIBLE

                    showDatesView.currentItem = ProjectUtility.getShowdateScrollPosition(position)

                    Timber.i("showDatesView.getCurrentItem() ${showDatesView.currentItem}")

                    Handler(Looper.getMainLooper()).postDelayed({
                        cinemasProgressBar.visibility = View.GONE
                        filterAndSetCinemasView(position)
                    }, 400)
                }
    }

    /**
     * Same date-selection flow as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, R.layout.details_element_show_times) {
        onDateItemSelectedListener =
                OnItemSelectedListener<ShowDate> { item: ShowDate?, position: Int ->
                    delayedExecutor.cancel()
                    delayedExecutor.executeDelayed {
                        AnalyticsImpl.getInstance().showtimeDatesPageViewed()
                    }
                    cinemasView.visibility = View.GONE
                    noCinemasView.visibility = View.GONE
                    cinemasProgressBar.visibility = View.VISIBLE

                    showDatesView.currentItem = ProjectUtility.getShowdateScrollPosition(position)

                    Timber.i("showDatesView.getCurrentItem() ${showDatesView.currentItem}")

                    Handler(Looper.getMainLooper()).postDelayed({
                        cinemasProgressBar.visibility = View.GONE
                        filterAndSetCinemasView(position)
                    }, 400)
                }
    }

    fun showShowDates(showDates: List<ShowDate>, currentItem: Movie?, cinemaToFocus: Int, showtimeToFocus: Long, pageWidth: Float, showdatePosition: Int) {
        // Copied into a var because a focused showtime can override the caller's starting date
        // below.
        var showDatePosition = showdatePosition
        this.currentItem = currentItem
        this.cinemaToFocus = cinemaToFocus
        this.showtimeToFocus = showtimeToFocus

        cinemasProgressBar.visibility = View.GONE
        cinemasView.requestLayout()

        // The adapter gets its own ArrayList copy, so later changes to the caller's list do not
        // reach the pager.
        val _showDates = ArrayList(showDates)

        // The adapter is built only once; later calls only swap its dates, so pageWidth and
        // showdatePosition take effect only on the first call.
        if (showDatesPagerAdapter == null) {
            showDatesPagerAdapter =
                    ShowDatesPagerAdapter(context, _showDates, onDateItemSelectedListener, pageWidth, showDatePosition)
            showDatesView.adapter = showDatesPagerAdapter
        } else {
            showDatesPagerAdapter!!.showDates = _showDates
        }

        // With five dates or fewer, a touch listener that returns true consumes every touch, so
        // the pager cannot be swiped.
        if (_showDates.size <= 5) {
            showDatesView.setOnTouchListener { v: View?, event: MotionEvent? -> true }
        }

        // The start date becomes the first date whose showtimes for cinemaToFocus contain
        // showtimeToFocus. For example, a match on date index 2 sets position 2 and stops the
        // search. If no date matches, the position falls back to 0, ignoring the caller's
        // showdatePosition.
        if (showtimeToFocus != 0L) {
            showDatePosition = 0
            for (i in showDates.indices) {
                val allShowtimes = showDates[i].getShowtimesForId(cinemaToFocus)
                for (showTime in allShowtimes) {
                    if (showTime.showTimeId == showtimeToFocus) {
                        showDatePosition = i
                        break
                    }
                }
                if (showDatePosition != 0) break
            }
        }

        // Tapping a showtime in a cinema row starts booking, but only when the context is an
        // Activity. The route uses the movie, the date currently selected in the pager, the tapped
        // showtime and its ticket link, so currentItem and the pager adapter must be set by then.
        cinemaListAdapter = CinemaListAdapter { item, cinema ->
            if (context != null && context is Activity) {
                AnalyticsImpl.getInstance().didPressTicket(cinema.category, cinema.cinemaId, cinema.name)

                val bookingRoute = BookingRouteBuilder()
                        .startingActivity((context as Activity))
                        .fromOrigin(Origin.DETAIL)
                        .withTicketLink(item.ticketLink)
                        .inCinema(cinema)
                        .withMovie(currentItem!!)
                        .withShowdate(showDatesPagerAdapter!!.showDates[showDatesPagerAdapter!!.selectedPosition])
                        .withShowtime(item)
                Timber.i("bookingRoute DetailsItemFragment")
                bookingRoute.startBooking()
            } else Timber.e("DetailsElementShowTimes getContext() is not an Activity, can't perform onItemSelected on CinemaListAdapter")
        }

        cinemasView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        cinemasView.adapter = cinemaListAdapter
        // Fills the list for the chosen start date before the element is made visible.
        filterAndSetCinemasView(showDatePosition)
        show()
    }

    /**
     * Reads the cinema-to-showtimes map of the date at showDatesPosition. The cinemas keyed in it
     * are matched against the movie's cinema list, and the result feeds the adapter, the
     * empty-state view and the count label. An index outside the adapter's dates, or a null movie
     * or adapter, throws.
     */
    private fun filterAndSetCinemasView(showDatesPosition: Int) {
        val cinemaShowtimeMap: Map<Int, List<ShowTime>> =
                showDatesPagerAdapter!!.showDates[showDatesPosition].cinemaShowtimeMap

        val cinemaIds = cinemaShowtimeMap.keys

        // Cinema ids with no matching Cinema on the movie are dropped, so the count can be smaller
        // than the map's key count.
        val filteredList: List<Cinema> = filterCinemasToShowExistingOnly(cinemaIds, currentItem!!.cinemas)

        cinemaListAdapter!!.setCinemasAndRefresh(
                filteredList,
                cinemaShowtimeMap,
                true,
                showDatesPagerAdapter!!.showDates[showDatesPosition].dateInMilis,
                currentItem!!.movieId)

        if (filteredList.isEmpty()) {
            cinemasView.visibility = View.GONE
            noCinemasView.visibility = View.VISIBLE
        } else {
            cinemasView.visibility = View.VISIBLE
            noCinemasView.visibility = View.GONE
        }

        // Set cinemas count label
        if (filteredList.size == 1)
            // One cinema gives "1 " plus the singular string in lower case; 0 and every count from
            // 2 up use the plural string.
            cinemaCount.text = filteredList.size.toString() + " " + resources.getString(R.string.cinema).lowercase(Locale.getDefault())
        else
            cinemaCount.text = filteredList.size.toString() + " " + resources.getString(R.string.cinemas).lowercase(Locale.getDefault())

        // Set click listeners
        val onClickListener = View.OnClickListener {
            // The listener captures showDatesPosition, and it is replaced on every refill, so the
            // all-cinemas screen opens on the date shown most recently.
            val openDetailsIntent = DetailsItemRouter.Route.route()
                    .genre(currentItem!!.genre.toString())
                    .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(currentItem!!.movieId, ItemType.MOVIE)))
                    .origin("MainScreen")
                    .playingStatus(DetailsItemRouter.PlayingStatus.NOW_PLAYING)
                    .to()

            openDetailsIntent.displayListOfShowtimesInAllCinemas((context as Activity), currentItem, showDatesPosition, null)
        }

        showAllCinemasButton.setOnClickListener(onClickListener)
        cinemaCount.setOnClickListener(onClickListener)
    }

    /**
     * For each id, only the first cinema with that id in the movie's list is added. The checks
     * cost ids times cinemas comparisons, and the order before sorting follows the key set's
     * iteration order.
     */
    private fun filterCinemasToShowExistingOnly(cinemaIds: Set<Int>, cinemas: List<Cinema>): List<Cinema> {
        val list = ArrayList<Cinema>()
        for (cinemaId in cinemaIds) {
            for (cinema in cinemas) {
                if (cinema.cinemaId == cinemaId) {
                    list.add(cinema)
                    break
                }
            }
        }

        // A focused cinema is moved to the front; otherwise favourites, if any exist, are used for
        // sorting.
        if (cinemaToFocus != 0) {
            SortComparators.sortCinemasWithItemFirst(list, cinemaToFocus)
        } else {
            SortComparators.sortCinemasIfFavoritesExist(list)
        }

        return list
    }

    /**
     * Shows the spinner at once and rebuilds 400 ms later with the stored movie and focus targets.
     * Handler() binds to the calling thread's looper, so a looper must exist on that thread.
     */
    fun filterShowDates(filteredShowDates: List<ShowDate>, pageWidth: Float, showdatePosition: Int) {
        cinemasView.visibility = View.GONE
        noCinemasView.visibility = View.GONE
        cinemasProgressBar.visibility = View.VISIBLE

        Handler().postDelayed({
            showShowDates(filteredShowDates, currentItem, cinemaToFocus, showtimeToFocus, pageWidth, showdatePosition)
        }, 400)
    }

    /**
     * Runs only when the application's now-playing filter manager is a ShowtimeFilterManager. It
     * prepends a "show all" tag with id -1 to the caller's list, so the passed list is changed.
     */
    fun showShowtimeFilters(showtimeFilters: ArrayList<MovieShowtime>, presenter: DetailsPresenter) {
        val filterManager = KinoDeApplication.getInstance().filterableComponent.provideNowPlayingFilterManager()
        if (filterManager != null && (filterManager is ShowtimeFilterManager)) {
            val showTimeFilterManager = filterManager
            showtimeFilters.add(0, MovieShowtime(-1, KinoDeApplication.getInstance().applicationContext.getString(R.string.show_all)))
            // An active filter selects every tag whose name matches it, ignoring case, and
            // reapplies filtering through the presenter. With no active filter, the prepended
            // "show all" tag is selected instead.
            if (showTimeFilterManager.showtimeFilter != null) {
                val item = showTimeFilterManager.showtimeFilter.name
                for (showtime in showtimeFilters) {
                    if (showtime.name.equals(item, ignoreCase = true)) {
                        showtime.isSelected = true
                    }
                }
                presenter.filterMovies()
            } else {
                showtimeFilters[0].isSelected = true
            }
            filtersView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = ShowtimeTagCloudAdapter(showtimeFilters, showTimeFilterManager) { item: MovieShowtime ->
                if (item.isSelected) {
                    // Analytics events are chosen by matching the tag's display name against fixed
                    // English strings; a name that matches none of them logs nothing. Deselecting
                    // any tag logs the show-all event, and every tap reruns
                    // presenter.filterMovies.
                    when (item.name) {
                        "Show all" -> AnalyticsImpl.getInstance().showtimeTypeShowAllAction()
                        "2D" -> {
                            AnalyticsImpl.getInstance().showTimeType2DAction()
                            AnalyticsImpl.getInstance().showTimeType3DAction()
                        }
                        "OmU / OV" -> AnalyticsImpl.getInstance().showtimeTypeOmuAction()
                        "3D" -> AnalyticsImpl.getInstance().showTimeType3DAction()
                        "IMAX" -> AnalyticsImpl.getInstance().showTimeTypeImaxAction()
                    }
                } else {
                    AnalyticsImpl.getInstance().showtimeTypeShowAllAction()
                }
                presenter.filterMovies()
            }
            filtersView.adapter = adapter
        }
    }

    fun refreshSelected() {
        if (filtersView.adapter != null) {
            // The type check also excludes null, so the adapter is refreshed only after
            // showShowtimeFilters has installed it.
            if (filtersView.adapter is ShowtimeTagCloudAdapter) {
                val adapter = filtersView.adapter as ShowtimeTagCloudAdapter
                adapter.refreshSelected()
            }
        }
    }

    fun getShowdatePosition(): Int {
        // Returns the pager's selected date, or 0 before the first showShowDates call has created
        // the adapter.
        return if (showDatesPagerAdapter != null) {
            showDatesPagerAdapter!!.selectedPosition
        } else {
            0 // Fallback
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending analytics event, so a date viewed just before the view leaves the
        // window is not reported.
        delayedExecutor.cancel()
    }


}
