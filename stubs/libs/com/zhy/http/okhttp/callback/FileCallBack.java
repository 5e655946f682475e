// Stand-in for okhttputils' FileCallBack: writes the body to destDir/destFileName, reporting
// inProgress(0..1) on the main thread.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallBack extends Callback<File> {

    private final String destDir;
    private final String destFileName;

    public FileCallBack(String destDir, String destFileName) {
        this.destDir = destDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        File dir = new File(destDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    // Progress is posted only when the whole percent changes, for example after
                    // 8192 of 1,000,000 bytes gives 0, while okhttputils posts after every read.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        report(done * 1f / total);
                    }
                }
            }
            out.flush();
            if (total <= 0) {
                report(1f);
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }

    private void report(final float progress) {
        OkHttpUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                inProgress(progress);
            }
        });
    }
}
