/*
 * Declares an empty interface that imposes no members on its implementers.
 */
package app.assessment.solvedexample

interface NotesMarker
