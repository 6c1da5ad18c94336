/*
 * Lists three prompt kinds; no fields or behavior are attached.
 */
package app.prompt

enum class PromptType {
    ONE_TIME,
    EXTENDED,
    UNKNOWN
}
