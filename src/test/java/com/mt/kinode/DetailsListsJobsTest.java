package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mt.kinode.activities.ChartsListActivity;
import com.mt.kinode.activities.DetailsItemActivity;
import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** The list screens the details lead to and come from (issue 10: J22, J23), each started the way the app starts it. */
@RunWith(StandInRunner.class)
public class DetailsListsJobsTest {

    private HomeActivity home;

    @Before
    public void returningUserOpensTheApp() {
        AppHarness.device();
        AppHarness.returningUserInBerlin();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        home = AppHarness.follow(HomeActivity.class);
    }

    /** Waits for a text that starts so and taps the view around it that takes taps. */
    private static void tap(View root, String start) {
        String[] text = new String[1];
        AppHarness.waitUntil(() -> (text[0] = AppHarness.shownTexts(root).stream().filter(t -> t.startsWith(start))
                .findFirst().orElse(null)) != null);
        View view = AppHarness.shown(root, text[0]);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void weekendChartsShowTheChartsOfNowPlayingAndOpenDetails() {
        home.findViewById(R.id.in_cinemas_button).performClick();
        tap(home.getWindow().getDecorView(), "Top 10 movies from");
        ChartsListActivity charts = AppHarness.follow(ChartsListActivity.class);
        AppHarness.pause(300);
        List<String> texts = AppHarness.shownTexts(charts.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("1", "Die letzte Umlaufbahn", "2", "Kommissar Falke und der Nebel")));
        assertTrue(texts.get(0).startsWith("Weekend "));
        tap(charts.getWindow().getDecorView(), "Kommissar Falke und der Nebel");
        DetailsItemActivity details = AppHarness.follow(DetailsItemActivity.class);
        assertEquals(DetailsItemActivity.CHARTS_LIST, details.getRequestedFrom());
        AppHarness.waitUntil(() -> AppHarness.shownTexts(details.getWindow().getDecorView()).contains("Im herbstlichen Lübeck "
                + "verschwindet ein Fischkutter samt Besatzung, und Kommissar Falke glaubt nicht an einen Unfall."));
    }
}
