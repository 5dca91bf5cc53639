/*
 * Writes the bitmap as a JPEG at quality 90 to one fixed file name in the public DCIM directory
 * and emits that File once encoding succeeds; each run overwrites the same file.
 */
package app.invite.task;

import android.graphics.Bitmap;
import android.os.Environment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareImageSaver implements ObservableOnSubscribe<File> {

  public final Bitmap bitmap;

  public ShareImageSaver(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  @Override
  public void subscribe(ObservableEmitter<File> emitter) {
    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    File dirFile = new File(path);
    if (!dirFile.exists()) {
      dirFile.mkdir();
    }
    File myCaptureFile = new File(dirFile, "bussiness_share".concat(".jpg"));
    try {
      FileOutputStream p = new FileOutputStream(myCaptureFile);
      boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, p);
      p.flush();
      p.close();
      // A failed compress or an IOException emits nothing and signals neither error nor
      // completion, so subscribers receive no item.
      if (saved) {
        emitter.onNext(myCaptureFile);
      }
    } catch (IOException it) {
      it.printStackTrace();
    }
  }
}
