/*
 * A section row with fixed view type 3 and all the DisplayItem fields.
 */
package app.module.planner.notes

open class SectionItem : DisplayItem(3)
