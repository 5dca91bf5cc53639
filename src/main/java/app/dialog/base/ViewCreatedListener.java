/*
 * Callback given the inflated dialog root once the view is created.
 */
package app.dialog.base;

import android.view.View;

public interface ViewCreatedListener {
    void onViewCreated(View root);
}
