/*
 * The file's name, content type and length, and a way to close it.
 */
package graphql.response

interface FileUploadSource {
  fun close()
  fun getContentLength(): Long
  fun getContentType(): String
  fun getFileName(): String
}
