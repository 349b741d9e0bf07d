/*
 * Works out window-dependent image and layout sizes once and keeps them in static fields for the
 * whole app. initialize stores the window size in portrait terms, with height as the longer side.
 * It fills each derived size only while it is still 0, so the first call decides them. The
 * densityDpi value it stores drives the dp/px conversions used for those sizes. It also derives
 * how many showtime columns fit, and gives helpers for orientation-aware width, dp/px conversion
 * and drawing a Drawable into a Bitmap.
 */
package com.mt.kinode.utility;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.mt.kinode.KinoDeApplication;

public class WindowSize {

	private static final String TAG = "WindowSize";

	public final static int AD_LEADERBOARD_SIZE_IN_DP = 728;

	public final static int THUMB_SMALL_WIDTH = 280;
	public final static int THUMB_SMALL_HEIGHT = 420;

	public final static int THUMB_MEDIUM_WIDTH = 420;
	public final static int THUMB_MEDIUM_HEIGHT = 630;

	public final static int THUMB_LARGE_WIDTH = 560;
	public final static int THUMB_LARGE_HEIGHT = 840;

	public final static int THUMB_XLARGE_WIDTH = 700;
	public final static int THUMB_XLARGE_HEIGHT = 1050;

	public final static int THUMB_TINY_WIDTH = 140;
	public final static int THUMB_TINY_HEIGHT = 210;


	public final static int TRAILER_SMALL_WIDTH = 640;
	public final static int TRAILER_SMALL_HEIGHT = 360;

	public final static int TRAILER_MEDIUM_WIDTH = 853;
	public final static int TRAILER_MEDIUM_HEIGHT = 505;

	public final static int TRAILER_LARGE_WIDTH = 960;
	public final static int TRAILER_LARGE_HEIGHT = 540;

	public final static int TRAILER_XLARGE_WIDTH = 1280;
    public final static int TRAILER_XLARGE_HEIGHT = 720;

	public final static int TRAILER_XXLARGE_WIDTH = 1600;
    public final static int TRAILER_XXLARGE_HEIGHT = 900;

	public final static int TRAILER_TINY_WIDTH = 320;
    public final static int TRAILER_TINY_HEIGHT = 180;


	public final static int MOTW_SMALL_WIDTH = 320;
	public final static int MOTW_SMALL_HEIGHT = 160;

	public final static int MOTW_MEDIUM_WIDTH = 640;
	public final static int MOTW_MEDIUM_HEIGHT = 320;

	public final static int MOTW_LARGE_WIDTH = 960;
	public final static int MOTW_LARGE_HEIGHT = 480;

	public final static int MOTW_XLARGE_WIDTH = 1280;
    public final static int MOTW_XLARGE_HEIGHT = 640;

	public final static int MOTW_XXLARGE_WIDTH = 1600;
    public final static int MOTW_XXLARGE_HEIGHT = 800;

	public final static float MOTW_ASPECT_RATIO = (float)MOTW_SMALL_WIDTH/MOTW_SMALL_HEIGHT;    // 2:1
	public final static float MOVIE_ASPECT_RATIO = (float)THUMB_SMALL_HEIGHT/THUMB_SMALL_WIDTH; // 3:2
	public final static float TRAILER_IMG_ASPECT_RATIO = (float)TRAILER_SMALL_HEIGHT/TRAILER_SMALL_WIDTH; // 16:9


	/**
	 * In portrait terms: windowHeight holds the longer side and windowWidth the shorter.
	 */
	public static int windowHeight;
	public static int windowWidth;

	// Thumb image dimensions
	public static int thumbImgWidthFifth;
    public static int thumbImgHeightFifth;
    public static int thumbImgWidthThird;
    public static int thumbImgHeightThird;

    public static float scale;          // Scale for device pixel density
    public static float scaleX;         // Scale for device width
    public static float scaleY;         // Scale for device height
    public static int densityDpi;

    // Trailer image dimensions
    public static int trailerImgWidth;
    public static int trailerImgHeight; 

    public static int motwImgWidth;
    public static int motwImgHeight;

    // Poster image dimensions
    public static int posterImgWidth;
    public static int posterImgHeight;

	// Show dates dimensions
	public static int numOfShowtimeColumns;
	public static float showdatePageWidth;

	/**
	 * Initialize member variables with the actual device window size of the
	 * given Activity. It should be called before accessing other variables.
	 * 
	 * @param activity
	 */
    public static void initialize(Activity activity) {
    	
    	// Get the actual window size 
		DisplayMetrics dm = new DisplayMetrics();
		// Reads the size of the default display in pixels, in whichever orientation the activity
		// is currently in.
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		int portraitWidth = 0;
		if (windowHeight == 0) {
			int portraitHeight = dm.heightPixels;
			portraitWidth = dm.widthPixels;
			
			// In landscape the sides are swapped, so the stored values stay the same whatever the
			// orientation at first launch.
			if (portraitWidth > portraitHeight) {
				portraitHeight = dm.widthPixels;
				portraitWidth = dm.heightPixels;
			}
			windowHeight = portraitHeight;
		}

		if (windowWidth == 0)
			windowWidth = portraitWidth;

		// Must be set before the sizes below, because convertDpToPixel reads it.
		if (densityDpi == 0)
			densityDpi = dm.densityDpi;

		if (thumbImgHeightThird == 0) {
			// Three thumbnails across, after 12 dp of spacing. At 480 dpi (3 px per dp) and a
			// width of 1080, (1080-36)/3 = 348 px wide and round(348*1.5) = 522 px tall.
			thumbImgWidthThird = (windowWidth - convertDpToPixel(12.0F))/3;
			thumbImgHeightThird = Math.round(thumbImgWidthThird*MOVIE_ASPECT_RATIO);
		}

		if (thumbImgHeightFifth == 0) {
			// Five thumbnails across the longer side, after 20 dp of spacing.
			thumbImgWidthFifth = (windowHeight  - convertDpToPixel(20.0F))/5;
			thumbImgHeightFifth = Math.round(thumbImgWidthFifth*MOVIE_ASPECT_RATIO);
		}

		if (trailerImgHeight == 0) {
			trailerImgWidth = windowWidth;
			// The trailer image fills the width at a height/width of 0.5625; 1080 gives 607.5,
			// which rounds to 608.
			trailerImgHeight = Math.round(trailerImgWidth*TRAILER_IMG_ASPECT_RATIO);
		}

		if (posterImgHeight == 0) {
			// Leaves 40 dp of margin; with the example numbers, 1080-120 = 960 wide and 1440 tall.
			posterImgWidth = windowWidth - convertDpToPixel(40.0F);
			posterImgHeight = Math.round(posterImgWidth*MOVIE_ASPECT_RATIO);
		}

        if (motwImgHeight == 0) {
            // With a ratio of 2, a width of 1080 gives a height of 540.
            motwImgHeight = Math.round(windowWidth/MOTW_ASPECT_RATIO);
			motwImgWidth = windowWidth;
        }


        // The number of 86 dp showtime cells that fit after 16 dp of padding; convertDpToPixel
        // never returns 0, so the division is safe. On a phone at 3 px per dp, (1080-48)/258 = 4.
        int availableWidthForShowingDates;
		if (ProjectUtility.isTablet) {
			// Tablet Screen

			// Get the orientation of the tablet
			final Configuration configuration = activity.getResources().getConfiguration();
			if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
				showdatePageWidth = 1f/10f;
				numOfShowtimeColumns = 8; // How many showtimes can be displayed next to each other
				availableWidthForShowingDates = (windowWidth-convertDpToPixel(16.0F))/convertDpToPixel(86.0F);
			} else {
				// Landscape tablets measure from windowHeight, which is the longer side now
				// showing across.
				showdatePageWidth = 1f/16f;
				numOfShowtimeColumns = 14;
				availableWidthForShowingDates = (windowHeight-convertDpToPixel(16.0F))/convertDpToPixel(86.0F);
			}
		} else {
			// Phone Screen
			showdatePageWidth = 1f/5f;
			numOfShowtimeColumns = 4; // How many showtimes can be displayed next to each other
			availableWidthForShowingDates = (windowWidth-convertDpToPixel(16.0F))/convertDpToPixel(86.0F);
		}

		// If the screen can not contain the iterated showtimes per movie, use the minimum value
		if (availableWidthForShowingDates < numOfShowtimeColumns)
			numOfShowtimeColumns = availableWidthForShowingDates;
    }
    
    /**
     * Since windowHeight is the longer side, it is the current width in landscape.
     */
    public static float getOrientationWindowWidth() {
    	Configuration config = KinoDeApplication.getInstance().getResources().getConfiguration();

		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
			return windowHeight;
		else 
			return windowWidth;
    }

	/**
	 * Get the corresponding pixels given by DPs.
	 * */
	public static int convertDpToPixel(float dp){
		// Convert the DPs to pixels
		int px = (int) (dp * (densityDpi/(float) DisplayMetrics.DENSITY_DEFAULT));

		// Rounds down, but never below 1 px, so tiny values or a densityDpi of 0 still give a
		// positive number that is safe to divide by.
		return px != 0 ? px : 1;
	}
	
	public static float convertPixelsToDp(float px){
	       // Inverse of convertDpToPixel, without rounding; this gives Infinity or NaN while
	       // densityDpi is still 0.
	       float dp = px / (densityDpi / ((float) DisplayMetrics.DENSITY_DEFAULT));
	       return dp;
	}

	/**
	 * The product is truncated toward zero, not rounded.
	 */
	public static int getScaledValueX(int val) {
		return (int) ((float)val * scaleX);
	}

	public static int getScaledValueY(int val) {
		return (int) ((float)val * scaleY);
	}

	public static int getScaledValue(int val) {
		return (int) ((float)val * scale);
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {

		// Hands back the drawable's own bitmap, not a copy.
		if (drawable instanceof BitmapDrawable)
			return ((BitmapDrawable) drawable).getBitmap();
    	
	    int width = drawable.getIntrinsicWidth();
	    // Drawables without an intrinsic size report -1, and Bitmap.createBitmap rejects sizes
	    // below 1, so each side is at least 1 px.
	    width = width > 0 ? width : 1;
	    int height = drawable.getIntrinsicHeight();
	    height = height > 0 ? height : 1;

	    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(bitmap);
	    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
	    drawable.draw(canvas);

	    return bitmap;
	}
}
