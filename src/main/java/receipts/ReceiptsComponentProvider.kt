/*
 * Supplies the receipts component; the result is nullable.
 */
package receipts

interface ReceiptsComponentProvider {
    fun receiptsComponent(): ReceiptsComponent?
}
