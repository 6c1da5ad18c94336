/*
 * An executable operation is simply a QueryParams with data type D.
 */
package graphql.response

interface ExecutableOperation<D> : QueryParams<D>
