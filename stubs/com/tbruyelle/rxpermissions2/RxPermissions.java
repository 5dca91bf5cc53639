// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: checks each
// permission with ContextCompat and asks for the missing ones through a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {

    static final String TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every permission is granted. Subscribe on the main thread. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> results) {
                for (Permission p : results) {
                    if (!p.granted) {
                        return false;
                    }
                }
                return true;
            }
        }).toObservable();
    }

    /** Emits one Permission per name, in order. Subscribe on the main thread. */
    public Observable<Permission> requestEach(final String... permissions) {
        // With no permission names, requestEach here completes without emitting and request emits
        // true, unlike RxPermissions, which throws IllegalArgumentException when given no
        // permission.
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Observable<Permission>> results = new ArrayList<>();
                List<String> missing = new ArrayList<>();
                RxPermissionsFragment fragment = null;
                for (String name : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                        results.add(Observable.just(new Permission(name, true, false)));
                        continue;
                    }
                    if (fragment == null) {
                        fragment = fragment();
                    }
                    ReplaySubject<Permission> subject = fragment.subjects.get(name);
                    if (subject == null) {
                        // not asked yet (a pending request for the same name is shared)
                        subject = ReplaySubject.create();
                        fragment.subjects.put(name, subject);
                        missing.add(name);
                    }
                    results.add(subject);
                }
                if (!missing.isEmpty()) {
                    fragment.ask(missing.toArray(new String[0]));
                }
                return Observable.concat(results);
            }
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
