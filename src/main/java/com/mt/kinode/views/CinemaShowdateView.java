/*
 * Date chip for a cinema showtime list that shows a day number with a short month name above a
 * weekday text, plus a divider that marks the selected chip. The layout is inflated and bound in
 * initializeViews, and when the Date constructor was used the texts are filled right away;
 * setSelected and setDeselected switch fonts, colours and divider visibility.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.utility.ProjectUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CinemaShowdateView extends LinearLayout {

    @BindView(R.id.day_num)
    TextView dayNum;

    /**
     * Shared by all instances; formats the abbreviated month name in the default locale captured
     * when the class loads.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("MMM", Locale.getDefault());

    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.day_text)
    TextView dayText;
    @BindView(R.id.showdate_item)
    LinearLayout showdateItem;
    /**
     * Set only by the Date constructor, so chips created from XML keep the layout's own texts.
     */
    private Date date;

    /**
     * Full white marks the selected chip and half-transparent white an unselected one.
     */
    private int white = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.white_alpha_100);
    private int whiteTransparent = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.white_alpha_50);

    private Typeface boldTypeface = ResourcesCompat.getFont(KinoDeApplication.getInstance().getApplicationContext(), R.font.roboto_bold);
    private Typeface mediumTypeface = ResourcesCompat.getFont(KinoDeApplication.getInstance().getApplicationContext(), R.font.roboto_medium);

    /**
     * No date is given here, so the day texts are not filled.
     */
    public CinemaShowdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public CinemaShowdateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    /**
     * The date is stored before initializeViews so that it can call setDate.
     */
    public CinemaShowdateView(Context context, Date date) {
        super(context);
        this.date = date;
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cinema_showdate_item, this);
        setOrientation(VERTICAL);
        // Binding happens here, right after inflation, so the fields are ready before setDate uses
        // them.
        ButterKnife.bind(this);
        if (date != null)
            setDate(date);
    }

    public void setSelected() {
        divider.setVisibility(View.VISIBLE);
        dayNum.setTypeface(boldTypeface);
        dayNum.setTextColor(white);
        dayText.setTypeface(boldTypeface);
        dayText.setTextColor(white);
    }

    /**
     * Hides the divider and switches both texts to the medium font in half-transparent white.
     */
    public void setDeselected() {
        divider.setVisibility(View.GONE);
        dayNum.setTypeface(mediumTypeface);
        dayNum.setTextColor(whiteTransparent);
        dayText.setTypeface(mediumTypeface);
        dayText.setTextColor(whiteTransparent);
    }

    private void setDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        String month = format.format(date.getTime());
        // Strip the abbreviation dot from the month name
        if (month.contains("."))
            month = month.replace(".", "");

        // Example: day 5 with the month abbreviation "Okt." becomes "5 Okt".
        dayNum.setText(String.format(Locale.getDefault(), "%d %s", day, month));

        dayText.setText(ProjectUtility.formatDateToDay(date));
    }

    /**
     * The click listener goes on the inner showdate item, not on this view.
     */
    public void setListener(View.OnClickListener listener) {
        showdateItem.setOnClickListener(listener);
    }
}
