/*
 * Checks that the application Robolectric creates from the manifest is the app's own class, and
 * that its singleton accessor, its dependency components and its session object are built and
 * linked to one another as soon as the app starts.
 */
package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(StandInRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationFromTheManifestBuildsItsComponents() {
        KinoDeApplication app = (KinoDeApplication) RuntimeEnvironment.getApplication();
        // getInstance must return the very object Robolectric created, not a second instance.
        assertSame(app, KinoDeApplication.getInstance());
        assertNotNull(app.getComponent().videoPlayingManager());
        assertSame(app, app.getComponent().application());
        assertNotNull(app.getNetworkComponent().apiService());
        assertNotNull(app.getNetworkComponent().appVersionApiService());
        assertNotNull(app.getFilterableComponent().provideNowPlayingFilterManager());
        assertNotNull(KinoDeApplication.getIOMBSession());
        assertEquals("com.mt.kinode", app.getPackageName());
    }
}
