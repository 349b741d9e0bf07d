/*
 * Epoxy header row for the user's profile. Epoxy builds a ProfileHeaderHolder from profile_item.
 * bind reads name, e-mail and photo URL from the UserData singleton's account and loads the photo
 * with Glide. It also shows the premium badge from stored preferences and makes the whole row run
 * the edit listener.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.PrefsUtils;

public class ProfileModel extends EpoxyModelWithHolder<ProfileModel.ProfileHeaderHolder> {

    private View.OnClickListener editProfileListener;

    public ProfileModel(View.OnClickListener listener) {
        this.editProfileListener = listener;
    }

    @Override
    protected ProfileHeaderHolder createNewHolder() {
        return new ProfileHeaderHolder();
    }

    @Override
    public void bind(ProfileHeaderHolder holder) {
        // Values come from the shared account at bind time, not from this model, so a rebind picks
        // up any change; the account must be non-null here.
        holder.userName.setText(UserData.getInstance().getUserAccount().getName());
        holder.userEmail.setText(UserData.getInstance().getUserAccount().getEmail());
        // Using the application context ties the request to the application rather than a screen;
        // the placeholder shows until the photo arrives, and circleCrop cuts it round.
        Glide.with(KinoDeApplication.getInstance().getApplicationContext())
                .load(UserData.getInstance().getUserAccount().getPhotoUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.profile_placeholder)
                        .circleCrop()
                )
                .into(holder.profileImage);
        // GONE rather than INVISIBLE lets the rest of the row take the badge's space when no
        // premium purchase is stored.
        holder.premiumBadge.setVisibility(PrefsUtils.getPremiumPurchased() ? View.VISIBLE : View.GONE);
        holder.layout.setOnClickListener(editProfileListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.profile_item;
    }

    static class ProfileHeaderHolder extends EpoxyHolder {

        @BindView(R.id.profile_item) ConstraintLayout layout;
        @BindView(R.id.profile_image) ImageView profileImage;
        @BindView(R.id.premium_badge) ImageView premiumBadge;
        @BindView(R.id.user_name) TextView userName;
        @BindView(R.id.user_email) TextView userEmail;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
