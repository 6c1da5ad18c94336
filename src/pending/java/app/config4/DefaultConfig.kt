package app.config4

import graphql.response.ThemeConfig

/**
 *
 * Default ThemeConfig
 * */

class DefaultConfig {

    companion object {
        /**
         * One shared instance built from 0. Every reader gets the same object.
         */
        val defaultConfig = ThemeConfig(0)
    }


}
