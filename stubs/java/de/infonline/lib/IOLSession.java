// Stand-in for INFOnline's IOLSession (analytics, not rebuilt): one session per type; events are accepted and dropped.
package de.infonline.lib;

import java.util.EnumMap;
import java.util.Map;

public class IOLSession {

    private static final Map<IOLSessionType, IOLSession> SESSIONS = new EnumMap<>(IOLSessionType.class);

    private IOLSession() {
    }

    public static synchronized IOLSession getSessionForType(IOLSessionType type) {
        IOLSession session = SESSIONS.get(type);
        if (session == null) {
            session = new IOLSession();
            SESSIONS.put(type, session);
        }
        return session;
    }

    public void startSession() {
    }

    public void terminateSession() {
    }

    public void logEvent(IOLEvent event) {
    }
}
