package com.mt.kinode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mt.kinode.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The start command (README): launches SplashActivity as the launcher does, follows every
 * activity the app starts until it settles, and prints what the last screen shows. Not part of
 * the test run; `-Dstart.link=<uri>` opens the app from a link.
 */
@RunWith(StandInRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("backend stand-in at " + StandInRunner.SERVER.root());
        AppHarness.device();
        Intent launch = new Intent(Intent.ACTION_MAIN);
        String link = System.getProperty("start.link");
        if (link != null && !link.isEmpty()) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("started " + screen.getClass().getSimpleName());
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 4000) {
            AppHarness.pause(50);
            Intent next = AppHarness.nextStarted();
            if (next != null && next.getComponent() != null) {
                screen = AppHarness.launch(next);
                System.out.println("  -> " + screen.getClass().getSimpleName());
                quietSince = System.currentTimeMillis();
            }
        }
        System.out.println("== " + screen.getClass().getSimpleName() + " shows:");
        for (String text : AppHarness.shownTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
