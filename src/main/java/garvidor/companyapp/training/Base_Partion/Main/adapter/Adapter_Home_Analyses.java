/*
 * Binds news items into home-screen analysis cards, each showing a category label, title, optional
 * plain-text summary, a meta line and an optional image. The meta text comes from
 * Adapter_News_Main.buildMeta, and taps go to the OnItemClickListener declared there, so this
 * adapter works with the same callers as the main news list. setData only replaces the list
 * reference and does not notify the adapter, so redrawing after new data depends on the caller.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Home_Analyses extends RecyclerView.Adapter<Adapter_Home_Analyses.ViewHolder> {

    private final Context contInst;
    private final Adapter_News_Main.OnItemClickListener listener;
    private final ClsSharedPreference sharedPreference;
    /**
     * Null until setData is called; getItemCount then reports zero, so onBindViewHolder never
     * reads the null list.
     */
    private List<Obj_News> listinfo;

    public Adapter_Home_Analyses(Context context, Adapter_News_Main.OnItemClickListener itemClickListener) {
        contInst = context;
        listener = itemClickListener;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_home_analysis, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_News obj = listinfo.get(position);
        // The category object may be absent; a null category or an empty title both fall back to
        // the default label string.
        String categoryTitle = obj.getCategory() != null ? obj.getCategory().getTitle() : null;
        holder.label.setText(!TextUtils.isEmpty(categoryTitle) ? categoryTitle : contInst.getString(R.string.news_label_default));
        holder.title.setText(obj.getTitle());

        String summary;
        // Empty or null summaries skip HTML parsing and end up as an empty string, which hides the
        // view below.
        if (TextUtils.isEmpty(obj.getSummary())) {
            summary = "";
        } else {
            // Html.fromHtml turns the markup into styled text, toString drops the styling and trim
            // removes surrounding whitespace, so a summary made only of tags or blank lines
            // becomes empty.
            summary = Html.fromHtml(obj.getSummary()).toString().trim();
        }
        // Visibility is set on every bind in both directions because holders are recycled and may
        // still be hidden from a previous item.
        holder.summary.setVisibility(summary.isEmpty() ? View.GONE : View.VISIBLE);
        holder.summary.setText(summary);

        String meta = Adapter_News_Main.buildMeta(contInst, obj);
        holder.meta.setVisibility(meta.isEmpty() ? View.GONE : View.VISIBLE);
        holder.meta.setText(meta);

        // The image card is hidden when there is no image path, and shown again otherwise so a
        // recycled holder does not stay hidden.
        if (TextUtils.isEmpty(obj.getImage())) {
            holder.imageCard.setVisibility(View.GONE);
        } else {
            holder.imageCard.setVisibility(View.VISIBLE);
            // The full URL is the stored file URL prefix followed by the item's image path; the
            // placeholder shows until Glide finishes, and both source and resized images are
            // disk-cached.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + obj.getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.image);
        }

        // The lambda captures this bind's item, so a recycled holder reports whichever item it
        // shows now; a null listener makes taps do nothing.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View imageCard;
        public final CustomTextView label;
        public final CustomTextView meta;
        public final CustomTextView summary;
        public final CustomTextView title;
        public final View container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each view is looked up once per inflated row, so binding does not repeat
            // findViewById.
            container = itemView.findViewById(R.id.ll_home_analysis);
            imageCard = itemView.findViewById(R.id.cv_analysis_image);
            image = itemView.findViewById(R.id.iv_analysis);
            label = itemView.findViewById(R.id.tv_analysis_label);
            title = itemView.findViewById(R.id.tv_analysis_title);
            summary = itemView.findViewById(R.id.tv_analysis_summary);
            meta = itemView.findViewById(R.id.tv_analysis_meta);
        }
    }
}
