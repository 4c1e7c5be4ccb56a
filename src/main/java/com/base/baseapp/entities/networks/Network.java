/*
 * Common view of a linked account: whether it is visible and whether it is the default one.
 */
package com.base.baseapp.entities.networks;

public interface Network {
    boolean getVisible();

    boolean getIsDefault();

    void setIsDefault(boolean isDefault);
}
