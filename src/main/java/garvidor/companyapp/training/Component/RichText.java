package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that shows HTML. Lists (ol/ul/li) are drawn by AlnTagHandler: their tags are renamed
 * to vol/vul/vli first so the platform's own list handling keeps out. Images (img src, absolute or
 * a path under the stored file_url) load in the background and are fitted to the view's width;
 * the text is laid out again as each one arrives, and an ImageLoaderListener hears about every
 * load.
 */
public class RichText extends AppCompatTextView {

    /** Hears about the loading of each image in the HTML. */
    public interface ImageLoaderListener {
        void imageLoadingStart(String url);

        void imageLoadingError(String url, String error);

        void imageLoadingDone(String url, View view);
    }

    private static final Pattern LIST_TAG = Pattern.compile("<(/?)(ol|ul|li)(\\b[^>]*)>", Pattern.CASE_INSENSITIVE);

    private ImageLoaderListener imageLoaderListener;
    /** Bumped on every setRichText, so images of an older text do not touch the new one. */
    private int generation;

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRichText(String html, Context context) {
        imageLoaderListener = null;
        render(html, context);
    }

    public void setRichText(String html, ImageLoaderListener listener) {
        imageLoaderListener = listener;
        render(html, getContext());
    }

    private void render(String html, Context context) {
        final int current = ++generation;
        String source = html == null ? "" : renameListTags(html);
        String fileUrl = new ClsSharedPreference(context).get_file_url();
        Html.ImageGetter imageGetter = src -> loadImage(context, absoluteUrl(fileUrl, src), current);
        Spanned spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter,
                new AlnTagHandler(getTextSize(), getCurrentTextColor()));
        setText(spanned);
    }

    private static String renameListTags(String html) {
        Matcher matcher = LIST_TAG.matcher(html);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, Matcher.quoteReplacement(
                    "<" + matcher.group(1) + "v" + matcher.group(2) + matcher.group(3) + ">"));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private static String absoluteUrl(String fileUrl, String src) {
        if (src == null || src.startsWith("http://") || src.startsWith("https://") || src.startsWith("data:")) {
            return src;
        }
        return fileUrl + src;
    }

    /** Gives Html an empty drawable now and fills it when the image has loaded. */
    private Drawable loadImage(Context context, String url, int forGeneration) {
        final ImageHolder holder = new ImageHolder();
        final ImageLoaderListener listener = imageLoaderListener;
        if (listener != null) {
            listener.imageLoadingStart(url);
        }
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (forGeneration != generation) {
                            return;
                        }
                        holder.setImage(new BitmapDrawable(getResources(), resource), availableWidth());
                        // Setting the same text again makes the view measure the new image size.
                        setText(getText());
                        if (listener != null) {
                            listener.imageLoadingDone(url, RichText.this);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (listener != null && forGeneration == generation) {
                            listener.imageLoadingError(url, "Image could not be loaded");
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        return holder;
    }

    private int availableWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }

    /** The drawable Html keeps in its span; it draws the loaded image once there is one. */
    private static final class ImageHolder extends BitmapDrawable {
        private Drawable image;

        void setImage(Drawable image, int maxWidth) {
            int width = image.getIntrinsicWidth();
            int height = image.getIntrinsicHeight();
            if (width > maxWidth && width > 0) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            this.image = image;
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }
    }
}
