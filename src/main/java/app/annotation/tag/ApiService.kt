/*
 * Declares an empty API interface whose base URL comes from its NameTag annotation.
 */
package app.annotation.tag

@NameTag(value = "http://www.app.example")
interface ApiService
