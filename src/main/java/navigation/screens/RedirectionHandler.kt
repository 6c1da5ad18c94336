/*
 * Declares access to redirection LiveData, which may be null, and the handling of a redirect,
 * which may also be null.
 */
package navigation.screens

import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.dto.checkout.RedirectionInfo

interface RedirectionHandler {
    fun getRedirections(): MutableLiveData<*>?
    fun handleRedirect2(redirect: RedirectionInfo.Redirect?)
}
