package app.repository

import app.network.ApiClient

/**
 * The ApiClient is kept private and is not exposed to callers.
 */
class ProfileRepository (private val networkClient: ApiClient)
{
}
