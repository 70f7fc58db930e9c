// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.contact;

public interface ContactProvider {
    /** The alias the user gave this friend, or null. */
    String getAlias(String account);
}
