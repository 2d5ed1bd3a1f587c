/*
 * Uploads local files or content URIs to an OSS bucket and turns stored keys into public URLs.
 * upLoad builds a fresh client for each call and stores each file under a new random key. getUrl
 * is also used by GlideUtils, which is how saved keys become loadable images. Subscribers and
 * toasts are only ever reached through a Handler on the main looper.
 */
package com.drametor.petapp.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.drametor.petapp.R;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.widget.MyToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/** Uploads off the UI thread, then posts an UploadEvent (the last key, all URLs) on it. */
public class OssUtils {
    public static void upload(Context context, String path) {
        upLoad(context, Collections.singletonList(path));
    }

    public static void upLoad(Context context, List<String> paths) {
        // Only the application context goes into the thread, so the upload does not hold the
        // calling Activity.
        Context app = context.getApplicationContext();
        // Toasts and EventBus subscribers that touch views must run on the UI thread, so both
        // outcomes are posted through this Handler.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ClientConfiguration conf = new ClientConfiguration();
            conf.setHttpDnsEnable(false);
            OSSClient oss = new OSSClient(app, app.getString(R.string.oss_endpoint), new OSSPlainTextAKSKCredentialProvider(
                    app.getString(R.string.oss_key_id), app.getString(R.string.oss_key_secret)), conf);
            // With an empty paths list the loop never runs, and the event carries a null key and
            // an empty URL list.
            String key = null;
            List<String> urls = new ArrayList<>();
            try {
                for (String path : paths) {
                    // Every file gets its own UUID key ending in .jpg, whatever the source format
                    // is.
                    key = "image/" + UUID.randomUUID() + ".jpg";
                    String bucket = app.getString(R.string.oss_bucket);
                    // Strings starting with content: are parsed as URIs. Any other string is
                    // passed on as a file path.
                    oss.putObject(path.startsWith("content:") ? new PutObjectRequest(bucket, key, Uri.parse(path))
                            : new PutObjectRequest(bucket, key, path));
                    urls.add(getUrl(app, key));
                }
            } catch (Exception e) {
                main.post(() -> MyToast.show("图片上传失败"));
                return;
            }
            UploadEvent event = new UploadEvent(key, urls);
            main.post(() -> EventBus.getDefault().post(event));
        }).start();
    }

    public static String getUrl(Context context, String image) {
        // A null key or a string that already starts with http is returned unchanged, so running a
        // URL through getUrl a second time does nothing.
        if (image == null || image.startsWith("http")) {
            return image;
        }
        return context.getString(R.string.oss_endpoint).replace("://", "://" + context.getString(R.string.oss_bucket) + ".") + "/" + image;
    }
}
