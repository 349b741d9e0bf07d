/*
 * Shows spotlight items as pages of a vertical pager and reports views to analytics. Dagger
 * injects the presenter in onCreateView, and onActivityCreated starts the fetch. The fetch answers
 * through showSpotlightList or showError, while showLoading and hideLoading lock and unlock the
 * host's orientation. Each page selection queues a page-view event, may log tracking events, and
 * marks the chosen child page visible. hideRatingFragment drops the rate-app page by rebuilding
 * the adapter over the shortened list.
 */
package com.mt.kinode.spotlight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.adapters.VerticalPagerAdapter
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.databinding.SpotlightFragmentContainerBinding
import com.mt.kinode.dialogs.AlertDialog
import com.mt.kinode.fragments.BaseNavigationFragment
import com.mt.kinode.home.HomeActivity
import com.mt.kinode.spotlight.dagger.DaggerSpotlightComponent
import com.mt.kinode.spotlight.dagger.SpotlightModule
import com.mt.kinode.spotlight.fragments.RateApplicationSpotlightFragment
import com.mt.kinode.spotlight.models.Spotlight
import com.mt.kinode.spotlight.mvp.SpotlightHome
import com.mt.kinode.utility.DelayedExecutor
import com.mt.kinode.utility.PrefsUtils
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionType
import de.infonline.lib.IOLViewEvent
import javax.inject.Inject
import timber.log.Timber

class SpotlightFragment : BaseNavigationFragment(), SpotlightHome.SpotlightView {

    @Inject
    lateinit var presenter: SpotlightHome.SpotlightPresenter

    lateinit var spotlightList: ArrayList<Spotlight>

    var pagerAdapter: VerticalPagerAdapter? = null

    private var currentPagerPosition: Int = 0
    private var isScrolling: Boolean = false

    private var _binding: SpotlightFragmentContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private lateinit var delayedExecutor: DelayedExecutor

    init {
        spotlightList = ArrayList<Spotlight>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DaggerSpotlightComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().networkComponent)
                .spotlightModule(SpotlightModule(this)).build().inject(this)
        _binding = SpotlightFragmentContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delayedExecutor = DelayedExecutor(this.viewLifecycleOwner)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter!!.fetchSpotlights()
    }

    override fun showSpotlightList(spotlightList: List<Spotlight>) {
        // The presenter's list must be an ArrayList at runtime or this cast throws. The same
        // instance is then held here, so the removal in hideRatingFragment changes it too.
        this.spotlightList = spotlightList as ArrayList<Spotlight>
        pagerAdapter = VerticalPagerAdapter(childFragmentManager, this.spotlightList, this)
        binding.pager.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        // Keeps up to five pages on each side of the current one alive instead of rebuilding them.
        binding.pager.offscreenPageLimit = 5
        binding.pager.adapter = pagerAdapter
        binding.pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPagerPosition = position
                // The pending page-view task from the previous selection is cancelled before a new
                // one is queued.
                delayedExecutor.cancel()
                delayedExecutor.executeDelayed { AnalyticsImpl.getInstance().spotlightPageViewed() }
                // Only when the tracking preference is on, the same kino_entertainment appearance
                // is logged to both the SZM session and the IOMB session.
                if (PrefsUtils.isIVWTrackingEnabled()) {
                    Timber.d("IOLSession kino_entertainment scroll")
                    val iolSession = IOLSession.getSessionForType(IOLSessionType.SZM)
                    iolSession.logEvent(IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_entertainment", null))
                    KinoDeApplication.getIOMBSession().logEvent(de.infonline.lib.iomb.IOLViewEvent(de.infonline.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared, "kino_entertainment", null))

                }
                val fragment = pagerAdapter?.getItem(position) as? BaseNavigationFragment
                if (fragment is RateApplicationSpotlightFragment) AnalyticsImpl.getInstance().didShowRateUs()
                AnalyticsImpl.getInstance().didSwipeHome()
                pagerAdapter?.getItem(position)?.fragmentVisible()
                if (isScrolling) {

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The first page gets its visible call here because the listener is not invoked for the
        // page shown when the adapter is set.
        pagerAdapter?.getItem(0)?.fragmentVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun hideRatingFragment() {

        val position = pagerAdapter?.positionOfRateAppSpotlight
        // A null adapter or a position of -1 means there is no rate-app page, and nothing changes.
        if (position != null && position != -1) {
            // Setting the rebuilt adapter below drops every page view of the old one, so only the
            // list entry is removed here. The pager and the data then stay in step.
            spotlightList.removeAt(position)
            pagerAdapter = VerticalPagerAdapter(childFragmentManager, spotlightList, this)
            binding.pager.adapter = pagerAdapter
            pagerAdapter?.notifyDataSetChanged()
            // The pager stays on the same index, which now holds the next page. For example,
            // removing index 2 of 4 shows the former index 3. Removing the last page lands on the
            // new last page, because ViewPager clamps the index.
            binding.pager.currentItem = position
        }
    }

    override fun showError() {
        // No dialog is shown when isFinishing is true or the fragment has no activity. Try again
        // repeats the fetch, whose result comes back through the same callbacks.
        if (!isFinishing) {
            activity?.let {
                AlertDialog.Builder(it)
                        .setMessage(R.string.check_internet_connection)
                        .setPositiveButton(getString(R.string.try_again)) { di, _ ->
                            presenter?.fetchSpotlights()
                            di.dismiss()
                        }
                        .setNegativeButton(getString(R.string.Cancel)) { di, _ ->
                            di.dismiss()
                        }
                        .create()
                        .show()
            }
        }
    }

    override fun fragmentAway() {

    }

    override fun fragmentVisible() {
        AnalyticsImpl.getInstance().didOpenHome()
        AnalyticsImpl.getInstance().spotlightScreenViewed()
    }

    /**
     * Requires the host to be a HomeActivity. Orientation stays locked until hideLoading unlocks
     * it.
     */
    override fun showLoading() {
        (activity as HomeActivity).disableOrientation()
    }

    override fun hideLoading() {
        (activity as HomeActivity).enableOrientation()
    }
}
