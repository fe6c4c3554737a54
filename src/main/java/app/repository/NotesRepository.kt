package app.repository

import app.network.ApiClient

/**
 * The use cases reach the ApiClient through this repository.
 */
class NotesRepository(val networkClient: ApiClient)  {

}
