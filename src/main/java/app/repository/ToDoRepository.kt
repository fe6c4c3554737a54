/*
 * Holds an ApiClient for to-do use cases and declares no methods.
 */
package app.repository

import app.network.ApiClient

class ToDoRepository  constructor(val networkClient: ApiClient)
{
}
