/*
 * Shows a section heading above a trailer list. bind picks the recommended-videos string when the
 * list comes from coming-soon and the more-videos string otherwise, resolving it through the title
 * view's context.
 */
package com.mt.kinode.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.mt.kinode.R

class TrailerListLabelEpoxyModel(
        private val isFromComingSoon: Boolean
) : EpoxyModelWithHolder<TrailerListLabelEpoxyModel.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.trailer_list_label_item
    }

    override fun createNewHolder(): TrailerListLabelEpoxyModel.Holder {
        return TrailerListLabelEpoxyModel.Holder()
    }

    override fun bind(holder: TrailerListLabelEpoxyModel.Holder?) {
        val textId: Int

        if (isFromComingSoon)
            textId = R.string.recommended_videos
        else
            textId = R.string.more_videos

        // If the holder or its title is null, no text is set, because the string lookup also goes
        // through the title's context.
        holder?.title?.text = holder?.title?.context?.getString(textId)
    }

    class Holder: EpoxyHolder() {
        var title: TextView? = null

        override fun bindView(itemView: View?) {
            title = itemView?.findViewById(R.id.title) as TextView?
        }
    }
}
