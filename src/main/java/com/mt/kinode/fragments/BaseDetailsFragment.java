/*
 * Base for details screens that loads poster and trailer images into ImageViews through Glide,
 * with a gray placeholder and a crossfade. loadTrailer first sizes the image and its surrounding
 * frame from WindowSize values, then hands off to the same loader that posters use.
 */
package com.mt.kinode.fragments;

import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.details.interfaces.DetailsView;
import com.mt.kinode.utility.WindowSize;

import timber.log.Timber;

public abstract class BaseDetailsFragment extends BaseFragment implements DetailsView{

    public void loadPoster(String imgUrl, ImageView img){
        loadImage(imgUrl, img, null);
    }

    public void loadTrailer(String url, ImageView img, RelativeLayout trailerFrame){
        ViewGroup.LayoutParams trailerFrameLayoutParams = trailerFrame.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        // In portrait the image takes the trailer width, and in landscape it takes the stored
        // window height as its width.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ){
            layoutParams.width = WindowSize.trailerImgWidth;
        } else {
            layoutParams.width = WindowSize.windowHeight;
        }
        layoutParams.height = WindowSize.trailerImgHeight;
        // The frame is 44 dp taller than the image. If 44 dp converts to 132 px, a 200 px image
        // gives a 332 px frame.
        trailerFrameLayoutParams.height = layoutParams.height + WindowSize.convertDpToPixel(44);
        trailerFrame.setLayoutParams(trailerFrameLayoutParams);
        loadImage(url, img, layoutParams);
    }

    public void loadImage(String imgUrl, ImageView img, ViewGroup.LayoutParams layoutParams){
        Timber.e("LOADING: %s", imgUrl);
        // A null value keeps the image's current params, which is the poster path.
        if (layoutParams != null){
            img.setLayoutParams(layoutParams);
        }
        // Any URL containing ".gif" anywhere, including in a query string, is decoded as an
        // animated GIF. imgUrl must be non-null because contains is called on it.
        if (imgUrl.contains(".gif")){
            // Glide is given the application context, so the request follows the application's
            // lifecycle rather than this fragment's.
            Glide.with(KinoDeApplication.getInstance())
                    .asGif()
                    .load(imgUrl)
                    .apply(new RequestOptions().placeholder(R.color.gray_BBBBBB))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(img);
        } else {
            Glide.with(KinoDeApplication.getInstance())
                    .load(imgUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.color.gray_BBBBBB))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(img);
        }
    }
}
