package app.repository

import app.network.ApiClient

/**
 * The ApiClient is private and is not exposed outside this class.
 */
class DashboardRepository  constructor(private val networkClient: ApiClient)
{
}
