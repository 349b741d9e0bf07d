/*
 * A ViewPager that holds a list of user comments; the list starts empty and setComments replaces
 * it.
 */
package com.mt.kinode.details.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.mt.kinode.objects.UserComment;

import java.util.ArrayList;
import java.util.List;

public class MovieCommentsView extends ViewPager {
    List<UserComment> commentList = new ArrayList<>();

    public MovieCommentsView(Context context) {
        super(context);
    }

    public MovieCommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setComments(List<UserComment> commentList){
        // The caller's list is stored as is, so later changes the caller makes to it also appear
        // here.
        this.commentList = commentList;
    }
    void addComments (List<UserComment> commentList){}

    void setupView(){}

    void startRolling(){};
}
