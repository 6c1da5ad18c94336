/*
 * Click callback handed to MyListComponentHolder along with its binding.
 */
package mylist

interface MyListItemContract {
    fun onItemClick()
}
