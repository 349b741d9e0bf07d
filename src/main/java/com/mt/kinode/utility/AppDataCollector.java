/*
 * Reports to analytics which apps from a fixed list are installed, at most once per saved check
 * marker. The package manager query and the matching run on the io scheduler. Every listed label
 * is sent with "1" or "0", and the marker is saved only after a successful pass.
 */
package com.mt.kinode.utility;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mt.kinode.analytics.AnalyticsImpl;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Single;
import rx.schedulers.Schedulers;

public class AppDataCollector {

    /**
     * Maps package names to the labels used as analytics keys. There are seven entries, filled
     * once in the constructor.
     */
    private Map<String, String> packagesToCheckFor;

    public AppDataCollector() {
        packagesToCheckFor = new HashMap<>();
        packagesToCheckFor.put("fr.mobytick.appli", "MobyTick");
        packagesToCheckFor.put("de.cineapp.cineapp", "CineApp");
        packagesToCheckFor.put("com.justwatch.justwatch", "JustWatch");
        packagesToCheckFor.put("com.imdb.mobile", "Imdb");
        packagesToCheckFor.put("de.moviepilot.home", "moviepilot");
        packagesToCheckFor.put("de.cinepass.android", "Cinepass");
        packagesToCheckFor.put("de.filmstarts.android", "Filmstars");
    }

    public void collect(PackageManager manager) {
        // Skips the whole check when the stored last-checked value equals this literal, so a
        // finished pass is not repeated until that value changes.
        if (!PrefsUtils.getLastVersionChecked().equals("6.2.0")) {
            Single
                    .fromCallable(new Callable<List<PackageInfo>>() {
                        @Override
                        public List<PackageInfo> call() throws Exception {
                            return manager.getInstalledPackages(0);
                        }
                    })
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(list -> {
                        HashMap<String, String> results = new HashMap<>();
                        List<String> installedPackages = new LinkedList<>();

                        // Marks each listed label with "1" when its package appears among the
                        // installed packages.
                        for (PackageInfo packageInfo : list) {
                            if (packagesToCheckFor.containsKey(packageInfo.packageName)) {
                                results.put(packagesToCheckFor.get(packageInfo.packageName), "1");
                            }
                        }
                        // Fills every label not yet marked with "0", so the map sent always holds
                        // all seven labels.
                        for (String packageToCheckFor : packagesToCheckFor.values()) {
                            if (!results.containsKey(packageToCheckFor)) {
                                results.put(packageToCheckFor, "0");
                            }
                        }
                        // The marker is saved only on success; if the query fails, the error
                        // branch runs instead and the check is tried again on the next call.
                        PrefsUtils.saveLastVersionChecked();
                        AnalyticsImpl.getInstance().didCheckForApps(results);
                    }, e -> {
                        // Errors are only printed. Nothing is reported to analytics and the marker
                        // stays unchanged.
                        e.printStackTrace();
                    });
        }
    }
}
