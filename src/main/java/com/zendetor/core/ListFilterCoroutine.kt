/*
 * Returns the initial value unchanged only when the list is empty; a non-null element raises
 * ClassCastException and a null one raises NullPointerException.
 */
package com.zendetor.core

class ListFilterCoroutine(
    val elements: List<Any?>,
    val destination: ArrayList<ListElement>
) {

    suspend fun run(initialValue: Any?): Any? {
        val value = initialValue
        for (element in elements) {
            // Any element ends the run with an exception
            if (element != null) throw ClassCastException()
            throw NullPointerException()
        }

        return value
    }
}
