/*
 * Robolectric tests of the settings screen and the push topics. The first walks from the watchlist
 * tab into the settings and checks what each row changes: preferences, the push SDK's subscription
 * tags, or the intents it starts. The second checks that topic choices made on the topics screen
 * and in the topic dialog reach the push SDK's tags and the app's saved topic list. Both tests
 * rely on AppHarness.device() in setUp and on the backend that StandInRunner shares.
 */
package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.cleverpush.CleverPush;
import com.mt.kinode.activities.BaseActivity;
import com.mt.kinode.activities.MovieInfoActivity;
import com.mt.kinode.activities.PrivacyWebViewActivity;
import com.mt.kinode.activities.PushTopicsActivity;
import com.mt.kinode.gcm.Topic;
import com.mt.kinode.activities.SettingsActivity;
import com.mt.kinode.home.WatchlistFragment;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.PushUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(StandInRunner.class)
public class SettingsJobsTest {

    @Before
    public void setUp() {
        AppHarness.device();
    }

    /** The watchlist tab's settings row opens the settings; each row does its part. */
    @Test
    public void settingsRowsSwitchModesAndOpenTheirPages() {
        WatchlistFragment tab = AppHarness.watchlistTab();
        tab.getView().findViewById(R.id.open_settings).performClick();
        SettingsActivity settings = AppHarness.follow(SettingsActivity.class);

        ((CompoundButton) settings.findViewById(R.id.night_mode_switch)).toggle();
        // One toggle gives night mode on, so the switch must start off on a fresh device; the
        // choice goes both to the global default mode and to the preferences.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(PrefsUtils.getNightModeEnabled());
        ((CompoundButton) settings.findViewById(R.id.my_subscriptions)).toggle();
        assertFalse(PrefsUtils.getNotificationSwitchMode());
        assertFalse(CleverPush.getInstance(settings).getSubscriptionTags().contains("A8dceE6558mzDve9x"));

        settings.findViewById(R.id.data_protection).performClick();
        PrivacyWebViewActivity privacy = AppHarness.follow(PrivacyWebViewActivity.class);
        ((CheckBox) privacy.findViewById(R.id.webview_tracking_checkbox)).setChecked(false);
        assertFalse(PrefsUtils.isIVWTrackingEnabled());

        settings.findViewById(R.id.feedback).performClick();
        // These rows start activities outside the app, so after a short pause the test takes the
        // started intent from nextStarted and checks only its action and data.
        AppHarness.pause(100);
        Intent mail = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data string is URL-decoded before matching, so an escaped character in the mail
        // address still matches the literal character in the pattern.
        assertTrue(Uri.decode(mail.getDataString()).matches("mailto:appsupport\\+.+@support\\.example"));
        settings.findViewById(R.id.rate_us).performClick();
        AppHarness.pause(100);
        assertEquals("market://details?id=de.kino.app", AppHarness.nextStarted().getDataString());
        // Only clicked, with nothing asserted, so this step fails only if the click throws.
        settings.findViewById(R.id.privacy_manager).performClick();
        AppHarness.pause(100);
        settings.findViewById(R.id.movie_info).performClick();
        MovieInfoActivity info = AppHarness.follow(MovieInfoActivity.class);
        // Matches by substring, because the credit appears inside a longer text.
        assertTrue(AppHarness.shownTexts(info.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("The Movie Database (TMDb)")));
    }

    /** The topics screen and dialog show the subscribed topics checked; a change goes to the push SDK's tags and is kept. */
    @Test
    public void pushTopicChoicesReachThePushServiceAndAreKept() {
        PushTopicsActivity screen = (PushTopicsActivity) AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), PushTopicsActivity.class));
        // The row at index 1 is the topic whose tag is checked next, so the test depends on the
        // order of the rows.
        topicSwitch(screen.findViewById(R.id.topic_container), 1).setChecked(true);
        AppHarness.pause(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(CleverPush.getInstance(screen).getSubscriptionTags().contains("kinostarts"));
        // The first screen is finished and a new one is launched, so the dialog's checked states
        // can only come from what was kept, not from the first screen's views.
        screen.finish();

        PushUtility.showTopicDialog((BaseActivity) AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), PushTopicsActivity.class)));
        AppHarness.pause(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 1 was checked on the screen and row 0 was never touched, so the dialog must show
        // exactly that kept state.
        assertTrue(topicSwitch(dialog.findViewById(R.id.topic_container), 1).isChecked());
        assertFalse(topicSwitch(dialog.findViewById(R.id.topic_container), 0).isChecked());
        topicSwitch(dialog.findViewById(R.id.topic_container), 1).setChecked(false);
        topicSwitch(dialog.findViewById(R.id.topic_container), 0).setChecked(true);
        // Both switch changes take effect through Done; the dialog closing, the saved list and the
        // tags are all checked after it.
        dialog.findViewById(R.id.button_done).performClick();
        AppHarness.pause(100);
        assertFalse(dialog.isShowing());
        // Exactly one topic remains, which shows that the unchecked topic left the kept list as
        // well as the tags.
        assertEquals(List.of(Topic.KINO), PushUtility.Companion.getTopics());
        assertTrue(CleverPush.getInstance(screen).getSubscriptionTags().contains("kino"));
        assertFalse(CleverPush.getInstance(screen).getSubscriptionTags().contains("kinostarts"));
    }

    private static CompoundButton topicSwitch(View container, int index) {
        // Each row holds its own topic_switch, so the lookup runs inside the row at that index; an
        // index past the last row makes getChildAt give null.
        return ((ViewGroup) container).getChildAt(index).findViewById(R.id.topic_switch);
    }
}
