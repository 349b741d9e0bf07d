/*
 * Builds a bottom bar of five tab buttons from a layout and keeps one of them marked selected,
 * remembered by its view id in selectedButton. Taps go through handleClick, which moves the
 * selection and tells the listener the tab position and whether that tab was already selected.
 * setCurrentItem moves the selection from code without calling the listener. The spotlight button
 * starts out selected.
 */
package com.mt.kinode.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.mt.kinode.R
import org.jetbrains.anko.onClick

class HomeNavigationBar : ConstraintLayout {
    private var spotliteButton: ViewGroup? = null
    private var newsButton: ViewGroup? = null
    private var inCinemaButton: ViewGroup? = null
    private var onDemandButton: ViewGroup? = null
    private var profileButton: ViewGroup? = null

    /**
     * Holds the view id of the selected tab, or -1 for none; the old tab is found again by this id
     * so it can be cleared.
     */
    private var selectedButton: Int = -1

    var listener: NavigationTabSelectedListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bottom_navigation_view, this)

        spotliteButton = findViewById(R.id.spotlight_button)
        newsButton = findViewById(R.id.news_button)
        inCinemaButton = findViewById(R.id.in_cinemas_button)
        onDemandButton = findViewById(R.id.on_demand_button)
        profileButton = findViewById(R.id.profile_button)

        // The spotlight tab is selected at startup, matching position 0.
        spotliteButton?.let {
            it.isSelected = true
            selectedButton = it.id
        }

        // These positions, 0 to 4, match the branches in setCurrentItem.
        spotliteButton?.onClick { handleClick(it, 0) }
        newsButton?.onClick { handleClick(it, 1) }
        inCinemaButton?.onClick { handleClick(it, 2) }
        onDemandButton?.onClick { handleClick(it, 3) }
        profileButton?.onClick { handleClick(it, 4) }
    }

    fun setCurrentItem(position: Int) {
        // With selectedButton at -1 (View.NO_ID), findViewById returns null, so nothing is
        // cleared.
        findViewById<ViewGroup>(selectedButton)?.isSelected = false
        // A position outside 0 to 4 clears the old tab and selects nothing, and the listener is
        // never called from here.
        when(position) {
            0 -> {
                spotliteButton?.isSelected = true
                selectedButton = spotliteButton?.id ?: -1
            }
            1 -> {
                newsButton?.isSelected = true
                selectedButton = newsButton?.id ?: -1
            }
            2 -> {
                inCinemaButton?.isSelected = true
                selectedButton = inCinemaButton?.id ?: -1
            }
            3 -> {
                onDemandButton?.isSelected = true
                selectedButton = onDemandButton?.id ?: -1
            }
            4 -> {
                profileButton?.isSelected = true
                selectedButton = profileButton?.id ?: -1
            }
        }
    }

    // Moves the selection to the clicked tab and reports whether it was already selected
    internal fun handleClick(view: View?, position: Int) {
        var wasSelected = false
        // Example: with spotlight selected, tapping news clears spotlight, selects news and
        // reports (1, false); tapping news again changes nothing and reports (1, true).
        if (view?.id != selectedButton) {
            findViewById<ViewGroup>(selectedButton)?.isSelected = false
            view?.isSelected = true
            view?.id?.let { selectedButton = it }
        } else {
            wasSelected = true
        }
        // The listener is called on every tap, including repeat taps, so it can react to a
        // reselect.
        listener?.onTabSelected(position, wasSelected)
    }

    public interface NavigationTabSelectedListener {
        public fun onTabSelected(position: Int, wasSelected: Boolean)
    }
}
