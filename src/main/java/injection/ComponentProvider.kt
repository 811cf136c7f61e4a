/*
 * Marks a type that supplies its own Hilt generated component.
 */
package injection

interface ComponentProvider : dagger.hilt.internal.GeneratedComponentManager<Any>
