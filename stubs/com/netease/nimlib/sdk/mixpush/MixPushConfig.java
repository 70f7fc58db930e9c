// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.mixpush;

import java.io.Serializable;

/** Third-party push settings, kept as plain values. */
public class MixPushConfig implements Serializable {
    public String fcmCertificateName;
}
