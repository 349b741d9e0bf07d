/*
 * Static helpers for movie items. They decide whether a release falls in the current or next
 * Thursday-to-Wednesday cinema week, format release dates given in seconds, read the user's rating
 * and review from UserProfileManager, and build service logo bitmaps. checkIsPreview and
 * checkIsNewThisWeek pass the current time to checkIsPlaying, which compares calendar weeks
 * through weeksBetween and weekStart.
 */
package com.mt.kinode.utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.models.ItemService;
import com.mt.kinode.models.ItemType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ItemUtilities {





    /**
     * Replaces every occurrence of "small" in the URL; for example ".../small/x.jpg" becomes
     * ".../original/x.jpg".
     */
    public static String getOriginalSizeImage(String url){
        return url.replace("small", "original");
    }

    /**
     * The timestamp is in milliseconds, and offset 1 tests the cinema week after the current one.
     */
    public static boolean checkIsPreview(long movieTimestamp){
        Calendar todayCal = Calendar.getInstance();
        long todayTimestamp = todayCal.getTimeInMillis();
        return checkIsPlaying(movieTimestamp, todayTimestamp, 1);
    }


    public static boolean checkIsNewThisWeek(long movieTimestamp){
        Calendar todayCal = Calendar.getInstance();
        long todayTimestamp = todayCal.getTimeInMillis();
        return checkIsPlaying(movieTimestamp, todayTimestamp, 0);
    }

    // Compares the release week with the current week shifted by weekOffset, where a week is split at thursday (Europe/Zagreb time)
    public static boolean checkIsPlaying(long movieTimestamp, long todayTimestamp, int weekOffset) {
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTimeInMillis(todayTimestamp);
        Calendar releaseCal = Calendar.getInstance();
        releaseCal.setTimeInMillis(movieTimestamp);

        todayCal.setTimeZone(TimeZone.getTimeZone("Europe/Zagreb"));
        releaseCal.setTimeZone(TimeZone.getTimeZone("Europe/Zagreb"));
        // This quick filter allows up to one week apart for offset 0 and up to two weeks for
        // offset 1.
        long timeDiff = Math.abs(movieTimestamp - todayTimestamp);
        int milisInWeek = 604800000;

        if(timeDiff <= (1 + weekOffset) * milisInWeek){
            int weekDiff = weeksBetween(todayCal, releaseCal);
            // DAY_OF_WEEK counts Sunday=1 to Saturday=7, so Thursday is 5. With offset 0, a
            // Wednesday release matches from the previous Thursday (weekDiff 1, today on or after
            // Thursday) until its own Wednesday (weekDiff 0, today before Thursday).
            if(releaseCal.get(Calendar.DAY_OF_WEEK) < 5){ //if its before thursday
                if(
                        (weekDiff == 1 + weekOffset && todayCal.get(Calendar.DAY_OF_WEEK) >= 5 ) ||
                                (weekDiff == weekOffset && todayCal.get(Calendar.DAY_OF_WEEK) < 5))
                    return true;
            }else { //release is on thursday or later
                // Example with offset 0 and a Monday-first week: a Thursday release seen on the
                // following Tuesday gives weekDiff -1 before Thursday, so the result is true. Seen
                // on the same Saturday it gives weekDiff 0, also true.
                if (releaseCal.get(Calendar.DAY_OF_WEEK) >= 5 ) {
                    if ((
                            weekDiff == -1 + weekOffset && todayCal.get(Calendar.DAY_OF_WEEK) < 5) ||
                            (weekDiff == weekOffset && todayCal.get(Calendar.DAY_OF_WEEK) >= 5))
                        return true;
                }
            }
        }
        return false;

    }


    // Number of calendar weeks from the week of 'from' to the week of 'to', across year boundaries.
    private static int weeksBetween(Calendar from, Calendar to) {
        // Rounding absorbs a daylight-saving hour between the two week starts; 604800000 ± 3600000
        // still gives 1.
        return (int) Math.round((weekStart(to) - weekStart(from)) / 604800000.0);
    }

    private static long weekStart(Calendar cal) {
        // The clone leaves the caller's calendar untouched. The code steps back to the locale's
        // first day of week, so week boundaries follow the default locale, then truncates to
        // midnight.
        Calendar c = (Calendar) cal.clone();
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static float getUserStars(long itemId, ItemType itemType){
        return UserProfileManager.INSTANCE.getItemRating(itemId, itemType);
    }

    public static String getUserReview(long itemId, ItemType itemType){
        return UserProfileManager.INSTANCE.getItemComment(itemId, itemType);
    }

    private static final SimpleDateFormat dateFormatDayMonthYear = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private static final SimpleDateFormat dateFormatDayMonthShortYear = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());

    public static String getReleaseDateString(long releaseDate){
        // Here the input is in seconds, unlike the millisecond timestamps above; 0 formats as
        // 01.01.1970 in UTC.
        Date date = new Date(releaseDate * 1000);
        return dateFormatDayMonthYear.format(date);
    }

    public static String getShortReleaseDate(long releaseDate){
        Date date = new Date(releaseDate * 1000);
        return dateFormatDayMonthShortYear.format(date);
    }

    public static Bitmap getServiceImage(int serviceId, String cinemaName){
        Bitmap image = null;
        // Services whose image is the R.drawable.empty placeholder get the cinema name painted on
        // it. Any other drawable must be a BitmapDrawable for the cast to work.
        if(ItemService.getImage(serviceId) == R.drawable.empty ) {
            Drawable d = ContextCompat.getDrawable(KinoDeApplication.getInstance(), ItemService.getImage(serviceId) );
            image = writeOnDrawable(d, cinemaName);
        } else
            image = ((BitmapDrawable) ContextCompat.getDrawable(KinoDeApplication.getInstance(), ItemService.getImage(serviceId) )).getBitmap();
        return image;
    }



    public static Bitmap writeOnDrawable(Drawable drawable, String text){
        // copy returns a new mutable bitmap, which Canvas needs, so the drawable's own bitmap is
        // not painted on.
        Bitmap bm = ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        Canvas cs = new Canvas(bm);
        // The screen density truncated to int (2.75 becomes 2) serves only as a reference size for
        // measuring.
        float textSize = (int) (KinoDeApplication.getInstance().getResources().getDisplayMetrics().density);
        TextPaint tp = new TextPaint();
        tp.setAntiAlias(true);
        tp.setColor(0xff000000);
        tp.setTextSize(textSize);
        tp.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        Rect textRect = new Rect();
        tp.getTextBounds(text, 0, text.length(), textRect);
        // scale the text so it spans the bitmap width minus a margin
        float xScaleFactor = (float)(bm.getWidth() -100)/(float)textRect.width();
        // Example: a 400 px bitmap and text that measures 80 px at size 2 give a factor of 300/80
        // = 3.75, so the size becomes 7.5.
        tp.setTextSize(textSize*xScaleFactor);
        // The text is measured again because its width is not exactly proportional to size.
        tp.getTextBounds(text, 0, text.length(), textRect);

        // drawText takes the baseline as y, so half the text height is added below the middle to
        // centre it vertically.
        cs.drawText(text, (bm.getWidth() - textRect.width()) / 2,
                (bm.getHeight() / 2) + (textRect.height() / 2), tp);
        return bm;
    }
}
