/*
 * Shows a cinema's show dates as a row of pages in a ViewPager, one CinemaShowdateView per date,
 * and reports each tap together with the set of movie ids showing on that date. Dates are taken
 * from the map's keys and sorted ascending, so a position always indexes that sorted list.
 * selectedPosition and previousItem are shared between page creation and the click handler: the
 * page at selectedPosition is drawn selected when it is created, and a tap deselects the last
 * selected view before selecting the new one.
 */
package com.mt.kinode.cinemadetails.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.listeners.OnMultipleItemsSelectedListener;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.CinemaShowdateView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CinemaShowdatePagerAdapter extends PagerAdapter {
    private final List<Date> dates;
    /**
     * The keys are the same Date objects held in dates, so get(date) in the click handler finds
     * the movie ids for the tapped page.
     */
    private final Map<Date, HashSet<Long>> showdatesWithMovieIdsMap;
    private OnMultipleItemsSelectedListener<Date, HashSet<Long>> dateAndMovieSelectedListner;
    /**
     * The last view drawn as selected, kept so that a later tap can deselect it without searching
     * the container.
     */
    private CinemaShowdateView previousItem;
    private int selectedPosition = 0;

    /**
     * Formats a date as its abbreviated month name, using the device's default locale as it was
     * when the class loaded.
     */
    public static final SimpleDateFormat format = new SimpleDateFormat("MMM", Locale.getDefault());

    public CinemaShowdatePagerAdapter(Map<Date, HashSet<Long>> showdatesWithMovieIdsMap, OnMultipleItemsSelectedListener<Date, HashSet<Long>> dateAndMovieSelectedListner) {
        dates = new ArrayList<>(showdatesWithMovieIdsMap.keySet());
        Collections.sort(dates);
        this.showdatesWithMovieIdsMap = showdatesWithMovieIdsMap;
        this.dateAndMovieSelectedListner = dateAndMovieSelectedListner;
    }

    public Date getDateForPosition(int position) {
        if (dates.isEmpty()) {
            // With no dates the current time is returned instead of failing on get(position).
            return Calendar.getInstance().getTime();
        } else {
            return dates.get(position);
        }
    }

    public int getPositionForDate(Date date) {
        // Returns -1 when the date is not a key; indexOf uses Date.equals, so the match must be
        // exact to the millisecond.
        return dates.indexOf(date);
    }

    public int getItemCount() {
        return dates.size();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public long getSelectedDateInMilis() {
        // Returns 0 when no date exists at selectedPosition, for example with an empty map and the
        // default position 0.
        if (dates.size() > selectedPosition) {
            return dates.get(selectedPosition).getTime();
        } else {
            return 0;
        }
    }

    public Map<Date, HashSet<Long>> getItems() {
        return this.showdatesWithMovieIdsMap;
    }

    public void setDateAndMovieSelectedListener(OnMultipleItemsSelectedListener<Date, HashSet<Long>> listener) {
        this.dateAndMovieSelectedListner = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final Date date = dates.get(position);
        final CinemaShowdateView item = new CinemaShowdateView(KinoDeApplication.getInstance().getApplicationContext(), date);
        item.setOnClickListener(view -> {
            if (null != previousItem) {
                previousItem.setDeselected();
            }
            // The position is stored before the listener runs, so a listener that reads
            // getSelectedPosition sees the tapped page.
            selectedPosition = position;
            if (null != dateAndMovieSelectedListner) {
                dateAndMovieSelectedListner.onItemSelected(date, showdatesWithMovieIdsMap.get(date), position);
            }
            item.setSelected();
            previousItem = item;
        });
        container.addView(item);
        // Pages are built fresh each time the pager asks for them, so the selection state is
        // reapplied here from selectedPosition.
        if (position != selectedPosition) {
            item.setDeselected();
        } else {
            previousItem = item;
            item.setSelected();
        }
        return item;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // Every page gets the same fraction of the pager's width; a value below 1 lets several
        // dates be visible at once.
        return WindowSize.showdatePageWidth;
    }
}
