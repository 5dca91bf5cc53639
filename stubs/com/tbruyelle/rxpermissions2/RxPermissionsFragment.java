// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2), which no registry
// serves: sends the permission request and hands each result to the waiting subject.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    // Replayed: the answers come in any order, and each reaches its subscriber when it subscribes.
    final Map<String, ReplaySubject<Permission>> subjects = new HashMap<>();

    void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An interrupted request comes back with empty arrays: every name still waiting is denied.
        List<String> names = permissions.length == 0 ? new ArrayList<>(subjects.keySet()) : Arrays.asList(permissions);
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            ReplaySubject<Permission> subject = subjects.remove(name);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
            subject.onComplete();
        }
    }
}
