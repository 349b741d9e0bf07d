/*
 * Supplies one stable UUID per install and an authorization-style token string built from it. The
 * first call reads the UUID from a private preferences file. If none is stored, it derives one
 * from the Android ID or the telephony device ID, falls back to a random one, and stores the
 * result. The UUID and token are then cached in static fields for the process.
 */
package com.mt.kinode.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.mt.kinode.KinoDeApplication;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceUuidFactory {

    private static final String TAG = "DeviceUuidFactory";
    protected static UUID uuid;
    protected static final String PREFS_DEVICE_ID = "device_id";
    protected static final String PREFS_DEVICE_FILE = "device_id.xml";
    private static String tokenUuid;
    private static final String TOKEN_TOKEN = "Token token=";

    public static UUID initUUID() {
        // The lock is taken only while the UUID is unset, and uuid is checked again inside it, so
        // concurrent first calls derive and store only one value.
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    final SharedPreferences prefs = KinoDeApplication.getInstance().getSharedPreferences(PREFS_DEVICE_FILE, 0);
                    final String id = prefs.getString(PREFS_DEVICE_ID, null);

                    if (id != null) {
                        Log.i(TAG, "uuid iz prefs file-a");
                        uuid = UUID.fromString(id);
                    } else {
                        final String androidId = Settings.Secure.getString(KinoDeApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);

                        try {
                            // a known Android ID shared by many devices is not used
                            if (!("9774d56d682e549c".equals(androidId))) {
                                Log.i(TAG, "uuid iz Android_ID-a");

                                // Name-based UUIDs are deterministic, so the same ID string always
                                // gives the same UUID.
                                uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            } else {
                                final String deviceId = ((TelephonyManager) KinoDeApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                                // When the telephony ID is also missing, a random UUID is used; it
                                // survives only through the preferences write below.
                                uuid = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")) : UUID.randomUUID();
                                Log.i(TAG, "uuid iz random-a");
                            }
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always supported, so this wrap only satisfies the checked
                            // exception.
                            throw new RuntimeException(e);
                        }

                        // commit writes synchronously, so the value is on disk before the method
                        // returns and later starts read it instead of deriving it again.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
                    }
                }
            }
        }
        return uuid;
    }

    public static UUID getDeviceUuid() {
        if (uuid == null) return initUUID();
        else return uuid;
    }

    public static String getTokenFromUuid(){
        // Built once and cached; the result looks like "Token token=" followed by the UUID's
        // hyphenated string form.
        if (tokenUuid == null)
            tokenUuid = TOKEN_TOKEN + getDeviceUuid().toString();
        return tokenUuid;
    }
}
