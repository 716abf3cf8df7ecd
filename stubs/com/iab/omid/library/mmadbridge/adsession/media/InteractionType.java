// Stand-in for the Open Measurement SDK.
package com.iab.omid.library.mmadbridge.adsession.media;

public enum InteractionType {
    /**
     * Only CLICK here, while the Open Measurement SDK enum also has an invitation-accept value.
     */
    CLICK
}
