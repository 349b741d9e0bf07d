// Stand-in for Yieldlove's consent listener (consent service, not rebuilt).
package com.yieldlove.adIntegration;

import android.view.View;

import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;

public interface YieldloveConsentListener {

    void OnConsentUIReady(View view);

    void OnConsentUIFinished(View view);

    void OnConsentReady(SPConsents consents);

    void OnError(Throwable error);

    ConsentAction onAction(View view, ConsentAction consentAction);
}
