// Stand-in for the kace runtime (com.kanyun.kace, not served): the interface that Activities and
// Fragments implement, usually by delegation to AndroidExtensionsImpl.
package com.kanyun.kace;

/**
 * Marks a class whose synthetic view accessors go through {@link #findViewByIdCached}.
 */
public interface AndroidExtensions extends AndroidExtensionsBase {
}
