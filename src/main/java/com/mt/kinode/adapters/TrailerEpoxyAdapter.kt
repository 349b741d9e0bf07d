/*
 * Builds the trailer screen list: a title row, a list label and trailer rows appended in call
 * order. trailerModels mirrors only the trailer rows, so trailer indexes map to playable items
 * while adapter positions also count other rows. setPlayingItem moves a single selection between
 * those rows. The layout helpers sort positions into full-width rows or count the rows that come
 * before a trailer. transferTrailerModels moves rows from another adapter and leaves that
 * adapter's title and ads behind.
 */
package com.mt.kinode.adapters

import com.airbnb.epoxy.EpoxyModel
import com.google.android.gms.ads.AdSize
import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.home.common.adapters.AdEpoxyAdapter
import com.mt.kinode.home.common.models.AdModel
import com.mt.kinode.listeners.OnItemSelectedListener
import com.mt.kinode.models.BasicItem
import com.mt.kinode.models.ItemMedia
import com.mt.kinode.models.ItemType
import com.mt.kinode.models.TrailerEpoxyModel
import com.mt.kinode.models.TrailerListLabelEpoxyModel
import com.mt.kinode.models.TrailerTitleEpoxyModel
import com.mt.kinode.utility.PrefsUtils
import com.mt.kinode.utility.ProjectUtility
import com.mt.kinode.utility.WindowSize

class TrailerEpoxyAdapter : AdEpoxyAdapter() {

   /**
    * Holds only trailer models in insertion order. Indexes here are the positions given to
    * setPlayingItem, not adapter positions.
    */
   private var trailerModels = ArrayList<TrailerEpoxyModel>()
   private var selectedTrailerModel: TrailerEpoxyModel? = null
   private var titleModel: TrailerTitleEpoxyModel? = null
   private var adSize: AdSize? = null

   override fun refreshViewOption() {
      TODO("not implemented")
   }

   /**
    * Adds the title row with empty media so setVideoTitle can fill it later. On tablets without
    * premium it picks an ad size from the window width minus two double_unit margins, in dp: if
    * that leaves 768 dp it picks LEADERBOARD (at least 728), and if it leaves 568 dp it picks
    * MEDIUM_RECTANGLE.
    */
   fun addVideoTitlePlaceholder(isFromComingSoon: Boolean) {
      titleModel = TrailerTitleEpoxyModel(ItemMedia("", "", "", -1, -1, "", ""), BasicItem(ItemType.UNKNOWN), isFromComingSoon)
      addModel(titleModel)
      if (ProjectUtility.isTablet && !PrefsUtils.getPremiumPurchased()) {
         adSize = if (WindowSize.convertPixelsToDp(WindowSize.getOrientationWindowWidth() - 2 * KinoDeApplication.getInstance().resources.getDimension(
                 R.dimen.double_unit)) >= 728) AdSize.LEADERBOARD else AdSize.MEDIUM_RECTANGLE
      }
   }

   /**
    * Updates only the title made by addVideoTitlePlaceholder. Nothing happens if that was not
    * called first.
    */
   fun setVideoTitle(itemMedia: ItemMedia, basicItem: BasicItem) {
      titleModel?.updateData(itemMedia, basicItem)
   }

   fun addListTitle(isFromComingSoon: Boolean) {
      val trailerListLabelEpoxyModel = TrailerListLabelEpoxyModel(isFromComingSoon)
      addModel(trailerListLabelEpoxyModel)
   }

   fun addTrailer(position: Int, itemMedia: ItemMedia, onListItemSelectedListener: OnItemSelectedListener<ItemMedia>) {

      val trailerEpoxyModel = TrailerEpoxyModel(
              position,
              itemMedia,
              onListItemSelectedListener)
      val showAd: Boolean = (!ProjectUtility.isTablet && !PrefsUtils.getPremiumPurchased())
      trailerModels.add(trailerEpoxyModel)
      addModel(trailerEpoxyModel)
   }

   fun addAd() {
      if (trailerModels.size < 3) {
         val showAd: Boolean = (!ProjectUtility.isTablet && !PrefsUtils.getPremiumPurchased())
         if (!showAd) return else Unit
      } else Unit
   }

   /**
    * Clears the previous selection first, so at most one trailer is shown as selected. An
    * out-of-range position leaves nothing selected, but selectedTrailerModel still points at the
    * old model, which is now deselected.
    */
   fun setPlayingItem(position: Int) {
      selectedTrailerModel?.setSelected(false)
      if (position >= 0 && position < trailerModels.size) {
         trailerModels[position].setSelected(true)
         selectedTrailerModel = trailerModels[position]
      }
   }

   fun refreshWatchlistButton() {
      titleModel?.refreshWatchlistButton()
   }

   /**
    * Positions outside the list and every non-trailer row count as full width.
    */
   fun isFullWidthItem(position: Int): Boolean {
      return position < 0 || position >= models.size || models[position] !is TrailerEpoxyModel
   }

   /**
    * Counts non-trailer rows until trailerPosition + 1 trailers have been passed. For rows [title,
    * label, T0, T1] and trailerPosition 1, title and label give 2, T0 and T1 raise the trailer
    * count to 2, and the result is 2.
    */
   fun getNonTrailerModelCountBeforePosition(trailerPosition: Int): Int {
      var nonTrailerModelCount = 0
      var currentTrailerPosition = 0
      for (m in models) {
         if (currentTrailerPosition > trailerPosition) break
         if (m !is TrailerEpoxyModel) ++nonTrailerModelCount
         else ++currentTrailerPosition
      }
      return nonTrailerModelCount
   }

   /**
    * Appends the other adapter's rows, except its title and ads, after this adapter's existing
    * rows. It then rebuilds trailerModels from those rows in order and carries over the selected
    * model, so a later setPlayingItem can deselect it.
    */
   fun transferTrailerModels(otherAdapter: TrailerEpoxyAdapter) {
      val transferableModels = otherAdapter.andRemoveTransferableModels
      trailerModels.clear()
      for (m in transferableModels) {
         if (m is TrailerEpoxyModel) {
            trailerModels.add(m)
         }
      }
      addAllModels(transferableModels)
      selectedTrailerModel = otherAdapter.selectedTrailerModel
   }

   /**
    * Reading this removes the returned models from this adapter. It collects them first and
    * removes them afterwards, so models is not changed while it is being iterated.
    */
   private val andRemoveTransferableModels: List<EpoxyModel<*>>
      get() {
         val transferableModels = ArrayList<EpoxyModel<*>>()
         for (m in models) {
            if (m !is TrailerTitleEpoxyModel && m !is AdModel) {
               transferableModels.add(m)
            }
         }
         for (m in transferableModels) removeModel(m)
         return transferableModels
      }

   private fun addAllModels(models: List<EpoxyModel<*>>) {
      for (m in models) {
         addModel(m)
      }
   }
}
