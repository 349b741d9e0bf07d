package com.mt.kinode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.home.WatchlistFragment;
import com.mt.kinode.models.UserLocation;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import sun.misc.Unsafe;

/**
 * Drives the app the way its host does: the main looper runs while the answers of the stand-in
 * arrive on other threads, and an activity that the app starts is created from its intent.
 */
public final class AppHarness {

    private static final Map<Activity, ActivityController<?>> launched = new WeakHashMap<>();

    private AppHarness() {
    }

    /**
     * Call first in each test. A device has an ANDROID_ID, which Robolectric's lacks. And each
     * test is a new process of the app, but Robolectric keeps the app's classes loaded: the
     * preferences editor that PrefsUtils keeps from its first use is pointed at this test's app,
     * and ButterKnife's click debouncer, re-enabled by a main-looper task of the last test, is on.
     */
    public static void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        try {
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            Field editor = PrefsUtils.class.getDeclaredField("editor");
            unsafe.putObject(unsafe.staticFieldBase(editor), unsafe.staticFieldOffset(editor),
                    RuntimeEnvironment.getApplication().getSharedPreferences(PrefsUtils.PREFS_FILE, Context.MODE_PRIVATE).edit());
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user's profile as the stand-in server keeps it (watchlist, ratings, comments). */
    public static String serverProfile() {
        Request request = new Request.Builder().url(StandInRunner.SERVER.root() + "1.1.2/data/init")
                .header("Authorization", DeviceUuidFactory.getTokenFromUuid()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A returning user as the intro and the location finder leave one: tutorial done, Berlin Mitte chosen by hand. */
    public static void returningUserInBerlin() {
        PrefsUtils.setTutorialShowed();
        UserLocation location = UserData.getInstance().getUserLocation();
        location.setUserLocation(new LatLng(52.52, 13.405));
        location.setCityName("Berlin");
        location.setCountryName("Deutschland");
        location.setCountryCode("DE");
        location.setAutomaticLocation(false);
    }

    /** That returning user's start, as SplashActivity opens HomeActivity, up to the loaded watchlist tab. */
    public static WatchlistFragment watchlistTab() {
        returningUserInBerlin();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        HomeActivity home = follow(HomeActivity.class);
        home.findViewById(R.id.profile_button).performClick();
        WatchlistFragment tab = (WatchlistFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WatchlistFragment).findFirst().get();
        waitUntil(() -> tab.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return tab;
    }

    /** Runs the main looper (its clock in step with real time) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            pause(20);
        }
    }

    /** Lets the app run for the given time. */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the app asked for, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            launched.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the launched activity for a moment and comes back to it. */
    public static void pauseAndResume(Activity activity) {
        launched.get(activity).pause().resume();
    }

    /** Waits for the app to start an activity of the given class and launches it. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent intent = nextStarted();
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = nextStarted();
            }
            found[0] = intent;
            return intent != null;
        });
        return type.cast(launch(found[0]));
    }

    /**
     * The finished activity returns to the launched one that started it for a result, as the
     * system brings the caller back: onRestart, onStart, onActivityResult, onResume.
     */
    public static void backTo(Activity caller, Activity finished) {
        ActivityController<?> controller = launched.get(caller);
        controller.pause().stop().restart();
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        controller.resume();
    }

    /** The first shown view, in layout order, that shows exactly this text; null if none does. */
    public static View shown(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts the view shows, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
