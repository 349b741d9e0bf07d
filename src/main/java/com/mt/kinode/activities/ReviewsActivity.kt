/*
 * Lists the user reviews for one item and shows either an add button or an edit button for the
 * user's own review. onCreate reads the comments, the count, the item, its id and a commented flag
 * from the intent extras and gives them to the adapter. onResume asks UserProfileManager for the
 * stored comment to choose which button to show, so the choice is refreshed each time the screen
 * resumes. Both buttons open the same rating screen through RatingRouter.
 */
package com.mt.kinode.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mt.kinode.adapters.MovieDetailUserCommentsAdapter
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.content.UserProfileManager
import com.mt.kinode.databinding.ActivityReviewsBinding
import com.mt.kinode.models.BasicItem
import com.mt.kinode.objects.UserComment
import com.mt.kinode.rating.RatingRouter
import com.mt.kinode.utility.PrefsUtils
import com.mt.kinode.utility.WindowSize
import org.jetbrains.anko.onClick

class ReviewsActivity : BaseActivity() {

    var isUserCommented: Boolean? = null
    var itemId: Long? = null
    var currentItem: BasicItem? = null

    private var commentsAdapter: MovieDetailUserCommentsAdapter? = null

    private lateinit var binding: ActivityReviewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras are required here: if the extras, IS_USER_COMMENTED or ITEM_COUNT are missing,
        // the !! or the cast to Int throws, and the activity fails to start.
        val args = intent.extras!!
        val itemComments: List<UserComment> = args.get("COMMENTS_LIST") as List<UserComment>
        val itemsCount: Int = args.get("ITEM_COUNT") as Int
        currentItem = args.get("CURRENT_ITEM") as BasicItem?
        itemId = args.get("ITEM_ID") as Long?
        isUserCommented = args.get("IS_USER_COMMENTED") as Boolean?

        commentsAdapter = MovieDetailUserCommentsAdapter(this, itemComments, itemsCount, isUserCommented!!)
        binding.reviewsRV.layoutManager = LinearLayoutManager(this)
        binding.reviewsRV.adapter = commentsAdapter

        // After construction the adapter's count is set to the size of the comment list, not to
        // itemsCount.
        commentsAdapter?.setItemCount(itemComments.size)

        //<editor-fold desc="Cutout mode">
        if (PrefsUtils.getPrefsCutoutSize() > 30.0f) {
            // Only stored cutout sizes above 30 add top padding to the toolbar, and that size is
            // first passed through WindowSize.convertDpToPixel.
            binding.toolbarFrame.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0)
        }
        //</editor-fold>
    }

    override fun onStart() {
        super.onStart()
        AnalyticsImpl.getInstance().reviewListScreenViewed()
    }

    override fun onResume() {
        super.onResume()

        // itemId comes from the ITEM_ID extra; if that extra is absent, this !! throws.
        val previousRate = UserProfileManager.INSTANCE.getItemComment(itemId!!, currentItem?.type)
        // An empty result means the user has no stored comment yet, so the add button is shown;
        // otherwise the edit button is shown.
        if (previousRate.isEmpty()) {
            binding.addReviewBtn.visibility = View.VISIBLE
            binding.editReviewBtn.visibility = View.GONE
        } else {
            binding.addReviewBtn.visibility = View.GONE
            binding.editReviewBtn.visibility = View.VISIBLE
        }

        // These click handlers are assigned again on every resume, and each assignment replaces
        // the previous one.
        binding.icBack.onClick {
            onBackPressed()
        }

        binding.addReviewBtn.onClick {
            startActivity(RatingRouter.startRatingActivity(this, itemId!!, currentItem))
        }
        binding.editReviewBtn.onClick {
            startActivity(RatingRouter.startRatingActivity(this, itemId!!, currentItem))
        }

    }
}
