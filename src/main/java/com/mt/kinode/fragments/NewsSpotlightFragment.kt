/*
 * Shows a spotlight card with as many news headlines as fit its height, with an optional banner ad
 * among them and a link to the full news list. Once the fragment's activity exists, it asks
 * RssNewsManager for items and either fills the list or shows an empty message. The list is built
 * in a one-shot layout callback, because the container's height decides how many rows are shown
 * and whether rows are drawn compact or larger. That sizing choice is kept in two flags that are
 * later passed to NewsListActivity. The ad loads only after consent, and its subscription is
 * released in onDestroyView.
 */
package com.mt.kinode.fragments

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.mt.kinode.activities.NewsListActivity
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.content.RssNewsManager
import com.mt.kinode.listeners.NewsOnClickListener
import com.mt.kinode.listeners.OnNewsItemsReadyListener
import com.mt.kinode.listeners.SimpleYieldloveBannerAdListener
import com.mt.kinode.models.RssChannel
import com.mt.kinode.spotlight.SpotlightItemFragment
import com.mt.kinode.utility.AdUtils
import com.mt.kinode.utility.PrefsUtils
import com.mt.kinode.utility.ProjectUtility
import com.mt.kinode.utility.WindowSize
import com.mt.kinode.utility.YieldloveUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import com.yieldlove.adIntegration.AdFormats.YieldloveBannerAd
import com.yieldlove.adIntegration.AdFormats.YieldloveBannerAdView
import com.yieldlove.adIntegration.exceptions.YieldloveException

import de.kino.app.R

import java.text.SimpleDateFormat
import java.util.Locale

import rx.Subscription
import rx.functions.Action1

class NewsSpotlightFragment : SpotlightItemFragment() {

    /**
     * Formats each item's parsed date as two-digit day, full month name and four-digit year, in
     * the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    /**
     * Holds the consent subscription from displayNews so that onDestroyView can cancel it; it is
     * reassigned each time a row subscribes.
     */
    var adSubscription: Subscription? = null

    /**
     * Set in the layout callback when rows are drawn 10% shorter or 10% taller; the "show all"
     * click forwards both flags as intent extras.
     */
    private var compact = false
    private var larger = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.spotlight_fragment_news, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A stored cutout size above 30 shows a spacer whose height is half that value, converted
        // from dp to pixels; for example, 60 gives a spacer of 30dp.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            requireView().findViewById<View>(R.id.cutoutMargin).visibility = View.VISIBLE
            val layoutParams =
                requireView().findViewById<View>(R.id.cutoutMargin).layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2)
            requireView().findViewById<View>(R.id.cutoutMargin).layoutParams = layoutParams
        }


        // The view is checked in both callbacks, so a result that comes back after the view is
        // gone changes nothing.
        RssNewsManager.INSTANCE.getNewsItems(object : OnNewsItemsReadyListener {
            override fun newsItemsFetched(newsItems: List<RssChannel.Item>) {
                if (view == null) return
                displayNews(newsItems)
            }

            override fun noNewsItemsFetched() {
                if (view == null) return
                showEmpty()
            }
        })
        // The list activity gets the same compact and larger flags, so its rows can match this
        // card's sizing; before layout has run, both are still false.
        val show_all = requireView().findViewById<TextView>(R.id.show_all)
        show_all?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(activity, NewsListActivity::class.java)
                val args = Bundle()
                args.putBoolean(NewsListActivity.EXTRA_COMPACT_ITEMS, compact)
                args.putBoolean(NewsListActivity.EXTRA_LARGER_ITEMS, larger)
                intent.putExtras(args)
                activity?.startActivity(intent)
            }
        })
    }

    /**
     * Item views are added inside a global layout listener, because the container's height is only
     * known after layout. The listener removes itself on its first call, so the rows are built
     * once. showNews runs right away, before any row exists.
     */
    private fun displayNews(newsItems: List<RssChannel.Item>) {
        if (requireView().findViewById<View>(R.id.news_container) != null) {
            requireView().findViewById<LinearLayout>(R.id.news_container).viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (requireView().findViewById<LinearLayout>(R.id.news_container) == null) return
                        requireView().findViewById<LinearLayout>(R.id.news_container).viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        val containerHeight =
                            requireView().findViewById<LinearLayout>(R.id.news_container).height
                        // Row counts are floored divisions of the container height by the normal
                        // row height, by 90% of it and by 110% of it.
                        val normalItemHeight = resources.getDimension(R.dimen.news_item_height)
                        // Use compact or larger items when that changes how many fit into the container
                        var maxVisibleChildren =
                            (containerHeight / normalItemHeight).toInt()
                        val maxCompactVisibleChildren =
                            (containerHeight / (normalItemHeight * 0.9)).toInt()
                        val maxLargerVisibleChildren =
                            (containerHeight / (normalItemHeight * 1.1)).toInt()

                        // Compact wins when it fits more rows: a 1000px container with 100px rows
                        // fits 10 normal rows and 11 compact ones, so 11 compact rows are used.
                        // Larger is chosen only when it loses no row: a 350px container fits 3
                        // normal, 3 compact (350/90) and 3 larger (350/110), so larger rows are
                        // used.
                        if (maxCompactVisibleChildren > maxVisibleChildren) {
                            maxVisibleChildren = maxCompactVisibleChildren
                            compact = true
                        } else if (maxLargerVisibleChildren == maxVisibleChildren) {
                            maxVisibleChildren = maxLargerVisibleChildren
                            larger = true
                        }

                        // The ad layout is inflated once, outside the loop, and is attached to the
                        // container only inside the non-premium branch.
                        val adView = LayoutInflater.from(
                            requireContext()
                        ).inflate(
                            R.layout.news_yieldlove_ad_item,
                            requireView().findViewById<LinearLayout>(R.id.news_container),
                            false
                        )
                        val resources = resources
                        val configuration = resources.configuration

                        var i = 0

                        // The loop ends at whichever is smaller, the fitted row count or the
                        // number of items. maxVisibleChildren can still shrink during the loop,
                        // which cuts off the later rows.
                        while (i < maxVisibleChildren && i < newsItems.size) {
                            val itemView = LayoutInflater.from(
                                requireContext()
                            ).inflate(
                                R.layout.news_item,
                                requireView().findViewById<LinearLayout>(R.id.news_container),
                                false
                            )

                            // Row height is scaled from the inflated layout height: a 100px row
                            // becomes 90px when compact or 110px when larger. Larger rows also let
                            // the title wrap to four lines.
                            if (compact) {
                                val itemViewRoot = itemView.rootView
                                itemViewRoot.layoutParams.height =
                                    (itemView.layoutParams.height * 0.9).toInt()
                            } else if (larger) {
                                val itemViewRoot = itemView.rootView
                                itemViewRoot.layoutParams.height =
                                    (itemView.layoutParams.height * 1.1).toInt()
                                val titleTextView =
                                    itemView.findViewById<TextView>(R.id.title)
                                titleTextView.maxLines = 4
                            }

                            val titleTextView = itemView.findViewById<TextView>(R.id.title)
                            titleTextView.text = newsItems[i].formattedTitle

                            val dateTextView = itemView.findViewById<TextView>(R.id.date)
                            dateTextView.text = dateFormat.format(newsItems[i].parsedDate)

                            Glide
                                .with(itemView.findViewById<ImageView>(R.id.thumbnail))
                                .load(newsItems[i].thumbnailUrl)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .centerCrop()
                                .placeholder(R.color.gray_BBBBBB)
                                .into(itemView.findViewById<ImageView>(R.id.thumbnail))

                            // A tapped row is handed to NewsOnClickListener along with its item
                            // and the "Home" label.
                            itemView.setOnClickListener(
                                NewsOnClickListener(
                                    newsItems[i],
                                    "Home"
                                )
                            )

                            // The ad's room is taken from the row budget at fixed positions. On a
                            // phone, at index 1 a budget of 5 drops to 4, so rows 0 to 3 are
                            // shown. A portrait tablet loses 3 rows at index 3. A landscape tablet
                            // loses 2 rows at index 1 and also gets 30px top and bottom margins on
                            // the ad container.
                            if (!PrefsUtils.getPremiumPurchased()) {
                                val isTablet = ProjectUtility.isTablet

                                // The ad takes up the room of some news items
                                if (isTablet && i == 3 && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    maxVisibleChildren -= 3
                                } else if (isTablet && i == 1 && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                    maxVisibleChildren -= 2
                                    val params =
                                        requireView().findViewById<FrameLayout>(R.id.newsAdContainer).layoutParams as ViewGroup.MarginLayoutParams
                                    params.setMargins(0, 30, 0, 30)
                                    requireView().findViewById<FrameLayout>(R.id.newsAdContainer).layoutParams =
                                        params
                                } else if (i == 1 && !isTablet) {
                                    maxVisibleChildren -= 1
                                }
                                requireView().findViewById<LinearLayout>(R.id.news_container)
                                    .addView(
                                        adView
                                    )
                                // The ad request waits for a consent answer. Refused consent, an
                                // exception while creating or loading the ad, and a failed load
                                // all have the same result: the ad container is emptied and its
                                // divider is hidden, so no blank slot is left.
                                adSubscription = YieldloveUtils.observeConsentGivenOnce().subscribe(
                                    object : Action1<Boolean> {
                                        override fun call(consentGiven: Boolean) {
                                            if (consentGiven) {
                                                try {
                                                    YieldloveBannerAd(context).let { ad ->
                                                        val adIdString = context?.getString(R.string.ad_id_in_news_b1) ?: "b1"
                                                        ad.load(adIdString,
                                                            object : SimpleYieldloveBannerAdListener() {
                                                                // Each ad request is built from this fragment's
                                                                // adRequestBuilder, which uses the home-page content
                                                                // URL.
                                                                override fun onAdRequestBuild(): AdManagerAdRequest.Builder =
                                                                    this@NewsSpotlightFragment.adRequestBuilder

                                                                override fun onAdLoaded(yieldloveBannerAdView: YieldloveBannerAdView) {
                                                                    // The loaded banner's inner ad view goes into
                                                                    // newsAdContainer, which is a separate view from the
                                                                    // inflated ad layout.
                                                                    requireView().run {
                                                                        findViewById<FrameLayout>(R.id.newsAdContainer).addView(
                                                                            yieldloveBannerAdView?.adView
                                                                        )
                                                                    }
                                                                }

                                                                override fun onAdFailedToLoad(
                                                                    yieldloveBannerAdView: YieldloveBannerAdView,
                                                                    e: YieldloveException
                                                                ) {
                                                                    requireView().run {
                                                                        findViewById<FrameLayout>(R.id.newsAdContainer).removeAllViews()
                                                                        findViewById<View>(R.id.newsAdDivider).visibility = View.GONE
                                                                    }
                                                                }
                                                            })
                                                    }
                                                } catch (e: YieldloveException) {
                                                    requireView().run {
                                                        findViewById<FrameLayout>(R.id.newsAdContainer).removeAllViews()
                                                        findViewById<View>(R.id.newsAdDivider).visibility = View.GONE
                                                    }
                                                }
                                            } else {
                                                requireView().run {
                                                    findViewById<FrameLayout>(R.id.newsAdContainer).removeAllViews()
                                                    findViewById<View>(R.id.newsAdDivider).visibility = View.GONE
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                            requireView().findViewById<LinearLayout>(R.id.news_container)
                                .addView(
                                    itemView
                                )
                            i++
                        }
                    }
                }
            )
            showNews()
        }
    }

    /**
     * The subscription is cancelled only if it is still active, and the field is cleared only in
     * that case. After that, a late consent answer can no longer touch the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
                adSubscription = null
            }
        }
    }

    /**
     * The loading spinner, the empty text and the list are shown one at a time; this shows the
     * list and showEmpty shows the empty text. The safe calls let a layout without one of these
     * views still work.
     */
    private fun showNews() {
        requireView().findViewById<ProgressBar>(R.id.loading)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.empty)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.news_container)?.visibility = View.VISIBLE
    }

    private fun showEmpty() {
        requireView().findViewById<ProgressBar>(R.id.loading)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.news_container)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.empty)?.visibility = View.VISIBLE
    }

    /**
     * Builds a fresh request builder on each access from the home-page content URL string. The !!
     * throws NullPointerException if AdUtils returns null.
     */
    internal val adRequestBuilder: AdManagerAdRequest.Builder
        get() {
            val urlString = getString(R.string.ad_content_url_home_page)
            return AdUtils.getAdRequestBuilder(urlString)!!
        }

    /**
     * Logs an analytics event each time the host reports this spotlight page as visible.
     */
    override fun fragmentVisible() {
        AnalyticsImpl.getInstance().didShowNewsSpotlight()
    }

    override fun fragmentAway() {
    }
}
