/*
 * Runs account flows end to end through the real screens. Each test starts the app through
 * AppHarness, taps buttons and fills fields, then polls the main looper until the expected text or
 * state appears. child waits for a nested fragment to attach, and shownMessage reads the current
 * dialog's text. setUp must run first, so every test starts from a fresh device and an empty
 * account.
 */
package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.mt.kinode.activities.PremiumActivity;
import com.mt.kinode.home.EditProfileFragment;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.home.UserLoginFragment;
import com.mt.kinode.home.UserRegistrationFragment;
import com.mt.kinode.home.WatchlistFragment;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Login, registration and profile editing from the watchlist tab, and the premium offer. */
@RunWith(StandInRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Resets the device ID and the static state the previous test left behind, before the
        // account is cleared.
        AppHarness.device();
        // The tests share one process: each starts again with the device's anonymous account.
        UserData.empty();
        // A device creates the manifest's providers at start; Robolectric only when asked. The Facebook one initialises its SDK.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.mt.kinode.FacebookInitProvider");
    }

    /** The watchlist tab's login row logs in by email and password; the tab then shows the account. */
    @Test
    public void loginShowsTheAccountOnTheWatchlistTab() {
        WatchlistFragment tab = AppHarness.watchlistTab();
        // The login row opens UserLoginFragment as a child of the tab, which child then waits for.
        tab.getView().findViewById(R.id.login_btn).performClick();
        View login = child(tab, UserLoginFragment.class).getView();
        // The Facebook button only has to start FacebookActivity. That intent is taken from the
        // started list and never launched, so the email login below goes on in the same fragment.
        login.findViewById(R.id.fb_login_btn).performClick();
        AppHarness.pause(100);
        assertEquals(FacebookActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        ((EditText) login.findViewById(R.id.email)).setText("anna@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("kino1234");
        // The account name reaches the tab only after the login answer arrives on another thread,
        // so the check polls.
        login.findViewById(R.id.login_btn).performClick();
        AppHarness.waitUntil(() -> AppHarness.shownTexts(tab.getView()).contains("Anna Berger"));
    }

    /** Registration with a cropped photo (from the login screen's link), then a name change in the profile editor. */
    @Test
    public void registrationWithPhotoThenProfileEditUpdateTheWatchlistTab() throws Exception {
        WatchlistFragment tab = AppHarness.watchlistTab();
        HomeActivity home = (HomeActivity) tab.getActivity();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tab.getView().findViewById(R.id.login_btn).performClick();
        child(tab, UserLoginFragment.class).getView().findViewById(R.id.register_btn).performClick();
        View form = child(tab, UserRegistrationFragment.class).getView();
        form.findViewById(R.id.profile_picture_overlay).performClick();
        AppHarness.pause(100);
        // The photo overlay opens a dialog, and its gallery entry starts an activity for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.open_gallery).performClick();
        AppHarness.pause(100);
        // A 600 x 400 JPEG in the cache directory is returned by its file URI as the gallery's
        // result.
        File picked = new File(home.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity host = shadowOf(home);
        // The gallery intent is taken here and answered directly; it is never launched.
        host.receiveResult(host.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppHarness.pause(100);
        // The picked image makes the app request a crop. That activity really runs, and backTo
        // carries its result back to the home screen.
        Intent cropRequest = host.getNextStartedActivity();
        AppHarness.backTo(home, AppHarness.launch(cropRequest));
        AppHarness.pause(100);
        ((EditText) form.findViewById(R.id.user_name)).setText("Ben Kramer");
        ((EditText) form.findViewById(R.id.email)).setText("ben@example.com");
        ((EditText) form.findViewById(R.id.password)).setText("popcorn7");
        form.findViewById(R.id.register_btn).performClick();
        // After a successful registration the form closes, leaving the tab without child
        // fragments.
        AppHarness.waitUntil(() -> tab.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(AppHarness.shownTexts(tab.getView()).containsAll(List.of("Ben Kramer", "ben@example.com")));
        // The photo check reads the stored account rather than the screen.
        assertTrue(UserData.getInstance().getUserAccount().getPhotoUrl().contains("/photos/"));

        tab.getView().findViewById(R.id.profile_item).performClick();
        // profile_item opens EditProfileFragment, again as a child of the tab.
        View editor = child(tab, EditProfileFragment.class).getView();
        ((EditText) editor.findViewById(R.id.name)).setText("Ben Krämer");
        editor.findViewById(R.id.btn_save).performClick();
        AppHarness.waitUntil(() -> tab.getChildFragmentManager().getFragments().isEmpty());
        // The umlaut checks that a non-ASCII name survives the save and shows on the tab.
        assertTrue(AppHarness.shownTexts(tab.getView()).contains("Ben Krämer"));
    }

    /** The premium offer; with no store answering, a purchase fails and restore finds nothing: the app stays unpaid. */
    @Test
    public void premiumPurchaseWithoutAStoreLeavesTheAppUnpaid() {
        // PremiumActivity is launched on its own, without the home screen.
        Activity premium = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class));
        assertTrue(AppHarness.shownTexts(premium.getWindow().getDecorView()).containsAll(List.of("Premium", "Buy premium", "Restore purchase")));
        premium.findViewById(R.id.buy_button).performClick();
        // shownMessage gives an empty string while no dialog is showing, so until the error dialog
        // appears the comparison is false rather than failing.
        AppHarness.waitUntil(() -> shownMessage().equals(premium.getString(R.string.premium_error_buy)));
        // Once dismissed, this dialog reads as empty, so the next wait can only match the restore
        // error.
        ShadowDialog.getLatestDialog().dismiss();
        AppHarness.pause(100);
        premium.findViewById(R.id.restore_button).performClick();
        AppHarness.waitUntil(() -> shownMessage().equals(premium.getString(R.string.premium_error_restore)));
        // Both failures must leave the stored premium flag unset and the buy section visible.
        assertFalse(PrefsUtils.getPremiumPurchased());
        assertTrue(premium.findViewById(R.id.buy_layout).isShown());
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the view AlertDialog puts its text in.
        return dialog == null || !dialog.isShowing() ? "" : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // A one-element array, because the lambda cannot assign a local; it carries the fragment
        // out of waitUntil.
        Object[] found = new Object[1];
        // Fails after waitUntil's 15 s limit if the fragment never attaches; if several of the
        // type exist, the first one wins.
        AppHarness.waitUntil(() -> (found[0] = parent.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }
}
