/*
 * Binds one box-office chart row: poster, rank, movement since the previous chart, title, genre,
 * rating, premiere date and revenue. A tap on the row opens the movie's details. The holder keeps
 * only the root view, so each bind looks up the child views by id. The three colours given by the
 * adapter decide how the movement is shown.
 */
package com.mt.kinode.charts

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.content.UserProfileManager
import com.mt.kinode.details.DetailsItemRouter
import com.mt.kinode.details.Origin
import com.mt.kinode.objects.Movie
import com.mt.kinode.utility.ProjectUtility
import com.mt.kinode.utility.StringUtility
import com.mt.kinode.views.BasicItemPoster

import java.text.NumberFormat
import java.util.Locale

import org.jetbrains.anko.textColor

class ChartsListItemModel(private val movie: Movie, private val mainColor: Int, private val greenColor: Int, private val redColor: Int) :
        EpoxyModelWithHolder<ChartsListItemModel.ChartsListItemHolder>() {

   /**
    * Stores only the root view. Child views are looked up again on every bind instead of being
    * cached.
    */
   inner class ChartsListItemHolder : EpoxyHolder() {
      internal lateinit var itemView: View
      override fun bindView(itemView: View) {
         this.itemView = itemView
      }

   }

   override fun getDefaultLayout(): Int {
      return R.layout.chart_list_item
   }

   override fun createNewHolder(): ChartsListItemHolder {
      return ChartsListItemHolder()
   }

   /**
    * German currency format: 1234567 is shown as "1.234.567,00 €". There is one formatter per
    * model instance.
    */
   var nf = NumberFormat.getCurrencyInstance(Locale.GERMANY)
   override fun bind(holder: ChartsListItemHolder) {
      val poster = holder.itemView.findViewById<BasicItemPoster>(R.id.basic_item_poster)
      val currentPosition = holder.itemView.findViewById<TextView>(R.id.item_current_position)
      val imagePosition = holder.itemView.findViewById<ImageView>(R.id.item_image_position)
      val previousPosition = holder.itemView.findViewById<TextView>(R.id.item_previous_position)
      val weekendLabel = holder.itemView.findViewById<TextView>(R.id.item_weekend_label)
      val title = holder.itemView.findViewById<TextView>(R.id.item_title)
      val details = holder.itemView.findViewById<TextView>(R.id.item_details)
      val rating = holder.itemView.findViewById<TextView>(R.id.item_rating)
      val date = holder.itemView.findViewById<TextView>(R.id.item_date)
      val revenue = holder.itemView.findViewById<TextView>(R.id.item_revenue)

      poster.setBasicItem(movie)
      currentPosition.text = movie.movieChart.position.toString()
      // A previous position of 0 marks a new entry: the arrow is hidden and the new label is shown
      // in mainColor.
      if (movie.movieChart.previous == 0) {
         imagePosition.visibility = View.GONE
         previousPosition.apply {
            text = KinoDeApplication.getInstance().getString(R.string.new_label).capitalize()
            textColor = mainColor
         }
         weekendLabel.textColor = mainColor
      } else {
         previousPosition.text = movie.movieChart.previous.toString()
         imagePosition.visibility = View.VISIBLE

         // A larger position number means a lower rank. So 3 after 5 is a rise of two places and
         // gets the upper arrow in greenColor, while 5 after 3 gets the lower arrow in redColor.
         // An unchanged position picks the night-mode drawable only when the app-wide default
         // night mode is MODE_NIGHT_YES.
         if (movie.movieChart.position == movie.movieChart.previous) {
            previousPosition.textColor = mainColor
            weekendLabel.textColor = mainColor
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
               imagePosition.setImageResource(R.drawable.chart_same_position_nm)
            } else {
               imagePosition.setImageResource(R.drawable.chart_same_position)
            }
         } else if (movie.movieChart.position > movie.movieChart.previous) {
            imagePosition.setImageResource(R.drawable.chart_lower_position)
            previousPosition.textColor = redColor
            weekendLabel.textColor = redColor
         } else if (movie.movieChart.position < movie.movieChart.previous) {
            imagePosition.setImageResource(R.drawable.chart_upper_position)
            previousPosition.textColor = greenColor
            weekendLabel.textColor = greenColor
         }
      }
      title.text = movie.title


      details.text = movie.localGenreString
      rating.text = StringUtility.stringFromImdbRating(movie.userRating.imdbRating, KinoDeApplication.getInstance())
      // premiereDate is multiplied by 1000 before it goes to the millisecond-based date formatter.
      date.text = ProjectUtility.getStringDateFromMilis(movie.movieStats.premiereDate * 1000)
      // Shows weekly revenue, then total revenue, both in the German currency format.
      revenue.text = "${nf.format(movie.movieChart.weekRevenue)} / ${nf.format(movie.movieChart.totalRevenue)}"
      // The listener is set again on every bind, so a recycled view opens the movie it currently
      // shows. It passes the genre, the watchlist state and the charts origin.
      holder.itemView.setOnClickListener {
         DetailsItemRouter.Route.route()
                 .genre(movie.genre.toString())
                 .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(movie.id, movie.type)))
                 .origin("Kinocharts")
                 .to().displaySingleItemFromCaller(holder.itemView.context, movie, Origin.CHARTS_LIST)
      }
   }


}
