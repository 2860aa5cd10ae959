// Stand-in for the measurement SDK's service owner (not served): the bound client, its logger, the app measurement.
package defpackage;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    private ServiceClient client;
    private final Logger logger = new Logger();
    private final AppMeasurement appMeasurement = new AppMeasurement();

    /** client is the bound service, or null when none is bound. */
    public MeasurementService(ServiceClient client) {
        this.client = client;
    }

    public static ServiceClient getService(MeasurementService measurement) {
        return measurement.client;
    }

    /** Lets the connection go once an event is sent. */
    public static void release(MeasurementService measurement) {
        measurement.client = null;
    }

    public Logger getLogger() {
        return logger;
    }

    public AppMeasurement getAppMeasurement() {
        return appMeasurement;
    }

    public static final class Logger {
        private final Level warning = new Level();

        public Level warning() {
            return warning;
        }
    }

    public static final class Level {
        public final List<String> messages = new ArrayList<>();

        public void log(String message) {
            messages.add(message);
        }

        public void log(String message, Throwable error) {
            messages.add(message + ": " + error);
        }
    }

    public static final class AppMeasurement {
        /** Hands the result to the listener. */
        public void onEventSent(ResultListener listener, byte[] result) {
            listener.onResult(result);
        }
    }
}
