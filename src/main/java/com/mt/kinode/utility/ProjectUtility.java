/*
 * Static helpers for a cinema app: server path constants, date parsing and formatting for display,
 * stream and bitmap conversion, styled and clickable text, notification image sizing and screen
 * orientation locking. initializeAll must run with an Activity before anything that reads isTablet
 * or WindowSize, which getNotificationImageUrl and getShowdateScrollPosition both do. The
 * SimpleDateFormat fields are shared static state. Some methods change their time zone, and later
 * calls keep that change. formatDateToYear switches showdateFormatter to GMT, and every later
 * parse through it, in formatDateToMilis and formatDateToDay, then reads the input as GMT.
 */
package com.mt.kinode.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.listeners.SimpleFinishListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.Notification;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.util.ByteArrayBuffer;

import timber.log.Timber;

public class ProjectUtility {
    public static final int DAYS_AFTER_SERVICE_BECOMES_OLD = 14;
    public static final String NEWS_NOTIFICATION_TAG = "A8dceE6558mzDve9x";
    public static final String NOTIFICATION_CHANNEL_ID = "default";
    /**
     * Captured once when the class first loads, so later reads give that moment and not the
     * current time.
     */
    public static final Calendar now = Calendar.getInstance();
    public static final String END_ACTION_RESULT = "end_action_result";
    public static final String HOME = "Home";
    public static final String DETAILS_FRAGMENT = "DetailsScreen";
    public static final String COMING_SOON = "ComingSoon";
    public static final String NEXT = "Next";
    public static final String BACK = "Back";
    public static final String SHARE_TW = "share_tw";
    public static final String SHARE_FB = "share_fb";
    public static final String ERROR = "Error";
    /**
     * The 'Z' is a quoted literal, so no zone offset is parsed or printed. The zone used comes
     * from the formatter itself, which formatMillisToDate and formatDateToDay set to GMT.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
    /**
     * Same layout as sdf plus milliseconds. Its zone starts as the device default and stays GMT
     * once formatDateToYear has run, which changes how all later parses through it read their
     * input.
     */
    private static final SimpleDateFormat showdateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    private static SimpleDateFormat year = new SimpleDateFormat("yyyy", Locale.getDefault());
    /**
     * Built with the default locale at class load. A later setLocale call does not change the
     * month names these static formatters print.
     */
    private static SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
    private static SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
    /**
     * Read from the isTablet resource flag by initializeAll. It stays false until then, which
     * sends getNotificationImageUrl down the phone branch.
     */
    public static boolean isTablet;
    public static String API_URL_LOCALE = "";
    public static final String TAG = "ProjectUtility";
    private static final String IMDB_URL_TEMPLATE = "http://www.imdb.com/title/%1$s";
    public static final String API_HOST = "cinema-api.example";
    public static final String API_VERSION = "1.1.2";
    public static final String API_URL_BASE = "https://cinema-api.example/";
    public static final String API_CINEMAS = "cinemas";
    public static final String API_USERS = "users";
    public static final String API_EVENTS = "events/";
    public static final String API_SCREEN = "screen/";
    public static final String API_NOTIFICATIONS = "notifications";
    public static final String API_PUSH_REGISTRATION = "push_registration";
    public static final String API_CINEMA_ID = "cinema_id";
    public static final String API_EMAIL = "email";
    public static final String API_STARS = "stars";
    public static final String API_REVIEW = "review";
    public static final String API_HOLDER = "holder";
    public static final String API_DATE = "date";
    public static final String API_MIGRATE = "migrate";
    public static final String API_ACCOUNT = "account";
    public static final String API_TICKETS = "tickets";
    public static final String API_INSTRUCTIONS = "instructions";
    public static final String API_BOOKING_TYPE = "booking_type";
    public static final String API_PAYMENT_TYPE = "payment_type";
    public static final String API_TICKET_TYPE = "ticket_type";
    public static final String API_PRICE = "price";
    public static final String API_CONVENIENCE_FEE = "convenience_fee";
    public static final String API_SELECTED_SEATS = "selected_seats";
    public static final String API_SELECTED_SEAT_IDS = "selected_seat_ids";
    public static final String API_CINEMA_SCREEN_ID = "cinema_screen_id";
    public static final String API_SHOWTIME_VALUE = "showtime_value";
    public static final String API_NOTE = "note";
    public static final String API_RESERVATION_CODE = "reservation_code";
    public static final String API_MOVIE_ID = "movie_id";
    public static final String API_MOVIE_TITLE = "movie_title";

    /**
     * The system property "kinode.server", when set, is the root URL of a stand-in server: a
     * server URL the app names then keeps its path and takes that scheme, host and port.
     */
    public static String serverUrl(String url) {
        String root = System.getProperty("kinode.server");
        if (TextUtils.isEmpty(root)) {
            return url;
        }
        return root.replaceAll("/+$", "") + url.replaceFirst("^[a-zA-Z]+://[^/]+", "");
    }

    /**
     * The target is cleared before the source is read, so passing the same list as both arguments
     * leaves it empty. If either list is null, the target is returned untouched, possibly null.
     */
    public static <E> List<E> copyListToList(List<? extends E> from, List<E> to) {
        if(from == null || to == null) {
            return to;
        }
        to.clear();
        for(E item : from) {
            to.add(item);
        }

        return to;
    }

    /**
     * Same clear-then-add contract as copyListToList, and the same list must not be passed twice.
     * Each Movie is added as the BasicItem it already is, without copying.
     */
    public static List<BasicItem> copyMoviesToBasicItems(List<Movie> from, List<BasicItem> to) {
        if(from == null || to == null) {
            return to;
        }
        to.clear();
        for(Movie item : from) {
            to.add(item);
        }

        return to;
    }

    /**
     * Both dates are read in the device's default time zone, so two instants on the same UTC day
     * can still compare unequal.
     */
    public static boolean equalDates(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);

        return ProjectUtility.equalDates(calendar1, calendar2);
    }

    public static boolean equalDates(Calendar calendar1, Calendar calendar2) {
        // Only day, month and year are compared, so 00:01 and 23:59 on one day are equal, while
        // 23:59 and 00:01 on the next day are not.
        return calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH) && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    /**
     * Reads 512-byte chunks into a buffer that grows from 50 bytes, then decodes with the platform
     * default charset. The caller's stream is closed only when reading finishes without an
     * exception.
     */
    public static String inputStreamToString(InputStream is) throws IllegalStateException, IOException {
        BufferedInputStream reader = new BufferedInputStream(is);
        ByteArrayBuffer bas = new ByteArrayBuffer(50);

        int current = 0;
        byte[] buffer = new byte[512];
        while ((current = reader.read(buffer)) != -1) {
            bas.append(buffer, 0, current);
        }
        String responseString = new String(bas.toByteArray());

        is.close();
        return responseString;
    }

    /**
     * Changes the JVM default locale, which later String.format calls and the weekday formatter in
     * formatDateToDay pick up, and applies the locale to the application's resources so localized
     * strings follow it.
     */
    public static void setLocale(String localeName) {
        Locale locale = new Locale(localeName);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();
        configuration.locale = locale;

        KinoDeApplication.getInstance().getResources().updateConfiguration(configuration, KinoDeApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * Order matters: isTablet and the locale are set before the singletons are touched, and
     * WindowSize is filled here for later reads by getShowdateScrollPosition and
     * getNotificationImageUrl. It should be called from an Activity before any of those.
     */
    public static void initializeAll(Activity activity) {
        isTablet = activity.getResources().getBoolean(R.bool.isTablet);

        setLocale(PrefsUtils.getLocale());

        API_URL_LOCALE = "";

        DeviceUuidFactory.initUUID();
        WindowSize.initialize(activity);
        VersionData.getInstance();
        UserData.getInstance();
    }

    /**
     * Only the candidate is lowercased, and array entries are used as given. A match is a
     * substring either way: {"berlin"} with "Berlin Mitte" becomes "berlin mitte", which contains
     * "berlin", so the result is true. An empty array gives false.
     */
    public static boolean stringExistsInArray(String[] array, String candidate) {
        boolean exists = false;

        for(int i = 0; i < array.length; i++) {
            candidate = candidate.toLowerCase();
            if(array[i].contains(candidate) || candidate.contains(array[i])) {
                exists = true;
                break;
            }
        }

        return exists;
    }

    /**
     * Walks end forward one day at a time until its day of month and month equal start's, counting
     * the steps. The year is ignored, and because the walk only moves forward, end is expected to
     * be the earlier instant. For example, end on the 1st and start on the 4th of the same month
     * gives 3.
     */
    public static int getDateDifferenceInDays(long end, long start) {
        int diff = 0;

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(end);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(start);

        while ((calendar1.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH) || calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH))) {
            diff++;
            calendar1.add(Calendar.DAY_OF_MONTH, 1);
        }

        return diff;
    }

    /**
     * Same forward walk in one-hour steps until day, month and hour of day all match; minutes are
     * ignored. For example, end at 10:30 and start at 13:00 on the same day visits hours 10, 11
     * and 12, giving 3.
     */
    public static int getDateDifferenceHours(long end, long start) {
        int diff = 0;

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(end);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(start);

        while ((calendar1.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH) || calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)) || calendar1.get(Calendar.HOUR_OF_DAY) != calendar2.get(Calendar.HOUR_OF_DAY)) {
            diff++;
            calendar1.add(Calendar.HOUR, 1);
        }

        return diff;
    }

    /**
     * With itemId 42 and extraId 0 the result is the app host plus "s/42". With extraId 7 it
     * becomes "s/42?sid=7". Zero or a negative extraId adds no query.
     */
    public static String getDeepLink(long itemId, long extraId) {
        String link = KinoDeApplication.getInstance().getString(R.string.app_host) + "s/"+itemId;

        if(extraId > 0){
            link = link + "?sid=" + extraId;
        }

        return link;
    }

    /**
     * Packs five values into one path segment without separators. Each coordinate is shifted by
     * 180, multiplied by 1000 and truncated, divided by a fixed constant, rounded up and
     * Base62-encoded. For example, longitude 0 gives 180000, then 119163.47 after division, then
     * 119164.
     */
    public static String getShareMovieLinkOld(double longitude, double latitude, float ageRating, int releaseYear, int rating) {


        // longitude
        int scaledLongitude = (int) ((longitude + 180) * 1000);

        double longi = (scaledLongitude) / 1.51053;
        String longiBase62 = Base62.fromBase10((int) Math.ceil(longi));
        // Left-pads with zeros to at least three characters so that this field has a fixed width
        // inside the joined string.
        while (longiBase62.length() < 3) {
            longiBase62 = "0" + longiBase62;
        }
        // latitude
        int scaledLatitude = (int) ((latitude + 180) * 1000);

        double lati = (scaledLatitude) / 1.51053;
        String latiBase62 = Base62.fromBase10((int) (Math.ceil(lati)));

        while (latiBase62.length() < 3) {
            latiBase62 = "0" + latiBase62;
        }
        // age rating
        String ageRatingBase62 = Base62.fromBase10((int) Math.ceil(ageRating / 1.6123));
        // release year
        String releaseYearBase62 = Base62.fromBase10(releaseYear);
        // rating
        String b62Rating = Base62.fromBase10(rating);
        while (b62Rating.length() < 3) {
            b62Rating = "0" + b62Rating;
        }

        return "http://share.example/s/" + longiBase62 + latiBase62 + ageRatingBase62 + releaseYearBase62 + b62Rating;
    }

    /**
     * Reads the versionCode of this app's own package. A NameNotFoundException is turned into an
     * unchecked exception so that callers need no try block.
     */
    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Despite its name, it only decodes: Base64 to UTF-8 text, then an XOR of each character with
     * the key character at index i mod key length, then Base64 again. If the first decode fails it
     * returns the original input. If the last decode fails it returns the XORed intermediate text
     * instead.
     */
    public static final String encryptDecrypt(String input) {
        String SECRET_KEY = "XXXXX";

        String result = input;

        // first base 64
        try {
            byte[] data = Base64.decode(input, Base64.DEFAULT);
            input = new String(data, "UTF-8");
        } catch (Exception e) {
            return result;
        }

        // xor
        try {
            int key = 0;
            StringBuilder output = new StringBuilder();

            for (int inChar = 0; inChar < input.length(); inChar++) {
                key = inChar % SECRET_KEY.length();
                output.append((char) (input.charAt(inChar) ^ SECRET_KEY.charAt(key)));
            }

            input = output.toString();
        } catch (Exception e) {
            return input;
        }

        // second_base 64
        try {
            byte[] data2 = Base64.decode(input, Base64.DEFAULT);
            result = new String(data2, "UTF-8");
        } catch (Exception e) {
            return input;
        }

        return result;
    }

    public static String getStringDateFromMilis(long dateArg) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(dateArg);
        // Calendar months start at 0, hence the +1. Day 5 of month index 0 is printed as "05.01."
        // followed by the unpadded year, in the device's time zone.
        String returnDate = String.format(Locale.getDefault(), "%02d.%02d.%d",
                cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));

        return returnDate;
    }

    public static String getStringDateNoYearFromMilis(long dateArg) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(dateArg);
        String returnDate = String.format(Locale.getDefault(), "%02d.%02d.",
                cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1);

        return returnDate;
    }

    public static String getTimeFromInputString(long dateArg) {
        Calendar cal = Calendar.getInstance();
        // Uses UTC, not the device zone, so the hours shown are those of the UTC instant. For
        // example, 3600000 ms gives "01:00".
        TimeZone zone = TimeZone.getTimeZone("UTC");
        cal.setTimeZone(zone);
        cal.setTimeInMillis(dateArg);

        String returnDate = new StringBuilder()
                .append(String.format(Locale.getDefault(), "%02d", cal.get(Calendar.HOUR_OF_DAY))).append(":")
                .append(String.format(Locale.getDefault(), "%02d", cal.get(Calendar.MINUTE))).toString();

        return returnDate;
    }

    public static File saveImageToProjectFolder(Bitmap bm) throws IOException {
        String path = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/Android/data/com.example.cinema.tablet/camera";
        File file = new File(path);
        // Creates the directory tree if needed. If that fails, createTempFile below throws an
        // IOException to the caller.
        file.mkdirs();

        file = File.createTempFile("slika", ".jpg", new File(path));

        try {
            FileOutputStream fout = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality. Any failure while writing is only printed,
            // and the file is still returned even if it is empty or partly written.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        Timber.i("file.getAbsolutePath() %s", file.getAbsolutePath());

        return file;
    }

    /**
     * Encodes to JPEG in memory at quality 100. A null bitmap gives null and not an empty array.
     */
    public static byte[] bitmapToByteArray(Bitmap bm) {
        if (bm != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapByteArray = bos.toByteArray();

            return bitmapByteArray;
        }

        return null;
    }

    /**
     * Copies all bytes from the input stream to the output stream.
     *
     * @param in  input stream reference
     * @param out output stream reference
     * @throws IOException
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Copies in 1 KB chunks until the end of the stream. Neither stream is flushed or closed
        // here, so the caller owns both.
        byte buf[] = new byte[1024];
        int len;

        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }

    public final static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && target.toString().contains("@") && target.toString().contains(".") && target.toString().length() > 5;
    }

    public static String formatDateToDay(String date) {
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        String datediff = date;

        try {
            Date date2 = showdateFormatter.parse(date);
            // On a parse failure the original string is returned unchanged, so callers can get raw
            // input back instead of a weekday.
            datediff = formatDateToDay(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datediff;
    }

    public static String formatDateToDay(Date date) {
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        String datediff = "today";

        // DateUtils.isToday compares against the device's local day. For other days a new
        // formatter prints the short weekday name in the current default locale, so it follows
        // setLocale changes.
        if (DateUtils.isToday(date.getTime())) {
            datediff = KinoDeApplication.getInstance().getResources().getString(R.string.today);
        } else {
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE", Locale.getDefault());
            datediff = sdf2.format(date);
        }

        return datediff;
    }

    public static String formatDateToYear(String date) {
        if (date == null) {
            return "";
        }

        // This zone change persists on the shared formatter and affects later parses in
        // formatDateToMilis and formatDateToDay.
        showdateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String formated = date;
        try {
            Date realDate = showdateFormatter.parse(date);
            formated = formatDateToYear(realDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formated;
    }

    public static String formatDateToYear(Date date) {
        if (date == null) {
            return "";
        }

        return year.format(date);
    }

    /**
     * Takes seconds, unlike formatMillisToDayMonthYear, and multiplies by 1000. Zero is treated as
     * unknown and shown as " - ".
     */
    public static String formatDateInSecondsToYear(long date) {
        if (date == 0) {
            return " - ";
        }

        return year.format(new Date(date * 1000));
    }

    public static String formatDateToMonthDayYear(Date date) {
        if (date == null) {
            return "";
        }

        return monthDayYearFormat.format(date);
    }

    /**
     * Takes milliseconds. Zero is treated as unknown and gives an empty string.
     */
    public static String formatMillisToDayMonthYear(long date) {
        if (date == 0) {
            return "";
        }

        return dayMonthYearFormat.format(new Date(date));
    }

    public static long formatDateToMilis(String date) {
        long datediff = 0;
        try {
            // A null becomes an empty string, which fails to parse, so null and unparseable input
            // both give 0.
            if (date == null) {
                date = "";
            }
            Date date2 = showdateFormatter.parse(date);
            datediff = date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datediff;
    }

    public static String formatMillisToDate(long mills) {
        Date date = new Date(mills);
        // Forces GMT so the literal 'Z' in the pattern matches the printed time. The output has no
        // milliseconds.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(date);
    }

    public static String formatDateToMDY(String date) {
        // Unparseable input yields 0, so the result is the epoch day in the device zone and not an
        // empty string.
        long milis = formatDateToMilis(date);
        return getStringDateFromMilis(milis);
    }

    public static String formatDateToMDYFromMilis(long mills) {
        return getStringDateFromMilis(mills);
    }

    public static String capitalize(String line) {
        if (line == null || line.length() == 0) {
            return line;
        }

        char[] chars = line.toCharArray();
        // Only the first char is title-cased, and the rest is left as it is.
        chars[0] = Character.toTitleCase(chars[0]);

        return new String(chars);
    }

    public static String randomAlphanumeric(int length) {
        RandomString rs = new RandomString(length);
        return rs.nextString();
    }

    public static String randomNumeric(int length) {
        RandomString rs = new RandomString(length);
        return rs.nextNumberString();
    }

    public static String getDistanceFromCinema(double distance) {
        String distStr = "0";
        // Below 5, the distance is rounded up and printed as a double, so 3.2 gives "4.0". Zero or
        // a negative distance stays "0". The other ranges become fixed band labels.
        if (distance > 0 && distance < 5) {
            distStr = "" + Math.ceil(distance);
        } else if (distance >= 5 && distance < 10) {
            distStr = "5 - 10";
        } else if (distance >= 10 && distance < 20) {
            distStr = "10 - 20";
        } else if (distance >= 20 && distance < 50) {
            distStr = "20 - 50";
        } else if (distance >= 50 && distance < 100) {
            distStr = "50 - 100";
        } else if (distance > 100) {
            distStr = "100+";
        }

        return distStr;
    }

    /**
     * Read a text file from the assets-folder
     *
     * @param fileName - Filename on the assets-folder (with extension)
     * @return file content with line breaks removed
     * @throws IOException
     */
    public static String readFromAssets(Context context, String fileName) throws IOException {

        // The asset is decoded with the platform default charset. The reader is closed only when
        // reading succeeds.
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));

        // do reading, usually loop until end of file reading
        StringBuilder sb = new StringBuilder();
        String mLine = reader.readLine();
        while (mLine != null) {
            // readLine drops the line terminators and nothing is put back, so lines are joined
            // directly: "a" and "b" give "ab".
            sb.append(mLine); // process line
            mLine = reader.readLine();
        }
        reader.close();
        return sb.toString();
    }

    public static SpannableStringBuilder createMovieTitleSpan(Context context, String movieTitle, String originalTitle) {
        if (movieTitle == null) {
            movieTitle = "-";
        }

        if (originalTitle == null) {
            originalTitle = "-";
        }

        CustomTypefaceSpan boldSpan = new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold));

        // Null titles have become "-" above, so "Heat" with original "Heat" gives "Heat (Heat)".
        // The bold span then covers indices 0 to 4, which is only the main title.
        String movieTitleString = String.format(Locale.getDefault(), "%s (%s)", movieTitle, originalTitle);

        SpannableStringBuilder movieTitleSpannable = new SpannableStringBuilder(movieTitleString);
        movieTitleSpannable.setSpan(boldSpan, 0, movieTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return movieTitleSpannable;
    }

    public static Uri getImdbUri(String id) {
        // The id is inserted into the template as given, with no URL encoding.
        return Uri.parse(String.format(Locale.getDefault(), IMDB_URL_TEMPLATE, id));
    }

    public static String generateTvShowDateString(long firstAired, long lastAired) {
        String firstAiredDate = "";
        String lastAiredDate = "";

        // Both timestamps are in seconds, and zero or negative means unknown.
        if (firstAired <= 0 && lastAired <= 0) {
            return "-";
        }

        if (firstAired > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(firstAired * 1000);
            firstAiredDate = String.format(Locale.getDefault(), "%d - ", calendar.get(Calendar.YEAR));
        }

        if (lastAired > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastAired * 1000);
            Calendar current = Calendar.getInstance();
            // The end year is printed only when it is before the current year. A show that last
            // aired this year gives just "Y - ", which reads as still running. With only an end
            // date, the year appears without a dash.
            if (calendar.get(Calendar.YEAR) < current.get(Calendar.YEAR)) {
                lastAiredDate = String.valueOf(calendar.get(Calendar.YEAR));
            }
        }

        return firstAiredDate + lastAiredDate;
    }

    public static int getShowdateScrollPosition(int position) {
        int returnPosition;

        // Number of date pages visible, halved, so that the selected page lands near the middle.
        // If showdatePageWidth were 0.2, then 1/0.2/2 = 2.5 truncates to 2: position 5 scrolls to
        // 3, and position 1 clamps to 0.
        int showDatesBefore = (int) (1f / WindowSize.showdatePageWidth / 2);
        returnPosition = position - showDatesBefore;

        if (returnPosition < 0) {
            returnPosition = 0;
        }

        return returnPosition;
    }

    public static Drawable getDrawableWithColor(@DrawableRes int id, @ColorInt int color) {
        Drawable drawable = ContextCompat.getDrawable(KinoDeApplication.getInstance(), id);
        if (drawable != null) {
            // Drawables from one resource share state, so mutate keeps this tint from showing up
            // on other users of the same resource. SRC_ATOP tints only the opaque pixels.
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    public static int getThemeColor(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set, data holds the final value, such as a color int. An attribute that
        // is missing returns 0, which cannot be told apart from transparent black.
        if (context.getTheme().resolveAttribute(id, typedValue, true)) {
            return typedValue.data;
        }

        return 0;
    }

    public static SpannableStringBuilder createClickableEmailSpannable(Context context, String placeholder, String clickable) {
        if (placeholder != null) {
            return createClickableIntentSpannable(new SpannableStringBuilder(placeholder), clickable, () -> {
                // Despite its name, this string is the recipient address put after mailto:, made
                // of a fixed local part, version-specific extras and the support domain.
                String subject = "appsupport+" + VersionData.getSupportMailExtras() + "@" + context.getString(R.string.support_mail_domain);
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(subject)));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No mail app handles the intent.
                }
            });
        }

        // A null placeholder gives null and not an empty builder, so callers setting text must
        // handle it.
        return null;
    }

    public static SpannableStringBuilder createClickableIntentSpannable(SpannableStringBuilder spannable, String clickable, SimpleFinishListener clickListener) {
        if (spannable == null || spannable.length() == 0 || clickable == null) {
            return spannable;
        }


        String spannableString = spannable.toString();

        if (spannableString.contains(clickable)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // linkColor is set before super, which copies it into the text color and turns
                    // underlining on. Underlining is turned off only after super, because
                    // otherwise super would turn it back on.
                    ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                    ds.linkColor = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.primaryColor);
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    if (clickListener != null) {
                        clickListener.onFinish();
                    }
                }
            };
            // Only the first occurrence of clickable is made tappable, and flags of 0 use the
            // default span behaviour. The text view still needs a movement method for clicks to
            // reach onClick.
            spannable.setSpan(clickableSpan, spannableString.indexOf(clickable), spannableString.indexOf(clickable) + clickable.length(), 0);
        }

        return spannable;
    }

    static boolean isWifiConnected(Context context) {
        boolean isWifi = false;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            // True only when the active network is Wi-Fi. A missing service, no active network or
            // any other transport gives false.
            isWifi = (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI);
        }
        return isWifi;
    }

    public static String getNotificationImageUrl(Notification notification) {
        String url;
        // When the notification's Activity is still alive, an ad image is picked by form factor
        // and, on tablets, by orientation. Otherwise the plain photo URL is used.
        if (notification.getActivity() != null && notification.getActivity().get() != null) {
            if (isTablet) {
                int orientation = notification.getActivity().get().getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {  // portrait
                    url = notification.getAd75Portrait();
                } else {  // landscape
                    url = notification.getAd75Landscape();
                }
            } else {
                url = notification.getAd56Portrait();
            }
        } else {
            url = notification.getPhotoUrl();
        }

        String sizeString = "";
        if (isTablet) {
            // Buckets use pixel sizes from WindowSize: the longer side on tablets, only the height
            // on phones. A phone that is 1920 pixels high gets "large".
            final int bigger = Math.max(WindowSize.windowHeight, WindowSize.windowWidth);
            if (bigger > 2048) {
                sizeString = "large";
            } else if (bigger > 1024) {
                sizeString = "medium";
            } else {
                sizeString = "small";
            }
        } else {
            if (WindowSize.windowHeight > 1334) {
                sizeString = "large";
            } else if (WindowSize.windowHeight > 1136) {
                sizeString = "medium";
            } else {
                sizeString = "small";
            }
        }

        String imageUrl = "";

        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(sizeString)) {
            // Turns a name like "/original.jpg" into "/large.jpg". A URL without the "/original."
            // segment is returned unchanged, and an empty source URL gives null.
            imageUrl = url.replace("/original.", String.format("/%s.", sizeString));
        } else {
            imageUrl = null;
        }

        return imageUrl;
    }

    /**
     * Pins the activity to whatever orientation it shows now. The rotation alone is not enough,
     * because the natural orientation of the device may be portrait or landscape, so the current
     * width and height decide. For example, ROTATION_90 with width greater than height locks to
     * landscape.
     */
    public static void lockActivityRotation(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();

        Point realSize = new Point();
        display.getSize(realSize);
        int height = realSize.y;
        int width = realSize.x;

        switch (rotation) {
            case Surface.ROTATION_90: {
                if (width > height) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
                break;
            }
            case Surface.ROTATION_180: {
                if (height > width) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
                break;
            }
            case Surface.ROTATION_270: {
                if (width > height) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            }
            default: {
                if (height > width) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            }
        }
    }

    public static void unlockActivityRotation(Activity activity) {
        // Undoes lockActivityRotation by handing orientation control back to the system.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
