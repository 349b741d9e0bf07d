/*
 * Builds the charts list from rows appended in call order: one item row per movie, with its three
 * colours, and a legend row.
 */
package com.mt.kinode.charts

import com.airbnb.epoxy.EpoxyAdapter
import com.mt.kinode.objects.Movie

class ChartsListEpoxyAdapter : EpoxyAdapter() {


   fun addChartItemModel(movie: Movie, mainColor: Int, greenColor: Int, redColor: Int) {
      val chartListItemModel = ChartsListItemModel(movie, mainColor, greenColor, redColor);
      addModel(chartListItemModel)
   }

   fun addChartLegendModel() {
      addModel(ChartsListLegendModel())
   }
}
