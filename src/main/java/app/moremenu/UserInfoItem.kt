/*
 * Stateless user-info list row with rowType 4, a null rowId and no nested content.
 */
package app.moremenu

import listitem.ListItem2

internal class UserInfoItem : ListItem2 {

  override val rowId = null

  override val rowType = 4

  override fun nestedContent() = null

  override fun hashCode(): Int {
    // The class hash agrees with equals, which makes every two instances equal.
    return javaClass.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserInfoItem) return false

    return true
  }

  override fun toString(): String {
    return "UserInfo(formattedName=null, email=null, rowId=null)"
  }
}
