/*
 * Its constructor takes two ints and stores neither.
 */
package shared

class ActivityCompanion(id: Int, marker: Int)
