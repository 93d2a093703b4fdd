package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of list answers ("meta"): items per page, number of pages and total item count.
 */
public class Obj_Meta {
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("page_count")
    @Expose
    private int pageCount;
    @SerializedName("total")
    @Expose
    private int total;

    public int getPerPage() {
        return perPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getTotal() {
        return total;
    }
}
