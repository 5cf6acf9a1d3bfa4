/*
 * Tags a list of untyped items with one of four variants that callers tell apart with when.
 */
package app.model

sealed class DataListBase(val allData: ArrayList<Any> = arrayListOf()) {

    /**
     * Each construction gets a new empty list from the default argument.
     */
    class BlankDataList : DataListBase()
    class DefaultDataList : DataListBase()
    class DataListItems(allData: ArrayList<Any>) : DataListBase(allData = allData)
    class DataListBody(allData: ArrayList<Any>) : DataListBase(allData = allData)
}
