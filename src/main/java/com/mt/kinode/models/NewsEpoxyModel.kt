/*
 * Renders one RSS news item as an Epoxy list row. The header flag picks the layout and how the
 * thumbnail is cropped, while compact and larger only resize standard rows. Epoxy creates a
 * NewsEpoxyHolder, which keeps the inflated view and resizes it once. Each bind then fills the
 * title, the author-and-date line and the thumbnail on that view and attaches a listener that
 * opens the article.
 */
package com.mt.kinode.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.mt.kinode.R
import com.mt.kinode.listeners.NewsOnClickListener
import com.mt.kinode.utility.StringUtility

class NewsEpoxyModel(
        private val item: RssChannel.Item,
        private val header: Boolean,
        private val compact: Boolean,
        private val larger: Boolean
) : EpoxyModelWithHolder<NewsEpoxyModel.NewsEpoxyHolder>() {

    override fun getDefaultLayout(): Int {
        return if (header) {
            R.layout.news_item_header
        } else {
            R.layout.news_item
        }
    }

    override fun createNewHolder(): NewsEpoxyHolder {
        return NewsEpoxyHolder()
    }

    /**
     * Looks the views up on every bind instead of caching them in the holder. The date line feeds
     * the author and the formatted parsed date into a string resource.
     */
    override fun bind(holder: NewsEpoxyHolder) {
        val thumbnail = holder.itemView.findViewById<ImageView>(R.id.thumbnail)
        val title = holder.itemView.findViewById<TextView>(R.id.title)
        val date = holder.itemView.findViewById<TextView>(R.id.date)

        title.text = item.formattedTitle
        date.text = date.context.getString(R.string.news_author_and_date_string,
                                           item.author,
                                           StringUtility.formatNewsDateString(
                                                   date.context,
                                                   item.parsedDate
                                           ))

        // Header thumbnails load uncropped and standard ones are center-cropped; both cross-fade
        // in over a gray placeholder.
        if (header) {
            Glide.with(thumbnail).load(item.thumbnailUrl).transition(
                    DrawableTransitionOptions.withCrossFade()).placeholder(
                    R.color.gray_BBBBBB
            ).into(thumbnail)
        } else {
            Glide.with(thumbnail).load(item.thumbnailUrl).transition(
                    DrawableTransitionOptions.withCrossFade()).centerCrop().placeholder(
                    R.color.gray_BBBBBB
            ).into(thumbnail)
        }

        holder.itemView.setOnClickListener(NewsOnClickListener(item, "NewsSection"))
    }

    /**
     * Declared inner so bindView can read the model's header, compact and larger flags.
     */
    inner class NewsEpoxyHolder : EpoxyHolder() {

        internal lateinit var itemView: View

        /**
         * Epoxy calls this once when the holder is created, so the height scaling is applied once
         * per view and does not compound when the row is bound again.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            if (!header) {
                // Compact wins when both flags are set. For a 200 px row, compact gives 180 px,
                // and larger gives 220 px with up to four title lines.
                if (compact) {
                    itemView.layoutParams.height = (itemView.layoutParams.height * 0.9).toInt()
                } else if (larger) {
                    itemView.layoutParams.height = (itemView.layoutParams.height * 1.1).toInt()
                    val title = itemView.findViewById<TextView>(R.id.title)
                    title.maxLines = 4
                }
            }
        }
    }
}
