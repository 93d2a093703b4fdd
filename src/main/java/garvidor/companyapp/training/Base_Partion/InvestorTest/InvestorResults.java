/*
 * Static helpers that turn a JSON response into an Obj_Investor_Result and read flags and labels
 * from it.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Obj_Investor_Result;

/** Helpers for reading investor test results. */
public final class InvestorResults {

    private InvestorResults() {
    }

    @Nullable
    public static Obj_Investor_Result parse(@Nullable JsonElement root) {
        if (root == null || root.isJsonNull() || !root.isJsonObject()) return null;
        try {
            // Accepts either {"data": {...}} or a bare result object. A data value that is present
            // but not an object gives null.
            JsonElement payload = root.getAsJsonObject().has("data")
                    ? root.getAsJsonObject().get("data") : root;
            if (payload == null || !payload.isJsonObject()) return null;
            Obj_Investor_Result result = new Gson().fromJson(payload, Obj_Investor_Result.class);
            // A result without a type counts as missing, so typeLabel can rely on getType() being
            // non-null for any result that parse returns.
            return result != null && result.getType() != null ? result : null;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static boolean isOutdated(@Nullable Obj_Investor_Result result) {
        // The Boolean is unboxed only when it is non-null, so a missing flag means not outdated.
        return result != null && result.getOutdated() != null && result.getOutdated();
    }

    /** Label made of the type's code and title. */
    public static String typeLabel(Obj_Investor_Result result) {
        String code = result.getType().getCode();
        String title = result.getType().getTitle() == null ? "" : result.getType().getTitle();
        // Code "A1" with title "Low" gives "A1 · Low"; a null or empty code gives just "Low".
        return code == null || code.isEmpty() ? title : code + " · " + title;
    }
}
