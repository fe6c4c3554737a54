/*
 * Holds an ApiClient and a SessionStore for content use cases, and declares no methods of its own.
 */
package app.repository

import app.network.ApiClient
import app.session.SessionStore

class ContentRepository constructor(val networkClient: ApiClient, var appDataAccess: SessionStore) {

}
