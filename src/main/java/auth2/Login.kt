/*
 * Holds a username, a password and a justCreated flag as immutable, comparable values.
 */
package auth2

data class Login(val username : String,val password : String,val justCreated : Boolean)
