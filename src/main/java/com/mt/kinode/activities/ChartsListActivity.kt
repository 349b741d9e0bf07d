/*
 * Shows the weekend movie chart from the now-playing response already held by
 * BasicItemManager.INSTANCE, and closes at once when that chart has no movies. Otherwise it sets
 * the subtitle from the first movie's chart date range and fills a ChartsListEpoxyAdapter with one
 * item per movie, followed by a legend. A screen view is logged on each start.
 */
package com.mt.kinode.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mt.kinode.R
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.charts.ChartsListEpoxyAdapter
import com.mt.kinode.content.BasicItemManager
import com.mt.kinode.databinding.ActivityChartsListBinding
import com.mt.kinode.objects.Movie
import com.mt.kinode.utility.ProjectUtility

class ChartsListActivity : BaseActivity() {
    private lateinit var binding: ActivityChartsListBinding

    lateinit var movies: List<Movie>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        movies = BasicItemManager.INSTANCE.nowPlayingResponse.chartMovies
        // Calling finish() inside onCreate skips all view setup, and Android then destroys the
        // activity without running onStart, so no screen view is logged for an empty chart.
        if (movies.isEmpty()) {
            finish()
        } else {
            // The first movie's range stands for the whole list; dates are in seconds, so 1000L
            // turns e.g. 1700000000 into milliseconds as a Long without Int overflow.
            binding.subtitleWhite.text = String.format(
                getString(R.string.Weekend_date_date),
                ProjectUtility.getStringDateFromMilis(movies[0].movieChart.fromDate * 1000L),
                ProjectUtility.getStringDateFromMilis(movies[0].movieChart.toDate * 1000L)
            )
            binding.icBack.setOnClickListener { finish() }

            val chartsAdapter = ChartsListEpoxyAdapter()
            binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = chartsAdapter

            // Only an explicit MODE_NIGHT_YES picks the dark text color; follow-system or unset
            // modes keep the light one.
            var textColor = resources.getColor(R.color.text_color_primary)
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                textColor = resources.getColor(R.color.text_color_primary_dark)
            }

            val green = resources.getColor(R.color.green_3fae52)
            val red = resources.getColor(R.color.red_f84411)

            for (i in movies.indices) {
                chartsAdapter.addChartItemModel(movies[i], textColor, green, red)
            }

            // Added after the loop so the legend always sits below every chart item.
            chartsAdapter.addChartLegendModel()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so it fires again each time the screen returns to view.
        AnalyticsImpl.getInstance().chartsScreenViewed()
    }

}
