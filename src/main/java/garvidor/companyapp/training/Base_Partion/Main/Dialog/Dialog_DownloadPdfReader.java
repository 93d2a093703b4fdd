/*
 * Activity shown as a dialog that offers an APK for reading PDFs. The user can open the link in an
 * external viewer, download and install the file in the app, or dismiss. onCreate binds the three
 * buttons, picks and requests runtime permissions based on Global.cafebazaar, and reads the link
 * from Global. The in-app path runs DownloadFileAsync: it shows the legacy progress dialog,
 * streams the file into the provider directory on a background thread, then passes the saved
 * directory to doInstall and finishes. The inner task shares contInst and mProgressDialog with the
 * activity.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Dialog_DownloadPdfReader extends AppCompatActivity {

    /**
     * Id given to showDialog and dismissDialog; onCreateDialog builds the progress dialog only for
     * this value.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * Kept so onCreate can hide the in-app download button when Global.cafebazaar is "product".
     */
    public View getAppView;
    private ProgressDialog mProgressDialog;
    private String version_app, link_app;
    private ClsSharedPreference sharedPreferences;

    private Context contInst;

    /**
     * Must run after setContentView, since it looks the buttons up in the inflated layout; each
     * button gets its own DownloadPdfClickRouter with codes 0, 1 and 2.
     */
    private void _bindViews() {
        getAppView = findViewById(R.id.tvGetApp);
        findViewById(R.id.tvGetApp_explorer).setOnClickListener(new DownloadPdfClickRouter(this, 0));
        findViewById(R.id.tvGetApp).setOnClickListener(new DownloadPdfClickRouter(this, 1));
        findViewById(R.id.tvNotdl).setOnClickListener(new DownloadPdfClickRouter(this, 2));
    }

    /**
     * Builds a view intent for the saved file with the package-archive MIME type so the system
     * installer handles it; path and name are joined with a slash.
     */
    private void doInstall(String path, String name) {
        Intent promptInstall;
        File toInstall = new File(path + "/" + name);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            promptInstall = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            apkUri = FileProvider.getUriForFile(contInst, "garvidor.companyapp.baktash.provider", toInstall);
        } else {
            promptInstall = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            apkUri = Uri.fromFile(toInstall);
        }
        promptInstall.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // Launched through contInst with FLAG_ACTIVITY_NEW_TASK, so the installer opens in its own
        // task.
        contInst.startActivity(promptInstall);
    }

    /**
     * Static entry points for the external click router; each forwards to a private handler, which
     * calls the matching public tv* action.
     */
    public static void onExplorerClick(Dialog_DownloadPdfReader reader, View view) {
        reader.explorerClick(view);
    }

    public static void onNotDownloadClick(Dialog_DownloadPdfReader reader, View view) {
        reader.notDownloadClick(view);
    }

    public static void onGetAppClick(Dialog_DownloadPdfReader reader, View view) {
        reader.getAppClick(view);
    }

    /**
     * Checks every permission without stopping early and returns false if any is not granted. A
     * null context, a null array or an empty array all give true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        boolean granted = true;
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
        }
        return granted;
    }

    private void explorerClick(View source) {
        tvGetApp_explorer();
    }

    private void getAppClick(View source) {
        tvGetApp();
    }

    private void notDownloadClick(View source) {
        tvNotdl();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_pdfreader);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        _bindViews();
        contInst = this;
        link_app = Global.BASE_GARVIDOR_PDF;
        sharedPreferences = new ClsSharedPreference(this);
        String[] permission;
        // When Global.cafebazaar is "product", the in-app download button is hidden and
        // INSTALL_PACKAGES is left out. In either branch, the storage permissions are dropped when
        // Global.checkNotNeedPermissionStorage() returns true.
        if ("product".equals(Global.cafebazaar)) {
            getAppView.setVisibility(View.GONE);
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK};
            if (Global.checkNotNeedPermissionStorage()) {
                permission = new String[]{
                        Manifest.permission.WAKE_LOCK};
            }
        } else {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK,
                    Manifest.permission.INSTALL_PACKAGES};
            if (Global.checkNotNeedPermissionStorage()) {
                permission = new String[]{
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.INSTALL_PACKAGES};
            }
        }
        // Requests permissions only when at least one is missing, using request code 1; onCreate
        // continues while the system prompt is up.
        if (!hasPermissions(this, permission)) {
            ActivityCompat.requestPermissions(this, permission, 1);
        }
        // Portrait is locked only below API 26.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public final Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(true);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    /**
     * Each call creates a new task, because an AsyncTask instance can be executed only once; it
     * downloads from link_app as stored.
     */
    public void tvGetApp() {
        new DownloadFileAsync().execute(link_app);
    }

    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_app)));
        // The activity closes right after handing the link to the viewer.
        finish();
    }

    public void tvNotdl() {
        finish();
    }

    /**
     * Non-static inner task: it reads the activity's contInst and mProgressDialog and calls the
     * activity's showDialog, dismissDialog, doInstall and finish.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public final String doInBackground(String... aurl) {
            try {
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                // getContentLength returns -1 when the server sends no length, which turns off the
                // percentage updates in the loop.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                String downloadPath = Global.getProviderFindFile(contInst).getPathEnviroment(contInst).toString();
                File download_file_dir = new File(downloadPath);
                download_file_dir.mkdirs();
                File outputFile = new File(download_file_dir, "pdfReader.apk");
                // Any earlier pdfReader.apk is deleted so the new download replaces it instead of
                // mixing with old bytes.
                if (outputFile.exists())
                    outputFile.delete();
                try (FileOutputStream fos = new FileOutputStream(outputFile);
                     InputStream is = conexion.getInputStream()) {
                    byte[] buffer = new byte[1024];
                    int len1;
                    long total = 0;
                    // Reads in 1 KB chunks; total is a long, so total * 100 cannot overflow for
                    // large files. Example: a 2048-byte file reports 50 after the first chunk and
                    // 100 after the second.
                    while ((len1 = is.read(buffer)) != -1) {
                        total += len1;
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        fos.write(buffer, 0, len1);
                    }

                    fos.flush();
                }
                // Returns the directory, not the file; onPostExecute supplies the file name.
                return downloadPath;
            } catch (Exception e) {
            }
            // Any exception during connect, read or write ends up here, and the null makes
            // onPostExecute show the failure toast.
            return null;
        }

        @Override
        public final void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Progress arrives as a string from publishProgress; the ProgressDialog's default
            // maximum of 100 matches the percentage scale.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public final void onPostExecute(String downloadPath) {
            try {
                // dismissDialog throws IllegalArgumentException if no dialog was created for this
                // id; the exception is ignored so result handling still runs.
                dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            } catch (Exception e) {
            }
            // On failure the activity stays open, so the user can retry or pick another option.
            if (downloadPath == null) {
                Toast.makeText(contInst, "دانلود انجام نشد، لطفاً دوباره تلاش کنید", Toast.LENGTH_SHORT).show();
                return;
            }
            // The leading slash in the name doubles the separator, which java.io.File normalizes,
            // so the path still resolves to pdfReader.apk inside the download directory.
            doInstall(downloadPath, "/pdfReader.apk");
            finish();
        }
    }
}
