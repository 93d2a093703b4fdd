/*
 * Works out where the app keeps its image, video, voice, pdf and channel files and creates those
 * folders. There are two roots: a local base folder under getPathEnviroment, and an SD root taken
 * from the second entry of getExternalMediaDirs. getActiveDirFile picks between them, and every
 * getActiveDir* path builds on it. checkEnvoirmentHide creates the active folders plus a .nomedia
 * file, and getFileByType searches the local folder before the SD folder.
 */
package garvidor.companyapp.training.Component.sdStorage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public class ProviderFindFile {
    private final String FOLDER_VOICE = "/voice";
    private final String FOLDER_PDF = "/pdf";
    private final String FOLDER_IMAGE = "/image";
    private final String FOLDER_VIDEO = "/video";
    private final String FOLDER_CHANNEL = "/channel";
    /**
     * Static, so it is built once by the first getSharedPreference call with that instance's
     * context and then reused by every later instance.
     */
    private  static ClsSharedPreference sharedPreference;
    private Context context;

    /**
     * Yields the getPathEnviroment path, a separator, then "sampleco", so every local folder lives
     * under that one directory.
     */
    private String GET_DIRECTORY_BASE(Context context) {
        return GET_DIRECTORY_ANDROID_DATA(context) + "sampleco";
    }
    private String GET_DIRECTORY_ANDROID_DATA(Context context) {
        return getPathEnviroment(context) + File.separator;
    }
    private String GET_DIRECTORY_VIDEO_CACHE(Context context) {
        return getPathEnviroment(context) + "/Android/data/example.companyapp.sampleco/cache/video-cache/";
    }

    /**
     * Puts .nomedia only in the active root, not in each subfolder. createNewFile returns false
     * when the file already exists, so later calls report false although the file is present.
     */
    private boolean createNoMediaFile() {
        String dir = getActiveDirFile();
        File nomedia = new File(dir + "/.nomedia");
        try {
            return nomedia.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getLocalDirFileChannel() {
        return GET_DIRECTORY_BASE(context) + FOLDER_CHANNEL;
    }

    public String getLocalDirFileImage() {
        return GET_DIRECTORY_BASE(context) + FOLDER_IMAGE;
    }

    public String getLocalDirFilePdf() {
        return GET_DIRECTORY_BASE(context) + FOLDER_PDF;
    }

    public String getLocalDirFileVideo() {
        return GET_DIRECTORY_BASE(context) + FOLDER_VIDEO;
    }

    public String getLocalDirFileVoice() {
        return GET_DIRECTORY_BASE(context) + FOLDER_VOICE;
    }

    /**
     * When getSdPath returns null, string concatenation gives "null/channel" instead of null; the
     * other getSdDir methods behave the same way.
     */
    public String getSdDirFileChannel() {
        return getSdPath() + FOLDER_CHANNEL;
    }

    public String getSdDirFileImage() {
        return getSdPath() + FOLDER_IMAGE;
    }

    public String getSdDirFilePdf() {
        return getSdPath() + FOLDER_PDF;
    }

    public String getSdDirFileVideo() {
        return getSdPath() + FOLDER_VIDEO;
    }

    public String getSdDirFileVoice() {
        return getSdPath() + FOLDER_VOICE;
    }

    public String getSdDirFiles() {
        return getSdPath() + "";
    }

    public ProviderFindFile(Context context) {
        if (context == null)
            throw new IllegalStateException("context is null");
        this.context = context;
    }

    /**
     * Type codes are 0 image, 1 video, 2 voice, 3 pdf and -1 channel; any other code gives an
     * empty string. getSdDirFileByType uses the same mapping.
     */
    private String getLocalDirFileByType(int type) {
        if (type == 0)
            return getLocalDirFileImage();
        else if (type == 1)
            return getLocalDirFileVideo();
        else if (type == 2)
            return getLocalDirFileVoice();
        else if (type == 3)
            return getLocalDirFilePdf();
        else if (type == -1)
            return getLocalDirFileChannel();
        else
            return "";
    }

    private String getSdDirFileByType(int type) {
        if (type == 0)
            return getSdDirFileImage();
        else if (type == 1)
            return getSdDirFileVideo();
        else if (type == 2)
            return getSdDirFileVoice();
        else if (type == 3)
            return getSdDirFilePdf();
        else if (type == -1)
            return getSdDirFileChannel();
        else
            return "";
    }

    /**
     * Index 0 of getExternalMediaDirs is primary storage, so index 1 is read as removable storage.
     * Returns null when there is only one entry or the second entry is unavailable.
     */
    private String getSdPath() {
        File[] fileOfExt = Objects.requireNonNull(context).getExternalMediaDirs();
        if (fileOfExt.length > 1) {
            if (fileOfExt[1] != null) {
                return fileOfExt[1].getPath();
            }
        }
        return null;
    }

    private ClsSharedPreference getSharedPreference() {
        if (sharedPreference == null)
            sharedPreference = new ClsSharedPreference(context);
        return sharedPreference;
    }

    public boolean checkEnvoirmentHide() {
        // Goes ahead when the SD flag is set or primary external storage is mounted; otherwise it
        // shows a toast and returns false.
        if (getSharedPreference().isSdAccess() || Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File f = new File(GET_DIRECTORY_ANDROID_DATA(context));
                File b = new File(GET_DIRECTORY_BASE(context));
                // These subfolders follow getActiveDirFile, so they land under the SD root when it
                // is active, while f and b are always the local paths.
                File v = new File(getActiveDirFileVideo());
                File vo = new File(getActiveDirFileVoice());
                File i = new File(getActiveDirFileImage());
                File p = new File(getActiveDirFilePdf());
                File c = new File(getActiveDirFileChannel());

                if (!f.exists())
                    f.mkdirs();
                if (!b.exists())
                    b.mkdirs();
                if (!v.exists())
                    v.mkdirs();
                if (!i.exists())
                    i.mkdirs();
                if (!vo.exists())
                    vo.mkdirs();
                if (!p.exists())
                    p.mkdirs();
                if (!c.exists())
                    c.mkdirs();

                // The mkdirs results are not checked, so true only means no exception was thrown,
                // not that every folder now exists.
                createNoMediaFile();
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            Toast.makeText(context, "فضای خالی برای ذخیره سازی وجود ندارد", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * The SD root wins only when it exists and the preference grants SD access; for example, an SD
     * card with the flag off still yields the local base.
     */
    public String getActiveDirFile() {
        String sdPath = getSdPath();
        if (sdPath != null) {
            if (getSharedPreference().isSdAccess()) {
                return sdPath;
            }
        }
        return GET_DIRECTORY_BASE(context);
    }

    public String getActiveDirFileChannel() {
        return getActiveDirFile() + FOLDER_CHANNEL;
    }

    public String getActiveDirFileImage() {
        return getActiveDirFile() + FOLDER_IMAGE;
    }

    public String getActiveDirFilePdf() {
        return getActiveDirFile() + FOLDER_PDF;
    }

    public String getActiveDirFileVideo() {
        return getActiveDirFile() + FOLDER_VIDEO;
    }

    public String getActiveDirFileVoice() {
        return getActiveDirFile() + FOLDER_VOICE;
    }

    public String getDirVideoCache() {
        return GET_DIRECTORY_VIDEO_CACHE(context);
    }

    /**
     * The local folder is checked first, so a file present in both places comes from local
     * storage. When neither has it, the result is File(""), whose exists() is false.
     */
    public File getFileByType(String fileName, int type) {
        File file = new File(getLocalDirFileByType(type), fileName);
        if (file.exists())
            return file;

        file = new File(getSdDirFileByType(type), fileName);
        if (file.exists())
            return file;

        return new File("");
    }

    public String getLocalDirFiles() {
        return GET_DIRECTORY_BASE(context);
    }

    public File getPathEnviroment(Context context) {
        if (context == null)
            throw new NullPointerException("context is null");
        // The app-specific external files dir is used only when both the app's target SDK and the
        // device are at least R; otherwise the public Downloads directory is the root.
        int target = context.getApplicationInfo().targetSdkVersion;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (target >= Build.VERSION_CODES.R && sdkVersion >= Build.VERSION_CODES.R) {
            return context.getExternalFilesDir(null);
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * Tests the second media dir by making a testAccess folder in it and returns true if that
     * folder exists afterwards. It does not store the result in the shared preference. It shows a
     * toast on success or when there is no second dir, but a failed mkdir returns false silently.
     */
    public boolean setSdAccess(Context context) {
        File[] fileOfExt = Objects.requireNonNull(context).getExternalMediaDirs();
        if (fileOfExt.length > 1 && fileOfExt[1] != null) {
            String path = fileOfExt[1].getPath() + "/testAccess";
            File file = new File(path);
            if (!file.exists())
                file.mkdir();

            if (file.exists()) {
                Toast.makeText(context, "انجام شد.", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else {
            Toast.makeText(context, "دستگاه شما این قابلیت را پشتیبانی نمی کند", Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
