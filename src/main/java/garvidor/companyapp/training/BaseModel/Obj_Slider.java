package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One slide, banner, ad or special offer: a cover image (a path under the stored file_url, or a
 * drawable id as a string for placeholder slides), the file it carries and the action a tap
 * starts (see Global.IntentMain).
 */
public class Obj_Slider {
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("file")
    @Expose
    private Obj_File file;
    @SerializedName("action_type")
    @Expose
    private String action_type;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("action_uuid")
    @Expose
    private String action_uuid;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getTarget() {
        return target;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    /**
     * The file a slide carries: its kind (video, voice, pdf, image) and its path under file_url.
     */
    public static class Obj_File {
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("path")
        @Expose
        private String path;

        public String getType() {
            return type;
        }

        public String getPath() {
            return path;
        }
    }
}
