/*
 * Supplies the pages of a date strip. Each page is an inflated showdate_item showing the day name
 * and day/month text. The page at selectedPosition is drawn bold and blue with its divider
 * visible, and the other pages are medium gray. A click moves the highlight from previousItem to
 * the tapped view, stores the new selectedPosition and reports the date to itemSelectedListener.
 * The listener also fires whenever the pager instantiates the page at selectedPosition.
 */
package com.mt.kinode.details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter

import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.listeners.OnItemSelectedListener
import com.mt.kinode.objects.ShowDate

import java.text.SimpleDateFormat
import java.util.Locale

class ShowDatesPagerAdapter(context: Context?, var showDates: List<ShowDate>, private val itemSelectedListener: OnItemSelectedListener<ShowDate>,
                            private val pageWidth: Float, var selectedPosition: Int) : PagerAdapter() {
    companion object {
        val format = SimpleDateFormat("MMM", Locale.getDefault())
    }

    /**
     * The view currently drawn as selected. Both setSelection(true) and the click handler set it,
     * so the next click knows which view to un-highlight.
     */
    private var previousItem: ViewGroup? = null
    /**
     * Fonts and colours are resolved once from the application context, not from the context
     * passed in, and every page shares them.
     */
    private val bold = ResourcesCompat.getFont(KinoDeApplication.getInstance().applicationContext, R.font.roboto_bold)
    private val medium = ResourcesCompat.getFont(KinoDeApplication.getInstance().applicationContext, R.font.roboto_medium)
    private val blue = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.primaryColor)
    private val gray = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.text_color_secondary)
    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return showDates.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // The view is inflated without attaching, then added by hand, because instantiateItem must
        // add the page to the container itself.
        val itemView = inflater.inflate(R.layout.showdate_item, collection, false) as ViewGroup
        collection.addView(itemView)
        val numTextView: TextView = itemView.findViewById(R.id.day_num)
        val dayTextView: TextView = itemView.findViewById(R.id.day_text)

        // The old highlight is cleared first. Tapping the already selected view clears it, shows
        // the toast, then re-highlights it and notifies the listener again.
        itemView.setOnClickListener {
            if (previousItem != null) {
                setSelection(previousItem!!, false)
            }
            if (previousItem == itemView) {
                Toast.makeText(KinoDeApplication.getInstance(), "You have already selected this date", Toast.LENGTH_SHORT).show()
            }
            selectedPosition = position
            itemSelectedListener?.onItemSelected(showDates[position], position)
            setSelection(itemView, true)
            previousItem = itemView
        }

        // This runs every time the pager recreates this page, so scrolling the selected date back
        // into range reports the same date to the listener again.
        if (position != selectedPosition) {
            setSelection(itemView, false)
        } else {
            setSelection(itemView, true)
            itemSelectedListener?.onItemSelected(showDates[position], position)
            previousItem = itemView
        }

        dayTextView.text = showDates[position].dayName
        numTextView.text = showDates[position].dayMonthStringForShowdateAdapter

        return itemView
    }

    private fun setSelection(layout: ViewGroup, isSelected: Boolean) {
        val dayTextView = layout.findViewById<TextView>(R.id.day_num)
        val dayOfWeekTextView = layout.findViewById<TextView>(R.id.day_text)
        val selectedIndicator = layout.findViewById<View>(R.id.divider)
        if (isSelected) {
            this.previousItem = layout
            selectedIndicator.visibility = View.VISIBLE
            dayTextView.typeface = bold
            dayTextView.setTextColor(blue)
            dayOfWeekTextView.typeface = bold
            dayOfWeekTextView.setTextColor(blue)
        } else {
            selectedIndicator.visibility = View.GONE
            dayTextView.typeface = medium
            dayTextView.setTextColor(gray)
            dayOfWeekTextView.typeface = medium
            dayOfWeekTextView.setTextColor(gray)
        }
    }

    /**
     * The view itself is the page key returned by instantiateItem, so it is removed directly.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Every page gets the same fraction of the pager width; for example, 0.2 places five dates
     * side by side.
     */
    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }
}
