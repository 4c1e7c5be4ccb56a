/*
 * Marker type shared by the per-service statistics classes; it declares no methods.
 */
package com.base.baseapp.entities.stats;

public interface Stats {
}
