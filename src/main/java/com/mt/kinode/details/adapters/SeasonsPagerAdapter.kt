/*
 * Builds one page per Season inside a ViewPager and keeps the highlight consistent through two
 * pieces of state. selectedPosition survives pages being destroyed, and previousItem is the
 * binding last styled as selected. A tap clears previousItem, moves selectedPosition, styles the
 * tapped page and then calls the listener. Pages created later style themselves by comparing their
 * position with selectedPosition.
 */
package com.mt.kinode.details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter

import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.databinding.SeasonItemBinding
import com.mt.kinode.listeners.OnItemSelectedListener
import com.mt.kinode.objects.Season

/**
 * Horizontal strip of season numbers, five to a page width, where the season at selectedPosition
 * is highlighted in bold primaryColor. Only taps notify the listener; the caller shows the
 * season it selects first itself.
 */
class SeasonsPagerAdapter(context: Context?, private val seasons: List<Season>, private var selectedPosition: Int,
                          private val itemSelectedListener: OnItemSelectedListener<Season>) : PagerAdapter() {

    /**
     * May still point to a page the pager has removed; it is replaced whenever a page is styled as
     * selected.
     */
    private var previousItem: SeasonItemBinding? = null
    /**
     * Fonts and colors are resolved once per adapter from the application, which must already be
     * set up.
     */
    private val bold = ResourcesCompat.getFont(KinoDeApplication.getInstance().applicationContext, R.font.roboto_bold)
    private val medium = ResourcesCompat.getFont(KinoDeApplication.getInstance().applicationContext, R.font.roboto_medium)
    private val blue = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.primaryColor)
    private val gray = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.text_color_secondary)
    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return seasons.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // With attachToParent set to true the page is added to the pager's container here, and
        // destroyItem later undoes that with removeView.
        val item = SeasonItemBinding.inflate(inflater, collection, true)
        item.seasonNumber.text = seasons[position].seasonNumber.toString()

        // Moves the highlight from the previously selected page to this one, then notifies.
        item.root.setOnClickListener {
            // Clears the old highlight first so only one page shows as selected; on a tap of the
            // page that is already selected, it is cleared and then styled again.
            previousItem?.let { setSelection(it, false) }
            selectedPosition = position
            setSelection(item, true)
            // The listener runs after the styling, so it sees this page highlighted; a tap on the
            // season that is already selected still notifies it.
            itemSelectedListener.onItemSelected(seasons[position], position)
        }

        // The pager rebuilds pages as they scroll back in, so each new page restores its state
        // from selectedPosition.
        setSelection(item, position == selectedPosition)

        return item.root
    }

    /**
     * Shared by taps and page creation, so a page's look changes only here.
     */
    private fun setSelection(item: SeasonItemBinding, isSelected: Boolean) {
        if (isSelected) {
            // Records the highlighted page so the next tap can clear it.
            previousItem = item
            item.divider.visibility = View.VISIBLE
            item.seasonNumber.typeface = bold
            item.seasonNumber.setTextColor(blue)
        } else {
            item.divider.visibility = View.GONE
            item.seasonNumber.typeface = medium
            item.seasonNumber.setTextColor(gray)
        }
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // Removes the root that instantiateItem returned for this position.
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Matches because instantiateItem returns the inflated root itself as the page key.
        return view === `object`
    }

    /**
     * Five seasons fill the pager's width; the caller turns swiping off when there are no more.
     */
    override fun getPageWidth(position: Int): Float {
        // Example: with 3 seasons the pages cover 3/5 of the width and the rest stays empty; with
        // 8 seasons, the last three are reached by swiping.
        return 1f / 5f
    }
}
