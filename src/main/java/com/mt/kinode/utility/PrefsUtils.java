/*
 * Stores and reads the app's saved settings, account details, counters and flags in one private
 * SharedPreferences file, through static getter and setter pairs keyed by the string constants
 * declared here. Every setter writes through the single static editor created when the class
 * loads. It then either calls commit(), which writes to disk synchronously, or apply(), which
 * updates memory at once and writes in the background. Because each setter ends its own puts with
 * one of these, no edit stays pending between calls. Getters fetch the preferences again on each
 * call and fall back to fixed defaults when a key is absent; structured values go through Gson as
 * JSON, integer sets become string sets, and enum choices are stored by constant name.
 */
package com.mt.kinode.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.models.CinemaGsonWrapper;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.UserAccount;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.UserProfileData;
import com.mt.kinode.objects.UserSettings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Central place to handle preferences for KinoDeApplication. The only things it should have are
 * keys and static methods to get and set the values.
 */
public class PrefsUtils {
    /**
     * Name of the preferences file that the shared editor and every getter open in MODE_PRIVATE,
     * so all values below live in one store; changing it leaves all earlier stored values
     * unreachable.
     */
    public static final String PREFS_FILE = "kino_de_prefs.xml";
    private static final String TAG = "PrefsUtils";
    /**
     * Created once, when the class is first used, so the application instance must already exist
     * at that moment. All setters share this editor; edits build up in it until the next commit()
     * or apply(), which is why every setter ends with one of them.
     */
    private static final SharedPreferences.Editor editor = KinoDeApplication.getInstance()
            .getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).edit();

    public static final String PREFS_ARENA_BG_USERNAME = "pref_arena_bg_username";
    public static final String PREFS_ARENA_BG_PASSWORD = "pref_arena_bg_password";

    public static final String PREFS_BOOKING_COOKIES = "prefs_booking_cookies";
    public static final String PREFS_REG_ID = "prefs_registration_id";
    public static final String PREFS_APP_VERSION = "prefs_app_version";
    private static final String DARK_SWITCH_STATE = "dark_switch_state";
    public static final String NOTIFICATION_SWITCH = "notification_switch";
    public static final String APP_UPDATED = "app_updated";

    public static final String PREFS_SHOW_TUTORIAL = "pref_show_tutorial";

    public static final String PREFS_CUTOUT_SIZE = "cutout_size";
    public static final String PREFS_BOOKING_PURCHASE_CREDIT_CARD_COUNTER = "prefs_booking_purchase_credit_card_counter";
    public static final String PREFS_BOOKING_PURCHASE_PAYPAL_COUNTER = "prefs_booking_purchase_paypal_counter";
    public static final String USER_DATA = "user-data";
    public static final String USER_DATA_SAVED = "user-data-saved";
    public static final String PREFS_ENTERED_DETAIL_FOR_THE_FIRST_TIME = "entered_detail_for_the_first_time";

    public static final String PREFS_COUNTRY_NAME = "country_name";
    public static final String PREFS_COUNTRY_CODE = "country_code";
    public static final String PREFS_CURRENT_MAP_AREA = "current_map_area";
    public static final String PREFS_NOTIFICATION_LAST_UPDATE = "notification_last_update";
    public static final String PREFS_CITY_NAME = "city_name";
    public static final String PREFS_TRAILERS_ENTRIES = "prefs_trailers_entries";
    public static final String PREFS_MOVIE_POSITION = "movie_position";
    public static final String PREFS_MOVIE_SHOWDATE_POS = "movie_showdate_pos";
    public static final String PREFS_MOVIE_SHOWTIME_POS = "movie_showtime_pos";
    public static final String PREFS_MYPROFILE_DATA_LAST_UPDATE =  "myprofile_data_last_update";
    public static final String PREFS_MOVIE_CINEMA_ID = "movie_cinema_id";
    public static final String PREFS_MOVIE_LAST_UPDATE = "movie_last_update";
    public static final String PREFS_API_LOCALE = "api_locale";

    private static final String CAMPAIGN = "campaign";
    private static final String CAMPAIGN_TIME = "campaign-time";
    private static final String ADEX = "ADEX";

    public static final String PREFS_USER_OPENED_APP_COUNT = "user-opened-app-count";
    public static final String PREFS_USER_ADDED_TO_WATCHLIST_COUNT = "user-added-to-watchlist";

    //User info - UserAccount data
    public static final String PREFS_USER_INFO_NAME = "user_name";
    public static final String PREFS_USER_INFO_FIRST_NAME = "user_fist_name";
    public static final String PREFS_USER_INFO_LAST_NAME = "user_last_name";
    public static final String PREFS_USER_INFO_EMAIL = "user_email";
    public static final String PREFS_USER_INFO_PHOTO_URL = "user_photo_url";

    //MyProfile
    public static final String PREFS_MY_PROFILE_TAB_INDIKATOR = "myprofile_tab_indikator";
    /**
     * This key and the one below hold the same string, so writes through either constant reach one
     * entry; the token that userLogOut clears is the token that loadUserAccount reads.
     */
    public static final String PREFS_MY_PROFILE_ACCOUNT_TOKEN = "my_profile_account_token";
    public static final String PREFS_MY_PROFILE_DATA_ACCOUNT_TOKEN = "my_profile_account_token";
    public static final String PREFS_MY_PROFILE_NAME = "my_profile_name";
    public static final String PREFS_MY_PROFILE_FIRST_NAME = "my_profile_first_name";
    public static final String PREFS_MY_PROFILE_LAST_NAME = "my_profile_last_name";
    public static final String PREFS_MY_PROFILE_EMAIL = "my_profile_email";
    public static final String PREFS_MY_PROFILE_URL = "my_profile_url";
    public static final String PREFS_MY_PROFILE_IS_EMAIL_LOGIN = "is_email_login";
    public static final String PREFS_MY_PROFILE_AUTOMATIC_LOCATION = "my_profile_automatic_location";

    public static final String PREFS_MY_PROFILE_LATITUDE = "latitude";
    public static final String PREFS_MY_PROFILE_LONGITUDE = "longitude";
    public static final String PREFS_MY_PROFILE_RANGE = "range";

    public static final String PREFS_MY_PROFILE_CINEMA_ID = "cinema_id";
    public static final String PREFS_MY_PROFILE_CINEMA_ID_FILTER_INDIKATOR = "cinema_id_filter_indikator";
    public static final String PREFS_MY_PROFILE_CINEMA_NAME = "cinema_name";
    public static final String PREFS_MY_PROFILE_CINEMA_CHILD_INDIKATOR = "cinema_child_indikator";

    public static final String PREFS_MY_PROFILE_DATE_POSITION = "date_position";
    public static final String PREFS_MY_PROFILE_FILTER_DATE = "filter_date";
    public static final String PREFS_MY_PROFILE_HEADER_DATE = "header_date";

    public static final String PREFS_MY_PROFILE_TWITTER_SHARE = "twitter_share";
    public static final String PREFS_MY_PROFILE_FACEBOOK_SHARE = "facebook_share";

    public static final String PREFS_MY_PROFILE_IS_IN_THEATERS = "is_in_theaters";

    /**
     * Cache for the tab indicator; -1 marks it as not yet loaded, and getMyProfileTabIndicator
     * fills it from the file on first use.
     */
    public static int MYPROFILE_TAB_INDIKATOR = -1;
    public static String ACCOUNT_TOKEN = "";

    /**
     * Loads the stored user account data.
     */
    public static UserAccount loadUserAccount(){
        UserAccount userAccount = null;
        final SharedPreferences prefs = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE);

        // Each missing key yields an empty string, so the method always returns an account object,
        // with an empty token when none was saved.
        final String accessToken = prefs.getString(PrefsUtils.PREFS_MY_PROFILE_DATA_ACCOUNT_TOKEN, "");
        final String name = prefs.getString(PrefsUtils.PREFS_USER_INFO_NAME, "");
        final String firstName = prefs.getString(PrefsUtils.PREFS_USER_INFO_FIRST_NAME,"");
        final String lastName = prefs.getString(PrefsUtils.PREFS_USER_INFO_LAST_NAME,"");
        final String eMail = prefs.getString(PrefsUtils.PREFS_USER_INFO_EMAIL, "");
        final String photoUrl = prefs.getString(PrefsUtils.PREFS_USER_INFO_PHOTO_URL,"");

        userAccount = new UserAccount(name, firstName, lastName, eMail, photoUrl, accessToken);

        return userAccount;
    }

    /**
     * Writes the six account fields under the shared token key and the user_* keys, then commits
     * synchronously so a following loadUserAccount sees them. Android's putString treats a null
     * value as removing the key, which loadUserAccount then reads back as an empty string.
     */
    public static void saveUserAccount(UserAccount userAccount) {

        SharedPreferences.Editor e = editor;
        e.putString(PrefsUtils.PREFS_MY_PROFILE_DATA_ACCOUNT_TOKEN, userAccount.getAccountToken());
        e.putString(PrefsUtils.PREFS_USER_INFO_NAME, userAccount.getName());
        e.putString(PrefsUtils.PREFS_USER_INFO_FIRST_NAME, userAccount.getFirstName());
        e.putString(PrefsUtils.PREFS_USER_INFO_LAST_NAME, userAccount.getLastName());
        e.putString(PrefsUtils.PREFS_USER_INFO_EMAIL, userAccount.getEmail());
        e.putString(PrefsUtils.PREFS_USER_INFO_PHOTO_URL, userAccount.getPhotoUrl());
        e.commit();
    }

    /**
     * Updates only the user_* photo entry read by loadUserAccount; setMyProfilePhotoUrl writes the
     * separate my_profile_url key.
     */
    public static void setUserPhotoUrl(String photoUrl) {
        SharedPreferences.Editor e = editor;
        e.putString(PrefsUtils.PREFS_USER_INFO_PHOTO_URL, photoUrl);
        e.commit();
    }

    public static void setUpUserProfileData(UserProfileData userProfileData){
        String accessToken = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PrefsUtils.PREFS_MY_PROFILE_DATA_ACCOUNT_TOKEN,"");
    }

    /**
     * The date index, its timestamp and the header text go into one commit, so the three entries
     * are written together.
     */
    public static void setMyProfileDateData(int datePosition, long date, String filterDate){
        SharedPreferences.Editor e = editor;
        e.putInt(PrefsUtils.PREFS_MY_PROFILE_DATE_POSITION, datePosition);
        e.putLong(PrefsUtils.PREFS_MY_PROFILE_FILTER_DATE, date);
        e.putString(PrefsUtils.PREFS_MY_PROFILE_HEADER_DATE, filterDate);
        e.commit();
    }

    /**
     * Resets the my_profile_* name, email and photo entries, the chosen cinema, the date selection
     * and both sharing flags to empty, zero or false in one synchronous commit. The entries under
     * the user_* keys are left as they are.
     */
    public static void userLogOut(UserData userData) {
        // userData must hold a non-null account, because the token is cleared on that object
        // before any preference is written.
        userData.getUserAccount().setAccountToken("");
        SharedPreferences.Editor e = editor;
        e.putString(PREFS_MY_PROFILE_ACCOUNT_TOKEN, "");
        e.putString(PREFS_MY_PROFILE_NAME, "");
        e.putString(PREFS_MY_PROFILE_FIRST_NAME, "");
        e.putString(PREFS_MY_PROFILE_LAST_NAME, "");
        e.putString(PREFS_MY_PROFILE_EMAIL, "");
        e.putString(PREFS_MY_PROFILE_URL, "");
        e.putLong(PREFS_MY_PROFILE_CINEMA_ID, 0);
        e.putString(PREFS_MY_PROFILE_CINEMA_NAME, "");
        e.putInt(PREFS_MY_PROFILE_DATE_POSITION, 0);
        e.putLong(PREFS_MY_PROFILE_FILTER_DATE, 0);
        e.putString(PREFS_MY_PROFILE_HEADER_DATE, "");
        e.putBoolean(PREFS_MY_PROFILE_TWITTER_SHARE, false);
        e.putBoolean(PREFS_MY_PROFILE_FACEBOOK_SHARE, false);
        e.commit();
    }

    public static void setMyProfilePhotoUrl(String photoUrl) {
        SharedPreferences.Editor e = editor;
        e.putString(PrefsUtils.PREFS_MY_PROFILE_URL,photoUrl);
        e.commit();
    }
    /**
     * Stored without an expiry time, unlike the campaign below; getAdexID returns an empty string
     * until this has been called.
     */
    public static void setAdexID(String adex) {
        SharedPreferences.Editor e = editor;
        e.putString(PrefsUtils.ADEX,adex);
        e.commit();
    }
    public static String getAdexID(){
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PrefsUtils.ADEX,"");
    }
    /**
     * Stores the campaign together with the current time in one commit; getCampaign uses that time
     * to let the value expire.
     */
    public static void setCampaign(String campaign) {
        SharedPreferences.Editor e = editor;
        e.putString(PrefsUtils.CAMPAIGN,campaign);
        e.putLong(PrefsUtils.CAMPAIGN_TIME, System.currentTimeMillis());
        e.commit();
    }
    public static String getCampaign(){
        // When no time was stored, the default is the current time, so the difference below is
        // about zero and the stored campaign, or the empty default, is returned.
        long prevTime = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getLong(
                PrefsUtils.CAMPAIGN_TIME,System.currentTimeMillis());
        // the stored campaign is only valid for one day
        if(System.currentTimeMillis() - prevTime < 86400000 ) {
            return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PrefsUtils.CAMPAIGN, "");
        }
        // Reached once a day or more has passed. For example, saved at t = 0 and read at t =
        // 90,000,000 ms gives a difference above 86,400,000, so an empty string comes back; the
        // stored campaign itself stays in the file.
        return "";
    }
    public static void setMyProfileCinemaData(long cinemaId, String cinemaName) {
        SharedPreferences.Editor e = editor;
        e.putLong(PrefsUtils.PREFS_MY_PROFILE_CINEMA_ID,cinemaId);
        // The int copy keeps only the low 32 bits of the id, so it equals cinemaId only when the
        // id fits in an int; both are written in the same commit as the name.
        e.putInt(PrefsUtils.PREFS_MY_PROFILE_CINEMA_ID_FILTER_INDIKATOR, (int)cinemaId);
        e.putString(PrefsUtils.PREFS_MY_PROFILE_CINEMA_NAME,cinemaName);
        e.commit();
    }


    public static void setTwitterShare(boolean twitterShare) {
        SharedPreferences.Editor e = editor;
        e.putBoolean(PrefsUtils.PREFS_MY_PROFILE_TWITTER_SHARE,twitterShare);
        e.commit();
    }
    public static void setFacebookShare(boolean facebookShare) {
        SharedPreferences.Editor e = editor;
        e.putBoolean(PrefsUtils.PREFS_MY_PROFILE_FACEBOOK_SHARE,facebookShare);
        e.commit();
    }

    public static final String PREFS_LOGIN_OK="login_ok";
    private static final String PREFS_EU_CONSENT = "prefs_eu_consent";

    /**
     * Returns an empty string until saveEuConsent has stored a value.
     */
    public static String getEuConsent() {
        return KinoDeApplication.getInstance().getSharedPreferences(PREFS_FILE,Context.MODE_PRIVATE)
                .getString(PREFS_EU_CONSENT,"");
    }

    public static String getMyProfileDataLastUpdate() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PrefsUtils.PREFS_MYPROFILE_DATA_LAST_UPDATE,"");
    }

    public static void setMyProfileDataLastUpdate(String date) {
        SharedPreferences.Editor e = editor;
        e.putString(PrefsUtils.PREFS_MYPROFILE_DATA_LAST_UPDATE,date);
        e.commit();
    }

    /**
     * Both coordinates go into one commit, so getLocationData reads a latitude and longitude
     * written together.
     */
    public static void setUserCoordinates(float latitude, float longitude){
        SharedPreferences.Editor e = editor;
        e.putFloat(PrefsUtils.PREFS_MY_PROFILE_LATITUDE,latitude);
        e.putFloat(PrefsUtils.PREFS_MY_PROFILE_LONGITUDE, longitude);
        e.commit();
    }

    /**
     * Uses apply(), so getRange sees the new range at once while the disk write happens later.
     */
    public static void setRange(float range){
        editor.putFloat(PREFS_MY_PROFILE_RANGE,range).apply();
    }

    public static String getLastVersionChecked(){
        return KinoDeApplication.getInstance().getSharedPreferences(PREFS_FILE,Context.MODE_PRIVATE)
                .getString(LAST_VERSION_CHECKED,"");
    }

    /**
     * Always stores the same fixed version string under LAST_VERSION_CHECKED;
     * getLastVersionChecked returns it, or an empty string before the first call.
     */
    public static void saveLastVersionChecked(){
        editor.putString(LAST_VERSION_CHECKED,"6.2.0").apply();
    }

    public static void saveEuConsent(String consent) {
        editor.putString(PREFS_EU_CONSENT,consent).apply();
    }

    /**
     * Latitude and longitude are read as floats, so they carry only float precision. When nothing
     * was saved, both default to 0.0 and the result is the point 0,0 rather than null.
     */
    public static LatLng getLocationData(){
        float lat = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getFloat(PrefsUtils.PREFS_MY_PROFILE_LATITUDE, (float) 0.0);
        float lng = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getFloat(PrefsUtils.PREFS_MY_PROFILE_LONGITUDE,(float) 0.0);
            return new LatLng(lat, lng);

    }

    /**
     * Defaults to 20.0 when setRange has never been called.
     */
    public static float getRange(){
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getFloat(PrefsUtils.PREFS_MY_PROFILE_RANGE,(float) 20.0);
    }



    public static String getCityName(){
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PrefsUtils.PREFS_CITY_NAME,"");
    }

    public static void setCityName(String city_name){
        editor.putString(PrefsUtils.PREFS_CITY_NAME,city_name);
        editor.commit();
    }

    public static String getCountryName(){
        return  KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PrefsUtils.PREFS_COUNTRY_NAME,"");
    }

    public static int getAppOpenedCount() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PREFS_USER_OPENED_APP_COUNT, 0);
    }

    /**
     * Reads the current count and writes count + 1 with apply(). Because apply() updates memory
     * immediately, a second call right after sees the new value. Example: a stored 4 becomes 5,
     * and with no stored value the default 0 becomes 1.
     */
    public static void upUserOpenedAppCount() {
        int count = getAppOpenedCount() + 1;
        editor.putInt(PREFS_USER_OPENED_APP_COUNT, count).apply();
    }

    public static int getWatchlistCount() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PREFS_USER_ADDED_TO_WATCHLIST_COUNT, 0);
    }

    /**
     * Same read-then-apply increment as upUserOpenedAppCount, on the watchlist key.
     */
    public static void upWatchlistCount() {
        int count = getWatchlistCount() + 1;
        editor.putInt(PREFS_USER_ADDED_TO_WATCHLIST_COUNT, count).apply();
    }

    /**
     * Overwrites the counter with the given value instead of adding to it.
     */
    public static void upWatchlistCount(int count) {
        editor.putInt(PREFS_USER_ADDED_TO_WATCHLIST_COUNT, count).apply();
    }

    public static void setCountryName(String city_name){
        editor.putString(PrefsUtils.PREFS_COUNTRY_NAME,city_name);
        editor.commit();
    }

    public static String getCountryCode() {
        return "DE";
    }

    public static void setCountryCode(String country_code){
        editor.putString(PrefsUtils.PREFS_COUNTRY_CODE,"DE");
        editor.commit();
    }

    /**
     * Only a call made while the cache is below zero reads the file, defaulting to 1 when nothing
     * is stored; later calls return the cached field. A negative value stored in the file keeps
     * the cache below zero, so the file is then read on every call.
     */
    public static int getMyProfileTabIndicator(){
        if(MYPROFILE_TAB_INDIKATOR < 0) {
            MYPROFILE_TAB_INDIKATOR = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PrefsUtils.PREFS_MY_PROFILE_TAB_INDIKATOR,1);
        }
        return MYPROFILE_TAB_INDIKATOR;
    }
    public static void setMyProfileTabIndicator(int indikator){
        editor.putInt(PrefsUtils.PREFS_MY_PROFILE_TAB_INDIKATOR,indikator);
        editor.commit();
        // The cache is set after the commit, so the next getter call returns the new value without
        // reading the file.
        MYPROFILE_TAB_INDIKATOR = indikator;
    }

    /**
     * Defaults to "de" when no locale was saved; PREFS_LOCALE is a different key from
     * PREFS_API_LOCALE.
     */
    public static String getLocale(){
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PrefsUtils.PREFS_LOCALE,"de");
    }

    public static void setLocale(String locale){
        editor.putString(PrefsUtils.PREFS_LOCALE,locale);
        editor.commit();
    }

    public static boolean isCurrentMapArea(){
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(PrefsUtils.PREFS_CURRENT_MAP_AREA,false);
    }

    public static void setCurrentMapArea(boolean state){
        editor.putBoolean(PrefsUtils.PREFS_CURRENT_MAP_AREA,state);
        editor.commit();
    }
    /**
     * Reads and updates in one step: the first call ever finds 0, stores 1 and returns true, and
     * every later call returns false. Calling it only to look at the state therefore uses up the
     * first-time result.
     */
    public static boolean isFirstEnteredDetail(){
        int res = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PrefsUtils.PREFS_ENTERED_DETAIL_FOR_THE_FIRST_TIME,0);
        if(res == 0){

            editor.putInt(PrefsUtils.PREFS_ENTERED_DETAIL_FOR_THE_FIRST_TIME,1);
            editor.commit();
            return true;
        }
        return false;
    }

    public static void setAutomaticLocation(boolean state){
        editor.putBoolean(PrefsUtils.PREFS_MY_PROFILE_AUTOMATIC_LOCATION,state);
        editor.commit();
    }

    /**
     * Defaults to false until setAutomaticLocation(true) has been called.
     */
    public static boolean isAutomaticLocation(){
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(PrefsUtils.PREFS_MY_PROFILE_AUTOMATIC_LOCATION,false);
    }

    /**
     * True until setTutorialShowed writes false; nothing in this class sets it back to true.
     */
    public static boolean showTutorial() {
        boolean defaultShowTutorial = true;
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(PrefsUtils.PREFS_SHOW_TUTORIAL,defaultShowTutorial);
    }

    public static void setTutorialShowed(){
        editor.putBoolean(PrefsUtils.PREFS_SHOW_TUTORIAL,false);
        editor.commit();
    }

    /**
     * Sets a one-way flag read by hasUserBooked. The key constant is declared below, which Java
     * allows for a static field used inside a method body.
     */
    public static void userHasBooked() {
        editor.putBoolean(PREFS_USER_BOOKED, true).apply();
    }

    public static final String PREFS_USER_BOOKED = "prefs-user-has-booked";

    public static boolean hasUserBooked(){
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(PREFS_USER_BOOKED,false);
    }


    /**
     * Stores the registration id and the app version current at that moment in one commit, under
     * PREFS_APP_VERSION. That key differs from APP_VERSION, which getAppVersion and setAppVersion
     * use.
     */
    public static void storeRegistrationId(String regId) {
        int appVersion = ProjectUtility.getAppVersion(KinoDeApplication.getInstance());
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = PrefsUtils.editor;
        editor.putString(PREFS_REG_ID, regId);
        editor.putInt(PREFS_APP_VERSION, appVersion);
        editor.commit();
    }

    /**
     * Stores both values in one commit; the getters below return empty strings until this has been
     * called.
     */
    public static void setArenaBGLogInData( String username, String password) {
        SharedPreferences.Editor e = editor;
        e.putString(PrefsUtils.PREFS_ARENA_BG_USERNAME, username);
        e.putString(PrefsUtils.PREFS_ARENA_BG_PASSWORD, password);
        e.commit();
    }

    public static String getArenaBGUsername() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PrefsUtils.PREFS_ARENA_BG_USERNAME, "");
    }

    public static String getArenaBGPassword() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PrefsUtils.PREFS_ARENA_BG_PASSWORD, "");
    }

    //booking purchase counters
    public static int getBookingPurchaseCreditCardCounter() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PrefsUtils.PREFS_BOOKING_PURCHASE_CREDIT_CARD_COUNTER, 0);
    }

    /**
     * Read, increment, write: the current count, 0 if absent, is raised by one and committed
     * synchronously. Example: 2 becomes 3.
     */
    public static void increaseBookingPurchaseCreditCardCounter() {
        int count = getBookingPurchaseCreditCardCounter();
        count += 1;
        SharedPreferences.Editor e = editor;
        e.putInt(PrefsUtils.PREFS_BOOKING_PURCHASE_CREDIT_CARD_COUNTER, count);
        e.commit();
    }

    public static int getBookingPurchasePayPalCounter() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PrefsUtils.PREFS_BOOKING_PURCHASE_PAYPAL_COUNTER, 0);
    }

    /**
     * Same increment as the credit card counter, kept under its own key, so the two counts never
     * mix.
     */
    public static void increaseBookingPurchasePayPalCounter() {
        int count = getBookingPurchasePayPalCounter();
        count +=1;
        SharedPreferences.Editor e = editor;
        e.putInt(PrefsUtils.PREFS_BOOKING_PURCHASE_PAYPAL_COUNTER, count);
        e.commit();
    }


    public static final String LAST_VERSION_CHECKED = "last-check-v";
    public static final String LAST_POSITION = "last-navig-position";
    public static final String PREFERED_CINEMA = "favorite-cinemas";
    public static final String PREFERED_SERVICES = "prefered-services";
    public static final String PREFS_SELECTED_SORT_FILTER = "selected-sort-filter";
    public static final String PREFS_SELECTED_SORT_FILTER_TV_SHOWS = "selected-sort-filter-tv-shows";
    public static final String PREFS_SELECTED_SORT_FILTER_COMING_SOON = "selected-sort-filter-coming-soon";
    public static final String PREFS_SELECTED_SORT_FILTER_STREAMING = "selected-sort-filter-streaming";
    public static final String PREFS_LOCALE = "locale";
    private static final String PREFS_PUSHWOOSH_PROMPT_SHOWN = "pushwoosh_prompt_shown";
    private static final String PREFS_PUSHWOOSH_INITIALIZED = "pushwoosh_initialized";
    public static final String PREFS_IVW_TRACKING_ENABLED = "ivw_tracking_enabled";

    public static void setLastPosition(int position) {
        SharedPreferences.Editor e = editor;
        e.putInt(LAST_POSITION, position);
        e.apply();
    }


    /**
     * The map is wrapped in CinemaGsonWrapper before Gson serialises it, and getPreferedCinemas
     * parses that same wrapper type. Both must keep using it for stored data to stay readable.
     */
    public static void setPreferedCinemas(HashMap<Integer, Cinema> cinemas) {
        SharedPreferences.Editor e = editor;
        CinemaGsonWrapper wrapper = new CinemaGsonWrapper(cinemas);
        String json = new Gson().toJson(wrapper);
        e.putString(PREFERED_CINEMA, json);
        e.apply();
    }

    public static HashMap<Integer, Cinema> getPreferedCinemas() {
        String json = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PREFERED_CINEMA, "");
        // An empty string means nothing was stored, so a new empty map is returned instead of
        // parsing.
        if (json.isEmpty()) return new HashMap<>();
        return new Gson().fromJson(json, CinemaGsonWrapper.class).getCinemas();
    }

    /**
     * SharedPreferences stores only string sets, so each id is turned into text with
     * String.valueOf and getPreferedServices parses it back. Example: {3, 12} is stored as {"3",
     * "12"}.
     */
    public static void setPreferedServices(HashSet<Integer> services) {
        HashSet<String> hashSet = new HashSet<>();
        for (Integer i : services) {
            hashSet.add(String.valueOf(i));
        }
        SharedPreferences.Editor e = editor;
        e.putStringSet(PREFERED_SERVICES, hashSet);
        e.apply();
    }

    public static HashSet<Integer> getPreferedServices() {
        HashSet<Integer> result = new HashSet<>();
        // The empty default set means the loop simply runs zero times when nothing was stored.
        // Integer.valueOf throws NumberFormatException if an entry is not a decimal integer.
        Set<String> stringSet = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getStringSet(PREFERED_SERVICES, new HashSet<>());
        for (String string : stringSet) {
            result.add(Integer.valueOf(string));
        }
        return result;
    }

    /**
     * Each of the four sort-filter selections has its own key, one per list, and each defaults to
     * index 0.
     */
    public static int getSelectedSortFilter() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PREFS_SELECTED_SORT_FILTER, 0);
    }

    public static void setSelectedSortFilter(int selected) {
        SharedPreferences.Editor e = editor;
        e.putInt(PREFS_SELECTED_SORT_FILTER, selected);
        e.apply();
    }

    public static int getSelectedSortFilterForTvShows() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PREFS_SELECTED_SORT_FILTER_TV_SHOWS, 0);
    }

    public static void setSelectedSortFilterForTvShows(int selected) {
        SharedPreferences.Editor e = editor;
        e.putInt(PREFS_SELECTED_SORT_FILTER_TV_SHOWS, selected);
        e.apply();
    }

    public static int getSelectedSortFilterForComingSoon() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PREFS_SELECTED_SORT_FILTER_COMING_SOON, 0);
    }

    public static void setSelectedSortFilterForComingSoon(int selected) {
        SharedPreferences.Editor e = editor;
        e.putInt(PREFS_SELECTED_SORT_FILTER_COMING_SOON, selected);
        e.apply();
    }

    public static int getSelectedSortFilterForStreaming() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getInt(PREFS_SELECTED_SORT_FILTER_STREAMING, 0);
    }

    public static void setSelectedSortFilterForStreaming(int selected) {
        SharedPreferences.Editor e = editor;
        e.putInt(PREFS_SELECTED_SORT_FILTER_STREAMING, selected);
        e.apply();
    }

    /**
     * The set from getStringSet is copied into a new HashSet, so callers can change the result
     * without modifying the set held by the preferences object.
     */
    public static HashSet<String> getBookingCookies() {
        Set<String> cookies = KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getStringSet(PREFS_BOOKING_COOKIES, new HashSet<>());
        HashSet<String> result = new HashSet<>();
        for (String s : cookies) {
            result.add(s);
        }
        return result;
    }

    /**
     * Replaces the whole stored cookie set with the given one, written with apply().
     */
    public static void setBookingCookies(HashSet<String> cookies) {
        SharedPreferences.Editor editor = PrefsUtils.editor;
        editor.putStringSet(PREFS_BOOKING_COOKIES, cookies);
        editor.apply();
    }

    /**
     * Defaults to 0 when setAppVersion has never stored a version.
     */
    public static int getAppVersion() {
        return KinoDeApplication.getInstance().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getInt(APP_VERSION, 0);
    }

    public static final String APP_VERSION = "app-version";

    public static void setAppVersion(int appVersion) {
        SharedPreferences.Editor editor = PrefsUtils.editor;
        editor.putInt(APP_VERSION, appVersion);
        editor.apply();
    }

    public static final String PREFS_USER_SETTINGS = "user-settings";

    /**
     * Serialises the whole settings object to JSON and commits it synchronously, replacing any
     * earlier settings as one string.
     */
    public static void setUserSettings(UserSettings userSettings) {
        Gson gson = new Gson();
        String json = gson.toJson(userSettings);
        editor
                .putString(PREFS_USER_SETTINGS, json)
                .commit();
    }

    /**
     * When nothing was stored, the empty default makes Gson return null, so callers must handle a
     * null result.
     */
    public static UserSettings getUserSettings() {
        Gson gson = new Gson();
        return gson.fromJson(KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PREFS_USER_SETTINGS, ""), UserSettings.class);
    }

    private static final String PREFS_PREMIUM_PURCHASED = "premium-purchased";

    /**
     * apply() makes the flag visible to getPremiumPurchased immediately; it defaults to false.
     */
    public static void setPremiumPurchased(boolean isPurchased) {
        SharedPreferences.Editor e = editor;
        e.putBoolean(PREFS_PREMIUM_PURCHASED, isPurchased);
        e.apply();
    }

    public static boolean getPremiumPurchased() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(PREFS_PREMIUM_PURCHASED, false);
    }

    public static final String PURCHASE_USER_DATA = "purchase-user";
    public static final String PURCHASE_USER_DATA_SAVED = "purchase-user-saved";
    public static final String PURCHASE_USER_LOGIN = "purchase-user-login";
    public static final String PURCHASE_USER_LOGIN_SAVED = "purchase-user-login-saved";
    private static final String PREFS_NIGHT_MODE = "night-mode";
    /**
     * A prefix only: the picker type's enum name is appended to it, which gives one entry per
     * picker type.
     */
    private static final String PREFS_SELECTED_VIEW_OPTION = "selected-view-option-";
    public static void setNightModeEnabled(boolean b) {
        SharedPreferences.Editor e = editor;
        e.putBoolean(PREFS_NIGHT_MODE, b);
        e.apply();
    }

    public static boolean getNightModeEnabled() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(PREFS_NIGHT_MODE, false);
    }

    /**
     * Stores the enum constant name, so renaming a ViewOption constant leaves stored names that
     * getSelectedViewOption can no longer match.
     */
    public static void setSelectedViewOption(PickerType pickerType, ViewOption option) {
        SharedPreferences.Editor e = editor;
        e.putString(PREFS_SELECTED_VIEW_OPTION + pickerType.name(), option.name());
        e.apply();
    }

    /**
     * Looks up prefix + pickerType.name() and defaults to GRID. Enum.valueOf throws
     * IllegalArgumentException if the stored name matches no ViewOption constant.
     */
    public static ViewOption getSelectedViewOption(PickerType pickerType) {
        return ViewOption.valueOf(KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getString(PREFS_SELECTED_VIEW_OPTION + pickerType.name(), ViewOption.GRID.name()));
    }

    /**
     * Defaults to true, so tracking counts as enabled until setIVWTrackingEnabled(false) is
     * called.
     */
    public static boolean isIVWTrackingEnabled() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(PrefsUtils.PREFS_IVW_TRACKING_ENABLED, true);
    }

    public static void setIVWTrackingEnabled(boolean b) {
        SharedPreferences.Editor e = editor;
        e.putBoolean(PrefsUtils.PREFS_IVW_TRACKING_ENABLED, b);
        e.apply();
    }

    /**
     * Negates the stored flag: true until setPushwooshPromptShown records that the prompt
     * appeared, false afterwards.
     */
    public static boolean shouldShowPushwooshPrompt() {
        return !KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(PREFS_PUSHWOOSH_PROMPT_SHOWN, false);
    }

    public static void setPushwooshPromptShown() {
        SharedPreferences.Editor e = editor;
        e.putBoolean(PREFS_PUSHWOOSH_PROMPT_SHOWN, true);
        e.apply();
    }

    public static boolean isPushwooshInitialized() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(PREFS_PUSHWOOSH_INITIALIZED, false);
    }

    /**
     * One-way flag; nothing in this class sets it back to false.
     */
    public static void setPushwooshInitialized() {
        SharedPreferences.Editor e = editor;
        e.putBoolean(PREFS_PUSHWOOSH_INITIALIZED, true);
        e.apply();
    }

    /**
     * Defaults to 0.0 when no cutout size has been saved.
     */
    public static float getPrefsCutoutSize() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getFloat(PREFS_CUTOUT_SIZE, 0.0f);
    }

    public static void setPrefsCutoutSize(float size) {

        SharedPreferences.Editor e = editor;
        e.putFloat(PREFS_CUTOUT_SIZE, size);
        e.apply();
    }


    /**
     * Reads the APP_UPDATED key and defaults to false until setNotificationsAfterUpdate stores a
     * value.
     */
    public static boolean getNotificationsAfterUpdate() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(APP_UPDATED, false);
    }

    public static void setNotificationsAfterUpdate(boolean shouldGetNotification) {
        SharedPreferences.Editor editor = PrefsUtils.editor;
        editor.putBoolean(APP_UPDATED, shouldGetNotification);
        editor.apply();
    }

    public static boolean getNotificationSwitchMode() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(NOTIFICATION_SWITCH, false);
    }

    public static void setNotificationSwitchMode(boolean mode) {
        SharedPreferences.Editor editor = PrefsUtils.editor;
        editor.putBoolean(NOTIFICATION_SWITCH, mode);
        editor.apply();
    }

    /**
     * Backed by the dark_switch_state key, which is separate from the night-mode key used by
     * getNightModeEnabled; both default to false.
     */
    public static boolean getThemeSwitchEnabled() {
        return KinoDeApplication.getInstance().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).getBoolean(DARK_SWITCH_STATE, false);
    }

    public static void setThemeSwitchEnabled(boolean mode) {
        SharedPreferences.Editor editor = PrefsUtils.editor;
        editor.putBoolean(DARK_SWITCH_STATE, mode);
        editor.apply();
    }
}
