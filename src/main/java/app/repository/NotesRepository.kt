package app.repository

import app.network.ApiClient

/**
 * The ApiClient is private, so callers cannot reach it through this class.
 */
class NotesRepository(private val networkClient: ApiClient)  {

}
