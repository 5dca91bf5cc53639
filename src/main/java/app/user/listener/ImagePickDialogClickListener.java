/*
 * Opens the photo picker for the company logo: it sets the picker's album title to "text" and
 * shows the picker in the activity's fragment manager.
 */
package app.user.listener;

import android.view.View;

import app.util.PhotoPickerHelper;

import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;

import androidx.fragment.app.FragmentManager;

public final class ImagePickDialogClickListener implements View.OnClickListener {
    public final CompanyLogoActivity activity;

    public ImagePickDialogClickListener(CompanyLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompanyLogoActivity companyLogoActivity = this.activity;
        PhotoPickerHelper imagePicker = companyLogoActivity.imagePicker;
        FragmentManager supportFragmentManager = companyLogoActivity.getSupportFragmentManager();
        // The title is set before showPicker, so the picker opens with it.
        imagePicker.albumTitle = "text";
        imagePicker.showPicker(supportFragmentManager, 0);
    }
}
