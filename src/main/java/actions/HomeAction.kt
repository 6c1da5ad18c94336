package actions

import io.reactivex.Completable

/**
 * Work that the home screen runs only for a logged-in user who has just become a loyalty member;
 * each call gives a fresh Completable.
 */
typealias HomeAction = () -> Completable
