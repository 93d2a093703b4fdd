/*
 * Shows the main news feed, where the first row uses a larger featured layout and placeholder and
 * every later row uses the normal layout. Each row shows title, category label (or a default), a
 * meta line of publish date and view count, and a Glide-loaded image, and taps go to
 * OnItemClickListener. The static buildMeta and the listener interface are also used by
 * Adapter_Home_Analyses, so changing either affects both lists. setData only swaps the list
 * reference without notifying the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.DecimalFormat;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_News_Main extends RecyclerView.Adapter<Adapter_News_Main.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and for the
     * placeholder choice.
     */
    private static final int TYPE_FEATURED = 0;
    private static final int TYPE_NORMAL = 1;

    private final Context contInst;
    private final ClsSharedPreference sharedPreference;
    private final OnItemClickListener listener;
    private List<Obj_News> listinfo;

    public Adapter_News_Main(Context context, OnItemClickListener itemClickListener) {
        contInst = context;
        listener = itemClickListener;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Joins the Jalali publish date and a view count with " · ", leaving out each part when
     * missing; with no date and zero views it returns an empty string, which callers use to hide
     * the meta view.
     */
    public static String buildMeta(Context context, Obj_News news) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(news.getPublished_at_jalali())) {
            builder.append(news.getPublished_at_jalali());
        }

        int views = news.getView_count();
        // Zero or negative counts are left out completely.
        if (views > 0) {
            // The separator is added only when a date came before it.
            if (builder.length() > 0) {
                builder.append(" \u00b7 ");
            }
            // Counts from 1000 up are shown in thousands with at most one decimal; DecimalFormat
            // rounds half-even, so 1250 becomes "1.2", 1500 becomes "1.5" and 999 stays "999".
            String formatted = views >= 1000
                    ? context.getString(R.string.news_views_thousand, new DecimalFormat("#.#").format(views / 1000d))
                    : String.valueOf(views);
            builder.append(context.getString(R.string.news_views, formatted));
        }

        return builder.toString();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is featured; separate view types stop RecyclerView from reusing a
        // featured holder for a normal row.
        return position == 0 ? TYPE_FEATURED : TYPE_NORMAL;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must contain the view ids read by ViewHolder.
        int layout = viewType == TYPE_FEATURED ? R.layout.item_news_featured : R.layout.item_news;
        View view = LayoutInflater.from(contInst).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_News obj = listinfo.get(position);
        holder.title.setText(obj.getTitle());
        // A null category or an empty title falls back to the default label string.
        String label = obj.getCategory() != null ? obj.getCategory().getTitle() : null;
        holder.label.setText(!TextUtils.isEmpty(label) ? label : contInst.getString(R.string.news_label_default));

        String meta = buildMeta(contInst, obj);
        // Visibility is reset on every bind because holders are recycled.
        holder.meta.setVisibility(TextUtils.isEmpty(meta) ? View.GONE : View.VISIBLE);
        holder.meta.setText(meta);

        // The placeholder follows the row's view type, so only the featured first row gets the
        // large one.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + obj.getImage())
                .placeholder(getItemViewType(position) == TYPE_FEATURED ? R.drawable.ic_placholder_large : R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.image);

        // The lambda captures the item bound now; a null listener makes taps do nothing.
        holder.container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onNewsClick(obj);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public void setData(List<Obj_News> listinfo) {
        this.listinfo = listinfo;
    }

    public interface OnItemClickListener {

        void onNewsClick(Obj_News obj);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same holder class serves both layouts, so each id must be present in each of them.
         */
        public final View container;
        public final ImageView image;
        public final CustomTextView label;
        public final CustomTextView meta;
        public final CustomTextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_news);
            label = itemView.findViewById(R.id.tv_news_label);
            title = itemView.findViewById(R.id.tv_news_title);
            meta = itemView.findViewById(R.id.tv_news_meta);
            container = itemView.findViewById(R.id.cl_news);
        }
    }
}
