package assurance

import com.adobe.marketing.mobile.assurance.AssuranceSessionOrchestrator

/**
 * Shared for the whole process; both fields are null until assigned, so readers must handle null.
 */
object AssuranceHolder {
    var sessionListener: AssuranceSessionOrchestrator.SessionUIOperationHandler? = null;

    var sessionHandler: UserRepository? = null
}
