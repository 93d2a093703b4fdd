/*
 * Shows an update prompt as a dialog-styled activity, filled from the intent extras link_app,
 * version_app and type and from the version text stored in ClsSharedPreference. Depending on
 * Global.cafebazaar, the user either opens the store listing or gets the APK in-app or through a
 * browser. The in-app path runs DownloadFileAsync, which writes sampleapp.apk under the provider
 * folder, compares its signing certificates with the running app's, and hands the folder to
 * doInstall. A type of "force" makes leaving the dialog close the whole task. Storage, wake-lock
 * and, outside the store build, install permissions are requested on creation when any are
 * missing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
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
import java.util.Arrays;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Dialog_NewVersion extends AppCompatActivity {
    /**
     * Dialog id shared by showDialog, onCreateDialog and dismissDialog; all three must use the
     * same value so the progress dialog is built once and later dismissed.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    //Initializing variables
    public RichText updateTextView;
    public View getAppView, getAppExplorerView, getAppCafebazaarView;
    /**
     * Built in onCreateDialog and updated from onProgressUpdate, so it is null until the download
     * dialog has been shown.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Download URL from the intent; tvGetApp_explorer may prepend a scheme to it in place, so
     * later clicks reuse the changed value.
     */
    private String link_app;
    private Context contInst;
    private String version_app;
    private ClsSharedPreference sharedPreferences;
    /**
     * A missing extra becomes an empty string in onCreate, so onBackPressed can call equals on it.
     */
    private String type;
    private String updatetext;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity goes
        // through it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_update_app);
        // Full width with content height, and touches outside the window do not close it, so the
        // user has to pick one of the buttons.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);

        // Views must be bound before updateTextView is used below.
        _bindViews();
        contInst = Dialog_NewVersion.this;
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "";
        }

        sharedPreferences = new ClsSharedPreference(contInst);
        updatetext = sharedPreferences.getVERSION_TEXT();

        // Only the done callback acts: once an embedded image arrives, the text view is marked for
        // relayout so its size can include the image.
        updateTextView.setRichText(updatetext, new RichText.ImageLoaderListener() {
            @Override
            public void imageLoadingStart(String url) {

            }

            @Override
            public void imageLoadingError(String url, String error) {

            }

            @Override
            public void imageLoadingDone(String url, View view) {
                if (updateTextView != null) {
                    updateTextView.forceLayout();
                }
            }
        });

        String[] permission;
        // Store build: only the store button is shown and the request holds no install permission;
        // otherwise the direct-download and browser buttons are shown instead.
        if ("product".equals(Global.cafebazaar)) {
            getAppView.setVisibility(View.GONE);
            getAppExplorerView.setVisibility(View.GONE);
            getAppCafebazaarView.setVisibility(View.VISIBLE);

            // When Global.checkNotNeedPermissionStorage returns true, the two storage permissions
            // are left out of the request.
            if (Global.checkNotNeedPermissionStorage())
                permission = new String[]{WAKE_LOCK};
            else
                permission = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, WAKE_LOCK};

        } else {
            getAppView.setVisibility(View.VISIBLE);
            getAppExplorerView.setVisibility(View.VISIBLE);
            getAppCafebazaarView.setVisibility(View.GONE);

            if (Global.checkNotNeedPermissionStorage())
                permission = new String[]{WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES};
            else
                permission = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES};

        }

        // The whole array is requested with code 1 if even one entry is missing; onCreate does not
        // wait for the answer.
        if (!hasPermissions(this, permission)) {
            ActivityCompat.requestPermissions(this, permission, 1
            );
        }

        // Portrait is locked only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // For a forced update, going back also finishes the activities below this one in the task,
        // so the user cannot return to the rest of the app.
        if (type.equals("force")) {
            finishAffinity();
        }
    }

    /**
     * Reads signing certificates from the APK file without installing it and compares them, as a
     * whole array in order, with those of the running package. Returns false when the archive
     * cannot be parsed, carries no signatures, or the lookup of the own package fails.
     */
    private boolean hasSameSignature(File apk) {
        PackageManager pm = contInst.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(contInst.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, own.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void doInstall(String path, String name) {
        // The file path is built as path + "/" + name; on a failed signature check the method
        // returns without showing anything to the user.
        if (!hasSameSignature(new File(path + "/" + name))) {
            return;
        }
        Intent intent;
        // Before Android N a plain file URI is passed; from N on, the APK is shared through
        // FileProvider with a read grant, since file URIs cannot be handed to other apps there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(path + "/" + name)), "application/vnd.android.package-archive");
        } else {
            intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(contInst, "garvidor.companyapp.sampleapp.provider", new File(path + "/" + name));
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        // Opens the system package installer; the new-task flag lets it start from contInst.
        contInst.startActivity(intent);
    }

    /**
     * Finds the button views and routes each one's click to its matching tv* method.
     */
    private void _bindViews() {
        updateTextView = findViewById(R.id.tvUpdate);
        getAppView = findViewById(R.id.tvGetApp);
        getAppExplorerView = findViewById(R.id.tvGetApp_explorer);
        getAppCafebazaarView = findViewById(R.id.tvGetApp_cafebazaar);
        (findViewById(R.id.tvGetApp_explorer)).setOnClickListener(_view -> onExplorerClick(_view));
        (findViewById(R.id.tvGetApp_cafebazaar)).setOnClickListener(_view -> onCafebazaarClick(_view));
        (findViewById(R.id.tvGetApp)).setOnClickListener(_view -> onGetAppClick(_view));
        (findViewById(R.id.tvNotdl)).setOnClickListener(_view -> onNotdlClick(_view));
    }

    /**
     * Returns true only when every listed permission is granted; a null context, a null array or
     * an empty array also returns true because nothing is checked.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void onExplorerClick(View view) {
        tvGetApp_explorer();
    }

    private void onCafebazaarClick(View view) {
        tvGetApp_cafebazaar();
    }

    private void onGetAppClick(View view) {
        tvGetApp();
    }

    private void onNotdlClick(View view) {
        tvNotdl();
    }

    /**
     * Treats NameNotFoundException as the package being absent; any successful lookup counts as
     * installed.
     */
    public boolean appInstalledOrNot(Context activity, String uri) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed = true;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Called by showDialog with DIALOG_DOWNLOAD_PROGRESS; the horizontal bar is not cancelable, so
     * the user cannot dismiss it while the download runs. Any other id yields null.
     */
    @Override
    public final Dialog onCreateDialog(int id) {

        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    public void tvGetApp() {
        // Starts the in-app download; each click starts a new task.
        new DownloadFileAsync().execute(link_app);
    }

    public void tvGetApp_cafebazaar() {
        // Opens this app's details page inside the store app whose package is checked here; if
        // that app is not installed, only a toast is shown.
        if (appInstalledOrNot(contInst, "com.farsitel.bazaar")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://details?id=" + "garvidor.companyapp.sampleapp"));
            intent.setPackage("com.farsitel.bazaar");
            startActivity(intent);
        } else {
            Toast.makeText(contInst, "برای نصب اپ نیاز به نصب کافه بازار می باشد.", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public void tvGetApp_explorer() {
        if (! link_app.startsWith("http://") && ! link_app.startsWith("https://")) {
            link_app = "http://" + link_app;
        }

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_app)));

    }

    public void tvNotdl() {
        // Goes through onBackPressed so that declining a forced update also closes the task.
        onBackPressed();
    }

    /**
     * Downloads the update and checks its signature; onPostExecute then opens the installer. Every
     * failure ends in null, and onPostExecute says the update failed.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Opens the progress dialog on the UI thread before the background work starts.
            showDialog(DIALOG_DOWNLOAD_PROGRESS); //this starts the dialog
        }

        @Override
        public final String doInBackground(String... aurl) {
            int count;

            try {
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
// this will be useful so that you can show a typical 0-100% progress bar
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                // The target folder comes from Global's provider helper; it is created if needed
                // and any older sampleapp.apk there is deleted, so the write starts from an empty
                // file.
                String path = Global.getProviderFindFile(contInst).getPathEnviroment(contInst).toString();

                File dest = new File(path);
                dest.mkdirs();
                File ff = new File(dest, "sampleapp.apk");
                if (ff.exists())
                    ff.delete();

                // Both streams are closed also when the read or the write fails.
                try (FileOutputStream fos = new FileOutputStream(ff);
                     InputStream is = conexion.getInputStream()) {

                    byte data[] = new byte[1024];
                    // total is a long, so total * 100 does not overflow int on files above about
                    // 21 MB. For example 512000 of 1024000 bytes gives 50. An unknown length (-1)
                    // publishes no progress.
                    long total = 0;
                    // Copies in 1024-byte chunks until read returns -1.
                    while ((count = is.read(data)) != - 1) {
                        total += count;
// publishing the progress....
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        fos.write(data, 0, count);
                    }
                    fos.flush();
                }

                // The check runs after both streams are closed; a signature mismatch deletes the
                // file and returns null.
                File toInstall = new File(path + "/sampleapp.apk");
                if (!hasSameSignature(toInstall)) {
                    toInstall.delete();
                    return null;
                }
                return path;

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public final void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // publishProgress sends strings, so each value is parsed back to its 0-100 integer for
            // the bar.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public final void onPostExecute(String path) {
            // The dialog is dismissed first. A failed download is only reported; a good one goes
            // to doInstall, which checks the signature again before installing.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            if (path == null) {
                Toast.makeText(contInst, "دانلود انجام نشد، لطفاً دوباره تلاش کنید", Toast.LENGTH_SHORT).show();
                return;
            }
            doInstall(path, "/sampleapp.apk");
        }

    }
}
