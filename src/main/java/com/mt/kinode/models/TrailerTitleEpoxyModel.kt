/*
 * Renders the title row for the trailer being shown, with a new-trailer label, a watchlist toggle
 * and a share button. When the row comes from coming-soon, the title is underlined and tapping it
 * opens the item's details through DetailsItemRouter; otherwise the details button is hidden.
 * Watchlist state lives in UserProfileManager. bind ends by reading that state into isInWatchlist
 * and setting the icon, and a tap writes to the manager before it flips the local flag. updateData
 * swaps in new items and rebinds onto the last holder.
 */
package com.mt.kinode.models

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.mt.kinode.R
import com.mt.kinode.content.UserProfileManager
import com.mt.kinode.details.DetailsItemRouter
import com.mt.kinode.details.Origin
import com.mt.kinode.utility.SharingUtils
import com.mt.kinode.views.LabelView
import org.jetbrains.anko.onClick

class TrailerTitleEpoxyModel(
        private var itemMedia: ItemMedia,
        private var basicItem: BasicItem,
        private var isFromComingSoon: Boolean
): EpoxyModelWithHolder<TrailerTitleEpoxyModel.Holder>() {

    /**
     * Kept so that refreshWatchlistButton and updateData can reach the views outside bind; it is
     * null until the first bind.
     */
    private var boundHolder: Holder? = null

    /**
     * Local copy of the watchlist state. refreshWatchlistButton resets it from UserProfileManager,
     * so it mainly decides what the next tap does.
     */
    private var isInWatchlist = false

    override fun getDefaultLayout(): Int {
        return R.layout.trailer_title_item
    }

    override fun createNewHolder(): Holder {
        return Holder()
    }

    override fun bind(holder: Holder?) {
        boundHolder = holder

        if (isFromComingSoon) {
            val content = SpannableString(itemMedia.name)
            // The underline spans the whole name, from 0 to its length, so the title reads as a
            // link to details.
            content.setSpan(UnderlineSpan(), 0, itemMedia.name.length, 0)

            holder?.videoTitle?.text = content
            holder?.videoDetailsButton?.visibility = View.VISIBLE
            holder?.videoTitleWrapper?.onClick {
                // Builds a route carrying the genre, whether the item is already in the watchlist
                // and the origin label, then opens the single-item details screen for basicItem.
                DetailsItemRouter.Route.route()
                        .genre(basicItem.genre.toString())
                        .inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(basicItem.id, basicItem.type)))
                        .origin("Scrollorama")
                        .to()
                        .displaySingleItemFromCaller(holder.videoTitleWrapper?.context, basicItem, Origin.SCROLLORAMA)
            }
        } else {
            holder?.videoTitle?.text = itemMedia.name
            holder?.videoDetailsButton?.visibility = View.GONE
        }

        if (itemMedia.newTrailer) {
            holder?.label?.setNewTrailer()
        } else {
            holder?.label?.clear()
        }

        holder?.watchlistButton?.onClick {
            // Adds or removes based on the state before the tap, then flips the flag. For example,
            // false adds the item and then shows the added icon.
            if (isInWatchlist) {
                UserProfileManager.INSTANCE.removeFromWatchlist(basicItem.id, basicItem.type)
            } else {
                UserProfileManager.INSTANCE.addToWatchlistById(basicItem.id, basicItem.type)
            }

            isInWatchlist = !isInWatchlist
            changeWatchlistIcon(isInWatchlist, holder.watchlistButton)
        }

        holder?.shareButton?.onClick {
            var id: Long
            // Coming-soon rows share by the media's own itemId; all other rows share by
            // basicItem's id.
            id = if(isFromComingSoon) {
                itemMedia.itemId
            } else {
                basicItem.id
            }
            SharingUtils.shareTrailer(itemMedia.name, id, basicItem.type, itemMedia.trailerId, holder.shareButton?.context, DetailsItemRouter.lastOrigin)
        }

        // An invisible share button is collapsed instead
        var shareButtonVisibility = SharingUtils.getShareVisibility()
        if (shareButtonVisibility == View.INVISIBLE) {
            shareButtonVisibility = View.GONE
        }
        holder?.shareButton?.visibility = shareButtonVisibility

        // Runs last so that the icon follows UserProfileManager even if the click handler's local
        // flag has drifted from it.
        refreshWatchlistButton()
    }

    /**
     * Resyncs the icon after watchlist changes made elsewhere; with no bound holder it only
     * updates the flag.
     */
    fun refreshWatchlistButton() {
        isInWatchlist = UserProfileManager.INSTANCE.isInWatchlist(basicItem.id, basicItem.type)
        changeWatchlistIcon(isInWatchlist, boundHolder?.watchlistButton)
    }

    /**
     * Rebinding on the stored holder also registers the click listeners again, so they capture the
     * new items. With no holder bound, bind changes no views.
     */
    fun updateData(itemMedia: ItemMedia, basicItem: BasicItem) {
        this.itemMedia = itemMedia
        this.basicItem = basicItem
        bind(boundHolder)
    }

    private fun changeWatchlistIcon(isInWatchlist: Boolean, watchList: ImageView?) {
        if (isInWatchlist) {
            watchList?.setImageResource(R.drawable.ic_watchlist_added)
        } else {
            watchList?.setImageResource(R.drawable.ic_watchlist_add)
        }
    }

    /**
     * Looked up once per row view in bindView; any view missing from the layout stays null, and
     * bind's safe calls skip it.
     */
    class Holder : EpoxyHolder() {
        var videoTitle: TextView? = null
        var videoDetailsButton: ImageView? = null
        var videoTitleWrapper: LinearLayout? = null
        var label: LabelView? = null
        var watchlistButton: ImageView? = null
        var shareButton: ImageView? = null

        override fun bindView(itemView: View?) {
            videoTitleWrapper = itemView?.findViewById(R.id.video_title_wrapper) as LinearLayout?
            videoTitle = itemView?.findViewById(R.id.video_title) as TextView?
            videoDetailsButton = itemView?.findViewById(R.id.video_details_button) as ImageView?
            label = itemView?.findViewById(R.id.label) as LabelView?
            watchlistButton = itemView?.findViewById(R.id.watchlist_button) as ImageView?
            shareButton = itemView?.findViewById(R.id.share_button) as ImageView?
        }
    }
}
