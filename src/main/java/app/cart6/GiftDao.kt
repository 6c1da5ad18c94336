/*
 * Declares reads and writes of GiftEntity rows: a full list, a lookup by code, and single-row
 * writes.
 */
package app.cart6

import app.product.model.GiftEntity
import java.util.ArrayList

public interface GiftDao {
  public fun getAll(): ArrayList<GiftEntity>

  public fun insert(gift: GiftEntity)

  public fun delete(gift: GiftEntity)

  public fun getByCode(code: String?): GiftEntity?

  public fun update(gift: GiftEntity)
}
