/*
 * Stand-in for the dictionary module's search list adapter (an outside program these sources
 * do not hold): only the click handler that SearchClickListener calls. Its rows are the
 * module's own and are not here.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

public abstract class SearchEnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class SearchViewHolder {

        public static void onItemClick(SearchEnAdapter adapter, SearchList item, SearchViewHolder holder, View view) {
        }
    }
}
