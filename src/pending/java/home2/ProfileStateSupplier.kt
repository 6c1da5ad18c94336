/*
 * Each read fetches the profile anew and passes it to the completion handler.
 */
package home2

import io.reactivex.Completable

val HomeViewModel.profileStateSupplier: () -> Completable
        get() = { profileRepository.getProfile().flatMapCompletable(ProfileCompletionFlatMapper(profileCompletionHandler)) }
