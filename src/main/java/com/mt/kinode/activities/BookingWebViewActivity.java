/*
 * Hosts the booking web page in a BookingWebViewFragment under a toolbar whose back, forward and
 * reload buttons delegate to that fragment. onCreate reads the target URL and the display strings
 * from the intent extras. When the request type contains "booking", onStart fills a loading box
 * with the movie, show time and cinema name. It sizes that box's images from the window width and
 * picks a chain logo by matching known names inside the cinema name. The getters expose the URL,
 * progress bar, reload button and loading box to other code.
 */
package com.mt.kinode.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.fragments.BookingWebViewFragment;
import com.mt.kinode.utility.WindowSize;

import timber.log.Timber;

public class BookingWebViewActivity extends BaseActivity {
    public static final String TAG = "BookingWebViewActivity";

    // Longer names come before names they contain, so the first match is the most specific one
    private static final int[] logoKinaIds = {
            R.drawable.logo_kina_cinemaplexx,
            R.drawable.logo_kina_cinemaxx,
            R.drawable.logo_kina_cineplexx,
            R.drawable.logo_kina_cineplex,
            R.drawable.logo_kina_cinestarde,
            R.drawable.logo_kina_dieselkino,
            R.drawable.logo_kina_hollywood,
            R.drawable.logo_kina_kinopolis,
            R.drawable.logo_kina_lunger,
            R.drawable.logo_kina_starmovie,
            R.drawable.logo_kina_uci,
            R.drawable.logo_kina_yorck
    };
    /**
     * Parallel to logoKinaIds: the name at index i selects the drawable at the same index, so both
     * arrays must keep the same length and order.
     */
    private static final String[] cinemaNames={
            "cinemaplexx",
            "cinemaxx",
            "cineplexx",
            "cineplex",
            "cinestar",
            "dieselkino",
            "hollywood",
            "kinopolis",
            "lugner",
            "starmovie",
            "uci",
            "yorck"
    };
    private BookingWebViewFragment webViewFrag;
    private ProgressBar progressBar;
    private ImageButton reloadBtn;
    private RelativeLayout loadingBox;

    private String url;
    private String type;

    private String cinemaCategory;
    private String cinemaName;
    private String movieName;
    private String showTime;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookingwebview_activity);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbarActionbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        AnalyticsImpl.getInstance().didOpenWebBooking();

        myToolbar.setNavigationIcon(R.drawable.ic_back_light);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes first, then replaces the exit transition with the push-down animations.
                BookingWebViewActivity.this.finish();
                BookingWebViewActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });

        // Defaults keep type and the display strings non-null for the contains and setText calls
        // in onStart; with no extras at all, type stays empty, so onStart never reads the other
        // strings.
        url = "";
        type = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("url");
            type = extras.getString("requestedFrom");

            cinemaCategory = extras.getString("cinema_category");
            cinemaName = extras.getString("cinema_name");
            movieName = extras.getString("movie_name");
            showTime = extras.getString("show_time");

            if(type==null) type="";
            if(cinemaCategory==null) cinemaCategory="";
            if(cinemaName==null) cinemaName="";
            if(movieName==null) movieName="";
            if(showTime==null) showTime="";

            Timber.i("url: " + url);
        }

        // Looking the fragment up by TAG first reuses the one the fragment manager restores after
        // recreation, instead of adding a second copy to the container.
        webViewFrag = (BookingWebViewFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (webViewFrag == null) {
            Timber.i("Nema fragmenta, radi novi");
            webViewFrag = new BookingWebViewFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.BookingWebViewFragmentBox, webViewFrag, TAG).commit();
        }

        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        loadingBox = (RelativeLayout)findViewById(R.id.BookingWebViewLoadingBox);

        final ImageButton btn3 = (ImageButton)findViewById(R.id.actionbar_button3);
        btn3.setImageResource(R.drawable.browser_left);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewFrag.goBack();
            }
        });

        final ImageButton btn2 = (ImageButton)findViewById(R.id.actionbar_button2);
        btn2.setImageResource(R.drawable.browser_right);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewFrag.goForward();
            }
        });

        reloadBtn = (ImageButton)findViewById(R.id.actionbar_button1);
        reloadBtn.setImageResource(R.drawable.ic_action_refresh);
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewFrag.reload();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the loading box becomes visible again each time the activity
        // returns to the foreground with a booking request.
        if(type.contains("booking")){
            loadingBox.setVisibility(View.VISIBLE);

            ImageView loadingImg = (ImageView)findViewById(R.id.BookingWebViewLoadingImg);
            ViewGroup.LayoutParams lm = loadingImg.getLayoutParams();
            // The image spans the window less 60 dp at a 1.86:1 ratio: for a 1080 px window where
            // 60 dp is 180 px, that is 900 px wide and round(900 / 1.86) = 484 px high.
            lm.width = WindowSize.windowWidth - WindowSize.convertDpToPixel(60);
            lm.height = Math.round((float) lm.width / 1.86f);
            loadingImg.setLayoutParams(lm);

            TextView tv1 = (TextView)findViewById(R.id.BookingWebViewLoadingTv1);
            tv1.setText(movieName);

            TextView tv2 = (TextView)findViewById(R.id.BookingWebViewLoadingTv2);
            tv2.setText(showTime);

            TextView tv3 = (TextView)findViewById(R.id.BookingWebViewLoadingTv3);
            tv3.setText(cinemaName);

            TextView tv4 = (TextView)findViewById(R.id.BookingWebViewLoadingTv4);
            tv4.setText(getString(R.string.redirecting_to_cinema_website));

            ImageView logoImg = (ImageView)findViewById(R.id.BookingWebViewLogoImg);
            ViewGroup.LayoutParams lm2 = logoImg.getLayoutParams();
            // The logo is a third of the window at a 2.13:1 ratio, e.g. 360 px wide and round(360
            // / 2.13) = 169 px high for a 1080 px window.
            lm2.width = WindowSize.windowWidth / 3;
            lm2.height = Math.round((float) lm2.width / 2.13f);
            logoImg.setLayoutParams(lm2);

            // These three names get a wider box at the same height, 2.8 times the height: 169 px
            // high becomes round(473.2) = 473 px wide.
            if(cinemaName.toLowerCase().contains("cinemaplexx") ||cinemaName.toLowerCase().contains("lugner") || cinemaName.toLowerCase().contains("yorck")){
                lm2.width = Math.round((float) lm2.height * 2.8f);
                logoImg.setLayoutParams(lm2);
            }

            // Case-insensitive substring search where the first listed name found picks the logo,
            // e.g. "CinemaxX Hamburg" matches "cinemaxx" at index 1; when no name matches, the
            // logo view keeps whatever the layout gives it.
            for(int i = 0 ; i<cinemaNames.length ; i++){
                if (cinemaName.toLowerCase().contains(cinemaNames[i])){
                    logoImg.setImageResource(logoKinaIds[i]);
                    break;
                }
            }
        }
    }

    /**
     * Null until onCreate has looked up the views.
     */
    public ImageButton getReloadBtn(){
        return this.reloadBtn;
    }

    public RelativeLayout getLoadingBox(){
        return this.loadingBox;
    }

    public ProgressBar getProgressBar(){
        return this.progressBar;
    }

    public String getUrl(){
        return this.url;
    }
}
