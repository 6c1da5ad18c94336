/*
 * Turns a view click into a call of the listener with the menu item that was bound when the
 * handler was built.
 */
package app.account.menu

import android.view.View

class MenuItemClickHandler(val item:MyAccountMenuItem, val listener:Function1<MyAccountMenuItem, Unit>):Function1<View,Unit> {
    override fun invoke(p1: View) {
        listener.invoke(item)
    }
}
