/*
 * RecyclerView adapter that inflates an item_news_comment row per comment and fills its three
 * CustomTextViews with the author, the Jalali date string and the comment text. setData stores the
 * list by reference and does not call notify, and the count stays zero until the first setData.
 */
package garvidor.companyapp.training.Base_Partion.News.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News_Comment;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * The comments under a news item: author, date and text per row. The list is shared with the
 * screen, which changes it in place and calls notifyDataSetChanged.
 */
public class Adapter_News_Comment extends RecyclerView.Adapter<Adapter_News_Comment.ViewHolder> {

    private final Context contInst;
    /**
     * Null until setData runs; getItemCount treats that as an empty list.
     */
    private List<Obj_News_Comment> listinfo;

    public Adapter_News_Comment(Context context) {
        this.contInst = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(contInst)
                .inflate(R.layout.item_news_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the shared list live, so if the caller shrinks it without notifying, a stale
        // position here throws IndexOutOfBoundsException.
        Obj_News_Comment comment = listinfo.get(position);

        holder.userView.setText(comment.getUser_name());
        // A comment without a date shows no empty line for it.
        holder.dateView.setVisibility(TextUtils.isEmpty(comment.getCreated_at_jalali()) ? View.GONE : View.VISIBLE);
        holder.dateView.setText(comment.getCreated_at_jalali());
        holder.textView.setText(comment.getDescription());
    }

    @Override
    public int getItemCount() {
        // For example, before setData the count is 0; after setData with three comments it is 3.
        return listinfo == null ? 0 : listinfo.size();
    }

    public void setData(List<Obj_News_Comment> listinfo) {
        this.listinfo = listinfo;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomTextView userView;
        public final CustomTextView dateView;
        public final CustomTextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userView = itemView.findViewById(R.id.tv_comment_user);
            dateView = itemView.findViewById(R.id.tv_comment_date);
            textView = itemView.findViewById(R.id.tv_comment_text);
        }
    }
}
