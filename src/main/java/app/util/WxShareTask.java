/*
 * Renders the code as a square QR bitmap, compresses it to PNG bytes and sends them through the
 * shared WeChat API object as an image message with a fixed title. It sends nothing when
 * AppHelper.wxApi is null or when encoding fails.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

import app.common.OrderUtils;

/**
 * Shares the pay code to WeChat as a QR code image; scene 1 is the moments timeline, any other
 * value a chat. Building the image is slow, so it runs on its own thread.
 */
public class WxShareTask implements Runnable {
    public final String code;
    public final int scene;

    public WxShareTask(String code, int scene) {
        this.code = code;
        this.scene = scene;
    }

    @Override
    public void run() {
        // Without an API object there is no way to send, so the task ends before doing any work.
        if (AppHelper.wxApi == null) {
            return;
        }
        // One side length in pixels serves for both the QR matrix and the bitmap, so every get(x,
        // y) has a matching pixel.
        int size = OrderUtils.dpToPx(200);
        Bitmap bitmap;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size);
            // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough for pure
            // black and white.
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    // Each set module of the matrix becomes a black pixel and every other one a
                    // white pixel.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
            return;
        }

        WXImageObject imgObj = new WXImageObject();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored and the sharp edges of the code
        // survive.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        imgObj.imageData = output.toByteArray();

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = "百川人力资源平台";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags this request as its transaction.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        AppHelper.wxApi.sendReq(req);
    }
}
