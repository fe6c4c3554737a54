package app.repository

import app.network.ApiClient

/**
 * The use cases reach the ApiClient through this repository.
 */
class ProfileRepository (val networkClient: ApiClient)
{
}
