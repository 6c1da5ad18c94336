package app.params

import app.checkout2.UseCase
import aw0.b_2

/**
 * Use case that takes Params and returns a b_2.
 */
interface CustomizedParamsConverter : UseCase<b_2, Params>
