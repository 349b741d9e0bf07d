/*
 * Shows one picture full screen, with a title that acts as a back button. onCreate reads the
 * picture list, index and title from the intent, binds the views through ButterKnife and loads the
 * chosen picture with Glide. It also pads the title clear of a display cutout when the stored
 * cutout size is above 30. onStart records a poster-enlarged analytics event on every start, and
 * onResume reapplies the stored locale.
 */
package com.mt.kinode.activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;

public class PosterActivity extends BaseActivity {

    /**
     * Intent extra keys: a caller passes either PICTURE_LIST paths or PICTURE_RESOURCE_LIST ids,
     * plus POSITION and TITLE; POSITION must index into whichever list is sent.
     */
    public static final String PICTURE_LIST = "extra_picture_list";
    public static final String PICTURE_RESOURCE_LIST = "extra_picture_resource_list";
    public static final String POSITION = "extra_position";
    public static final String TITLE = "extra_title";

    @BindView(R.id.back_btn)
    TextView backBtn;

    @BindView(R.id.iv_poster_actor)
    ImageView poster;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A translucent status bar lets the picture draw behind it, which is why the title may
        // need extra top padding further down.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.poster_activity_port);
        // Must follow setContentView so that the bound views already exist.
        ButterKnife.bind(this);

        ArrayList<Integer> pictureResources = getIntent().getIntegerArrayListExtra(PICTURE_RESOURCE_LIST);
        ArrayList<String> sdcardPicturePaths = getIntent().getStringArrayListExtra(PICTURE_LIST);
        // A missing POSITION extra defaults to the first picture.
        int position = getIntent().getIntExtra(POSITION, 0);
        String title = getIntent().getStringExtra(TITLE);

        backBtn.setText(title);
        backBtn.setOnClickListener(v -> onBackPressed());

        // The picture at the given position: from the paths when given, otherwise from the
        // resources (PremiumFragment passes only resources).
        Object source = sdcardPicturePaths != null ? sdcardPicturePaths.get(position) : pictureResources.get(position);
        Glide.with(this)
                .load(source)
                .into(poster);

        // The stored cutout size goes through convertDpToPixel, so it is in dp. For example, 40
        // becomes the title's top padding, while 30 or less keeps the layout's own padding.
        if (PrefsUtils.getPrefsCutoutSize() > 30f) {
            backBtn.setPadding(WindowSize.convertDpToPixel(16f),
                    WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()),
                    WindowSize.convertDpToPixel(16f),
                    WindowSize.convertDpToPixel(16f));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        AnalyticsImpl.getInstance().didEnlargePoster();
    }

    @Override
    public void onResume() {
        super.onResume();
        ProjectUtility.setLocale(PrefsUtils.getLocale());
    }
}
