/*
 * Plays a list of trailers one after another, showing the list below the player in portrait and
 * beside it in landscape. onCreate reads the intent extras, copies the media (and, for
 * coming-soon, the matching items) from BasicItemManager, picks the start index and then calls
 * playItem. PlayerHolder callbacks drive the buffering and error views, the keep-screen-on flag, a
 * 5-second analytics timer and autoplay of the next trailer. Each played trailer gets a TrailerLog
 * that is closed when playback switches, ends or the activity is destroyed, and all kept logs are
 * sent in onDestroy. Fullscreen moves the PlayerView into a dialog and back.
 */
package com.mt.kinode.activities

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.adapters.TrailerEpoxyAdapter
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.analytics.KinodeServerEvent
import com.mt.kinode.content.BasicItemManager
import com.mt.kinode.details.DetailsItemRouter
import com.mt.kinode.listeners.OnItemSelectedListener
import com.mt.kinode.listeners.TrailerPlaybackInterface
import com.mt.kinode.models.BasicItem
import com.mt.kinode.models.ItemMedia
import com.mt.kinode.network.ApiService
import com.mt.kinode.trailers.PlayerError
import com.mt.kinode.trailers.PlayerHolder
import com.mt.kinode.trailers.TrailerLog
import com.mt.kinode.trailers.VideoAdManager
import com.mt.kinode.utility.PrefsUtils
import com.mt.kinode.utility.ProjectUtility
import com.mt.kinode.utility.VideoUtility
import com.mt.kinode.utility.WindowSize
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionType
import de.infonline.lib.IOLViewEvent
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.jetbrains.anko.async
import org.jetbrains.anko.onClick
import org.jetbrains.anko.uiThread

/**
 * Trailer indices (positions in trailersList) are the shared currency between playItem, the
 * adapters and scrolling; adapter positions are derived from them only in scrollToTrailerPosition.
 */
class TrailerPlayerActivity : BaseActivity() {

  //region Views
  @BindView(R.id.video_player_container) lateinit var videoPlayerContainer: FrameLayout
  @BindView(R.id.video_player) lateinit var playerView: PlayerView
  @BindView(R.id.player_back_button) lateinit var playerBackButton: ImageView
  @BindView(R.id.player_refresh_button) lateinit var playerRefreshButton: ImageView
  @BindView(R.id.player_fullscreen_button) lateinit var playerFullscreenButton: ImageView
  @BindView(R.id.player_buffering_view) lateinit var playerBufferingView: ProgressBar
  @BindView(R.id.playback_buttons_wrapper) lateinit var playbackButtonsWrapper: FrameLayout
  @BindView(R.id.player_bottom_bar_wrapper) lateinit var playerBottomBarWrapper: LinearLayout
  @BindView(R.id.player_error_wrapper) lateinit var playerErrorWrapper: ConstraintLayout
  @BindView(R.id.player_error_message) lateinit var playerErrorMessage: TextView
  @BindView(R.id.trailer_recycler_bottom) lateinit var trailerRecyclerBottom: RecyclerView
  @BindView(R.id.trailer_recycler_right) lateinit var trailerRecyclerRight: RecyclerView
  @BindView(R.id.vertical_line) lateinit var verticalLine: View
  //endregion

  @Inject
  lateinit var apiService: ApiService

  /**
   * Two-span grid whose span lookup is set in onCreate; the bottom smooth scroller reads its
   * scroll vectors from it.
   */
  lateinit var layoutManagerBottom: GridLayoutManager

  private lateinit var basicItem: BasicItem
  private lateinit var layoutManagerRight: LinearLayoutManager

  /**
   * Reused for every smooth scroll; scrollToTrailerPosition sets its targetPosition before each
   * start.
   */
  private lateinit var smoothScrollerBottom: LinearSmoothScroller

  private lateinit var smoothScrollerRight: LinearSmoothScroller

  //region Adapters
  private val trailerAdapterBottom = TrailerEpoxyAdapter()
  private val trailerAdapterRight = TrailerEpoxyAdapter()
  //endregion
  private val logHandler = Handler()
  private val videoAdManager: VideoAdManager = KinoDeApplication.getInstance().getComponent().videoPlayingManager()
  /**
   * True while playerView sits in fullscreenDialog; both the player back button and the dialog's
   * back handler read it to decide between leaving fullscreen and going back.
   */
  var isFullscreen = false
  private lateinit var fullscreenDialog: Dialog
  /**
   * Index into trailersList, not an adapter position; null until the first playItem, so
   * playNextItem and retryPlayingItem do nothing before that.
   */
  private var currentlyPlayingPosition: Int? = null
  /**
   * Open log for the trailer now playing; closeCurrentTrailerLog always sets it back to null.
   */
  private var currentTrailerLog: TrailerLog? = null
  private var itemId: Long = 0
  private var origin = ""
  private var isPortrait = false
  private val autoPlayEnabled = true
  private var isFromComingSoon = false
  /**
   * Only read in coming-soon mode, to skip logging the same item twice in a row.
   */
  private var lastItemIdLogged: Long = 0
  /**
   * Filled only in coming-soon mode, where index i must describe the same item as trailersList[i].
   */
  private val itemList = arrayListOf<BasicItem>()
  private val trailersList = arrayListOf<ItemMedia>()
  /**
   * Logs kept by closeCurrentTrailerLog, sent all at once by logPlayedTrailers.
   */
  private val trailerLogs = arrayListOf<TrailerLog>()

  /**
   * Set on every playItem; the async URL lookup compares against it by identity to drop results
   * for a trailer that is no longer selected.
   */
  lateinit var itemMedia: ItemMedia

  private lateinit var playerHolder: PlayerHolder

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    itemId = intent.getLongExtra(EXTRA_MOVIE_ID, 0)
    origin = intent.getStringExtra(EXTRA_ORIGIN) ?: ""
    isFromComingSoon = intent.getBooleanExtra(EXTRA_MOVIE_FROM_COMING_SOON, false)
    // Returning before setContentView leaves the views unbound and playerHolder uninitialised,
    // which is why onDestroy checks isInitialized.
    if (itemId == 0L && !isFromComingSoon) {
      finish()
      return
    }
    setContentView(R.layout.activity_trailer_player)
    ButterKnife.bind(this)

    KinoDeApplication.getInstance().getNetworkComponent().inject(this)

    val orientation = resources.configuration.orientation
    isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
    setRightRecyclerVisibility(isPortrait)
    initializeFullscreenDialog()

    playerBackButton.onClick {
      if (isFullscreen) {
        exitFullscreen()
      } else {
        onBackPressed()
      }
    }
    playerRefreshButton.onClick {
      retryPlayingItem()
    }
    playerFullscreenButton.onClick {
      if (isFullscreen) exitFullscreen() else enterFullscreen()
    }

    // Must exist before playItem below, which reads its position and duration.
    playerHolder = PlayerHolder(this, playerView, object : TrailerPlaybackInterface {
            override fun onVideoBuffering() {
              showBufferingView(true)
              toggleKeepScreenAwake(true)
            }

            override fun onVideoPlaying() {
              showBufferingView(false)
              startLogRunnable()
              toggleKeepScreenAwake(true)
            }

            override fun onVideoPaused() {
              showBufferingView(false)
              stopLogRunnable()
              toggleKeepScreenAwake(false)
            }

            override fun onVideoError(error: PlayerError, ex: Exception) {
              // AD errors leave the video UI untouched but are still logged to Crashlytics.
              if (error != PlayerError.AD) {
                showErrorView(error)
                toggleKeepScreenAwake(false)
              }
              logError(ex)
            }

            override fun onVideoEnded() {
              // Passing true records the trailer as completed.
              closeCurrentTrailerLog(playerHolder.positionMillis, playerHolder.durationMillis, true)
              toggleKeepScreenAwake(false)
              if (autoPlayEnabled) playNextItem()
            }
          })

    ProjectUtility.copyListToList(BasicItemManager.INSTANCE.getMovieMedias(), trailersList)
    if (isFromComingSoon) {
      ProjectUtility.copyListToList(BasicItemManager.INSTANCE.getItemList(), itemList)
    }

    var startingPosition = intent.getIntExtra(EXTRA_STARTING_POSITION, 0)

    val trailerId = intent.getLongExtra(EXTRA_TRAILER_ID, 0)
    // A trailer id overrides the position extra; if several media share the id, the last match
    // wins, and with no match the extra position stays.
    if (trailerId != 0L) {
      trailersList.forEachIndexed { index, itemMedia ->
        if (itemMedia.trailerId == trailerId) {
          startingPosition = index
        }
      }
    }

    // Tried in order: the coming-soon item at the start index, the manager's trailer item, then
    // the item by id; if none is found the activity finishes before any adapter is filled.
    basicItem = when {
      isFromComingSoon -> itemList[startingPosition]
      BasicItemManager.INSTANCE.getTrailerItem() != null -> BasicItemManager.INSTANCE.getTrailerItem()!!
      BasicItemManager.INSTANCE.getItemById(itemId) != null -> BasicItemManager.INSTANCE.getItemById(this.itemId)!!
      else -> {
        finish()
        return
      }
    }

    val gridLayoutManager = GridLayoutManager(this, 2)
    // On portrait tablets, trailer rows take one of two spans (two per row) while full-width
    // models take both; everywhere else every model spans the full width.
    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        return if (ProjectUtility.isTablet && isPortrait) {
          if (trailerAdapterBottom.isFullWidthItem(position)) gridLayoutManager.spanCount else 1
        } else gridLayoutManager.spanCount
      }
    }
    layoutManagerBottom = gridLayoutManager
    smoothScrollerBottom = object : LinearSmoothScroller(this) {
      override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return layoutManagerBottom.computeScrollVectorForPosition(targetPosition)
      }

      override fun getVerticalSnapPreference(): Int {
        // SNAP_TO_ANY scrolls only as far as needed to bring the target row into view.
        return SNAP_TO_ANY
      }
    }
    trailerRecyclerBottom.adapter = trailerAdapterBottom
    trailerRecyclerBottom.layoutManager = layoutManagerBottom

    layoutManagerRight = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    smoothScrollerRight = object : LinearSmoothScroller(this) {
      override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return layoutManagerBottom.computeScrollVectorForPosition(targetPosition)
      }

      override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_ANY
      }
    }
    trailerRecyclerRight.adapter = trailerAdapterRight
    trailerRecyclerRight.layoutManager = layoutManagerRight

    // The title placeholder and list title come before the trailers, so adapter positions are
    // offset from trailer indices; scrollToTrailerPosition corrects for this.
    createVideoTitleItem(isFromComingSoon)
    createListTitleItem(isFromComingSoon)
    createTrailerListItems(trailersList, onItemSelectedListener)

    logDidOpenScreen()

    // Runs after the adapters are filled so setPlayingItem and the scroll find their rows.
    playItem(startingPosition)

    // Cutouts taller than 30 dp pad the player by half their size, e.g. 40 dp gives 20 dp of top
    // padding.
    if (PrefsUtils.getPrefsCutoutSize() > 30.0f) {
      videoPlayerContainer.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2), 0, 0)
    }
  }

  override fun onStart() {
    super.onStart()
    // Paired with stop in onStop, so playback follows the visible lifecycle.
    playerHolder.start()
  }

  override fun onResume() {
    super.onResume()
    trailerAdapterBottom.refreshWatchlistButton()
  }

  override fun onStop() {
    super.onStop()
    playerHolder.stop()
  }

  override fun onDestroy() {
    super.onDestroy()
    if (!::playerHolder.isInitialized) return
    // Closed as not completed; it is stored only if more than 5 s were watched.
    closeCurrentTrailerLog(playerHolder.positionMillis, playerHolder.durationMillis, false)
    logPlayedTrailers()
    playerHolder.release()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    val orientation = newConfig.orientation
    isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
    if (isPortrait) {
      // Moves the trailer models into the list that is visible in the new orientation.
      trailerAdapterBottom.transferTrailerModels(trailerAdapterRight)
    } else {
      trailerAdapterRight.transferTrailerModels(trailerAdapterBottom)
    }
    // The instant scroll runs 100 ms later, after setRightRecyclerVisibility below has also run.
    postDelay({
      if (isPortrait) {
        scrollToTrailerPosition(currentlyPlayingPosition, trailerAdapterBottom, trailerRecyclerBottom, smoothScrollerBottom, true)
      } else {
        scrollToTrailerPosition(currentlyPlayingPosition, trailerAdapterRight, trailerRecyclerRight, smoothScrollerRight, true)
      }
    }, 100)
    setRightRecyclerVisibility(isPortrait)
  }

  override fun onBackPressed() {
    if (startedFromPush())
      handleOnBackAfterPush()
    else
      super.onBackPressed()
  }

  private val onItemSelectedListener = OnItemSelectedListener<ItemMedia> { _, position -> playItem(position) }

  /**
   * Expression body: returns the analytics call's result, and the also block does the actual work
   * right after it.
   */
  private fun playItem(position: Int) = AnalyticsImpl.getInstance().playTrailerAction().also {
    this.currentlyPlayingPosition = position
    if (isFromComingSoon) {
      this.basicItem = itemList[position]
    }
    val itemMedia = trailersList[position]
    this.itemMedia = itemMedia
    updateVideoTitleItem(itemMedia, basicItem)
    // The player still reports the previous trailer here, so the old log is closed with its real
    // progress before the new log opens; on the first call there is no log and nothing is stored.
    val currentPosition = playerHolder.positionMillis
    closeCurrentTrailerLog(currentPosition, playerHolder.durationMillis, false)
    openNewCurrentTrailerLog(itemMedia, basicItem)
    if (isPortrait) {
      trailerAdapterBottom.setPlayingItem(position)
      scrollToTrailerPosition(position, trailerAdapterBottom, trailerRecyclerBottom, smoothScrollerBottom, false)
    } else {
      trailerAdapterRight.setPlayingItem(position)
      scrollToTrailerPosition(position, trailerAdapterRight, trailerRecyclerRight, smoothScrollerRight, false)
    }
    // Media without a direct URL are resolved in the background through the reels API and the
    // result is cached in directUrl for later plays; lookup failures are only printed and nothing
    // starts.
    if (TextUtils.isEmpty(itemMedia.directUrl)) {
      async {
        try {
          val media = itemMedia
          val trailerUrl = VideoUtility.getKinodeTrailerUrlReelsApi(media.reelsUrl)
          media.directUrl = trailerUrl
          uiThread {
            if (this@TrailerPlayerActivity.itemMedia === media) startVideo(trailerUrl)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    } else {
      startVideo(itemMedia.directUrl)
    }
  }

  internal fun startVideo(uri: String?) {
    // A null URL is passed on as an empty string.
    playerHolder.play(uri ?: "")
  }

  private fun playNextItem() {
    currentlyPlayingPosition?.let { position ->
      if (position + 1 < trailersList.size) {
        playItem(position + 1)
      }
    }
  }

  private fun retryPlayingItem() {
    currentlyPlayingPosition?.let {
      playerHolder.retry()
    }
  }

  /**
   * Posted 5 s after playback starts and removed on pause, so it fires only after 5 s of
   * uninterrupted play. Outside coming-soon it logs every time it fires.
   */
  private val logRunnable = Runnable {
    if (isFromComingSoon && basicItem.id == this.lastItemIdLogged) return@Runnable
    AnalyticsImpl.getInstance().didPlayTrailer(origin, basicItem.id, basicItem.type.value())
    this.lastItemIdLogged = basicItem.id
  }

  private fun startLogRunnable() {
    logHandler.postDelayed(logRunnable, 5000L)
  }

  private fun stopLogRunnable() {
    logHandler.removeCallbacks(logRunnable)
  }

  @SuppressWarnings("unused")
  private fun extractVideoId(link: String): String {
    var videoId = ""

    if (!TextUtils.isEmpty(link) && link.contains("youtu")) {
      videoId = if (link.contains("watch?v=")) {
        link.substring(link.lastIndexOf("watch?v=") + "watch?v=".length)
      } else {
        link.substring(link.lastIndexOf("/") + 1)
      }
    }

    return videoId
  }

  private fun showBufferingView(isBuffering: Boolean) {
    playbackButtonsWrapper.visibility = if (isBuffering) View.GONE else View.VISIBLE
    playerBufferingView.visibility = if (isBuffering) View.VISIBLE else View.GONE
  }

  private fun showErrorView(errorType: PlayerError) {
    // SOURCE, CONNECTION and everything else map to three messages; AD never reaches here because
    // onVideoError filters it out.
    val message = when (errorType) {
      PlayerError.SOURCE -> getString(R.string.player_error_source)
      PlayerError.CONNECTION -> getString(R.string.player_error_connection)
      else -> getString(R.string.player_error_other)
    }
    playerErrorMessage.text = message
    // Retry is offered only for CONNECTION and OTHER, not for SOURCE.
    playerRefreshButton.visibility =
        if (errorType == PlayerError.CONNECTION || errorType == PlayerError.OTHER) View.VISIBLE else View.GONE
    playbackButtonsWrapper.visibility = View.GONE
    playerBottomBarWrapper.visibility = View.GONE
    playerBufferingView.visibility = View.GONE
    playerErrorWrapper.visibility = View.VISIBLE
  }

  private fun createVideoTitleItem(isFromComingSoon: Boolean) {
    trailerAdapterBottom.addVideoTitlePlaceholder(isFromComingSoon)
  }

  private fun updateVideoTitleItem(itemMedia: ItemMedia, basicItem: BasicItem) {
    trailerAdapterBottom.setVideoTitle(itemMedia, basicItem)
  }

  private fun createListTitleItem(isFromComingSoon: Boolean) {
    if (isPortrait) {
      trailerAdapterBottom.addListTitle(isFromComingSoon)
    } else {
      trailerAdapterRight.addListTitle(isFromComingSoon)
    }
  }

  private fun createTrailerListItems(trailersList: ArrayList<ItemMedia>, itemSelectedListener: OnItemSelectedListener<ItemMedia>) {
    trailersList.forEachIndexed { index, itemMedia ->
      if (isPortrait) {
        trailerAdapterBottom.addTrailer(index, itemMedia, itemSelectedListener)
      } else {
        trailerAdapterRight.addTrailer(index, itemMedia, itemSelectedListener)
      }
    }
    // With fewer than 3 trailers, e.g. 2, an ad model is added to the bottom adapter in either
    // orientation.
    if (trailersList.size < 3)
      trailerAdapterBottom.addAd()
  }

  private fun initializeFullscreenDialog() {
    fullscreenDialog = object : Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
      override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Immersive sticky flags hide the status and navigation bars while the dialog is shown.
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window?.decorView?.systemUiVisibility = flags
      }

      // System back in fullscreen returns the player to the activity instead of just closing the
      // dialog.
      override fun onBackPressed() {
        if (isFullscreen) {
          exitFullscreen()
        } else {
          super.onBackPressed()
        }
      }
    }
  }

  private fun setRightRecyclerVisibility(isPortrait: Boolean) {
    // Portrait hides the side list and its divider line; landscape shows them.
    val visibility = if (isPortrait) View.GONE else View.VISIBLE
    trailerRecyclerRight.visibility = visibility
    verticalLine.visibility = visibility
  }

  private fun scrollToTrailerPosition(position: Int?, adapter: TrailerEpoxyAdapter,
                                      recycler: RecyclerView?, scroller: LinearSmoothScroller, instant: Boolean) {
    // Null or out-of-range indices are ignored. The index becomes an adapter position by adding
    // the non-trailer models before it, e.g. index 2 with two header models before it scrolls to
    // 4.
    position?.let { nonNullPosition ->
      if (nonNullPosition in 0..(trailersList.size - 1)) {
        val adaptedPosition = nonNullPosition + adapter.getNonTrailerModelCountBeforePosition(nonNullPosition)
        if (instant) {
          recycler?.layoutManager?.scrollToPosition(adaptedPosition)
        } else {
          scroller.targetPosition = adaptedPosition
          recycler?.layoutManager?.startSmoothScroll(scroller)
          recycler?.scrollBy(0, 1) // nudge the list by one pixel
        }
      }
    }
  }

  private fun enterFullscreen() {
    // Phones are forced into landscape; tablets keep their orientation.
    if (!ProjectUtility.isTablet)
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    // A view can have only one parent, so playerView is removed from the container before it is
    // added to the dialog.
    videoPlayerContainer.removeView(playerView)
    fullscreenDialog.addContentView(playerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    fullscreenDialog.show()
    playerBackButton.visibility = View.INVISIBLE
    playerFullscreenButton.setImageResource(R.drawable.ic_fullscreen_shrink)
    isFullscreen = true
    logFullscreenChange(isFullscreen)
  }

  internal fun exitFullscreen() {
    if (!ProjectUtility.isTablet)
      // Phones stay locked to portrait after leaving fullscreen, because requestedOrientation is
      // not reset.
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    (playerView.parent as ViewGroup).removeView(playerView)
    videoPlayerContainer.addView(playerView)
    fullscreenDialog.dismiss()
    playerBackButton.visibility = View.VISIBLE
    playerFullscreenButton.setImageResource(R.drawable.ic_fullscreen_expand)
    isFullscreen = false
    logFullscreenChange(isFullscreen)
  }

  private fun logDidOpenScreen() {
    AnalyticsImpl.getInstance().didOpenScrollorama(origin, basicItem.id, basicItem.type.value())
    // With IVW tracking on, an Appeared event is logged to both the SZM session and the IOMB
    // session.
    if (PrefsUtils.isIVWTrackingEnabled()) {
      val sessionSzm = IOLSession.getSessionForType(IOLSessionType.SZM)
      sessionSzm.logEvent(IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_entertainment_video", null))
      val sessionIom = KinoDeApplication.getIOMBSession()
      sessionIom.logEvent(de.infonline.lib.iomb.IOLViewEvent(de.infonline.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared, "kino_entertainment_video", null))
    }
  }

  private fun toggleKeepScreenAwake(keep: Boolean) {
    // The attributes are changed through a bitmask and then reassigned, so the window applies the
    // new flag.
    val params = window.attributes
    if (keep) {
      params.flags = params.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    } else {
      params.flags = params.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
    }
    window.attributes = params
  }

  private fun logFullscreenChange(fullscreen: Boolean) = AnalyticsImpl.getInstance().didChangeTrailerToFullscreenMode(
      if (fullscreen) "Enter" else "Exit")

  private fun openNewCurrentTrailerLog(itemMedia: ItemMedia, basicItem: BasicItem) {
    this.currentTrailerLog = TrailerLog(itemMedia.trailerId, basicItem.id)
  }

  private fun closeCurrentTrailerLog(positionMillis: Long, durationMillis: Long, didComplete: Boolean) {
    currentTrailerLog?.let { log ->
      if (positionMillis > TimeUnit.SECONDS.toMillis(5) || didComplete) {
        val video = if (positionMillis > durationMillis)
          1.0f
        else
          positionMillis.toFloat() / durationMillis
        log.percentWatched = video
        log.didComplete = didComplete
        // The contains check keeps a log from being stored twice.
        if (!trailerLogs.contains(log))
          trailerLogs.add(log)
      }
      currentTrailerLog = null
    }
  }

  private fun logPlayedTrailers() {
    // One server event per stored log, carrying the item id and the watched share as text.
    trailerLogs.forEach { log ->
      KinodeServerEvent.Builder()
          .eventName("did_play_trailer")
          .key(DetailsItemRouter.lastOrigin.origin)
          .movieId(log.itemId)
          .description(log.percentWatched.toString())
          .build()
          .log()
    }
  }

  private fun logError(exception: Exception?) {
    // Adds the exception text to Crashlytics' log instead of recording it as a non-fatal
    // exception.
    FirebaseCrashlytics.getInstance().log(exception.toString())
  }

  companion object {
    /**
     * Intent extra keys read in onCreate.
     */
    const val EXTRA_ORIGIN = "ORIGIN"

    const val EXTRA_STARTING_POSITION = "MOVIE_MEDIA_POSITION"
    const val EXTRA_MOVIE_ID = "MOVIE_MEDIA"
    const val EXTRA_MOVIE_FROM_COMING_SOON = "MOVIE_MEDIA_FROM_SOON"
    const val EXTRA_TRAILER_ID = "TRAILER_ID"
  }

}
