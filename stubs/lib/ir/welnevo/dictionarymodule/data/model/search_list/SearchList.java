/*
 * Stand-in for a search result of the dictionary module (an outside program these sources do
 * not hold); nothing here reads its fields.
 */
package ir.welnevo.dictionarymodule.data.model.search_list;

public class SearchList {
}
