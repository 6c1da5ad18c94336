/*
 * Navigation contract for the company screen: open a picker, or close.
 */
package company.data2

interface CompanyNavigation {
    fun openCompanyPicker()
    fun close()
}
