/*
 * Delegate adapter rendering language rows through one LanguageListAdapter delegate.
 */
package language

import ui.state.DelegateAdapter

class LanguageAdapter(selectLanguageContract: SelectLanguageBaseViewModel) : DelegateAdapter() {
    init {
        addDelegate(LanguageListAdapter(selectLanguageContract))
    }
}
