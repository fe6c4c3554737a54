/*
 * Declares no members; types can implement it only as a tag.
 */
package app.assessment

interface SelectionMarker {
}
