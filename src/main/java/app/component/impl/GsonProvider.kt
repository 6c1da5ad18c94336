/*
 * Supplies a pretty-printing Gson as a Dagger Factory. GsonHolder shares one provider, but each
 * get() builds a new Gson.
 */
package app.component.impl

import dagger.internal.Factory
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProvider : Factory<Gson> {

    override fun get(): Gson = GsonBuilder().setPrettyPrinting().create()

    object GsonHolder {

        val instance = GsonProvider()
    }
}
