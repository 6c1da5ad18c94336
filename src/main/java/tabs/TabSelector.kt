package tabs

/**
 * Interface that represents tab select operation.
 */
interface TabSelector : TabStore {

    /**
     * Make specified tab currently active.
     * @param tab - name of tab.
     */
    fun selectTab(tab: String)

}
