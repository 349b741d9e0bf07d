/*
 * Shows up to three user reviews of an item in a list, plus a see-all label that opens the full
 * reviews screen. showUserComments collects the comments, orders them by review length with the
 * user's own saved review moved to the front, and creates the adapter. The stored list, count,
 * item and id are later packed into the intent that openAllComments starts. When there are no
 * comments, the element hides itself.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.kinode.R;
import com.mt.kinode.activities.ReviewsActivity;
import com.mt.kinode.adapters.MovieDetailUserCommentsAdapter;
import com.mt.kinode.details.interfaces.DetailsPresenter;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.objects.UserComment;
import com.mt.kinode.utility.ItemUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class DetailsElementComments extends BasicDetailsElement {
  @BindView(R.id.commentRV) RecyclerView commentRV;
  @BindView(R.id.commentsRatingSeeAll) TextView commentsRatingSeeAll;
  private ViewPager.OnPageChangeListener commentSwipeListener;
  /**
   * isUserComment becomes true once a comment matching the user's saved review is found, and
   * nothing here resets it.
   */
  private boolean hasScrollListenerBeenAdded, isUserComment;

  private List<UserComment> commentsList = new ArrayList<>();
  /**
   * Total review count given by the caller, which can exceed the number of comments held. It
   * drives both the three-row cap and the see-all label.
   */
  private int commentCount;
  private MovieDetailUserCommentsAdapter commentsAdapter;
  private BasicItem currentItem;
  private long itemId;

  public DetailsElementComments(Context context) {
    super(context, R.layout.details_element_comments);
  }

  public DetailsElementComments(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.details_element_comments);
  }

  public DetailsElementComments(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, R.layout.details_element_comments);
  }

  public void showUserComments(List<UserComment> comments, int commentsCount, BasicItem currentItem, DetailsPresenter presenter, long itemId) {
    this.currentItem = currentItem;
    this.itemId = itemId;
    commentsList.addAll(comments);
    commentCount = commentsCount;

    // Longest review first: the comparator compares c2's length against c1's, so reviews of length
    // 10 and 40 end up ordered 40, 10.
    Collections.sort(commentsList, new Comparator<UserComment>() {
      @Override
      public int compare(UserComment c1, UserComment c2) {
        return Integer.valueOf(c2.getReview().length()).compareTo(c1.getReview().length());
      }
    });
    // Move the current user's own review to the top of the list
    String savedUserComment = ItemUtilities.getUserReview(currentItem.getId(), currentItem.getType());
    // A comment whose text equals the saved review is moved to index 0 after the length sort, so
    // it is displayed first whatever its length.
    for (int i = 0; i < commentsList.size(); i++) {
      if (commentsList.get(i).getReview().equals(savedUserComment)) {
        UserComment tmp = commentsList.get(i);
        commentsList.remove(commentsList.get(i));
        commentsList.add(0, tmp);
        isUserComment = true;
      }
    }
    if (commentsList.isEmpty()) {
      hide();
    } else {
      commentRV.setLayoutManager(new LinearLayoutManager(getContext()));
      commentsAdapter = new MovieDetailUserCommentsAdapter(getContext(), commentsList, 0, isUserComment);
      commentRV.setAdapter(commentsAdapter);
      // The adapter shows at most three rows: a commentsCount of 7 gives 3 rows, and a count of 2
      // gives 2.
      if (commentsCount > 3) {
        commentsAdapter.setItemCount(3);
      } else {
        commentsAdapter.setItemCount(commentsCount);
      }
      commentsAdapter.notifyDataSetChanged();
      // The see-all label is rewritten only when there are more than three reviews, for example
      // "SEE ALL 7 REVIEWS", or the German wording when the default locale's language is de.
      if (commentsCount > 3) {
        if (Locale.getDefault().getLanguage().equals("de")) {
          commentsRatingSeeAll.setText("ALLE " + commentsCount + " BEWERTUNGEN ANZEIGEN");
        } else {
          commentsRatingSeeAll.setText("SEE ALL " + commentsCount + " REVIEWS");
        }
      }
      show();
    }
  }

  public void cleanUp() {
    commentRV = null;
    commentSwipeListener = null;
  }


  @OnClick(R.id.commentsRatingSeeAll)
  public void openAllComments() {
    // A new ArrayList built from commentsList goes into the extras under COMMENTS_LIST, together
    // with the count, item, id and own-review flag.
    ArrayList<UserComment> commentsCopy = new ArrayList<>(commentsList);
    Intent intent = new Intent(getContext(), ReviewsActivity.class);
    intent.putExtra("COMMENTS_LIST", commentsCopy);
    intent.putExtra("ITEM_COUNT", commentCount);
    intent.putExtra("CURRENT_ITEM", currentItem);
    intent.putExtra("ITEM_ID", itemId);
    intent.putExtra("IS_USER_COMMENTED", isUserComment);
    getContext().startActivity(intent);
  }
}
