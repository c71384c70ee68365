/*
 * Saves a PDF delivered to the web view's download callback as a base64 data URL. With write
 * permission, it makes sure the storage directory exists, strips the data URL prefix and decodes
 * the payload. It then writes the bytes to a timestamped file under PdfStorage.directoryPath and
 * opens that file. Without permission, it only asks for permission.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.my.maadhaarapp.WebViewActivity;

import pdf.PdfStorage;

import compat.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;

public final class PdfDownloadListener implements DownloadListener {
    public final WebViewActivity activity;

    public PdfDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

        if (PermissionUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            File dirs = PdfStorage.directory;
            if (!dirs.exists()) {
                dirs.mkdirs();
                Log.i("RootDirectory", "created");
            } else {
                Log.i("RootDirectory", "already available");
            }

            String converet;
            //data URI: keep only the base64 payload
            if (url.startsWith("data:")) {
                // replace removes only this exact prefix; any other data header stays in the
                // string and makes the decode below fail into the catch.
                converet = url.replace("data:application/pdf;base64,", "");

            } else {
                converet = url;
            }

            Date date = Calendar.getInstance().getTime();
            DateFormat dateFormat = new SimpleDateFormat("dd-LLL-yyyy KK:mm:ss aaa");
            String strDate = dateFormat.format(date);
            // Colons become underscores so the time part can sit in a file name. KK is the 0 to 11
            // hour and aaa is the AM/PM marker, giving names shaped like EAadhaar_dd-Mon-yyyy
            // 03_07_09 PM.
            String name = "EAadhaar_" + strDate.replace(":", "_");

            String fileName = name + ".pdf";
            File pdf_file = new File(PdfStorage.directoryPath, fileName);
            try {
                byte[] pdfasbyte;

                // java.util.Base64 exists only from API 26, so older devices use the Android
                // Base64 class.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    pdfasbyte = Base64.getDecoder().decode(converet);
                } else {
                    pdfasbyte = android.util.Base64.decode(converet, android.util.Base64.DEFAULT);
                }
                try (FileOutputStream fos = new FileOutputStream(pdf_file)) {
                    fos.write(pdfasbyte);
                }

                Toast.makeText(activity, "EAadhaar Downloaded", Toast.LENGTH_SHORT).show();
                //open pdf
                PdfStorage.openPdf(activity, pdf_file.toString());

            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(activity, "Download failed!!", Toast.LENGTH_SHORT).show();
                Log.e("Error", "Error in generatePdf =: " + ex);
            }
        } else {
            // Request code 100 identifies this prompt; the current download is not retried here.
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }

    }
}
