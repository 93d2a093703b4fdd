/*
 * Raw Comparator that casts both operands to Frg_Main.SortViewData and leaves ordering to
 * Frg_Main.compareSortViewData; any other element type throws ClassCastException.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import java.util.Comparator;

public final class SortViewComparator implements Comparator {
    public SortViewComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return Frg_Main.compareSortViewData(
                (Frg_Main.SortViewData) o1,
                (Frg_Main.SortViewData) o2);
    }
}
