package app.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object AppEventBus{
    val instance get() = this

    /**
     * A PublishSubject reaches only current subscribers, so events posted before subscribing are
     * lost.
     */
    private val publisher = PublishSubject.create<Any>()

    fun post(event: Any) {
        publisher.onNext(event)
    }

    // Listen should return an Observable and not the publisher
    // Using ofType we filter only events that match that class type
    fun  <T : Any> observeEvents(eventType: Class<T>): Observable<T>{
        return publisher.ofType(eventType)
    }

}
