/*
 * Process-wide mutable holders for a session listener and a handler, both null until assigned.
 */
package assurance

import com.adobe.marketing.mobile.assurance.j_2

object AssuranceHolder {
    var sessionListener: j_2.f_2? = null;

    var sessionHandler: UserRepository? = null
}
