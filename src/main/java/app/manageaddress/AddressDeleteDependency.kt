package app.manageaddress

/**
 * Host dependency of the add and edit address screens; the activities hold it while they place
 * the address fragment, and AddressDeleteScreen keeps it beside its parameters. Callers use no
 * members of it.
 */
interface AddressDeleteDependency
