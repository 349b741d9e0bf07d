/*
 * Adds news items to an ad-capable Epoxy list, one NewsEpoxyModel per call, appended in call
 * order.
 */
package com.mt.kinode.adapters

import com.mt.kinode.home.common.adapters.AdEpoxyAdapter
import com.mt.kinode.models.NewsEpoxyModel
import com.mt.kinode.models.RssChannel

class NewsEpoxyAdapter : AdEpoxyAdapter() {
   override fun refreshViewOption() {

   }

   fun addAdModel() {
   }

   /**
    * The three flags are passed unchanged to the model, which decides how the item is drawn.
    */
   fun addNewsModel(item: RssChannel.Item, header: Boolean, compact: Boolean, larger: Boolean) {
      val news = NewsEpoxyModel(item, header, compact, larger)
      addModel(news)
   }
}
