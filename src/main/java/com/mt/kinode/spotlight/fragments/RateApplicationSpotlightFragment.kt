/*
 * Shows a two-step rating prompt card inside a spotlight and acts on the answers. The first tap on
 * yes or no only changes the question and plays a circular color reveal. The flag that tap sets
 * (isRating or isHelpUsImprove) decides what the next tap does: open the store, compose a support
 * mail, or close. Each closing path records the outcome through UsageManager.userRated and asks
 * the parent SpotlightFragment to hide the card, which only happens once
 * setParentSpotlightFragment has been called.
 */
package com.mt.kinode.spotlight.fragments

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.databinding.SpotlightFragmentRatingBinding
import com.mt.kinode.objects.VersionData
import com.mt.kinode.spotlight.SpotlightFragment
import com.mt.kinode.spotlight.SpotlightItemFragment
import com.mt.kinode.utility.PrefsUtils
import com.mt.kinode.utility.UsageManager
import com.mt.kinode.utility.WindowSize

class RateApplicationSpotlightFragment : SpotlightItemFragment() {

    private var _binding: SpotlightFragmentRatingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var isRating: Boolean = false
    private var isHelpUsImprove: Boolean = false
    /**
     * The colors are resolved from the application instance when the fragment object is
     * constructed, so that instance must already exist.
     */
    private val orange = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.secondaryColor)
    private val green = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.green_49AA4D)
    private val blue = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.blue_3DB6E0)
    var parentFragment: SpotlightFragment? = null

    override fun fragmentVisible() {}

    override fun fragmentAway() {}

    override fun onCreateView(
            inflater: LayoutInflater, containerFragment: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = SpotlightFragmentRatingBinding.inflate(inflater, containerFragment, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()


        // Only a cutout larger than 30 gets a spacer, sized to half the stored value in dp: a
        // stored 48 gives a 24 dp margin, converted to pixels.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            binding.cutoutMargin.visibility = View.VISIBLE
            val params = binding.cutoutMargin.layoutParams as RelativeLayout.LayoutParams
            params.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2)
            binding.cutoutMargin.layoutParams = params
        }

        binding.yes.setOnClickListener {

            // When neither flag is set the first question is showing, so yes moves to the
            // quick-rating question instead of acting.
            if (isRating) {
                AnalyticsImpl.getInstance().didAskUserRating("Rate")
                openRating()
            } else if (isHelpUsImprove) {
                AnalyticsImpl.getInstance().didAskUserRating("Support")
                val mailDomain: String = context?.getString(R.string.support_mail_domain) ?: "support.example"
                try {
                    // The address joins a fixed prefix, the version extras and the domain, and is
                    // encoded as one unit before it is placed after mailto:.
                    startActivity(Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:" + Uri.encode("appsupport+" + VersionData.getSupportMailExtras() + "@" + mailDomain)) })
                } catch (e: ActivityNotFoundException) {
                    // No mail app handles the intent; the card still closes below.
                }
                closeRating(hasUserRated = false)
            } else {
                changeToQuickRating()
            }
        }

        // From the first question, no leads to the help-us-improve question; from either follow-up
        // question it closes with the user marked as not rated.
        binding.no.setOnClickListener {

            if (isRating) {
                AnalyticsImpl.getInstance().didAskUserRating("NoRate")
                closeRating(hasUserRated = false)
            } else if (isHelpUsImprove) {
                AnalyticsImpl.getInstance().didAskUserRating("NoSupport")
                closeRating(hasUserRated = false)
            } else {
                changeToHelpUsImprove()
            }
        }

        binding.close.setOnClickListener {
            closeRating(hasUserRated = false)
            AnalyticsImpl.getInstance().didAskUserRating("Close")
        }
    }

    private fun openRating() {
        // The market scheme is tried first; when no app can handle it, the same details page is
        // opened through the web store URL instead.
        val uri = Uri.parse("market://details?id=" + "com.example.app")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.app")))
        }

        // The user is recorded as rated once the store is launched, whichever of the two intents
        // was used.
        UsageManager.userRated(true)
        parentFragment?.hideRatingFragment()
    }

    private fun closeRating(hasUserRated: Boolean) {
        UsageManager.userRated(hasUserRated)
        isHelpUsImprove = false
        isRating = false
        parentFragment?.hideRatingFragment()
    }

    private fun changeToQuickRating() {
        binding.question.text = getString(R.string.how_about_a_quick_rating)
        isRating = true
        changeBackground(green, binding.answerContainerYes)
    }

    private fun changeToHelpUsImprove() {
        binding.question.text = getString(R.string.help_us_improve)
        isHelpUsImprove = true
        changeBackground(orange, binding.answerContainerNo)
    }

    private fun changeBackground(color: Int, clickedButton: View) {
        // The reveal center is the clicked button's middle in its parent's coordinates, and the
        // radius is that point's distance from the top-left corner: a center at 300, 400 gives a
        // radius of 500.
        val cx = ((clickedButton.width / 2) + clickedButton.x).toInt()
        val cy = ((clickedButton.height / 2) + clickedButton.y).toInt()

        // get the final radius for the clipping circle
        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()

        // Android native animator
        val animator: Animator = ViewAnimationUtils.createCircularReveal(binding.secondColorView, cx, cy, 0f, finalRadius)

        // The overlay gets the new color and becomes visible before the 600 ms reveal starts, and
        // both button labels switch to that color.
        binding.secondColorView.setBackgroundColor(color)
        binding.secondColorView.visibility = View.VISIBLE
        animator.duration = 600
        binding.no.setTextColor(color)
        animator.start()
        binding.yes.setTextColor(color)
    }

    fun setParentSpotlightFragment(parentFragment: SpotlightFragment) {

        this.parentFragment = parentFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
