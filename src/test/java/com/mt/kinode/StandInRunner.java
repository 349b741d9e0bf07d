/*
 * A JUnit runner that starts one backend server in a static initializer, before Robolectric
 * creates any Application. It publishes the server's root URL as a system property and makes the
 * VM report itself as Dalvik. Its class-loader settings keep this class and the backend package
 * outside the sandbox, so the sandboxed tests and the runner share one SERVER.
 */
package com.mt.kinode;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import standin.backend.BackendStandIn;

/**
 * Runs the tests under Robolectric against one backend stand-in for the whole run: the server
 * starts before the first Application is created, and the "kinode.server" setting points the
 * app's server URLs at it. Tests reach the same server through SERVER.
 */
public class StandInRunner extends RobolectricTestRunner {

    /**
     * Port 0 lets the system pick a free port, so runs cannot collide on a fixed port.
     */
    public static final BackendStandIn SERVER = BackendStandIn.start(0);

    static {
        // Set once in the static block, before any sandboxed Application can read it.
        System.setProperty("kinode.server", SERVER.root());
        // Libraries that look for Android by the VM's name (Retrofit delivers callbacks on the main
        // thread there) see the device the app runs on.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Without these exclusions the sandbox's loader would load its own copy of this class and run
     * the static block again, starting a second server on another port.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Shared with the sandboxed tests instead of loaded again inside it.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(StandInRunner.class)
                .doNotAcquirePackage("standin.backend")
                .build();
    }
}
