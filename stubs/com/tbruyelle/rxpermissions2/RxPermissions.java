/*
 * Working replacement for RxPermissions 2 (com.tbruyelle.rxpermissions2; no registry serves it).
 * request(...) asks Android for the permissions through a headless fragment added to the given
 * activity or fragment, and emits true once the user has granted all of them, false otherwise.
 * Permissions already granted are not asked again. Subscribe on the main thread.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits once: true when every permission is granted, false when any is denied. */
    public Observable<Boolean> request(final String... permissions) {
        // A null or empty list yields an error signal here, whereas RxPermissions 2 throws
        // IllegalArgumentException at the call itself.
        if (permissions == null || permissions.length == 0) {
            return Observable.error(new IllegalArgumentException("RxPermissions.request requires at least one permission"));
        }
        return Observable.defer(() -> requestImplementation(permissions))
                .buffer(permissions.length)
                .flatMap(results -> {
                    if (results.isEmpty()) {
                        return Observable.empty();
                    }
                    for (Permission p : results) {
                        if (!p.granted) {
                            return Observable.just(false);
                        }
                    }
                    return Observable.just(true);
                });
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        FragmentActivity host = activity != null ? activity : fragment.requireActivity();
        List<Observable<Permission>> results = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        RxPermissionsFragment headless = null;
        for (String permission : permissions) {
            // Permissions revoked by policy are asked of Android here, where RxPermissions 2
            // reports them as denied without asking.
            if (isGranted(host, permission)) {
                results.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (headless == null) {
                headless = getHeadlessFragment();
            }
            // A permission still awaiting an answer is asked of Android again here, whereas
            // RxPermissions 2 reuses the pending subject and only waits for it.
            results.add(headless.resultOf(permission));
            unrequested.add(permission);
        }
        if (!unrequested.isEmpty()) {
            headless.requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.merge(results);
    }

    private static boolean isGranted(FragmentActivity host, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment getHeadlessFragment() {
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) existing;
        }
        RxPermissionsFragment created = new RxPermissionsFragment();
        manager.beginTransaction().add(created, TAG).commitNow();
        return created;
    }
}
