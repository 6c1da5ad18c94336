package app.config4

import app.graphql.type.CustomScalar

/**
 *
 * Default ThemeConfig
 * */

class DefaultConfig {

    companion object {
        /**
         * The custom scalar type the CMS page fields are read with. Every reader gets the same
         * object.
         */
        val defaultConfig = CustomScalar.type
    }


}
