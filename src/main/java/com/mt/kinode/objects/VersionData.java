/*
 * Keeps one lazily created instance holding an application name, a language string and a
 * user-agent string, built from app resources, preferences and device build data. getInstance
 * creates the instance on first use. empty drops it, so the next getInstance builds a fresh one.
 * getSupportMailExtras is static and does not touch the instance.
 */
package com.mt.kinode.objects;

import android.content.pm.PackageManager;
import android.os.Build;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.utility.PrefsUtils;

public class VersionData {

    private static final String TAG = "VersionData";

    private static VersionData instance;
    /**
     * The constructor overwrites this with the Application_Name string resource, so the literal
     * holds only during field initialization.
     */
    private String applicationName = "kinode";
    /**
     * Read once per instance, so a changed locale appears only after empty() and a new
     * getInstance().
     */
    private String acceptLanguage = PrefsUtils.getLocale() + ";";
    private String userAgent;

    public static void empty() {
        instance = null;

    }

    public VersionData() {
        // Stays 0 when the package lookup throws, and the user agent then ends with "VersionCode:
        // 0);".
        int mVerCode = 0;
        try {
            mVerCode = KinoDeApplication.getInstance().getPackageManager()
                    .getPackageInfo(KinoDeApplication.getInstance().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With app name "App", release "13" and version code 42 this gives "App (Android;13;
        // VersionCode: 42);".
        userAgent = KinoDeApplication.getInstance().getString(R.string.app_name) + " ("
                + "Android" + ";" + Build.VERSION.RELEASE + "; VersionCode: "
                + mVerCode + ");";
        applicationName = KinoDeApplication.getInstance().getString(R.string.Application_Name);
    }

    public static void initInstance() {
        if (instance == null) {
            instance = new VersionData();
        }
    }

    public static VersionData getInstance() {
        initInstance();
        return instance;
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Example: model "AB 12" at SDK 34 gives "6.2.0-mod-AB 12-av-34", which becomes
     * "6.2.0-mod-AB12-av-34" after spaces are removed.
     */
    public static String getSupportMailExtras() {
        String extraText = "";
        String version = "6.2.0";
        try {
            String model = Build.MODEL;
            String os = String.valueOf(Build.VERSION.SDK_INT);

            extraText = version + "-mod-" + model + "-av-" + os;
            extraText = extraText.replace(" ", "");
        } catch (Exception e) {
        }

        return extraText;
    }

    public String getApplicationName() {
        return applicationName;
    }
}
