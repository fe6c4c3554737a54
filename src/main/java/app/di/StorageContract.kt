/*
 * Declares StorageContract with an empty nested Callback interface that has no members to
 * implement.
 */
package app.di

interface StorageContract {
    interface Callback
}
