/*
 * Renders one trailer row in an Epoxy list. bind fills the title, loads the thumbnail with Glide,
 * and shows or clears the new-trailer label. The model keeps the last bound holder so that
 * setSelected can recolor the row later. Taps go to the listener with the item and its position
 * only while the row is not selected.
 */
package com.mt.kinode.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.mt.kinode.R
import com.mt.kinode.listeners.OnItemSelectedListener
import com.mt.kinode.views.LabelView
import org.jetbrains.anko.onClick

class TrailerEpoxyModel(
        private val position: Int,
        private val itemMedia: ItemMedia,
        private val onListItemSelectedListener: OnItemSelectedListener<ItemMedia>
) : EpoxyModelWithHolder<TrailerEpoxyModel.Holder>() {

    /**
     * Last holder passed to bind; setSelected writes to it and changes no views while it is null.
     */
    private var boundHolder: Holder? = null

    private var isSelected = false

    override fun getDefaultLayout(): Int {
        return R.layout.trailer_list_item
    }

    override fun createNewHolder(): Holder {
        return Holder()
    }

    override fun bind(holder: Holder?) {
        boundHolder = holder
        // Taps on a row that is already selected are ignored, so picking the current trailer again
        // does not notify the listener.
        holder?.root?.onClick {
            if (!isSelected)
                onListItemSelectedListener.onItemSelected(itemMedia, position)
        }

        holder?.title?.text = itemMedia.name
        // Calling findViewById on the thumbnail view itself returns that same view, because its
        // own id matches R.id.thumbnail.
        val thumbnail = holder?.thumbnail?.findViewById(R.id.thumbnail) as ImageView
        holder?.thumbnail?.context?.let { Glide.with(it).load(itemMedia.photo).into(thumbnail) }
        if (itemMedia.newTrailer) {
            holder?.label?.setNewTrailer()
        } else {
            holder?.label?.clear()
        }
        // Reapplies the stored flag so that a recycled or rebound row shows the right background.
        setSelected(isSelected)
    }

    /**
     * Stores the flag even when no holder is bound yet, and the next bind then paints it. Selected
     * rows get the secondary dark background, and all other rows get the primary one.
     */
    fun setSelected(isSelected: Boolean) {
        if (isSelected) {
            boundHolder?.root?.setBackgroundResource(R.color.background_color_secondary_dark)
        } else {
            boundHolder?.root?.setBackgroundResource(R.color.background_color_primary_dark)
        }
        this.isSelected = isSelected
    }

    /**
     * Filled in bindView from the row's view; any id missing from the layout leaves its field
     * null, and bind's safe calls skip it.
     */
    class Holder : EpoxyHolder() {
        var title: TextView? = null
        var thumbnail: ImageView? = null
        var label: LabelView? = null

        var root: View? = null

        override fun bindView(itemView: View?) {
            root = itemView
            title = itemView?.findViewById(R.id.title) as TextView?
            thumbnail = itemView?.findViewById(R.id.thumbnail) as ImageView?
            label = itemView?.findViewById(R.id.label) as LabelView?
        }
    }
}
