/*
 * Shows a vertical list of RSS news items from RssNewsManager, with an ad entry after the second
 * item and optional compact or larger item styling. newInstance stores the two styling flags in
 * the arguments bundle, and onViewCreated reads them back, registers the scroll listener and
 * requests the items. The fetch callback builds the adapter and switches between the progress,
 * empty and list views. fragmentVisible and fragmentAway pass visibility to the adapter, and the
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.mt.kinode.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mt.kinode.adapters.NewsEpoxyAdapter
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.content.RssNewsManager
import com.mt.kinode.databinding.ActivityNewsListBinding
import com.mt.kinode.listeners.OnNewsItemsReadyListener
import com.mt.kinode.models.RssChannel
import com.mt.kinode.utility.PrefsUtils

class NewsListFragment : BaseNavigationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to its
     * views after they are torn down.
     */
    private var _binding: ActivityNewsListBinding? = null

    /**
     * Throws outside that window, which is why the asynchronous callbacks read _binding instead.
     */
    private val binding: ActivityNewsListBinding
        get() = _binding!!

    private var adapter: NewsEpoxyAdapter? = null

    /**
     * Gains one unit per 500 pixels of downward scroll: 250 px down adds 0.5 and 250 px up
     * subtracts it again. The value is not bounded.
     */
    private var toolbarAlpha = 0f

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            toolbarAlpha += dy / 500f
        }
    }

    /**
     * Both flags default to false and are stored under the companion keys that onViewCreated
     * reads.
     */
    fun newInstance(compact: Boolean = false, larger: Boolean = false): NewsListFragment {
        val fragment = NewsListFragment()
        val bundle = Bundle()
        bundle.putBoolean(EXTRA_COMPACT_ITEMS, compact)
        bundle.putBoolean(EXTRA_LARGER_ITEMS, larger)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityNewsListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var compactItems = false
        var largerItems = false

        // With no arguments, both flags stay false.
        val args = arguments
        if (args != null) {
            compactItems = args.getBoolean(EXTRA_COMPACT_ITEMS, false)
            largerItems = args.getBoolean(EXTRA_LARGER_ITEMS, false)
        }

        binding.newsRecycler.addOnScrollListener(scrollListener)

        RssNewsManager.INSTANCE.getNewsItems(object : OnNewsItemsReadyListener {
            override fun newsItemsFetched(newsItems: List<RssChannel.Item>) {
                // The fetch can finish after the view is destroyed; the binding is then null and
                // the result is dropped.
                val binding = _binding ?: return

                // A new adapter is created for each successful fetch.
                adapter = NewsEpoxyAdapter()
                binding.newsRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                binding.newsRecycler.adapter = adapter

                // An empty list gives max = -1, so the range 0..-1 adds nothing. A single item
                // gets no ad, because i never reaches 1.
                val max = newsItems.size - 1
                for (i in 0..max) {
                    // The second argument is true only for the first item.
                    adapter?.addNewsModel(newsItems[i], i == 0, compactItems, largerItems)

                    // an ad follows the second news item
                    if (i == 1) {
                        adapter?.addAdModel()
                    }
                }

                // The list becomes visible only after every model is added.
                binding.progressBar.visibility = View.GONE
                binding.activityEmpty.visibility = View.GONE
                binding.newsRecycler.visibility = View.VISIBLE
            }

            override fun noNewsItemsFetched() {
                val binding = _binding ?: return
                binding.progressBar.visibility = View.GONE
                binding.newsRecycler.visibility = View.GONE
                binding.activityEmpty.visibility = View.VISIBLE
            }
        })
    }

    override fun fragmentAway() {
        adapter?.setVisible(false)
    }

    override fun fragmentVisible() {
        // Adapter visibility and ad handling run only while isFinishing is false, but the two
        // analytics events below fire either way.
        if (!this.isFinishing) {
            adapter?.setVisible(true)

            // Premium users have any ad model removed; for everyone else, ads are loaded.
            val purchased = PrefsUtils.getPremiumPurchased()
            if (purchased) {
                adapter?.removeAdModelIfNeeded()
            } else {
                adapter?.loadAds()
            }
        }

        AnalyticsImpl.getInstance().didOpenNewsSection()
        AnalyticsImpl.getInstance().newsScreenViewed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val EXTRA_COMPACT_ITEMS = "extra_compact_items"
        const val EXTRA_LARGER_ITEMS = "extra_larger_items"
    }
}
