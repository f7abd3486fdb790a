/*
 * Gives a class a shared observer list and a broadcast call that passes one selection to each
 * observer in list order.
 */
package com.zenvatra.daycarechannelparent.filter.components.relatedSelectable

interface RelatedSelectableObservable {
    var observers: MutableList<RelatedSelectableObserver>
    /**
     * Adding the same observer twice keeps one entry, so it is called once per broadcast.
     */
    fun addObserver(observer: RelatedSelectableObserver) {
        if(!observers.contains(observer)) {
            observers.add(observer)
        }
    }
    /**
     * Here observers is the parameter, which hides the property, and each one goes through
     * addObserver's duplicate check.
     */
    fun addObservers(observers: List<RelatedSelectableObserver>) {
        observers.forEach { addObserver(it) }
    }
    fun removeObserver(observer: RelatedSelectableObserver) {
        observers.remove(observer)
    }
    /**
     * The operation defaults to Changed, its only value.
     */
    fun selectionChanged(selectedIds: List<Int>, operation: RelatedSelectableObserver.Operation = RelatedSelectableObserver.Operation.Changed) {
        observers.forEach { it.selectionChanged(selectedIds, operation) }
    }
}
