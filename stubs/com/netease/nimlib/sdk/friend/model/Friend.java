// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

public interface Friend extends Serializable {
    String getAccount();

    /** The alias; "" when none is set. */
    String getAlias();
}
