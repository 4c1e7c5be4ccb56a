/*
 * Declares an empty public class with no fields or methods.
 */
package com.base.baseapp.ui.recycler;

public class StatsLOLAdapter {
}
