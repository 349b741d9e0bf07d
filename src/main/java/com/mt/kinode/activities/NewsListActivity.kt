/*
 * Shows the RSS news list: it inflates the layout, reads two layout flags from the intent, and
 * asks RssNewsManager for items through a callback. On success the callback fills a new
 * NewsEpoxyAdapter and swaps the progress bar for the list. On failure it shows the empty view
 * instead.
 */
package com.mt.kinode.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mt.kinode.adapters.NewsEpoxyAdapter
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.content.RssNewsManager
import com.mt.kinode.databinding.ActivityNewsListBinding
import com.mt.kinode.listeners.OnNewsItemsReadyListener
import com.mt.kinode.models.RssChannel

class NewsListActivity : BaseActivity() {

    /**
     * The Boolean values stored under these intent extra keys are read in onCreate and passed to
     * the adapter for every item.
     */
    companion object {
        val EXTRA_COMPACT_ITEMS = "extra_compact_items"
        val EXTRA_LARGER_ITEMS = "extra_larger_items"
    }

    private lateinit var binding: ActivityNewsListBinding

    private var toolbarAlpha = 0f

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Adds a fraction of each vertical scroll and never clamps it, so scrolling down 250
            // px adds 0.5 and scrolling back up 250 px subtracts 0.5.
            toolbarAlpha += (dy / 500F)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the intent carries no extras, these are null; the == true checks below then turn null
        // into false.
        val compactItems = intent.extras?.getBoolean(EXTRA_COMPACT_ITEMS, false)
        val largerItems = intent.extras?.getBoolean(EXTRA_LARGER_ITEMS, false)
        binding.newsRecycler.addOnScrollListener(scrollListener)

        // The listener is registered before the data arrives, so the views are set up inside the
        // callbacks rather than right after this call.
        RssNewsManager.INSTANCE.getNewsItems(object : OnNewsItemsReadyListener {
            override fun newsItemsFetched(newsItems: List<RssChannel.Item>) {
                val mAdapter = NewsEpoxyAdapter()

                binding.newsRecycler.layoutManager = LinearLayoutManager(this@NewsListActivity, LinearLayoutManager.VERTICAL, false)
                binding.newsRecycler.adapter = mAdapter

                for (i in newsItems.indices) {
                    // Only the item at index 0 gets true for the first-item flag, so the first
                    // item can be laid out differently from the rest.
                    mAdapter.addNewsModel(newsItems[i], i == 0, compactItems == true, largerItems == true)
                }

                binding.progressBar.visibility = View.GONE
                binding.activityEmpty.visibility = View.GONE
                binding.newsRecycler.visibility = View.VISIBLE
            }

            override fun noNewsItemsFetched() {
                binding.newsRecycler.visibility = View.GONE
                binding.activityEmpty.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        })

        AnalyticsImpl.getInstance().didPressShowAllNews()
    }

}
