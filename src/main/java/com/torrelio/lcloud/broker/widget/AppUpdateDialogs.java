/*
 * Builds the prompt shown when a newer app version is available and, once the user confirms,
 * downloads it under a progress dialog. showUpdateDialog only configures a builder whose confirm
 * button calls showDownloadDialog with the same context, url and message. showDownloadDialog shows
 * the bar, derives the target file from the url and hands the download to FileDownloader, whose
 * listener moves the bar. On completion it installs the file and closes the dialog.
 */
package com.torrelio.lcloud.broker.widget;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.torrelio.lcloud.broker.api.FileDownloader;
import com.torrelio.lcloud.broker.progress.ProgressListener;

import java.io.File;
import java.io.InputStream;

public class AppUpdateDialogs {

  /**
   * Returns the builder without showing it, so the caller must call show(). With askStatus 1 only
   * a confirm button is added, so the update cannot be declined; with 0 a cancel button that just
   * closes the dialog is added as well.
   */
  public static AlertDialog.Builder showUpdateDialog(Context context, String str,
      String url, int askStatus) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);

    builder.setTitle("有新版本，是否更新？");
    builder.setMessage(str);
    builder.setCancelable(false);

    if (askStatus == 1) {

      builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
          showDownloadDialog(context, url, str);
        }
      });
    } else if (askStatus == 0) {

      builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
          showDownloadDialog(context, url, str);
        }
      });

      builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
        }
      });
    }

    return builder;
  }

  public static ProgressDialog showDownloadDialog(Context context, String url, String str) {

    final ProgressDialog dialog = new ProgressDialog(context);
    dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setTitle("正在下载");
    dialog.setMessage(str);
    // An empty format hides the count text beside the bar, leaving only the percentage.
    dialog.setProgressNumberFormat("");

    dialog.show();
    String destFileDir = Environment.getExternalStorageDirectory() + "/DownloadFile";
    String destFileName = null;
    File file;

    FileDownloader fileDownloader = FileDownloader.getInstance(new ProgressListener() {
      @Override
      public void onProgress(int progress) {

        dialog.setProgress(progress);
      }

      @Override
      public void onBytesRead(long progress) {
      }

      @Override
      public void onError(String str) {
      }

    });

    if (FileUtils.createOrExistsDir(destFileDir)) {

      // The file keeps the url's part from the last slash on, slash included: for a url ending in
      // /app.apk the target is the DownloadFile folder plus /app.apk. A url without a slash, or a
      // folder that could not be created, leaves the name null.
      int start = url.lastIndexOf('/');
      if (start != -1) {

        destFileName = destFileDir + url.substring(start);
      }
    } else {

      Log.e("TAG", "downloadApk: 创建失败");
    }

    if (TextUtils.isEmpty(destFileName)) {
      Log.e("", "downloadApk: 存储路径为空了");
      dialog.dismiss();
      return dialog;
    }

    file = new File(destFileName);
    // Any file left at this path is removed before the new download is written to it.
    if (FileUtils.isFileExists(file)) {

      FileUtils.delete(file);
    }

    fileDownloader.download(url, file, new Observer() {
      @Override
      public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
      }

      @Override
      public void onNext(Object o) {
        onStream((InputStream) o);
      }

      @Override
      public void onError(Throwable e) {
        Log.e("TAG", "downloadApk: 下载失败", e);
        dialog.dismiss();
      }

      @Override
      public void onComplete() {
        AppUtils.installApp(file);
        dialog.dismiss();
      }

      public void onStream(InputStream inputStream) {
      }

    });

    return dialog;
  }

}
