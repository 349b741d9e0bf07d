// Stand-in for pl.charmas' ReactiveLocationProvider: location updates and reverse geocoding as RxJava 1 Observables,
// handed on to Android's LocationManager and Geocoder.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Emits the fixes of every enabled provider except the passive one, at the request's interval,
     * and completes after the request's number of updates. Unsubscribing stops the updates; a
     * missing location permission arrives as a SecurityException.
     */
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.create(subscriber -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            LocationListener listener = new LocationListener() {
                private int left = request.getNumUpdates();

                @Override
                public void onLocationChanged(Location location) {
                    if (subscriber.isUnsubscribed() || left <= 0) {
                        return;
                    }
                    subscriber.onNext(location);
                    if (--left == 0) {
                        manager.removeUpdates(this);
                        subscriber.onCompleted();
                    }
                }
            };
            try {
                for (String provider : manager.getProviders(true)) {
                    if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                        // Only the interval and update count are taken from the request; its
                        // priority, fastest interval, smallest displacement and expiry have no
                        // effect, whereas the fused provider the library uses honours them.
                        manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
                    }
                }
            } catch (SecurityException e) {
                manager.removeUpdates(listener);
                subscriber.onError(e);
                return;
            }
            subscriber.add(Subscriptions.create(() -> manager.removeUpdates(listener)));
        });
    }

    /** Looks the point up with Geocoder on an I/O thread. */
    public Observable<List<Address>> getReverseGeocodeObservable(double latitude, double longitude, int maxResults) {
        return Observable.fromCallable(() -> new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, maxResults))
                .subscribeOn(Schedulers.io());
    }
}
