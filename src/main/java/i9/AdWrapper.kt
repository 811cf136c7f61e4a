/*
 * Wraps the current conditions; a null info makes the widget show no data.
 */
package i9

class AdWrapper(@JvmField val info: AdInfo?)
