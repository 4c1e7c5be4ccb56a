/*
 * Declares an empty marker annotation with no members and default class-file retention.
 */
package com.base.baseapp.ui.activities.settings;

public @interface Bind {
}
