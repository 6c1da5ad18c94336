package places.entrypoints

import androidx.recyclerview.widget.f_2

class StringFormatter : (String) -> Boolean {

    companion object {

        /**
         * Holds no state, so one shared instance serves every setting lookup.
         */
        val Instance = StringFormatter()
    }

    override fun invoke(string: String): Boolean = f_2.f(string, "it", string)
}
