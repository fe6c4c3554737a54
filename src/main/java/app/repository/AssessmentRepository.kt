/*
 * Holds an ApiClient and a SessionStore for assessment use cases, and declares no methods of its
 * own.
 */
package app.repository

import app.network.ApiClient
import app.session.SessionStore

class AssessmentRepository  constructor(val networkClient: ApiClient , var appDataAccess: SessionStore) {

}
