/*
 * Callback that receives a NutriScore product result, which may be null.
 */
package app.navigation15

import nutriscore.NutriScoreProduct

interface ResultCallback {
    fun onResult(result: NutriScoreProduct?)
}
