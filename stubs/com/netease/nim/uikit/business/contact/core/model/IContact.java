// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.contact.core.model;

/** Anything a contact list shows: a friend, a team, ... */
public interface IContact {
    String getContactId();
}
