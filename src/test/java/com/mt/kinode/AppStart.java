/*
 * Launches the app and walks it forward without asserting anything. settle keeps launching each
 * explicit intent the app starts until nothing new comes for 4 s, and print lists the visible
 * texts of the resting screen. If a first run stops on IntroActivity, the device is put in Berlin,
 * the location button is tapped and a fix is reported, and the app settles again.
 */
package com.mt.kinode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mt.kinode.activities.IntroActivity;
import com.mt.kinode.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The start command (README): launches SplashActivity as the launcher does, follows every
 * activity the app starts until it settles, and prints what the screens show. On a first run it
 * does what a user on a device in Berlin does on the intro: taps "use my location" and goes on to
 * the home screen. Not part of the test run; `-Dstart.link=<uri>` opens the app from a link.
 */
@RunWith(StandInRunner.class)
@Config(shadows = DeviceLocation.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("backend stand-in at " + StandInRunner.SERVER.root());
        AppHarness.device();
        Intent launch = new Intent(Intent.ACTION_MAIN);
        String link = System.getProperty("start.link");
        // An empty property counts as unset, which gives the plain launcher start.
        if (link != null && !link.isEmpty()) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        System.out.println("started SplashActivity");
        Activity screen = settle(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        if (screen instanceof IntroActivity) {
            print(screen);
            DeviceLocation.inBerlin();
            screen.findViewById(R.id.button_location).performClick();
            System.out.println("  tapped \"use my location\"");
            DeviceLocation.reportFix();
            screen = settle(screen);
        }
        print(screen);
    }

    /** Follows every activity the app starts until it is quiet for 4 s, and returns the last. */
    private static Activity settle(Activity screen) {
        long quietSince = System.currentTimeMillis();
        // Each new activity restarts the 4 s window; with screens starting at 1 s and 3 s, the
        // loop ends near 7 s.
        while (System.currentTimeMillis() - quietSince < 4000) {
            AppHarness.pause(50);
            Intent next = AppHarness.nextStarted();
            // Intents without a component are never launched.
            if (next != null && next.getComponent() != null) {
                screen = AppHarness.launch(next);
                System.out.println("  -> " + screen.getClass().getSimpleName());
                quietSince = System.currentTimeMillis();
            }
        }
        return screen;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " shows:");
        for (String text : AppHarness.shownTexts(screen.getWindow().getDecorView())) {
            // Newlines become spaces, so each text stays on one output line.
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
