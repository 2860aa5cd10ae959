/*
 * Sends one event with a package name to the measurement service and, in every path, reports the
 * outcome to the listener through the app measurement, passing null when no result came back.
 */
package defpackage;

import android.os.RemoteException;

public final class ServiceEventTask implements Runnable {
    public final MeasurementService measurement;
    public final Event event;
    public final String packageName;
    public final ResultListener listener;

    public ServiceEventTask(MeasurementService measurement, Event event, String packageName, ResultListener listener) {
        this.measurement = measurement;
        this.event = event;
        this.packageName = packageName;
        this.listener = listener;
    }

    @Override
    public final void run() {
        byte[] result = null;
        try {
            ServiceClient service = MeasurementService.getService(this.measurement);
            // Without a service the task logs and returns early, yet the finally block still
            // notifies the listener with a null result.
            if (service == null) {
                this.measurement.getLogger().warning().log("Discarding data. Failed to send event to service to bundle");
                return;
            }
            result = service.sendEvent(this.event, this.packageName);
            // release runs only after a successful send; a RemoteException skips it.
            MeasurementService.release(this.measurement);
        } catch (RemoteException e) {
            this.measurement.getLogger().warning().log("Failed to send event to the service to bundle", e);
        } finally {
            this.measurement.getAppMeasurement().onEventSent(this.listener, result);
        }
    }
}
