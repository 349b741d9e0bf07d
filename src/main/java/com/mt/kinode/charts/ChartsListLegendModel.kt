/*
 * Shows the static legend row of the charts list, inflated from chart_list_legend. bind sets no
 * data, so the layout is shown as it is. The holder only keeps the root view.
 */
package com.mt.kinode.charts

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.mt.kinode.R

class ChartsListLegendModel : EpoxyModelWithHolder<ChartsListLegendModel.ChartsListLegendHolder>() {
   inner class ChartsListLegendHolder : EpoxyHolder() {
      internal lateinit var itemView: View
      override fun bindView(itemView: View) {
         this.itemView = itemView
      }
   }

   override fun getDefaultLayout(): Int {
      return R.layout.chart_list_legend
   }

   override fun createNewHolder(): ChartsListLegendHolder {
      return ChartsListLegendHolder()
   }

   override fun bind(holder: ChartsListLegendHolder) {
   }

}
