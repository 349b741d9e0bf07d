/*
 * Represents one immutable user review, with its author name, optional photo URL, star rating,
 * text, date, id and supporter flag. Display helpers fill the gaps. A missing name shows as a
 * localized anonymous label. When no photo is present, getRandImage picks a random avatar
 * resource.
 */
package com.mt.kinode.objects;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.adapters.ChooseAvatarAdapter;

import java.io.Serializable;
import java.util.Random;

public class UserComment implements Serializable {

    @SerializedName("account_name") private final String accountName;
    @SerializedName("account_photo_url") private final String accountPhotoUrl;
    @SerializedName("stars") private final float stars;
    @SerializedName("review") private final String review;
    @SerializedName("comment_date") private final long commentDate;
    @SerializedName("comment_id") private final long commentId;
    @SerializedName("supporter") private final boolean supporter;

    public UserComment(String _accountName, String _accountImageUrl, float _rating,
                       String _review, long _commentDate, long _commentId, boolean _isSupporter) {
        accountName = _accountName;
        accountPhotoUrl = _accountImageUrl;
        stars = _rating;
        review = _review;
        commentDate = _commentDate;
        commentId = _commentId;
        supporter = _isSupporter;
    }


    public String getReview() {
        return review;
    }

    public String getAccountName() {
        // TextUtils.isEmpty treats both null and "" as missing, so either case returns the
        // localized anonym string.
        return TextUtils.isEmpty(accountName) ? KinoDeApplication.getInstance().getString(R.string.anonym) : accountName;
    }

    public int getRandImage() {

        // Uses a new Random on each call, so repeated calls can return different avatars. The
        // index ranges over 0–17, so avatarPicRes needs at least 18 entries.
        return ChooseAvatarAdapter.avatarPicRes[new Random().nextInt(18)];
    }

    public String getAccountImage() {

        return accountPhotoUrl;
    }

    public boolean hasImage() {

        // True only for a non-null, non-empty URL.
        return !TextUtils.isEmpty(accountPhotoUrl);
    }

    public float getRating() {
        return stars;
    }

    public boolean isSupporter() {
        return supporter;
    }
}
