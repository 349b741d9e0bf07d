/*
 * A WebViewActivity variant that also shows a checkbox for IVW tracking consent. The checkbox
 * starts from the stored preference. Toggling it updates the preference and starts or ends the SZM
 * session; turning it off also deletes the IOMB measurement data.
 */
package com.mt.kinode.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.mt.kinode.R;
import com.mt.kinode.utility.PrefsUtils;

import de.infonline.lib.IOLSession;
import de.infonline.lib.IOLSessionType;
import de.infonline.lib.iomb.IOMB;
import de.infonline.lib.iomb.measurements.Measurement;

public class PrivacyWebViewActivity extends WebViewActivity {
    private static final String INTENT_URL = "intentUrl";
    private static final String INTENT_TITLE = "intentTitle";

    /**
     * The title is passed as a string resource id and stored as an int extra next to the url.
     */
    public static Intent createIntent(String url, int titleResId,
                                      Context context) {
        final Intent intent = new Intent(context, PrivacyWebViewActivity.class);
        intent.putExtra(INTENT_URL, url);
        intent.putExtra(INTENT_TITLE, titleResId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CheckBox trackingConfirmCheckbox = findViewById(R.id.webview_tracking_checkbox);
        trackingConfirmCheckbox.setChecked(PrefsUtils.isIVWTrackingEnabled());
        trackingConfirmCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Returns early when the new state already matches the preference, so a session is
            // never started or ended twice for the same state.
            if (isChecked == PrefsUtils.isIVWTrackingEnabled())
                return;

            // The order of steps differs by direction. When enabling, the preference is saved
            // before the session starts. When disabling, measurement data is deleted and the
            // session ended before the preference is set to false.
            if (isChecked) {
                PrefsUtils.setIVWTrackingEnabled(true);
                IOLSession session = IOLSession.getSessionForType(IOLSessionType.SZM);
                session.startSession();
            } else {
                IOMB.delete(Measurement.Type.IOMB);
                IOLSession session = IOLSession.getSessionForType(IOLSessionType.SZM);
                session.terminateSession();
                PrefsUtils.setIVWTrackingEnabled(false);
            }
        });
        trackingConfirmCheckbox.setVisibility(View.VISIBLE);
    }

}
